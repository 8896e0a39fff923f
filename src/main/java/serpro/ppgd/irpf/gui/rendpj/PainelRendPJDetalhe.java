package serpro.ppgd.irpf.gui.rendpj;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.EditorCampoCpf;
import classes.IconLoader;
import classes.Tabelas;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Informacao;

/**
 * One income of the ficha "Rendimentos Tributáveis Recebidos de PJ": the dependent (dependents'
 * tab, chosen among the ficha Dependentes), the paying source, the income, the official pension
 * contribution, the tax withheld and the 13th salary. The fields edit the income itself; OK goes
 * back to the list.
 */
public class PainelRendPJDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final RendPJTitular rend;

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	final JEditNI campoNiFonte = new JEditNI();

	final JEditValor campoRendimentos = new JEditValor();

	private int linha;

	public PainelRendPJDetalhe(RendPJTitular rend) {
		this.rend = rend;
		PlataformaPPGD.getPlataforma().setHelpID(this, rend instanceof RendPJDependente ? "RendPJDependentes" : "RendPJTitular");
		formulario(painelDados);
		if (rend instanceof RendPJDependente) {
			EditorCampoCpf campoCpf = new EditorCampoCpf();
			linha("CPF do dependente", campoCpf, ((RendPJDependente) rend).getCpfDependente());
			campoCpf.setTabela(Tabelas.getTabelaDependentes());
		}
		linha("CPF/CNPJ da fonte pagadora", campoNiFonte, rend.getNIFontePagadora());
		JEditAlfa campoNome = new JEditAlfa();
		campoNome.setMaxChars(60);
		linha("Nome da fonte pagadora", campoNome, rend.getNomeFontePagadora());
		linha("Rendimentos recebidos de pessoa jur\u00eddica", campoRendimentos, rend.getRendRecebidoPJ());
		linha("Contribui\u00e7\u00e3o previdenci\u00e1ria oficial", new JEditValor(), rend.getContribuicaoPrevOficial());
		linha("Imposto retido na fonte", new JEditValor(), rend.getImpostoRetidoFonte());
		linha("13\u00ba sal\u00e1rio", new JEditValor(), rend.getDecimoTerceiro());
	}

	private void linha(String texto, JEditCampo campo, Informacao informacao) {
		campo.setInformacao(informacao);
		campo.getAccessibleContext().setAccessibleName(texto);
		if (!(campo instanceof JEditAlfa)) {
			campo.setPreferredSize(new Dimension(campo instanceof EditorCampoCpf ? 300 : 150, campo.getPreferredSize().height));
		}
		linhaFormulario(painelDados, linha++, texto, campo, campo instanceof JEditAlfa);
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of the titular's or the dependents' incomes. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(new PainelDadosRendPJ(rend.getNomeAba()));
	}

	@Override
	public String getTitulo() {
		return "Rendimentos Tribut\u00e1veis Recebidos de Pessoa Jur\u00eddica";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_rend_pj.png");
	}

	@Override
	public JComponent getComponent() {
		return campoNiFonte;
	}

	@Override
	public String getHelpText() {
		return rend instanceof RendPJDependente ? "RendPJDependentes" : "RendPJTitular";
	}
}
