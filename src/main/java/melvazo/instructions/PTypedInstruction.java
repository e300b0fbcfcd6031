package melvazo.instructions;

/**
 * Base class for instructions with a type modifier: integer, boolean or
 * address.
 * 
 */
public abstract class PTypedInstruction extends PInstructionAbstract {

    /**
     * Type modifier i: the instruction works on integers.
     */
    public static final int INTEGER = 0;

    /**
     * Type modifier b: the instruction works on booleans.
     */
    public static final int BOOLEAN = 1;

    /**
     * Type modifier a: the instruction works on addresses.
     */
    public static final int ADDRESS = 2;

    private int typeModifier;

    /**
     * Constructor for PTypedInstruction.
     * 
     * @param typeModifier
     *            INTEGER, BOOLEAN or ADDRESS
     */
    public PTypedInstruction(int typeModifier) {
        this.typeModifier = typeModifier;
    }

    /**
     * @return Whether the instruction works on integers
     */
    public boolean isIntegerOperation() {
        return typeModifier == INTEGER;
    }

    /**
     * @return Whether the instruction works on booleans
     */
    public boolean isBooleanOperation() {
        return typeModifier == BOOLEAN;
    }

    /**
     * @return Whether the instruction works on addresses
     */
    public boolean isAddrOperation() {
        return typeModifier == ADDRESS;
    }
}
