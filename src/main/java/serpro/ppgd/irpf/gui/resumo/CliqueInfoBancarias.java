/*
 * Mouse listener that hands every click on the info icon to
 * SubPainelInformacoesBancarias.iconeInfoMouseClicked, which shows the account information
 * message.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CliqueInfoBancarias extends MouseAdapter {
	private SubPainelInformacoesBancarias subPainel;

	CliqueInfoBancarias(SubPainelInformacoesBancarias subPainel) {
		this.subPainel = subPainel;
	}

	@Override
	public final void mouseClicked(MouseEvent mouseevent) {
		subPainel.iconeInfoMouseClicked(mouseevent);
	}
}
