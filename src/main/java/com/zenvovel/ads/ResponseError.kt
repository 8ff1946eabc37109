/*
 * Maps the optional JSON fields code and description via Gson names.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class ResponseError(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("description")
    val description: String? = null

)
