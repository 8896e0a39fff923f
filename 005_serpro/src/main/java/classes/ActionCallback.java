package classes;

import java.awt.event.ActionEvent;

/**
 * The actions of a list screen that its table's keys and double click start: onAction adds an
 * item, onReset opens the selected one, onLoad deletes the selected ones.
 */
public interface ActionCallback {

	void onAction(ActionEvent evento);

	void onReset();

	void onLoad();
}
