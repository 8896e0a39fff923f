/*
 * Checks a receipt text file line by line. The last 10 characters of each line must equal a hash
 * of the rest of that line. The hash state carries over from the previous line, so the lines form
 * a chain. The final line must also start with "TC".
 */
package classes;

import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.util.TabelaMensagens;

public final class ReciboTxtDocumento extends DocumentoTXTDefault {

	public ReciboTxtDocumento(String arquivoDigitalizado) {
		super("ARQ_RECIBO", arquivoDigitalizado);
		TabelaMensagens.getTabelaMensagens();
	}

	public final void validar()  {
		try {
			boolean isValido = true;
			EstadoChecksum estadoChecksum = new EstadoChecksum();
			CalculadoraHash calculador = new CalculadoraHash();
			long checksum = 0L;
			for (int i = 0; i <= arquivo().size() - 1; i++) {
				String linhaArquivo = (String) arquivo().get(i);
				// Os últimos 10 caracteres de cada linha trazem o checksum da linha
				String checkum = linhaArquivo.substring(linhaArquivo.length() - 10);
				StringBuffer sbCheckum = new StringBuffer("");
				sbCheckum.append(linhaArquivo.substring(0, linhaArquivo.length() - 10));
				// Seeding the state with the previous running value makes each line's hash depend
				// on all lines before it. A zero value, as before the first line, skips the
				// reseed.
				if (checksum != 0L)
					estadoChecksum.definirEstado(checksum);
				checksum = calculador.atualizar(sbCheckum.toString(), sbCheckum.toString().length(), estadoChecksum);
				String tmpCheckum = calculador.getHash();
				isValido = checkum.trim().equals(tmpCheckum.trim());
				if (!isValido)
					throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
				// Only the last line is checked for the "TC" prefix. An empty file skips the loop
				// and passes.
				if (i == arquivo().size() - 1 && !linhaArquivo.startsWith("TC"))
					throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
			}
		} catch (Throwable excecao) {
			// Every throwable, including the GeracaoTxtException thrown above, leaves the method
			// as the original object.
			throw relancar(excecao);
		}

	}

	// Propaga a exceção original sem declará-la na assinatura
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException relancar(Throwable excecao) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as-is. The
		// return type only lets callers write "throw relancar(...)".
		throw (T) excecao;
	}
}
