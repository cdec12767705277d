package com.github.draralor.function.tools.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Envelope of every device-agent answer: {"code":200,"data":"..."}. code 200 is success, -1 a
 * failure. data is text (often JSON text itself); a raw JSON array or object in data is returned
 * as its JSON text.
 */
public class JSONResponse {
    public int code = -1;
    public String data;

    /** Never returns null: text that is not a JSON object gives code -1 and no data. */
    public static JSONResponse fromString(String text) {
        JSONResponse response = new JSONResponse();
        if (text == null) {
            return response;
        }
        try {
            JSONObject object = new JSONObject(text);
            response.code = object.optInt("code", -1);
            if (object.has("data") && !object.isNull("data")) {
                response.data = object.optString("data");
            }
        } catch (JSONException e) {
            response.code = -1;
        }
        return response;
    }
}
