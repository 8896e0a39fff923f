package serpro.ppgd.itr.aquisicaoalienacao;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorData;

/** One expropriation (or transfer to a public body) of part of the property. */
public class InformacaoDesapropriacao extends ObjetoNegocio {

	private ValorNumericoFixo area = new ValorNumericoFixo(this, "Área (ha)");

	private Data data = new Data(this, "Data");

	private CNPJ cnpjDesaproprianteAdquirente = new CNPJ(this, "CNPJ do desapropriante ou adquirente");

	public InformacaoDesapropriacao() {
		data.addValidador(new ValidadorData((byte) 3));
		cnpjDesaproprianteAdquirente.addValidador(new ValidadorCNPJ((byte) 3));
		setFicha("Aquisição e Alienação");
	}

	public ValorNumericoFixo getArea() {
		return area;
	}

	public Data getData() {
		return data;
	}

	public CNPJ getCnpjDesaproprianteAdquirente() {
		return cnpjDesaproprianteAdquirente;
	}
}
