// Stand-in for com.vk.api.sdk.internal.ApiCommand (VK Android SDK 2.x).
package com.vk.api.sdk.internal;

import java.io.IOException;

import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.exceptions.VKApiException;

public abstract class ApiCommand<Response> {
    public final Response execute(VKApiManager manager) throws InterruptedException, IOException, VKApiException {
        return onExecute(manager);
    }

    protected abstract Response onExecute(VKApiManager manager) throws InterruptedException, IOException, VKApiException;
}
