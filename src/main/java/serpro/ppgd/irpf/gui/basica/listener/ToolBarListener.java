package serpro.ppgd.irpf.gui.basica.listener;

import java.awt.event.ActionEvent;

/** What a list panel does for the commands of its list: new item, open item, delete items. */
public interface ToolBarListener {

	void onBtnNovoClick(ActionEvent e);

	void onBtnAbrirClick(ActionEvent e);

	void onBtnExcluirClick(ActionEvent e);
}
