package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElemBool;
import melvazo.StackElemInt;
import melvazo.exceptions.InvalidPInstructionException;
import melvazo.exceptions.StackException;
import melvazo.exceptions.WrongTypeException;

/**
 * EQU for integers or booleans.
 * <p>
 * Check that the top two elements are equal.
 */

public class PInstructionEQU extends PTypedInstruction {

    /**
     * Constructor for EQU
     * 
     * @param typeModifier
     */
    public PInstructionEQU(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "equ";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute EQU on int or bool, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Only the integer and boolean type modifiers are accepted. Any other modifier fails here,
        // before anything is popped.
        if (isIntegerOperation()) {
            equI(pm);
        } else if (isBooleanOperation()) {
            equB(pm);
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.EQUTypeIntBool"));
        }

    }

    /**
     * EQU on integers.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void equI(MelvaZo pm) throws WrongTypeException, StackException {
        // Both operands are popped and replaced by one boolean result. Equality is symmetric, so
        // the order of the two pops does not matter.
        pm.getPMemory().push(
                StackElemInt
                        .eq(pm.getPMemory().pop(), pm.getPMemory().pop()));
    }

    /**
     * EQU on booleans.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void equB(MelvaZo pm) throws WrongTypeException, StackException {
        pm.getPMemory().push(StackElemBool.eq(pm.getPMemory().pop(),
                pm.getPMemory().pop()));
    }
}
