/*
 * Handles spinner selections for two fragments. Kind 0 treats the host as SettingsFragment and
 * stores the chosen side, and any other kind treats it as ChannelFragment and stores the chosen
 * channel. Each selection shows a toast with the option and paints a cached TextView black.
 */
package app.ui2

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import kotlin.jvm.internal.Ref
import com.example.speakercleanerbrightmobi.R

/**
 * colorHolder is filled with the spinner's selected view on the first selection and reused after
 * that, so later calls recolor that first cached view.
 */
class ItemSelectListener(
    private val fragment: HistoryFragment,
    private val colorHolder: Ref.ObjectRef<View?>,
    private val kind: Int,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                // The cast throws if kind does not match the type of fragment passed in.
                val f = fragment as SettingsFragment
                Toast.makeText(f.requireContext(), "" + f.sideOptions[position], Toast.LENGTH_SHORT)
                    .show()
                f.side = f.sideOptions[position]
                val existing = colorHolder.element
                if (existing != null) {
                    (existing as TextView).setTextColor(f.resources.getColor(R.color.effective_black))
                } else {
                    colorHolder.element = f.binding?.spinner?.selectedView
                    (colorHolder.element as TextView).setTextColor(f.resources.getColor(R.color.effective_black))
                }
            }
            else -> {
                val f = fragment as ChannelFragment
                Toast.makeText(f.requireContext(), "" + f.channels[position], Toast.LENGTH_SHORT)
                    .show()
                f.selectedChannel = f.channels[position]
                val existing = colorHolder.element
                if (existing != null) {
                    (existing as TextView).setTextColor(f.resources.getColor(R.color.effective_black))
                } else {
                    colorHolder.element = f.binding?.spinner?.selectedView
                    (colorHolder.element as TextView).setTextColor(f.resources.getColor(R.color.effective_black))
                }
            }
        }
    }

    /**
     * Clearing the selection leaves the stored value unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
