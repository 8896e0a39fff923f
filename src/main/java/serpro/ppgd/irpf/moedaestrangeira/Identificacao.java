package serpro.ppgd.irpf.moedaestrangeira;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The identification of one item of gains in foreign currency imported from GCME: who declared
 * it, its number, the asset, and whether it was received in instalments ("S") or not ("N").
 */
public class Identificacao extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF");

	private Alfa numeroItem = new Alfa(this, "N\u00famero do item");

	private Alfa descricaoBem = new Alfa(this, "Descri\u00e7\u00e3o do bem");

	private Alfa indicadorPrestacao = new Alfa(this, "Recebido em presta\u00e7\u00f5es");

	public Identificacao() {
		cpf.setReadOnly(true);
		numeroItem.setReadOnly(true);
		descricaoBem.setReadOnly(true);
		indicadorPrestacao.setReadOnly(true);
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public Alfa getDescricaoBem() {
		return descricaoBem;
	}

	public Alfa getIndicadorPrestacao() {
		return indicadorPrestacao;
	}
}
