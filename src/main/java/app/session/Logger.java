/*
 * Supplies one lazily created Logger shared by all callers and builds length-limited log tags that
 * start with "WM-". Debug lines go straight to Android's Log.d.
 */
package app.session;

import android.util.Log;

/**
 * Writes the debug lines of the work trackers under "WM-" tags.
 */
public class Logger {

    /**
     * Cap on the whole tag, prefix included.
     */
    public static final int MAX_TAG_LENGTH = 23;

    public static final String TAG_PREFIX = "WM-";

    public static volatile Logger instance;

    /**
     * Prefixes the tag with "WM-", cutting it so the whole tag stays within 23 characters.
     */
    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(TAG_PREFIX);
        // room is 20: the 23-character cap minus the 3 characters of "WM-". A 25-character tag
        // keeps its first 20 characters, giving a 23-character result, while a 12-character tag is
        // kept whole.
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        if (length >= room) {
            builder.append(tag.substring(0, room));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    public static Logger get() {
        Logger logger = instance;
        if (logger == null) {
            synchronized (Logger.class) {
                // Read again under the lock so that two threads that both passed the first null
                // check still create only one Logger. The field is volatile so the published
                // instance is seen fully built.
                logger = instance;
                if (logger == null) {
                    logger = new Logger();
                    instance = logger;
                }
            }
        }
        return logger;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
