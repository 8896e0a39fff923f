package serpro.ppgd.itr.utilizacaoimovel;

import classes.Mensagens;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;

/**
 * Descrição Teste de Validação De Soma de Areas.
 * Regra: a soma das parcelas com o valor informado não pode ser maior que o total.
 */
public final class ValidadorSomaAreas extends ValidadorImpeditivoDefault {

		
	private ValorNumericoFixo parcelaUm;
	private ValorNumericoFixo parcelaDois;
	private ValorNumericoFixo parcelaTres;
	private ValorNumericoFixo parcelaQuatro;
	private ValorNumericoFixo parcelaCinco;
	private ValorNumericoFixo parcelaSeis;
	private ValorNumericoFixo total;
	
	/**
	 * Construtor da classe que recebe os parametros.
	 * 
	 * @param severidade não utilizado
	 * @param parcelaUm primeira parcela da soma
	 * @param parcelaDois segunda parcela da soma
	 * @param parcelaTres terceira parcela da soma
	 * @param parcelaQuatro quarta parcela da soma
	 * @param parcelaCinco quinta parcela da soma
	 * @param parcelaSeis sexta parcela da soma
	 * @param total valor que a soma não pode exceder
	 */
	public ValidadorSomaAreas(final byte severidade, final ValorNumericoFixo parcelaUm, final ValorNumericoFixo parcelaDois, final ValorNumericoFixo parcelaTres, final ValorNumericoFixo parcelaQuatro, final ValorNumericoFixo parcelaCinco, final ValorNumericoFixo parcelaSeis, final ValorNumericoFixo total) {
		// The message is set only when the check fails. The severity argument is ignored in favor
		// of 5.
		super("");
		super.setSeveridade((byte) 5);
		super.setTipoExibicao(0);
		this.parcelaUm = parcelaUm;
		this.parcelaDois = parcelaDois;
		this.parcelaTres = parcelaTres;
		this.parcelaQuatro = parcelaQuatro;
		this.parcelaCinco = parcelaCinco;
		this.parcelaSeis = parcelaSeis;
		this.total = total;
	}

	/**
	 * Implementa as validações.
	 * 
	 * @return RetornoValidacao, nulo quando não gera inconsistência
	 */
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		ValorNumericoFixo valorSoma = new ValorNumericoFixo();
		//Soma das parcelas com o valor informado.
		final ValorNumericoFixo valorProximo = new ValorNumericoFixo();
		valorProximo.setConteudo((String)this.getProximoConteudo());
		
		// Starts from an empty sum before the parcels are appended.
		valorSoma.clear();
		
		valorSoma.append('+', parcelaUm);
		valorSoma.append('+', parcelaDois);		
		valorSoma.append('+', parcelaTres);		
		valorSoma.append('+', parcelaQuatro);
		valorSoma.append('+', parcelaCinco);
		valorSoma.append('+', parcelaSeis);
		// The incoming content counts as the seventh parcel. For example, 10+20+0+0+0+0+15 = 45,
		// which is greater than a total of 40 and raises an error. A sum equal to the total
		// passes.
		valorSoma.append('+', valorProximo);
		//Gera inconsistência quando a soma é maior que o total.
		if (valorSoma.comparacao(">", total)) {
			retorno = new RetornoValidacao(Mensagens.getMensagem("40"));
			 // The failure message is also stored on the validator, so later reads of
			 // getMensagemValidacao return it.
			 setMensagemValidacao(retorno.getMensagemValidacao());
		}

		return retorno;
	}

	/**
	 * Não implementado
	 */
	public final void acaoOk() {
		//Não há nada a fazer no caso deste validador
	}

	/**
	 * Não implementado
	 */
	public final void acaoCancelar() {
	}

	/**
	 * sobrescrita do método que recupera o nome do campo 
	 * para exibir na mensagem de alerta (popup).
	 * @return String com o nome do campo
	 */
	public final String getTituloPopup() {
		return this.getInformacao().getNomeCampo();
	}
}
