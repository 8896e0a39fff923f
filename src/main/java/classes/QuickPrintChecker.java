package classes;

import java.io.File;

import javax.swing.SortOrder;

import serpro.ppgd.app.acoes.ImportarMoedaEstrangeiraAction;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;

/**
 * The program's run mode and small helpers of the print and import commands (names of the
 * reports' files, sort direction, files to import). Mode 1 (system
 * property ppgd.modo=1) runs unattended: screens take no focus and the declaration prints its
 * first option without the choice dialog.
 */
public final class QuickPrintChecker {

	private QuickPrintChecker() {
	}

	/** The run mode: 1 unattended, 0 (default) interactive. */
	public static int getModo() {
		return Integer.getInteger("ppgd.modo", 0).intValue();
	}

	/**
	 * Sets the run mode: 1 while the program itself moves between screens (the screen shown then
	 * takes no focus), 0 back to interactive.
	 */
	public static void setModo(int modo) {
		System.setProperty("ppgd.modo", String.valueOf(modo));
	}

	/** True in the unattended mode, where printing needs no choice dialog. */
	public static boolean isQuickPrint() {
		return getModo() == 1;
	}

	/** The name given to the last report made (see registrar). */
	private static String ultimoRegistro;

	/**
	 * The name of a report's PDF file: the CPF, original ("origi") or rectifying ("retif"), the kind
	 * of report and a complement, the parts present joined by "-", with the extension .pdf; e.g.
	 * 11144477735-origi-declaracao.pdf.
	 */
	public static String montarRegistro(String cpf, String tipo, String relatorio, String complemento) {
		StringBuilder nome = new StringBuilder();
		for (String parte : new String[] { cpf, tipo, relatorio, complemento }) {
			if (parte != null && !parte.trim().isEmpty()) {
				if (nome.length() > 0) {
					nome.append('-');
				}
				nome.append(parte.trim());
			}
		}
		return nome.append(".pdf").toString();
	}

	/** Notes the name of the report about to be made; its PDF file takes this name. */
	public static void registrar(String registro) {
		ultimoRegistro = registro;
	}

	/** The name noted by registrar, or null. */
	public static String getUltimoRegistro() {
		return ultimoRegistro;
	}

	/** 1 for an ascending order, -1 for a descending one (0 unsorted). */
	public static int fatorOrdenacao(SortOrder ordem) {
		return ordem == SortOrder.ASCENDING ? 1 : ordem == SortOrder.DESCENDING ? -1 : 0;
	}

	/** Switches the declaration between the complete and the simplified model. */
	public static void converter(DeclaracaoIRPF declaracao) {
		if (declaracao.getIdentificadorDeclaracao().isCompleta()) {
			declaracao.setModeloSimplificada();
		} else {
			declaracao.setModeloCompleta();
		}
	}

	/**
	 * True for a foreign-currency (GCME) export file of the open declaration's holder: its name is
	 * the holder's CPF followed by ImportarMoedaEstrangeiraAction.PADRAO_EXT.
	 */
	public static boolean isArquivoValido(File arquivo) {
		if (arquivo == null || !IRPFFacade.getInstancia().isDeclaracaoAberta()) {
			return false;
		}
		String cpf = IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf().naoFormatado();
		return arquivo.getName().toUpperCase().matches(cpf + ImportarMoedaEstrangeiraAction.PADRAO_EXT);
	}
}
