// Stand-in for com.vk.api.sdk.VKMethodCall (VK Android SDK 2.x).
package com.vk.api.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class VKMethodCall {
    public final String method;
    public final String version;
    public final Map<String, String> args;

    /**
     * A blank method or version is accepted here, unlike the VK SDK, which throws
     * IllegalArgumentException.
     */
    public VKMethodCall(Builder builder) {
        this.method = builder.method;
        this.version = builder.version;
        this.args = builder.args;
    }

    public static class Builder {
        private String method = "";
        private String version = "";
        private final Map<String, String> args = new LinkedHashMap<>();

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder args(String key, String value) {
            args.put(key, value);
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public VKMethodCall build() {
            return new VKMethodCall(this);
        }
    }
}
