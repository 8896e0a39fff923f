package classes;

import java.io.File;
import java.util.List;

import serpro.ppgd.formatosexternos.txt.RegistroTxt;

/**
 * FileFilter para arquivos de declaração que têm um recibo associado.
 */
final class FiltroItrComRecibo extends NamePatternFileFilter
{
	private ItrFileManager processador;
	private final boolean exigeComplemento;


	FiltroItrComRecibo(ItrFileManager processador, String padrao, boolean exigeComplemento)
	{
		super(padrao);
		this.processador = processador;
		this.exigeComplemento = exigeComplemento;
	}


	@Override
	public final boolean accept(File arquivo)
	{
		// The name pattern is checked first, so files with a non-matching name never touch the
		// recibo or get parsed.
		final boolean aceitoPorPadrao = super.accept(arquivo);
		if (aceitoPorPadrao)
		{
			final File arquivoRecibo = ItrFileManager.getReciboFile(arquivo);

			try
			{
				// Only the first ITR record is read; an empty list throws and the file is rejected
				// through the catch below.
				final RegistroTxt registroItr = (RegistroTxt) processador.readRecordsSingle(arquivo, "ARQ_ITR", "ITR", 1).get(0);
				final List registrosRecibo =
					ItrFileManager.readRecords(arquivoRecibo, "ARQ_RECIBO", new String[] {"RC", "NC"}, new int[] {1, 1});

				RegistroTxt reciboRc = null;
				RegistroTxt reciboNc = null;
				// If several RC or NC records exist, the last one of each type wins.
				for (RegistroTxt registro : (List<RegistroTxt>) registrosRecibo)
				{
					if (registro.getTipo().equals("RC"))
					{
						reciboRc = registro;
					}
					else if (registro.getTipo().equals("NC"))
					{
						reciboNc = registro;
					}
				}

				// Order matters: existence is checked before validation, and a missing NC record
				// fails only when exigeComplemento is set.
				return
					arquivoRecibo.exists() &&
					arquivoRecibo.isFile() &&
					processador.isReciboValido(registroItr, reciboRc) &&
					(! exigeComplemento || reciboNc != null);
			}
			catch (Exception e)
			{
				// Any read or parse error rejects the file instead of propagating out of the
				// chooser.
				return false;
			}
		}
		else
		{
			return false;
		}
	}
}
