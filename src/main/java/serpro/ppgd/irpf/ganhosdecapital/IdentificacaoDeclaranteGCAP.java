package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Who declared capital gains in GCAP (the holder or a dependent) and the totals of the GCAP data:
 * exclusively taxed gain, exempt gains (small value, single property, reductions) and tax due,
 * paid and deferred.
 */
public class IdentificacaoDeclaranteGCAP extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "Cpf");

	private Alfa nome = new Alfa(this, "Nome");

	private Alfa paisDeclarante = new Alfa(this, "Pais declarante");

	private Data dataInicioPermanencia = new Data(this, "Data inicio permanencia");

	private Data dataFimPermanencia = new Data(this, "Data fim permanencia");

	private P valorExclusivo = new P(this, "Valor exclusivo");

	private P valorPequeno = new P(this, "Valor pequeno");

	private P valorUnicoImovel = new P(this, "Valor unico imovel");

	private P valorReducao = new P(this, "Valor reducao");

	private P valorImpostoDevido = new P(this, "Valor imposto devido");

	private P valorImpostoPago = new P(this, "Valor imposto pago");

	private P valorImpostoDiferidoAnosPosteriores = new P(this, "Valor imposto diferido anos posteriores");

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getPaisDeclarante() {
		return paisDeclarante;
	}

	public Data getDataInicioPermanencia() {
		return dataInicioPermanencia;
	}

	public Data getDataFimPermanencia() {
		return dataFimPermanencia;
	}

	public P getValorExclusivo() {
		return valorExclusivo;
	}

	public P getValorPequeno() {
		return valorPequeno;
	}

	public P getValorUnicoImovel() {
		return valorUnicoImovel;
	}

	public P getValorReducao() {
		return valorReducao;
	}

	public P getValorImpostoDevido() {
		return valorImpostoDevido;
	}

	public P getValorImpostoPago() {
		return valorImpostoPago;
	}

	public P getValorImpostoDiferidoAnosPosteriores() {
		return valorImpostoDiferidoAnosPosteriores;
	}
}
