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
 * LES for integers or booleans.
 * <p>
 * Check if the second element is less than the top.
 */

public class PInstructionLES extends PTypedInstruction {

    /**
     * Constructor for LES.
     * 
     * @param typeModifier
     */
    public PInstructionLES(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "les";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute LES on int or bool, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Only the integer and boolean type modifiers are accepted. Any other modifier fails here,
        // before anything is popped.
        if (isIntegerOperation()) {
            lesI(pm);
        } else if (isBooleanOperation()) {
            lesB(pm);
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.LESTypeIntBool"));
        }
    }

    /**
     * LES on integers.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void lesI(MelvaZo pm) throws WrongTypeException, StackException {
        // The top is popped first so that the element below it becomes the left operand. With ...
        // 3, 5 on the stack and 5 on top, this computes 3 < 5. Inlining both pops into the call
        // would reverse the operands.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemInt
                        .lst(pm.getPMemory().pop(),
                                sp1));
    }

    /**
     * LES on booleans.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void lesB(MelvaZo pm) throws WrongTypeException, StackException {
        // Same operand order as lesI: second element < top.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemBool
                        .lst(pm.getPMemory().pop(),
                                sp1));
    }
}
