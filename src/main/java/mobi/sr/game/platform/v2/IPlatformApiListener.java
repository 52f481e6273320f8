package mobi.sr.game.platform.v2;

import mobi.sr.game.platform.v2.social.SocialData;

/**
 * Этот интерфейс представляет собой слушатель событий {@link IPlatformApi}.
 */
public interface IPlatformApiListener {

    /**
     * Возникает в случае когда логин пользователя становится неактуальным.
     * @param socialData информация об авторизации пользователя.
     */
    void onLoginExpired(SocialData socialData);

}
