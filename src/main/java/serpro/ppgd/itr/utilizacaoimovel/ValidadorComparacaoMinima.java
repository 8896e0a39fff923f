package serpro.ppgd.itr.utilizacaoimovel;

import classes.Mensagens;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;

/**
 * <br>Validador que gera inconsistência quando o valor informado é maior que a área comparada.
 */
public final class ValidadorComparacaoMinima extends ValidadorImpeditivoDefault {

	private ValorNumericoFixo areaComparada;

	/**
	 * Construtor da classe que recebe os parametros.
	 * 
	 * @param severidade não utilizado
	 * @param areaComparada área que não pode ser menor que o valor informado.
	 */
	public ValidadorComparacaoMinima(final byte severidade, ValorNumericoFixo areaComparada) {

		// The message stays empty at construction. It is supplied when validation fails. The
		// severity argument is ignored in favor of 5.
		super("");
		super.setSeveridade((byte) 5);
		super.setTipoExibicao(0);
		this.areaComparada = areaComparada;
	}

	/**
	 * Implementa as validações. Compara a área comparada com o valor informado.
	 * 
	 * @return RetornoValidacao, nulo quando não gera inconsistência
	 */
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		ValorNumericoFixo valor = new ValorNumericoFixo();

		// The incoming content is compared, not the stored one.
		valor.setConteudo((String) this.getProximoConteudo());

		// Fails when the compared area is smaller than the incoming value. For example, 10 against
		// 12 fails, while 12 against 12 passes.
		if (areaComparada.comparacao("<", valor)) {
			retorno = new RetornoValidacao(Mensagens.getMensagem("50"));
		}

		return retorno;
	}

	/**
	 * Não implementado
	 */
	public final void acaoOk() {

	}

	/**
	 * Não implementado
	 */
	public final void acaoCancelar() {

	}

	public final String getTituloPopup() {
		return this.getInformacao().getNomeCampo();
	}
}
