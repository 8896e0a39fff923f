/*
 * Reads a TXT document of type ARQ_RECIBO and validates its integrity. Each line ends in a
 * 10-character control value; validate hashes the rest of the line, carrying the checksum result
 * of one line into the next, and fails on any mismatch or when the last line does not start with
 * TC.
 */
package classes;

import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.util.TabelaMensagens;

public final class ReciboTxtDocument extends DocumentoTXTDefault {

	public ReciboTxtDocument(String path) {
		super("ARQ_RECIBO", path);
		TabelaMensagens.getTabelaMensagens();
	}

	public final void validate() {
		try {
			EstadoChecksum accumulator = new EstadoChecksum();
			CalculadoraHash parser = new CalculadoraHash();
			long resultado = 0;
			for (int indice_linha = 0; indice_linha <= this.arquivo().size()
					- 1; indice_linha++) {

				String linha;
				String controleLinha = (linha = (String) this.arquivo().get(indice_linha))
						.substring(linha.length() - 10);
				StringBuffer conteudo = new StringBuffer("");
				conteudo.append(linha.substring(0, linha.length() - 10));

				// A zero result is not fed back, so the accumulator's state is set from the
				// previous line only when that result is nonzero.
				if (resultado != 0) {
					accumulator.definirEstado(resultado);
				}

				resultado = parser.atualizar(conteudo.toString(), conteudo.toString()
						.length(), accumulator);

				String controleCalculado = parser.getHash();
				if (!controleLinha.trim().equals(controleCalculado.trim())) {
					throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
				}
				if (indice_linha == (this.arquivo().size() - 1)
						&& !linha.startsWith("TC")) {
					throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
				}
			}
		} catch (Throwable erro) {
			// Rethrows any caught error as is, checked ones too, without wrapping or declaring it.
			throw relanca(erro);
		}
	}

	// relança a exceção sem declará-la na assinatura
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException relanca(Throwable erro) throws T {
		throw (T) erro;
	}
}
