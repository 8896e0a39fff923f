/*
 * Sends one declaration file as a background task and shows the outcome with the file's place in
 * the batch. On a concluded send it increments the counter on envio and copies the declaration and
 * its receipt into the copy folders. run returns 0 normally, and 3 when the user picks answer 2 in
 * the failure message.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import classes.CaixaMensagem;
import classes.ReciboUtil;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ArquivoCopiaDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

final class EnviarDeclaracaoTarefa extends Tarefa {

	/**
	 * posicao and total are only passed on to the message boxes, so a file can be shown as, for
	 * example, 2 of 5; posicao is stored as indice.
	 */
	EnviarDeclaracaoTarefa( TransmissorDeclaracao envio, File arquivo, boolean substituir, int posicao, int total ) {
		super( );
		this.envio = envio;
		this.arquivo = arquivo;
		this.substituir = substituir;
		this.indice = posicao;
		this.total = total;
	}

	public final Object run() {

		Integer resultado = new Integer( 0 );
		StringBuffer buffer = new StringBuffer( );
		int codigo = 0;
		try {
			// The send goes through the shared instance from obterEnvio, not through the envio
			// field; buffer collects the text shown to the user afterwards.
			codigo = TransmissorDeclaracao.obterEnvio( ).enviarDeclaracao( PlataformaPPGD.getPlataforma( ).getJanelaPrincipal( ), arquivo, substituir, buffer );

		}
		catch ( Exception erro ) {
			// Any exception counts as failure code 1, with its message as the text to show, or its
			// toString when the message is null.
			codigo = 1;
			buffer = new StringBuffer( erro.getMessage( ) != null ? erro.getMessage( ) : erro.toString( ) );
		}

		// Os códigos 0 e 2 são tratados como envio concluído; os demais, como falha.
		if ( codigo != 0 && codigo != 2 ) {
			int resposta = CaixaMensagem.exibir( buffer.toString( ), "Declara\u00e7\u00e3o", indice, total, 2, 0 );
			// Answer 2 turns the result into 3; any other answer leaves it at 0.
			if ( resposta == 2 ) {
				resultado = new Integer( 3 );
			}
		}
		else {
			CaixaMensagem.exibir( buffer.toString( ), "Declara\u00e7\u00e3o", indice, total, 1 );
			// Only sends with code 0 or 2 reach this increment, so envio.contador counts concluded
			// sends.
			envio.contador++;

			// When repositorioRecibo is null, both copy steps below are skipped and only the
			// message and the count take effect.
			File repositorioRecibo = ReciboUtil.localizarArquivoRecibo( arquivo );

			// Se a declaração não está na pasta principal, ela e o recibo
			// são copiados para lá.
			if ( !arquivo.getParentFile( ).equals( ( ArquivoCopiaDeclaracao.getPastaCopiaPrincipal( ) ) ) && repositorioRecibo != null ) {

				UtilitariosArquivo.copiaArquivo( arquivo.toString( ), ArquivoCopiaDeclaracao.getPastaCopiaPrincipal( ).getAbsolutePath( ) );
				UtilitariosArquivo.copiaArquivo( repositorioRecibo.toString( ), ArquivoCopiaDeclaracao.getPastaCopiaPrincipal( ).getAbsolutePath( ) );
			}

			// Somente declarações com recibo de transmissão são copiadas
			// para a pasta secundária.
			if ( repositorioRecibo != null ) {

				UtilitariosArquivo.copiaArquivo( arquivo.toString( ), ArquivoCopiaDeclaracao.getPastaCopiaSecundaria( ).getAbsolutePath( ) );

				UtilitariosArquivo.copiaArquivo( repositorioRecibo.toString( ), ArquivoCopiaDeclaracao.getPastaCopiaSecundaria( ).getAbsolutePath( ) );

			}
		}
		return resultado;
	}

	private TransmissorDeclaracao envio;
	private final File arquivo;
	private final boolean substituir;
	private final int indice, total;

}
