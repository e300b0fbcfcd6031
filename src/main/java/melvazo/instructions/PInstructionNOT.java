package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElemBool;
import melvazo.exceptions.InvalidPInstructionException;

/**
 * NOT on boolean.
 * <p>
 * Negate the top boolean of the stack.
 */

public class PInstructionNOT extends PTypedInstruction {

    /**
     * Constructor for NOT
     * 
     * @param typeModifier
     */
    public PInstructionNOT(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "not";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute NOT on bool.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Only the boolean type modifier is accepted. The popped value is replaced by its
        // negation.
        if (isBooleanOperation()) {
            pm.getPMemory().push(StackElemBool.not(pm.getPMemory().pop()));
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.NOTTypeBool"));
        }
    }
}
