/*
 * Lists social network types, each carrying a short string key. getByName looks a constant up by
 * that key and falls back to DEBUG for an unknown or null key.
 */
package mobi.briderix.common.social;

public enum SocialType {
    
    DIRECT("direct"),
    GPGS("gpgs"),
    OK("ok"),
    VK("vk"),
    FB("fb"),
    DEBUG("debug");

    public final String name;

    private SocialType(String name) {
        this.name = name;
    }

    public static SocialType getByName(String name) {
        for (SocialType type : SocialType.values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return DEBUG;
    }
}
