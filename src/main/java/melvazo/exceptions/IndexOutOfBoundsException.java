package melvazo.exceptions;

/**
 * A value outside the bounds that CHK checks.
 * 
 */
public class IndexOutOfBoundsException extends RuntimeException {

    /**
     * Constructor for IndexOutOfBoundsException.
     * 
     * @param message
     *            what went wrong
     */
    public IndexOutOfBoundsException(String message) {
        super(message);
    }
}
