package classes;

/** Something whose help topic can be set. */
public interface AjudaAcessivel {

	void setHelpID(String helpID);
}
