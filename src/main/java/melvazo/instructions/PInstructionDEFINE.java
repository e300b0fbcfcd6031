package melvazo.instructions;

/**
 * DEFINE pseudo instruction. Does nothing has a label.
 * 
 */
public class PInstructionDEFINE extends PInstructionNull {

    /**
     * A DEFINE names a point in the program and does nothing when run.
     */
    private String label = "";

    /**
     * Constructor for DEFINE.
     * 
     * @param label
     *            the label
     */
    public PInstructionDEFINE(String label) {
        // The parent's name stays empty, because getName is overridden here to return "define".
        super();
        this.label = label;
    }

    /**
     * @see melvazo.instructions.PInstructionAbstract#getArgs()
     */
    public String getArgs() {
        // The label is the only argument, so toString gives "define " followed by the label.
        return this.label;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "define";
    }

    /**
     * @return The label as a String
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Set the label
     * 
     * @param label
     */
    public void setLabel(String label) {
        this.label = label;
    }
}
