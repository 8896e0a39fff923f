package serpro.ppgd.irpf.gui.doacoes;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.doacoes.Doacoes;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Doa\u00e7\u00f5es Efetuadas": the donations of the open declaration, one a row (code,
 * beneficiary, CPF/CNPJ, amount paid, part not deductible), with the incentive deduction they give
 * under the list; Incluir and Alterar open the donation in PainelDoacoesDetalhe.
 */
public class PainelDoacoesLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "C\u00f3d.", "Nome do benefici\u00e1rio", "CPF/CNPJ do benefici\u00e1rio",
			"Valor pago", "Parc. n\u00e3o dedut\u00edvel" };

	public PainelDoacoesLista() {
		adicionarTotais(getDoacoes().getTotalDeducaoIncentivo());
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getDeclaracao().getDoacoes(), TITULOS, 1) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Doacao doacao = (Doacao) ((Doacoes) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return doacao.getCodigo();
				case 2:
					return doacao.getNomeBeneficiario();
				case 3:
					return doacao.getNiBeneficiario();
				case 4:
					return doacao.getValorPago();
				case 5:
					return doacao.getParcelaNaoDedutivel();
				default:
					return super.getInformacao(linha, coluna);
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(30, 30, 250, 130, 90, 90);
	}

	@Override
	protected String getHelpId() {
		return "ficha_doacoes";
	}

	private Doacoes getDoacoes() {
		return (Doacoes) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelDoacoesDetalhe((Doacao) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados("Doa\u00e7\u00f5es Efetuadas");
	}

	@Override
	public String getTitulo() {
		return "Doa\u00e7\u00f5es Efetuadas";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_doacoes.png");
	}
}
