/*
 * White panel with a titled group of bank, branch, account and check-digit fields, each bound to a
 * declaration property by its path. An info icon sits next to the account field and is visible
 * only while the declaration's bank code is "104". ObservadorBancoSubPainel keeps that visibility
 * in step with later bank changes. CliqueInfoBancarias turns a click on the icon into a message,
 * and CursorInfoBancarias changes the pointer while the mouse is over it.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import classes.IconLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Codigo;

public class SubPainelInformacoesBancarias extends PainelDemonstrativoAb {

	/**
	 * Creates every component first, then styles, binds and lays them out, and ends by tying the
	 * icon to the bank code. DeclarationSaver.getDeclaracao() must already return a declaration,
	 * because the constructor walks getResumo().getCalculoImposto().getBanco() on it without
	 * checks.
	 */
	public SubPainelInformacoesBancarias() {
		painelInformacoes  = new JPanel();
		labelBanco         = new JLabel();
		campoBanco         = new JEditCodigo();
		labelAgencia       = new JLabel();
		agencia            = new JEditMascara();
		labelConta         = new JLabel();
		contaCredito       = new JEditMascara();
		labelDv            = new JLabel();
		dvConta            = new JEditAlfa();
		iconeInfo = new JLabel();

		setBackground(new Color(255, 255, 255));

		painelInformacoes.setBackground(new Color(255, 255, 255));
		// The group title uses Arial at size 12 with style 1, in the same dark blue-green used for
		// headings, on a white background that matches the outer panel.
		painelInformacoes.setBorder(BorderFactory.createTitledBorder(null, "Informações bancárias", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));

		labelBanco.setFont(new Font("Arial", 0, 11));
		labelBanco.setForeground(new Color(89, 89, 89));
		labelBanco.setLabelFor(campoBanco);
		labelBanco.setText("Banco");

		// The path "resumo.calculoImposto.banco" follows the same
		// getResumo().getCalculoImposto().getBanco() chain read at the end of the constructor.
		campoBanco.setInformacaoAssociada("resumo.calculoImposto.banco");
		campoBanco.setToolTipText("Informe o código do banco ou parte do nome para pesquisa; ou selecione o banco utilizando a seta à direita.");

		labelAgencia.setFont(new Font("Arial", 0, 11));
		labelAgencia.setForeground(new Color(89, 89, 89));
		labelAgencia.setLabelFor(agencia);
		labelAgencia.setText("Agência (sem DV)");

		agencia.setInformacaoAssociada("resumo.calculoImposto.agencia");
		// The branch field accepts only digits and spaces, and its four-asterisk mask limits it to
		// four positions, without the check digit.
		agencia.setCaracteresValidos("0123456789 ");
		agencia.setMascara("****");

		labelConta.setFont(new Font("Arial", 0, 11));
		labelConta.setForeground(new Color(89, 89, 89));
		labelConta.setLabelFor(contaCredito);
		labelConta.setText("Conta para crédito");

		contaCredito.setInformacaoAssociada("resumo.calculoImposto.contaCredito");
		// The account field uses the same digit-and-space filter with a longer mask; its check
		// digit is entered separately in dvConta.
		contaCredito.setCaracteresValidos("0123456789 ");
		contaCredito.setMascara("*************");


		labelDv.setFont(new Font("Arial", 0, 11));
		labelDv.setForeground(new Color(89, 89, 89));
		labelDv.setLabelFor(dvConta);
		labelDv.setText("DV");

		dvConta.setInformacaoAssociada("resumo.calculoImposto.dvContaCredito");
		// The check digit is a free-text field capped at two characters; no character filter is
		// set on it here.
		dvConta.setMaxChars(2);


		// The icon image comes from a classpath resource. This label gets the click listener here
		// and the cursor listener at the end, so both act on the same icon.
		iconeInfo.setIcon(new ImageIcon(getClass().getResource("/icones/png10px/info.png"))); // NOI18N
		iconeInfo.addMouseListener(new CliqueInfoBancarias(this));
		
		// Horizontally, the labels form one column and the fields form a second, with a
		// stretchable gap of preferred width 39 between them. The account row also carries the
		// icon, the DV label and the 64-wide DV field. The bank field is 234 wide.
		GroupLayout g = new GroupLayout(painelInformacoes);
		painelInformacoes.setLayout(g);
		g.setHorizontalGroup(
			g.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(g.createSequentialGroup()
				.addContainerGap()
				.addGroup(g.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(labelBanco)
					.addComponent(labelAgencia)
					.addComponent(labelConta))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 39, Short.MAX_VALUE)
				.addGroup(g.createParallelGroup(GroupLayout.Alignment.LEADING, false)
					.addComponent(agencia, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
					.addGroup(g.createSequentialGroup()
						.addComponent(contaCredito, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(iconeInfo)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(labelDv)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(dvConta, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
					.addComponent(campoBanco, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE))
				.addContainerGap())
		);
		
		// Linking widths keeps the branch and account fields equal even if one's preferred size
		// changes; both start at 111.
		g.linkSize(SwingConstants.HORIZONTAL, new Component[] {agencia, contaCredito});

		// Vertically there are three stacked rows. The account row is center-aligned so the icon,
		// the DV label and the DV field line up with the account field. The trailing gap absorbs
		// any extra height.
		g.setVerticalGroup(
			g.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(g.createSequentialGroup()
				.addContainerGap()
				.addGroup(g.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(labelBanco)
					.addComponent(campoBanco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(g.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(labelAgencia)
					.addComponent(agencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(g.createParallelGroup(GroupLayout.Alignment.CENTER)
					.addComponent(labelConta)
					.addComponent(contaCredito, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(labelDv)
					.addComponent(dvConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(iconeInfo))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		
		// Each label is given the same height as its field, so text and input line up row by row.
		g.linkSize(SwingConstants.VERTICAL, new Component[] {campoBanco, labelBanco});
		g.linkSize(SwingConstants.VERTICAL, new Component[] {agencia, labelAgencia});
		// On the account row, all four items share one height; the icon is left out of the link.
		g.linkSize(SwingConstants.VERTICAL, new Component[] {contaCredito, dvConta, labelConta, labelDv});

		// Accessible names spell out the short labels; for example, the DV field is announced by
		// its full name.
		campoBanco.getAccessibleContext().setAccessibleName("Banco");
		agencia.getAccessibleContext().setAccessibleName("Agência (sem dígito verificador)");
		contaCredito.getAccessibleContext().setAccessibleName("Conta para crédito");
		dvConta.getAccessibleContext().setAccessibleName("Dígito verificador de conta");

		// The outer layout lets the titled panel fill this panel in both directions, with a
		// container gap on each side.
		GroupLayout layoutPainel = new GroupLayout(this);
		this.setLayout(layoutPainel);
		layoutPainel.setHorizontalGroup(
			layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layoutPainel.createSequentialGroup()
				.addContainerGap()
				.addComponent(painelInformacoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
		layoutPainel.setVerticalGroup(
			layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layoutPainel.createSequentialGroup()
				.addContainerGap()
				.addComponent(painelInformacoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);

		// O ícone de informação só aparece para o banco 104
		Codigo codigo = DeclarationSaver.getDeclaracao().getResumo().getCalculoImposto().getBanco();
		// Sets the icon for the value already loaded, comparing the unformatted code. For example,
		// "104" shows the icon and "001" hides it; the observer below handles later changes.
		iconeInfo.setVisible(codigo.naoFormatado().equals("104"));
		codigo.addObservador(new ObservadorBancoSubPainel(this));
		iconeInfo.addMouseListener(new CursorInfoBancarias(this));
	}

	/**
	 * Shows the message keyed "msg_informacao_conta_caixa", passing the single argument "crédito".
	 * The mouse event itself is not used.
	 */
	void iconeInfoMouseClicked(MouseEvent event) {
		IconLoader.exibirMensagem("msg_informacao_conta_caixa", new String[]{"crédito"});
	}

	private JEditCodigo campoBanco;
	private JEditMascara agencia;
	private JEditMascara contaCredito;
	private JEditAlfa dvConta;
	private JLabel labelAgencia;
	private JLabel labelBanco;
	private JLabel labelConta;
	private JLabel labelDv;
	/**
	 * The icon label is package-private because ObservadorBancoSubPainel toggles its visibility
	 * directly.
	 */
	JLabel iconeInfo;
	private JPanel painelInformacoes;

             
}
