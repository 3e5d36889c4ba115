/*
 * A single callback for when getting campaigns fails.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

interface JsonModelReaders {
    fun onGetCampaignsError()
}
