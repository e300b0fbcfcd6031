/*
 * Pops an address from the stack top and pushes q consecutive memory elements read upward from it,
 * copying a block onto the stack.
 */
package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemAddr;
import melvazo.exceptions.StackException;
import melvazo.exceptions.WrongTypeException;

/**
 * MOVS algorithm.
 * <p>
 * mem(top ... top+q-1) <- mem(mem(top) ... mem(top)+q-1)
 */

public class PInstructionMOVS extends PInstructionAbstract {

    /**
     * Element count; zero or negative copies nothing, leaving the stack one element shorter.
     */
    private int q;

    PInstructionMOVS(int q) {
        this.q = q;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "movs";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return new StringBuffer().append(this.q).toString();
    }

    /**
     * Execute MOVS on P-Machine pm
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws WrongTypeException,
            StackException {
        StackElem e = pm.getPMemory().pop();
        if (e instanceof StackElemAddr) {
            StackElemAddr baseAddr = (StackElemAddr) e;
            for (int i = 0; i < q; i++) {
                // Indexes are absolute: with base 10 and q 3, elements 10, 11, then 12 are pushed
                // in that order.
                pm.getPMemory().push(pm.getPMemory().elemAt(baseAddr.intValue() + i));
            }
        } else {
            // The non-address element is already popped when this is thrown.
            throw new WrongTypeException(Messages
                    .getString("PInstruction.MOVSTypeAddr"));
        }
    }
}
