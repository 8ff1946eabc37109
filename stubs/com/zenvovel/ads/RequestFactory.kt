// Stand-in for the zenvovel SDK's request factory: a Request for the URL, configured by the caller
package com.zenvovel.ads

import okhttp3.Request

internal object RequestFactory {
    fun build(url: String, configure: Request.Builder.() -> Unit): Request =
        Request.Builder().url(url).apply(configure).build()
}
