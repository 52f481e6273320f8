// Stand-in for com.vk.sdk.api.model.VKList (VK Android SDK).
package com.vk.sdk.api.model;

import java.util.ArrayList;

public class VKList<T> extends ArrayList<T> {
}
