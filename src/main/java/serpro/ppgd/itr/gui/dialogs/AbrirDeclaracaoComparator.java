package serpro.ppgd.itr.gui.dialogs;

import java.util.Comparator;

/** Ordena a coluna do NIRF pelos dígitos. */
final class AbrirDeclaracaoComparator implements Comparator<Object> {

	AbrirDeclaracaoComparator(PainelAbrirDeclaracao painel) {
	}

	public int compare(Object a, Object b) {
		return a.toString().replaceAll("\\D", "").compareTo(b.toString().replaceAll("\\D", ""));
	}
}
