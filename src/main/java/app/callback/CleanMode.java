package app.callback;

/**
 * Marks the screen that hands itself to the mode list as its item-click callback.
 */
public interface CleanMode {
}
