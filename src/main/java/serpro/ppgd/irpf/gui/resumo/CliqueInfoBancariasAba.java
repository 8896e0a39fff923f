/*
 * Mouse listener that passes every click it receives, unchanged, to
 * PainelAbaInformacoesBancarias.iconeInfoMouseClicked; the panel decides what the click does.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CliqueInfoBancariasAba extends MouseAdapter {
	private PainelAbaInformacoesBancarias painelBancario;

	CliqueInfoBancariasAba(PainelAbaInformacoesBancarias painel) {
		painelBancario = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent mouseevent) {
		painelBancario.iconeInfoMouseClicked(mouseevent);
	}
}
