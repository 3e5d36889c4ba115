package com.lorrovia.sdk.ubform.net.http

/**
 * Session tokens handed out by the server; a failed request's token is dropped.
 */
class TokenStore {
    private val tokens = mutableSetOf<String>()

    fun save(token: String) = synchronized(tokens) { tokens.add(token) }

    fun delete(token: String) = synchronized(tokens) { tokens.remove(token) }
}
