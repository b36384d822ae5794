/*
 * Plays one audio track on demand and drives a percentage display while it plays, then records a
 * history entry when the user finishes. onCreate reads the TITLE, POSITION and rawFile extras and
 * routes button taps to onClick. onClick runs a small state machine over mediaPlayer and playing:
 * a null player means start from scratch, a player with playing false means paused, and playing
 * true means sounding. Progress steps are Runnables posted on handler, so both paths that drop the
 * player also clear the handler queue, and after onPause the next play tap always builds a fresh
 * player.
 */
package com.example.speakercleanerbrightmobi.Activities

import databinding.ActivityCleanSpeakerBinding
import app.model.CleaningItem
import com.example.speakercleanerbrightmobi.R
import app.binding.ViewBindingProvider
import app.ads.CleaningProgressTask
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

class CleaningSpeakerAGActivity : ParentGActivity(), View.OnClickListener {
    /**
     * Built on first access, which is the setContentView call in onCreate; the result is cast to
     * this layout's binding type, so a mismatch fails there with ClassCastException.
     */
    val binding: ActivityCleanSpeakerBinding by lazy { ViewBindingProvider(3, this).invoke() as ActivityCleanSpeakerBinding }

    lateinit var tvGProgress: TextView
    lateinit var progressGBar: ProgressBar
    /**
     * Set from the POSITION extra in onCreate, 0 when absent; Delegates.notNull makes a read
     * before that throw IllegalStateException.
     */
    private var gPosition by Delegates.notNull<Int>()
    /**
     * Used only when gPosition is outside 0 to 3; it is 0 when the rawFile extra is missing.
     */
    private var rawFileId = 0
    /**
     * Interpolated as "$title" into the history entry, so a missing TITLE extra is stored as the
     * text null.
     */
    private var title: String? = ""
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned only in the create branch of btn_play; the resume branch reads it, relying on a
     * non-null mediaPlayer meaning that branch has already run.
     */
    private lateinit var updateProgress: Runnable
    /**
     * Bound to the looper of the thread that constructs the activity, so posted progress steps run
     * there and may touch views.
     */
    @JvmField val handler = Handler()
    /**
     * Toggled at the end of btn_play and forced false by btn_refresh and onPause.
     */
    @JvmField var playing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.statusBarColor = getColor(R.color.black)
        loadBannerAd(this)
        showInterstitialAd(this)
        logEvent("CleaningSpeakerActivity")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val value = intent.getStringExtra("TITLE")
        gPosition = intent.getIntExtra("POSITION", 0)
        rawFileId = intent.getIntExtra("rawFile", 0)

        title = value
        tvGProgress = findViewById(R.id.speakertextPercent)
        progressGBar = findViewById(R.id.circle_progress)
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        progressGBar.progress = 0 // Set the initial progress

