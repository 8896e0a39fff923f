/*
 * Tooltip that shows a heading, the owner's CPF or CNPJ, and two icon labels for the declaration's
 * kind and its recording state, all on a background panel. The constructor first gives the labels
 * default text, icons and fonts and lays them out with GroupLayout. It then overwrites the
 * CPF/CNPJ, kind and state labels from its three arguments.
 */
package serpro.ppgd.itr.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.LayoutStyle;

import classes.IconLoader;
import serpro.ppgd.negocio.util.UtilitariosString;

public final class StatusDeclaracaoToolTip extends JToolTip {
   /**
    * Fixed heading; it is the only label the arguments never change.
    */
   private JLabel labelTitulo = new JLabel();
    /**
     * Holds every label and fills the whole tooltip.
     */
    private PainelFundoToolTip painelFundo = new PainelFundoToolTip();
    private JLabel labelTransmitida = new JLabel();
    private JLabel labelOriginal = new JLabel();

    private JLabel labelCpfCnpj = new JLabel();
    
    public StatusDeclaracaoToolTip(int dadoStatusDeclaracaoO, int dadoStatusDeclaracaoR, String cpfCnpjProprietario)
    {
        // Turning opacity off stops the default painting from filling the tooltip's own
        // background.
        this.setBackground(new Color(255, 255, 255));
        this.setBorder(null);
        this.setOpaque(false);
        
    painelFundo.setOpaque(false);

        labelTitulo.setBackground(new Color(204, 204, 204));
        labelTitulo.setFont(new Font("Arial", 1, 10)); 
        labelTitulo.setForeground(new Color(30, 105, 140));
        labelTitulo.setText("Status da Declaração");

        labelOriginal.setFont(new Font("Arial", 0, 11)); 
        // These classpath icons are placeholders that the switches below replace or clear.
        labelOriginal.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_original.png"))); 
        labelOriginal.setText("Original");

        labelTransmitida.setFont(new Font("Arial", 0, 11)); 
        labelTransmitida.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png"))); 
        labelTransmitida.setText("Transmitida");

        labelCpfCnpj.setBackground(new Color(204, 204, 204));
        labelCpfCnpj.setFont(new Font("Arial", 1, 10)); 
        labelCpfCnpj.setForeground(new Color(30, 105, 140));
        labelCpfCnpj.setText("CPF/CNPJ Contribuinte");

        GroupLayout painelFundoLayout = new GroupLayout(painelFundo);
        painelFundo.setLayout(painelFundoLayout);
        // Horizontally, all rows share one leading column after the container gap; the heading is
        // fixed at 126 wide, CPF/CNPJ at 161, and the trailing gap is at least 20.
        painelFundoLayout.setHorizontalGroup(
            painelFundoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelFundoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelFundoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelTitulo, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                    .addGroup(painelFundoLayout.createSequentialGroup()
                        .addComponent(labelOriginal)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(labelTransmitida))
                    .addComponent(labelCpfCnpj, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        // Vertically: heading 21 high, a related gap, CPF/CNPJ 21 high, a 9-pixel gap, both status
        // labels baseline-aligned on one row, then at least 22 below.
        painelFundoLayout.setVerticalGroup(
            painelFundoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelFundoLayout.createSequentialGroup()
                .addComponent(labelTitulo, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelCpfCnpj, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addGroup(painelFundoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelOriginal)
                    .addComponent(labelTransmitida))
                .addContainerGap(22, Short.MAX_VALUE))
        );

        // The background panel stretches across the tooltip in both directions.
        GroupLayout tooltipLayout = new GroupLayout(this);
        this.setLayout(tooltipLayout);
        tooltipLayout.setHorizontalGroup(
            tooltipLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(painelFundo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        tooltipLayout.setVerticalGroup(
            tooltipLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(painelFundo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Length is tested after trimming: 12345678901 (11 characters) shows CPF, 14 characters
        // show CNPJ, and any other length, such as 12, shows the invalid text.
        if (cpfCnpjProprietario == null || cpfCnpjProprietario.trim().isEmpty()) {
        	labelCpfCnpj.setText("CPF/CNPJ não informado");
        } else if (cpfCnpjProprietario.trim().length() == 11) {
            labelCpfCnpj.setText("CPF: " + UtilitariosString.formataCPF(cpfCnpjProprietario));
        } else if (cpfCnpjProprietario.trim().length() == 14) {
            labelCpfCnpj.setText("CNPJ: " + UtilitariosString.formataCNPJ(cpfCnpjProprietario));
        } else {
        	labelCpfCnpj.setText("CPF/CNPJ inválido");
        }

        // 1 shows Original and 2 shows Retificadora; any other value hides the label, which under
        // GroupLayout's default of honouring visibility then takes no space.
        switch (dadoStatusDeclaracaoO){
	        case 1:
	        	configurarLabel(labelOriginal, "Original", IconLoader.carregarIcone("/icones/png16px/AB_original.png"), true);
	        break;
	        
	        case 2:
	        	configurarLabel(labelOriginal, "Retificadora", IconLoader.carregarIcone("/icones/png16px/AB_retif.png"), true);
	        break;

	        default:
	        	configurarLabel(labelOriginal, " ", null, false);
        }
        
        // 1 shows Gravada and 2 shows Transmitida; any other value hides the label the same way.
        switch (dadoStatusDeclaracaoR) {
        case 1:
        	configurarLabel(labelTransmitida, "Gravada", IconLoader.carregarIcone("/icones/png16px/AB_gravado.png"), true);
        	break;
        case 2:
        	configurarLabel(labelTransmitida, "Transmitida", IconLoader.carregarIcone("/icones/png16px/AB_transmitido.png"), true);
            break;
        default:
        	configurarLabel(labelTransmitida, " ", null, false);
            break;
        }
        setBounds(200,100,100,100);
        
    }
    
    /**
     * Sets text, icon and visibility together; a null icon clears any previous one.
     */
    private static void configurarLabel(JLabel label, String texto, ImageIcon icone, boolean visivel) {
        label.setText(texto);
        label.setIcon(icone);
        label.setVisible(visivel);
    }
    
    /**
     * Returns the point (100, 100) regardless of the event.
     */
    @Override
    public  final Point getToolTipLocation(MouseEvent event) {
        return new Point(100, 100);
    }
}
