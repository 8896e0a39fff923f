/*
 * Event queue that hands every dispatched AWT event to the given EventDispatcher instead of
 * dispatching it itself.
 */
package classes;

import java.awt.AWTEvent;
import java.awt.EventQueue;

public final class DispatchEventQueue extends EventQueue {
	private EventDispatcher dispatcher;

	public DispatchEventQueue(EventDispatcher d) {
		this.dispatcher = d;
	}

	@Override
	protected final void dispatchEvent(AWTEvent event) {
		dispatcher.dispatchEvent(event);
	}
}
