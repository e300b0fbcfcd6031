package melvazo.instructions;

import melvazo.MelvaZo;

/**
 * LDD algorithm.
 * <p>
 * Push local variable q onto the stack.
 */
public class PInstructionLDD extends PInstructionAbstract {

    /**
     * The offset of the local variable, relative to the stack position used below.
     */
    private int q;

    /**
     * Constructor for LDD.
     * 
     * @param offset
     */
    public PInstructionLDD(int offset) {
        this.q = offset;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "ldd";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return new StringBuffer().append(this.q).toString();
    }

    /**
     * Execute LDD on P-Machine pm
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // The address is computed from SP before the push. With SP = 10 and q = 5, the element at
        // 12 is copied onto the top.
        pm.getPMemory().push(
                pm.getPMemory().elemAt(
                        pm.getPMemory().getSP() - 3 + q));
    }
}
