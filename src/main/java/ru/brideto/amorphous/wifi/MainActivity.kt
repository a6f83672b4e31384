/*
 * Connects each button in the main layout to an ad or config action. Rewarded video and three
 * interstitial caches each get a preload button and a show button, and every show call passes a
 * listener whose callbacks first run the base behaviour. The native and splash buttons build a
 * fresh MAdHolder with AdHolderParams pointing at a layout container, then call show from inside
 * onAdLoaded, so showing waits for loading to finish. The holders live in fields so that those
 * listener callbacks can reach them later, and another button loads remote config and writes a
 * returned string into the text view.
 */
package ru.brideto.amorphous.wifi

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.model.result.CSJNativeAd
import io.current.organism.model.result.INativeAdRender
import io.current.organism.model.result.INativeAdRenderFactory
import io.current.organism.preload.interstitialfull.InterstitialFullAdCache
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV2
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV3
import io.current.organism.preload.interstitialfull.SimpleInterstitialFullListener
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener
import io.current.organism.style.CustomStyleView
import ad.nativead.support.RemoteConfigLoader
import ad.nativead.support.RewardAdController
import ad.nativead.support.StringDecoder
import ru.brideto.amorphous.wifi.databinding.ActivityMainBinding

/**
 * Keeps the view binding and the two ad holders for the life of the screen, and sets up all click
 * handling in onCreate.
 */
class MainActivity : AppCompatActivity() {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    lateinit var binding: ActivityMainBinding

    /**
     * Replaced with a new holder on every click of the native button; the load callback reads this
     * field when it fires, so it calls show on whichever holder the field holds at that moment.
     */
    private var mNativeAdHolder : MAdHolder? = null
    /**
     * Splash counterpart of the native holder, set in the same way by the splash button and read
     * again in its onAdLoaded.
     */
    private var mSpalshAdHolder : MAdHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Captured because inside the anonymous listener objects below, this refers to the
        // listener, while the ad holders and the render factory need the activity.
        val activity = this
        // The !! turns a missing button id into an immediate failure in onCreate instead of a
        // silently skipped listener.
        findViewById<Button>(R.id.preload_reward_ad)!!.setOnClickListener {
            // Inside a click lambda, this is still the activity, so the controller receives the
            // activity as its context.
            RewardAdController.cacheRewardVideo(this)
        }
        findViewById<Button>(R.id.show_reward_ad)!!.setOnClickListener {
           // Each override calls super first, so whatever the base listener does on close, load,
           // show or click still happens.
           RewardAdController.showRewardVideo(this, object :SimpleRewardVideoListener(){
                override fun onAdClose() {
                    super.onAdClose()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdLoad() {
                    super.onAdLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdShow() {
                    super.onAdShow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdVideoClick() {
                    super.onAdVideoClick()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            })
        }

        // The first interstitial variant; each of the three caches has its own preload button and
        // its own show button.
        binding.preloadInterAd.setOnClickListener {
            InterstitialFullAdCache.cacheInterstitialFullAd(this)
        }

        binding.showInterAd.setOnClickListener {
            // The listener passed to show has the same four overrides in all three interstitial
            // variants, each calling super first.
            InterstitialFullAdCache.showInterstitialFullAd(this,object : SimpleInterstitialFullListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClose() {
                    super.onAdClose()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdLoad() {
                    super.onAdLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdShow() {
                    super.onAdShow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            })
        }

        // Second variant, wired the same way through InterstitialFullAdCacheV2.
        binding.preloadFsc.setOnClickListener{
            InterstitialFullAdCacheV2.cacheInterstitialFullAd(this)
        }

        binding.showFsc.setOnClickListener{
            InterstitialFullAdCacheV2.showInterstitialFullAd(this,object : SimpleInterstitialFullListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClose() {
                    super.onAdClose()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdLoad() {
                    super.onAdLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdShow() {
                    super.onAdShow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            })
        }

        // Third variant, wired the same way through InterstitialFullAdCacheV3.
        binding.preloadFullIn.setOnClickListener {
            InterstitialFullAdCacheV3.cacheInterstitialFullAd(this)
        }

        binding.showFullIn.setOnClickListener {
            InterstitialFullAdCacheV3.showInterstitialFullAd(this,object : SimpleInterstitialFullListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClose() {
                    super.onAdClose()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdLoad() {
                    super.onAdLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdShow() {
                    super.onAdShow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            })
        }


        binding.showNativead.setOnClickListener {
            mNativeAdHolder = MAdHolder()
            val  adHolderParams =  AdHolderParams()
            // Native requests use adType 2, a width and a style type, while the splash request
            // below sets only adType 1 and a container.
            adHolderParams.adType = 2
            adHolderParams.width = 322
            adHolderParams.adStyleType = 1
            adHolderParams.bannerContainer = binding.flAd
            // The factory ignores the context and ad object it is given and builds a
            // CustomStyleView from the activity and the container supplied by the holder.
            adHolderParams.cusStyleRenderFactory =
                INativeAdRenderFactory { context, container, csjNativeAd ->
                    val customAd = CustomStyleView(activity, container)

                    customAd
                }
            mNativeAdHolder?.load(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adHolderParams, object : SimpleAdListener(){
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                // Makes the container visible before calling show, so the rendered ad has a
                // visible parent.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    binding.flAd.visibility = View.VISIBLE
                    mNativeAdHolder?.show(activity)
                }

                // Sets visibility again once the ad is actually showing.
                override fun onAdShowed() {
                    super.onAdShowed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    binding.flAd.visibility = View.VISIBLE
                }

            })

        }

        // This button only shows a short toast; it neither loads nor caches a splash ad.
        binding.preloadSplash.setOnClickListener {
           Toast.makeText(this,StringDecoder.decode(byteArrayOf(), byteArrayOf()),Toast.LENGTH_SHORT).show()
        }

        binding.initPush.setOnClickListener {
           // The first callback receives a boolean; the second receives a string and changes the
           // text view only when that string is non-null and non-empty, so an empty result leaves
           // the previous text in place.
           RemoteConfigLoader.load(this,{ b ->
               if(b){
                   StringDecoder.decode(byteArrayOf(), byteArrayOf())
                   StringDecoder.decode(byteArrayOf(), byteArrayOf())
               }
           },  { splitTest->
               if (!splitTest.isNullOrEmpty()) {
                   binding.textContent.text = splitTest
               }
           })

        }

        // A new holder on each click, loaded into the splash container and shown from onAdLoaded.
        binding.showSplash.setOnClickListener {
            mSpalshAdHolder = MAdHolder()
            val adHolderParams = AdHolderParams()
            adHolderParams.adType =  1
            adHolderParams.bannerContainer = binding.flSplashContainer

            mSpalshAdHolder?.load(this,StringDecoder.decode(byteArrayOf(), byteArrayOf()), adHolderParams,object  : SimpleAdListener(){
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Clears the container on close, so the closed splash does not stay on screen
                    // and a later splash starts with an empty container.
                    binding.flSplashContainer.removeAllViews()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Passes activity rather than this, because here this would be the listener
                    // object.
                    mSpalshAdHolder?.show(activity)
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                }

            })
        }
        binding.showLs.setOnClickListener {
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
