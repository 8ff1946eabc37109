// Stand-in for the zenvovel SDK's OkHttp client factory: builds a real OkHttpClient
package com.zenvovel.ads

import okhttp3.OkHttpClient

internal object ClientFactory {
    fun create(configure: OkHttpClient.Builder.() -> Unit): OkHttpClient =
        OkHttpClient.Builder().apply(configure).build()
}
