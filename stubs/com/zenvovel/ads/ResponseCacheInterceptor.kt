// Stand-in for the zenvovel SDK's response cache interceptor: passes the request on
package com.zenvovel.ads

import okhttp3.Interceptor
import okhttp3.Response

internal object ResponseCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
