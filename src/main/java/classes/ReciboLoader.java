/*
 * Loads a recibo text file into a ComplementoRecibo: it stores the path, reads and validates the
 * document, then has the record-to-object converter fill the object. Validation failures become a
 * RepositorioException with the text "Recibo Corrompido", and I/O failures become a
 * GeracaoTxtException.
 */
package classes;

import java.io.IOException;

import serpro.ppgd.formatosexternos.txt.ConversorRegistroParaObjeto;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.repositorio.RepositorioException;

public final class ReciboLoader {

	private ConversorRegistroParaObjeto conversorR;

	/**
	 * Construtor Default
	 */
	public ReciboLoader() {
		new EstadoChecksum();
		new CalculadoraHash();
		new ConversorReciboParaRegistros(this);
		conversorR = new ConversorRegistroParaRecibo(this);
	}

	/**
	 * Carrega a representação textual do recibo informado.
	 */
	public final void carregarRecibo(ComplementoRecibo complementoRecebido, String arquivo)
			throws GeracaoTxtException, RepositorioException {

		try {

			// The path is set before reading, so it stays set even if loading fails later.
			complementoRecebido.setPathArquivo(arquivo);
			ReciboTxtDocumento objDocumento = new ReciboTxtDocumento(arquivo);
			objDocumento.ler();
			try {
				// Validation runs before conversion, so a corrupted recibo never reaches the
				// business object.
				objDocumento.validar();
			} catch (GeracaoTxtException e) {
				throw new RepositorioException("Recibo Corrompido", e);
			}

			conversorR.preencheObjetoNegocio(complementoRecebido, objDocumento);

		} catch (IOException io) {
			throw new GeracaoTxtException(io);
		}
	}

}
