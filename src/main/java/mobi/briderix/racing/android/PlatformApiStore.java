package mobi.briderix.racing.android;

/**
 * The platform settings that GameActivity fills before it creates the engine: build kind,
 * analytics and crash reporting switches, and the VK application and group. The login
 * controllers and the engine read them.
 */
public class PlatformApiStore extends AvatarConfig {

    public boolean devBuild;
    public boolean analytics;
    public boolean crashReporting;
    public int vkAppId;
    public String vkUrl;
    public int vkGroupId;
    public String vkGroupUrl;
}
