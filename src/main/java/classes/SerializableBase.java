/*
 * A final ObjetoSerializavel subclass whose only addition is a fixed serialVersionUID.
 */
package classes;

public final class SerializableBase extends ObjetoSerializavel {
    private static final long serialVersionUID = 1L;
}
