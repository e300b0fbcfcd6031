package melvazo.exceptions;

/**
 * An error while a P-Code program is loaded or run. Every instruction's
 * execute declares it.
 * 
 */
public class RuntimeException extends Exception {

    /**
     * Constructor for RuntimeException.
     * 
     * @param message
     *            what went wrong
     */
    public RuntimeException(String message) {
        super(message);
    }
}
