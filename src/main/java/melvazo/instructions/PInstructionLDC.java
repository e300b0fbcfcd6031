package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElemAddr;
import melvazo.StackElemBool;
import melvazo.StackElemInt;
import melvazo.exceptions.InvalidPInstructionException;

/**
 * LDC on integer, address or boolean.
 * <p>
 * Push the constant integer, address or boolean n onto the stack.
 */

public class PInstructionLDC extends PTypedInstruction {

    private int constant;

    /**
     * Constructor for LDC.
     * 
     * @param typeModifier
     * @param value
     *            Integer value to push
     */
    public PInstructionLDC(int typeModifier, int value) {
        super(typeModifier);
        this.constant = value;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "ldc";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return new StringBuffer().append(this.constant).toString();
    }

    /**
     * Execute LDC on int, address or bool, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Order of checks: boolean, then integer, then address. The same int constant becomes
        // whichever element type the modifier selects.
        if (isBooleanOperation()) {
            pm.getPMemory().push(new StackElemBool(constant));
        } else if (isIntegerOperation()) {
            pm.getPMemory().push(new StackElemInt(constant));
        } else if (isAddrOperation()) {
            pm.getPMemory().push(new StackElemAddr(constant));
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.LDCTypeIntAddrBool"));
        }
    }
}
