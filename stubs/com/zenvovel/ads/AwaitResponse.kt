// Stand-in for the zenvovel SDK's OkHttpClient.awaitResponse: runs the call through Call.await()
package com.zenvovel.ads

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal suspend fun OkHttpClient.awaitResponse(request: Request): Response = newCall(request).await()
