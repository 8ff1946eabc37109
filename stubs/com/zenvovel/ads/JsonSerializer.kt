// Stand-in for the zenvovel SDK's JSON serializer (Gson)
package com.zenvovel.ads

import com.google.gson.Gson

internal object JsonSerializer {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
}
