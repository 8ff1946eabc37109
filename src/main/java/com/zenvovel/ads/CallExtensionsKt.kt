/*
 * Turns an OkHttp Call into a suspending call: it is enqueued, the coroutine resumes with the
 * Response or throws the IOException, and cancelling the coroutine cancels the request.
 */
package com.zenvovel.ads

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal suspend fun Call.await() = suspendCancellableCoroutine<Response> { continuation ->
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Avoids resuming a coroutine that already completed, for example after cancellation.
            if (continuation.isCompleted) return

            continuation.resumeWithException(e)
        }
        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }
    })
    continuation.invokeOnCancellation {
        try {
            cancel()
        } catch (ignored: Throwable) { }
    }
}
