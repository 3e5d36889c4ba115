/*
 * View contract for paragraph fields that adds ways to show plain or HTML text and a loaded image,
 * and to clear the text.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract;

import android.graphics.Bitmap;
import android.text.Html;

import com.lorrovia.sdk.ubform.sdk.field.contract.common.FieldViewContract;
import com.lorrovia.sdk.ubform.utils.ImageLoader.ImageLoadResult;

public interface ParagraphFieldContract extends FieldViewContract {

    void setImage(ImageLoadResult imageLoadResult, Bitmap bitmap);

    /**
     * The Html.ImageGetter supplies drawables for image tags met while the HTML text is rendered.
     */
    void setHtmlText(final String htmlText, final Html.ImageGetter imageGetter);

    void clearText();

    void setParagraphText(String text);
}
