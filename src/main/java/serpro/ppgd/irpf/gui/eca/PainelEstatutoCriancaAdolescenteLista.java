package serpro.ppgd.irpf.gui.eca;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.eca.ColecaoEstatutoCriancaAdolescente;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Doa\u00e7\u00f5es Diretamente na Declara\u00e7\u00e3o - ECA": the donations made in the declaration
 * to the funds for children and adolescents, one a row (type of fund, UF, municipality, the fund's
 * CNPJ, value), with what may still be donated and the totals under the list; Incluir and Alterar
 * open the donation in PainelEstatutoCriancaAdolescenteDetalhe.
 */
public class PainelEstatutoCriancaAdolescenteLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "Tipo do fundo", "UF", "Munic\u00edpio", "CNPJ do fundo", "Valor" };

	public PainelEstatutoCriancaAdolescenteLista() {
		ColecaoEstatutoCriancaAdolescente doacoes = getDoacoes();
		adicionarTotais(doacoes.getValorDisponivelDoacao(), doacoes.getTotalDeducaoIncentivoBruto(), doacoes.getTotalDeducaoIncentivoLiquido());
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getDeclaracao().getColecaoEstatutoCriancaAdolescente(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				EstatutoCriancaAdolescente doacao = (EstatutoCriancaAdolescente) ((ColecaoEstatutoCriancaAdolescente) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return doacao.getTipoFundo();
				case 2:
					return doacao.getUf();
				case 3:
					return doacao.getNomeMunicipio();
				case 4:
					return doacao.getCnpjFundo();
				case 5:
					return doacao.getValor();
				default:
					return super.getInformacao(linha, coluna);
				}
			}

			@Override
			public Object getValueAt(int linha, int coluna) {
				Informacao informacao = getInformacao(linha, coluna);
				if (informacao == null) {
					return "";
				}
				return coluna == 1 ? ((Codigo) informacao).getConteudoAtual(1) : coluna == 2 ? informacao.naoFormatado() : informacao.formatado();
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(30, 80, 40, 200, 130, 90);
	}

	@Override
	protected String getHelpId() {
		return "ficha_eca";
	}

	private ColecaoEstatutoCriancaAdolescente getDoacoes() {
		return (ColecaoEstatutoCriancaAdolescente) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelEstatutoCriancaAdolescenteDetalhe((EstatutoCriancaAdolescente) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados("Doa\u00e7\u00f5es Diretamente na Declara\u00e7\u00e3o - ECA");
	}

	@Override
	public String getTitulo() {
		return "Doa\u00e7\u00f5es Diretamente na Declara\u00e7\u00e3o - ECA";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_doacoes.png");
	}
}
