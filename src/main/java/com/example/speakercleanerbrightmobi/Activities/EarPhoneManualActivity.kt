/*
 * Sets up a TonePlayer for cleaning earphones, routes its output by the type and mode extras, and
 * binds the screen's controls to that player and to the voice-call stream volume. onCreate picks
 * the route first: type buds with an enabled Bluetooth adapter turns on Bluetooth SCO and rebuilds
 * the track, any other type switches to earpiece mode, and the mode extra then picks the side.
 * Most control handling lives in listener objects that receive this activity; onClick handles only
 * the mode chooser. cleaner is created once in onCreate and stopped in onPause, onStop and
 * onDestroy.
 */
package com.example.speakercleanerbrightmobi.Activities

import app.audio.TonePlayer
import app.ads.ActionDispatcher
import app.ads.ManualActionClickListener
import app.ads.ManualNavigationClickListener
import app.ads.VolumeLevelClickListener
import app.ads.VolumeSeekBarListener
import com.example.speakercleanerbrightmobi.R

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import com.sdsmdg.harjot.crollerTest.Croller

import java.util.concurrent.atomic.AtomicBoolean

import me.tankery.lib.circularseekbar.CircularSeekBar

class EarPhoneManualActivity : ParentGActivity() , View.OnClickListener {

    companion object {
        /**
         * Passed as the mode argument to the save-history listener.
         */
        const val DEFAULT_MODE = 0

    }

