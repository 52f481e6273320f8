package mobi.briderix.racing.android;

/**
 * Builds a SocialUser of the given network with the given id; name and avatar stay unset.
 */
public final class SocialUserFactory {

    public static SocialUser create(BuildFlavor socialType, String id) {
        SocialUser user = new SocialUser();
        user.setSocialType(socialType);
        user.setId(id);
        return user;
    }
}
