package melvazo;

/**
 * The value of one memory cell: an integer, a boolean, an address or a saved
 * program counter, each kept as an int.
 * 
 */
public abstract class StackElem {

    /**
     * The value, which each kind reads in its own way.
     */
    protected final int value;

    /**
     * Constructor for StackElem.
     * 
     * @param value
     *            the value of the cell
     */
    protected StackElem(int value) {
        this.value = value;
    }
}
