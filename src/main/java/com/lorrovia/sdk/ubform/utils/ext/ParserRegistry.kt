package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.net.parser.JsonParser
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModelParser
import kotlin.reflect.KClass

/**
 * The JSON parser of each model the server sends.
 */
object ParserRegistry {
    val parsers: Map<KClass<*>, JsonParser<*>> = mapOf(FormModel::class to FormModelParser)

    fun get() = parsers
}
