package melvazo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import melvazo.exceptions.InvalidPInstructionException;
import melvazo.instructions.IPInstructionFactory;
import melvazo.instructions.PInstruction;
import melvazo.instructions.PInstructionDEFINE;
import melvazo.instructions.PInstructionFactory;

/**
 * The P-machine: data memory, program memory, input, output and MP, the start
 * of the current frame.
 * 
 */
public class MelvaZo {

    /**
     * The number of cells of the data memory.
     */
    private static final int MEMORY_SIZE = 10000;

    private final PMemory pMemory = new PMemory(MEMORY_SIZE);

    private final ProgramMemory programMemory;

    private final Input input;

    private final Output output;

    private int mp = 0;

    /**
     * Constructor for MelvaZo.
     * 
     * @param programMemory
     *            the program to run
     * @param input
     *            where READ reads
     * @param output
     *            where PRIN writes
     */
    public MelvaZo(ProgramMemory programMemory, Input input, Output output) {
        this.programMemory = programMemory;
        this.input = input;
        this.output = output;
    }

    /**
     * @return The data memory
     */
    public PMemory getPMemory() {
        return pMemory;
    }

    /**
     * @return The program memory
     */
    public ProgramMemory getProgramMemory() {
        return programMemory;
    }

    /**
     * @return The input
     */
    public Input getInput() {
        return input;
    }

    /**
     * @return The output
     */
    public Output getOutput() {
        return output;
    }

    /**
     * @return SP, the index of the top cell of the data memory
     */
    public int getSP() {
        return pMemory.getSP();
    }

    /**
     * Set SP, the index of the top cell of the data memory.
     */
    public void setSP(int sp) {
        pMemory.setSP(sp);
    }

    /**
     * @return PC, the index of the next instruction to run
     */
    public int getPC() {
        return programMemory.getPC();
    }

    /**
     * @return MP, the start of the current frame
     */
    public int getMP() {
        return mp;
    }

    /**
     * Set MP, the start of the current frame.
     */
    public void setMP(int mp) {
        this.mp = mp;
    }

    /**
     * Set PC to the DEFINE line of label.
     * 
     * @throws melvazo.exceptions.RuntimeException
     *             when no DEFINE names label
     */
    public void jumpToLabel(String label) throws melvazo.exceptions.RuntimeException {
        for (int i = 0; i < programMemory.size(); i++) {
            PInstruction instruction = programMemory.instructionAt(i);
            if (instruction instanceof PInstructionDEFINE
                    && ((PInstructionDEFINE) instruction).getLabel().equals(label)) {
                programMemory.setPC(i);
                return;
            }
        }
        throw new melvazo.exceptions.RuntimeException(Messages
                .getString("MelvaZo.UndefinedLabel") + label);
    }

    /**
     * Set PC to a saved program counter.
     */
    public void jumpToAddress(StackElemPCAddr address) {
        programMemory.setPC(address.intValue());
    }

    /**
     * Run the program from PC until PC passes the last instruction.
     * 
     * @param err
     *            where a failing instruction is reported, with its message
     * @return 0 when the run ends, 1 when an instruction fails
     */
    public int run(PrintStream err) {
        PInstruction instruction = null;
        try {
            while (getPC() < programMemory.size()) {
                instruction = programMemory.instructionAt(getPC());
                programMemory.setPC(getPC() + 1);
                instruction.execute(this);
            }
            return 0;
        } catch (melvazo.exceptions.RuntimeException e) {
            err.println(instruction + ": " + e.getMessage());
            return 1;
        }
    }

    /**
     * Load a program, one instruction per line with blank lines skipped, and
     * run it from its first line.
     * 
     * @param name
     *            the name of the program, used when a line is rejected
     * @return 0 when the run ends, 1 when a line is rejected or an
     *         instruction fails
     * @throws IOException
     *             when the program cannot be read
     */
    public static int start(String name, Reader program, InputStream in,
            PrintStream out, PrintStream err) throws IOException {
        IPInstructionFactory factory = new PInstructionFactory();
        List<PInstruction> instructions = new ArrayList<PInstruction>();
        BufferedReader lines = new BufferedReader(program);
        int lineNumber = 0;
        for (String line; (line = lines.readLine()) != null;) {
            lineNumber++;
            if (line.isBlank()) {
                continue;
            }
            try {
                instructions.add(factory.createInstruction(line));
            } catch (InvalidPInstructionException e) {
                err.println(name + ":" + lineNumber + ": " + e.getMessage());
                return 1;
            }
        }
        return new MelvaZo(new ProgramMemory(instructions), new Input(in),
                new Output(out)).run(err);
    }

    /**
     * Run the P-Code program in the file that args[0] names, with READ on
     * standard input and PRIN on standard output.
     * 
     * @throws IOException
     *             when the file cannot be read
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println(Messages.getString("MelvaZo.Usage"));
            System.exit(2);
        }
        try (Reader program = new FileReader(args[0])) {
            System.exit(start(args[0], program, System.in, System.out, System.err));
        }
    }
}
