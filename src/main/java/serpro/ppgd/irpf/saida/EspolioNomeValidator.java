/*
 * Runs the inherited taxpayer-name check, and when it fails with the message about the word
 * ESPÓLIO, returns a new result with that message at severity 3.
 */
package serpro.ppgd.irpf.saida;

import serpro.ppgd.irpf.ValidadorNomeContribuinte;
import serpro.ppgd.negocio.RetornoValidacao;

final class EspolioNomeValidator extends ValidadorNomeContribuinte{

	/**
	 * The Saida and severity arguments are unused, and the severity is fixed at 3.
	 */
	EspolioNomeValidator(Saida saida, byte severidade) {
		super((byte) 3);
	}

	/* (sem Javadoc)
	 * @see ValidadorNome#validarImplementado()
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao ret = super.validarImplementado();
		if(ret != null)
			if(ret.getMensagemValidacao().equals("Deve ser informado o nome sem a palavra ESPÓLIO.")){
				super.setSeveridade((byte) 3);
				ret = new RetornoValidacao("Deve ser informado o nome sem a palavra ESPÓLIO.", (byte) 3);
			}

		return ret;
	}
}
