package melvazo.exceptions;

/**
 * An instruction that cannot be built from its text, or a type modifier that the instruction does not support.
 * 
 */
public class InvalidPInstructionException extends RuntimeException {

    /**
     * Constructor for InvalidPInstructionException.
     * 
     * @param message
     *            what went wrong
     */
    public InvalidPInstructionException(String message) {
        super(message);
    }
}
