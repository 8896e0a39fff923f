/*
 * A label that shows a StatusDeclaracaoToolTip built from four stored numbers and always places it
 * at the same offset from the label.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JToolTip;

final class TooltipLabel extends JLabel
{
    /**
     * These four numbers are fixed at construction and passed unchanged to each new
     * StatusDeclaracaoToolTip.
     */
    private final int textX;
    private final int textY;
    private final int textWidth;
    private final int textHeight;
    
    TooltipLabel(final IRPFBemVindos bemVindos, 
                 final int textX, 
                 final int textY, 
                 final int textWidth, 
                 final int textHeight)
    {
        this.textX = textX;
        this.textY = textY;
        this.textWidth = textWidth;
        this.textHeight = textHeight;
    }
    
    @Override
    public final JToolTip createToolTip() 
    {
        return new StatusDeclaracaoToolTip(textX, textY, textWidth, textHeight);
    }
    
    /**
     * The point is in the label's coordinates, so the tooltip's corner sits 200 pixels left of and
     * 80 pixels above the label's top-left corner, wherever the mouse is.
     */
    @Override
    public final Point getToolTipLocation(MouseEvent event) 
    {
        // posição fixa, relativa ao label
        return new Point(-200, -80);
    }
}
