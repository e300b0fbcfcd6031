/*
 * Gives every instruction a text form of name, a space, then arguments, so argument-free ones end
 * in a trailing space.
 */
package melvazo.instructions;

public abstract class PInstructionAbstract implements PInstruction {
    abstract public String getName();

    abstract public String getArgs();

    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append(this.getName());
        s.append(" ");
        s.append(this.getArgs());
        return s.toString();
    }
}
