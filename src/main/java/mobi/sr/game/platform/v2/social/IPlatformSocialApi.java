package mobi.sr.game.platform.v2.social;

import mobi.briderix.common.social.SocialType;
import mobi.sr.game.platform.v2.GdxLoginResultHandler;
import mobi.sr.game.platform.v2.GdxPlatformActionHandler;
import mobi.sr.game.platform.v2.PlatformApiException;

/**
 * Social network operations of a platform. Most results come back through handlers rather than
 * return values. The isAvailable methods tell whether a platform supports an action.
 * PlatformSocialApiBase answers false to each of them and leaves the matching actions empty
 * without calling the handler. A caller should therefore check availability before waiting for a
 * result. The game community and the general social community are handled separately, each with
 * its own join, membership check and page navigation.
 */
public interface IPlatformSocialApi {
    /**
     * Получение идентификатора соц.сети.
     * 
     * @return идентификатор соц.сети.
     */
    SocialType getSocialType();

    /**
     * Проводит процесс входа игрока в соц.сеть.
     * 
     * @param handler
     *            обработчик результата.
     */
    void login(GdxLoginResultHandler handler);

    /**
     * Проверка, выполнен ли вход в соц.сеть.
     *
     * @return true, если игрок вошёл.
     */
    boolean isLoggedIn();

    /**
     * Проверка сохранённых социальных данных на валидность.
     * 
     * @param oldSocialData - сохранённые данные игрока в соц.сети.
     * @param handler - обработчик результата.
     */
    void checkValidLoggedIn(SocialData oldSocialData, GdxLoginResultHandler handler);

    /**
     * Выход игрока из соц.сети.
     */
    void logout();

    /**
     * Инвайт друга.
     * 
     * @param socialUser
     *            данные игрока.
     * @param text
     *            текст приглашения.
     * @param handler
     *            обработчик результата.
     */
    void inviteFriend(SocialUser socialUser, String text, GdxPlatformActionHandler<String> handler);

    /**
     * Проверка поддержки приглашений в игру пользователей соц.сети.
     * 
     * @return true, если поддерживается.
     */
    boolean isAvailableInviteFriend();

    /**
     * Получение списка друзей и числа в пачке.
     * 
     * @param offset
     *            смещение.
     * @param limit
     *            лимит полученных друзей.
     * @param handler
     *            обработчик результата.
     */
    void getFriendList(int offset, int limit,
            GdxPlatformActionHandler<SocialList<SocialUser>> handler);

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Работа с опциональной соц.группой.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Проверка, на поддержку запроса на вступление в группу.
     * 
     * @return true, если поддерживает.
     */
    boolean isAvailableJoinToGameCommunity();

    /**
     * Предложение вступить в сообщество.
     * 
     * @param handler
     *            обработчик результата.
     */
    void joinToGameCommunity(GdxPlatformActionHandler<Void> handler);

    /**
     * Проверка. Является ли игрок участником игровой группы.
     * 
     * @param handler
     *            обработчик результата.
     */
    void isMemberGameCommunity(GdxPlatformActionHandler<Boolean> handler);

    /**
     * Перейти на страничку игрового сообщества.
     * 
     * @throws PlatformApiException
     *             в случае ошибки.
     */
    void goToGameCommunity() throws PlatformApiException;

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Работа с соц.группой.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Проверка, на поддержку запроса на вступление в группу.
     * 
     * @return true, если поддерживает.
     */
    boolean isAvailableJoinToSocialCommunity();

    /**
     * Предложение вступить в сообщество.
     * 
     * @param handler
     *            обработчик результата.
     */
    void joinToSocialCommunity(GdxPlatformActionHandler<Void> handler);

    /**
     * Перейти на страничку сообщества.
     * 
     * @throws PlatformApiException
     *             в случае ошибки.
     */
    void goToSocialCommunity() throws PlatformApiException;

    /**
     * Проверка. Является ли игрок участником сообщества.
     * 
     * @param handler
     *            обработчик результата.
     */
    void isMemberSocialCommunity(GdxPlatformActionHandler<Boolean> handler);
}
