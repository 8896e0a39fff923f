package serpro.ppgd.irpf.resumo;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

public final class ValidacaoInformacaoObserver extends Observador {

	// Referência da Informação para ser validada
	private Informacao informacao;

	public ValidacaoInformacaoObserver(Codigo pCodigo, Codigo pCpf, Alfa pNat) {
		// Only the code is kept; the CPF and the Alfa argument are not stored, so validation here
		// never looks at them.
		informacao = pCodigo;
	}

	/* (sem Javadoc)
	 * @see Observador#notifica(Object, String, Object, Object)
	 */
	public final void notifica(Object obs, String propriedade, Object valor, Object valorNovo) {
		// validar() runs on every notification whatever the property or values, so the field's
		// state follows the last change.
		informacao.validar();
		if (informacao.isValido())
			informacao.sinalizaValidoEdit();
	}

}
