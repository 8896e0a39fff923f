package classes;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.SwingUtilities;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

/**
 * Focus on a field, the date checks the fields run when they lose it, and where a declaration's
 * delivery file and receipt are.
 */
public final class FocoUtil {

	private FocoUtil() {
	}

	/** Gives the focus to the component once the events in progress are done. */
	public static void solicitarFoco(final Component componente) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				componente.requestFocusInWindow();
			}
		});
	}

	/** Null when the date (dd/mm/aaaa) is empty or a real date up to the year limit; otherwise the error. */
	public static RetornoValidacao validarData(String data, int anoLimite) {
		return Validador.validarData(data, anoLimite, false);
	}

	/**
	 * Null when the date (dd/mm/aaaa) is empty or a real date not after the calendar year of the
	 * exercise (the year before it); otherwise the error.
	 */
	public static RetornoValidacao validarExercicio(String data, int exercicio) {
		return validarData(data, exercicio - 1);
	}

	/** The last working day (Monday to Friday) of the month (1 to 12) of the year: 30 for April 2013. */
	public static int ultimoDiaUtil(int mes, int ano) {
		Calendar dia = new GregorianCalendar(ano, mes - 1, 1);
		dia.set(Calendar.DAY_OF_MONTH, dia.getActualMaximum(Calendar.DAY_OF_MONTH));
		while (dia.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || dia.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			dia.add(Calendar.DAY_OF_MONTH, -1);
		}
		return dia.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * The file of the declaration saved for delivery in the folder: the holder's CPF with the
	 * extension .DEC.
	 */
	public static File getArquivoDeclaracao(String pasta, IdentificadorDeclaracao id) {
		return new File(pasta, id.getCpf().naoFormatado() + ".DEC");
	}

	/**
	 * The receipt number of the declaration's transmission: the first line of its receipt in the
	 * folder (the CPF with the extension .REC); null when there is no receipt.
	 */
	public static String getNumeroRecibo(IdentificadorDeclaracao id, String pasta) {
		File recibo = new File(pasta, id.getCpf().naoFormatado() + ".REC");
		if (!recibo.isFile()) {
			return null;
		}
		try {
			List<String> linhas = Files.readAllLines(recibo.toPath(), StandardCharsets.ISO_8859_1);
			return linhas.isEmpty() ? "" : linhas.get(0).trim();
		} catch (IOException e) {
			return null;
		}
	}
}
