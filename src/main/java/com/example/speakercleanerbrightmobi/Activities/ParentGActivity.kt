package com.example.speakercleanerbrightmobi.Activities

import callbacks.InterstitialCallback

import app.ads.BannerLoadListener
import app.ads.DialogAdListener

import interfaces.ActivityCallback

import Y4.n_2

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
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.v0_2
import com.google.firebase.analytics.FirebaseAnalytics

import h2.f_2
import h2.g_2
import h2.h_2

import helpers.AdHelper

import models.CleaningItem

import prefs.ToneClickListener

abstract class ParentGActivity : AppCompatActivity(), ActivityCallback {

    lateinit var contextG: Context
    lateinit var fragmentManagerG: FragmentManager
    lateinit var dataGSavingPrefs: ToneClickListener
    private var currentToast: Toast? = null
    private var historyPrefs: SharedPreferences? = null
    val gson = n_2()

    /* History Token */
    private class HistoryTypeToken : com.google.gson.reflect.TypeToken<MutableList<CleaningItem>>()

    /**
     * Rewrites the whole list under "history_list" on each call, so items keep insertion order and
     * duplicates are kept. Before onCreate sets historyPrefs, nothing is read or written.
     */
    fun addToHistory(item: CleaningItem) {
        val json = historyPrefs?.getString("history_list", null)
        val history: List<CleaningItem> = if (json != null) {
            // The !! throws if this returns null for the stored string.
            gson.b(json, HistoryTypeToken().type)!!
        } else {
            emptyList()
        }
        val list = history.toMutableList()
        list.add(item)
        val editor = historyPrefs?.edit()
        val updatedJson = gson.e(list)
        editor?.putString("history_list", updatedJson)
        editor?.apply()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextG = this
        if (intent.extras != null) {
            intent.extras!!
        }
        dataGSavingPrefs = ToneClickListener()
        fragmentManagerG = supportFragmentManager
        // Set after contextG, so addToHistory, logEvent and showToast all need onCreate to have
        // run first.
        historyPrefs = contextG.getSharedPreferences("history_prefs", MODE_PRIVATE)
    }

    /**
     * Final, so subclasses cannot change that the toolbar home button finishes the activity.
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
        val instance = FirebaseAnalytics.getInstance(contextG)
        val measurement: j0_2 = instance.a
        measurement.f(v0_2(measurement, null, content, null, false))
    }

    /**
     * Uses the default locale; the pattern gives day/month/four-digit year.
     */
    fun getDateString(): String {
        val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
        val timeFormat = java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault())
        return dateFormat.format(java.util.Date())
    }

    /**
     * 12-hour clock with an AM/PM marker, e.g. 14:05 gives "02:05 PM" in an English locale.
     */
    fun getTimeString(): String {
        val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
        val timeFormat = java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault())
        return timeFormat.format(java.util.Date())
    }

    fun loadBannerAd(activity: Activity) {
        if (!AppGController.isInAppPurchased) {
            var adRequest: g_2 = g_2(f_2(4))

            val adView = AdView(activity)
            val windowManager = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            windowManager.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.75 gives 392
            // (392.7 truncated).
            val adWidth = (adWidthPixels / density).toInt()
            adView.adSize = h_2.a(activity, adWidth)
            adView.adUnitId = activity.getString(R.string.banner_ad_id)
            adView.b(adRequest)

            adView.adListener = BannerLoadListener(adView, this, activity, adRequest, 0)
        } else {
            // Purchasers get no banner; the activity layout must contain adViewContainer.
            activity.findViewById<View>(R.id.adViewContainer).visibility =
                View.GONE
        }
    }

    fun showToast(message: String) {
        // Cancelling the previous toast keeps rapid messages from queueing behind each other.
        currentToast?.cancel()
        currentToast = Toast.makeText(contextG, message, Toast.LENGTH_LONG)
        currentToast?.setGravity(Gravity.CENTER, 0, 0);
        currentToast?.show()
    }

    var adsLoaded: Boolean = false
    companion object {
        var showAds = true
        var bannerEnabled = true
        var adHelper: AdHelper? = null

        // ---- Interstitial counter ----
        var interstitialCounter = 0
    }



    fun showInterstitialAd(activity: Activity) {
        // Counts every call, even for purchasers.
        interstitialCounter++

        // An interstitial is shown on every third call
        if (!AppGController.isInAppPurchased && interstitialCounter % 3 == 0) {

            val adcallback = InterstitialCallback()

            if (!AppGController.isInAppPurchased) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialog_loading)
                // Not cancellable, so the loading overlay cannot be dismissed while the ad loads.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                val window = dialog.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                dialog.show()

                val adInter = MaxInterstitialAd(getString(R.string.interstitial_ad_id), this)

                adInter.setListener(DialogAdListener(adInter, this, dialog, adcallback))
                adInter.loadAd()
            }
            // Reset as soon as loading starts, not when the ad closes: calls 1 and 2 skip, call 3
            // loads and resets to 0.
            interstitialCounter = 0
        }


    }
}
