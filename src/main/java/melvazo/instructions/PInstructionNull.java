package melvazo.instructions;

import melvazo.MelvaZo;

/**
 * Dummy instruction.
 * <p>
 * Used for NOP, labels other than DEFINE and as the parent of the DEFINE
 * instruction.
 * 
 */
public class PInstructionNull extends PInstructionAbstract {

    /**
     * The text that getName returns. It is empty when built with the no-argument constructor.
     */
    private String name;

    /**
     * Constructor chainning to the constructor with String parameter.
     */
    public PInstructionNull() {
        this("");
    }

    /**
     * Constructor.
     * 
     * @param name
     *            the name of the instruction. this can be NOP or a label
     *            instruction
     */
    public PInstructionNull(String name) {
        super();
        this.name = name;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        // The name is whatever the instruction was built with, such as NOP or a label.
        return name;
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Do nothing.
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // do nothing
    }
}
