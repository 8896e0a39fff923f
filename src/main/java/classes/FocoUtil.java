package classes;

import java.awt.Component;

import javax.swing.SwingUtilities;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

/**
 * Focus on a field, the date checks the fields run when they lose it, and the receipt number of a
 * transmitted declaration.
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

	/**
	 * The day of the last business day (Monday to Friday) of the month (1 to 12) of the year; the
	 * DARFs of the declaration fall due on the last business day of April.
	 */
	public static int ultimoDiaUtil(int mes, int ano) {
		java.util.Calendar dia = new java.util.GregorianCalendar(ano, mes - 1, 1);
		dia.set(java.util.Calendar.DAY_OF_MONTH, dia.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
		while (dia.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SATURDAY
				|| dia.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SUNDAY) {
			dia.add(java.util.Calendar.DAY_OF_MONTH, -1);
		}
		return dia.get(java.util.Calendar.DAY_OF_MONTH);
	}

	/** The number of characters of the text (0 for null). */
	public static int tamanho(String texto) {
		return texto == null ? 0 : texto.length();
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

	/**
	 * The receipt number of the declaration's transmission: the one in the receipt beside its
	 * delivery file in the folder (RegistroArquivo); null when it was not transmitted.
	 */
	public static String getNumeroRecibo(IdentificadorDeclaracao id, String pasta) {
		return RegistroArquivo.lerNumeroRecibo(RegistroArquivo.getArquivoRecibo(RegistroArquivo.getArquivoDeclaracao(pasta, id)));
	}
}
