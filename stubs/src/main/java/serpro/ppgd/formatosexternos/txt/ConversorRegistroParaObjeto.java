/* Stand-in for the platform library: fills a business object from the records of a text file;
 * each record field goes to the object's field of the same name (see CorrespondenciaCampos):
 * amounts through their value, the rest through their text. */
package serpro.ppgd.formatosexternos.txt;

import java.util.Map;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class ConversorRegistroParaObjeto {

	public ConversorRegistroParaObjeto() {
	}

	/** Fills the object from every record of the document, in file order. */
	public void preencheObjetoNegocio(ObjetoNegocio objeto, DocumentoTXTDefault documento) {
		String tipoArquivo = documento.getTipoArquivo();
		for (Object linha : documento.arquivo()) {
			String tipo = RegistroTxt.tipoDaLinha(tipoArquivo, (String) linha);
			if (tipo != null) {
				RegistroTxt registro = new RegistroTxt(tipoArquivo, tipo);
				registro.setLinha((String) linha);
				preencheObjetoNegocio(objeto, registro);
			}
		}
	}

	/** Fills the object's fields that match the record's fields (TIPO and HASHCODE excluded). */
	public void preencheObjetoNegocio(ObjetoNegocio objeto, RegistroTxt registro) {
		Map<String, Informacao> campos = CorrespondenciaCampos.camposDe(objeto);
		for (CampoTxt campo : registro.getCampos()) {
			if (campo.getNome().equals("TIPO") || campo.getNome().equals("HASHCODE")) {
				continue;
			}
			Informacao destino = campos.get(CorrespondenciaCampos.chave(campo.getNome()));
			if (destino == null) {
				continue;
			}
			if (destino instanceof Valor) {
				destino.setConteudo(campo.asValor());
			} else {
				destino.setConteudo(campo.asString().trim());
			}
		}
	}
}
