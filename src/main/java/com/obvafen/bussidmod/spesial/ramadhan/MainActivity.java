/*
 * The main screen of a mod-picker app. onCreate sets a full-screen window, finds or makes the mods
 * directory under shared storage, and asks for storage permission below Android 13 and for
 * notification permission from Android 13. It then starts the update and review flows, sets ad
 * consent, and loads banner, native and interstitial ads for the network named in
 * AdConfig.adNetwork. It fills a bus list and a "more apps" card from network requests when
 * online, or from the bundled bussid.json when offline. The selected entry is kept in static
 * fields that DOWN and INSTALL read to name files under modsDir, and onRequestPermissionsResult
 * finishes any setup that waited on a permission.
 */
package com.obvafen.bussidmod.spesial.ramadhan;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.CompleteUpdateClickListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.ReviewFlowLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.zzd;
import com.google.android.play.core.review.zzi;
import com.google.android.ump.ConsentRequestParameters;
import com.ironsource.mediationsdk.IronSource;
import com.smaato.sdk.core.SmaatoSdk;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.zenvovel.ads.interstitial.InterstitialAd;

import ads.AdManagerInterstitialLoadCallback;
import ads.AdmobInterstitialLoadCallback;
import ads.AdmobNativeAdListener;
import ads.AdmobNativeLoadedListener;
import ads.AppLovinInitListener;
import ads.AppLovinInterstitialListener;
import ads.AdSlot;
import ads.ConsentFailureListener;
import ads.ConsentManager;
import ads.ConsentSuccessListener;
import ads.FacebookNativeListener;
import ads.InterstitialAdManager;
import ads.NativeAdManager;
import ads.NativeAdController;
import ads.StartAppLoadListener;
import ads.ZenvovelInterstitialListener;

import app.ads.ActivityHolder;
import app.ads.AdsManager;
import app.ads.FilterSubscriber;

import common.AdConfig;
import common.AdDisplayHelper;
import common.BusAdapter;
import common.BusItem;
import common.LinkItem;

import app.ui.AppUpdateListener;
import app.ui.FileDownloadTask;
import app.ui.ImmersiveModeListener;
import app.ui.InstallStateListener;
import app.ui.ItemLinkClickListener;

import imageloader.ImageLoader;

import ads.smaato.SmaatoAdLoader;

import network.DataRequest;

import notifications.NotificationSetup;

import permissions.PermissionHelper;

import app.imagemodule.SubscriptionHelper;

import app.ui.DelayedAction;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Button handlers (DOWN, INSTALL, OPENGAME, RATE, SHARE, EXIT) are public methods that take a
 * View. The selection state is static, so it can be reached without an instance of this class.
 */
public class MainActivity extends AppCompatActivity  {
    public ProgressDialog progressDialog;
    /**
     * Download URLs of the current selection. They start as empty strings and are set from the
     * first offline entry. DOWN downloads liveryUrl and INSTALL downloads modUrl.
     */
    public static String  modUrl   = "", liveryUrl = "";
    /**
     * modsDir stays null until onCreate or a granted request 114 sets it. DOWN and INSTALL ask for
     * the storage permission again while it is null. externalStorageDir is set only on the Android
     * 10 and below branch.
     */
    public static  File  externalStorageDir, modsDir;
    public RecyclerView recyclerBus;
    /**
     * Raw lists: items holds BusItem and moreApps holds LinkItem, so every read casts the element.
     */
    public ArrayList items, moreApps;
    /**
     * In the code shown, the adapter is only created on the offline path, after the "DATA" loop
     * has finished.
     */
    public BusAdapter dataAdapter;
    /**
     * modExtension is ".bussidvehicle" or ".bussidmod", taken from the selected mods URL.
     * installState is set to "2" by DOWN when the livery file already exists, and to "1" by
     * INSTALL when the mod file already exists.
     */
    public static String modExtension, installState;
    /**
     * Also the base name of both files written under modsDir: currentTitle + ".png" for a livery
     * and currentTitle + modExtension for a mod.
     */
    public static  String   currentTitle;  // Title image name
    /**
     * DOWN goes on to a download or the download screen only when this is true. When it is false,
     * DOWN just shows a toast.
     */
    public static boolean hasLivery = false; // for indicator image livery on bus
    public static ImageView roundImage, roundImage2;
    public static TextView title;
    /**
     * Stored in onCreate and read by onWindowFocusChanged.
     */
    public int sdkVersion;


