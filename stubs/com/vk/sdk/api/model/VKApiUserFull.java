// Stand-in for com.vk.sdk.api.model.VKApiUserFull (VK Android SDK).
package com.vk.sdk.api.model;

import org.json.JSONObject;

public class VKApiUserFull {
    public int id;
    public String first_name;
    public String last_name;
    public String photo_200;

    /**
     * Reads only four fields; the SDK's parse reads many more.
     */
    public VKApiUserFull parse(JSONObject from) {
        id = from.optInt("id");
        first_name = from.optString("first_name", "");
        last_name = from.optString("last_name", "");
        photo_200 = from.optString("photo_200", null);
        return this;
    }
}
