/*
 * Builds the panel where the user confirms how many quotas the declaration's tax balance is paid
 * in. It shows the balance, a quota-count editor and the value per quota. The quota editor is
 * bound to a working Inteiro, numQuotas, which takes its limits, enabled flag and starting value
 * from the declaration's own quota field. Edits therefore stay local until okButtonActionPerformed
 * copies the working value back into the declaration. The balance and quota-value editors are
 * bound directly to the declaration's calculation fields. initComponents must run before the
 * constructor touches any widget field, since it creates them all.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.gui.xbeans.JEditInteiro;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Inteiro;

/**
 * This panel must sit in a JDialog root, because okButtonActionPerformed casts
 * SwingUtilities.getRoot(this) to JDialog in order to close it.
 */
public class PainelImpostoPagar extends JPanel
{
    DeclaracaoIRPF declaracao     = null;
    /**
     * Working copy of the quota count edited on screen, separate from the declaration's own field.
     * Typing in the editor therefore changes nothing in the declaration until OK is pressed, apart
     * from the constructor's over-limit case.
     */
    Inteiro        numQuotas      = new Inteiro();
    
    /** Creates new form PainelImpostoPagar */
    public PainelImpostoPagar(DeclaracaoIRPF declaracao)
    {
        super();
        // Every widget is created first, because the lines below dereference atencaoLabel and the
        // editors, which are null until this runs.
        initComponents();
        
        this.declaracao = declaracao;

        // The warning about replacing the previous declaration's quota count is kept visible only
        // when isRetificadora is true; for any other declaration it is hidden.
        if (!this.declaracao.getIdentificadorDeclaracao().isRetificadora())
        {
            atencaoLabel.setVisible(false);
        }
                
        // The balance and quota-value editors are bound straight to the declaration's calculation
        // objects, not to copies made here.
        saldoEdit.setInformacao(this.declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar());
        numQuotasEdit.setInformacao(numQuotas);
        valorQuotaEdit.setInformacao(this.declaracao.getResumo().getCalculoImposto().getValorQuota());
        // Limits and the enabled flag are copied before the content is set, so the starting value
        // goes into a field that already carries the declaration's range.
        numQuotas.setLimiteMinimo(this.declaracao.getResumo().getCalculoImposto().getNumQuotas().getLimiteMinimo());
        numQuotas.setLimiteMaximo(this.declaracao.getResumo().getCalculoImposto().getNumQuotas().getLimiteMaximo());
        numQuotas.setHabilitado(this.declaracao.getResumo().getCalculoImposto().getNumQuotas().isHabilitado());

        // Example: if the declaration holds 10 quotas and the copied maximum is 8, 10 is assigned
        // to the working copy. Being above the maximum, whatever the working copy then holds is
        // written back to the declaration as a string at once, without waiting for OK. At or below
        // the maximum nothing is written here.
        int quotasAtuais = this.declaracao.getResumo().getCalculoImposto().getNumQuotas().asInteger(); 
        numQuotas.setConteudo(quotasAtuais);
        if (quotasAtuais > numQuotas.getLimiteMaximo())
        {
            this.declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(numQuotas.asString());
        }
        
        // The observer is attached only after the initial value is set, so loading the
        // declaration's count does not notify it; later changes to numQuotas made through
        // numQuotasEdit do.
        numQuotas.addObservador(new ImpostoPagarObserver(this));

		// Enlarges the headline and field labels through the shared helper, passing 2 for each;
		// infoLabel and atencaoLabel keep the font set in initComponents.
		UtilitariosGUI.aumentaFonte(confirmaLabel, 2);
		UtilitariosGUI.aumentaFonte(saldoTitleLabel, 2);
		UtilitariosGUI.aumentaFonte(parcelamentoTitleLabel, 2);
		UtilitariosGUI.aumentaFonte(numQuotasLabel, 2);
		UtilitariosGUI.aumentaFonte(valorQuotaLabel, 2);
    }
        
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents()
	{
		// Only creates, styles and lays out widgets; the constructor binds data afterwards, so
		// nothing here reads the declaration.
		confirmaLabel = new JLabel();
		saldoTitleLabel = new JLabel();
		saldoContainerPanel = new JPanel();
		saldoPanel = new JPanel();
		saldoEdit = new JEditValor();
		parcelamentoTitleLabel = new JLabel();
		parcelamentoPanel = new JPanel();
		quotasPanel = new JPanel();
		numQuotasLabel = new JLabel();
		numQuotasEdit = new JEditInteiro();
		valorQuotaLabel = new JLabel();
		valorQuotaEdit = new JEditValor();
		buttonPanel = new JPanel();
		okButton = new JButton();
		infoLabel = new JLabel();
		atencaoLabel = new JLabel();

		// The same light background colour is repeated on each label and panel so the nested
		// panels blend with this one.
		setBackground(new Color(241, 245, 249));
		setForeground(Color.white);

		confirmaLabel.setBackground(new Color(241, 245, 249));
		confirmaLabel.setFont(new Font("Arial", 0, 11));
		confirmaLabel.setHorizontalAlignment(SwingConstants.LEFT);
		confirmaLabel.setText("<HTML>Confirme o número de quotas para pagamento do imposto:</HTML>");
		confirmaLabel.setVerticalAlignment(SwingConstants.BOTTOM);

		saldoTitleLabel.setBackground(new Color(241, 245, 249));
		saldoTitleLabel.setFont(new Font("Arial", 0, 12));
		saldoTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		saldoTitleLabel.setText("<HTML>SALDO DE IMPOSTO A PAGAR</HTML>");

		saldoContainerPanel.setBackground(new Color(241, 245, 249));

		saldoPanel.setBackground(new Color(241, 245, 249));

		GroupLayout saldoPanelLayout = new GroupLayout(saldoPanel);
		saldoPanel.setLayout(saldoPanelLayout);
		// saldoEdit keeps a fixed width of 137 and is pushed to the right edge by a gap that
		// absorbs all spare horizontal space.
		saldoPanelLayout.setHorizontalGroup(saldoPanelLayout.createParallelGroup(GroupLayout.LEADING).add(saldoPanelLayout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(saldoEdit, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE)));
		saldoPanelLayout.setVerticalGroup(saldoPanelLayout.createParallelGroup(GroupLayout.LEADING).add(saldoPanelLayout.createSequentialGroup().addContainerGap().add(saldoEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		saldoEdit.getAccessibleContext().setAccessibleName("Saldo de imposto a pagar");
		saldoContainerPanel.add(saldoPanel);

		parcelamentoTitleLabel.setBackground(new Color(241, 245, 249));
		parcelamentoTitleLabel.setFont(new Font("Arial", 0, 12));
		parcelamentoTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		parcelamentoTitleLabel.setText("<HTML>PARCELAMENTO</HTML>");

		parcelamentoPanel.setBackground(new Color(241, 245, 249));

		quotasPanel.setBackground(new Color(241, 245, 249));

		numQuotasLabel.setFont(new Font("Arial", 0, 11));
		numQuotasLabel.setText("<HTML>Número de quotas (até 8):</HTML>");

		valorQuotaLabel.setFont(new Font("Arial", 0, 11));
		valorQuotaLabel.setText("<HTML>Valor da quota:</HTML>");

		GroupLayout quotasPanelLayout = new GroupLayout(quotasPanel);
		quotasPanel.setLayout(quotasPanelLayout);
		// Two rows, each pairing a stretchable label (preferred widths 193 and 127) with a
		// fixed-width editor (78 and 144), with both rows aligned to the trailing edge.
		quotasPanelLayout.setHorizontalGroup(quotasPanelLayout.createParallelGroup(GroupLayout.LEADING).add(quotasPanelLayout.createSequentialGroup().addContainerGap().add(quotasPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, quotasPanelLayout.createSequentialGroup().add(numQuotasLabel, GroupLayout.DEFAULT_SIZE, 193, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(numQuotasEdit, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)).add(GroupLayout.TRAILING, quotasPanelLayout.createSequentialGroup().add(valorQuotaLabel, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(valorQuotaEdit, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
		quotasPanelLayout.setVerticalGroup(quotasPanelLayout.createParallelGroup(GroupLayout.LEADING).add(quotasPanelLayout.createSequentialGroup().addContainerGap().add(quotasPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(numQuotasEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(numQuotasLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(quotasPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(valorQuotaEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(valorQuotaLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Label and editor in each row are forced to the same height so their text lines up.
		quotasPanelLayout.linkSize(new Component[] {numQuotasEdit, numQuotasLabel}, GroupLayout.VERTICAL);
		quotasPanelLayout.linkSize(new Component[] {valorQuotaEdit, valorQuotaLabel}, GroupLayout.VERTICAL);
		// The labels get empty accessible names, leaving the descriptive names on the editors
		// beside them.
		numQuotasLabel.getAccessibleContext().setAccessibleName("");
		numQuotasEdit.getAccessibleContext().setAccessibleName("Número de quotas do parcelamento até 6");
		valorQuotaLabel.getAccessibleContext().setAccessibleName("");
		valorQuotaEdit.getAccessibleContext().setAccessibleName("Valor da quota");
		parcelamentoPanel.add(quotasPanel);

		buttonPanel.setBackground(new Color(241, 245, 249));

		okButton.setMnemonic('O');
		okButton.setText("Ok");
		okButton.setPreferredSize(new Dimension(80, 29));
		// okButtonActionPerformed is package-private, so a listener class in this package that is
		// given this panel can call it.
		okButton.addActionListener(new ImpostoPagarActionListener(this));

		buttonPanel.add(okButton);
		okButton.getAccessibleContext().setAccessibleName("OK");

		infoLabel.setFont(new Font("Arial", 0, 11));
		infoLabel.setIcon(IconLoader.carregarIcone("/icones/png10px/info.png"));
		infoLabel.setText("<html>O imposto de valor igual ou superior a R$ 100,00 poderá ser pago em até 8 quotas, desde que cada uma não seja inferior a R$ 50,00.</html>");

		atencaoLabel.setBackground(new Color(241, 245, 249));
		atencaoLabel.setFont(new Font("Arial", 0, 11));
		atencaoLabel.setHorizontalAlignment(SwingConstants.LEFT);
		atencaoLabel.setText("<HTML>ATENÇÃO: o número de quotas informado nesta declaração substituirá a quantidade de quotas indicadas na declaração anterior.<br>Caso tenha feito opção pelo débito automático ou realizado algum pagamento, é aconselhável utilizar o mesmo número de quotas da declaração anterior ou a máxima permitida.</HTML>");
		atencaoLabel.setVerticalAlignment(SwingConstants.BOTTOM);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally, every block shares one column with a preferred width of 515; atencaoLabel
		// and confirmaLabel are fixed at 503.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(atencaoLabel, GroupLayout.PREFERRED_SIZE, 503, GroupLayout.PREFERRED_SIZE).add(12, 12, 12)).add(layout.createParallelGroup(GroupLayout.LEADING).add(saldoContainerPanel, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE).add(GroupLayout.TRAILING, parcelamentoTitleLabel, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE).add(GroupLayout.TRAILING, parcelamentoPanel, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE).add(GroupLayout.TRAILING, buttonPanel, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE).add(saldoTitleLabel, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE).add(layout.createSequentialGroup().add(layout.createParallelGroup(GroupLayout.TRAILING, false).add(GroupLayout.LEADING, infoLabel, 0, 0, Short.MAX_VALUE).add(GroupLayout.LEADING, confirmaLabel, GroupLayout.PREFERRED_SIZE, 503, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))));
		// Top to bottom: info note, prompt, warning (the one row allowed to grow, from 61),
		// balance title and value, instalment title and fields, then the OK button.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layout.createSequentialGroup().addContainerGap().add(infoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(confirmaLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(atencaoLabel, GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(saldoTitleLabel, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(saldoContainerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(parcelamentoTitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(parcelamentoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		confirmaLabel.getAccessibleContext().setAccessibleName("Confirme o número de quotas para pagamento do imposto");
		saldoTitleLabel.getAccessibleContext().setAccessibleName("");
		parcelamentoTitleLabel.getAccessibleContext().setAccessibleName("");
	}

	/** Closes the dialog and stores the chosen number of quotas in the declaration. */
	void okButtonActionPerformed(ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// The dialog is hidden before the count is saved, but both happen in this call, so the
		// declaration is still updated. Closing the window any other way skips this line and
		// leaves the declaration's count unchanged, apart from the constructor's over-limit write.
		declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(numQuotas.asInteger());
	}
    
    
    private JButton okButton;
    private JEditInteiro numQuotasEdit;
    private JEditValor saldoEdit;
    private JEditValor valorQuotaEdit;
    private JLabel infoLabel;
    private JLabel saldoTitleLabel;
    private JLabel parcelamentoTitleLabel;
    private JLabel numQuotasLabel;
    private JLabel valorQuotaLabel;
    private JPanel saldoPanel;
    private JPanel saldoContainerPanel;
    private JPanel quotasPanel;
    private JPanel parcelamentoPanel;
    private JPanel buttonPanel;
    private JLabel confirmaLabel;
    private JLabel atencaoLabel;
    
}
