package serpro.ppgd.irpf.gui.doacoes;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Observador;

/**
 * One donation of the ficha "Doações Efetuadas": its code, the beneficiary (the names of the fields
 * follow the code, as the donation's observer sets them), the amount paid and, for codes 41 and 99,
 * the part not deductible. The fields edit the donation itself; OK goes back to the list.
 */
public class PainelDoacoesDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final Doacao doacao;

	private final JEditCodigo campoCodigo = new JEditCodigo();
	private final JLabel labelNome = rotulo("");
	private final JEditAlfa campoNome = new JEditAlfa();
	private final JLabel labelNi = rotulo("");
	final JEditNI campoNi = new JEditNI();
	private final JEditValor campoValorPago = new JEditValor();
	final JEditValor campoParcela = new JEditValor();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelDoacoesDetalhe(Doacao doacao) {
		this.doacao = doacao;
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_doacoes");
		formulario(painelDados);

		campoCodigo.setInformacao(doacao.getCodigo());
		campoNome.setInformacao(doacao.getNomeBeneficiario());
		campoNi.setInformacao(doacao.getNiBeneficiario());
		campoValorPago.setInformacao(doacao.getValorPago());
		campoParcela.setInformacao(doacao.getParcelaNaoDedutivel());
		campoCodigo.setPreferredSize(new Dimension(420, campoCodigo.getPreferredSize().height));
		campoNome.setPreferredSize(new Dimension(420, campoNome.getPreferredSize().height));
		for (JComponent campo : new JComponent[] { campoNi, campoValorPago, campoParcela }) {
			campo.setPreferredSize(new Dimension(150, campo.getPreferredSize().height));
		}

		linha(rotulo("C\u00f3digo"), campoCodigo);
		linha(labelNome, campoNome);
		linha(labelNi, campoNi);
		linha(rotulo("Valor pago"), campoValorPago);
		linha(rotulo("Parcela n\u00e3o dedut\u00edvel/valor reembolsado"), campoParcela);

		doacao.getCodigo().addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object antes, Object depois) {
				atualizaCampos();
			}
		});
		atualizaCampos();
	}

	/** The beneficiary's field names follow the code; the part not deductible applies to 41 and 99. */
	final void atualizaCampos() {
		labelNome.setText(doacao.getNomeBeneficiario().getNomeCampo());
		labelNi.setText(doacao.getNiBeneficiario().getNomeCampo());
		String codigo = doacao.getCodigo().naoFormatado();
		campoParcela.setEnabled("41".equals(codigo) || "99".equals(codigo));
	}

	private void linha(JLabel label, JComponent campo) {
		linhaFormulario(painelDados, linha++, label, campo, !campo.isPreferredSizeSet());
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of donations. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.DOACOES_PANEL);
	}

	@Override
	public String getTitulo() {
		return "Doa\u00e7\u00f5es Efetuadas";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_doacoes.png");
	}

	@Override
	public JComponent getComponent() {
		return campoCodigo;
	}

	@Override
	public String getHelpText() {
		return "ficha_doacoes";
	}
}
