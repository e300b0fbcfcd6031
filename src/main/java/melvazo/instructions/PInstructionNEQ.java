package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemBool;
import melvazo.StackElemInt;
import melvazo.exceptions.InvalidPInstructionException;
import melvazo.exceptions.StackException;
import melvazo.exceptions.WrongTypeException;

/**
 * NEQ for integers or booleans.
 * <p>
 * Check if the first two stack elements are unequal.
 */

public class PInstructionNEQ extends PTypedInstruction {

    /**
     * Constructor for NEQ
     * 
     * @param typeModifier
     */
    public PInstructionNEQ(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "neq";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute NEQ on int or bool, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Only the integer and boolean type modifiers are accepted. Any other modifier fails here,
        // before anything is popped.
        if (isIntegerOperation()) {
            neqI(pm);
        } else if (isBooleanOperation()) {
            neqB(pm);
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.NEQTypeIntBool"));
        }
    }

    /**
     * NEQ on integers.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void neqI(MelvaZo pm) throws WrongTypeException, StackException {
        // The top is held so that the element below it is the first argument, matching the other
        // comparisons. Inequality is symmetric, so the result is the same in either order.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemInt
                        .neq(pm.getPMemory().pop(),
                                sp1));
    }

    /**
     * NEQ on booleans.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void neqB(MelvaZo pm) throws WrongTypeException, StackException {
        // Same operand handling as neqI, applied to booleans.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemBool
                        .neq(pm.getPMemory().pop(),
                                sp1));
    }

}
