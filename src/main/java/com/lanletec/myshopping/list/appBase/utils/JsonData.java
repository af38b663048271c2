/*
 * Lenient JSON readers that return a default instead of throwing when a key is absent: an empty
 * array, an empty object, "" or 0. A key that is present but holds the wrong type still throws
 * JSONException.
 */
package com.lanletec.myshopping.list.appBase.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonData {

    public static JSONArray getJSONArray(JSONObject jResult, String key) throws JSONException {
        return (jResult.has(key) ? jResult.getJSONArray(key) : new JSONArray());
    }

    public static JSONObject getJSONObject(JSONObject jResult, String key) throws JSONException {
        return (jResult.has(key) ? jResult.getJSONObject(key) : new JSONObject());
    }

    public static String getString(JSONObject jResult, String key) throws JSONException {
        return (jResult.has(key) ? jResult.getString(key) : "");
    }

    public static int getInt(JSONObject jResult, String key) throws JSONException {
        return (jResult.has(key) ? jResult.getInt(key) : 0);
    }
}
