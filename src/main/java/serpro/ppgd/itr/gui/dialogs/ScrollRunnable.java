/*
 * Runs on the event thread and applies AutoScrollThread's current position to its scroll bar.
 */
package serpro.ppgd.itr.gui.dialogs;

final class ScrollRunnable implements Runnable {
	
	private AutoScrollThread thread;
	
	ScrollRunnable(AutoScrollThread thread) {
		this.thread = thread;
	}

	public final void run() {
		thread.updateScrollPosition();
	}

}
