/*
 * Mutable profile of one social network user, built empty and then filled through setters. getId
 * is what makes it an ISocialIdentifiable. toString prints every field, which helps when logging
 * profiles.
 */
package mobi.sr.game.platform.v2.social;

import mobi.briderix.common.social.SocialType;

/**
 * Профиль пользователя соц.сети: тип сети, идентификатор, имя и аватар.
 */
public class SocialUser implements ISocialIdentifiable {
    private SocialType socialType;
    private String id;
    private String name;
    private String avatarUrl;

    /**
     * Every field starts null until a setter runs; a profile without a setSocialType call has no
     * network type.
     */
    public SocialUser() {
        socialType = null;
        id = null;
        name = null;
        avatarUrl = null;
    }

    public SocialType getSocialType() {
        return socialType;
    }

    public void setSocialType(SocialType socialType) {
        this.socialType = socialType;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString() {
        // The id, name and avatar are printed inside quotes, so a missing one shows as 'null',
        // while a missing socialType shows as a bare null.
        return "SocialUser{"
                + "socialType=" + socialType
                + ", id='" + id + '\''
                + ", name='" + name + '\''
                + ", avatarUrl='" + avatarUrl + '\''
                + '}';
    }
}
