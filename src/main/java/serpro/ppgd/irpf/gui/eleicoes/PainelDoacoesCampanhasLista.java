package serpro.ppgd.irpf.gui.eleicoes;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.eleicoes.Doacao;
import serpro.ppgd.irpf.eleicoes.DoacoesEleitorais;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Doações a Partidos Políticos, Comitês Financeiros e Candidatos a Cargos Eletivos": the
 * donations of the open declaration, one a row (CNPJ, name, value). Incluir opens a new donation in
 * PainelDoacoesCampanhasDetalhe, which adds it to the list on OK; Alterar opens the selected one.
 */
public class PainelDoacoesCampanhasLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "CNPJ", "Nome do candidato, partido pol\u00edtico ou comit\u00ea financeiro", "Valor" };

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getDeclaracao().getDoacoesEleitorais(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Doacao doacao = ((DoacoesEleitorais) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return doacao.getCNPJ();
				case 2:
					return doacao.getNome();
				case 3:
					return doacao.getValor();
				default:
					return super.getInformacao(linha, coluna);
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(30, 130, 350, 100);
	}

	@Override
	protected String getHelpId() {
		return "doacoes_campanhas";
	}

	@Override
	public void incluir(ActionEvent evento) {
		DeclarationSaver.exibirPainel(new PainelDoacoesCampanhasDetalhe(new Doacao(), true));
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelDoacoesCampanhasDetalhe((Doacao) item, false);
	}

	@Override
	public void excluir() {
		excluirSelecionados(getTitulo());
	}

	@Override
	public String getTitulo() {
		return "Doa\u00e7\u00f5es a Partidos Pol\u00edticos, Comit\u00eas Financeiros e Candidatos a Cargos Eletivos";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_doacoes_politicos.png");
	}
}
