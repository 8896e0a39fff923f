package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JScrollPane;

/**
 * Scrolls the pane down one unit every 45 ms until the bar reaches its end.
 */
final class ScrollAnimationThread extends Thread
{
    private JScrollPane scrollPane;
    
   
    
    @Override
    public final void run()
    {
        for(int i=0; i <= scrollPane.getVerticalScrollBar().getMaximum() - scrollPane.getVerticalScrollBar().getVisibleAmount(); i++)
        {
            try {
                Thread.sleep(45);
            } catch (InterruptedException e) {
            }
            
            // se o usuário moveu a barra, continua a partir da posição dele
            if((i!=0) &&(scrollPane.getVerticalScrollBar().getValue() != (i-1)))
                i = scrollPane.getVerticalScrollBar().getValue();
            else
                scrollPane.getVerticalScrollBar().setValue(i);
        }
    }
    
    
    public ScrollAnimationThread(JScrollPane pane)
    {
        scrollPane=pane;
    }

}
