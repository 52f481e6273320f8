// Stand-in for com.vk.sdk.api.VKApi (VK Android SDK).
package com.vk.sdk.api;

public class VKApi {
    public static Users users() {
        return new Users();
    }

    public static Groups groups() {
        return new Groups();
    }

    public static class Users {
        public VKRequest get(VKParameters params) {
            return new VKRequest("users.get", params);
        }
    }

    public static class Groups {
        public VKRequest join(VKParameters params) {
            return new VKRequest("groups.join", params);
        }

        public VKRequest isMember(VKParameters params) {
            return new VKRequest("groups.isMember", params);
        }
    }
}
