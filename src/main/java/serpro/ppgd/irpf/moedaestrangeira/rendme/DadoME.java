package serpro.ppgd.irpf.moedaestrangeira.rendme;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Summary of one item of gains received in foreign currency, as imported from GCME: the amounts
 * received and their cost, the gain before and after the reductions and the tax due and paid.
 * Every field is read-only; the CPF must be the holder's or a dependent's.
 */
public class DadoME extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF");

	private Alfa numeroItem = new Alfa(this, "N\u00famero do item");

	private CampoValor totalRecebidoParcelas = new CampoValor(this, "Total recebido nas parcelas");

	private CampoValor totalCustoParcelas = new CampoValor(this, "Total do custo das parcelas");

	private CampoValor ganhoCapital1 = new CampoValor(this, "Ganho de capital 1 (moeda estrangeira)");

	private CampoValor ganhoCapital1Reais = new CampoValor(this, "Ganho de capital 1 (em reais)");

	private CampoValor reducaoMP252 = new CampoValor(this, "Redu\u00e7\u00e3o (MP 252)");

	private CampoValor reducao7713 = new CampoValor(this, "Redu\u00e7\u00e3o (Lei 7.713)");

	private CampoValor compensacaoMP252 = new CampoValor(this, "Compensa\u00e7\u00e3o (MP 252)");

	private CampoValor ganhoCapital2 = new CampoValor(this, "Ganho de capital 2");

	private CampoValor ganhoCapital3 = new CampoValor(this, "Ganho de capital 3");

	private CampoValor totalImpostoDevido = new CampoValor(this, "Total do imposto devido");

	private CampoValor totalImpostoPago = new CampoValor(this, "Total do imposto pago");

	/** Package-private so ValidadorCpfDadoME can read it. */
	WeakReference declaracaoRef;

	public DadoME(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference(declaracao);
		for (serpro.ppgd.negocio.Informacao campo : recuperarCamposInformacao()) {
			campo.setReadOnly(true);
		}
		cpf.addValidador(new ValidadorCpfDadoME(this, (byte) 3));
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public CampoValor getTotalRecebidoParcelas() {
		return totalRecebidoParcelas;
	}

	public CampoValor getTotalCustoParcelas() {
		return totalCustoParcelas;
	}

	public CampoValor getGanhoCapital1() {
		return ganhoCapital1;
	}

	public CampoValor getGanhoCapital1Reais() {
		return ganhoCapital1Reais;
	}

	public CampoValor getReducaoMP252() {
		return reducaoMP252;
	}

	public CampoValor getReducao7713() {
		return reducao7713;
	}

	public CampoValor getCompensacaoMP252() {
		return compensacaoMP252;
	}

	public CampoValor getGanhoCapital2() {
		return ganhoCapital2;
	}

	public CampoValor getGanhoCapital3() {
		return ganhoCapital3;
	}

	public CampoValor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public CampoValor getTotalImpostoPago() {
		return totalImpostoPago;
	}
}
