/*
 * Runs whole P-Code programs through MelvaZo.start with in-memory input and output. It then checks
 * what was printed, what was reported on the error stream and the exit code. Each test builds a
 * program from separate lines joined with newlines, and the helpers store the three results in
 * fields that the assertions read afterwards. assertTruth wraps a program so that its boolean
 * result becomes printed output. assertFails expects exit code 1 with exactly one error line.
 */
package melvazo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;

import org.junit.Test;

/**
 * Runs P-Code programs through the factory and the machine, as main joins
 * them, and checks what they print and report.
 */
public class MelvaZoTest {

    /**
     * Set by each call to start and overwritten by the next, so every assertion reads the most
     * recent run.
     */
    private int exit;
    private String out;
    private String err;

    private void start(Reader program, String input) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ByteArrayOutputStream e = new ByteArrayOutputStream();
        // The name p is what load errors are prefixed with, as in p:4:.
        exit = MelvaZo.start("p", program, new ByteArrayInputStream(input.getBytes()),
                new PrintStream(o), new PrintStream(e));
        out = o.toString();
        err = e.toString();
    }

    private void run(String input, String... program) throws IOException {
        // Each argument becomes one line, so a line number in a load error is the argument's
        // position counted from one.
        start(new StringReader(String.join("\n", program)), input);
    }

    /** Runs the program and checks that it leaves true on top, through fjp. */
    private void assertTruth(boolean expected, String... program) throws IOException {
        // If the program leaves true on top, fjp falls through and 1 is printed. If it leaves
        // false, fjp jumps to define no, the last line, so nothing is printed. The program is
        // passed as one joined argument, which the outer join extends with these four lines.
        run("", String.join("\n", program), "fjp no", "ldc i 1", "prin", "define no");
        assertEquals(String.join(" ", program), expected ? "1\n" : "", out);
        assertEquals(0, exit);
    }

    private void assertFails(String message, String... program) throws IOException {
        run("", program);
        assertEquals(String.join(" ", program), 1, exit);
        // The error stream must hold only this one line, so the message and its prefix before the
        // colon are checked exactly.
        assertEquals(message + "\n", err);
    }

    @Test
    public void loadsAndRunsAProgram() throws IOException {
        // Reads examples/countdown.p relative to the working directory, with 3 as input.
        start(new FileReader("examples/countdown.p"), "3");
        assertEquals("3\n2\n1\n", out);
        assertEquals(0, exit);
        run("", "ldc i 1", "prin", "", "foo i");
        assertEquals("", out);
        assertEquals("p:4: unknown instruction: foo\n", err);
        assertEquals(1, exit);
    }

    @Test
    public void rejectsMalformedLines() throws IOException {
        assertFails("p:1: unknown type modifier: x", "ldc x 1");
        assertFails("p:1: wrong number of arguments for ldc", "ldc i");
        assertFails("p:1: not an integer: q", "ldd q");
        assertFails("p:1: wrong number of arguments for pop", "pop 1");
    }

    @Test
    public void constantsAndArithmetic() throws IOException {
        // 6 plus -2 gives 4, and 4 times 3 gives 12.
        run("", "ldc i 6", "inc i -2", "ldc i 3", "mul i", "prin");
        assertEquals("12\n", out);
        // (2 + 1) * 2 addresses cell 6
        run("", "ldc i 10", "ldc i 11", "ldc i 12", "ldc i 13", "ldc i 14", "ldc i 15",
                "ldc i 16", "ldc a 2", "inc a 1", "ldc a 2", "mul a", "movs 1", "prin");
        // The seven ldc i lines fill cells 0 to 6 with 10 to 16, so the value taken from cell 6
        // and printed is 16.
        assertEquals("16\n", out);
    }

    @Test
    public void comparisonsTakeTheElementBelowTheTopAsLeftOperand() throws IOException {
        // The element pushed first is the left operand: 5 then 3 under grt i asks whether 5 > 3.
        assertTruth(true, "ldc i 5", "ldc i 3", "grt i");
        assertTruth(false, "ldc i 3", "ldc i 5", "grt i");
        assertTruth(true, "ldc i 3", "ldc i 3", "geq i");
        assertTruth(false, "ldc i 3", "ldc i 5", "geq i");
        assertTruth(true, "ldc i 3", "ldc i 5", "les i");
        assertTruth(false, "ldc i 5", "ldc i 3", "les i");
        assertTruth(true, "ldc i 4", "ldc i 4", "equ i");
        assertTruth(false, "ldc i 4", "ldc i 4", "neq i");
        // Booleans order false below true, so grt b is true only for true followed by false.
        assertTruth(true, "ldc b 1", "ldc b 0", "grt b");
        assertTruth(false, "ldc b 0", "ldc b 1", "geq b");
        assertTruth(true, "ldc b 0", "ldc b 1", "les b");
        // Any non-zero value reads as true, so ldc b 2 equals ldc b 1.
        assertTruth(true, "ldc b 2", "ldc b 1", "equ b");
        assertTruth(true, "ldc b 1", "ldc b 0", "neq b");
    }

    @Test
    public void notAndOr() throws IOException {
        assertTruth(true, "ldc b 0", "not b");
        assertTruth(false, "ldc b 3", "not b");
        assertTruth(true, "ldc b 0", "ldc b 1", "or b");
        assertTruth(false, "ldc b 0", "ldc b 0", "or b");
    }

    @Test
    public void fjpJumpsOnFalseOnly() throws IOException {
        // The first fjp sees true and falls through to print 1. The second sees false and jumps
        // past ldc i 2 to define skip, so 3 follows.
        run("", "ldc b 1", "fjp skip", "nop", "ldc i 1", "prin", "ldc b 0", "fjp skip",
                "ldc i 2", "prin", "define skip", "ldc i 3", "prin");
        assertEquals("1\n3\n", out);
    }

    @Test
    public void ixjSkipsDefinesBetweenEntries() throws IOException {
        // The value read picks the entry, and defines are not counted. With input 2 the jump
        // passes inc i 100 and inc i 10 and lands on inc i 1. The 0 pushed first is the sum the
        // inc lines add to: 111 for input 0 and 1 for input 2.
        String[] program = {"ldc i 0", "read", "ixj table", "define table", "inc i 100",
            "define between", "inc i 10", "inc i 1", "prin"};
        run("0", program);
        assertEquals("111\n", out);
        run("2", program);
        assertEquals("1\n", out);
    }

    @Test
    public void callsReturnAndRestoreMP() throws IOException {
        run("", "ldc i 7",
                // f's frame at MP 1: function value 42, dynamic link 0, one parameter
                "ldc i 42", "ldc a 0", "ldc a 0", "ldc a 0", "ldc a 0", "ldc i 5", "cup 1 f",
                "prin", "prin", "ldc b 0", "fjp end",
                "define f", "ldd 3", "prin",
                // g's frame at MP 7, dynamic link 1, no parameters
                "ldc i 0", "ldc a 0", "ldc a 1", "ldc a 0", "ldc a 0", "cup 0 g",
                "ldc i 8", "prin", "retf",
                "define g", "ldc i 9", "prin", "retp",
                "define end");
        // 9 then 8 show that retp returns to the line after cup 0 g. 42 then 7 show that retf
        // leaves f's function value on top of the value pushed before the call.
        assertEquals("5\n9\n8\n42\n7\n", out);
        assertEquals(0, exit);
    }

    @Test
    public void lddMovsAndPop() throws IOException {
        run("", "ldc i 1", "ldc i 2", "ldc i 3", "ldd 1", "prin", "pop", "ldc a 0", "movs 2",
                "prin", "prin", "prin", "prin");
        assertEquals("1\n2\n1\n2\n1\n", out);
    }

    @Test
    public void chkPassesOnItsBoundsOnly() throws IOException {
        String[] program = {"read", "chk 0 9", "prin"};
        // Both 0 and 9 pass, while 10 and -1 fail, so chk accepts the closed range between its
        // bounds.
        run("0", program);
        assertEquals("0\n", out);
        run("9", program);
        assertEquals("9\n", out);
        run("10", program);
        assertEquals("chk 0 9: the value is outside the bounds of chk\n", err);
        run("-1", program);
        assertEquals(1, exit);
    }

    @Test
    public void readAndPrin() throws IOException {
        // Scanner skips the surrounding white space. prin takes the top first, so -5, read last,
        // is printed before 4.
        run(" 4\n-5 ", "read", "read", "prin", "prin");
        assertEquals("-5\n4\n", out);
        // Input tells a word that is not an integer apart from input that has ended.
        run("x", "read");
        assertEquals("read : the input is not an integer\n", err);
        run("", "read");
        assertEquals("read : the input has ended\n", err);
    }

    @Test
    public void runTimeErrorsStopTheRun() throws IOException {
        assertFails("prin : prin needs an integer on top of the stack", "ldc b 1", "prin");
        assertFails("fjp L: fjp needs a boolean on top of the stack", "ldc i 0", "fjp L",
                "define L");
        assertFails("equ : equ works on integers (i) or booleans (b) only", "equ a");
        assertFails("pop : the stack is empty", "pop");
        assertFails("fjp nowhere: no define names the label nowhere", "ldc b 0",
                "fjp nowhere");
        // Each pass leaves one integer on the stack, because fjp pops the boolean. On the 10000th
        // pass ldc i 1 fills the last cell, so the boolean push fails.
        assertFails("ldc 0: the stack is full", "define L", "ldc i 1", "ldc b 0", "fjp L");
        // The type modifier, not the elements, picks the operation, so grt i meets a boolean and
        // fails.
        assertFails("grt : an integer was expected", "ldc i 1", "ldc b 1", "grt i");
        assertFails("ldd -9: no such cell in the data memory: -12", "ldc i 1", "ldd -9");
    }
}
