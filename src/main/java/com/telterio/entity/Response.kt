/*
 * Generic reply envelope; Gson fills message from msg, and needLogin may be null.
 */
package com.telterio.entity

import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("msg") val message: String, // 消息
    val needLogin: Boolean?,
    val ok: Boolean, // 是否成功
    val data: T
)
