/*
 * Offers a choice between importing the IRPF declaration of the previous exercise and the
 * pre-filled declaration of the current one, then starts the matching import. OK starts disabled
 * and either radio listener enables it. When pressed, OK hides the enclosing dialog and passes its
 * event to ImportarAnoAnteriorAction or ImportarPrepreenchidaAction, depending on the selected
 * radio. Cancel also hides the dialog, alongside the NovoDemonstrativoAction installed on it. Both
 * button handlers cast the panel's root to JDialog, so the panel must be shown inside a JDialog or
 * the cast fails.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.acoes.AjudaAction;
import serpro.ppgd.app.acoes.ImportarAnoAnteriorAction;
import serpro.ppgd.app.acoes.ImportarPrepreenchidaAction;
import serpro.ppgd.app.acoes.NovoDemonstrativoAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Painel que permite escolher o tipo de dado a ser importado
 */

public class PainelEscolheTipoImportacao extends JPanel {

	    private JButton btnAjuda;

	    private JButton btnCancelar;

	    private ButtonGroup grupoBotoes;

	    /**
	     * Package-private, like the two radio buttons below, so other classes in this package can
	     * reach these components directly.
	     */
	    JButton btnOk;

	    private JPanel painelBotoes;

	    private JLabel lblSelecao;

	    JRadioButton radioDeclaracaoAnterior;

	    JRadioButton radioPrePreenchida;

	    /**
		 * Constructor
		 */
	    public PainelEscolheTipoImportacao() {
	        initComponents();
	    }

	    private void initComponents() {

	        this.grupoBotoes = new ButtonGroup();
	        this.lblSelecao = new JLabel();
	        this.painelBotoes = new JPanel();
	        this.btnOk = new JButton();
	        this.btnCancelar = new JButton();
	        this.btnAjuda = new JButton();
	        this.radioDeclaracaoAnterior = new JRadioButton();
	        this.radioPrePreenchida = new JRadioButton();

	        // Style 0 is Font.PLAIN; the same plain 11-point Arial is used for both radio buttons.
	        this.lblSelecao.setFont(new Font("Arial", 0, 11));
	        this.lblSelecao.setText("Selecione abaixo o tipo de dado a ser importado:");

	        this.btnOk.setMnemonic('k');
	        this.btnOk.setText("Ok");
	        // Disabled because neither radio starts selected; only the radio listeners enable it.
	        // A ButtonGroup lets the user switch the choice but not clear it, so OK stays enabled
	        // once any option has been picked.
	        this.btnOk.setEnabled(false);
	        this.btnOk.addActionListener(new ActionListener() {
	            @Override
	            public void actionPerformed(ActionEvent evt) {
	                btnOkActionPerformed(evt);
	            }
	        });

	        // Cancel carries two behaviours: the NovoDemonstrativoAction installed here runs on
	        // every click, and the listener added below also hides the dialog. Text and mnemonic
	        // are set after setAction so they replace whatever the action supplies.
	        this.btnCancelar.setAction(new NovoDemonstrativoAction());
	        this.btnCancelar.setMnemonic('c');
	        this.btnCancelar.setText("Cancelar");
	        this.btnCancelar.addActionListener(new ActionListener() {
	            @Override
	            public void actionPerformed(ActionEvent evt) {
	                btnCancelarActionPerformed(evt);
	            }
	        });

	        // Help is handled entirely by AjudaAction, with no extra listener; the text and
	        // mnemonic set afterwards override the action's own.
	        this.btnAjuda.setAction(new AjudaAction());
	        this.btnAjuda.setMnemonic('A');
	        this.btnAjuda.setText("Ajuda");

	        GroupLayout painelBotoesLayout = new GroupLayout(this.painelBotoes);

	        this.painelBotoes.setLayout(painelBotoesLayout);

	        // The buttons sit in one row after the standard container gap; the trailing gap can
	        // grow without limit, so extra width collects to the right of Ajuda.
	        painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
	                                                                .add(painelBotoesLayout.createSequentialGroup()
	                                                                                       .addContainerGap()
															.add(this.btnOk)
	                                                                                       .addPreferredGap(LayoutStyle.RELATED)
	                                                                                       .add(this.btnCancelar)
	                                                                                       .addPreferredGap(LayoutStyle.RELATED)
	                                                                                       .add(this.btnAjuda)
	                                                                                       .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	        // Gives the three buttons the width of the widest, so they stay uniform whatever their
	        // label lengths.
	        painelBotoesLayout.linkSize(new Component[] { this.btnAjuda, this.btnCancelar, this.btnOk }, GroupLayout.HORIZONTAL);

	        painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
	                                                              .add(painelBotoesLayout.createSequentialGroup()
	                                                                                     .addContainerGap()
	                                                                                     .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(this.btnOk)
	                                                                                                            .add(this.btnCancelar)
	                                                                                                            .add(this.btnAjuda))
	                                                                                     .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	        // Same linking for height, so all three buttons share one height on the
	        // baseline-aligned row.
	        painelBotoesLayout.linkSize(new Component[] { this.btnAjuda, this.btnCancelar, this.btnOk }, GroupLayout.VERTICAL);

	        // Putting both radios in one group makes the choice exclusive, which the OK handler
	        // relies on when it tests them one after the other.
	        this.grupoBotoes.add(this.radioDeclaracaoAnterior);
	        this.radioDeclaracaoAnterior.setFont(new Font("Arial", 0, 11));
	        // The years in both labels come from ConstantesGlobais: EXERCICIO_ANTERIOR for the
	        // previous declaration and EXERCICIO for the pre-filled one.
	        this.radioDeclaracaoAnterior.setText("Declaração do IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR);
			this.radioDeclaracaoAnterior.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent evt) {
			        radioDeclaracaoAnteriorActionPerformed(evt);
			    }
			});

