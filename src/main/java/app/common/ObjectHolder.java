/*
 * A mutable pair: first and second start as null and are set directly by the owner, with no checks
 * or locking.
 */
package app.common;

/**
 * Holds two values that its owner fills in; kind only tells the holders apart.
 */
public final class ObjectHolder {
    public final int kind;
    public Object first;
    public Object second;

    public ObjectHolder(int kind) {
        this.kind = kind;
    }
}
