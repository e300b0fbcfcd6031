package melvazo.instructions;

import melvazo.MelvaZo;
import melvazo.StackElemBool;

/**
 * OR for booleans.
 * <p>
 * Does disjunction on the top two elements of the stack.
 */

public class PInstructionOR extends PTypedInstruction {

    /**
     * Constructor for OR.
     * 
     * @param typeModifier
     */
    public PInstructionOR(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "or";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute OR on booleans.
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Both booleans are popped and replaced by one result. Disjunction is commutative, so the
        // order of the pops does not matter.
        pm.getPMemory().push(
                StackElemBool.or(pm.getPMemory().pop(), pm.getPMemory()
                        .pop()));
    }
}
