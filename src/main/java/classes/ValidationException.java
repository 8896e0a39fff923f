/*
 * Unchecked application exception that can be built empty, with a message or around a cause.
 */
package classes;

@SuppressWarnings("serial")
public final class ValidationException extends AppRuntimeException {
    public ValidationException() {}

    public ValidationException(String msg) {
        super(msg);
    }

    public ValidationException(Throwable t) {
        super(t);
    }
}
