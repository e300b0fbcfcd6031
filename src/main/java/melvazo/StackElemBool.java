package melvazo;

import melvazo.exceptions.WrongTypeException;

/**
 * A boolean on the stack: 0 is false, any other value true. False is less
 * than true.
 * 
 */
public class StackElemBool extends StackElem {

    /**
     * Constructor for StackElemBool.
     * 
     * @param value
     *            0 for false, any other value for true
     */
    public StackElemBool(int value) {
        super(value);
    }

    /**
     * @return The boolean
     */
    public boolean booleanValue() {
        return value != 0;
    }

    /**
     * @return A StackElemBool holding b
     */
    static StackElemBool of(boolean b) {
        return new StackElemBool(b ? 1 : 0);
    }

    /**
     * @return The boolean that e holds
     * @throws WrongTypeException
     *             when e is not a boolean
     */
    private static boolean boolOf(StackElem e) throws WrongTypeException {
        if (e instanceof StackElemBool) {
            return ((StackElemBool) e).booleanValue();
        }
        throw new WrongTypeException(Messages.getString("StackElem.BoolExpected"));
    }

    /**
     * @return a == b
     * @throws WrongTypeException
     */
    public static StackElemBool eq(StackElem a, StackElem b) throws WrongTypeException {
        return of(boolOf(a) == boolOf(b));
    }

    /**
     * @return a != b
     * @throws WrongTypeException
     */
    public static StackElemBool neq(StackElem a, StackElem b) throws WrongTypeException {
        return of(boolOf(a) != boolOf(b));
    }

    /**
     * @return a > b
     * @throws WrongTypeException
     */
    public static StackElemBool grt(StackElem a, StackElem b) throws WrongTypeException {
        return of(boolOf(a) & !boolOf(b));
    }

    /**
     * @return a >= b
     * @throws WrongTypeException
     */
    public static StackElemBool geq(StackElem a, StackElem b) throws WrongTypeException {
        return of(boolOf(a) | !boolOf(b));
    }

    /**
     * @return a < b
     * @throws WrongTypeException
     */
    public static StackElemBool lst(StackElem a, StackElem b) throws WrongTypeException {
        return of(!boolOf(a) & boolOf(b));
    }

    /**
     * @return a or b
     * @throws WrongTypeException
     */
    public static StackElemBool or(StackElem a, StackElem b) throws WrongTypeException {
        return of(boolOf(a) | boolOf(b));
    }

    /**
     * @return not a
     * @throws WrongTypeException
     */
    public static StackElemBool not(StackElem a) throws WrongTypeException {
        return of(!boolOf(a));
    }
}
