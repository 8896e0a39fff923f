package serpro.ppgd.irpf.gui.resumo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.negocio.Codigo;

/**
 * Tab "Informações Bancárias" of the tax calculation: the account the quotas are debited from
 * (bank, agency, account and its check digit). An info icon shows for the bank 104.
 */
public class PainelAbaInformacoesBancarias extends PainelAbaAb {

	private static final long serialVersionUID = 1L;

	private final JEditCodigo campoBanco = new JEditCodigo();
	private final JEditMascara agencia = new JEditMascara();
	private final JEditMascara contaDebito = new JEditMascara();
	private final JEditAlfa dvConta = new JEditAlfa();

	/** Shown only for the bank 104 (switched by ObservadorBanco). */
	JLabel iconeInfo = new JLabel();

	public PainelAbaInformacoesBancarias(ContainerTab tab) {
		super(tab);
		setBackground(Color.WHITE);
		setLayout(new GridBagLayout());

		campoBanco.setInformacaoAssociada("resumo.calculoImposto.banco");
		campoBanco.setToolTipText("Informe o c\u00f3digo do banco ou selecione o banco utilizando a seta \u00e0 direita.");
		agencia.setInformacaoAssociada("resumo.calculoImposto.agencia");
		agencia.setCaracteresValidos("0123456789 ");
		agencia.setMascara("****");
		contaDebito.setInformacaoAssociada("resumo.calculoImposto.contaCredito");
		contaDebito.setCaracteresValidos("0123456789 ");
		contaDebito.setMascara("*************");
		dvConta.setInformacaoAssociada("resumo.calculoImposto.dvContaCredito");
		dvConta.setMaxChars(2);

		iconeInfo.setIcon(new ImageIcon(getClass().getResource("/icones/png10px/info.png")));
		iconeInfo.addMouseListener(new CliqueInfoBancariasAba(this));
		iconeInfo.addMouseListener(new CursorInfoBancariasAba(this));

		JPanel conta = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
		conta.setOpaque(false);
		conta.add(contaDebito);
		conta.add(iconeInfo);
		JLabel labelDv = rotulo("DV");
		conta.add(labelDv);
		conta.add(dvConta);
		contaDebito.setPreferredSize(new java.awt.Dimension(111, contaDebito.getPreferredSize().height));
		dvConta.setPreferredSize(new java.awt.Dimension(40, dvConta.getPreferredSize().height));
		agencia.setPreferredSize(new java.awt.Dimension(111, agencia.getPreferredSize().height));
		campoBanco.setPreferredSize(new java.awt.Dimension(234, campoBanco.getPreferredSize().height));

		linha(0, "Banco", campoBanco);
		linha(1, "Ag\u00eancia (sem DV)", agencia);
		linha(2, "Conta para d\u00e9bito", conta);
		GridBagConstraints resto = new GridBagConstraints();
		resto.gridy = 3;
		resto.weighty = 1;
		add(new JLabel(), resto);

		campoBanco.getAccessibleContext().setAccessibleName("Banco");
		agencia.getAccessibleContext().setAccessibleName("Ag\u00eancia (sem d\u00edgito verificador)");
		contaDebito.getAccessibleContext().setAccessibleName("Conta para d\u00e9bito");
		dvConta.getAccessibleContext().setAccessibleName("D\u00edgito verificador de conta");

		Codigo codigo = IRPFFacade.getInstancia().getResumo().getCalculoImposto().getBanco();
		iconeInfo.setVisible(codigo.naoFormatado().equals("104"));
		codigo.addObservador(new ObservadorBanco(this));
	}

	private void linha(int linha, String rotulo, JComponent campo) {
		JLabel label = rotulo(rotulo);
		label.setLabelFor(campo);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 8, 4, 8);
		add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		add(campo, c);
	}

	/** The info icon: how to type an account of the bank 104. */
	void iconeInfoMouseClicked(MouseEvent event) {
		IconLoader.exibirMensagem("msg_informacao_conta_caixa", new String[] { "d\u00e9bito" });
	}

	@Override
	public String getText() {
		return "Informa\u00e7\u00f5es Banc\u00e1rias";
	}

	@Override
	public String getTitulo() {
		return getText();
	}

	@Override
	public JComponent getComponent() {
		return campoBanco;
	}
}
