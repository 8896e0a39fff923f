/*
 * Edits one tax-payable entry, a CPF chosen from the declaration's CPFs plus a value, inside a
 * dialog window. The CPF combo and the value field are given the fields of the item passed in. The
 * Ok handler uses the edit flag to decide whether the item is added to the collection. For a new
 * item, Ok adds it only when the CPF is filled and valid and the value is not empty; otherwise a
 * warning is shown and the dialog stays open. Cancel only hides the dialog.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.AppUtil;
import classes.ColecoesTabela;
import classes.EditCpfCombo;
import classes.MensagemUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.rendavariavel.ColecaoItemImpostoPagar;
import serpro.ppgd.irpf.rendavariavel.ItemImpostoPagar;

public class PanelItemImpostoPagar2010 extends JPanel {

	/**
	 * Item whose fields the two editors show; Ok adds it to colecao only when edicao is false.
	 */
	ItemImpostoPagar item = null;
	ColecaoItemImpostoPagar colecao = null;
	/**
	 * True when an existing item is opened; in that case Ok only validates and hides the dialog.
	 */
	boolean edicao = false;

	public PanelItemImpostoPagar2010(ColecaoItemImpostoPagar aColecao, ItemImpostoPagar aItem, boolean edicaoItem) {
		this.colecao = aColecao;
		this.item = aItem;
		this.edicao = edicaoItem;
		
		initComponents();
		// Hands the item's value and CPF to the editors, then loads the declaration's CPFs as the
		// combo choices.
		campoValor.setInformacao(item.getValor());
		campoCpf.setInformacao(item.getCpf());
		campoCpf.carregarCpfs(ColecoesTabela.getCpfsDeclaracao());
		// The cast requires the CPF editor component to be a JComboBox; the item listener added to
		// it is given this panel.
		JComboBox comp = (JComboBox)campoCpf.getComponenteEditor();
		
		 comp.addItemListener(
			 new ItemImpostoCpfListener(this));
	}

	public final ItemImpostoPagar getItem() {
		return this.item;
	}

	// Um item novo só é incluído na coleção com CPF válido e valor preenchido.
	void botaoOkActionPerformed(ActionEvent event) {
		// validar runs before the checks below read isValido for the CPF.
		item.getCpf().validar();
		// In add mode with all three conditions met, the item is added and control falls through
		// to hide the dialog, whose root must be a JDialog for that cast. Every other case goes to
		// the else branch. In edit mode with valid data, none of its checks fire and the dialog
		// hides without adding anything. When a check fails, its warning is shown and the method
		// returns, keeping the dialog open. For example, a new item with an empty CPF shows
		// cpf_branco and is not added.
		if (!edicao && !item.getCpf().isVazio() && item.getCpf().isValido() && !item.getValor().isVazio()) {
			colecao.recuperarLista().add(item);
		} else {
			// The checks run in the order blank CPF, invalid CPF, empty value, so only the first
			// problem found is reported.
			if (item.getCpf().isVazio()) {
				AppUtil.mostrarAviso(AppUtil.getJanelaPai(this), MensagemUtil.getMensagem("cpf_branco"));
				return;
			}
			if (!item.getCpf().isValido()) {
				AppUtil.mostrarAviso(AppUtil.getJanelaPai(this), MensagemUtil.getMensagem("cpf_invalido"));
				return;
			}
			if (item.getValor().isVazio()) {
				AppUtil.mostrarAviso(AppUtil.getJanelaPai(this), MensagemUtil.getMensagem("rendavariavel_imposto_pagar_valor_zerado"));
				return;
			}
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	/**
	 * Hides the dialog without touching the collection, so a new item is not added.
	 */
	void botaoCancelarActionPerformed(ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	private JLabel labelCpf;
	private JLabel labelValor;
	private JEditValor campoValor;
	private JPanel painelBotoes;
	private JButton botaoOk;
	private JButton botaoCancelar;
	EditCpfCombo campoCpf;
	private JPanel painelPrincipal;

	/**
	 * Builds a white bordered main panel on a light background, holding a CPF row, a value row and
	 * a row of buttons.
	 */
	private void initComponents() {
		painelPrincipal = new JPanel();
		labelCpf = new JLabel();
		labelValor = new JLabel();
		campoValor = new JEditValor();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		campoCpf = new EditCpfCombo();

		setBackground(new Color(241, 245, 249));

		painelPrincipal.setBackground(new Color(255, 255, 255));
		painelPrincipal.setBorder(BorderFactory
				.createLineBorder(new Color(211, 222, 232)));

		labelCpf.setFont(new Font("Arial", 0, 11));
		labelCpf.setText("CPF");

		labelValor.setFont(new Font("Arial", 0, 11));
		labelValor.setText("Valor");

		painelBotoes.setBackground(new Color(255, 255, 255));

		// The mnemonics are O for Ok and C for Cancela; each button's listener is given this
		// panel.
		botaoOk.setMnemonic('O');
		botaoOk.setText("<HTML>OK</HTML>");
		botaoOk.addActionListener(new ItemImpostoOkListener(this));
		
		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("<HTML>Cancela</HTML>");
		botaoCancelar.addActionListener(new ItemImpostoCancelaListener(this));

		// Ok (73 px) and Cancela (82 px) sit side by side on a shared baseline, with the spare
		// width to their right.
		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
						painelBotoesLayout.createSequentialGroup()
								.addContainerGap().add(botaoOk,
										GroupLayout.PREFERRED_SIZE, 73,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED).add(
										botaoCancelar,
										GroupLayout.PREFERRED_SIZE, 82,
										GroupLayout.PREFERRED_SIZE)
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout
				.createParallelGroup(GroupLayout.LEADING).add(
						painelBotoesLayout.createSequentialGroup()
								.addContainerGap().add(
										painelBotoesLayout
												.createParallelGroup(
														GroupLayout.BASELINE)
												.add(botaoOk,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.add(botaoCancelar,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// Accessible names give screen readers plain text in place of the HTML button labels.
		botaoOk.getAccessibleContext().setAccessibleName("OK");
		botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");

		GroupLayout painelPrincipalLayout = new GroupLayout(painelPrincipal);
		painelPrincipal.setLayout(painelPrincipalLayout);
		// The CPF row holds the label, an 18 px gap and the combo, which stretches from a
		// preferred 443 px. The value row holds the label, a flexible gap and a fixed 166 px
		// field. The button panel is indented 150 px below them.
		painelPrincipalLayout
				.setHorizontalGroup(painelPrincipalLayout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								painelPrincipalLayout
										.createSequentialGroup()
										.add(
												painelPrincipalLayout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																painelPrincipalLayout
																		.createSequentialGroup()
																		.addContainerGap()
																		.add(
																				painelPrincipalLayout
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								painelPrincipalLayout
																										.createSequentialGroup()
																										.add(
																												labelCpf)
																										.add(
																												18,
																												18,
																												18)
																										.add(
																												campoCpf,
																												GroupLayout.DEFAULT_SIZE,
																												443,
																												Short.MAX_VALUE))
																						.add(
																								painelPrincipalLayout
																										.createSequentialGroup()
																										.add(
																												labelValor)
																										.addPreferredGap(
																												LayoutStyle.RELATED,
																												288,
																												Short.MAX_VALUE)
																										.add(
																												campoValor,
																												GroupLayout.PREFERRED_SIZE,
																												166,
																												GroupLayout.PREFERRED_SIZE)))).add(
																painelPrincipalLayout
																		.createSequentialGroup()
																		.add(
																				150,
																				150,
																				150)
																		.add(
																				painelBotoes,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));
		// Vertically the order is the CPF row, a 12 px gap, the value row and then the buttons,
		// with any leftover height at the bottom.
		painelPrincipalLayout
				.setVerticalGroup(painelPrincipalLayout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								painelPrincipalLayout
										.createSequentialGroup()
										.addContainerGap()
										.add(
												painelPrincipalLayout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(labelCpf)
														.add(
																campoCpf,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.add(12, 12, 12)
										.add(
												painelPrincipalLayout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(labelValor)
														.add(
																campoValor,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(painelBotoes,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));
		// Accessible name for the value field, read by screen readers.
		campoValor.getAccessibleContext().setAccessibleName("Valor");

		// The outer layout stretches the main panel to fill this component, with container gaps
		// around it.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						painelPrincipal, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						painelPrincipal, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));
	}
}
