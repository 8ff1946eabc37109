/*
 * Sends GET and JSON POST requests through one lazily built client, forcing network access and not
 * following redirects. Errors while building a request are swallowed, so that call sends nothing,
 * and callers never see the response.
 */
package com.zenvovel.ads

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal object HttpCall {

    private val jsonMediaType by lazy {
        "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    private val client by lazy {
        ClientFactory.create {
            addInterceptor(ResponseCacheInterceptor)
            // Redirect responses are returned as they are instead of being followed.
            followRedirects(false)
            followSslRedirects(false)
        }
    }

    suspend fun execute(request: Request) {
        client.awaitResponse(request)
    }

    suspend fun get(url: String) {
        buildRequest(url)?.let { execute(it) }
    }

    suspend fun post(url: String, value: Any?) {
        buildRequest(url) {
            method("POST", buildBody(value))
        }?.let { execute(it) }
    }

    private fun buildBody(value: Any?): RequestBody {
        val json = JsonSerializer.toJson(value)
        return json.toRequestBody(jsonMediaType)
    }

    private fun buildRequest(url: String, configure: (Request.Builder.() -> Unit)? = null) =
        try {
            RequestFactory.build(url) {
                cacheControl(CacheControl.FORCE_NETWORK)
                // Runs after cacheControl, so a caller's settings apply on top of it.
                configure?.invoke(this)
            }
        } catch (e: Throwable) {
            null
        }
}
