package serpro.ppgd.itr.aquisicaoalienacao;

import classes.Mensagens;

import serpro.ppgd.itr.ValidadorNirf;
import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.NIRF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorData;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * One acquisition or alienation of part or all of the property: the area, the date, and the CPF or
 * CNPJ and the NIRF of the other party.
 */
public class InformacaoAquisicaoAlienacao extends ObjetoNegocio {

	private ValorNumericoFixo area = new ValorNumericoFixo(this, "Área (ha)");

	private Data data = new Data(this, "Data");

	private NI niAlienanteAdquirente = new NI(this, "CPF ou CNPJ do alienante ou adquirente");

	private NIRF nirfImovelAlienanteAdquirente = new NIRF(this, "NIRF do imóvel do alienante ou adquirente");

	public InformacaoAquisicaoAlienacao() {
		data.addValidador(new ValidadorData((byte) 3));
		niAlienanteAdquirente.addValidador(new ValidadorNI((byte) 3, Mensagens.getMensagem("ni_invalido")));
		nirfImovelAlienanteAdquirente.addValidador(new ValidadorNirf(this, (byte) 3));
		setFicha("Aquisição e Alienação");
	}

	public ValorNumericoFixo getArea() {
		return area;
	}

	public Data getData() {
		return data;
	}

	public NI getNiAlienanteAdquirente() {
		return niAlienanteAdquirente;
	}

	public NIRF getNirfImovelAlienanteAdquirente() {
		return nirfImovelAlienanteAdquirente;
	}
}
