package melvazo.exceptions;

/**
 * An access outside the data memory, or a pop on an empty stack.
 * 
 */
public class StackException extends RuntimeException {

    /**
     * Constructor for StackException.
     * 
     * @param message
     *            what went wrong
     */
    public StackException(String message) {
        super(message);
    }
}
