package serpro.ppgd.irpf.gui.rendpjexigsuspensa;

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
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeDependente;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Informacao;

/**
 * One income of the ficha "Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa)": the
 * dependent (dependents' tab, chosen among the ficha Dependentes), the paying source, the income and
 * the judicial deposit of the tax. The fields edit the income itself; OK goes back to the list.
 */
public class PainelRendPJComExigibilidadeDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final RendPJComExigibilidadeTitular rend;

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	final JEditNI campoNiFonte = new JEditNI();

	final JEditValor campoRendimentos = new JEditValor();

	private int linha;

	public PainelRendPJComExigibilidadeDetalhe(RendPJComExigibilidadeTitular rend) {
		this.rend = rend;
		PlataformaPPGD.getPlataforma().setHelpID(this, rend instanceof RendPJComExigibilidadeDependente ? "RendPJExigSuspensaDependentes" : "RendPJExigSuspensaTitular");
		formulario(painelDados);
		if (rend instanceof RendPJComExigibilidadeDependente) {
			EditorCampoCpf campoCpf = new EditorCampoCpf();
			linha("CPF do dependente", campoCpf, ((RendPJComExigibilidadeDependente) rend).getCpfDependente());
			campoCpf.setTabela(Tabelas.getTabelaDependentes());
		}
		linha("CPF/CNPJ da fonte pagadora", campoNiFonte, rend.getNIFontePagadora());
		JEditAlfa campoNome = new JEditAlfa();
		campoNome.setMaxChars(60);
		linha("Nome da fonte pagadora", campoNome, rend.getNomeFontePagadora());
		linha("Rendimentos tribut\u00e1veis (imposto com exigibilidade suspensa)", campoRendimentos, rend.getRendExigSuspensa());
		linha("Dep\u00f3sito judicial do imposto", new JEditValor(), rend.getDepositoJudicial());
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
		DeclarationSaver.exibirPainel(new PainelDadosRendPJComExigibilidade(rend.getNomeAba()));
	}

	@Override
	public String getTitulo() {
		return "Rendimentos Tribut\u00e1veis de PJ (Imposto com Exigibilidade Suspensa)";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_rend_pj_susp.png");
	}

	@Override
	public JComponent getComponent() {
		return campoNiFonte;
	}

	@Override
	public String getHelpText() {
		return rend instanceof RendPJComExigibilidadeDependente ? "RendPJExigSuspensaDependentes" : "RendPJExigSuspensaTitular";
	}
}
