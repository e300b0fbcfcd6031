package melvazo.instructions;

import melvazo.MelvaZo;

/**
 * Read item from input and push onto stack (completely non-standard, since READ
 * is not a P-Code operation).
 * 
 */
public class PInstructionREAD extends PInstructionAbstract {

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "read";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute READ on input.
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Whatever element the input returns is pushed as it is, with no type check.
        pm.getPMemory().push(pm.getInput().read());
    }
}
