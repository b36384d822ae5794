package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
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
        View rootView = inflater.inflate(R.layout.clean_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i holds the id being checked, so the exception names the first missing view.
        int i = R.id.act;
        if (((LottieAnimationView) ViewLookup.findChild(R.id.act, rootView)) != null) {
            i = R.id.button;
            AppCompatButton button = (AppCompatButton) ViewLookup.findChild(R.id.button, rootView);
            if (button != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(R.id.progressBar, rootView);
                if (progressBar != null) {
                    i = R.id.spp;
                    if (((ImageView) ViewLookup.findChild(R.id.spp, rootView)) != null) {
                        i = R.id.statusText;
                        TextView statusText = (TextView) ViewLookup.findChild(R.id.statusText, rootView);
                        if (statusText != null) {
                            i = R.id.subtitleText;
                            if (((TextView) ViewLookup.findChild(R.id.subtitleText, rootView)) != null) {
                                i = R.id.titleText;
                                if (((TextView) ViewLookup.findChild(R.id.titleText, rootView)) != null) {
                                    return new CleanFragmentBinding((ConstraintLayout) rootView, button, progressBar, statusText, 2);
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
