package app.audio;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.audiofx.BassBoost;
import android.util.Log;

/**
 * Sine-tone generator on a streaming AudioTrack (44.1 kHz, stereo, 16-bit PCM). play() starts the
 * track and writes one buffer, tick() writes one more while playing, so a poll loop on tick() keeps
 * the tone going until stop(), and a stop() is never undone by the loop.
 */
public final class TonePlayer {
    public static final int SAMPLE_RATE = 44100;
    // Frames written per play() or tick(): 50 ms, so a new frequency is heard within one buffer.
    public static final int FRAMES_PER_BUFFER = 2205;

    public volatile boolean playing;
    // Tone frequency in Hz.
    public volatile int frequency = 20;
    // Tone level from 0 (silent) to 1000 (full scale).
    public volatile int amplitude = 20;
    // Chosen by the caller before it rebuilds the track: stream 0 (voice call, earpiece) or 4 (alarm).
    public boolean earpieceMode;
    public boolean bluetoothSco;
    // Bit 1 plays the left channel, bit 2 the right one; 3 plays both.
    public volatile int sideMode = 3;
    // Declared before track, whose size createTrack takes from it.
    public final byte[] buffer = new byte[FRAMES_PER_BUFFER * 4];
    public AudioTrack track = createTrack(4);

    public BassBoost bassBoost;
    public int bassSessionId;
    public double phase;

    /**
     * A streaming track on the given legacy stream type: 0 is the voice-call stream, 4 the alarm
     * stream.
     */
    public final AudioTrack createTrack(int streamType) {
        int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = Math.max(minBufferSize, this.buffer.length * 2);
        return new AudioTrack(streamType, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
    }

    public final void play() {
        if (!this.playing) {
            this.playing = true;
            if (this.track.getState() == AudioTrack.STATE_INITIALIZED) {
                this.track.play();
            }
        }
        writeBuffer();
    }

    public final void tick() {
        if (this.playing) {
            writeBuffer();
        }
    }

    // Safe to call any number of times; the track is kept, so play() can start it again.
    public final void stop() {
        if (this.playing) {
            this.playing = false;
            AudioTrack track = this.track;
            if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                track.pause();
                track.flush();
            }
        }
    }

    /**
     * Bass power from 0 to 50, as the knob gives it; the BassBoost strength is 20 times that, at
     * most 1000.
     */
    public final void setBassPower(double power) {
        int sessionId = this.track.getAudioSessionId();
        try {
            BassBoost bassBoost = this.bassBoost;
            if (bassBoost == null || this.bassSessionId != sessionId) {
                if (bassBoost != null) {
                    bassBoost.release();
                }
                bassBoost = new BassBoost(0, sessionId);
                this.bassBoost = bassBoost;
                this.bassSessionId = sessionId;
            }
            bassBoost.setStrength((short) Math.min(1000, (int) (20 * power)));
            bassBoost.setEnabled(true);
        } catch (RuntimeException e) {
            // A device without the bass effect plays the tone unchanged.
            Log.e("TonePlayer", "Bass boost unavailable", e);
        }
    }

    /**
     * Fills one buffer with the sine at the current frequency and level, continuing the phase of
     * the last one, on the sides sideMode selects, and writes it to the track.
     */
    public final synchronized void writeBuffer() {
        AudioTrack track = this.track;
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            return;
        }
        double step = 2.0 * Math.PI * this.frequency / SAMPLE_RATE;
        double level = 32767.0 * Math.max(0, Math.min(1000, this.amplitude)) / 1000.0;
        int sides = this.sideMode;
        byte[] buffer = this.buffer;
        double phase = this.phase;
        for (int i = 0; i < FRAMES_PER_BUFFER; i++) {
            short sample = (short) (Math.sin(phase) * level);
            short left = (sides & 1) != 0 ? sample : 0;
            short right = (sides & 2) != 0 ? sample : 0;
            int offset = i * 4;
            buffer[offset] = (byte) left;
            buffer[offset + 1] = (byte) (left >> 8);
            buffer[offset + 2] = (byte) right;
            buffer[offset + 3] = (byte) (right >> 8);
            phase += step;
            if (phase >= 2.0 * Math.PI) {
                phase -= 2.0 * Math.PI;
            }
        }
        this.phase = phase;
        track.write(buffer, 0, buffer.length);
    }
}
