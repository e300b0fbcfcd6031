package melvazo;

import java.util.List;

import melvazo.instructions.PInstruction;
import melvazo.instructions.PInstructionDEFINE;

/**
 * The program memory of the P-machine: the loaded instructions in order, and
 * PC, the index of the next one to run.
 * 
 */
public class ProgramMemory {

    private final List<PInstruction> instructions;

    private int pc = 0;

    /**
     * Constructor for ProgramMemory.
     * 
     * @param instructions
     *            the program, in order
     */
    public ProgramMemory(List<PInstruction> instructions) {
        this.instructions = instructions;
    }

    /**
     * @return The number of instructions
     */
    public int size() {
        return instructions.size();
    }

    /**
     * @return The instruction at index i
     */
    public PInstruction instructionAt(int i) {
        return instructions.get(i);
    }

    /**
     * @return PC, the index of the next instruction to run
     */
    public int getPC() {
        return pc;
    }

    /**
     * Set PC, the index of the next instruction to run.
     */
    public void setPC(int pc) {
        this.pc = pc;
    }

    /**
     * Count n instructions forward from index from, where DEFINE lines do not
     * count: n = 0 gives the first instruction at or after from that is not a
     * DEFINE.
     * 
     * @return The index reached
     */
    public int countInstructions(int from, long n) {
        int i = skipDefines(from);
        for (long k = 0; k < n; k++) {
            i = skipDefines(i + 1);
        }
        return i;
    }

    private int skipDefines(int i) {
        while (i < instructions.size()
                && instructions.get(i) instanceof PInstructionDEFINE) {
            i++;
        }
        return i;
    }
}
