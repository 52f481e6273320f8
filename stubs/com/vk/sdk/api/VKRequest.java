// Stand-in for com.vk.sdk.api.VKRequest (VK Android SDK).
// No VK server is reachable here, so every request ends in an HTTP failure error.
package com.vk.sdk.api;

public class VKRequest {
    public final String methodName;
    private final VKParameters parameters;

    public VKRequest(String methodName, VKParameters parameters) {
        this.methodName = methodName;
        this.parameters = parameters;
    }

    public void executeWithListener(VKRequestListener listener) {
        listener.onError(new VKError(VKError.VK_REQUEST_HTTP_FAILED));
    }

    public abstract static class VKRequestListener {
        public void onComplete(VKResponse response) {
        }

        public void onError(VKError error) {
        }
    }
}
