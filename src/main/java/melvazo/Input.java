package melvazo;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The input of the P-machine: whitespace-separated integers that READ takes
 * one at a time.
 * 
 */
public class Input {

    private final Scanner scanner;

    /**
     * Constructor for Input.
     * 
     * @param in
     *            the stream to read from
     */
    public Input(InputStream in) {
        this.scanner = new Scanner(in);
    }

    /**
     * @return The next integer of the input
     * @throws melvazo.exceptions.RuntimeException
     *             when the input is not an integer or has ended
     */
    public StackElemInt read() throws melvazo.exceptions.RuntimeException {
        if (!scanner.hasNextInt()) {
            throw new melvazo.exceptions.RuntimeException(Messages.getString(scanner
                    .hasNext() ? "Input.NotAnInteger" : "Input.Ended"));
        }
        return new StackElemInt(scanner.nextInt());
    }
}