    /**
     * DOWN and INSTALL create a new instance on every click, passing mode 0 for a livery and 1 for
     * a mod, even on paths that never call execute.
     */
    public FileDownloadTask downloadTask, installTask;



    public AppUpdateManager appUpdateManager;
    /**
     * Only results that carry this request code are handled in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 17326;
    /**
     * Built from a zzi that wraps the application context, or the activity when that context is
     * null.
     */
    public zzd reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState ) {

       super.onCreate(savedInstanceState);

        // Kept so that onWindowFocusChanged can re-check the version without reading Build again.
        sdkVersion = Build.VERSION.SDK_INT;
    Window window = getWindow();
              View decorView = window.getDecorView();
           // Hides the status and navigation bars and lays content out behind them. With sticky
           // immersive mode, a swipe shows the bars only for a short time.
           decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The listener is given the decor view. onWindowFocusChanged applies the same flag set
            // again whenever the window regains focus.
            decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(decorView));

        // Must come before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_main);

        // From Android 13 no write permission is requested here. The directory is always the
        // public Documents folder plus "/BUSSID/Mods/".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // The "ALIEN-V" setup call with initAppId is made in one of three places: here, in the
            // granted branch below, or in the request-114 callback when the permission had to be
            // asked for.
            if (AdConfig.adNetwork.equals("ALIEN-V")) {
                com.bumptech.glide.e_2.d(MainActivity.this, AdConfig.initAppId);
            }

            modsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/BUSSID/Mods/");
            // mkdirs also creates missing parent folders. Its boolean result is ignored, so a
            // failed create shows up only later, when a download writes into the folder.
            if (!modsDir.exists()) {
                modsDir.mkdirs();
            }

        } else {

            // Below Android 13 the write permission must be granted first. If it is missing,
            // modsDir is not set on this path; it is set only when request code 114 comes back
            // granted in onRequestPermissionsResult. Until then DOWN and INSTALL use whatever
            // modsDir already holds, or ask for the permission again while it is unset.
            if (PermissionHelper.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request the permission
                PermissionHelper.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 114);
            } else {

                if (AdConfig.adNetwork.equals("ALIEN-V")) {
                    com.bumptech.glide.e_2.d(MainActivity.this, AdConfig.initAppId);
                }


                // Android 11 and 12 use Documents/BUSSID/Mods. Android 10 and below use
                // BUSSID/Mods at the root of external storage. The request-114 handler repeats
                // this choice, so both places must change together.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    modsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/BUSSID/Mods/");
                } else {

                    externalStorageDir = Environment.getExternalStorageDirectory();
                    modsDir = new File(externalStorageDir.getAbsolutePath() + "/BUSSID/Mods/");
                }

                if (!modsDir.exists()) {
                    modsDir.mkdirs();
                }
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // A result of -1 is PERMISSION_DENIED. NotificationSetup.init runs when the permission
            // is already held, on versions that need no runtime grant, or when a grant arrives
            // later through request code 1.
            if (PermissionHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {

                // Request code 1 is answered in onRequestPermissionsResult, which calls
                // NotificationSetup.init only on a grant.
                PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);

            } else {
                NotificationSetup.init();
            }

        } else {
            NotificationSetup.init();
        }



        //ADS



        roundImage = findViewById(R.id.imgRound);
        // Both round images are static and are set to the first entry's image on the offline path.
        roundImage2 = findViewById(R.id.imgRound2);

        title =  findViewById(R.id.txtPilihMod);


        // With redirectStatus "1", redirectUrl opens in another activity and this one finishes.
        // finish() does not return from onCreate, so the rest of the method still runs.
        if(AdConfig.redirectStatus.equals("1")){
            Uri uri = Uri.parse(AdConfig.redirectUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            finish();
        }

        //In-App Update
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // installStateListener is declared after onCreate but is initialised when the activity is
        // constructed, so it is not null here.
        appUpdateManager.d(installStateListener);
        appUpdateManager.c().addOnSuccessListener(new AppUpdateListener(this, 2));
        //reviewApp
        Context reviewContext = getApplicationContext();
        // Falls back to the activity itself when there is no application context.
        if (reviewContext == null) {
            reviewContext = MainActivity.this;
        }
        zzi manager = new zzi(reviewContext);
        reviewManager = new zzd(manager);
        // Completion goes to ReviewFlowLauncher (mode 1) and failure goes to AppUpdateListener
        // (mode 4).
        reviewManager.requestReviewFlow()
                .addOnCompleteListener(new ReviewFlowLauncher(this, 1))
                .addOnFailureListener(new AppUpdateListener(this, 4));


        // Sets consent or privacy flags only for the networks listed here. Any other value of
        // adNetwork reaches default and sets nothing.
        switch (AdConfig.adNetwork) {

            case "ALIEN-M":
                SmaatoSdk.setCoppa(false);
                break;
            case "APPLOVIN-D":
                AppLovinPrivacySettings.setIsAgeRestrictedUser( false, MainActivity.this);
                AppLovinPrivacySettings.setHasUserConsent( true, MainActivity.this );
                break;

            case "APPLOVIN-M":
                // For "APPLOVIN-M" the SDK is initialised first, and the consent and age flags are
                // set after that call.
                AppLovinSdk.initializeSdk(this, new AppLovinInitListener());
                AppLovinPrivacySettings.setHasUserConsent(true, MainActivity.this);
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, MainActivity.this);
                break;

            case "STARTAPP":
                // Records consent as true, stamped with the current time in milliseconds.
                StartAppSDK.setUserConsent(this,"pas",System.currentTimeMillis(),true);
                break;
            case "IRON":
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell", "false");

                IronSource.setMetaData("is_child_directed", String.valueOf(false));
                break;
            case "ADMOB": {
                ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
                // not tagged for under age of consent
                paramsBuilder.a = false;
                // The parameters and the consent information below are kept in ConsentManager's
                // static fields, and the request gets separate success and failure listeners.
                ConsentManager.requestParameters = new ConsentRequestParameters(paramsBuilder);

                ConsentManager.consentInformation =
                        com.google.android.gms.internal.consent_sdk.zzd.a(this).b();
                ConsentManager.consentInformation.a(
                        this,
                        ConsentManager.requestParameters,
                        new ConsentSuccessListener(this),
                        new ConsentFailureListener());
                break;
            }
            default:
                break;
        }

        // Must run before loadBanner, which follows directly.
        AdDisplayHelper.initialize(this);



        AdDisplayHelper.loadBanner(this, findViewById(R.id.layAds2));

        // One container, layNatives, is shared by every native-ad branch below.
        RelativeLayout layout = findViewById(R.id.layNatives);

        // Only ALIEN-M, ADMOB, FACEBOOK, APPLOVIN-M, APPLOVIN-M-NB and STARTAPP load a native ad.
        // Every other network value leaves layNatives empty.
        switch (AdConfig.adNetwork) {
            case "ALIEN-M":
                SmaatoAdLoader.loadNative(this, layout, AdConfig.nativeId);
                // The fallback AdSlot holds the backup network and backup native id for the same
                // container.
                SmaatoAdLoader.nativeFallback = new AdSlot(MainActivity.this, layout, AdConfig.backupAdNetwork, AdConfig.backupNativeId);
                break;
            case "ADMOB": {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeId);
                // The loaded-ad listener and the ad listener both receive the container and the
                // backup network. The ad listener also gets the backup native id.
                builder.forNativeAd(new AdmobNativeLoadedListener(this, layout, AdConfig.backupAdNetwork));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                // The request carries the five configured keywords, keyword1 to keyword5.
                AdRequest request = new AdRequest.Builder()
                        .addKeyword(AdConfig.keyword1)
                        .addKeyword(AdConfig.keyword2)
                        .addKeyword(AdConfig.keyword3)
                        .addKeyword(AdConfig.keyword4)
                        .addKeyword(AdConfig.keyword5)
                        .build();
                builder.withAdListener(new AdmobNativeAdListener(this, layout, AdConfig.backupAdNetwork, AdConfig.backupNativeId))
                        .build().loadAd(request);
                break;
            }
            case "FACEBOOK": {
                NativeAd facebookNative = new NativeAd(this, AdConfig.nativeId);
                // The ad is stored in NativeAdManager before it loads, so the listener can reach
                // it through that static field.
                NativeAdManager.facebookNativeAd = facebookNative;
                FacebookNativeListener nativeListener = new FacebookNativeListener(this, layout, AdConfig.backupAdNetwork, AdConfig.backupNativeId);
                facebookNative.loadAd(facebookNative.buildLoadAdConfig().withAdListener(nativeListener).build());
                break;
            }
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":

                NativeAdManager.loadMaxNative(MainActivity.this, layout, AdConfig.backupAdNetwork,
                        AdConfig.nativeId,AdConfig.backupNativeId);
                break;
            case "STARTAPP": {
                NativeAdManager.startAppAd = new StartAppNativeAd(this);
                // Inflated with a null root, so the root's layout parameters apply only when
                // addView attaches it below. The view is added straight away, before the ad has
                // loaded, and the controller fills it.
                View nativeView = getLayoutInflater().inflate(R.layout.startapp_small_rectangle_native, null);
                NativeAdManager.startAppAd.loadAd(new NativeAdController(nativeView, this, AdConfig.backupAdNetwork, layout, AdConfig.backupNativeId));
                layout.addView(nativeView);
                break;
            }

            default:
                break;
        }



        // Each primary network except ALIEN-M is handed to an InterstitialAdManager loader
        // together with its backup network and ids. STARTAPP passes only the backup interstitial
        // id.
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS":

                InterstitialAdManager.loadGoogleAds(this,AdConfig.backupAdNetwork,AdConfig.interstitialId,AdConfig.backupInterstitialId);

                break;
            // For ALIEN-M, the primary interstitial loads through SmaatoAdLoader. The backup
            // network's interstitial is then loaded at once, into InterstitialAdManager's static
            // fields, by the nested switch.
            case "ALIEN-M": {
                String backupNetwork = AdConfig.backupAdNetwork;
                String backupInterstitialId = AdConfig.backupInterstitialId;
                SmaatoAdLoader.loadInterstitial(AdConfig.interstitialId);
                SmaatoAdLoader.adConfig = new AdsManager(3);
                // The AdSlot has no container (null) because an interstitial is not placed in a
                // layout.
                SmaatoAdLoader.adSlot = new AdSlot(this, null, backupNetwork, backupInterstitialId);
                // backup network for the interstitial
                switch (backupNetwork) {
                    case "ZENVOVEL":
                        InterstitialAdManager.zenvovelInterstitial = new InterstitialAd(this, backupInterstitialId);
                        InterstitialAdManager.zenvovelInterstitial.loadAd();
                        InterstitialAdManager.zenvovelInterstitial.setListener(new ZenvovelInterstitialListener());
                        break;
                    case "GOOGLE-ADS":
                        AdManagerInterstitialAd.load(this, backupInterstitialId,
                                new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialLoadCallback());
                        break;
                    case "ALIEN-V":
                        com.bumptech.glide.e_2.c(this, backupInterstitialId);
                        com.bumptech.glide.e_2.n = new AdsManager(4);
                        break;
                    case "IRON":
                        IronSource.isInterstitialPlacementCapped(backupInterstitialId);
                        IronSource.loadInterstitial();
                        break;
                    case "ADMOB":
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, backupInterstitialId,
                                new AdRequest.Builder().build(), new AdmobInterstitialLoadCallback());
                        break;
                    case "APPLOVIN-D": {
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        Bundle extras = new Bundle();
                        extras.putString("zone_id", backupInterstitialId);
                        requestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, extras);
                        AppLovinSdk.getInstance(this).getAdService()
                                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinInterstitialListener(7));
                        InterstitialAdManager.appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
                        break;
                    }
                    case "APPLOVIN-M":
                        // The MAX interstitial is kept in a static field and starts loading right
                        // away with the backup id.
                        InterstitialAdManager.appLovinMaxInterstitial = new MaxInterstitialAd(backupInterstitialId, this);
                        InterstitialAdManager.appLovinMaxInterstitial.loadAd();
                        break;
                    case "FACEBOOK":
                        InterstitialAdManager.facebookInterstitial = new com.facebook.ads.InterstitialAd(this, backupInterstitialId);
                        InterstitialAdManager.facebookInterstitial.loadAd();
                        break;
                    case "STARTAPP":
                        InterstitialAdManager.startAppInterstitial = new StartAppAd(this);
                        // StartApp is created with this activity and loaded through
                        // StartAppLoadListener in mode 2.
                        InterstitialAdManager.startAppInterstitial.loadAd(new StartAppLoadListener(2));
                        break;
                    default:
                        break;
                }
                break;
            }
            case "ALIEN-V":
                InterstitialAdManager.loadAlienVungle(this,AdConfig.backupAdNetwork,AdConfig.interstitialId,AdConfig.backupInterstitialId);
                break;
            case "IRON":
                InterstitialAdManager.loadIronSource(this,AdConfig.backupAdNetwork,AdConfig.interstitialId,AdConfig.backupInterstitialId);
                break;
            case "ADMOB":
                InterstitialAdManager.loadAdmob(this,AdConfig.backupAdNetwork,AdConfig.interstitialId,AdConfig.backupInterstitialId,AdConfig.keyword1,
                        AdConfig.keyword2,AdConfig.keyword3,AdConfig.keyword4,AdConfig.keyword5);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":

                InterstitialAdManager.loadAppLovinDiscovery(this,AdConfig.backupAdNetwork,AdConfig.interstitialId,AdConfig.backupInterstitialId);

                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":


                InterstitialAdManager.loadAppLovinMax(this,AdConfig.backupAdNetwork,AdConfig.interstitialId,AdConfig.backupInterstitialId);
                break;
            case "FACEBOOK":

                InterstitialAdManager.loadFacebook(this,AdConfig.backupAdNetwork,AdConfig.interstitialId,AdConfig.backupInterstitialId);

                break;
            case "STARTAPP":

                InterstitialAdManager.loadStartApp(this,AdConfig.backupAdNetwork,AdConfig.backupInterstitialId);

                break;

            default:
                break;
        }

        // Only the value "1" shows the more-apps card. Any other value, including an empty string,
        // hides it.
        if (AdConfig.moreAppsStatus.equals("1")) {
            findViewById(R.id.layMore).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layMore).setVisibility(View.GONE);
        }
        recyclerBus = findViewById(R.id.recBus);
        recyclerBus.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerBus.setLayoutManager(gridLayoutManager);

        items = new ArrayList<>();
        moreApps = new ArrayList<>();
        // Whether the device is online decides which of the two branches below fills the list and
        // the card.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // online when the active network is connected and available
        boolean isConnected = networkInfo != null &&
                networkInfo.isConnected() &&
                networkInfo.isAvailable();

        if (isConnected) {
            // This local dialog hides the progressDialog field, which is not assigned anywhere in
            // onCreate.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // Making request
            DataRequest busRequest = new DataRequest(AdDisplayHelper.dataUrl,
                    new FilterSubscriber(10,this,progressDialog),
                    new AppUpdateListener(this, 1, progressDialog));

            // Adding request to request queue
            SubscriptionHelper.getInstance(this).addToRequestQueue(busRequest);


            //more apps
            final ProgressDialog progressDialogMore = new ProgressDialog(this);
            progressDialogMore.setMessage("Loading...");
            progressDialogMore.show();
            // Making request
            DataRequest moreAppsRequest = new DataRequest(AdDisplayHelper.dataUrl,
                    new ActivityHolder(this,progressDialogMore,10),
                    new AppUpdateListener(this, 0, progressDialogMore));

            // Adding request to request queue
            SubscriptionHelper.getInstance(this).addToRequestQueue(moreAppsRequest);

        }
        else {

            // Offline path. If the asset cannot be read, loadBussidJson returns "", and new
            // JSONObject("") throws a JSONException that is caught below and shown as a toast.
            try {
                String json = loadBussidJson();
                JSONObject responseObj = new JSONObject(json);
                JSONArray entries = responseObj.getJSONArray("DATA");
                // Every entry needs the string keys title, image, link_mods and link_livery. A
                // missing key throws, which ends the loop and skips creating the adapter.
                for(int i=0; i < entries.length(); i++){
                    JSONObject entry = entries.getJSONObject(i);
                    // create a object
                    BusItem item = new BusItem();
                    //get JSONArray data and set to object
                    // all the keys are derived from the json file
                    item.header = entry.getString("title");
                    item.imageUrl = entry.getString("image");
                    item.modsUrl = entry.getString("link_mods");
                    item.liveryUrl = entry.getString("link_livery");
                    // add to the array list
                    items.add(item);
                }
                // The adapter is built only after every entry has been read.
                dataAdapter = new BusAdapter(items);
                recyclerBus.setAdapter(dataAdapter);
                // The first entry, if any, sets the initial selection: images, title, mod URL and
                // livery URL. An empty "DATA" leaves nothing selected.
                if (!items.isEmpty()) {
                    // Both round images load the same first image URL.
                    ImageLoader.getInstance().load(((BusItem) items.get(0)).imageUrl).into(roundImage);
                    ImageLoader.getInstance().load(((BusItem) items.get(0)).imageUrl).into(roundImage2);
                    title.setText(((BusItem) items.get(0)).header);
                    modUrl = ((BusItem) items.get(0)).modsUrl;
                    currentTitle = ((BusItem) items.get(0)).header;
                    liveryUrl = ((BusItem) items.get(0)).liveryUrl;
                    //Checking, if json file has *.bussidmod or *.bussidvehicle links
                    if(((BusItem) items.get(0)).modsUrl.endsWith(".bussidvehicle")){
                        modExtension =".bussidvehicle";
                    } else {
                        //this must be *.bussidmod
                        modExtension =".bussidmod";
                    }

                    // An empty link_livery makes hasLivery false, so DOWN only shows the no-livery
                    // toast.
                    if ( !(((BusItem) items.get(0)).liveryUrl.equals(""))) {
                        // It has URL livery
                        hasLivery = true;
                    } else {
                        // Do not have URL livery
                        hasLivery = false;
                    }
                }
            } catch (JSONException e) {
                // The toast shows the exception text, such as the missing key or the JSON parse
                // error.
                Toast.makeText(MainActivity.this,e.toString(), Toast.LENGTH_LONG).show();
            }




            //NEXT for more apps
            //load data from json
            try {
                    // The asset is read and parsed a second time. A missing "More" array throws
                    // here but leaves the bus list from the first block in place.
                    String json = loadBussidJson();
                    JSONObject responseObj = new JSONObject(json);
                JSONArray entries = responseObj.getJSONArray("More");
                for (int i = 0; i < entries.length(); i++) {

                    JSONObject entry = entries.getJSONObject(i);

                    // the id is required but not kept
                    entry.getInt("id");
                    String linkHeader = entry.getString("title");
                    String imgUrl = entry.getString("image");
                    String urlLink = entry.getString("link");
                    // create a object
                    LinkItem item = new LinkItem(linkHeader, imgUrl, urlLink);
                    // add to the array list
                    moreApps.add(item);
                }
                // nextInt needs a positive bound, so an empty "More" leaves the card as it is.
                // The same position goes to the click listener, so the button opens the entry that
                // is shown.
                if (moreApps.isEmpty()) return;
                // For example, with 3 entries nextInt(3) picks 0, 1 or 2.
                int position = new Random().nextInt(moreApps.size());
                ((TextView) findViewById(R.id.txtMoreApp)) .setText(((LinkItem) moreApps.get(position)).linkHeader);
                ImageView moreApp = findViewById(R.id.imgMoreApp);
                ImageLoader.getInstance().load(((LinkItem) moreApps.get(position)).imgUrl).into(moreApp);

                // The listener gets the same position, with mode 1, so a click acts on the entry
                // shown.
                findViewById(R.id.tbMoreApp)
                        .setOnClickListener(new ItemLinkClickListener(position, 1, this ));
            } catch (JSONException e) {
                Toast.makeText(MainActivity.this,e.toString(), Toast.LENGTH_LONG).show();
            }

        }


    } // end of oncreate

    /**
     * Built when the activity is constructed, with this activity as its argument, and registered
     * in onCreate.
     */
    public final InstallStateListener installStateListener = new InstallStateListener(MainActivity.this);


    /**
     * Shows an indefinite snackbar saying an update has been downloaded, with a
     * CompleteUpdateClickListener (mode 5) as the action. It is attached to a parent found by
     * walking up from the activity_main view.
     */
    public static void showUpdateSnackbar(MainActivity activity) {
        View view = activity.findViewById(R.id.activity_main);
        // walk up to a CoordinatorLayout, the content frame or the outermost FrameLayout
        ViewGroup parentGroup = null;
        // The walk stops at the first CoordinatorLayout or at the content frame. Otherwise it
        // keeps the last FrameLayout it passed, which ends up the outermost one. If activity_main
        // is not found, the view starts as null, the loop runs once, and parentGroup stays null.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (parentGroup == null) {
            // Thrown when the walk found no CoordinatorLayout and no FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styleAttributes = context.obtainStyledAttributes(Snackbar.r);
        // A missing attribute reads as -1. If both ids are present, the mtrl layout is used; if
        // either is -1, the design layout is used.
        int firstStyle = styleAttributes.getResourceId(0, -1);
        int secondStyle = styleAttributes.getResourceId(1, -1);
        // The ids are already copied into ints, so the array can be recycled before inflating.
        styleAttributes.recycle();
        // the material layout is used only when both style attributes are set
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                firstStyle != -1 && secondStyle != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include,
                parentGroup, false);
        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ViewGroup snackbarView = snackbar.c;
        ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        snackbar.e = Snackbar.LENGTH_INDEFINITE;
        snackbar.h(new CompleteUpdateClickListener(activity, 5));
        // The action text uses the layout_bar colour resource.
        int snackbarColor = activity.getResources().getColor(R.color.layout_bar);
        ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView().setTextColor(snackbarColor);
        snackbar.i();
    }


    /**
     * Reads the bundled asset bussid.json as UTF-8. Returns "" (no JSON) when the asset cannot be opened
     * or read.
     */
    public final String loadBussidJson() {
        String json = null;
        // The buffer is sized from available() and filled by a single read before the stream is
        // closed.
        try {
            InputStream is = getAssets().open("bussid.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {

            ex.printStackTrace();
            // The empty string is what makes the JSONObject constructor in onCreate throw, which
            // leads to the error toast.
            return "";
        }
        return json;
    }

    /**
     * Downloads the selected livery, or opens the download screen if it is already on disk. File
     * drops the trailing slash of modsDir, so a title "Bus A" gives modsDir + "/Bus A.png".
     */
    public void DOWN(View view) {
            downloadTask = new FileDownloadTask(MainActivity.this, 0);
        if(hasLivery){
            // The permission request ends this click. Once 114 is granted and modsDir is set, the
            // user has to tap again.
            if (modsDir == null) {
                PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 114);
                return;
            }
            //livery will be downloaded
            File targetFile = new File(modsDir + "/" + currentTitle + ".png");
            // A missing file starts the livery task with liveryUrl. An existing file skips the
            // download and goes straight to DownloadActivity.
            if(!targetFile.exists()){
                //Downloading
                downloadTask.execute(liveryUrl);
            } else {
                //livery.png already exists
                installState = "2";
                // call Interstitial ad
                Intent mainIntent = new Intent(MainActivity.this, DownloadActivity.class);
                startActivity(mainIntent);
                // The interstitial is requested after DownloadActivity starts, and AdDisplayHelper
                // applies the configured interval.
                AdDisplayHelper.showInterstitial(MainActivity.this,AdConfig.interstitialInterval);
            }
        } else { //There is no Livery
            Toast.makeText(this, getString(R.string.no_livery)+ currentTitle, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * finishAffinity closes this activity and the ones below it in the task, and System.exit(0)
     * then ends the process.
     */
    public void EXIT(View view) {
        finishAffinity();

        System.exit(0);
    }
    /**
     * Installs the current mod as modsDir/<currentTitle><modExtension>. If the file already
     * exists, installState becomes "1". When onOffInterstitial is "1", the done layout is shown and a
     * DelayedAction is started with 2000 ms.
     */
    public void INSTALL(View view) {
            // Unlike DOWN, this does not check hasLivery. With no selection, currentTitle and
            // modExtension are still null and join as the text "null".
            installTask = new FileDownloadTask(MainActivity.this, 1);
            if (modsDir == null) {
                PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 114);
                return;
            }
            // For example, "Bus A" with ".bussidmod" gives modsDir + "/Bus A.bussidmod".
            File targetFile = new File(modsDir + "/" + currentTitle + modExtension);
            if(!targetFile.exists()){
                //Downloading
                installTask.execute(modUrl);
            } else {

                // When onOffInterstitial is not "1", setting installState is the only effect of an
                // existing file.
                installState = "1";

                if(AdConfig.onOffInterstitial.equals("1")) {
                    findViewById(R.id.layDone).setVisibility(View.VISIBLE);
                    // DelayedAction runs in mode 1 after a delay of 2000 ms.
                    new DelayedAction(MainActivity.this, 2000L, 1).start();
                }



            }

        }

    /**
     * Launches the game package only when it is both installed and enabled. Each failure shows its
     * own toast.
     */
    public void OPENGAME(View view) {

        PackageManager packageManager = getPackageManager();
        boolean appInstalled;
        try {
            // GET_ACTIVITIES is used only as a presence check; NameNotFoundException means the
            // package is not installed.
            packageManager.getPackageInfo("com.maleo.bussimulatorid", PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }

        if (appInstalled) {

            boolean enabled = false;
            try {
                // A second lookup reads ApplicationInfo.enabled. If the lookup fails, enabled
                // stays false and the disabled toast is shown.
                ApplicationInfo ai = getPackageManager().getApplicationInfo("com.maleo.bussimulatorid", 0);
                if (ai != null) {
                    enabled = ai.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();

            }

            if (enabled) {
                // The launch intent comes from the package manager rather than being built by
                // hand.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.maleo.bussimulatorid");
                startActivity(intent);
            } else {
                Toast.makeText(this, "Bus Simulator Indonesia app is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Bus Simulator Indonesia app is not installed.", Toast.LENGTH_SHORT).show();
        }

    }
    public void RATE(View view) {
        // Opens this app's store details page through ACTION_VIEW.
        Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.obvafen.bussidmod.spesial.ramadhan"));
        startActivity(rateIntent);
    }
    public void SHARE(View view) {
        Intent shareVia = new Intent();
        shareVia.setAction(Intent.ACTION_SEND);
        // The shared text is the shareit string, a space, and this app's store link, sent as plain
        // text without a chooser.
        shareVia.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit)+
                " https://play.google.com/store/apps/details?id=com.obvafen.bussidmod.spesial.ramadhan");
        shareVia.setType("text/plain");
        startActivity(shareVia);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only codes 114 (storage) and 1 (notifications) are handled. Any other code does nothing
        // beyond the super call.
        switch (requestCode) {
            case 114: {
                // An empty grantResults array, as on a cancelled request, counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Same directory choice as in onCreate: Documents on Android 11 and above, the
                    // storage root on Android 10 and below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Android 11 (SDK 30) or above

                        modsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/BUSSID/Mods/");
                    } else {

                        externalStorageDir = Environment.getExternalStorageDirectory();
                        // Android 10 (SDK 29) or below
                        modsDir = new File(externalStorageDir.getAbsolutePath() + "/BUSSID/Mods/");
                    }
                    if (!modsDir.exists()) { modsDir.mkdirs();  }

                }
                // The ad network starts whether the permission was granted or denied.
                if (AdConfig.adNetwork.equals("ALIEN-V")) {
                    com.bumptech.glide.e_2.d(MainActivity.this, AdConfig.initAppId);
                }
                // A denied storage permission leaves modsDir unset, so DOWN and INSTALL ask for it
                // again.
                return;
            }

            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Notification permission granted
                    NotificationSetup.init();
                    // The toast is shown after NotificationSetup.init has run.
                    Toast.makeText(this, "Woho, you have enabled notifications!", Toast.LENGTH_SHORT).show();

                } else {
                    // Notification permission denied
                    Toast.makeText(this,"Ouch, this is gonna hurt without notifications", Toast.LENGTH_SHORT).show();
                }
                return;

        }

    }

    /**
     * Handles only RC_APP_UPDATE. When the result is RESULT_OK, the returned URI, if any, is made
     * persistent.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RC_APP_UPDATE is an in-app update request code that you set when you request an update.
        if (requestCode == RC_APP_UPDATE) {
            // RESULT_OK, RESULT_CANCELED and the value 1 each get a toast and a log line. Any
            // other code is ignored. For example, resultCode 1 shows
            // "RESULT_IN_APP_UPDATE_FAILED1".
            if (resultCode != RESULT_OK) {
                if (resultCode != RESULT_CANCELED) {
                    if (resultCode == 1) {
                        Toast.makeText(MainActivity.this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                    Log.d("RESULT_CANCELED  :", "" + resultCode);
                }
            } else {
                Toast.makeText(MainActivity.this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                Log.d("RESULT_OK  :", "" + resultCode);
            }
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {

                Uri treeUri = data.getData();

                // Keeps only the read and write grant bits from the result's flags. A result that
                // grants only read access persists read access only.
                int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: " + treeUri);
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

            }

        }

    }

@Override
public final void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // IMMERSIVE_STICKY needs API 19 (KITKAT), and the flags are applied again only when focus
        // is gained.
        if(sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        }



}
