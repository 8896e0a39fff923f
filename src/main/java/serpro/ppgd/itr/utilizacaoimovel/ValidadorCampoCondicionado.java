package serpro.ppgd.itr.utilizacaoimovel;

import classes.Mensagens;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * <br>Validador para verificar se um dado campo é preenchido condicionado a outro.
 * Caso o campo condicionante esteja preenchido com valor diferente de zero, este campo deverá ser preenchido.
 * A configuração do validador é feita pelo contrutor. 
 */
public final class ValidadorCampoCondicionado extends ValidadorNaoNulo{
	
	/**
	 * Construtor da classe que recebe os parametros.
	 * 
	 * @param severidade não utilizado
	 * @param par O objeto que será usado como critério de validação do validador.
	 * @param codMensagemErro código da mensagem a ser exibida quando o validador encontrar erro.
	 */
	public ValidadorCampoCondicionado(final byte severidade, final Object par, final String codMensagemErro) {
		// The severity argument is ignored. The level is always 2.
		super((byte) 2);
		// Turns each pair of spaces into a space plus &nbsp;, so HTML rendering of the message
		// keeps both spaces.
		setMensagemValidacao(Mensagens.getMensagem(codMensagemErro).replaceAll("(\\ ){2}"," &nbsp;"));
		setParValidacao(par);
		// The paired field must be an Informacao. Otherwise construction logs the problem and
		// throws IllegalArgumentException. The observer lets changes to the paired field reach
		// this validator.
		if (getParValidacao() != null && getParValidacao() instanceof Informacao) {
			Informacao info = (Informacao) getParValidacao();
			info.addObservador(new ObservadorCampoCondicionado(this));
		} else {
			String msg = "Campo " + getInformacao().getNomeCampo() + " de " + getInformacao().getOwner().getClass() + " está com seu Par de validação nulo ou não é Informacao";
			LogPPGD.erro(msg);
			throw new IllegalArgumentException(msg);
			
		}
	}
	
	/**
	 * Sinaliza o campo validado como válido para edição.
	 */
	protected final void marcarCampoValidoEdicao() {
		getInformacao().sinalizaValidoEdit();
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		// Deactivated while the two nested validar calls run, so those calls do not enter this
		// validator again. It is reactivated before the result is computed.
		setValidadorAtivo(false);
		if (getParValidacao() != null && getParValidacao() instanceof Informacao) {
			final Informacao par = (Informacao) getParValidacao();
			boolean isOk = true;
			if (!getInformacao().isVazio()) {
				getInformacao().validar();
			}
			if (!par.isVazio())
				par.validar();
			setValidadorAtivo(true);
			final boolean preenchido = !getInformacao().isVazio() && getInformacao().isValido();
			// The paired field must be a Valor, otherwise the cast fails. longValue truncates, so
			// a paired value of 0,5 counts as 0 and does not require this field.
			final boolean parPreenchido = !par.isVazio() && par.isValido() && ((Valor) par).getConteudo().longValue() != 0L;

			// This is an error only when the paired field is filled with a nonzero value while
			// this field is empty or invalid.
			if (!preenchido && parPreenchido)
				isOk = false;

			return isOk ? new RetornoValidacao((byte) 0)
					: new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		} else {
			String msg = "Campo " + getInformacao().getNomeCampo() + " de " + getInformacao().getOwner().getClass() + " está com seu Par de validação nulo ou não é Informacao";
			LogPPGD.erro(msg);
			throw new IllegalArgumentException(msg);
		}
	}	
}
