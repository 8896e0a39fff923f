package serpro.ppgd.itr;

import java.util.Iterator;

import serpro.ppgd.negocio.Colecao;

/** Os identificadores das declarações gravadas no programa, um por NIRF. */
public class ColecaoIdDeclaracao extends Colecao<IdentificadorDeclaracao> {

	public ColecaoIdDeclaracao() {
		super(IdentificadorDeclaracao.class.getName());
	}

	/** O identificador do NIRF (só dígitos), ou null. */
	public IdentificadorDeclaracao getIdentificadorDeclaracao(String nirf) {
		for (Iterator<IdentificadorDeclaracao> it = recuperarLista().iterator(); it.hasNext();) {
			IdentificadorDeclaracao id = it.next();
			if (id.getNirf().asString().equals(nirf)) {
				return id;
			}
		}
		return null;
	}

	public boolean existeNirfCadastrado(String nirf) {
		return getIdentificadorDeclaracao(nirf) != null;
	}
}
