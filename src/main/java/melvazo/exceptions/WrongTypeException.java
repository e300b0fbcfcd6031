package melvazo.exceptions;

/**
 * A stack element of another kind than the operation needs.
 * 
 */
public class WrongTypeException extends RuntimeException {

    /**
     * Constructor for WrongTypeException.
     * 
     * @param message
     *            what went wrong
     */
    public WrongTypeException(String message) {
        super(message);
    }
}
