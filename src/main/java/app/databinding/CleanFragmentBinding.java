/*
 * Inflates clean_fragment and wraps its root, the start button, the progress bar and the status
 * text. Before building, inflate requires all seven listed views to exist. A layout edit that
 * drops or renames one of them therefore fails at inflate time with the view's resource name in
 * the message, not later in a handler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.speakercleanerbrightmobi.R;

import viewutils.ViewLookup;

/**
 * View binding of clean_fragment. Only the button, the bar and the status text are kept; the other
 * views are checked for presence only.
 */
public final class CleanFragmentBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final ProgressBar progressBar;
    public final TextView statusText;

    public CleanFragmentBinding(ConstraintLayout root, AppCompatButton button, ProgressBar progressBar, TextView statusText, int kind) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static CleanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the layout's own root rather than the parent;
        // attaching is done by hand just below.
        View rootView = inflater.inflate(R.layout.clean_fragment, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every view of the layout must be there; the exception names the first one missing.
        for (int id : new int[] {R.id.act, R.id.button, R.id.progressBar, R.id.spp, R.id.statusText, R.id.subtitleText, R.id.titleText}) {
            if (ViewLookup.findChild(id, rootView) == null) {
                // getResourceName gives the full package:id/name form, so a missing statusText is
                // reported by that name.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The presence check doesn't check type: a view of another class under one of these ids
        // throws ClassCastException here, and the root must be a ConstraintLayout. act, spp,
        // subtitleText and titleText are checked but not kept, and kind is fixed at 2.
        return new CleanFragmentBinding((ConstraintLayout) rootView, (AppCompatButton) ViewLookup.findChild(R.id.button, rootView),
                (ProgressBar) ViewLookup.findChild(R.id.progressBar, rootView), (TextView) ViewLookup.findChild(R.id.statusText, rootView), 2);
    }
}
