/*
 * Builds a side picker: onCreateView checks that the picker layout has every expected view, stores
 * a PickerBinding, and then wires three inputs. The radio group reports to a SideSelectionListener
 * of kind 0, which writes the chosen side into the side field. The spinner shows sideOptions,
 * starts on the first entry and reports to an ItemSelectListener. The button gets a
 * NavClickListener built with this fragment.
 */
package app.ui2;

import app.databinding.PickerBinding;

import kotlin.jvm.internal.Ref;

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
import com.example.speakercleanerbrightmobi.R;

public final class SettingsFragment extends HistoryFragment {
    /**
     * Holds 0, the same kind this fragment passes to SideSelectionListener, which reads this
     * constant in its kind 0 branch.
     */
    public static final int LISTENER_MODE = 0;
    /**
     * Set only in onCreateView; each later use checks it for null.
     */
    public PickerBinding binding;

    /**
     * The order matters: index 0 is "Both", which is the entry selected at startup and the value
     * side starts with.
     */
    public final String[] sideOptions = new String[]{"Both", "Right", "Left"};
    /**
     * Overwritten by SideSelectionListener with "Both", "Right" or "Left", the same strings the
     * spinner shows.
     */
    public String side = "Both";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.picker, container, false);
        // i tracks the ID being checked, so the exception at the end names the first view the
        // layout lacks.
        int i = R.id.radioButton;
        if (((RadioButton) ViewLookup.findChild(R.id.radioButton, rootView)) != null) {
            i = R.id.button;
            AppCompatButton button = (AppCompatButton) ViewLookup.findChild(R.id.button, rootView);
            if (button != null) {
                i = R.id.pickerImage;
                if (((ImageView) ViewLookup.findChild(R.id.pickerImage, rootView)) != null) {
                    i = R.id.radioButton2;
                    if (((RadioButton) ViewLookup.findChild(R.id.radioButton2, rootView)) != null) {
                        i = R.id.radioButton3;
                        if (((RadioButton) ViewLookup.findChild(R.id.radioButton3, rootView)) != null) {
                            i = R.id.spinner;
                            Spinner spinner = (Spinner) ViewLookup.findChild(R.id.spinner, rootView);
                            if (spinner != null) {
                                i = R.id.spnr;
                                if (((CardView) ViewLookup.findChild(R.id.spnr, rootView)) != null) {
                                    i = R.id.sradio;
                                    RadioGroup radioGroup = (RadioGroup) ViewLookup.findChild(R.id.sradio, rootView);
                                    if (radioGroup != null) {
                                        i = R.id.pickerTitle;
                                        if (((TextView) ViewLookup.findChild(R.id.pickerTitle, rootView)) != null) {
                                            // Only the root, button, spinner and radio group are
                                            // kept; the other views are checked for presence only.
                                            this.binding = new PickerBinding((ConstraintLayout) rootView, button, spinner, radioGroup, 0);
                                            // Kind 0 makes the listener cast its fragment back to
                                            // SettingsFragment and update side.
                                            radioGroup.setOnCheckedChangeListener(new SideSelectionListener(this, 0));
                                            // simple_spinner_item renders each option as a single
                                            // TextView, which the cast further down relies on.
                                            ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, this.sideOptions);
                                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            Spinner currentSpinner;
                                            PickerBinding pickerBinding = this.binding;
                                            if (!(pickerBinding == null || (currentSpinner = pickerBinding.spinner) == null)) {
                                                currentSpinner.setAdapter(arrayAdapter);
                                            }
                                            PickerBinding pickerBinding2 = this.binding;
                                            if (!(pickerBinding2 == null || (currentSpinner = pickerBinding2.spinner) == null)) {
                                                // Selects "Both" before the selected view is read,
                                                // so the view below belongs to that entry.
                                                currentSpinner.setSelection(0, true);
                                            }
                                            // The holder passes the view recorded here, together
                                            // with this fragment, to the ItemSelectListener set
                                            // below.
                                            Ref.ObjectRef<View> selectedViewRef = new Ref.ObjectRef<>();
                                            PickerBinding pickerBinding3 = this.binding;
                                            // getSelectedView can return null when the spinner has
                                            // no child view yet; in that case no color is set
                                            // here.
                                            View selectedView = (pickerBinding3 == null || (currentSpinner = pickerBinding3.spinner) == null) ? null : currentSpinner.getSelectedView();
                                            selectedViewRef.element = selectedView;
                                            if (selectedView != null) {
                                                ((TextView) selectedView).setTextColor(getResources().getColor(R.color.gray));
                                            }
                                            PickerBinding pickerBinding4 = this.binding;
                                            if (!(pickerBinding4 == null || (currentSpinner = pickerBinding4.spinner) == null)) {
                                                currentSpinner.setOnItemSelectedListener(new ItemSelectListener(this, selectedViewRef, 0));
                                            }
                                            PickerBinding pickerBinding5 = this.binding;
                                            View settingsButton;
                                            if (!(pickerBinding5 == null || (settingsButton = pickerBinding5.button) == null)) {
                                                settingsButton.setOnClickListener(new NavClickListener(4, this));
                                            }
                                            PickerBinding pickerBinding6 = this.binding;
                                            if (pickerBinding6 != null) {
                                                return pickerBinding6.root;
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
