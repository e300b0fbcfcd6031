package melvazo.instructions;

import melvazo.Messages;
import melvazo.MelvaZo;
import melvazo.StackElem;
import melvazo.StackElemAddr;
import melvazo.StackElemPCAddr;
import melvazo.exceptions.WrongTypeException;

/**
 * RETP algorithm.
 * <p>
 * Return from a procedure to the caller.
 */

public class PInstructionRETP extends PInstructionAbstract {

    /**
     * @see melvazo.instructions.PInstruction#getName()
     */
    public String getName() {
        return "retp";
    }

    /**
     * @return The arguments as a String.
     */
    public String getArgs() {
        return "";
    }

    /**
     * Execute RETP on P-Machine pm
     * 
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException {
        // Same frame layout as RETF: the return PC at MP + 4 and the previous MP at MP + 2, both
        // read before SP changes.
        StackElem ret = pm.getPMemory().elemAt(pm.getMP() + 4);
        StackElem a = pm.getPMemory().elemAt(pm.getMP() + 2);
        // destroy the activation frame
        pm.setSP(pm.getMP() - 1);
        // The type check runs after SP has already been reset.
        if (a instanceof StackElemAddr && ret instanceof StackElemPCAddr) {
            pm.setMP(((StackElemAddr) a).intValue());
            pm.jumpToAddress((StackElemPCAddr) ret);
        } else {
            throw new WrongTypeException(Messages
                    .getString("MelvaZo.RETP_TypeError"));
        }
    }
}
