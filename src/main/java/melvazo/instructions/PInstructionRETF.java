package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemAddr;
import melvazo.StackElemPCAddr;
import melvazo.exceptions.WrongTypeException;

/**
 * RETF algorithm.
 * <p>
 * Return from a function to the caller.
 */

public class PInstructionRETF extends PInstructionAbstract {

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "retf";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute RETF on P-Machine pm
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Both frame cells are read before SP moves: the return PC at MP + 4, stored there by CUP,
        // and the previous MP at MP + 2.
        StackElem ret = pm.getPMemory().elemAt(pm.getMP() + 4);
        StackElem a = pm.getPMemory().elemAt(pm.getMP() + 2);
        // destroy the activation frame
        pm.setSP(pm.getMP());
        // The type check runs after SP has already been reset.
        if (a instanceof StackElemAddr && ret instanceof StackElemPCAddr) {
            pm.setMP(((StackElemAddr) a).intValue());
            pm.jumpToAddress((StackElemPCAddr) ret);
        } else {
            throw new WrongTypeException(Messages
                    .getString("MelvaZo.RETF_TypeError"));
        }
    }
}
