/*
 * A mutable slot for one MediaPlayer: player starts null, and this class neither creates, stops
 * nor releases it.
 */
package app.control;

import android.media.MediaPlayer;

/**
 * Holds the sound-test player, which the owning screen stops and releases.
 */
public final class MusicControl {
    public final int kind;
    public MediaPlayer player;

    public MusicControl(int kind) {
        this.kind = kind;
    }
}
