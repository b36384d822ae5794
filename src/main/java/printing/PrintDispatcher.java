/*
 * Sends a single println to either a PrintStream or a PrintWriter, chosen once by kind. The target
 * is cast on every call, so a kind that does not match the target's type throws
 * ClassCastException.
 */
package printing;

import common.LinePrinter;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintDispatcher extends LinePrinter {
    public final int kind;
    public final Object target;

    public PrintDispatcher(int i, Object obj) {
        super(4);
        this.kind = i;
        this.target = obj;
    }

    // kind 0 writes to a PrintStream, any other kind to a PrintWriter
    public final void printLine(String s) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.target).println((Object) s);
                break;
            default:
                ((PrintWriter) this.target).println((Object) s);
                break;
        }
    }
}
