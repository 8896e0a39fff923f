package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One instalment received of a GCAP disposal (CPGC): month, amount received and deferred, the gain
 * it carries, the reinvestment applied and the tax due, withheld and paid.
 */
public class ItemDadosCPGC extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "Cpf");

	private Alfa numeroItem = new Alfa(this, "Numero item");

	private Alfa mesRecebimento = new Alfa(this, "Mes recebimento");

	private Alfa codNatureza = new Alfa(this, "Cod natureza");

	private P valorRecebido = new P(this, "Valor recebido");

	private Alfa recebido = new Alfa(this, "Recebido");

	private P percentDiferimento = new P(this, "Percent diferimento", 3, 6);

	private P ganhoCapital = new P(this, "Ganho capital");

	private P percentAplica = new P(this, "Percent aplica", 3, 6);

	private Alfa aplicado = new Alfa(this, "Aplicado");

	private P ganhoAposAplica = new P(this, "Ganho apos aplica");

	private P impDevAplica = new P(this, "Imp dev aplica");

	private P impostoDevido = new P(this, "Imposto devido");

	private P impostoRendaFonte = new P(this, "Imposto renda fonte");

	private P impostoAposComp = new P(this, "Imposto apos comp");

	private P impostoPago = new P(this, "Imposto pago");

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public Alfa getMesRecebimento() {
		return mesRecebimento;
	}

	public Alfa getCodNatureza() {
		return codNatureza;
	}

	public P getValorRecebido() {
		return valorRecebido;
	}

	public Alfa getRecebido() {
		return recebido;
	}

	public P getPercentDiferimento() {
		return percentDiferimento;
	}

	public P getGanhoCapital() {
		return ganhoCapital;
	}

	public P getPercentAplica() {
		return percentAplica;
	}

	public Alfa getAplicado() {
		return aplicado;
	}

	public P getGanhoAposAplica() {
		return ganhoAposAplica;
	}

	public P getImpDevAplica() {
		return impDevAplica;
	}

	public P getImpostoDevido() {
		return impostoDevido;
	}

	public P getImpostoRendaFonte() {
		return impostoRendaFonte;
	}

	public P getImpostoAposComp() {
		return impostoAposComp;
	}

	public P getImpostoPago() {
		return impostoPago;
	}
}
