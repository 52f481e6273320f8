/*
 * Sign-in platforms, each with a lowercase name and an associated BuildFlavor; fromName maps a
 * name back to its constant.
 */
package mobi.briderix.racing.android;

public enum SignInPlatform {

    GOOGLE("google", BuildFlavor.GPGS),
    HUAWEI("huawei", BuildFlavor.HWID),
    IOS("ios", BuildFlavor.DIRECT),
    DESKTOP("desktop", BuildFlavor.DEBUG);

    public String platformName;
    public BuildFlavor service;

    private SignInPlatform(String platformName, BuildFlavor service) {
        this.platformName = platformName;
        this.service = service;
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static SignInPlatform[] allValues() {
        return new SignInPlatform[]{GOOGLE, HUAWEI, IOS, DESKTOP};
    }

    /**
     * Matching is exact and case-sensitive, so "Google" returns null. A null name throws
     * NullPointerException, as any string switch does.
     */
    public static SignInPlatform fromName(String name) {
        switch (name) {
            case "google":
                return GOOGLE;
            case "huawei":
                return HUAWEI;
            case "ios":
                return IOS;
            case "desktop":
                return DESKTOP;
            default:
                return null;
        }
    }

    public BuildFlavor getService() {
        return this.service;
    }

    public String getPlatformName() {
        return this.platformName;
    }
}
