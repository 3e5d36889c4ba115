/*
 * Empty abstract base type that declares no members or behaviour.
 */
package com.lorrovia.sdk.ubform.sdk

abstract class SdkBase
