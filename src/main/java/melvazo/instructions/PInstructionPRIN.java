package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemInt;
import melvazo.exceptions.WrongTypeException;

/**
 * Print item on stack to output (completely non-standard, since PRIN is not a
 * P-Code operation).
 * 
 */
public class PInstructionPRIN extends PInstructionAbstract {

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "prin";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute PRIN on output.
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // The element is popped before its type is checked, so a non-integer is gone from the
        // stack when the error is thrown.
        StackElem s = pm.getPMemory().pop();
        if (s instanceof StackElemInt) {
            // Only integers can be printed.
            pm.getOutput().write((StackElemInt) s);
        } else {
            throw new WrongTypeException(Messages
                    .getString("MelvaZo.PRINT_TypeError"));
        }
    }
}
