/*
 * Wraps two stored integers and exposes the application's static instance field as a plain Object.
 */
package app.config;

import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;

public final class AppConfig {
    public final int kind;
    public final int flags;

    public AppConfig(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * The running application; null until AppGController.onCreate has run.
     */
    public final Object getInstance() {
        // Read on each call, so it returns the field's current value rather than one fixed at
        // construction.
        return AppGController.instance;
    }
}
