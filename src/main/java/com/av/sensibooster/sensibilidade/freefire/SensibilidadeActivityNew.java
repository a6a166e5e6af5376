/*
 * Builds a settings screen with five expandable cards, a native banner ad, and a three-button flow
 * that reaches the next screen through an interstitial ad. onCreate creates a progress dialog and
 * starts the ad SDK. initialize then binds views and listeners, and initializeLogic sets the
 * starting look; only after that is the banner requested, and it is inflated into its container
 * once it loads. button1 replaces itself with button2 and button3 after one second. Each of those
 * loads the interstitial, keeps the dialog up for three seconds, and then shows the ad or opens
 * ArmasActivityNew or MainActivityNew through the shared Intent field. onDestroy cancels the timer
 * and destroys both ads.
 */
package com.av.sensibooster.sensibilidade.freefire;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SensibilidadeActivityNew extends AppCompatActivity {
	
	/**
	 * Shared by both interstitial flows. A tap shows it, the three-second CountDownTimer dismisses
	 * it, and onAdLoaded reads it to tell whether the timer has already finished.
	 */
	ProgressDialog dialog;

	/**
	 * Set in onCreate and set to null in onDestroy. The banner listener compares each loaded ad
	 * against this field, so a callback that arrives after destroy is ignored.
	 */
	private NativeBannerAd nativeBannerAd;
	private NativeAdLayout nativeAdLayout;
	private LinearLayout adView;
	/**
	 * One instance serves both button2 and button3. Each tap calls loadAd again with that button's
	 * own listener.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Runs button1's one-second delay on its own background thread. onDestroy cancels it, and a
	 * cancelled Timer throws IllegalStateException if schedule is called again.
	 */
	private final Timer _timer = new Timer();
	/**
	 * One ObjectAnimator is shared by all five collapse buttons. Each click retargets and restarts
	 * it on the tapped button.
	 */
	private final ObjectAnimator animator = new ObjectAnimator();
	
	/**
	 * Holds only the most recently scheduled task; earlier tasks stay scheduled on _timer.
	 */
	private TimerTask time;
	/**
	 * Each flag is true while its card is expanded. All five start false, which matches the rows
	 * that initializeLogic hides.
	 */
	private boolean collapsing_boolean = false;
	private boolean collapsing_boolean2 = false;
	private boolean collapsing_boolean3 = false;
	private boolean collapsing_boolean4 = false;
	private boolean collapsing_boolean5 = false;
	
	/**
	 * Asset path built by _changeActivityFont and read by overrideFonts; it stays empty until the
	 * first call.
	 */
	private String fontName = "";
	
	private LinearLayout collapsing;
	private LinearLayout collapsing2;
	private LinearLayout collapsing3;
	private LinearLayout collapsing4;
	private LinearLayout collapsing5;
	private Button button1;
	private Button button2;
	private Button button3;
	private LinearLayout line_center;
	private LinearLayout line2;
	private ImageView imageview1;
	private ImageView collapsing_button;
	private LinearLayout line_center2;
	private LinearLayout line3;
	private ImageView imageview2;
	private ImageView collapsing_button2;
	private LinearLayout line_center3;
	private LinearLayout line4;
	private ImageView imageview3;
	private ImageView collapsing_button3;
	private LinearLayout line_center4;
	private LinearLayout line5;
	private ImageView imageview4;
	private ImageView collapsing_button4;
	private LinearLayout line_center5;
	private LinearLayout line6;
	private ImageView imageview5;
	private ImageView collapsing_button5;
	
	/**
	 * Target class differs by button: ArmasActivityNew for button2 and MainActivityNew for
	 * button3.
	 */
	private final Intent it = new Intent();
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize looks up views; otherwise findViewById returns
		// null.
		setContentView(R.layout.sensibilidade);

		// Not cancelable, so the user cannot close it; only the CountDownTimer's onFinish
		// dismisses it.
		dialog = new ProgressDialog(SensibilidadeActivityNew.this);
		dialog.setMessage("Loading Ad...");
		dialog.setCancelable(false);

		// The SDK is initialized before the banner and interstitial objects are built from
		// placement ids held in string resources.
		AudienceNetworkAds.initialize(this);
		nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner_id));
		// initializeLogic uses the fields that initialize binds, so the two calls must run in this
		// order.
		initialize();
		initializeLogic();

		NativeAdListener nativeAdListener = new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Drops the callback if the activity was destroyed (the field is null) or if the
				// ad is a different object.
				if (nativeBannerAd == null || nativeBannerAd != ad) {
					return;
				}
				// Inflate Native Banner Ad into Container
				inflateAd(nativeBannerAd);
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		};

		// load the ad
		nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

		// Only created here; loading waits until button2 or button3 is tapped.
		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_inter_id));

	}

	/**
	 * Builds one banner row inside the layout's container and hands its views to the SDK for click
	 * and impression tracking. Each call adds a row and does not remove earlier children.
	 */
	private void inflateAd(NativeBannerAd nativeBannerAd) {

		// Unregister last ad
		nativeBannerAd.unregisterView();

		// Add the Ad view into the ad container.
		nativeAdLayout = findViewById(R.id.native_banner_ad_container);
		LayoutInflater inflater = LayoutInflater.from(SensibilidadeActivityNew.this);
		// Inflate the Ad view.
		adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad, nativeAdLayout, false);
		// Inflating with attachToRoot false returns the LinearLayout itself, which the cast needs;
		// the view is attached here instead.
		nativeAdLayout.addView(adView);

		// Add the AdOptionsView
		RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
		// The options view is bound to this ad and layout. Clearing the container first leaves
		// exactly one options view, at index 0.
		AdOptionsView adOptionsView = new AdOptionsView(SensibilidadeActivityNew.this, nativeBannerAd, nativeAdLayout);
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);

		// Create native UI using the ad metadata.
		TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
		TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
		TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
		MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
		Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
		// to action.
		nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
		nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
		sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

		// Register the Title and CTA button to listen for clicks.
		List<View> clickableViews = new ArrayList<>();
		// Only the title and call-to-action are passed as clickable; the icon goes to the SDK
		// separately as the media view.
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
	}
	
	private void initialize() {
		
		// The toolbar becomes the action bar, and its navigation icon runs onBackPressed.
		Toolbar _toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(_toolbar);
		_toolbar.setNavigationOnClickListener(_v -> onBackPressed());
		
		// Kept local because it is only needed to attach the two listeners below.
		FloatingActionButton _fab = findViewById(R.id._fab);
		
		collapsing = findViewById(R.id.collapsing);
		collapsing2 = findViewById(R.id.collapsing2);
		collapsing3 = findViewById(R.id.collapsing3);
		collapsing4 = findViewById(R.id.collapsing4);
		collapsing5 = findViewById(R.id.collapsing5);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		line_center = findViewById(R.id.line_center);
		line2 = findViewById(R.id.line2);
		imageview1 = findViewById(R.id.imageview1);
		collapsing_button = findViewById(R.id.collapsing_button);
		line_center2 = findViewById(R.id.line_center2);
		line3 = findViewById(R.id.line3);
		imageview2 = findViewById(R.id.imageview2);
		collapsing_button2 = findViewById(R.id.collapsing_button2);
		line_center3 = findViewById(R.id.line_center3);
		line4 = findViewById(R.id.line4);
		imageview3 = findViewById(R.id.imageview3);
		collapsing_button3 = findViewById(R.id.collapsing_button3);
		line_center4 = findViewById(R.id.line_center4);
		line5 = findViewById(R.id.line5);
		imageview4 = findViewById(R.id.imageview4);
		collapsing_button4 = findViewById(R.id.collapsing_button4);
		line_center5 = findViewById(R.id.line_center5);
		line6 = findViewById(R.id.line6);
		imageview5 = findViewById(R.id.imageview5);
		collapsing_button5 = findViewById(R.id.collapsing_button5);
		
		// Each tap schedules a new task 1000 ms later on the timer thread. runOnUiThread is
		// required because views may only change on the UI thread. Taps repeated within that
		// second schedule more tasks, which set the same visibility again.
		button1.setOnClickListener(_view -> {
			time = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(() -> {
						button1.setVisibility(View.GONE);
						button2.setVisibility(View.VISIBLE);
						button3.setVisibility(View.VISIBLE);
					});
				}
			};
			_timer.schedule(time, 1000);
		});
		
		// Worked case: the ad loads at 1.2 s while the dialog is still up, so onAdLoaded does
		// nothing. At 3 s onFinish dismisses the dialog and shows the ad, and closing the ad runs
		// onInterstitialDismissed, which opens ArmasActivityNew.
		button2.setOnClickListener(_view -> {
			dialog.show();

			// A new listener is built on each tap and attached only to this load request.
			InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
				@Override
				public void onInterstitialDisplayed(Ad ad) {
					// Interstitial ad displayed callback
					Log.e("fffggg", "Interstitial ad displayed.");
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback
					Log.e("fffggg-", "Interstitial ad dismissed.");
					// Navigation to the next screen happens here or in onError, that is, after
					// the ad is dismissed or fails, or else where the ad cannot be shown in time.
					// The shared Intent field is reused, so action and class are set again on
					// every call.
					it.setAction(Intent.ACTION_VIEW);
					it.setClass(getApplicationContext(), ArmasActivityNew.class);
					startActivity(it);
				}

				// A load failure opens the next screen at once, even while the dialog is still up;
				// the timer still dismisses the dialog when it ends.
				@Override
				public void onError(Ad ad, AdError adError) {
					// Ad error callback
					Log.e("fffggg--", "Interstitial ad failed to load: " + adError.getErrorMessage());
					it.setAction(Intent.ACTION_VIEW);
					it.setClass(getApplicationContext(), ArmasActivityNew.class);
					startActivity(it);
				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Interstitial ad is loaded and ready to be displayed
					Log.d("fffggg---", "Interstitial ad is loaded and ready to be displayed!");
					// Loaded after the 3-second timer closed the dialog: it is not shown, and the
					// next screen opens instead.
					if (!dialog.isShowing()) {
						it.setAction(Intent.ACTION_VIEW);
						it.setClass(getApplicationContext(), ArmasActivityNew.class);
						startActivity(it);
					}
				}

				@Override
				public void onAdClicked(Ad ad) {
					// Ad clicked callback
					Log.d("fffggg----", "Interstitial ad clicked!");
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Ad impression logged callback
					Log.d("fffggg-----", "Interstitial ad impression logged!");
				}
			};

			interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

			// The progress dialog stays up for a fixed 3000 ms. onFinish shows the interstitial
			// only if it has loaded by then and is not invalidated; an invalidated ad opens the next
			// screen at once, and one still loading opens it from onAdLoaded.
			new CountDownTimer(3000, 1000) {
				// Ticks are unused; only onFinish matters.
				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					dialog.dismiss();

					if (interstitialAd != null && interstitialAd.isAdLoaded()) {
						if (interstitialAd.isAdInvalidated()) {
							it.setAction(Intent.ACTION_VIEW);
							it.setClass(getApplicationContext(), ArmasActivityNew.class);
							startActivity(it);
							return;
						}
						// show leads to onInterstitialDisplayed, and closing the ad leads to
						// onInterstitialDismissed, which navigates.
						interstitialAd.show();
					}
				}
			}.start();
		});
		
		// Same flow as button2, but every path leads to MainActivityNew. Both buttons share
		// interstitialAd, the dialog and the Intent.
		button3.setOnClickListener(_view -> {
			dialog.show();

			InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
				@Override
				public void onInterstitialDisplayed(Ad ad) {
					// Interstitial ad displayed callback
					Log.e("fffggg", "Interstitial ad displayed.");
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback
					Log.e("fffggg-", "Interstitial ad dismissed.");
					it.setAction(Intent.ACTION_VIEW);
					it.setClass(getApplicationContext(), MainActivityNew.class);
					startActivity(it);
				}

				@Override
				public void onError(Ad ad, AdError adError) {
					// Ad error callback
					Log.e("fffggg--", "Interstitial ad failed to load: " + adError.getErrorMessage());
					it.setAction(Intent.ACTION_VIEW);
					it.setClass(getApplicationContext(), MainActivityNew.class);
					startActivity(it);
				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Interstitial ad is loaded and ready to be displayed
					Log.d("fffggg---", "Interstitial ad is loaded and ready to be displayed!");
					// If the dialog is already gone, onFinish ran before the load completed, so
					// the ad is skipped and the screen opens instead.
					if (!dialog.isShowing()) {
						it.setAction(Intent.ACTION_VIEW);
						it.setClass(getApplicationContext(), MainActivityNew.class);
						startActivity(it);
					}
				}

				@Override
				public void onAdClicked(Ad ad) {
					// Ad clicked callback
					Log.d("fffggg----", "Interstitial ad clicked!");
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Ad impression logged callback
					Log.d("fffggg-----", "Interstitial ad impression logged!");
				}
			};

			interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

			// Same three-second wait as button2: 3000 ms in total, with ticks every 1000 ms that
			// do nothing.
			new CountDownTimer(3000, 1000) {
				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					dialog.dismiss();

					// A loaded, still valid ad is shown. An invalidated one skips straight to
					// MainActivityNew, and return stops show from being called.
					if (interstitialAd != null && interstitialAd.isAdLoaded()) {
						if (interstitialAd.isAdInvalidated()) {
							it.setAction(Intent.ACTION_VIEW);
							it.setClass(getApplicationContext(), MainActivityNew.class);
							startActivity(it);
							return;
						}
						interstitialAd.show();
					}
				}
			}.start();
		});
		
		// Toggle for card 1, with collapsing_boolean as its state. Each branch hides or shows
		// line2 and line_center, then the shared animator turns the button's rotation to 180 when
		// collapsing (360 ms) or to 360 when expanding (180 ms). Worked case: the first tap
		// expands and spins from 0 to 360, the next collapses back to 180, and later taps swing
		// between 180 and 360.
		collapsing_button.setOnClickListener(_view -> {
			if (collapsing_boolean) {
				// beginDelayedTransition must run before the visibility changes below so that
				// those changes are animated over 300 ms.
				_TransitionManager(collapsing, 300);
				_Animator(collapsing_button, "rotate", 0, 300);
				line2.setVisibility(View.GONE);
				line_center.setVisibility(View.GONE);
				collapsing_boolean = false;
				animator.setTarget(collapsing_button);
				animator.setPropertyName("rotation");
				animator.setFloatValues(180);
				animator.setDuration(360);
				animator.start();
			}
			else {
				_TransitionManager(collapsing, 300);
				_Animator(collapsing_button, "rotate", 180, 300);
				line2.setVisibility(View.VISIBLE);
				line_center.setVisibility(View.VISIBLE);
				collapsing_boolean = true;
				animator.setTarget(collapsing_button);
				animator.setPropertyName("rotation");
				animator.setFloatValues(360);
				animator.setDuration(180);
				animator.start();
			}
		});
		
		// Same toggle for card 2, using collapsing2, line3, line_center2 and collapsing_boolean2.
		collapsing_button2.setOnClickListener(_view -> {
			if (collapsing_boolean2) {
				_TransitionManager(collapsing2, 300);
				_Animator(collapsing_button2, "rotate", 0, 300);
				line3.setVisibility(View.GONE);
				line_center2.setVisibility(View.GONE);
				collapsing_boolean2 = false;
				animator.setTarget(collapsing_button2);
				animator.setPropertyName("rotation");
				animator.setFloatValues(180);
				animator.setDuration(360);
				animator.start();
			}
			else {
				_TransitionManager(collapsing2, 300);
				_Animator(collapsing_button2, "rotate", 180, 300);
				line3.setVisibility(View.VISIBLE);
				line_center2.setVisibility(View.VISIBLE);
				collapsing_boolean2 = true;
				animator.setTarget(collapsing_button2);
				animator.setPropertyName("rotation");
				animator.setFloatValues(360);
				animator.setDuration(180);
				animator.start();
			}
		});
		
		// Same toggle for card 3, using collapsing3, line4, line_center3 and collapsing_boolean3.
		collapsing_button3.setOnClickListener(_view -> {
			if (collapsing_boolean3) {
				_TransitionManager(collapsing3, 300);
				_Animator(collapsing_button3, "rotate", 0, 300);
				line4.setVisibility(View.GONE);
				line_center3.setVisibility(View.GONE);
				collapsing_boolean3 = false;
				animator.setTarget(collapsing_button3);
				animator.setPropertyName("rotation");
				animator.setFloatValues(180);
				animator.setDuration(360);
				animator.start();
			}
			else {
				_TransitionManager(collapsing3, 300);
				_Animator(collapsing_button3, "rotate", 180, 300);
				line4.setVisibility(View.VISIBLE);
				line_center3.setVisibility(View.VISIBLE);
				collapsing_boolean3 = true;
				animator.setTarget(collapsing_button3);
				animator.setPropertyName("rotation");
				animator.setFloatValues(360);
				animator.setDuration(180);
				animator.start();
			}
		});
		
		// Same toggle for card 4, using collapsing4, line5, line_center4 and collapsing_boolean4.
		collapsing_button4.setOnClickListener(_view -> {
			if (collapsing_boolean4) {
				_TransitionManager(collapsing4, 300);
				_Animator(collapsing_button4, "rotate", 0, 300);
				line5.setVisibility(View.GONE);
				line_center4.setVisibility(View.GONE);
				collapsing_boolean4 = false;
				animator.setTarget(collapsing_button4);
				animator.setPropertyName("rotation");
				animator.setFloatValues(180);
				animator.setDuration(360);
				animator.start();
			}
			else {
				_TransitionManager(collapsing4, 300);
				_Animator(collapsing_button4, "rotate", 180, 300);
				line5.setVisibility(View.VISIBLE);
				line_center4.setVisibility(View.VISIBLE);
				collapsing_boolean4 = true;
				animator.setTarget(collapsing_button4);
				animator.setPropertyName("rotation");
				animator.setFloatValues(360);
				animator.setDuration(180);
				animator.start();
			}
		});
		
		// Same toggle for card 5, using collapsing5, line6, line_center5 and collapsing_boolean5.
		collapsing_button5.setOnClickListener(_view -> {
			if (collapsing_boolean5) {
				_TransitionManager(collapsing5, 300);
				_Animator(collapsing_button5, "rotate", 0, 300);
				line6.setVisibility(View.GONE);
				line_center5.setVisibility(View.GONE);
				collapsing_boolean5 = false;
				animator.setTarget(collapsing_button5);
				animator.setPropertyName("rotation");
				animator.setFloatValues(180);
				animator.setDuration(360);
				animator.start();
			}
			else {
				_TransitionManager(collapsing5, 300);
				_Animator(collapsing_button5, "rotate", 180, 300);
				line6.setVisibility(View.VISIBLE);
				line_center5.setVisibility(View.VISIBLE);
				collapsing_boolean5 = true;
				animator.setTarget(collapsing_button5);
				animator.setPropertyName("rotation");
				animator.setFloatValues(360);
				animator.setDuration(180);
				animator.start();
			}
		});
		
		// Returning true consumes the long press, so no click follows it and nothing else happens.
		_fab.setOnLongClickListener(_v -> {

			return true;
		});

		_fab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts the package named in the code when the package manager has a launch
				// intent for it. The toast below is chosen separately by appInstalledOrNot.
				Intent launchIntent = getPackageManager().getLaunchIntentForPackage(
						"com.dts.freefireth");
				if (launchIntent != null) {
					startActivity(launchIntent);
				}
				if (appInstalledOrNot()) {
					showMessage("Aplicando configurações...");
				}
				else {
					showMessage("Free Fire not installed in your Device, please instal it");
				}
			}

			// Returns true when getPackageInfo finds the package, and false when it throws
			// NameNotFoundException.
			private boolean appInstalledOrNot() {
				try {
					getPackageManager().getPackageInfo("com.dts.freefireth",
							PackageManager.GET_ACTIVITIES);
					return true;
				} catch (PackageManager.NameNotFoundException e) {

				}

				return false;
			}
		});
	}
	
	/**
	 * Sets the starting look. button2 and button3 stay hidden until button1's delay shows them,
	 * and every card begins collapsed to match the false flags.
	 */
	private void initializeLogic() {
		// Resolves to the asset path fonts/google_sans.ttf.
		_changeActivityFont("google_sans");
		_NavStatusBarColor("#FF9800", "#FF9800");
		button2.setVisibility(View.GONE);
		button3.setVisibility(View.GONE);
		setTitle("Voltar");
		_Icon_Colour(imageview1, "#FFFFFF");
		_Icon_Colour(imageview2, "#FFFFFF");
		_Icon_Colour(imageview3, "#FFFFFF");
		_Icon_Colour(imageview4, "#FFFFFF");
		_Icon_Colour(imageview5, "#FFFFFF");
		line2.setVisibility(View.GONE);
		// Arguments are elevation 5, corner radius 10 px and a fill colour, with no press
		// animation, so no touch listener is set.
		_CardStyle(collapsing, 5, 10, "#FFD740", false);
		line_center.setVisibility(View.GONE);
		line3.setVisibility(View.GONE);
		_CardStyle(collapsing2, 5, 10, "#FFD740", false);
		line_center2.setVisibility(View.GONE);
		line4.setVisibility(View.GONE);
		_CardStyle(collapsing3, 5, 10, "#FFD740", false);
		line_center3.setVisibility(View.GONE);
		line5.setVisibility(View.GONE);
		_CardStyle(collapsing4, 5, 10, "#FFD740", false);
		line_center4.setVisibility(View.GONE);
		line6.setVisibility(View.GONE);
		_CardStyle(collapsing5, 5, 10, "#FFD740", false);
		line_center5.setVisibility(View.GONE);
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Replaces the background with a rounded GradientDrawable of one solid colour and sets
	 * elevation. Both doubles are cast to int first, so 5.7 becomes 5. An unparsable colour string
	 * makes parseColor throw IllegalArgumentException. With GoAnim true, pressing shrinks the view
	 * to 90% and releasing restores 100%, each over 100 ms.
	 */
	public void _CardStyle(final View _view, final double _elevation, final double _cornerRadius, final String _pressColor, final boolean GoAnim) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_pressColor));
		gd.setCornerRadius((int) _cornerRadius);
		_view.setBackground(gd);
		_view.setElevation((int) _elevation);
		if (GoAnim) {
			_view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View _view, MotionEvent _ev) {
					final int action = _ev.getAction();
					if (action == MotionEvent.ACTION_DOWN) {
						android.animation.ObjectAnimator animator1 = new android.animation.ObjectAnimator();
						animator1.setTarget(_view);
						animator1.setPropertyName("scaleX");
						animator1.setFloatValues(0.90f);
						animator1.setDuration(100);
						animator1.start();
						android.animation.ObjectAnimator animator2 = new android.animation.ObjectAnimator();
						animator2.setTarget(_view);
						animator2.setPropertyName("scaleY");
						animator2.setFloatValues(0.90f);
						animator2.setDuration(100);
						animator2.start();
					}
					else 
						if (action == MotionEvent.ACTION_UP) {
							android.animation.ObjectAnimator animator3 = new android.animation.ObjectAnimator();
							animator3.setTarget(_view);
							animator3.setPropertyName("scaleX");
							animator3.setFloatValues(1.00f);
							animator3.setDuration(100);
							animator3.start();
							android.animation.ObjectAnimator animator4 = new android.animation.ObjectAnimator();
							animator4.setTarget(_view);
							animator4.setPropertyName("scaleY");
							animator4.setFloatValues(1.00f);
							animator4.setDuration(100);
							animator4.start();
						}
					// Returning false leaves the event unconsumed, so the view's normal click
					// handling still runs.
					return false;
				}
			}); }
	}

	/**
	 * Builds and starts a fresh float animation that moves the named property to _value. The
	 * duration is cast to int, so fractional milliseconds are dropped. The property name must
	 * match a setter on the view for anything to change.
	 */
	public void _Animator(final View _view, final String _view_property, final double _value, final double _duration) {
		android.animation.ObjectAnimator animator = new android.animation.ObjectAnimator();
		animator.setTarget(_view);
		animator.setPropertyName(_view_property);
		animator.setFloatValues((float) (_value));
		animator.setDuration((int) _duration);
		animator.start();
	}
	
	
	/**
	 * SRC_IN keeps the drawable's shape and replaces its colours with the given one. getDrawable
	 * returns null when the view has no image, which would throw here.
	 */
	public void _Icon_Colour(final ImageView _image, final String _color) {
		_image.getDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Stores the asset path first, because overrideFonts reads it, then walks the whole window
	 * tree from the decor view.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(getWindow().getDecorView());
	}
	
	
	/**
	 * Recursive: it descends into every ViewGroup and sets the font only on leaf TextViews,
	 * Buttons included since they extend TextView. The typeface is created again on each call,
	 * once per view visited. A missing asset fails at the root call, so one toast appears and no
	 * view changes.
	 */
	private void overrideFonts(final View _v) {
		try {
			Typeface customFont = Typeface.createFromAsset(getAssets(), fontName);
			if ((_v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(child);
				}
			}
			else 
				if ((_v instanceof TextView)) {
					((TextView) _v).setTypeface(customFont);
				}
		}
		catch (Exception e) {
			SketchwareUtilNew.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	/**
	 * Animates the next layout changes under the view for _duration ms. The view must be a
	 * LinearLayout or the cast throws ClassCastException.
	 */
	public void _TransitionManager(final View _view, final double _duration) {
		final AutoTransition autoTransition = new AutoTransition();
		autoTransition.setDuration((int) _duration);
		TransitionManager.beginDelayedTransition((LinearLayout) _view, autoTransition);
	}
	
	
	/**
	 * Runs only when SDK_INT is above LOLLIPOP (21), so from API 22 on. Each string has any '#'
	 * stripped and one added back, so FF9800 and #FF9800 parse the same.
	 */
	public void _NavStatusBarColor(final String _status, final String _nav) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			Window window = SensibilidadeActivityNew.this.getWindow(); 
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
			// Translucent status must be cleared and system bar background drawing enabled for the
			// bar colours set below to take effect.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); 
			window.setStatusBarColor(android.graphics.Color.parseColor("#" + _status.replace("#", "")));
			window.setNavigationBarColor(android.graphics.Color.parseColor("#" + _nav.replace("#", ""))); 
		}
	}

	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity staying
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills x then y, measured from the window's origin rather than the
		// screen's.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Returns a value from _min to _max inclusive: for 3 and 5, nextInt(3) yields 0 to 2, plus
		// 3. If _max is below _min, nextInt gets a bound of zero or less and throws
		// IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Keeps only the positions whose stored flag is true, because the sparse array can also
		// hold unchecked entries, and stores each position as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels for the current density; for example, 8 dp at density 2.0 gives
		// 16.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width and height come from the resources' display metrics, so they follow the current
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public void onDestroy() {
		// The timer's thread and both ads are released with the screen.
		_timer.cancel();
		nativeBannerAd.destroy();
		// Nulling the field makes the banner listener ignore any onAdLoaded that arrives late.
		nativeBannerAd = null;
		interstitialAd.destroy();
		interstitialAd = null;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Only delegates; the toolbar's navigation icon also routes here.
		super.onBackPressed();
	}
}
