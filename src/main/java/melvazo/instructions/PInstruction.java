package melvazo.instructions;

import melvazo.MelvaZo;

/**
 * Interface for P-Code instructions
 * 
 */
public interface PInstruction {
    /**
     * Execute the instruction on P-Machine pm
     * 
     * @param pm
     *            P-Machine to execute instruction on
     * @throws RuntimeException
     */
    public void execute(MelvaZo pm) throws melvazo.exceptions.RuntimeException;

    /**
     * @return The name of the instruction
     */
    public String getName();

}
