/*
 * One sound-test row: three texts shown as given and a raw resource id, all fixed at construction
 * with no checks.
 */
package app.media;

/**
 * One sound-test row. rawFile is the raw resource that is played, sent on as the "rawFile" extra.
 */
public final class MusicItem {
    public final String title;
    public final String size;
    public final String artist;
    public final int rawFile;

    public MusicItem(String title, String size, String artist, int rawFile) {
        this.title = title;
        this.size = size;
        this.artist = artist;
        this.rawFile = rawFile;
    }
}
