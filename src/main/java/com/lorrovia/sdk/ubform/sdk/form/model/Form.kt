package com.lorrovia.sdk.ubform.sdk.form.model

/**
 * The app's remote settings, as the server sends them.
 */
data class Form(val items: List<FormItem> = emptyList())