        binding.playButton.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)
        binding.leftButton.setOnClickListener(this)
        if (value != null) {
            binding.toolbar.title = value
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Acts only when a player exists; releasing and nulling it sends the next play tap to
            // the create branch.
            R.id.btn_refresh -> {
                if (mediaPlayer != null) {
                    binding.leftButton.visibility = View.INVISIBLE
                    binding.playButton.visibility = View.VISIBLE
                    binding.rightButton.visibility = View.VISIBLE
                    binding.hintView.visibility = View.VISIBLE
                    binding.playLabel.visibility = View.VISIBLE
                    binding.playButton.setImageResource(R.drawable.play_iconn)
                    // Drops any queued progress step so the display reset to 0 below is not
                    // advanced again.
                    handler.removeCallbacksAndMessages(null)
                    binding.playLabel.text = "Play"
                    progressGBar.progress = 0
                    tvGProgress.text = "${progressGBar.progress} %"
                    mediaPlayer?.stop() // Stop the MediaPlayer
                    mediaPlayer?.release() // Release resources
                    mediaPlayer = null
                    playing = false
                }
            }

            R.id.btn_fix_clean -> {
                Toast.makeText(context, "Saved Successfully", Toast.LENGTH_SHORT).show()
                // TITLE2 is checked only for presence: any non-null value records a headphone
                // entry, otherwise a speaker entry.
                val name = intent.getStringExtra("TITLE2")
                val dateString = getDateString()
                val timeString = getTimeString()

                // The entry is added only when both strings are non-null; the toast, reset and
                // finish run either way.
                if (dateString != null && timeString != null) {
                    var cleaningSpeaker: CleaningItem? = null

                    if (name != null) {
                        cleaningSpeaker = CleaningItem(
                            "Clean Headphone",
                            "Manual mode", "$title",
                            dateString,
                            timeString,
                            R.drawable.headphone_
                        )
                    } else {
                        cleaningSpeaker = CleaningItem(
                            "Clean Speaker",
                            "Manual mode", "$title",
                            dateString,
                            timeString,
                            R.drawable.device_
                        )
                    }

                    cleaningSpeaker?.let { addToHistory(it) }
                }

                progressGBar.progress = 0
                tvGProgress.text = "${progressGBar.progress} %"
                finish()
            }

            R.id.btn_play -> {
                // Playing pauses; not playing with no player creates one; not playing with a
                // player resumes it.
                if (playing) {
                    // Pause the MediaPlayer
                    mediaPlayer?.pause()
                    binding.leftButton.visibility = View.INVISIBLE
                    binding.playButton.visibility = View.VISIBLE
                    binding.rightButton.visibility = View.VISIBLE
                    binding.hintView.visibility = View.VISIBLE
                    binding.playLabel.visibility = View.VISIBLE
                    binding.playButton.setImageResource(R.drawable.play_iconn)
                    binding.playLabel.text = "Play"
                } else {
                    if (mediaPlayer == null) {
                        // Create a new MediaPlayer and start playing
                        mediaPlayer = when (gPosition) {
                            0 -> MediaPlayer.create(this, R.raw.url1)
                            1 -> MediaPlayer.create(this, R.raw.url2)
                            2 -> MediaPlayer.create(this, R.raw.url3)
                            3 -> MediaPlayer.create(this, R.raw.url4)
                            else -> MediaPlayer.create(this, rawFileId)
                        }

                        // MediaPlayer.create returns null when the resource cannot be opened, and
                        // this !! then throws NullPointerException.
                        mediaPlayer!!.start()
                        binding.leftButton.visibility = View.INVISIBLE
                        binding.playButton.visibility = View.VISIBLE
                        binding.rightButton.visibility = View.VISIBLE
                        binding.hintView.visibility = View.VISIBLE
                        binding.playLabel.visibility = View.VISIBLE

                        // Initialize progress updater with the correct duration
                        val duration =
                            mediaPlayer!!.duration.toLong() / 100 // Divide by 100 for percentage
                        // The step delay is one hundredth of the track length, so 100 steps span
                        // the track; for example, 30000 ms gives 300 ms per step. The counter
                        // lives in the task and is kept across pause and resume.
                        updateProgress = CleaningProgressTask(Ref.IntRef(), this, duration, 0)
                        // The first step waits one interval, while the resume path posts at once.
                        handler.postDelayed(updateProgress, duration)

                        // Update button image and label for play state
                        binding.playButton.setImageResource(R.drawable.pause_icon)
                        binding.playLabel.text = "Pause"
                    } else {
                        // Resume playing
                        mediaPlayer?.start()
                        // Removing first means this call leaves one queued copy of the task even
                        // if an earlier one was pending.
                        handler.removeCallbacks(updateProgress)
                        handler.post(updateProgress)
                        binding.leftButton.visibility = View.INVISIBLE
                        binding.playButton.visibility = View.VISIBLE
                        binding.rightButton.visibility = View.VISIBLE
                        binding.hintView.visibility = View.VISIBLE
                        binding.playLabel.visibility = View.VISIBLE

                        // Update button image and label for play state
                        binding.playButton.setImageResource(R.drawable.pause_icon)
                        binding.playLabel.text = "Pause"
                    }
                }
                playing = !playing
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing frees the player's native resources while hidden; nulling the field routes the
        // next play tap to the create branch.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        // Drop the pending progress step and show the play state, so the next tap starts afresh.
        handler.removeCallbacksAndMessages(null)
        playing = false
        binding.playButton.setImageResource(R.drawable.play_iconn)
        binding.playLabel.text = "Play"
        // Reset progress when activity goes into the background
        progressGBar.progress = 0
    }
}
