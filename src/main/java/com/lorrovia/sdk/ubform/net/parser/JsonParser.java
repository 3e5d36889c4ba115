/*
 * Generic contract turning one JSONObject into a value of type T.
 */
package com.lorrovia.sdk.ubform.net.parser;

import org.json.JSONObject;

public interface JsonParser<T> {

    T parse(JSONObject json);
}
