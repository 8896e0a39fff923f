package classes;

import java.io.File;

import serpro.ppgd.app.acoes.ImportarMoedaEstrangeiraAction;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;

/**
 * The program's run mode and small helpers of the print and import commands. Mode 1 (system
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

	/** True in the unattended mode, where printing needs no choice dialog. */
	public static boolean isQuickPrint() {
		return getModo() == 1;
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
