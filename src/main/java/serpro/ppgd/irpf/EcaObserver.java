/*
 * When an ECA entry is inserted, attaches a DonationLimitPopupValidator, built on the declaration,
 * to that entry's value field. Each inserted entry gets its own validator; no other change type is
 * handled.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.eca.DonationLimitPopupValidator;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.negocio.Observador;

final class EcaObserver extends Observador {
	private DeclaracaoIRPF declaracao;	
	
	
	EcaObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	final public void notifica(Object origem, String tipoMudanca, Object mudanca, Object evento) {
		if(tipoMudanca.equals("ObjetoInserido")){
			((EstatutoCriancaAdolescente)evento).getValor().addValidador(new DonationLimitPopupValidator(declaracao ));
		}
	}
}
