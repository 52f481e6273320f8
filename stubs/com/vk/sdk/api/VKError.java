// Stand-in for com.vk.sdk.api.VKError (VK Android SDK).
package com.vk.sdk.api;

public class VKError {
    public static final int VK_API_ERROR = -101;
    public static final int VK_CANCELED = -102;
    public static final int VK_REQUEST_NOT_PREPARED = -103;
    public static final int VK_JSON_FAILED = -104;
    public static final int VK_REQUEST_HTTP_FAILED = -105;

    public int errorCode;

    public VKError(int errorCode) {
        this.errorCode = errorCode;
    }
}
