package app.callback;

/**
 * Marks the screen that hands itself to the sound-test list as its play-click callback.
 */
public interface PlayClickListener {
}
