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
 * GEQ for integers or booleans.
 * <p>
 * Check if the second element is greater than or equal to top.
 */

public class PInstructionGEQ extends PTypedInstruction {

    /**
     * Constructor for GEQ
     * 
     * @param typeModifier
     */
    public PInstructionGEQ(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "geq";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute GEQ on int or bool, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Only the integer and boolean type modifiers are accepted. Any other modifier fails here,
        // before anything is popped.
        if (isIntegerOperation()) {
            geqI(pm);
        } else if (isBooleanOperation()) {
            geqB(pm);
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.GEQTypeIntBool"));
        }
    }

    /**
     * GEQ on integers.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void geqI(MelvaZo pm) throws WrongTypeException, StackException {
        // The top is popped first and held so that the element below it becomes the left operand.
        // With ... 5, 3 on the stack and 3 on top, this computes 5 >= 3 and pushes true. Inlining
        // both pops into the call would reverse the operands.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemInt
                        .geq(pm.getPMemory().pop(),
                                sp1));
    }

    /**
     * GEQ on booleans.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void geqB(MelvaZo pm) throws WrongTypeException, StackException {
        // Same operand order as geqI: the element below the top is compared against the top.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemBool
                        .geq(pm.getPMemory().pop(),
                                sp1));
    }

}
