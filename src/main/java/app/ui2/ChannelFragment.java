/*
 * Builds the channel picker screen: it inflates a layout, checks that every required child view
 * exists, and only then wires a radio group, a spinner of channel names and a button. The spinner
 * lists the channels array, starts on index 0, and recolors the text of its selected item. A
 * shared reference to that selected view is handed to ItemSelectListener. The radio group reports
 * to SideSelectionListener and the button to NavClickListener, each given this fragment. All of
 * the wiring reads the binding field, which is assigned only after every lookup has succeeded.
 */
package app.ui2;

import app.databinding.PickerBinding;
import kotlin.jvm.internal.Ref;
import util.NullChecks;
import viewutils.ViewLookup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.NavClickListener;

public final class ChannelFragment extends HistoryFragment {
    public static final int DEFAULT_CHANNEL;
    public PickerBinding binding;
    /**
     * The order matters: index 0 is "Both", which matches the starting value of selectedChannel
     * and the setSelection(0) call in onCreateView.
     */
    public final String[] channels = {"Both", "Right", "Left"};
    public String selectedChannel = "Both";

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492930, container, false);
        // i is updated before each lookup, so when a lookup returns null the exception at the end
        // names that exact view. For example, if every view before the spinner is found but the
        // spinner is missing, i holds 2131297020 and that resource name goes into the message.
        int i = 2131296399;
        RadioButton radioButton = (RadioButton) ViewLookup.findChild(2131296399, inflate);
        if (radioButton != null) {
            i = 2131296412;
            AppCompatButton appCompatButton = (AppCompatButton) ViewLookup.findChild(2131296412, inflate);
            if (appCompatButton != null) {
                i = 2131296600;
                // Some views, such as this ImageView, are only checked for presence and are not
                // kept. The layout must still contain them, or creation fails.
                if (((ImageView) ViewLookup.findChild(2131296600, inflate)) != null) {
                    i = 2131296634;
                    RadioButton radioButton2 = (RadioButton) ViewLookup.findChild(2131296634, inflate);
                    if (radioButton2 != null) {
                        i = 2131296988;
                        if (((RadioButton) ViewLookup.findChild(2131296988, inflate)) != null) {
                            i = 2131297020;
                            Spinner spinner = (Spinner) ViewLookup.findChild(2131297020, inflate);
                            if (spinner != null) {
                                i = 2131297045;
                                if (((CardView) ViewLookup.findChild(2131297045, inflate)) != null) {
                                    i = 2131297069;
                                    RadioGroup radioGroup = (RadioGroup) ViewLookup.findChild(2131297069, inflate);
                                    if (radioGroup != null) {
                                        i = 2131297148;
                                        if (((TextView) ViewLookup.findChild(2131297148, inflate)) != null) {
                                            this.binding = new PickerBinding((ConstraintLayout) inflate, appCompatButton, spinner, radioGroup, 1);
                                            radioGroup.setOnCheckedChangeListener(new SideSelectionListener(this, 1));
                                            // The adapter shows the channels array directly, so
                                            // spinner positions line up with the array's indexes.
                                            final ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, this.channels);
                                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            PickerBinding pickerBinding = this.binding;
                                            Spinner spinner2 = pickerBinding != null ? pickerBinding.spinner : null;
                                            if (spinner2 != null) {
                                                spinner2.setAdapter(arrayAdapter);
                                            }
                                            PickerBinding binding = this.binding;
                                            Spinner spinner3 = binding != null ? binding.spinner : null;
                                            if (spinner3 != null) {
                                                // Passing true animates the change. The initial
                                                // selection is made before ItemSelectListener is
                                                // attached further down.
                                                spinner3.setSelection(0, true);
                                            }
                                            // Ref.ObjectRef is a mutable holder, so
                                            // ItemSelectListener shares the same selected-view
                                            // slot that is filled here.
                                            Ref.ObjectRef<View> selectedViewRef = new Ref.ObjectRef<>();
                                            PickerBinding binding2 = this.binding;
                                            // getSelectedView can return null, and the recolor
                                            // below is skipped in that case. The ref then starts
                                            // out holding null.
                                            View view = (binding2 == null || (spinner = binding2.spinner) == null) ? null : spinner.getSelectedView();
                                            selectedViewRef.element = view;
                                            if (view != null) {
                                                ((TextView) view).setTextColor(getResources().getColor(2131034999));
                                            }
                                            PickerBinding binding3 = this.binding;
                                            Spinner spinner4 = binding3 != null ? binding3.spinner : null;
                                            if (spinner4 != null) {
                                                spinner4.setOnItemSelectedListener(new ItemSelectListener(this, selectedViewRef, 1));
                                            }
                                            PickerBinding binding4 = this.binding;
                                            View appCompatButton2;
                                            if (binding4 != null && (appCompatButton2 = binding4.button) != null) {
                                                appCompatButton2.setOnClickListener(new NavClickListener(5, this));
                                            }
                                            PickerBinding binding5 = this.binding;
                                            if (binding5 != null) {
                                                return binding5.root;
                                            }
                                            return null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    static {
        DEFAULT_CHANNEL = 0;
    }
}
