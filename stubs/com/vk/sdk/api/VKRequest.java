// Stand-in for com.vk.sdk.api.VKRequest (VK Android SDK).
// No VK server is reachable here. The users request (users.get) answers the profile of the local
// account that VKSdk's stand-in signed in; every other request, or one made before a sign-in, ends in
// an HTTP failure error.
package com.vk.sdk.api;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VKRequest {
    public final String methodName;
    private final VKParameters parameters;

    public VKRequest(String methodName, VKParameters parameters) {
        this.methodName = methodName;
        this.parameters = parameters;
    }

    public void executeWithListener(VKRequestListener listener) {
        VKAccessToken token = VKAccessToken.currentToken();
        if (!methodName.equals("users.get") || token == null) {
            listener.onError(new VKError(VKError.VK_REQUEST_HTTP_FAILED));
            return;
        }
        String[] name = token.userName.split(" ", 2);
        try {
            JSONObject user = new JSONObject()
                    .put("id", Integer.parseInt(token.userId))
                    .put("first_name", name[0])
                    .put("last_name", name.length > 1 ? name[1] : "");
            VKList<VKApiUserFull> users = new VKList<>();
            users.add(new VKApiUserFull().parse(user));
            VKResponse response = new VKResponse();
            response.json = new JSONObject().put("response", new JSONArray().put(user));
            response.parsedModel = users;
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new VKError(VKError.VK_JSON_FAILED));
        }
    }

    public abstract static class VKRequestListener {
        public void onComplete(VKResponse response) {
        }

        public void onError(VKError error) {
        }
    }
}
