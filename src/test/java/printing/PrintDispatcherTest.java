package printing;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class PrintDispatcherTest {

    @Test
    public void kindZeroPrintsToTheStreamOthersToTheWriter() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(bytes, true);
        new PrintDispatcher(0, stream).printLine("to stream");
        assertEquals("to stream" + System.lineSeparator(), bytes.toString());

        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text, true);
        new PrintDispatcher(1, writer).printLine("to writer");
        assertEquals("to writer" + System.lineSeparator(), text.toString());
    }

    @Test(expected = ClassCastException.class)
    public void aTargetOfTheWrongTypeFails() {
        new PrintDispatcher(0, new PrintWriter(new StringWriter())).printLine("x");
    }
}
