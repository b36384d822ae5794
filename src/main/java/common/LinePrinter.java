/*
 * Abstract line sink; subclasses implement printLine, and arity is fixed at construction.
 */
package common;

/**
 * Prints one line at a time; subclasses choose where it goes.
 */
public abstract class LinePrinter {
    public final int arity;

    public LinePrinter(int arity) {
        this.arity = arity;
    }

    public abstract void printLine(String line);
}
