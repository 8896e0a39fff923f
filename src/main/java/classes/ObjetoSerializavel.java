package classes;

import java.io.Serializable;

/** Base of the program's objects that are written with Java serialization. */
public abstract class ObjetoSerializavel implements Serializable {

	private static final long serialVersionUID = 1L;
}
