/*
 * Turns a form's JSON into a FormModel. Each field is parsed by its type name, each page gets its
 * type, title and fields, and every page shares one default FormStyle with the model, since no
 * style is read from the JSON.
 */
package com.lorrovia.sdk.ubform.sdk.form.model

import com.lorrovia.sdk.ubform.net.parser.JsonParser
import com.lorrovia.sdk.ubform.sdk.field.model.DropdownFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.EmailFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.HtmlTextFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.ScaleFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.ScreenshotFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.SimpleFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.StarFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.TextFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.TextInputFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseField
import com.lorrovia.sdk.ubform.sdk.field.model.common.SingleChoiceField
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ubform.sdk.page.PageType
import org.json.JSONObject

/**
 * Reads a form: {"id", "pages": [{"type", "title", "fields": [{"type", "name", "title", ...}]}]}.
 */
object FormModelParser : JsonParser<FormModel> {

    override fun parse(json: JSONObject): FormModel {
        val style = FormStyle()
        // A missing pages array throws; a missing id does not.
        val pagesJson = json.getJSONArray("pages")
        val pages = (0 until pagesJson.length()).map { index ->
            val page = pagesJson.getJSONObject(index)
            val fieldsJson = page.optJSONArray("fields")
            // A page without a fields array gets an empty field list, because the non-null
            // assertion only runs when the range is non-empty.
            val fields = (0 until (fieldsJson?.length() ?: 0)).map { parseField(fieldsJson!!.getJSONObject(it)) }
            // A missing type counts as a form page; a type that matches no PageType makes first
            // throw.
            FormPage(page.optString("type", PageType.FORM.value).let { type -> PageType.values().first { it.value == type } }, page.optString("title"), fields, style)
        }
        return FormModel(json.optString("id"), pages, style)
    }

    /**
     * An unknown type name throws from FieldType.fromValue, and a missing one throws from
     * getString. Each known name maps to one model; for example, "nps" builds a ScaleFieldModel
     * with true and "mood" builds one with false.
     */
    private fun parseField(json: JSONObject): BaseField<*> = when (FieldType.fromValue(json.getString("type"))) {
        FieldType.EMAIL -> EmailFieldModel(json)
        FieldType.STAR -> StarFieldModel(json)
        FieldType.MOOD, FieldType.RATING -> ScaleFieldModel(json, false)
        FieldType.NPS -> ScaleFieldModel(json, true)
        FieldType.CHECKBOX -> SimpleFieldModel(json)
        FieldType.CHOICE, FieldType.RADIO -> SingleChoiceField(json)
        FieldType.DROPDOWN -> DropdownFieldModel(json)
        FieldType.PARAGRAPH, FieldType.PARAGRAPH_WITH_TITLE -> HtmlTextFieldModel(json)
        FieldType.SCREENSHOT -> ScreenshotFieldModel(json)
        FieldType.TEXT, FieldType.TEXT_AREA -> TextInputFieldModel(json)
        FieldType.HEADER -> TextFieldModel(json)
    }
}
