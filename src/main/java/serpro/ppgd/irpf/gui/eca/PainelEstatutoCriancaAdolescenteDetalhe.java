package serpro.ppgd.irpf.gui.eca;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * One donation made in the declaration to a fund for children and adolescents (ECA): the type of
 * fund, the UF (state and municipal funds) and the municipality (municipal funds), the fund's CNPJ,
 * which the donation's observers fill from the choice, and the value. The fields edit the donation
 * itself; OK goes back to the list.
 */
public class PainelEstatutoCriancaAdolescenteDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditCodigo campoTipo = new JEditCodigo();
	private final JEditCodigo campoUf = new JEditCodigo();
	private final JEditCodigo campoMunicipio = new JEditCodigo();
	final JEditCNPJ campoCnpj = new JEditCNPJ();
	final JEditValor campoValor = new JEditValor();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelEstatutoCriancaAdolescenteDetalhe(EstatutoCriancaAdolescente doacao) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_eca");
		formulario(painelDados);

		campoTipo.setInformacao(doacao.getTipoFundo());
		campoUf.setInformacao(doacao.getUf());
		campoMunicipio.setInformacao(doacao.getMunicipio());
		campoCnpj.setInformacao(doacao.getCnpjFundo());
		campoValor.setInformacao(doacao.getValor());

		linha("Tipo do fundo", campoTipo, 200);
		linha("UF", campoUf, 200);
		linha("Munic\u00edpio", campoMunicipio, 300);
		linha("CNPJ do fundo", campoCnpj, 150);
		linha("Valor (R$)", campoValor, 150);
	}

	private void linha(String texto, JComponent campo, int largura) {
		campo.setPreferredSize(new Dimension(largura, campo.getPreferredSize().height));
		linhaFormulario(painelDados, linha++, texto, campo, false);
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of ECA donations. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.ESTATUTO_CRIANCA_PANEL);
	}

	@Override
	public String getTitulo() {
		return "Doa\u00e7\u00e3o Diretamente na Declara\u00e7\u00e3o - ECA";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_estatuto.png");
	}

	@Override
	public JComponent getComponent() {
		return campoTipo;
	}

	@Override
	public String getHelpText() {
		return "ficha_eca";
	}
}
