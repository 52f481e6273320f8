package mobi.briderix.racing.android;

/**
 * Social profile model of a user.
 */
public class SocialUser {

    /** Social provider type. */
    public BuildFlavor socialType;

    /** Provider specific user identifier. */
    public String id;

    /** Display name. */
    public String name;

    /** Avatar URL if available. */
    public String avatarUrl;

    /**
     * Creates an empty profile model.
     */
    public SocialUser() {
        // Every field starts null; the setters later accept null without checking.
        socialType = null;
        id = null;
        name = null;
        avatarUrl = null;
    }

    /**
     * Gets avatar URL.
     *
     * @return avatar URL or null if not available
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Gets provider-specific user identifier.
     *
     * @return social user id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets display name.
     *
     * @return user name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets social provider type.
     *
     * @return social provider type
     */
    public BuildFlavor getSocialType() {
        return socialType;
    }

    /**
     * Sets avatar URL.
     *
     * @param avatarUrl avatar URL
     */
    public void setAvatarUrl(String avatarUrl) {
        // No validation is done, and null means no avatar, matching getAvatarUrl.
        this.avatarUrl = avatarUrl;
    }

    /**
     * Sets provider-specific user identifier.
     *
     * @param id social user id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets display name.
     *
     * @param name user name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets social provider type.
     *
     * @param socialType social provider type
     */
    public void setSocialType(BuildFlavor socialType) {
        this.socialType = socialType;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, quoted for strings, so a null and the string "null"
        // look the same.
        return "SocialUser{"
                + "socialType=" + socialType
                + ", id='" + id + '\''
                + ", name='" + name + '\''
                + ", avatarUrl='" + avatarUrl + '\''
                + '}';
    }
}
