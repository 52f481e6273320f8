// Stand-in for com.vk.sdk.api.model.VKUsersArray (VK Android SDK).
package com.vk.sdk.api.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VKUsersArray extends VKList<VKApiUserFull> {
    public VKUsersArray parse(JSONObject response) throws JSONException {
        JSONArray items = response.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            add(new VKApiUserFull().parse(items.getJSONObject(i)));
        }
        return this;
    }
}
