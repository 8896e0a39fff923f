/*
 * Accepts a declaration file only if its name matches the pattern, its header's exercise equals
 * the current one, and its companion recibo file exists and isReciboValido approves it. It can
 * also require an NC record in the recibo. Any exception during reading or parsing rejects the
 * file.
 */
package classes;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.ConstantesGlobais;

final class ReciboAwareFilter extends TipoArquivoFilter {

	private final boolean exigeNotaCredito;
	private ItrFileManager loader;

	ReciboAwareFilter(ItrFileManager loader, String pattern, boolean exigeNotaCredito) {
		super(pattern);
		this.loader = loader;
		this.exigeNotaCredito = exigeNotaCredito;
	}

	public final boolean accept(File pathname) {

		boolean aprovado = super.accept(pathname);
		if (aprovado) {

			File arquivo = loader.getReciboFile(pathname);
			try {
				// Only the first ITR record of the declaration is read, for the exercise check.
				RegistroTxt header = (RegistroTxt) loader.readRecordsSingle(pathname, "ARQ_ITR", "ITR", 1).get(0);
				String exercicio = header.fieldByName("EXERCICIO PGD").asString();
				if (!exercicio.equals(ConstantesGlobais.EXERCICIO)) {
					return false;
				}
				
				

				RegistroTxt rc = null;
				RegistroTxt nc = null;

				List reciboTXT = ItrFileManager.readRecords(arquivo, "ARQ_RECIBO", new String[] { "RC", "NC" },
						new int[] { 1, 1 });
				// A type that appears more than once keeps its last record; a missing type stays
				// null and is passed to isReciboValido as it is.
				for (Iterator q = reciboTXT.iterator(); q.hasNext();) {
					RegistroTxt element = (RegistroTxt) q.next();
					if (element.getTipo().equals("RC")) {
						rc = element;
					} else if (element.getTipo().equals("NC")) {
						nc = element;
					}
				}

				aprovado = arquivo.exists() && arquivo.isFile() && loader.isReciboValido(header, rc);
				// When exigeNotaCredito is true, the recibo must also contain an NC record.
				return aprovado && (exigeNotaCredito ? nc != null : true);

			} catch (GeracaoTxtException e) {
				return false;
			} catch (IOException e) {
				return false;
			} catch (Exception e) {
				return false;
			}
			
		}

		return false;
		
		
	}
	
}
