package melvazo;

import melvazo.exceptions.WrongTypeException;

/**
 * An address of a cell of the data memory.
 * 
 */
public class StackElemAddr extends StackElem {

    /**
     * Constructor for StackElemAddr.
     * 
     * @param value
     *            the index of the cell
     */
    public StackElemAddr(int value) {
        super(value);
    }

    /**
     * @return The address as an int
     */
    public int intValue() {
        return value;
    }

    /**
     * @return The address that e holds
     * @throws WrongTypeException
     *             when e is not an address
     */
    private static int addrOf(StackElem e) throws WrongTypeException {
        if (e instanceof StackElemAddr) {
            return e.value;
        }
        throw new WrongTypeException(Messages.getString("StackElem.AddrExpected"));
    }

    /**
     * @return a + b
     * @throws WrongTypeException
     */
    public static StackElemAddr add(StackElem a, StackElem b) throws WrongTypeException {
        return new StackElemAddr(addrOf(a) + addrOf(b));
    }

    /**
     * @return a * b
     * @throws WrongTypeException
     */
    public static StackElemAddr mult(StackElem a, StackElem b) throws WrongTypeException {
        return new StackElemAddr(addrOf(a) * addrOf(b));
    }
}
