/*
 * Two singleton display modes, each a plain SdkBase with nothing added.
 */
package com.lorrovia.sdk.ubform.sdk

object PhoneDisplayMode : SdkBase()

object TabletDisplayMode : SdkBase()
