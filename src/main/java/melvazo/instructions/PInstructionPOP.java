package melvazo.instructions;

import melvazo.MelvaZo;

/**
 * POP algorithm.
 * <p>
 * Removes the top value on the stack.
 */

public class PInstructionPOP extends PInstructionAbstract {

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "pop";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute POP
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // The popped value is discarded.
        pm.getPMemory().pop();
    }
}
