package serpro.ppgd.irpf.moedaestrangeira.especie;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One item of gains on the disposal of foreign currency in cash (espécie) imported from GCME: who
 * declared it, its number and the capital gain it gave.
 */
public class ItemDadosEspecie extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF");

	private Alfa numeroItem = new Alfa(this, "N\u00famero do item");

	private CampoValor ganhoCapital = new CampoValor(this, "Ganho de capital");

	public ItemDadosEspecie() {
		setFicha("Moeda Estrangeira - Esp\u00e9cie");
		cpf.setReadOnly(true);
		numeroItem.setReadOnly(true);
		ganhoCapital.setReadOnly(true);
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public CampoValor getGanhoCapital() {
		return ganhoCapital;
	}
}