	        this.grupoBotoes.add(this.radioPrePreenchida);
	        this.radioPrePreenchida.setFont(new Font("Arial", 0, 11));
	        this.radioPrePreenchida.setText("Declaração pré-preenchida do IRPF " + ConstantesGlobais.EXERCICIO);
			this.radioPrePreenchida.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent evt) {
			        radioPrePreenchidaActionPerformed(evt);
			    }
			});

	        GroupLayout layout = new GroupLayout(this);

	        this.setLayout(layout);

	        // Horizontally, the label, both radios and the button row share a left edge, with the
	        // button row indented a further 12 px. The label is fixed at 243 px wide, and the
	        // right gap is at least 31 px and grows.
	        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
	                                        .add(layout.createSequentialGroup()
	                                                   .addContainerGap()
	                                                   .add(layout.createParallelGroup(GroupLayout.LEADING)
	                                                              .add(layout.createSequentialGroup()
	                                                                         .add(12, 12, 12)
	                                                                         .add(this.painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                                                              .add(this.radioPrePreenchida)
				.add(this.radioDeclaracaoAnterior)
	                                                              .add(this.lblSelecao, GroupLayout.PREFERRED_SIZE, 243, GroupLayout.PREFERRED_SIZE))
	                                                   .addContainerGap(31, Short.MAX_VALUE)));

	        // Vertically the order is the label, a fixed 31 px gap, the previous-year radio, the
	        // pre-filled radio, then the button row. The bottom gap starts at 18 px and absorbs
	        // any extra height.
	        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
	                                      .add(layout.createSequentialGroup()
	                                                 .addContainerGap()
	                                                 .add(this.lblSelecao)
	                                                 .add(31, 31, 31)
	                                                 .add(this.radioDeclaracaoAnterior)
	                                                 .addPreferredGap(LayoutStyle.RELATED)
	                                                 .add(this.radioPrePreenchida)
	                                                 .addPreferredGap(LayoutStyle.RELATED)
	                                                 .add(this.painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                                                 .addContainerGap(18, Short.MAX_VALUE)));

	        // The same help identifier is registered on the panel and on the Ajuda button, so both
	        // refer to one help topic.
	        PlataformaPPGD.getPlataforma().setHelpID(this, "IMPORTAR_DECANTERIOR_OU_PREPREENCHIDAATUAL");
	        PlataformaPPGD.getPlataforma().setHelpID(this.btnAjuda, "IMPORTAR_DECANTERIOR_OU_PREPREENCHIDAATUAL");
	    }

	    /**
	     * Listener do botão OK: esconde o diálogo e executa a importação escolhida
	     *
	     * @param evt - Evento
	     */
	    private void btnOkActionPerformed(ActionEvent evt) {
	        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	        // The dialog is already hidden here, so the chosen import runs with the chooser off
	        // screen and receives the same event. Returning after the first match means at most
	        // one import starts per click.
	        if (this.radioDeclaracaoAnterior.isSelected()) {
	            new ImportarAnoAnteriorAction().actionPerformed(evt);
	            return;
	        }
	        // Reached only when the previous-year option is not selected. If neither radio were
	        // selected nothing would run, but the disabled OK button keeps the UI from reaching
	        // that case.
	        if (this.radioPrePreenchida.isSelected()) {
	            new ImportarPrepreenchidaAction().actionPerformed(evt);
	        }
	    }

	    /**
	     * Listener do botão Cancelar
	     *
	     * @param evt - Evento
	     */
	    private void btnCancelarActionPerformed(ActionEvent evt) {
	        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	    }

	    /**
	     * Selecting either radio enables OK; both handlers ignore the event.
	     */
	    private void radioDeclaracaoAnteriorActionPerformed(ActionEvent evt) {
	        this.btnOk.setEnabled(true);
	    }

	    /**
	     * Mirrors the handler above for the pre-filled option.
	     */
	    private void radioPrePreenchidaActionPerformed(ActionEvent evt) {
	        this.btnOk.setEnabled(true);
	    }

}
