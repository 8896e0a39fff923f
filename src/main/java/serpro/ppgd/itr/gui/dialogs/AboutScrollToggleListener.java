/*
 * Flips the about panel between two states on each click, using the scrolling flag kept in this
 * listener. The first click shows the credits HTML from the top with a permanent vertical scroll
 * bar and starts an AutoScrollThread on the panel's scroll pane. The next click stops that thread,
 * restores the about HTML and hides the bar.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ScrollPaneConstants;

// Toggles between the about text and the auto-scrolling credits text on click.
final class AboutScrollToggleListener extends MouseAdapter
{
	private PainelSobreAntigo panel;
    /**
     * False means the about text is showing, so the first click always switches to the credits.
     */
    private boolean scrolling = false;
    
	AboutScrollToggleListener(PainelSobreAntigo aboutPanel)
	{
	    panel = aboutPanel;
	}
	
	@Override
	public final void mouseClicked(MouseEvent mouseEvent)
	{
        if(!scrolling)
        {
            panel.scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            panel.editorPane.setText(panel.creditsHtml);
            // Resetting the caret and the scroll bar to zero makes the credits start at the top on
            // each showing, not where the last run stopped.
            panel.editorPane.setCaretPosition(0);
            panel.scrollPane.getVerticalScrollBar().setValue(0);
            
            // A new thread is created only when none exists or the previous one has ended, so a
            // thread still alive is reused rather than joined by a second one.
            if(panel.task != null)
            {
                if(!panel.task.isAlive())
                {
                    panel.task = new AutoScrollThread(panel.scrollPane);
                    panel.task.start();                    
                }            
            }
            else
            {
                panel.task = new AutoScrollThread(panel.scrollPane);
                panel.task.start();                
            }
            scrolling = true;
        }
        else
        {
            // task is non-null here, because the other branch always assigns it before setting the
            // flag to true.
            panel.task.stop();
            panel.editorPane.setText(panel.aboutHtml);
            panel.scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            scrolling = false;
        }
	}
}
