/*
 * Panel builder over a JGoodies FormLayout that grows the layout as components are added. Each
 * addition wraps to a new line when the column cursor runs out, appends a line-gap row and a
 * preferred-height row where needed, places the component and then steps the cursor past it.
 * addCenteredComponent goes through the same path with a span reaching the last column.
 */
package serpro.ppgd.irpf.gui;

import com.jgoodies.forms.builder.I15dPanelBuilder;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class FormPanelBuilder extends I15dPanelBuilder {

   
    private RowSpec gapRowSpec;
   
    private int columnOffset;
    
    private boolean wrapped;

    public FormPanelBuilder(JPanel panel, FormLayout layout) {
        this(panel, layout, null);
    }

    private FormPanelBuilder(JPanel panel, FormLayout layout, ResourceBundle bundle) {
        super(panel, layout, bundle);
        this.gapRowSpec = FormFactory.LINE_GAP_ROWSPEC;
        columnOffset = 0;
        wrapped = false;
        setComponentFactory(FormComponentFactory.getInstance());
    }
    
    public final void addComponent(Component component) {
        addComponentWithSpan(component, 1, false);
    }

    private void addComponentWithSpan(Component component, int colSpan, boolean centered) {
        FormPanelBuilder superclass = this;
        if(superclass.isLeftToRight() && superclass.getColumn() > 
        		superclass.getColumnCount() || !superclass.isLeftToRight() && 
        		    superclass.getColumn() <= 0)
            superclass.nextLine();
            RowSpec rowSpec = gapRowSpec;
            superclass = this;
            // Once the cursor is past the last row, any row but the first gets a line-gap row
            // appended and the cursor moves below it, so content rows are separated by gaps.
            if(superclass.getRow() != 1 && superclass.getRow() > superclass.getRowCount() && (superclass.getRow() > 
            		superclass.getRowCount() || 
            		    (rowSpec = superclass.getLayout().getRowSpec(superclass.getRow())) != 
            		        this.gapRowSpec)) {
                superclass.appendRow(this.gapRowSpec);
                superclass.nextLine();
            }
            superclass = this;
            if(superclass.getRow() > superclass.getRowCount()) {
                superclass.appendRow(FormFactory.PREF_ROWSPEC);
                superclass = this;
            }
            // With 5 columns and the cursor at column 3, the span becomes 5 - 3 + 1 = 3, covering
            // columns 3 to 5.
            if(centered) {
                int column = superclass.getColumn();
                colSpan = superclass.getColumnCount() - column + 1;
            }
            super.add(component, createLeftAdjustedConstraints(colSpan));
            // Moves one column beyond the span, so a single-column add at column 1 leaves the
            // cursor at column 3.
            super.nextColumn(colSpan + 1);
    }

    public final void addCenteredComponent(JComponent component) {
        // The component sits in the middle column between two growing columns, which centers it
        // horizontally.
        FormLayout formLayout = new FormLayout("p:grow, center:p, p:grow", 
        		"p");
        JPanel panel = new JPanel(formLayout);
        panel.add(component, new CellConstraints().xy(2, 1));
        addComponentWithSpan(panel, 0, true);
    }
    
    protected final int getLeadingColumn() {
        FormPanelBuilder superclass = this;
        // columnOffset is assigned only in the constructor, as 0, so this equals the superclass
        // leading column.
        return super.getLeadingColumn() + 
        	columnOffset * superclass.getColumnIncrementSign();
    }
}
