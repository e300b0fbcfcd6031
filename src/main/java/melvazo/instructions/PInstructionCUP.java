package melvazo.instructions;

import melvazo.MelvaZo;
import melvazo.StackElemPCAddr;

/**
 * CUP algorithm.
 * <p>
 * Jump to start of procedure with label label.
 */

public class PInstructionCUP extends PInstructionAbstract {

    private int localStoreSize;
    private String label;

    /**
     * Constructor for CUP.
     * 
     * @param localStoreSize
     * @param label
     */
    public PInstructionCUP(int localStoreSize, String label) {
        this.localStoreSize = localStoreSize;
        this.label = label;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "cup";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return new StringBuffer(String.valueOf(localStoreSize)).append(" ")
                .append(label).toString();
    }

    /**
     * Execute CUP on P-Machine pm
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // The new frame starts localStoreSize + 4 cells below SP. With SP = 30 and localStoreSize
        // = 2, MP becomes 24 and the return PC is stored at 28.
        pm.setMP(pm.getSP()
                - (localStoreSize + 4));
        // program continues after current command
        // after the procedure has "returned"
        pm.getPMemory().storeAt(pm.getMP() + 4, new StackElemPCAddr(pm.getPC()));
        // jump to the procedure
        pm.jumpToLabel(label);
    }
}
