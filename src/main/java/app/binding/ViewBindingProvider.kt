/*
 * Builds one of several values on demand from a single target object, chosen by the integer kind:
 * inflated view bindings for three screens, a SavedStateHandlesVM, a file for a data store, or an
 * AudioManager. invoke dispatches on kind, and the file and audio cases hand off to helpers that
 * switch on kind again. Those helpers therefore give the right result only for the kinds invoke
 * routes to them. Any unlisted kind wraps the target in a ValueHolder.
 */
package app.binding

import android.content.Context
import android.media.AudioManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.example.speakercleanerbrightmobi.Activities.CleaningSpeakerAGActivity
import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity
import com.example.speakercleanerbrightmobi.Activities.SelectModeGSpeakerActivity
import com.example.speakercleanerbrightmobi.R
import com.google.android.material.appbar.MaterialToolbar
import app.ui2.CleanFragment
import app.ui2.CleanFragment2
import app.ui2.MusicTestFragment
import databinding.ActivityCleanSpeakerBinding
import databinding.FragmentMusicBinding
import databinding.SpeakerModeActivityBinding
import holder.ValueHolder
import viewutils.ViewLookup
import java.io.File

/** Lazy value provider; [kind] selects what [invoke] builds from [target]. */
class ViewBindingProvider(val kind: Int, val target: Any) : () -> Any {

    /**
     * Each branch casts target to the type its kind expects, so a mismatched pair fails with
     * ClassCastException. For example, kind 8 with an activity target fails at the cast, before
     * anything is inflated.
     */
    override fun invoke(): Any = when (kind) {
        8 -> (target as MusicTestFragment).let {
                // Inflated with no parent and without attaching, so the returned root is detached
                // and the caller must attach it itself.
                val rootView = it.layoutInflater.inflate(R.layout.fragment_music, null, false)
                // Each required child is looked up by ID, and a missing one throws
                // NullPointerException carrying the resource name. The title and duration views
                // are checked but are not passed to the binding.
                val recyclerMusic = ViewLookup.findChild(R.id.recycler_music, rootView) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_music)}")
                ViewLookup.findChild(R.id.tv_title, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_title)}")
                ViewLookup.findChild(R.id.tv_song_duration, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_song_duration)}")
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                FragmentMusicBinding(rootView as ConstraintLayout, recyclerMusic)
            }
        3 -> (target as CleaningSpeakerAGActivity).let {
                val rootView = it.layoutInflater.inflate(R.layout.activity_clean_speaker, null, false)
                // This branch checks thirteen children in order, and the first missing one ends
                // the build with an exception. Only six of them, plus the root, reach the binding.
                val buttonFixClean = ViewLookup.findChild(R.id.btn_fix_clean, rootView) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_fix_clean)}")
                val btnPlay = ViewLookup.findChild(R.id.btn_play, rootView) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_play)}")
                val btnRefresh = ViewLookup.findChild(R.id.btn_refresh, rootView) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_refresh)}")
                ViewLookup.findChild(R.id.circle_progress, rootView) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.circle_progress)}")
                ViewLookup.findChild(R.id.coordinator, rootView) as CoordinatorLayout? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.coordinator)}")
                ViewLookup.findChild(R.id.guideline, rootView) as Guideline? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.guideline)}")
                ViewLookup.findChild(R.id.layout_actions, rootView) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.layout_actions)}")
                ViewLookup.findChild(R.id.layout_bottom, rootView) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.layout_bottom)}")
                // The root cast sits between child lookups, so a wrong root type is reported only
                // after the eight lookups above have succeeded.
                val layoutSpeakerCan = rootView as ConstraintLayout
                ViewLookup.findChild(R.id.text_hint, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_hint)}")
                val toolbarClean = ViewLookup.findChild(R.id.toolbar, rootView) as MaterialToolbar? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar)}")
                val tvStatus = ViewLookup.findChild(R.id.tv_status, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_status)}")
                ViewLookup.findChild(R.id.tv_title, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_title)}")
                val tvMode = ViewLookup.findChild(R.id.tv_mode, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_mode)}")
                ActivityCleanSpeakerBinding(layoutSpeakerCan, buttonFixClean, btnPlay, btnRefresh, toolbarClean, tvStatus, tvMode)
            }
        5 -> (target as SelectModeGSpeakerActivity).let {
                val rootView = it.layoutInflater.inflate(R.layout.speaker_mode_activity, null, false)
                // Three children are checked here plus the root cast, and only the RecyclerView
                // and toolbar are passed to the binding along with the root.
                ViewLookup.findChild(R.id.coordinator, rootView) as CoordinatorLayout? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.coordinator)}")
                ViewLookup.findChild(R.id.layout_bottom, rootView) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.layout_bottom)}")
                val constraintLayoutSelectMode = rootView as ConstraintLayout
                val recyclerViewModeOption = ViewLookup.findChild(R.id.recycler_view_mode_option, rootView) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view_mode_option)}")
                val toolbarMode = ViewLookup.findChild(R.id.toolbar, rootView) as MaterialToolbar? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar)}")
                SpeakerModeActivityBinding(constraintLayoutSelectMode, recyclerViewModeOption, toolbarMode)
            }
        // Kind 2 requires a ViewModelStoreOwner target.
        2 -> SavedStateHandlesVM.of(target as ViewModelStoreOwner)
        // Kinds 0 and 1 share getStoreFile, which tells them apart by kind.
        1, 0 -> getStoreFile()
        6, 7, 4 -> getAudioManager()
        else -> ValueHolder(target as ValueSource)
    }

    /**
     * Kinds 6 and 7 reach the service through the fragment's host activity, and requireActivity
     * throws IllegalStateException while the fragment is detached. The else branch serves kind 4
     * from invoke, but any other kind would also land there.
     */
    fun getAudioManager(): AudioManager = when (kind) {
        6 -> (target as CleanFragment).requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        7 -> (target as CleanFragment2).requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        else -> (target as EarPhoneManualActivity).getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Kind 0 registers the file path. Every other kind, including 1 when called from invoke, goes
     * through the extension check instead.
     */
    fun getStoreFile(): File = when (kind) {
        0 -> {
            // The holder's producer supplies the file, and its result must be a File or the cast
            // fails.
            val file = (target as DataStoreHolder).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            // Only one DataStore may be active per file.
            synchronized(DataStoreHolder.activeFilesLock) {
                // The set is keyed by absolute path, so two File objects that resolve to the same
                // location collide. A repeat path throws before add, leaving the set unchanged,
                // and nothing in this method ever removes an entry.
                val set = DataStoreHolder.activeFiles
                if (set.contains(absolutePath)) {
                    throw IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString())
                }
                set.add(absolutePath)
            }
            file
        }
        else -> {
            // For this kind the target itself is a function that produces the file.
            val file = (target as () -> Any)() as File
            // "settings.preferences_pb" yields "preferences_pb" and passes. "settings" has no dot
            // and yields "", which fails. "a.preferences_pb.bak" yields "bak", which also fails.
            if (file.name.substringAfterLast('.', "") != "preferences_pb") {
                throw IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString())
            }
            file
        }
    }
}
