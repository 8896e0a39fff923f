package classes;

/**
 * Exceção de tempo de execução base da aplicação.
 */
@SuppressWarnings("serial")
public class AppRuntimeException extends RuntimeException {
    /**
     * Base unchecked exception for the application.
     */
    public AppRuntimeException() { }
    public AppRuntimeException(String msg) {
        super(msg);
    }
    public AppRuntimeException(Throwable t) {
        super(t);
    }
    public AppRuntimeException(String msg, Throwable t) {
        super(msg, t);
    }
}
