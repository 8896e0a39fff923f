/*
 * A non-null validator that, when built without a field name, rebuilds the standard non-null
 * message from the validated field's own name on each run. It then delegates to the superclass
 * check.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class Validacao extends ValidadorNaoNulo {

	private boolean comNomeCampo = false;

	public Validacao(byte tipoValidador, String nomeCampo) {
		super(tipoValidador, nomeCampo);
		comNomeCampo = true;
	}

	public Validacao(byte tipoValidador) {
		super(tipoValidador);
	}

	public RetornoValidacao validarImplementado() {
		// When a field name was given, the message is not overwritten.
		if (!comNomeCampo) {
			String[] argumentos = new String[1];
			argumentos[0] = getInformacao().getNomeCampo();
			setMensagemValidacao(Mensagens.getMensagem("msg_validador_nao_nulo", argumentos));
		}
		return super.validarImplementado();
	}

}
