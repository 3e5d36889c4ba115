/*
 * Reads the id and signature strings from a JSON object or JSON text; a missing key makes
 * getString throw JSONException.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import org.json.JSONObject

internal class PassiveFormData(json: JSONObject) {

    constructor(data: String) : this(JSONObject(data))

    val id: String = json.getString(JSON_KEY_ID)
    val signature: String = json.getString(JSON_KEY_SIGNATURE)

    companion object {
        private const val JSON_KEY_ID = "id"
        private const val JSON_KEY_SIGNATURE = "sig"
    }
}
