/*
 * Shared base for social platforms that allows one guarded login at a time and leaves every other
 * feature off by default. A subclass calls startLoginAction with the caller's handler, begins the
 * real login only if it returns true, and later calls one of notifyLoginSuccess,
 * notifyLoginFailure or notifyLoginCancel. The pending handler is the only state these calls
 * share, and it is read and written under a private lock. The friend and community methods are
 * defaults that report unavailable and never call their handlers, for subclasses to override.
 */
package mobi.sr.game.platform.v2.social;

import mobi.briderix.common.social.SocialType;
import mobi.sr.game.platform.v2.GdxLoginResultHandler;
import mobi.sr.game.platform.v2.GdxPlatformActionHandler;
import mobi.sr.game.platform.v2.PlatformApiConfig;
import mobi.sr.game.platform.v2.PlatformApiErrorCode;
import mobi.sr.game.platform.v2.PlatformApiException;

public abstract class PlatformSocialApiBase implements IPlatformSocialApi {
    /**
     * Fixed at construction and exposed through the final getSocialType, so subclasses cannot
     * change it.
     */
    private SocialType socialType;
    private PlatformApiConfig config;
    /**
     * A private monitor, so code outside this class cannot hold it and stall the login
     * bookkeeping.
     */
    private Object lock;
    /**
     * The handler of the login in flight; null means none is pending and a new login may start.
     */
    private volatile GdxLoginResultHandler handler;

    /**
     * Базовый конструктор платформы.
     * 
     * @param socialType
     *            идентификатор соц.сети.
     * @param config
     *            конфиг соц.сети.
     */
    protected PlatformSocialApiBase(SocialType socialType, PlatformApiConfig config) {
        if (socialType == null) {
            throw new IllegalArgumentException("socialType cannot be null");
        }

        if (config == null) {
            throw new IllegalArgumentException("config cannot be null");
        }

        this.socialType = socialType;
        this.config = config;
        this.lock = new Object();
        this.handler = null;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Реализация базового общего интерфейса.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final SocialType getSocialType() {
        return this.socialType;
    }

    protected PlatformApiConfig getConfig() {
        return this.config;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Общие методы для работы с подзадачей логина.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Событие старта логина игрока в соц.сеть.
     * 
     * @param handler
     *            класс, обрабатывающий события выполнения логина.
     * @return успешность подзадачи.
     */
    protected boolean startLoginAction(GdxLoginResultHandler handler) {
        // Null is rejected before the lock is taken, so it can never occupy the slot.
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        boolean result = false;

        synchronized (lock) {
            // A second start while one is pending fails only the newcomer with
            // ACTION_ALREADY_PERFORMING; the first login keeps the slot and still gets its result.
            if (this.handler != null) {
                handler.onFailure(new PlatformApiException(
                        PlatformApiErrorCode.ACTION_ALREADY_PERFORMING));
                result = false;
            } else {
                this.handler = handler;
                result = true;
            }
        }

        return result;
    }

    /**
     * Сообщает о результате успешной авторизации.
     * 
     * @param socialData
     *            информация.
     */
    protected void notifyLoginSuccess(SocialData socialData) {
        synchronized (lock) {
            // With no pending login, a late or repeated notification is dropped.
            if (this.handler != null) {
                GdxLoginResultHandler localHandler = this.handler;
                // The slot is cleared before the callback, so a handler may begin a new login from
                // inside onSuccess. The lock is reentrant, and startLoginAction then finds the
                // slot empty.
                this.handler = null;
                // The callback runs while the lock is held, so another thread's start or notify
                // call waits until it returns.
                localHandler.onSuccess(socialData);
            }
        }
    }

    /**
     * Сообщает об исключительной ситуации авторизации соц.сети.
     * 
     * @param e
     *            исключение.
     */
    protected void notifyLoginFailure(PlatformApiException e) {
        synchronized (lock) {
            if (this.handler != null) {
                // Failure and cancel follow the same clear-then-call order as success.
                GdxLoginResultHandler localHandler = this.handler;
                this.handler = null;
                localHandler.onFailure(e);
            }
        }
    }

    /**
     * Сообщение об отмене авторизации.
     */
    protected void notifyLoginCancel() {
        synchronized (lock) {
            if (this.handler != null) {
                GdxLoginResultHandler localHandler = this.handler;
                this.handler = null;
                localHandler.onCancel();
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Методы друзей.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean isAvailableInviteFriend() {
        return false;
    }

    /**
     * This default does nothing and never calls the handler, so a caller waiting on it gets no
     * reply unless a subclass overrides it.
     */
    @Override
    public void inviteFriend(SocialUser user, String text, GdxPlatformActionHandler<String> handler) {
        // Nothing.
    }

    /**
     * Same silent default: neither a page nor a failure ever reaches the handler.
     */
    @Override
    public void getFriendList(int offset,
            int limit,
            GdxPlatformActionHandler<SocialList<SocialUser>> handler) {
        // Nothing.
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Work with game community.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean isAvailableJoinToGameCommunity() {
        // All availability checks default to false, matching the no-op actions.
        return false;
    }

    @Override
    public void joinToGameCommunity(GdxPlatformActionHandler<Void> handler) {
        // Nothing.
    }

    /**
     * Never answers, so by default the caller never learns membership.
     */
    @Override
    public void isMemberGameCommunity(GdxPlatformActionHandler<Boolean> handler) {
        // Nothing.
    }

    @Override
    public void goToGameCommunity() throws PlatformApiException {
        // Nothing.
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Work with common soc.group.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean isAvailableJoinToSocialCommunity() {
        return false;
    }

    @Override
    public void joinToSocialCommunity(GdxPlatformActionHandler<Void> handler) {
        // Nothing.
    }

    @Override
    public void goToSocialCommunity() throws PlatformApiException {
        // Nothing.
    }

    @Override
    public void isMemberSocialCommunity(GdxPlatformActionHandler<Boolean> handler) {
        // Nothing.
    }
}
