/*
 * Plays a bundled cleaning sound at full media volume while a repeatedly posted
 * CleaningProgressTask drives the progress bar, and lets the user start, stop or reset a run. Taps
 * on statusText start playback. Each start from zero progress is counted in a shared counter, and
 * every third such start waits for an interstitial to be dismissed first. All progress tasks go
 * through one handler, so stopPlayback, onPause and the reset button cancel a run by clearing its
 * queue. The mediaPlayer field holds the run's state: null means idle, and stopPlayback releases
 * the player and sets the field back to null.
 */
package app.ui2

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.CleaningProgressTask
import app.databinding.CleanFragmentBinding
import kotlin.jvm.internal.Ref
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity
import com.example.speakercleanerbrightmobi.R
import com.google.android.gms.ads.FullScreenContentCallback

class CleanerFragment : HistoryFragment(), View.OnClickListener {
    @JvmField var binding: CleanFragmentBinding? = null
    private lateinit var audioGManager: AudioManager

    var mediaPlayer: MediaPlayer? = null
    /**
     * Single handler for all progress tasks, so removeCallbacksAndMessages(null) on it cancels
     * every pending tick at once.
     */
    @JvmField val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CleanFragmentBinding.inflate(inflater, container, false)

        audioGManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        binding?.button?.setOnClickListener(this)
        binding?.statusText?.setOnClickListener(this)

        return binding?.root
    }

    /**
     * Creates and starts the player only when none exists, then posts the first progress task one
     * hundredth of the track's length later.
     */
    private fun startPlayback() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(activity, R.raw.clean_speaker)
            mediaPlayer!!.isLooping = false
            mediaPlayer!!.start()

            val duration = mediaPlayer!!.duration.toLong()
            val s = duration / 1000
            // Raises the music stream, then pins it to its maximum, both with the play-sound flag.
            val max = audioGManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            audioGManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
            audioGManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, AudioManager.FLAG_PLAY_SOUND)

            // Tick delay in milliseconds: a 30000 ms track gives 300, so the first task runs 300
            // ms after playback starts.
            val i = duration / 100
            handler.postDelayed(CleaningProgressTask(Ref.IntRef(), this, i, 3), i)

        } else {
            // Resuming posts a task with a new IntRef rather than continuing the earlier one.
            val i = mediaPlayer!!.duration.toLong() / 100
            handler.postDelayed(CleaningProgressTask(Ref.IntRef(), this, i, 3), i)
            mediaPlayer!!.start()
        }
    }

    /**
     * Does nothing when no player exists, so progress and labels are only reset after an active
     * run.
     */
    private fun stopPlayback() {
        mediaPlayer?.run {
            stop()
            release()
            mediaPlayer = null
            handler.removeCallbacksAndMessages(null)

            binding?.progressBar?.progress = 0
            binding?.statusText?.text = "${binding?.progressBar?.progress} %"
            binding?.button?.text = "Clean Now"
            binding?.statusText?.text = "Clean Now"

        }
    }

    /**
     * Leaving the screen ends the run and releases the player.
     */
    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.statusText -> {
                // The counter only grows for starts from zero progress: with counts 1 and 2
                // playback begins at once, and count 3 shows the ad.
                if (binding?.progressBar?.progress == 0) {
                    ParentGActivity.cleanClickCount += 1
                }
                // Every third start goes through the interstitial first
                if (binding?.progressBar?.progress == 0 && ParentGActivity.cleanClickCount % 3 == 0) {
                    // Playback waits for the ad to be dismissed and checks progress again before
                    // starting.
                    HistoryFragment.showInterstitial(requireActivity(), object : FullScreenContentCallback() { override fun onAdDismissedFullScreenContent() {
                        binding?.button?.visibility = View.VISIBLE
                        if (binding?.progressBar?.progress == 0) {
                            startPlayback()
                        }
                    } })
                    return
                }
                binding?.button?.visibility = View.VISIBLE
                if (binding?.progressBar?.progress == 0) {
                    startPlayback()
                }
            }
            // Hides the button, stops a run when its label reads Stop, and clears a finished run
            // at 100 percent back to zero.
            R.id.button -> {
                binding?.button?.visibility = View.INVISIBLE
                binding?.statusText?.text = "Clean Now"
                if (binding?.button?.text == "Stop") {
                    stopPlayback()
                }
                if (binding?.progressBar?.progress == 100) {
                    binding?.progressBar?.progress = 0
                    binding?.statusText?.text = "${binding?.progressBar?.progress} %"
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }
}
