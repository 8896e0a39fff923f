package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Only a retificadora carries the receipt number of the declaration it corrects: for an original
 * declaration the number is cleared and cannot be typed.
 */
final class ObservadorRetificadora extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorRetificadora(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		Alfa recibo = declaracao.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior();
		boolean retificadora = Logico.SIM.equals(declaracao.getIdentificadorDeclaracao().getRetificadora().asString());
		if (!retificadora) {
			recibo.clear();
		}
		recibo.setReadOnly(!retificadora);
		recibo.setHabilitado(retificadora);
	}
}
