package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElemAddr;
import melvazo.StackElemInt;
import melvazo.exceptions.InvalidPInstructionException;
import melvazo.exceptions.StackException;
import melvazo.exceptions.WrongTypeException;

/**
 * INC on integer or address.
 * <p>
 * Add constant offset to the top integer or address of the stack.
 */

public class PInstructionINC extends PTypedInstruction {

    /**
     * A constant fixed when the instruction is built. It can be negative, which moves the value
     * down.
     */
    private int offset;

    /**
     * Constructor for INC.
     * 
     * @param typeModifier
     * @param offset
     */
    public PInstructionINC(int typeModifier, int offset) {
        super(typeModifier);
        this.offset = offset;
    }

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "inc";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return new StringBuffer().append(this.offset).toString();
    }

    /**
     * Execute INC on int or address, depending on the type modifier.
     * 
     * @throws InvalidPInstructionException
     * @throws WrongTypeException
     * @throws StackException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Unlike the comparisons, INC accepts integers and addresses, not booleans.
        if (isIntegerOperation()) {
            incI(pm);
        } else if (isAddrOperation()) {
            incA(pm);
        } else {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstruction.INCTypeIntAddr"));
        }
    }

    /**
     * INC on integers.
     * 
     * @throws StackException
     * @throws WrongTypeException
     */
    protected void incI(MelvaZo pm) throws StackException, WrongTypeException {
        // The top is replaced by top + offset. With 7 on top and an offset of 3, 10 is pushed
        // back.
        pm.getPMemory().push(
                StackElemInt
                        .add(pm.getPMemory().pop(),
                                new StackElemInt(offset)));
    }

    /**
     * INC on addresses.
     * 
     * @throws StackException
     * @throws WrongTypeException
     */
    protected void incA(MelvaZo pm) throws StackException, WrongTypeException {
        // The offset is wrapped as an address, so both operands passed to StackElemAddr.add are
        // addresses.
        pm.getPMemory().push(
                StackElemAddr
                        .add(pm.getPMemory().pop(),
                                new StackElemAddr(offset)));
    }
}
