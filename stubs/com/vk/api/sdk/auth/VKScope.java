// Stand-in for com.vk.api.sdk.auth.VKScope (VK Android SDK 2.x). Callers pass an empty scope
// list, so no constant is needed.
package com.vk.api.sdk.auth;

public enum VKScope {
}
