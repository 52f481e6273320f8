// Stand-in for com.vk.api.sdk.VKApiManager (VK Android SDK 2.x).
package com.vk.api.sdk;

import java.io.IOException;

import com.vk.api.sdk.exceptions.VKApiException;

public class VKApiManager {
    /** No VK connection exists here, so every call fails. */
    public <T> T execute(VKMethodCall call, VKApiResponseParser<T> parser) throws InterruptedException, IOException, VKApiException {
        throw new IOException("VK API is not available");
    }
}
