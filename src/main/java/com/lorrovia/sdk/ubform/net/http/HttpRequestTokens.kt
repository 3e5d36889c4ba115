package com.lorrovia.sdk.ubform.net.http

/**
 * A request's session token is the value of its "token" header, where it has one.
 */
object HttpRequestTokens {
    fun getToken(request: HttpRequest): String? = request.headers?.get("token")
}

fun HttpRequest.getToken(): String? = HttpRequestTokens.getToken(this)
