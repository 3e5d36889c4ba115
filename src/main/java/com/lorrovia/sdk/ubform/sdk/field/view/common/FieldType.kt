package com.lorrovia.sdk.ubform.sdk.field.view.common

/**
 * The kinds of field a form page holds, by the type name the server gives.
 */
enum class FieldType(val value: String) {
    CHECKBOX("checkbox"),
    CHOICE("choice"),
    EMAIL("email"),
    MOOD("mood"),
    PARAGRAPH("paragraph"),
    PARAGRAPH_WITH_TITLE("paragraphWithTitle"),
    RADIO("radio"),
    NPS("nps"),
    RATING("rating"),
    STAR("star"),
    TEXT("text"),
    TEXT_AREA("textarea"),
    HEADER("header"),
    SCREENSHOT("screenshot"),
    DROPDOWN("dropdown");

    companion object {
        @JvmStatic
        fun fromValue(value: String): FieldType =
            values().firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown field type $value")
    }
}
