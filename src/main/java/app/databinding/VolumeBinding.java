/*
 * Inflates the volume layout and wraps its root and fifteen views: the frequency knob, a circular
 * bar, a linear seek bar, a label and eleven buttons. inflate first makes sure each of the fifteen
 * ids resolves under the root, then looks each one up again to build the binding. A missing view
 * therefore aborts with a named error before any binding exists. Nothing is cached, so every call
 * inflates a fresh tree.
 */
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
 * View binding of volume: the frequency knob, the alarm volume bar, buttons and presets, the level
 * control, and the choose-mode and save buttons.
 */
public final class VolumeBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final AppCompatButton button4;
    public final AppCompatButton chooseMode;
    public final CircularSeekBar circularSeekBar;
    public final Croller croller;
    public final TextView label;
    public final AppCompatButton presetLow;
    public final AppCompatButton presetMax;
    public final AppCompatButton presetMedium;
    public final AppCompatButton presetMute;
    public final AppCompatButton saveHistoryButton;
    public final SeekBar seekBar;

    public VolumeBinding(ConstraintLayout root, AppCompatButton button, AppCompatButton button1, AppCompatButton button2, AppCompatButton button3, AppCompatButton button4,
                         AppCompatButton chooseMode, CircularSeekBar circularSeekBar, Croller croller, TextView label, AppCompatButton presetLow,
                         AppCompatButton presetMax, AppCompatButton presetMedium, AppCompatButton presetMute, AppCompatButton saveHistoryButton, SeekBar seekBar) {
        this.root = root;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.chooseMode = chooseMode;
        this.circularSeekBar = circularSeekBar;
        this.croller = croller;
        this.label = label;
        this.presetLow = presetLow;
        this.presetMax = presetMax;
        this.presetMedium = presetMedium;
        this.presetMute = presetMute;
        this.saveHistoryButton = saveHistoryButton;
        this.seekBar = seekBar;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * attachToParent true needs a non-null parent. The returned binding's root is always the
     * layout's own root view, whichever way attachToParent is set.
     */
    public static VolumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, which it does when it attaches;
        // the root is added below instead.
        View rootView = inflater.inflate(R.layout.volume, parent, false);
        if (attachToParent) {
            // Runs before the presence check, so a missing view throws after the new tree has
            // already joined the parent.
            parent.addView(rootView);
        }
        // Every view of the binding must be there; the exception names the first one missing.
        for (int id : new int[] {R.id.button, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.chooseMode, R.id.circularSeekBar, R.id.croller,
                R.id.label, R.id.presetLow, R.id.presetMax, R.id.presetMedium, R.id.presetMute, R.id.saveHistoryButton, R.id.seekBar}) {
            if (ViewLookup.findChild(id, rootView) == null) {
                // The message is Missing required view with ID: followed by the package:id/name
                // form, for example ending in id/seekBar.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each id is searched a second time here. The casts fix the expected classes, so a view of
        // another class under a valid id throws ClassCastException, and the root must be a
        // ConstraintLayout. The argument order must match the constructor's: eleven of its
        // parameters are AppCompatButtons, and a swap among them would still compile.
        return new VolumeBinding((ConstraintLayout) rootView, (AppCompatButton) ViewLookup.findChild(R.id.button, rootView),
                (AppCompatButton) ViewLookup.findChild(R.id.button1, rootView), (AppCompatButton) ViewLookup.findChild(R.id.button2, rootView),
                (AppCompatButton) ViewLookup.findChild(R.id.button3, rootView), (AppCompatButton) ViewLookup.findChild(R.id.button4, rootView),
                (AppCompatButton) ViewLookup.findChild(R.id.chooseMode, rootView), (CircularSeekBar) ViewLookup.findChild(R.id.circularSeekBar, rootView),
                (Croller) ViewLookup.findChild(R.id.croller, rootView), (TextView) ViewLookup.findChild(R.id.label, rootView),
                (AppCompatButton) ViewLookup.findChild(R.id.presetLow, rootView), (AppCompatButton) ViewLookup.findChild(R.id.presetMax, rootView),
                (AppCompatButton) ViewLookup.findChild(R.id.presetMedium, rootView), (AppCompatButton) ViewLookup.findChild(R.id.presetMute, rootView),
                (AppCompatButton) ViewLookup.findChild(R.id.saveHistoryButton, rootView), (SeekBar) ViewLookup.findChild(R.id.seekBar, rootView));
    }
}
