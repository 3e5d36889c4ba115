package com.lorrovia.sdk.ubform

/**
 * What a campaign fetch needs: the SDK, the app's key, and who to tell when done.
 */
internal class CampaignProvider(val lorrovia: Lorrovia, val key: String, val listener: FormListener?)
