/*
 * Pairs a kind code with the object it acts on; both are fixed at construction.
 */
package functions;

/**
 * The action a call runs on the connected service; kind 24 sends its record.
 */
public final class TaskAction {
    public final int kind;
    public final Object target;

    public TaskAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
