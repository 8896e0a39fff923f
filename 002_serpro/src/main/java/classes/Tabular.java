package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.BaseTable;

/** A screen holding a table of items, with the commands Incluir, Alterar and Excluir. */
public interface Tabular {

	/** The table of the items. */
	BaseTable getOptions();

	/** Adds an item. */
	void incluir(ActionEvent evento);

	/** Edits the selected item. */
	void editar();

	/** Deletes the selected items. */
	void excluir();
}
