package serpro.ppgd.itr.utilizacaoimovel;

import serpro.ppgd.negocio.Observador;

/**
 * Watches the field a ValidadorCampoCondicionado depends on: when it changes, the validated field
 * is marked for validation again.
 */
final class ObservadorCampoCondicionado extends Observador {

	private final ValidadorCampoCondicionado validador;

	ObservadorCampoCondicionado(ValidadorCampoCondicionado validador) {
		this.validador = validador;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		validador.marcarCampoValidoEdicao();
	}
}
