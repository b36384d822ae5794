/*
 * Builds the volume screen: a TonePlayer whose amplitude follows a circular seek bar, plus
 * alarm-stream controls made of a seek bar, step buttons, presets and mode buttons. onCreateView
 * wires each control to a listener, most of them small classes that receive this fragment or the
 * AudioManager. The alarm volume is reset to zero each time the view is created, so the seek bar
 * starts in step with the stream. The tone is stopped whenever the fragment pauses or is hidden
 * from the user.
 */
package app.ui2

import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.audio.TonePlayer
import app.controls.VolumeControllerListener
import app.databinding.VolumeBinding
import com.example.speakercleanerbrightmobi.R
import me.tankery.lib.circularseekbar.CircularSeekBar

class VolumeFragment : HistoryFragment() {
    @JvmField var binding: VolumeBinding? = null
    /**
     * Created in onCreateView and used by the circular seek bar listener and by the stop calls in
     * onPause and setUserVisibleHint.
     */
    @JvmField
    var tonePlayer: TonePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VolumeBinding.inflate(layoutInflater, container, false)

        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        binding?.croller?.setIndicatorColor(requireActivity().getColor(R.color.black))

        // earpieceMode is set to false just before the check, so a rebuilt track is always created
        // with argument 4.
        tonePlayer = TonePlayer().also { player ->
            player.earpieceMode = false

            // Rebuild an already initialized track for the new setting
            if (player.track.state == AudioTrack.STATE_INITIALIZED) {
                val t = if (player.earpieceMode) 0 else 4
                player.track.release()
                player.track = player.createTrack(t)
            }
        }

        // The croller range is 0 to 50, and its changes go to VolumeControllerListener with this
        // fragment.
        binding?.croller?.max = 50
        binding?.croller?.setOnProgressChangedListener(VolumeControllerListener(this))

        val mAudioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The alarm stream's maximum becomes the seek bar range, so each step is one volume index.
        val maxValue = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        binding?.seekBar?.max = maxValue
        // Zeroing the stream and the bar together keeps them matched; flags 0 change the volume
        // without showing UI or playing a sound.
        mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        binding?.seekBar?.progress = 0

        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // A new VolumeSeekListener is built for each change and handed the call.
                VolumeSeekListener(mAudioManager, this@VolumeFragment).onProgressChanged(seekBar, progress, fromUser)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // button4 and button1 step the alarm stream with no flags, so no system volume panel
        // appears; button and button3 below do the same with FLAG_SHOW_UI.
        binding?.button4?.setOnClickListener {
            mAudioManager.adjustSuggestedStreamVolume(AudioManager.ADJUST_RAISE, AudioManager.STREAM_ALARM, 0)
        }

        binding?.button1?.setOnClickListener {
            mAudioManager.adjustSuggestedStreamVolume(AudioManager.ADJUST_LOWER, AudioManager.STREAM_ALARM, 0)
        }

        binding?.button?.setOnClickListener {
            mAudioManager.adjustSuggestedStreamVolume(AudioManager.ADJUST_RAISE, AudioManager.STREAM_ALARM, AudioManager.FLAG_SHOW_UI)
        }

        binding?.button3?.setOnClickListener {
            mAudioManager.adjustSuggestedStreamVolume(AudioManager.ADJUST_LOWER, AudioManager.STREAM_ALARM, AudioManager.FLAG_SHOW_UI)
        }

        // Choose mode opens the speaker modes, Save records a manual cleaning, and the presets set
        // the alarm volume to 0, 4, 8 and 15.
        binding?.chooseMode?.setOnClickListener(ModeClickListener(this, 0))
        binding?.saveHistoryButton?.setOnClickListener(ModeClickListener(this, 1))
        binding?.presetMute?.setOnClickListener(VolumeClickListener(mAudioManager, this, 0))
        binding?.presetLow?.setOnClickListener(VolumeClickListener(mAudioManager, this, 1))
        binding?.presetMedium?.setOnClickListener(VolumeClickListener(mAudioManager, this, 2))
        binding?.presetMax?.setOnClickListener(VolumeClickListener(mAudioManager, this, 3))

        // Progress from 0 to 1000 becomes the tone's amplitude through toInt, which truncates, so
        // 250.7 becomes 250.
        binding?.circularSeekBar?.max = 1000f
        binding?.circularSeekBar?.progress = 0f
        // The starting amplitude is 20 even though the bar reads 0, until the bar reports a
        // change.
        tonePlayer!!.amplitude = 20
        binding?.circularSeekBar?.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                tonePlayer?.amplitude = progress.toInt()
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
            }
        })

        // label toggles the bar between 0 and 1, and button2 below toggles it between 0 and 2; any
        // nonzero value returns it to 0.
        binding?.label?.setOnClickListener {
            if (binding?.circularSeekBar?.progress == 0f) {
                binding?.circularSeekBar?.progress = 1f
            } else {
                binding?.circularSeekBar?.progress = 0f
            }
        }

        binding?.button2?.setOnClickListener {
            if (binding?.circularSeekBar?.progress == 0f) {
                binding?.circularSeekBar?.progress = 2f
            } else {
                binding?.circularSeekBar?.progress = 0f

            }
        }

        return binding?.root
    }

    /**
     * Stops the tone when a fragment that is currently visible is marked as not visible to the
     * user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible && !isVisibleToUser) {
            tonePlayer?.stop()
        }
    }

    /**
     * Pausing always silences the tone.
     */
    override fun onPause() {
        super.onPause()
        tonePlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
