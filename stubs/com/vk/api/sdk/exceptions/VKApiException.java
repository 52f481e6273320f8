// Stand-in for com.vk.api.sdk.exceptions.VKApiException (VK Android SDK 2.x).
package com.vk.api.sdk.exceptions;

public class VKApiException extends Exception {
    public VKApiException(String detailMessage) {
        super(detailMessage);
    }
}
