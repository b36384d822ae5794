/*
 * Immutable holder of one tip row; all three fields are final and set once in the constructor.
 */
package app.model;

/**
 * One tip row: its title, its text (shown as the category line) and its drawable.
 */
public final class ImageItem {
    public final String title;
    public final String category;
    public final int image;

    public ImageItem(String title, String category, int image) {
        this.title = title;
        this.category = category;
        this.image = image;
    }
}
