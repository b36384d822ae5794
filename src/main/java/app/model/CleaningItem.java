/*
 * Immutable value holder for one history entry. Gson reads and writes it by these exact field
 * names, so renaming a field changes the stored JSON keys, and lists saved earlier would no longer
 * fill that field.
 */
package app.model;

/**
 * One history row, stored as JSON by Gson under these field names. Callers pass the mode as
 * description, the pitch as language and the date as category.
 */
public final class CleaningItem {
    public final String title;
    public final String description;
    public final String language;
    public final String category;
    public final String time;
    public final int image;

    public CleaningItem(String title, String description, String language, String category, String time, int image) {
        this.title = title;
        this.description = description;
        this.language = language;
        this.category = category;
        this.time = time;
        this.image = image;
    }
}
