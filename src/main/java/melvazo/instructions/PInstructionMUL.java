package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElemAddr;
import melvazo.StackElemInt;
import melvazo.exceptions.InvalidPInstructionException;
import melvazo.exceptions.StackException;
import melvazo.exceptions.WrongTypeException;

/**
 * MUL on integer or address.
 * <p>
 * Multiply the top two elements of the stack and push back the result.
 */

public class PInstructionMUL extends PTypedInstruction {

    /**
     * Constructor for MUL.
     * 
     * @param typeModifier
     */
    public PInstructionMUL(int typeModifier) {
        super(typeModifier);
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "mul";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute MUL on int or address, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Only the integer and address type modifiers are accepted. Any other modifier fails here,
        // before anything is popped.
        if (isIntegerOperation()) {
            mulI(pm);
        } else if (isAddrOperation()) {
            mulA(pm);
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.MULTypeIntAddr"));
        }
    }

    /**
     * MUL on integers.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void mulI(MelvaZo pm) throws WrongTypeException, StackException {
        // Both operands are popped and replaced by their product. Multiplication is commutative,
        // so the order of the pops does not matter.
        pm.getPMemory().push(
                StackElemInt
                        .mult(pm.getPMemory().pop(),
                                pm.getPMemory().pop()));
    }

    /**
     * MUL on addresses.
     * 
     * @throws WrongTypeException
     * @throws StackException
     */
    protected void mulA(MelvaZo pm) throws WrongTypeException, StackException {
        // Both operands must be addresses for StackElemAddr.mult. The result replaces the two
        // popped values.
        pm.getPMemory().push(
                StackElemAddr
                        .mult(pm.getPMemory().pop(),
                                pm.getPMemory().pop()));
    }
}
