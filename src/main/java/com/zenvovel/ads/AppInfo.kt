/*
 * Reads a single string from the app's manifest meta-data, fetching the meta-data lazily once and
 * keeping one shared instance in the companion.
 */
package com.zenvovel.ads

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

internal class AppInfo private constructor(application: Application) {

    private val metaData by lazy {
        try {
            application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            ).metaData
        } catch (e: Throwable) {
            // Any lookup failure becomes null, which makes utmData null too.
            null
        }
    }

    /**
     * A fixed string, not the host app's package name.
     */
    private val packageName by lazy { "com.zenvovel.ads" }

    /**
     * The key is ".utm" plus the package name, giving ".utmcom.zenvovel.ads"; null when meta-data
     * is missing or unreadable.
     */
    val utmData by lazy { metaData?.getString(".utm$packageName") }

    constructor(context: Context) : this(context.applicationContext as Application)

    companion object {
        private var instance: AppInfo? = null
        fun getInstance(context: Context): AppInfo {
            // Later calls return the first instance and ignore their context.
            return instance ?: AppInfo(context).also {
                instance = it
            }
        }
    }

}
