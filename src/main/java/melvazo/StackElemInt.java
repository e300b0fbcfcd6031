package melvazo;

import melvazo.exceptions.WrongTypeException;

/**
 * An integer on the stack.
 * 
 */
public class StackElemInt extends StackElem {

    /**
     * Constructor for StackElemInt.
     * 
     * @param value
     *            the integer
     */
    public StackElemInt(int value) {
        super(value);
    }

    /**
     * @return The integer as a long
     */
    public long longValue() {
        return value;
    }

    /**
     * @return The integer that e holds
     * @throws WrongTypeException
     *             when e is not an integer
     */
    private static int intOf(StackElem e) throws WrongTypeException {
        if (e instanceof StackElemInt) {
            return e.value;
        }
        throw new WrongTypeException(Messages.getString("StackElem.IntExpected"));
    }

    /**
     * @return a + b
     * @throws WrongTypeException
     */
    public static StackElemInt add(StackElem a, StackElem b) throws WrongTypeException {
        return new StackElemInt(intOf(a) + intOf(b));
    }

    /**
     * @return a * b
     * @throws WrongTypeException
     */
    public static StackElemInt mult(StackElem a, StackElem b) throws WrongTypeException {
        return new StackElemInt(intOf(a) * intOf(b));
    }

    /**
     * @return a == b
     * @throws WrongTypeException
     */
    public static StackElemBool eq(StackElem a, StackElem b) throws WrongTypeException {
        return StackElemBool.of(intOf(a) == intOf(b));
    }

    /**
     * @return a != b
     * @throws WrongTypeException
     */
    public static StackElemBool neq(StackElem a, StackElem b) throws WrongTypeException {
        return StackElemBool.of(intOf(a) != intOf(b));
    }

    /**
     * @return a > b
     * @throws WrongTypeException
     */
    public static StackElemBool grt(StackElem a, StackElem b) throws WrongTypeException {
        return StackElemBool.of(intOf(a) > intOf(b));
    }

    /**
     * @return a >= b
     * @throws WrongTypeException
     */
    public static StackElemBool geq(StackElem a, StackElem b) throws WrongTypeException {
        return StackElemBool.of(intOf(a) >= intOf(b));
    }

    /**
     * @return a < b
     * @throws WrongTypeException
     */
    public static StackElemBool lst(StackElem a, StackElem b) throws WrongTypeException {
        return StackElemBool.of(intOf(a) < intOf(b));
    }

    /**
     * @return a <= b
     * @throws WrongTypeException
     */
    public static StackElemBool leq(StackElem a, StackElem b) throws WrongTypeException {
        return StackElemBool.of(intOf(a) <= intOf(b));
    }
}
