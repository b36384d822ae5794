/*
 * Serves as a shared base activity. onCreate sets up the context, fragment manager, DataPrefs and
 * a private SharedPreferences file, which addToHistory uses to store a JSON list of CleaningItem
 * records. Subclasses call its helpers for Firebase event logging, date and time strings, a single
 * replaceable toast, an adaptive AdMob banner and a counted AppLovin interstitial shown behind a
 * loading dialog. The banner and interstitial helpers skip their ads when
 * AppGController.isInAppPurchased is true. The ad counters live in the companion object, so every
 * activity built on this class shares them.
 */
package com.example.speakercleanerbrightmobi.Activities

import app.callbacks.DialogAdCallback

import app.ads.BannerLoadListener
import app.ads.DialogAdListener

import interfaces.ActivityCallback

import com.google.gson.Gson

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.applovin.mediation.ads.MaxInterstitialAd
import com.example.speakercleanerbrightmobi.R
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

import com.google.android.gms.ads.interstitial.InterstitialAd

import app.model.CleaningItem

import prefs.DataPrefs

abstract class ParentGActivity : AppCompatActivity(), ActivityCallback {

    lateinit var context: Context
    lateinit var fragmentManagerG: FragmentManager
    lateinit var dataPrefs: DataPrefs
    /**
     * Kept so that showToast can cancel the previous toast before it shows the next one.
     */
    private var currentToast: Toast? = null
    /**
     * Stays null until onCreate runs, and addToHistory uses safe calls on it, so an item added
     * before then is silently dropped.
     */
    private var historyPrefs: SharedPreferences? = null
    val gson = Gson()

    /* History Token */
    private class HistoryTypeToken : com.google.gson.reflect.TypeToken<MutableList<CleaningItem>>()

    /**
     * Each call parses the whole stored list, appends the item and writes the whole list back.
     * Duplicates are appended like any other item.
     */
    fun addToHistory(item: CleaningItem) {
        val json = historyPrefs?.getString("history_list", null)
        val history: List<CleaningItem> = if (json != null) {
            gson.fromJson<List<CleaningItem>>(json, HistoryListType().type)!!
        } else {
            emptyList()
        }
        val list = history.toMutableList()
        list.add(item)
        val editor = historyPrefs?.edit()
        val updatedJson = gson.toJson(list)
        editor?.putString("history_list", updatedJson)
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // later read in this process already sees the new list.
        editor?.apply()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit fields set here throw if they are used before this onCreate runs, so
        // subclasses must call super.onCreate first.
        context = this
        if (intent.extras != null) {
            intent.extras!!
        }
        dataPrefs = DataPrefs()
        fragmentManagerG = supportFragmentManager
        historyPrefs = context.getSharedPreferences("history_prefs", MODE_PRIVATE)
    }

    /**
     * Declared final, so every subclass handles the toolbar up arrow the same way: it simply
     * finishes the activity.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val size = Point()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(size)

    }

    fun logEvent(content: String?) {
        val instance = FirebaseAnalytics.getInstance(context)
        // A null content is logged under an empty event name.
        instance.logEvent(content ?: "", null)
    }

    fun getDateString(): String {
        val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
        val timeFormat = java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault())
        return dateFormat.format(java.util.Date())
    }

    /**
     * hh is the 12-hour clock, so 14:07 becomes 02:07 followed by the locale's PM marker.
     */
    fun getTimeString(): String {
        val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
        val timeFormat = java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault())
        return timeFormat.format(java.util.Date())
    }

    fun loadBannerAd(activity: Activity) {
        if (!AppGController.isInAppPurchased) {
            var adRequest: AdRequest = AdRequest.Builder().build()

            val adView = AdView(activity)
            val windowManager = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            windowManager.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // Adaptive banner sizes are given in dp, so the pixel width is divided by density. For
            // example, 1080 px at density 2.75 gives 392.7, which is truncated to 392.
            val adWidth = (adWidthPixels / density).toInt()
            adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
            adView.adUnitId = activity.getString(R.string.banner_ad_id)
            adView.loadAd(adRequest)

            // As the AdView's AdListener, it receives this banner's load callbacks.
            adView.adListener = BannerLoadListener(adView, this, activity, adRequest, 0)
        } else {
            // For purchasers, the given activity's layout must contain adViewContainer, or this
            // lookup fails.
            activity.findViewById<View>(R.id.adViewContainer).visibility =
                View.GONE
        }
    }

    fun showToast(message: String) {
        // Cancelling first means rapid calls replace the visible message instead of queueing long
        // toasts.
        currentToast?.cancel()
        currentToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        currentToast?.setGravity(Gravity.CENTER, 0, 0);
        currentToast?.show()
    }

    var adsLoaded: Boolean = false
    companion object {
        @JvmField var showAds = true
        @JvmField var bannerEnabled = true
        @JvmField var adHelper: InterstitialAd? = null

        // ---- Interstitial counter ----
        @JvmField var interstitialCounter = 0

        // Clean taps on an idle speaker cleaner; every third goes through the AdMob interstitial.
        @JvmField var cleanClickCount = 0
    }



    fun showInterstitialAd(activity: Activity) {
        // Calls one and two only raise the counter to 1 and 2. The third raises it to 3, and 3 % 3
        // == 0 starts the ad.
        interstitialCounter++

        // An interstitial is shown on every third call
        if (!AppGController.isInAppPurchased && interstitialCounter % 3 == 0) {

            val adcallback = DialogAdCallback()

            if (!AppGController.isInAppPurchased) {
                // This non-cancelable, full-screen, transparent dialog covers the screen while the
                // ad loads. It is handed to DialogAdListener together with the ad and the
                // callback.
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialog_loading)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                val window = dialog.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                dialog.show()

                // A new MAX ad is created on each triggering call. The listener is attached before
                // loadAd so it receives the result.
                val adInter = MaxInterstitialAd(getString(R.string.interstitial_ad_id), this)

                adInter.setListener(DialogAdListener(adInter, this, dialog, adcallback))
                adInter.loadAd()
            }
            // The counter is reset only inside this branch, so while a purchase is active it keeps
            // climbing.
            interstitialCounter = 0
        }


    }
}
