/* Stand-in for the platform library: builds a text record from a business object; each record
 * field takes the object's field of the same name (see CorrespondenciaCampos). */
package serpro.ppgd.formatosexternos.txt;

import java.util.Map;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public class ConversorObjetoParaRegistros {

	public ConversorObjetoParaRegistros() {
	}

	/** A record of the type with the object's matching fields set. */
	public RegistroTxt montaRegistro(ObjetoNegocio objeto, String tipoArquivo, String tipoRegistro) {
		RegistroTxt registro = new RegistroTxt(tipoArquivo, tipoRegistro);
		Map<String, Informacao> campos = CorrespondenciaCampos.camposDe(objeto);
		for (CampoTxt campo : registro.getCampos()) {
			if (campo.getNome().equals("TIPO") || campo.getNome().equals("HASHCODE")) {
				continue;
			}
			Informacao origem = campos.get(CorrespondenciaCampos.chave(campo.getNome()));
			if (origem != null) {
				campo.set(origem);
			}
		}
		return registro;
	}
}
