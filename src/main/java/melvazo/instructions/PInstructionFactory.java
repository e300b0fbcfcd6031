/*
 * Turns one line of P-Code into its instruction object. The line is trimmed and split on runs of
 * white space, and the first word picks the instruction; checkLength, type and number then check
 * and convert the other words before the matching constructor is called. Every failure becomes an
 * InvalidPInstructionException: an unknown name, a wrong word count, an unknown type modifier or a
 * non-integer argument. start reports it with the program name and line number. Whether an
 * instruction supports its type modifier is not checked here, so equ a is accepted and fails only
 * when it runs.
 */
package melvazo.instructions;

import melvazo.Messages;
import melvazo.exceptions.InvalidPInstructionException;

/**
 * Builds an instruction from one line of P-Code: the name, then for the typed
 * instructions a type modifier i, b or a, then the arguments, all separated by
 * white space.
 * 
 */
public class PInstructionFactory implements IPInstructionFactory {

    /**
     * @see melvazo.instructions.IPInstructionFactory#createInstruction(java.lang.String)
     */
    public PInstruction createInstruction(String instruction)
            throws InvalidPInstructionException {
        // Trimming first keeps leading white space from producing an empty first word. Names are
        // matched case-sensitively, so only lower-case names are known.
        String[] words = instruction.trim().split("\\s+");
        switch (words[0]) {
        // Word counts include the name itself, so each typed instruction in this group takes just
        // its type modifier: two words, such as equ i.
        case "equ":
            checkLength(words, 2);
            return new PInstructionEQU(type(words[1]));
        case "geq":
            checkLength(words, 2);
            return new PInstructionGEQ(type(words[1]));
        case "grt":
            checkLength(words, 2);
            return new PInstructionGRT(type(words[1]));
        case "les":
            checkLength(words, 2);
            return new PInstructionLES(type(words[1]));
        case "neq":
            checkLength(words, 2);
            return new PInstructionNEQ(type(words[1]));
        case "mul":
            checkLength(words, 2);
            return new PInstructionMUL(type(words[1]));
        case "not":
            checkLength(words, 2);
            return new PInstructionNOT(type(words[1]));
        case "or":
            checkLength(words, 2);
            return new PInstructionOR(type(words[1]));
        // inc and ldc take a type modifier and an integer, three words in all; for example, inc i
        // -2 splits into inc, i and -2.
        case "inc":
            checkLength(words, 3);
            return new PInstructionINC(type(words[1]), number(words[2]));
        case "ldc":
            checkLength(words, 3);
            return new PInstructionLDC(type(words[1]), number(words[2]));
        case "chk":
            checkLength(words, 3);
            // Both bounds of chk are parsed as integers. The label of cup is kept as text and is
            // not checked against the defines here.
            return new PInstructionCHK(number(words[1]), number(words[2]));
        case "cup":
            checkLength(words, 3);
            return new PInstructionCUP(number(words[1]), words[2]);
        case "define":
            checkLength(words, 2);
            return new PInstructionDEFINE(words[1]);
        case "fjp":
            checkLength(words, 2);
            return new PInstructionFJP(words[1]);
        case "ixj":
            checkLength(words, 2);
            return new PInstructionIXJ(words[1]);
        case "ldd":
            checkLength(words, 2);
            return new PInstructionLDD(number(words[1]));
        case "movs":
            checkLength(words, 2);
            return new PInstructionMOVS(number(words[1]));
        case "nop":
            checkLength(words, 1);
            return new PInstructionNull("nop");
        case "pop":
            checkLength(words, 1);
            return new PInstructionPOP();
        case "prin":
            checkLength(words, 1);
            return new PInstructionPRIN();
        case "read":
            checkLength(words, 1);
            return new PInstructionREAD();
        case "retf":
            checkLength(words, 1);
            return new PInstructionRETF();
        case "retp":
            checkLength(words, 1);
            return new PInstructionRETP();
        // Any other first word ends the load with that word in the message, as in unknown
        // instruction: foo. This includes a misspelled or upper-case name.
        default:
            throw new InvalidPInstructionException(Messages
                    .getString("PInstructionFactory.UnknownInstruction") + words[0]);
        }
    }

    /**
     * @throws InvalidPInstructionException
     *             when the line does not have length words
     */
    private void checkLength(String[] words, int length)
            throws InvalidPInstructionException {
        // An exact count is required, so both missing and extra words fail: ldc i has two words
        // where three are needed, and pop 1 has two where one is.
        if (words.length != length) {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstructionFactory.WordCount") + words[0]);
        }
    }

    /**
     * @return The type modifier that word names
     * @throws InvalidPInstructionException
     *             when word is not i, b or a
     */
    private int type(String word) throws InvalidPInstructionException {
        // Maps the modifier letter to the constant that PTypedInstruction compares against; only
        // the single lower-case letters i, b and a are accepted.
        switch (word) {
        case "i":
            return PTypedInstruction.INTEGER;
        case "b":
            return PTypedInstruction.BOOLEAN;
        case "a":
            return PTypedInstruction.ADDRESS;
        default:
            throw new InvalidPInstructionException(Messages
                    .getString("PInstructionFactory.UnknownType") + word);
        }
    }

    /**
     * @return The integer that word holds
     * @throws InvalidPInstructionException
     *             when word is not an integer
     */
    private int number(String word) throws InvalidPInstructionException {
        try {
            // parseInt accepts a leading sign, so -2 is valid. It rejects words such as q and
            // values outside the int range, and those become the load error.
            return Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw new InvalidPInstructionException(Messages
                    .getString("PInstructionFactory.NotANumber") + word);
        }
    }
}
