/*
 * Holds the picker's root, start button, spinner and radio group in final fields, copied from the
 * constructor unchecked. getRoot returns the root argument, and kind is stored without being read.
 */
package app.databinding;

import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of picker: the start button, the side spinner and the side radio group.
 */
public final class PickerBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final Spinner spinner;
    public final RadioGroup radioGroup;

    public PickerBinding(ConstraintLayout root, AppCompatButton button, Spinner spinner, RadioGroup radioGroup, int kind) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.spinner = spinner;
        this.radioGroup = radioGroup;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
