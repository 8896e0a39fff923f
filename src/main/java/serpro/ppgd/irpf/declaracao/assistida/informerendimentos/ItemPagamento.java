package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import classes.Tabelas;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * A payment an income statement reports, such as a contribution to a private pension fund: the
 * code of the payment (the codes of the ficha Pagamentos Efetuados), the fund or provider and the
 * amount paid.
 */
public class ItemPagamento extends ObjetoNegocio {

	private Codigo codigo = new Codigo(this, "C\u00f3digo", Tabelas.obterCodigosPagamentos());

	private NI niPrestadorServico = new NI(this, "CPF/CNPJ do prestador");

	private Alfa nomePrestadorServico = new Alfa(this, "Nome do prestador", 60);

	private Valor valorPago = new Valor(this, "Valor pago");

	public Codigo getCodigo() {
		return codigo;
	}

	public NI getNiPrestadorServico() {
		return niPrestadorServico;
	}

	public Alfa getNomePrestadorServico() {
		return nomePrestadorServico;
	}

	public Valor getValorPago() {
		return valorPago;
	}

	/** The code and its description, e.g. "36 - Previdência complementar"; empty with no code. */
	public String obterCodigoMaisDescricaoPagamentoPrevidencia() {
		if (codigo.isVazio()) {
			return "";
		}
		return codigo.naoFormatado() + " - " + codigo.getConteudoAtual(1);
	}
}
