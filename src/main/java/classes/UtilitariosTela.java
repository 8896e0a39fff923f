package classes;

import java.awt.Container;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JDialog;

/**
 * Classe que contém métodos de utilidades e definição de variáveis globais utilizadas na tela.
 */
public final class UtilitariosTela
{
	/**
	 * Default keystore name; public and mutable, so any class can change it.
	 */
	public static String nomeKeystore = "cacerts";

	/**
	 * URL de conexão com o serviço de homologação do 'RecNetService'.
     */
    public static String urlReceitanet = "https://hom.receita.fazenda.gov.br/receitanetweb/RecnetWEB.dll";

	/**
	 * Centraliza o diálogo <b>dialog</b> em relação ao pai, se houver.
	 * @param dialog
	 */
	public static void centralizarDialogo(JDialog dialog)
	{
		final Container pai = dialog.getParent();
		
		if (pai != null)
		{
			final Dimension paiSize = dialog.getParent().getSize();
			final Dimension janelaSize = dialog.getSize();
	
			final int paiLocationX = dialog.getParent().getX();
			final int paiLocationY = dialog.getParent().getY();
	
			// The dialog size is clamped to the parent only for this calculation; the dialog
			// itself is not resized.
			if (janelaSize.height > paiSize.height)
			{
				janelaSize.height = paiSize.height;
			}
	
			if (janelaSize.width > paiSize.width)
			{
				janelaSize.width = paiSize.width;
			}
	
			final int localizaX = (paiSize.width - janelaSize.width) / 2;
	
			final int localizaY = (paiSize.height - janelaSize.height) / 2;
	
			// Coordinates are relative to the parent's location, which is in screen coordinates
			// only for top-level parents.
			dialog.setLocation(paiLocationX + localizaX, paiLocationY + localizaY);
		}
	}



	/**
	 * Verifica se existe um arquivo definido pelo caminho informado.
	 * @param arquivo - caminho do arquivo.
	 * @return Retorna se o arquivo existe ou não no caminho especificado.
	 */
	public static boolean existeArquivo(String arquivo) {
		// An empty path returns false without touching the file system; a null path throws.
		if (arquivo.length() == 0) {
			return false;
		}
		final boolean existe;
		final File file = new File(arquivo);
		// Directories return false; existeCaminho accepts both.
		if (file.isFile())
		{
			existe = true;
		}
		else
		{
			existe = false;
		}

		return existe;
	}



	/**
	 * Verifica se existe o caminho especificado.
	 * @param pasta - caminho da pasta.
	 * @return Retorna se a pasta na localização especificada existe.
	 */
	public static boolean existeCaminho(String pasta) {
		final boolean existe;
		final File file = new File(pasta);
		if (file.exists())
		{
			existe = true;
		}
		else
		{
			existe = false;
		}
		return existe;
	}
}
