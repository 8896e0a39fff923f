package serpro.ppgd.irpf.gui.pagamentos;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.pagamentos.Pagamentos;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Pagamentos Efetuados": the payments of the open declaration, one a row (code,
 * beneficiary, CPF/CNPJ, amount paid, part not deductible); Incluir and Alterar open the payment
 * in PainelPagamentosDetalhe.
 */
public class PainelPagamentosLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "C\u00f3d.", "Nome do benefici\u00e1rio", "CPF/CNPJ do benefici\u00e1rio",
			"Valor pago", "Parc. n\u00e3o dedut\u00edvel" };

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getPagamentos(), TITULOS, 1) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Pagamento pagamento = (Pagamento) ((Pagamentos) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return pagamento.getCodigo();
				case 2:
					return pagamento.getNomeBeneficiario();
				case 3:
					return pagamento.getNiBeneficiario();
				case 4:
					return pagamento.getValorPago();
				case 5:
					return pagamento.getParcelaNaoDedutivel();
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
		return "ficha_pagamentos";
	}

	private Pagamentos getPagamentos() {
		return (Pagamentos) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelPagamentosDetalhe((Pagamento) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados("Pagamentos Efetuados");
	}

	@Override
	public String getTitulo() {
		return "Pagamentos Efetuados";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_pagamentos.png");
	}
}
