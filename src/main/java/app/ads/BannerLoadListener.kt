/*
 * Runs a chain of banner fallbacks, plus a separate relay mode. Mode 0 serves the first unit: if
 * it fails, the view is switched to the mediumAdBanner unit, reloaded and given a mode 1 listener.
 * If mode 1 fails, the view is switched to lowAdBanner under a BannerAdListener. A success in mode
 * 0 or 1 marks the parent loaded and adds the view to bannerContainer. Mode 2, set by the qp
 * constructor, only passes results to rtg.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity
import com.example.speakercleanerbrightmobi.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.qp

class BannerLoadListener : AdListener {
    /**
     * 0 and 1 come from the first constructor's m argument, and 2 is set by the qp constructor.
     */
    private var mode: Int=0

    //MAIN CONSTRUCTOR
    private lateinit var adView : AdView
    private lateinit var parent : ParentGActivity
    private lateinit var activiity : Activity
    private lateinit var adReq : AdRequest
    //END MAIN CONSTRUCTOR
    //FOR qp CALLBACK CONSTRUCTOR
    private  var rtg : qp? = null
    private  var ada: AdView? = null
    private  var magicId: String? = null
    private  var sleepId: String? = null



    constructor ( adView: AdView, parent: ParentGActivity, activity: Activity, adReq:AdRequest, m:Int) : super() {
        mode=m
        this.adView=adView
        this.parent=parent
        this.activiity=activity
        this.adReq=adReq
    }

    constructor( rtg: qp, magicId: String?, ada: AdView?, sleepId: String?) : super() {
        mode=2
        this.ada=ada
        this.magicId=magicId
        this.sleepId=sleepId
        this.rtg=rtg


    }

    override fun onAdFailedToLoad(p0: LoadAdError) {

        when(mode){
            2->{
                // Mode 2 converts the error through qp.i4 and passes it to rtg.j4 together with
                // sleepId.
                rtg!!.j4(qp.i4(p0), sleepId)

            }
            0->{
                Log.d("LoadeAdError_", p0.message.toString())
                adView.destroy()
                adView.removeAllViews()
                parent.adsLoaded=false
                // adsLoaded was cleared on the line before, so this branch always runs after a
                // first failure and retries with the medium unit.
                if(!parent.adsLoaded){
                    adView.adUnitId=activiity.getString(R.string.mediumAdBanner)
                    adView.loadAd(adReq)
                    // The mode 1 listener sends the next failure on to the low unit.
                    adView.adListener=BannerLoadListener(adView,parent,activiity,adReq,1)
                }

            }
            1->{
                adView.destroy()
                adView.removeAllViews()

                // The retry runs only while the flag is false, and the flag is cleared afterwards
                // either way.
                if(!parent.adsLoaded){
                    adView.adUnitId=activiity.getString(R.string.lowAdBanner)
                    // BannerAdListener in mode 0 only cleans up on failure, so the chain ends
                    // after three units.
                    adView.adListener=BannerAdListener(adView,parent,activiity)
                    adView.loadAd(adReq)
                }

                parent.adsLoaded=false
            }
        }
    }

    /**
     * Modes 0 and 1 differ only in their log tag. Both mark the parent loaded and add the view to
     * bannerContainer.
     */
    override fun onAdLoaded() {
        when(mode){
            2->{
                // Mode 2 passes the stored view and both ids to rtg.f4, and any of them may be
                // null.
                rtg!!.f4(ada, magicId, sleepId)

            }
            0->{
                super.onAdLoaded()
                parent.adsLoaded=true
                Log.d("2323HIGHBANNER", "Loaded banner")
                activiity
                    .findViewById<LinearLayout>(R.id.bannerContainer)
                    .addView(adView)
            }
            1->{
                super.onAdLoaded()
                parent.adsLoaded=true
                Log.d("2323MEDIUMBANNER", "Loaded medium banner")
                activiity
                    .findViewById<LinearLayout>(R.id.bannerContainer)
                    .addView(adView)
            }
        }


    }

}
