/*
 * Progress display driven by a ProgressMonitor through the ProgressMonitorable methods. Building
 * it with a monitor links the two both ways. display puts the panel in its own JFrame on macOS or
 * in a dialog over the main window elsewhere, setValue and setString move the bar, and close
 * disposes whichever window display created. cancelar sets a flag that callers read through
 * isCancelled, and the Cancel button's listener is given this panel.
 */
package serpro.ppgd.itr.gui;

import javax.swing.SwingUtilities;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.CancelarAcaoListener;
import classes.IconLoader;
import classes.ProgressMonitor;
import classes.ProgressMonitorable;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelBarraProgresso extends JPanel implements ProgressMonitorable {

    private int value;

    private int interval;
    
    private ProgressMonitor monitor;

    /**
     * Package-visible flag that stays false until cancelar runs; nothing here resets it.
     */
    boolean cancelled;

    private String title;
    
    /**
     * Platform check fixed at construction; it picks the window type in display, setValue and
     * close.
     */
    private boolean mac = FabricaUtilitarios.isMac();

    public PainelBarraProgresso() {
        progressBar = new JProgressBar();
        buttonPanel = new JPanel();
        cancelButton = new JButton();

        cancelButton.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new CancelarAcaoListener(this));

        GroupLayout gl_buttonPanel = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(gl_buttonPanel);
        gl_buttonPanel.setHorizontalGroup(
            gl_buttonPanel.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, gl_buttonPanel.createSequentialGroup()
                .addContainerGap(103, Short.MAX_VALUE)
                .add(cancelButton)
                .add(98, 98, 98))
        );
        gl_buttonPanel.setVerticalGroup(
            gl_buttonPanel.createParallelGroup(GroupLayout.LEADING)
            .add(cancelButton)
        );

        GroupLayout gl_contentPane = new GroupLayout(this);
        setLayout(gl_contentPane);
        gl_contentPane.setHorizontalGroup(
            gl_contentPane.createParallelGroup(GroupLayout.LEADING)
            .add(gl_contentPane.createSequentialGroup()
                .addContainerGap()
                .add(gl_contentPane.createParallelGroup(GroupLayout.LEADING)
                    .add(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(gl_contentPane.createSequentialGroup()
                        .add(progressBar, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
                        .addContainerGap())
                )
            )
        );
        gl_contentPane.setVerticalGroup(
            gl_contentPane.createParallelGroup(GroupLayout.LEADING)
            .add(gl_contentPane.createSequentialGroup()
                .addContainerGap()
                .add(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        title = "";
        cancelled = false;
        value = 0;
        interval = 0;

        // With a null monitor this only clears the field. The range stays 0..0 until setMaximum is
        // called, so until then setValue ignores any positive value as above the maximum.
        setMonitor((ProgressMonitor) null);
        progressBar.setMinimum(0);
        progressBar.setMaximum(0);
        progressBar.setValue(value);

        progressBar.setStringPainted(true);
    }

    /**
     * this() runs first, so the full layout exists before the monitor is handed this panel.
     */
    public PainelBarraProgresso(String title, ProgressMonitor monitor) {
        this();
        this.title = title;
        setMonitor(monitor);
    }

    public final void display() {
        // On macOS a plain JFrame is used, and display returns as soon as the frame is shown.
        // close later casts the window ancestor back to JFrame.
        if(mac){        	
        	JFrame f = new JFrame(title);
        	f.setContentPane(this);
        	f.pack();
        	f.setLocationRelativeTo(null);
        	f.addWindowListener(new ProgressDialogCloseListener(this));
        	f.setVisible(true);
        	return;
        } 
    	
        JFrame janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        // On other systems the dialog is built through IconLoader with the main window as owner,
        // and close casts the ancestor to JDialog, so display must run before close.
        JDialog dialog = IconLoader.criarDialogo(janelaPrincipal, this, true, title, false);
        dialog.addWindowListener(new ProgressDialogCloseListener(this));
        dialog.setVisible(true);
    }

    public final int getMaximum() {
        return progressBar.getMaximum();
    }

    public final void setMaximum(int maximum) {
        progressBar.setMaximum(maximum);
    }

    public final int getMinimum() {
        return progressBar.getMinimum();
    }

    public final void setMinimum(int minimum) {
        progressBar.setMinimum(minimum);
    }

    /**
     * The value is stored before the checks, so setString judges against it even when the bar does
     * not move. Values above the maximum are dropped. With interval 10, values 10 and 20 reach the
     * bar but 15 does not; interval 0 lets every value through.
     */
    public final void setValue(int value) {
    	this.value = value;
    	
        if (value > progressBar.getMaximum()){
            return;
        }
        // Não atualiza a barra de progresso se o valor não for múltiplo de interval.
        if (interval != 0 && value % interval != 0) {
            return;
        }
        
        progressBar.setValue(this.value);
        try {
			// On macOS alone the frame is brought to the front after each accepted update. Any
			// exception, such as a missing or non-JFrame ancestor, is printed and ignored.
			if(!mac) return;
			((JFrame) getTopLevelAncestor()).toFront();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public final void setInterval(int interval) {
        this.interval = interval;
    }

    public final void close() {
        // The panel must sit inside a window created by display, and the cast below must match the
        // platform branch used there.
        Component component = SwingUtilities.getWindowAncestor(this);
        component.setVisible(false);
        if(mac){
        	((JFrame) component).dispose();
        	return;
        }
        
        ((JDialog) component).dispose();    
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * Uses the value last passed to setValue, so with interval 5 and a last value of 7 the text is
     * left unchanged.
     */
    public final void setString(String string) {
        if (value > progressBar.getMaximum()){
            return;
        }
        // Não atualiza a barra de progresso se o valor não for múltiplo de interval.
        if (interval != 0 && value % interval != 0) {
            return;
        }
        progressBar.setString(string);
    }
    
    public final String getString() {
        return progressBar.getString();
    }

    public final ProgressMonitor getMonitor() {
        return monitor;
    }

    /**
     * Hands this panel to the monitor; a null monitor skips that step.
     */
    private void setMonitor(ProgressMonitor monitor) {
        this.monitor = monitor;
        if (monitor != null) {
            this.monitor.setMonitor(this);
        }
    }

    public void cancelar() {
        cancelled = true;
    }

    private JButton cancelButton;
    private JPanel buttonPanel;
    private JProgressBar progressBar;
}
