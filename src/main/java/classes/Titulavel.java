package classes;

/** Something that shows a title. */
public interface Titulavel {

	void setTitulo(String titulo);
}