    /**
     * Resolved on first use in onClick; inside onCreate a local audioManager shadows this
     * property.
     */
    val audioManager: AudioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    private val earpuse = AtomicBoolean(false)
    @JvmField var cleaner: TonePlayer? = null
    lateinit var csbVolumeGControl: CircularSeekBar
    lateinit var volumeSeekBar: SeekBar
    lateinit var bassSeekBar: Croller
    lateinit var zeroperbtn: AppCompatButton
    lateinit var pachesperbtn: AppCompatButton
    lateinit var fiftypersbtn: AppCompatButton
    lateinit var sopersbtn: AppCompatButton
    lateinit var savehistory: AppCompatButton
    lateinit var sidetv: TextView
    lateinit var tvSelectGCleanMode: TextView
    /**
     * Rebuilt on every chooseMode tap without a wired headset; reading it before the first such
     * tap throws UninitializedPropertyAccessException.
     */
    lateinit var premiumAlertGDialog: AlertDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ear_phone_manual)
        window.statusBarColor = getColor(R.color.black)
        loadBannerAd(this)
        showInterstitialAd(this)
        logEvent("EarPhoneManualActivity")

        val systemAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        csbVolumeGControl = findViewById(R.id.cbsstartThumbColor)
        sidetv = findViewById(R.id.headhtext)
        tvSelectGCleanMode = findViewById(R.id.chooseMode)
        cleaner = TonePlayer()
        val type = intent.getStringExtra("type")
        // Only an exact match on buds takes the Bluetooth route; null or any other value falls to
        // the earpiece branch.
        if (type == "buds") {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            // With no adapter, or one that is off, none of the route or side setup runs, so
            // sideMode and the side text keep their initial values.
            if (adapter != null) {
                if (adapter.isEnabled) {
                    cleaner?.apply {
                        bluetoothSco = true
                        val scoManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                        if (scoManager != null) {
                            // The manager is set to normal mode before SCO is started and marked
                            // on.
                            scoManager.mode = AudioManager.MODE_NORMAL
                            scoManager.startBluetoothSco()
                            scoManager.isBluetoothScoOn = true
                            // The old track is released before replacement to free its native
                            // resources; a track not in STATE_INITIALIZED is left untouched.
                            if (track.state == AudioTrack.STATE_INITIALIZED) {
                                track.release()
                                track = createTrack(0)
                            }
                        }
                    }
                    cleaner?.apply {
                        earpieceMode = false
                        if (track.state == AudioTrack.STATE_INITIALIZED) {
                            // earpieceMode was just set false, so this passes 4, replacing the
                            // track built with 0 above whenever that one initialized.
                            val usage = if (earpieceMode) 0 else 4
                            track.release()
                            track = createTrack(usage)
                        }
                    }
                    val mode = intent.getStringExtra("mode")
                    // Right maps to 2, Left to 1, and anything else, including a missing extra, to
                    // 3.
                    if (mode == "Right") {
                        sidetv.text = "Clean Right Side"
                        cleaner?.sideMode = 2
                    } else if (mode == "Left") {
                        sidetv.text = "Clean Left Side"
                        cleaner?.sideMode = 1
                    } else {
                        sidetv.text = "Clean Both Side"
                        cleaner?.sideMode = 3
                    }
                }
            }

        } else {
            cleaner?.apply {
                earpieceMode = true
                if (track.state == AudioTrack.STATE_INITIALIZED) {
                    // earpieceMode is true here, so the rebuild passes 0.
                    val usage = if (earpieceMode) 0 else 4
                    track.release()
                    track = createTrack(usage)
                }
            }
            val mode = intent.getStringExtra("mode")
            if (mode == "Right") {
                sidetv.text = "Clean Right Side"
                cleaner?.sideMode = 2
            } else if (mode == "Left") {
                sidetv.text = "Clean Left Side"
                cleaner?.sideMode = 1
            } else {
                sidetv.text = "Clean Both Side"
                cleaner?.sideMode = 3
            }
        }



        // Initialize UI elements
        csbVolumeGControl = findViewById(R.id.cbsstartThumbColor)
        volumeSeekBar = findViewById(R.id.volumeSeekBar)
        bassSeekBar = findViewById(R.id.bassSeekBar)
        zeroperbtn = findViewById(R.id.zeroPercent)
        pachesperbtn = findViewById(R.id.twentyfourPercent)
        fiftypersbtn = findViewById(R.id.fiftyPercent)
        sopersbtn = findViewById(R.id.sixtyPercent)
        savehistory = findViewById(R.id.saveHistoryButton)

        bassSeekBar.setIndicatorColor(getColor(R.color.white))

        // The knob's 0 to 50 reading goes straight to setBassPower as a double, so 25 becomes
        // 25.0.
        bassSeekBar.max = 50
        // The listener fires on user changes after onCreate has finished, when cleaner has already
        // been created above. For buds, the adapter is checked again on every change.
        bassSeekBar.setOnProgressChangedListener { progress ->
            if (type == "buds") {

                val adapter = BluetoothAdapter.getDefaultAdapter()

                if (adapter != null) {
                    if (adapter.isEnabled) {
                        cleaner?.setBassPower(progress.toDouble())
                    }
                }
            } else {
                cleaner?.setBassPower(progress.toDouble())
            }
        }

        // AudioManager
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The slider mirrors the voice-call stream: with a maximum of 7 and a current volume of 4
        // it opens at 4 of 7.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        volumeSeekBar.max = maxVolume
        val initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        volumeSeekBar.progress = initialVolume


        volumeSeekBar.setOnSeekBarChangeListener(VolumeSeekBarListener(type, audioManager, this))
        // Set up button listeners
        savehistory.setOnClickListener(
            ManualActionClickListener(
                this,
                DEFAULT_MODE,
                type
            )
        )
        // The four preset buttons share one listener type and differ only in the index 0 to 3 they
        // pass.
        zeroperbtn.setOnClickListener(
            VolumeLevelClickListener(
                audioManager,
                this,
                0
            )
        )
        pachesperbtn.setOnClickListener(
            VolumeLevelClickListener(
                audioManager,
                this,
                1
            )
        )
        fiftypersbtn.setOnClickListener(
            VolumeLevelClickListener(
                audioManager,
                this,
                2
            )
        )
        sopersbtn.setOnClickListener(
            VolumeLevelClickListener(
                audioManager,
                this,
                3
            )
        )


        // The dial runs 0 to 1000 from 0 while the player's amplitude starts at 20;
        // ActionDispatcher receives the dial's changes.
        csbVolumeGControl.max = 1000f
        csbVolumeGControl.progress = 0f
        cleaner?.apply {
            amplitude = 20
        }
        csbVolumeGControl.setOnSeekBarChangeListener(ActionDispatcher(0, this))
        tvSelectGCleanMode.setOnClickListener(this)

        findViewById<ImageView>(R.id.back).apply {
            // The label is needed because inside apply a bare this is the ImageView.
            setOnClickListener(ManualNavigationClickListener(this@EarPhoneManualActivity, 0))
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.chooseMode -> {
                // Only a wired headset leads to the mode screen, whatever the type extra was.
                if (audioManager.isWiredHeadsetOn) {
                    val intent = Intent(this@EarPhoneManualActivity, SelectModeGSpeakerActivity::class.java)
                    intent.putExtra("TITLE", "Headphone Manual")
                    startActivity(intent)
                } else {

                    // A new dialog and view are built on each tap, replacing the field's previous
                    // value.
                    premiumAlertGDialog = AlertDialog.Builder(this@EarPhoneManualActivity, R.style.AlertDialogStyler).create()
                    val premiumView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                    val btnConnect = premiumView.findViewById<AppCompatButton>(R.id.btnConnect)
                    val btnCancel = premiumView.findViewById<AppCompatButton>(R.id.btnCancel)
                    premiumAlertGDialog.setView(premiumView)
                    premiumAlertGDialog.setCanceledOnTouchOutside(true)
                    premiumAlertGDialog.show()
                    // Connect, cancel and back share ManualNavigationClickListener and differ only
                    // by the codes 1, 2 and 0.
                    btnConnect.setOnClickListener(ManualNavigationClickListener(this@EarPhoneManualActivity,1))
                    btnCancel.setOnClickListener(ManualNavigationClickListener(this@EarPhoneManualActivity,2))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cleaner?.stop()
    }

    /**
     * Stopping here, in onStop and in onDestroy means a normal exit calls stop three times, and
     * the tone halts as soon as the screen is hidden.
     */
    public override fun onPause() {
        super.onPause()
        cleaner?.stop()
    }

    public override fun onStop() {
        super.onStop()
        cleaner?.stop()
    }
}
