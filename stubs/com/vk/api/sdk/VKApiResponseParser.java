// Stand-in for com.vk.api.sdk.VKApiResponseParser (VK Android SDK 2.x).
package com.vk.api.sdk;

import com.vk.api.sdk.exceptions.VKApiException;

public interface VKApiResponseParser<Result> {
    Result parse(String response) throws VKApiException;
}
