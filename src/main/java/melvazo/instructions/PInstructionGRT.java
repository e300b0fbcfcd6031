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
 * GRT for integers or booleans.
 * <p>
 * Check if the second element is greater than the top.
 */

public class PInstructionGRT extends PTypedInstruction {

    /**
     * Constructor for GRT.
     * 
     * @param typeModifier
     */
    public PInstructionGRT(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "grt";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute GRT on int or bool, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Only the integer and boolean type modifiers are accepted. Any other modifier fails here,
        // before anything is popped.
        if (isIntegerOperation()) {
            grtI(pm);
        } else if (isBooleanOperation()) {
            grtB(pm);
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.GRTTypeIntBool"));
        }
    }

    /**
     * GRT on integers.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void grtI(MelvaZo pm) throws WrongTypeException, StackException {
        // The top is popped first so that the element below it becomes the left operand. With ...
        // 5, 3 on the stack and 3 on top, this computes 5 > 3. Inlining both pops into the call
        // would reverse the operands.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemInt
                        .grt(pm.getPMemory().pop(),
                                sp1));
    }

    /**
     * GRT on booleans.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void grtB(MelvaZo pm) throws WrongTypeException, StackException {
        // Same operand order as grtI: second element > top.
        StackElem sp1 = pm.getPMemory().pop();
        pm.getPMemory().push(
                StackElemBool
                        .grt(pm.getPMemory().pop(),
                                sp1));
    }
}
