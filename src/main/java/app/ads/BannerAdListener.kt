/*
 * Handles banner ad callbacks in one of two modes chosen by the constructor. In mode 0 it manages
 * the banner view it was given: a successful load sets parent.adsLoaded and adds the view to the
 * activity's bannerContainer, while a failed load destroys the view and clears that flag. In mode
 * 1 it serves holder: on load or load failure it passes the result of holder.i.F1() to holder.c.U,
 * then relays the callback to delegate under lock. Click, close, impression and open callbacks are
 * only relayed.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.widget.LinearLayout
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity
import com.example.speakercleanerbrightmobi.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import n2.F0_2
import n2.L0_2

class BannerAdListener : AdListener {
    /**
     * Set by the constructor: 0 for the banner-view constructor, 1 for the holder constructor.
     * Every callback branches on it.
     */
    private var mode: Int = 0

    /**
     * Set only by the three-argument constructor, so only mode 0 branches may read it. In mode 1
     * it stays uninitialized.
     */
    private lateinit var adView: AdView
    private lateinit var parent: ParentGActivity
    private lateinit var activity: Activity

    // mode 1: reports the video status to the holder, then forwards callbacks to delegate (guarded by lock)
    private lateinit var holder: L0_2
    /**
     * Every relay to delegate synchronizes on this object, so a caller that swaps delegate while
     * holding lock cannot interleave with a relayed callback.
     */
    val lock = Any()
    /**
     * When null, mode 1 callbacks are dropped after the holder update. Mode 0 never reads it.
     */
    var delegate: AdListener? = null

    constructor(adView: AdView, parent: ParentGActivity, activity: Activity) : super() {
        this.adView = adView
        this.parent = parent
        this.activity = activity
    }

    constructor(holder: L0_2) : super() {
        mode = 1
        this.holder = holder
    }

    /**
     * Mode 0 falls through to the base AdListener, and mode 1 only relays the click.
     */
    override fun onAdClicked() {
        when (mode) {
            1 -> {
                synchronized(lock) {
                    delegate?.onAdClicked()
                }
            }
            else -> super.onAdClicked()
        }
    }

    override fun onAdClosed() {
        if (mode == 1) {
            synchronized(lock) {
                delegate?.onAdClosed()
            }
        }
    }

   /**
    * Mode 0 tears the view down and clears the parent's flag without touching the container. Mode
    * 1 updates holder.c before relaying the error.
    */
   override fun onAdFailedToLoad(adError: LoadAdError) {
        when (mode) {
            0 -> {
                adView.destroy()
                adView.removeAllViews()
                parent.adsLoaded=false
            }
            else -> {
                val controller = holder.c
                val client = holder.i
                var status: F0_2? = null
                // If the client is null or the call throws RemoteException, status stays null, but
                // U is still called with null, so holder.c is updated on every callback.
                if (client != null) {
                    try {
                        status = client.F1()
                    } catch (e: RemoteException) {
                        r2.g_2.i("#007 Could not call remote method.", e)
                    }
                }
                controller.U(status)
                synchronized(lock) {
                    delegate?.onAdFailedToLoad(adError)
                }
            }
        }
    }

    override fun onAdImpression() {
        if (mode == 1) {
            synchronized(lock) {
                delegate?.onAdImpression()
            }
        }
    }

    override fun onAdOpened() {
        if (mode == 1) {
            synchronized(lock) {
                delegate?.onAdOpened()
            }
        }
    }

    /**
     * Mode 0 adds adView to bannerContainer only after a successful load, so a failed banner never
     * enters the layout.
     */
    override fun onAdLoaded() {
        when (mode) {
            0 -> {
                super.onAdLoaded()
                parent.adsLoaded=true
                Log.d("2323LOWBANNER", "Loaded low banner")
                activity
                    .findViewById<LinearLayout>(R.id.bannerContainer)
                    .addView(adView)
            }
            else -> {
                val controller = holder.c
                val client = holder.i
                var status: F0_2? = null
                if (client != null) {
                    try {
                        status = client.F1()
                    } catch (e: RemoteException) {
                        r2.g_2.i("#007 Could not call remote method.", e)
                    }
                }
                controller.U(status)
                synchronized(lock) {
                    delegate?.onAdLoaded()
                }
            }
        }
    }

}
