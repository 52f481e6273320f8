// Stand-in for com.vk.sdk.api.VKResponse (VK Android SDK).
package com.vk.sdk.api;

import org.json.JSONObject;

public class VKResponse {
    public JSONObject json;
    public Object parsedModel;
}
