/*
 * Lists the two ways an image can be encoded: by URI or as Base64 text.
 */
package com.lorrovia.sdk.ubform.sdk.field;

public enum ImageEncodingType {
    URI,
    BASE64
}
