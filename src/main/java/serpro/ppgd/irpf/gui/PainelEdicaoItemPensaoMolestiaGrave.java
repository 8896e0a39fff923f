/*
 * Builds a Swing form that edits one ItemQuadroPensaoMolestiaGrave (beneficiary type, beneficiary
 * CPF, payer CPF/CNPJ, payer name and amount) and must be shown inside a JDialog. The constructor
 * first records each field's formatted content. It then builds the widgets and binds each editor
 * to the object returned by the matching getter of the item. An observer on the type information
 * and atualizarEstadoCampos keep the beneficiary CPF editor's table and enabled state in step with
 * the chosen type. OK validates and either reports the first invalid field or hides the dialog and
 * may add the item to the collection; Cancel may write the recorded contents back before hiding.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;

public class PainelEdicaoItemPensaoMolestiaGrave extends JPanel {

	private JPanel painelConteudo;
	/**
	 * Package-visible, like campoNiEmpresa, campoValor and campoCpfBeneficiario, so other classes
	 * in this package can reach it; the observer built in the constructor is handed this panel.
	 */
	JEditCodigo campoTipo;
	private JLabel labelTipo;
	private JLabel labelBeneficiario;
	JEditNI campoNiEmpresa;
	private JLabel labelCpfFonte;
	private JEditAlfa campoNomeFonte;
	private JLabel labelNomeFonte;
	JEditValor campoValor;
	private JLabel labelValor;
	private JPanel painelEspaco;
	classes.EditorCampoCpf campoCpfBeneficiario;
	private JButton botaoOk;
	private JButton botaoCancelar;

	/**
	 * The item under edit, the collection OK may add it to, and the flag that decides both cases:
	 * OK adds only when novo is false, and Cancel restores only when novo is true.
	 */
	ItemQuadroPensaoMolestiaGrave item = null;
	ColecaoItemQuadroPensaoMolestiaGrave colecao = null;
	boolean novo = false;

	/**
	 * Formatted contents captured once in the constructor, before any editor is bound; Cancel
	 * passes them back to setConteudo when novo is true, and nothing updates them afterwards.
	 */
	String conteudoNomeFonte = null;
	String conteudoValor = null;
	String conteudoCpfBeneficiario = null;
	String conteudoNiEmpresa = null;
	String conteudoTipo = null;

	/**
	 * Creates new PainelEdicaoItemPensaoMolestiaGrave
	 */
	public PainelEdicaoItemPensaoMolestiaGrave(
					ColecaoItemQuadroPensaoMolestiaGrave colecao,
					ItemQuadroPensaoMolestiaGrave item,
					boolean novo) {
		this.item = item;
		this.colecao = colecao;
		this.novo = novo;

		// The item must not be null, or this first getter call throws a NullPointerException; the
		// snapshot is taken here, ahead of initComponents and the bindings.
		conteudoNomeFonte = this.item.getNomeFonte().getConteudoFormatado() ;
		conteudoValor = this.item.getValor().getConteudoFormatado() ;
		conteudoCpfBeneficiario = this.item.getCpfBeneficiario().getConteudoFormatado() ;
		conteudoNiEmpresa = this.item.getNiEmpresa().getConteudoFormatado() ;
		conteudoTipo = this.item.getTipo().getConteudoFormatado() ;
	
		// Creates every widget; the setInformacao calls below depend on it, since the editor
		// fields are still null until it runs.
		initComponents();

		campoTipo.setInformacao(this.item.getTipo());
		campoCpfBeneficiario.setInformacao(this.item.getCpfBeneficiario());
		campoNiEmpresa.setInformacao(this.item.getNiEmpresa());
		campoNomeFonte.setInformacao(this.item.getNomeFonte());
		campoValor.setInformacao(this.item.getValor());

		//Tratamento especial para habilitar edicao do cpf/nome do beneficiario somente quando o tipo deste for "Dependente". 
		ObservadorTipoBeneficiario tratadorTipoBeneficiario = new ObservadorTipoBeneficiario(this);
		
		// Attached to the object just bound to campoTipo, which is the item's type information.
		campoTipo.getInformacao().addObservador(tratadorTipoBeneficiario);

		// Replaces the default forward traversal set of both buttons with plain Tab alone.
		HashSet conj = new HashSet();
		conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
		botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);

		// Sets the CPF editor's table and enabled state for the type loaded from the item, before
		// the user changes anything.
		atualizarEstadoCampos();

	}

	// somente habilita o nome do beneficiario se o tipo dele for "Dependente"
	final void atualizarEstadoCampos() {
		// Three outcomes: "Titular" loads the holder table and disables the editor. "Dependente"
		// loads the dependents table, enables the editor, calls sinalizaValidoEdit and returns
		// early. Any other text, for example an empty type, only disables the editor and leaves
		// whatever table was set before. campoTipo must already be bound, as asString is read from
		// its information.
		String tipoBeneficiario;
		if ((tipoBeneficiario = campoTipo.getInformacao().asString()).equals("Titular")) {
			// No return here: control falls through to the disabling line below, so the holder
			// table is set but the editor stays disabled.
			campoCpfBeneficiario.setTabela ( classes.Tabelas.tabelaTitular() );
		} else if (tipoBeneficiario.equals("Dependente")) {
			campoCpfBeneficiario.setTabela ( classes.Tabelas.getTabelaDependentes() );
			campoCpfBeneficiario.getComponenteEditor().setEnabled(true);
			campoCpfBeneficiario.getInformacao().sinalizaValidoEdit();
			return;
		}
		campoCpfBeneficiario.getComponenteEditor().setEnabled(false);
	}

	/**
	 * Only the creation of the widgets matters to the rest of the class; the remaining lines set
	 * colours, fonts, sizes, layout and accessible names.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
		painelConteudo = new JPanel();
		campoTipo = new JEditCodigo();
		labelTipo = new JLabel();
		labelBeneficiario = new JLabel();
		campoNiEmpresa = new JEditNI();
		labelCpfFonte = new JLabel();
		campoNomeFonte = new JEditAlfa();
		labelNomeFonte = new JLabel();
		campoValor = new JEditValor();
		labelValor = new JLabel();
		painelEspaco = new JPanel();
		campoCpfBeneficiario = new classes.EditorCampoCpf();
		botaoOk = new JButton();
		botaoCancelar = new JButton();

		setBackground(new Color(241, 245, 249));
		painelConteudo.setBackground(new Color(255, 255, 255));
		painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		// Style 0 is Font.PLAIN; every label in this form uses plain 11-point Arial in the same
		// grey.
		labelTipo.setFont(new Font("Arial", 0, 11));
		labelTipo.setForeground(new Color(89, 89, 89));
		labelTipo.setText("Tipo de Beneficiário");

		labelBeneficiario.setFont(new Font("Arial", 0, 11));
		labelBeneficiario.setForeground(new Color(89, 89, 89));
		labelBeneficiario.setText("Beneficiário");

		labelCpfFonte.setFont(new Font("Arial", 0, 11));
		labelCpfFonte.setForeground(new Color(89, 89, 89));
		labelCpfFonte.setText("CPF/CNPJ da Fonte Pagadora");

		// Caps the payer name editor at 60 characters.
		campoNomeFonte.setMaxChars(60);

		labelNomeFonte.setFont(new Font("Arial", 0, 11));
		labelNomeFonte.setForeground(new Color(89, 89, 89));
		labelNomeFonte.setText("Nome da Fonte Pagadora");

		labelValor.setFont(new Font("Arial", 0, 11));
		labelValor.setForeground(new Color(89, 89, 89));
		labelValor.setText("Valor");

		// Empty white spacer, preferred 166 by 53 pixels, that sits left of the buttons and pushes
		// them across under the field column.
		painelEspaco.setBackground(new Color(255, 255, 255));
		GroupLayout painelEspacoLayout = new GroupLayout(painelEspaco);
		painelEspaco.setLayout(painelEspacoLayout);
		painelEspacoLayout.setHorizontalGroup(
			painelEspacoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 166, Short.MAX_VALUE)
		);
		painelEspacoLayout.setVerticalGroup(
			painelEspacoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 53, Short.MAX_VALUE)
		);

		// Mnemonics O and C give keyboard access to the two buttons.
		botaoOk.setMnemonic('O');
		botaoOk.setText("<HTML>OK</HTML>");
		botaoOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				botaoOkActionPerformed(evt);
			}
		});

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("<HTML>Cancelar</HTML>");
		botaoCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				botaoCancelarActionPerformed(evt);
			}
		});

		GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
		painelConteudo.setLayout(painelConteudoLayout);
		// Two rows. The first has the labels, a fixed 34-pixel gap, then the fields in one column
		// aligned on the right. Type and beneficiary CPF are fixed at 376 pixels and the other
		// three grow from 169. The second row has a 12-pixel indent, the spacer, 18 pixels, then
		// OK and Cancel.
		painelConteudoLayout.setHorizontalGroup(
			painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelConteudoLayout.createSequentialGroup()
				.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
					.add(painelConteudoLayout.createSequentialGroup()
						.addContainerGap()
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
							.add(labelTipo)
							.add(labelBeneficiario)
							.add(labelCpfFonte)
							.add(labelNomeFonte)
							.add(labelValor))
						.add(34, 34, 34)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, campoNiEmpresa, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
							.add(GroupLayout.TRAILING, campoNomeFonte, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
							.add(GroupLayout.TRAILING, campoValor, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
							.add(GroupLayout.TRAILING, campoTipo, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)))
					.add(painelConteudoLayout.createSequentialGroup()
						.add(12, 12, 12)
						.add(painelEspaco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(18, 18, 18)
						.add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
				.addContainerGap())
		);

		// Both buttons take the width of the wider one.
		painelConteudoLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

		// The three growable fields share one width so their edges line up.
		painelConteudoLayout.linkSize(new Component[] {campoNiEmpresa, campoNomeFonte, campoValor}, GroupLayout.HORIZONTAL);

		// Rows run type, beneficiary, payer NI (fixed at 21 pixels high), payer name, amount, then
		// the spacer. The buttons sit in a parallel branch aligned to the bottom of that block,
		// with a fixed 26-pixel gap below them.
		painelConteudoLayout.setVerticalGroup(
			painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelConteudoLayout.createSequentialGroup()
				.addContainerGap()
				.add(painelConteudoLayout.createParallelGroup(GroupLayout.CENTER)
					.add(labelTipo)
					.add(campoTipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(painelConteudoLayout.createParallelGroup(GroupLayout.CENTER)
					.add(labelBeneficiario)
					.add(campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
					.add(painelConteudoLayout.createSequentialGroup()
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.CENTER)
							.add(labelCpfFonte)
							.add(campoNiEmpresa, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.CENTER)
							.add(labelNomeFonte)
							.add(campoNomeFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.CENTER)
							.add(labelValor)
							.add(campoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelEspaco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.add(GroupLayout.TRAILING, painelConteudoLayout.createSequentialGroup()
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
							.add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.add(26, 26, 26))))
		);

		painelConteudoLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

		// Each label is tied to the height of its field, so every label and field pair shares one
		// row height and is centred on that row.
		painelConteudoLayout.linkSize(new Component[] {campoTipo, labelTipo}, GroupLayout.VERTICAL);

		painelConteudoLayout.linkSize(new Component[] {campoCpfBeneficiario, labelBeneficiario}, GroupLayout.VERTICAL);

		painelConteudoLayout.linkSize(new Component[] {campoNiEmpresa, labelCpfFonte}, GroupLayout.VERTICAL);

		painelConteudoLayout.linkSize(new Component[] {campoNomeFonte, labelNomeFonte}, GroupLayout.VERTICAL);

		painelConteudoLayout.linkSize(new Component[] {campoValor, labelValor}, GroupLayout.VERTICAL);

		// Names read by assistive technology for the focusable widgets.
		campoTipo.getAccessibleContext().setAccessibleName("Beneficiário");
		campoNiEmpresa.getAccessibleContext().setAccessibleName("CPF ou CNPJ");
		campoNomeFonte.getAccessibleContext().setAccessibleName("Fonte pagadora");
		campoValor.getAccessibleContext().setAccessibleName("Valor");
		botaoOk.getAccessibleContext().setAccessibleName("OK");
		botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");

		// The content panel keeps its preferred width with free space on its right, and stretches
		// vertically between container gaps.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(painelConteudo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
	}//GEN-END:initComponents

	// valida os campos e, se todos estiverem validos, fecha o dialogo e inclui o item novo na colecao
	private void botaoOkActionPerformed(ActionEvent evt) {
		// All four validar calls run before any check, so every one of these fields gets its
		// result even when an earlier one fails. The checks then go in a fixed order: type,
		// beneficiary CPF, payer NI, amount. The first invalid field shows its most severe
		// message, takes focus and ends the handler with the dialog still open, so one click
		// reports at most one problem.
		campoTipo.getInformacao().validar();
		campoCpfBeneficiario.getInformacao().validar();
		campoNiEmpresa.getInformacao().validar();
		campoValor.getInformacao().validar();
		if (!campoTipo.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoTipo.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoTipo.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!campoCpfBeneficiario.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoCpfBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoCpfBeneficiario.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!campoNiEmpresa.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoNiEmpresa.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoNiEmpresa.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!campoValor.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoValor.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoValor.getComponenteFoco().requestFocusInWindow();
			return;
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// Reached only when all four checks pass. The root must be a JDialog or the cast above
		// throws ClassCastException. After it is hidden, the item is added only when novo is false
		// and the amount is not empty. For example, novo true never adds here, and novo false with
		// an empty amount closes without adding.
		if (!novo && !item.getValor().isVazio()) {
			colecao.add(item);
		}
	}

	// restaura o conteudo original do item em edicao e fecha o dialogo
	private void botaoCancelarActionPerformed(ActionEvent evt) {
		// When novo is true, all five contents are set back to the constructor's snapshots before
		// the dialog hides; when false, nothing is restored and edits stay in the item.
		if (novo) {
			item.getNomeFonte().setConteudo(conteudoNomeFonte);
			item.getValor().setConteudo(conteudoValor);
			item.getCpfBeneficiario().setConteudo(conteudoCpfBeneficiario);
			item.getNiEmpresa().setConteudo(conteudoNiEmpresa);
			item.getTipo().setConteudo(conteudoTipo);
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

}
