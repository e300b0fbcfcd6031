package melvazo;

import melvazo.exceptions.StackException;

/**
 * The data memory of the P-machine: a fixed number of cells used as a stack.
 * SP is the index of the top cell, -1 when the stack is empty.
 * 
 */
public class PMemory {

    private final StackElem[] cells;

    private int sp = -1;

    /**
     * Constructor for PMemory.
     * 
     * @param size
     *            the number of cells
     */
    public PMemory(int size) {
        this.cells = new StackElem[size];
    }

    /**
     * Push e onto the stack.
     * 
     * @throws StackException
     *             when the stack is full
     */
    public void push(StackElem e) throws StackException {
        if (sp + 1 >= cells.length) {
            throw new StackException(Messages.getString("PMemory.Overflow"));
        }
        cells[++sp] = e;
    }

    /**
     * Remove the top element of the stack.
     * 
     * @return The element removed
     * @throws StackException
     *             when the stack is empty
     */
    public StackElem pop() throws StackException {
        if (sp < 0) {
            throw new StackException(Messages.getString("PMemory.Underflow"));
        }
        return cells[sp--];
    }

    /**
     * @return The element in cell i
     * @throws StackException
     *             when i is outside the memory
     */
    public StackElem elemAt(int i) throws StackException {
        checkIndex(i);
        return cells[i];
    }

    /**
     * Store e in cell i.
     * 
     * @throws StackException
     *             when i is outside the memory
     */
    public void storeAt(int i, StackElem e) throws StackException {
        checkIndex(i);
        cells[i] = e;
    }

    private void checkIndex(int i) throws StackException {
        if (i < 0 || i >= cells.length) {
            throw new StackException(Messages.getString("PMemory.OutsideMemory") + i);
        }
    }

    /**
     * @return SP, the index of the top cell
     */
    public int getSP() {
        return sp;
    }

    /**
     * Set SP, the index of the top cell.
     */
    public void setSP(int sp) {
        this.sp = sp;
    }
}
