package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemBool;
import melvazo.StackElemInt;
import melvazo.exceptions.StackException;
import melvazo.exceptions.WrongTypeException;

/**
 * CHK algorithm.
 * <p>
 * Check that top element of stack is in interval [lower , upper]
 */

public class PInstructionCHK extends PInstructionAbstract {

    /**
     * Both bounds are inclusive.
     */
    private int lowerBound, upperBound;

    /**
     * Constructor for CHK.
     * 
     * @param lowerBound
     *            lower bound
     * @param upperBound
     *            upper bound
     */
    public PInstructionCHK(int lowerBound, int upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "chk";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return new StringBuffer(String.valueOf(lowerBound)).append(" ")
                .append(upperBound).toString();
    }

    /**
     * Execute CHK on P-Machine pm
     * 
     * @throws WrongTypeException
     * @throws StackException
     * @throws IndexOutOfBoundsException
     */
    public void execute(MelvaZo pm) throws WrongTypeException,
            StackException, melvazo.exceptions.IndexOutOfBoundsException {
        // Reads the top element without popping it, so the checked value stays on the stack for
        // the next instruction.
        StackElem s = pm.getPMemory().elemAt(pm.getSP());
        StackElemBool res1 = StackElemInt.geq(s,
                new StackElemInt(lowerBound));
        StackElemBool res2 = StackElemInt.leq(s,
                new StackElemInt(upperBound));
        // Passes only when lowerBound <= value <= upperBound; with bounds 0 and 9, both 0 and 9
        // pass and 10 fails. The exception is the melvazo IndexOutOfBoundsException, not the
        // java.lang one.
        if (!(res1.booleanValue() && res2.booleanValue()))
            throw new melvazo.exceptions.IndexOutOfBoundsException(Messages
                    .getString("MelvaZo.CHK_FailureError"));
    }
}
