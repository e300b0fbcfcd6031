package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemBool;
import melvazo.exceptions.InvalidPInstructionException;

/**
 * FJP algorithm.
 * <p>
 * Check that top element of stack is true. If false. jump to label.
 * 
 */

public class PInstructionFJP extends PInstructionAbstract {

    private String label;

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "fjp";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return this.label;
    }

    /**
     * Execute FJP on P-Machine pm
     * 
     * @throws InvalidPInstructionException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // The element is popped whatever its value, so it is gone after a fall-through, after a
        // jump, and after a type error.
        StackElem s = pm.getPMemory().pop();
        if (s instanceof StackElemBool) {
            if (!((StackElemBool) s).booleanValue()) {
                // Only false jumps. When the value is true, execution continues with the next
                // instruction.
                pm.jumpToLabel(label);
            }
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("MelvaZo.FJP_TypeError"));
        }

    }

    /**
     * Constructor for FJP
     * 
     * @param lab
     *            Label
     */
    public PInstructionFJP(String lab) {
        this.label = lab;
    }

}
