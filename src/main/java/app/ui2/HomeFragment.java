/*
 * Builds the home screen from an inflated layout, checking eight child views in a fixed order and
 * throwing with the name of the first one missing. Once all are found it stores them in a
 * FragmentHomeBinding. It then attaches a CardClickListener to three cards, each with a different
 * type, so each card opens SpeakerCleanerGActivity with its own "type" extra. The root layout from
 * the binding becomes the fragment's view.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import util.NullChecks;
import viewutils.ViewLookup;

import app.binding.FragmentHomeBinding;
import com.google.android.material.card.MaterialCardView;

public final class HomeFragment extends Fragment {
    public static final int DEFAULT_TYPE;
    public FragmentHomeBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492932, container, false);
        // i is updated before every lookup, so at the throw below it holds the id whose lookup
        // returned null. For example, if both text views exist but the first card is missing, i is
        // 2131296522 and that resource name goes into the message.
        int i = 2131296379;
        TextView textView = (TextView) ViewLookup.findChild(2131296379, inflate);
        if (textView != null) {
            i = 2131296449;
            TextView textView2 = (TextView) ViewLookup.findChild(2131296449, inflate);
            if (textView2 != null) {
                i = 2131296522;
                MaterialCardView materialCardView = (MaterialCardView) ViewLookup.findChild(2131296522, inflate);
                if (materialCardView != null) {
                    i = 2131296575;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewLookup.findChild(2131296575, inflate);
                    if (materialCardView2 != null) {
                        i = 2131296595;
                        ImageView imageView = (ImageView) ViewLookup.findChild(2131296595, inflate);
                        if (imageView != null) {
                            i = 2131296597;
                            ImageView imageView2 = (ImageView) ViewLookup.findChild(2131296597, inflate);
                            if (imageView2 != null) {
                                i = 2131296604;
                                ImageView imageView3 = (ImageView) ViewLookup.findChild(2131296604, inflate);
                                if (imageView3 != null) {
                                    i = 2131297043;
                                    View materialCardView3 = (MaterialCardView) ViewLookup.findChild(2131297043, inflate);
                                    if (materialCardView3 != null) {
                                        // The binding is created only after every lookup has
                                        // succeeded, so none of the views passed to it is null.
                                        this.binding = new FragmentHomeBinding((ConstraintLayout) inflate, textView, textView2, materialCardView, materialCardView2, imageView, imageView2, imageView3, materialCardView3, 2);
                                        // This card is wired through the local reference rather
                                        // than the binding. Type 0 makes CardClickListener send
                                        // the "speaker" extra.
                                        materialCardView3.setOnClickListener(new CardClickListener(this, 0));
                                        FragmentHomeBinding obj = this.binding;
                                        View materialCardView4;
                                        if (obj != null && (materialCardView4 = obj.headsetCard) != null) {
                                            // headsetCard gets type 1 and earbudsCard gets type 2. This
                                            // wiring is skipped if binding is null.
                                            materialCardView4.setOnClickListener(new CardClickListener(this, 1));
                                        }
                                        FragmentHomeBinding obj2 = this.binding;
                                        View materialCardView5;
                                        if (obj2 != null && (materialCardView5 = obj2.earbudsCard) != null) {
                                            materialCardView5.setOnClickListener(new CardClickListener(this, 2));
                                        }
                                        FragmentHomeBinding obj3 = this.binding;
                                        ConstraintLayout constraintLayout;
                                        if (obj3 != null) {
                                            // Both branches read root, so the returned root
                                            // does not depend on kind.
                                            switch (obj3.kind) {
                                                case 2:
                                                    constraintLayout = obj3.root;
                                                    break;
                                                default:
                                                    constraintLayout = obj3.root;
                                                    break;
                                            }
                                        } else {
                                            constraintLayout = null;
                                        }
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
