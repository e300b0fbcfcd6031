/*
 * Turns one instruction's text into a PInstruction, throwing InvalidPInstructionException when it
 * cannot.
 */
package melvazo.instructions;

import melvazo.exceptions.InvalidPInstructionException;

/**
 * Interface for the PInstruction factory.
 * 
 */
public interface IPInstructionFactory {
    public PInstruction createInstruction(String instruction)
            throws InvalidPInstructionException;
}
