/*
 * Debug social network that calls the handler of each callback-taking method before returning, on
 * the caller's thread, with no network use. The player is built from the config's debugUserId and
 * debugUserName, and the instance starts logged in. Thirty random friends are created once in the
 * constructor and served as pages by getFriendList. Community membership is two in-memory flags:
 * the join calls set them and the membership checks report them, so they reset with each new
 * instance.
 */
package mobi.sr.game.platform.v2.social;

import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.common.social.SocialType;
import mobi.sr.game.platform.v2.GdxLoginResultHandler;
import mobi.sr.game.platform.v2.GdxPlatformActionHandler;
import mobi.sr.game.platform.v2.PlatformApiConfig;
import mobi.sr.game.platform.v2.PlatformApiErrorCode;
import mobi.sr.game.platform.v2.PlatformApiException;

public class DebugPlatformSocialApi extends PlatformSocialApiBase {
    /**
     * Used both as the list capacity and as the total that callers receive as count.
     */
    private static final int FRIEND_COUNT = 30;

    /**
     * Set by login and checkValidLoggedIn, cleared by logout; the constructor starts it true.
     */
    private boolean isLoggedIn;
    private boolean isMemberGameCommunity;
    private boolean isMemberSocialCommunity;
    private SocialList<SocialUser> friends;

    /**
     * Базовый конструктор для тестовой соц.сети.
     * 
     * @param config
     *            конфигурация.
     */
    public DebugPlatformSocialApi(PlatformApiConfig config) {
        super(SocialType.DEBUG, config);

        this.isLoggedIn = true;
        this.isMemberGameCommunity = false;
        this.isMemberSocialCommunity = false;

        this.friends = new SocialList<>(FRIEND_COUNT);
        friends.setCount(FRIEND_COUNT);
        for (int i = 0; i < FRIEND_COUNT; i++) {
            // Each friend gets a random profile with ids "1" through "30", from index i + 1.
            SocialUser user = SocialUserRandom.randomSocialUser(
                    SocialType.DEBUG,
                    String.valueOf(i + 1));
            friends.add(user);
        }
    }

    @Override
    public void login(GdxLoginResultHandler handler) {
        // Calls the handler directly, without the base class's startLoginAction and notify pair,
        // so overlapping logins are never rejected here.
        SocialData socialData = createSocialData();
        this.isLoggedIn = true;
        handler.onSuccess(socialData);
    }

    @Override
    public void checkValidLoggedIn(SocialData socialData, GdxLoginResultHandler handler) {
        // A null record, a null id, or an id other than the config's debugUserId leads to a fresh
        // login with new data; otherwise the caller's own object comes back unchanged, e.g. saved
        // id "7" with debugUserId "7".
        if (socialData == null || socialData.getId() == null
                || !socialData.getId().equals(createSocialData().getId())) {
            login(handler);
        } else {
            this.isLoggedIn = true;
            handler.onSuccess(socialData);
        }
    }

    @Override
    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * Создает тестового пользователя.
     * 
     * @return данные о нем.
     */
    private SocialData createSocialData() {
        SocialData socialData = new SocialData();

        socialData.setSocialType(SocialType.DEBUG);
        socialData.setId(getConfig().debugUserId);
        socialData.setName(getConfig().debugUserName);
        // The avatar URL depends only on the debug name, so the same name always gives the same
        // address.
        socialData.setAvatarUrl("https://robohash.org/" + getConfig().debugUserName);

        return socialData;
    }

    @Override
    public void logout() {
        this.isLoggedIn = false;
    }

    @Override
    public void inviteFriend(SocialUser user, String message,
            GdxPlatformActionHandler<String> handler) {
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }

        if (message == null) {
            throw new IllegalArgumentException("text cannot be null");
        }

        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        // Checks its arguments but sends nothing; every valid invite succeeds with the fixed text
        // "OK".
        handler.onSuccess("OK");
    }

    @Override
    public void getFriendList(int offset, int limit,
            GdxPlatformActionHandler<SocialList<SocialUser>> handler) {
        if (handler == null) {
            throw new IllegalArgumentException("handle cannot be null");
        }

        try {
            SocialList<SocialUser> result = new SocialList<SocialUser>();
            result.setOffset(offset);
            // count is the full friend total, 30, not the page size, so a caller can compare it
            // with offset.
            result.setCount(friends.getCount());
            if (friends.size() > 0) {
                // The limit is ignored and a page always runs to the end of the list. Offset 10
                // gives entries 10 to 29. Offset 50 gives from 30 to 30, so an empty page.
                // Offset -5 gives from 0 to 25.
                int idxFrom = MathUtils.clamp(offset, 0, friends.size());
                int idxTo = MathUtils.clamp(offset + friends.size(), 0, friends.size());
                result.addAll(friends.subList(idxFrom, idxTo));
            }
            handler.onSuccess(result);
        } catch (Throwable e) {
            handler.onFailure(new PlatformApiException(
                    PlatformApiErrorCode.SOCIAL_REQUEST_FAILURE,
                    false,
                    e));
        }
    }

    @Override
    public boolean isAvailableInviteFriend() {
        return true;
    }

    @Override
    public void goToGameCommunity() throws PlatformApiException {
        // Nothing.
    }

    @Override
    public boolean isAvailableJoinToGameCommunity() {
        return true;
    }

    @Override
    public void joinToGameCommunity(GdxPlatformActionHandler<Void> handler) {
        // Membership lasts only for this instance and is read back by isMemberGameCommunity.
        isMemberGameCommunity = true;
        handler.onSuccess(null);
    }

    @Override
    public void isMemberGameCommunity(GdxPlatformActionHandler<Boolean> handler) {
        handler.onSuccess(isMemberGameCommunity);
    }

    @Override
    public void goToSocialCommunity() throws PlatformApiException {
        // Nothing.
    }

    @Override
    public boolean isAvailableJoinToSocialCommunity() {
        return true;
    }

    @Override
    public void joinToSocialCommunity(GdxPlatformActionHandler<Void> handler) {
        // Uses the same in-memory flag scheme as the game community, read back by
        // isMemberSocialCommunity.
        isMemberSocialCommunity = true;
        handler.onSuccess(null);
    }

    @Override
    public void isMemberSocialCommunity(GdxPlatformActionHandler<Boolean> handler) {
        handler.onSuccess(isMemberSocialCommunity);
    }
}
