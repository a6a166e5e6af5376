/*
 * Five switches each enable or disable their own seekbar, a floating button opens the game
 * package, and a native banner ad is loaded into a container. onCreate sets the bound layout,
 * wires the listeners in initialize, then initializeLogic disables every seekbar before the ad SDK
 * is initialized and a load is requested. When the load completes, the listener renders the ad
 * only if it is still the banner held in the field, and inflateAd builds the ad view and registers
 * its clickable parts. onDestroy releases the banner and clears the field, so a callback arriving
 * afterwards finds null and returns.
 */
package com.av.sensibooster.sensibilidade.freefire

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.av.sensibooster.sensibilidade.freefire.databinding.ActivityArmasNew1Binding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

class ArmasActivityNew : AppCompatActivity() {
    /**
     * Set in onCreate before initialize runs; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityArmasNew1Binding

    // Facebook Native ad declarations
    private var nativeBannerAd: NativeBannerAd? = null
    /**
     * Both views are assigned by inflateAd on each successful load and stay null until the first
     * one.
     */
    private var adView: LinearLayout? = null
    private var nativeAdLayout: NativeAdLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_armas_new1)
        initialize()
        // This runs after the listeners are wired, so all five seekbars start disabled until their
        // switches are next toggled.
        initializeLogic()


        //native Banner Facebook Ads
        AudienceNetworkAds.initialize(this)
        nativeBannerAd = NativeBannerAd(
            this,
            resources.getString(R.string.facebook_native_banner_id)
        )
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}
            override fun onError(ad: Ad, adError: AdError) {}
            override fun onAdLoaded(ad: Ad) {
                // The identity check ignores callbacks for any ad other than the one currently
                // held, including loads that finish after onDestroy has set the field to null.
                if (nativeBannerAd == null || nativeBannerAd !== ad) {
                    return
                }

                // Render native ad banner
                inflateAd(nativeBannerAd!!)
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }

        // request to load native ads
        nativeBannerAd!!.loadAd(
            nativeBannerAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )

    }



    /**
     * The parameter shadows the field; unregisterView clears any earlier registration before the
     * views are registered again below.
     */
    private fun inflateAd(nativeBannerAd: NativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView()

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container)
        val inflater = LayoutInflater.from(this)
        // Inflate the Ad view.
        adView = inflater.inflate(
            R.layout.native_banner_ad,
            nativeAdLayout,
            false
        ) as LinearLayout
        nativeAdLayout?.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer = adView!!.findViewById<RelativeLayout>(R.id.ad_choices_container)
        // Clearing the container first keeps a single options view in it, and index 0 places that
        // view before any other child.
        val adOptionsView = AdOptionsView(this, nativeBannerAd, nativeAdLayout)
        adChoicesContainer?.removeAllViews()
        adChoicesContainer?.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = adView!!.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext = adView!!.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = adView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdIconView = adView!!.findViewById<MediaView>(R.id.native_icon_view)
        val nativeAdCallToAction = adView!!.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdCallToAction?.text = nativeBannerAd.adCallToAction
        // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
        nativeAdCallToAction?.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle?.text = nativeBannerAd.advertiserName
        nativeAdSocialContext?.text = nativeBannerAd.adSocialContext
        sponsoredLabel?.text = nativeBannerAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        // findViewById returns null when the inflated layout lacks an id, so only the views that
        // exist are passed as clickable.
        if (nativeAdTitle != null) {
            clickableViews.add(nativeAdTitle)
        }
        if (nativeAdCallToAction != null) {
            clickableViews.add(nativeAdCallToAction)
        }

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
            adView,
            nativeAdIconView,
            clickableViews
        )
    }



    /**
     * The banner is destroyed before super.onDestroy, while the activity it was built with is
     * still being torn down.
     */
    override fun onDestroy() {
        // The banner is released with the screen, so it no longer holds the activity.
        nativeBannerAd?.destroy()
        nativeBannerAd = null
        super.onDestroy()
    }

    private fun initialize() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { _: View? -> onBackPressed() }
        binding.switch3.setOnCheckedChangeListener { _: CompoundButton?, _isChecked: Boolean ->
            binding.seekbar1.isEnabled = _isChecked
        }
        binding.switch4.setOnCheckedChangeListener { _: CompoundButton?, _isChecked: Boolean ->
            binding.seekbar2.isEnabled = _isChecked
        }
        binding.switch5.setOnCheckedChangeListener { _: CompoundButton?, _isChecked: Boolean ->
            binding.seekbar3.isEnabled = _isChecked
        }
        binding.switch6.setOnCheckedChangeListener { _: CompoundButton?, _isChecked: Boolean ->
            binding.seekbar4.isEnabled = _isChecked
        }
        binding.switch7.setOnCheckedChangeListener { _: CompoundButton?, _isChecked: Boolean ->
            binding.seekbar5.isEnabled = _isChecked
        }
        binding.fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // getLaunchIntentForPackage returns null when the package is missing or has no
                // launchable activity, and the null check skips the launch in that case.
                val launchIntent = packageManager.getLaunchIntentForPackage(
                    "com.dts.freefireth")
                if (launchIntent != null) {
                    startActivity(launchIntent) //null pointer check in case package name was not found
                }


                // This check runs separately from the launch above, so the toast reports whether
                // the package is installed, not whether the launch succeeded.
                if (appInstalledOrNot()) {

                    showMessage("Abrindo jogo...")

                } else { // Do whatever we want to do if application not installed
                    showMessage("Free Fire not installed in your Device, please instal it")
                }
            }

            // getPackageInfo throws NameNotFoundException for an absent package; the empty catch
            // turns that into false.
            private fun appInstalledOrNot(): Boolean {
                try {
                    packageManager.getPackageInfo(
                        "com.dts.freefireth",
                        PackageManager.GET_ACTIVITIES
                    )
                    return true
                } catch (e: PackageManager.NameNotFoundException) {
                }
                return false
            }
        })
    }

    private fun initializeLogic() {
        title = "Sensibilidade das Armas"
        binding.seekbar1.isEnabled = false
        binding.seekbar2.isEnabled = false
        binding.seekbar3.isEnabled = false
        binding.seekbar4.isEnabled = false
        binding.seekbar5.isEnabled = false
    }

    /**
     * The application context is used so the toast does not depend on this activity staying alive.
     */
    fun showMessage(_s: String?) {
        Toast.makeText(applicationContext, _s, Toast.LENGTH_SHORT).show()
    }
}
