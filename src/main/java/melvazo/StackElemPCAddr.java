package melvazo;

/**
 * A saved program counter: the return address that CUP stores in the frame.
 * 
 */
public class StackElemPCAddr extends StackElem {

    /**
     * Constructor for StackElemPCAddr.
     * 
     * @param pc
     *            the program counter to return to
     */
    public StackElemPCAddr(int pc) {
        super(pc);
    }

    /**
     * @return The program counter as an int
     */
    public int intValue() {
        return value;
    }
}
