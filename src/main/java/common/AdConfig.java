/*
 * Global mutable ad settings shared through static fields: network names, ad unit ids, on/off
 * switches, keywords and the interstitial interval.
 */
package common;

/**
 * The ads configuration from the "Ads" entry of the data JSON (AdsConfigCallback), read by the
 * main screen. Every String is "" until the configuration arrives.
 */
public class AdConfig {
    /**
     * The non-null defaults let readers call equals or switch on these fields before any
     * configuration has arrived.
     */
    public static String redirectStatus = "", redirectUrl = "", adNetwork = "", backupAdNetwork = "";
    public static String mainAdsBanner = "", interstitialId = "", nativeId = "";
    public static String backupAdsBanner = "", backupInterstitialId = "", backupNativeId = "";
    public static String openAdsAdmob = "", openAdsAlien = "", switchOpenAds = "", onOffInterstitial = "";
    public static String initAppId = "", initializeSdkBackupAds = "", moreAppsStatus = "";
    public static String keyword1 = "", keyword2 = "", keyword3 = "", keyword4 = "", keyword5 = "";
    /**
     * Defaults to 0. If it is passed to AdDisplayHelper.showInterstitial, 0 means every call
     * shows.
     */
    public static int interstitialInterval;
}
