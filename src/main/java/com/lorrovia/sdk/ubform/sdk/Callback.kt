package com.lorrovia.sdk.ubform.sdk

/**
 * Marks a listener the host app hands to the SDK.
 */
interface Callback
