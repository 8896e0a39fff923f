package serpro.ppgd.irpf.gui.dependentes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Dependentes": the dependents of the open declaration, one a row (code of the
 * relationship, name, birth date, CPF), and the total deduction they give; Incluir and Alterar
 * open the dependent in PainelDependentesDetalhe.
 */
public class PainelDependentesLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "C\u00f3d.", "Nome", "Data de nascimento", "CPF" };

	/** The total deduction with dependents (read only, follows the list). */
	final JEditValor campoTotal = new JEditValor();

	public PainelDependentesLista() {
		Dependentes dependentes = getDependentes();
		campoTotal.setInformacao(dependentes.getTotalDeducaoDependentes());
		campoTotal.setPreferredSize(new Dimension(130, campoTotal.getPreferredSize().height));
		JLabel rotulo = new JLabel(dependentes.getTotalDeducaoDependentes().getNomeCampo());
		rotulo.setFont(new Font("Arial", 0, 11));
		rotulo.setForeground(new Color(89, 89, 89));
		rotulo.setLabelFor(campoTotal);
		getToolbar().add(rotulo, 0);
		getToolbar().add(campoTotal, 1);
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getDependentes(), TITULOS, 1) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Dependente dependente = (Dependente) ((Dependentes) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return dependente.getCodigo();
				case 2:
					return dependente.getNome();
				case 3:
					return dependente.getDataNascimento();
				case 4:
					return dependente.getCpfDependente();
				default:
					return super.getInformacao(linha, coluna);
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(30, 30, 280, 110, 110);
	}

	@Override
	protected String getHelpId() {
		return "ficha_dependentes";
	}

	private Dependentes getDependentes() {
		return (Dependentes) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelDependentesDetalhe((Dependente) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados("Dependentes");
	}

	@Override
	public String getTitulo() {
		return "Dependentes";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_depend.png");
	}
}
