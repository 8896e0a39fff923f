/*
 * Thread that moves a pane's vertical scroll bar one unit every 45 ms, from the top to its last
 * position, which is the maximum minus the visible amount.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.JScrollPane;

final class AnimarRolagemThread extends Thread {

	private JScrollPane scrollPane;

	/**
	 * Construtor da classe.
	 */
	public AnimarRolagemThread( JScrollPane scrollPane ) {
		this.scrollPane = scrollPane;
	}

	@Override
	public final void run() {

		for ( int i = 0; i <= scrollPane.getVerticalScrollBar( ).getMaximum( ) - scrollPane.getVerticalScrollBar( ).getVisibleAmount( ); i++ ) {
			try {
				Thread.sleep( 45 );
			}
			catch ( InterruptedException excecao ) {
			}
			// If the bar was moved away from the previous step, the loop resumes from its current
			// value: at 50, the next pass sets 51.
			if ( i == 0 || scrollPane.getVerticalScrollBar( ).getValue( ) == i - 1 ) {
				this.scrollPane.getVerticalScrollBar( ).setValue( i );
			}
			else {
				i = scrollPane.getVerticalScrollBar( ).getValue( );
			}
		}
	}

}
