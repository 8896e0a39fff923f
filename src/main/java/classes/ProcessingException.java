/*
 * Unchecked application exception that can be built empty or around a cause, with or without a
 * message.
 */
package classes;

@SuppressWarnings("serial")
public final class ProcessingException extends AppRuntimeException {
    public ProcessingException() {}
    public ProcessingException(Throwable t) {
        super(t);
    }
    public ProcessingException(String msg, Throwable t) {
        super(msg, t);
    }
}
