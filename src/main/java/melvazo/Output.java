package melvazo;

import java.io.PrintStream;

/**
 * The output of the P-machine, where PRIN writes.
 * 
 */
public class Output {

    private final PrintStream out;

    /**
     * Constructor for Output.
     * 
     * @param out
     *            the stream to write to
     */
    public Output(PrintStream out) {
        this.out = out;
    }

    /**
     * Print e on a line of its own.
     */
    public void write(StackElemInt e) {
        out.println(e.longValue());
    }
}
