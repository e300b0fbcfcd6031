package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemInt;
import melvazo.exceptions.WrongTypeException;

/**
 * IXJ algorithm.
 * <p>
 * Jump to label label, then move forward by the integer on top of the stack.
 */
public class PInstructionIXJ extends PInstructionAbstract {

    private String label;

    /**
     * Constructor for IXJ.
     * 
     * @param label
     */
    PInstructionIXJ(String label) {
        this.label = label;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "ixj";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return this.label;
    }

    /**
     * Execute IXJ on P-Machine pm
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // The jump comes first because the count below starts from the PC that the label sets.
        pm.jumpToLabel(label);
        StackElem sp = pm.getPMemory().pop();
        // Only an integer on top is accepted. Its value is the number of instructions to move
        // forward from the label.
        if (sp instanceof StackElemInt) {
            pm.getProgramMemory().setPC(
                    pm.getProgramMemory().countInstructions(pm.getPC(),
                            ((StackElemInt) sp).longValue()));
        } else {
            throw new WrongTypeException(Messages
                    .getString("PInstruction.IXJTypeTopInt"));
        }
    }
}
