package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.speakercleanerbrightmobi.R;
import com.sdsmdg.harjot.crollerTest.Croller;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import viewutils.ViewLookup;

/**
 * View binding of volume: the frequency knob, the alarm volume bar and buttons, and the level
 * control.
 */
public final class VolumeBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final AppCompatButton button4;
    public final CircularSeekBar circularSeekBar;
    public final Croller croller;
    public final TextView label;
    public final SeekBar seekBar;

    public VolumeBinding(ConstraintLayout root, AppCompatButton button, AppCompatButton button1, AppCompatButton button2, AppCompatButton button3, AppCompatButton button4, CircularSeekBar circularSeekBar, Croller croller, TextView label, SeekBar seekBar) {
        this.root = root;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.circularSeekBar = circularSeekBar;
        this.croller = croller;
        this.label = label;
        this.seekBar = seekBar;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static VolumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.volume, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i holds the id being checked, so the exception names the first missing view.
        int i = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewLookup.findChild(R.id.button, rootView);
        if (button != null) {
            i = R.id.button1;
            AppCompatButton button1 = (AppCompatButton) ViewLookup.findChild(R.id.button1, rootView);
            if (button1 != null) {
                i = R.id.button2;
                AppCompatButton button2 = (AppCompatButton) ViewLookup.findChild(R.id.button2, rootView);
                if (button2 != null) {
                    i = R.id.button3;
                    AppCompatButton button3 = (AppCompatButton) ViewLookup.findChild(R.id.button3, rootView);
                    if (button3 != null) {
                        i = R.id.button4;
                        AppCompatButton button4 = (AppCompatButton) ViewLookup.findChild(R.id.button4, rootView);
                        if (button4 != null) {
                            i = R.id.circularSeekBar;
                            CircularSeekBar circularSeekBar = (CircularSeekBar) ViewLookup.findChild(R.id.circularSeekBar, rootView);
                            if (circularSeekBar != null) {
                                i = R.id.croller;
                                Croller croller = (Croller) ViewLookup.findChild(R.id.croller, rootView);
                                if (croller != null) {
                                    i = R.id.label;
                                    TextView label = (TextView) ViewLookup.findChild(R.id.label, rootView);
                                    if (label != null) {
                                        i = R.id.seekBar;
                                        SeekBar seekBar = (SeekBar) ViewLookup.findChild(R.id.seekBar, rootView);
                                        if (seekBar != null) {
                                            return new VolumeBinding((ConstraintLayout) rootView, button, button1, button2, button3, button4, circularSeekBar, croller, label, seekBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
