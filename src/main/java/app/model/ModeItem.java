/*
 * Immutable pair of a mode's title and its description, both set once in the constructor.
 */
package app.model;

/**
 * One pitch mode row.
 */
public final class ModeItem {
    public final String title;
    public final String description;

    public ModeItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
