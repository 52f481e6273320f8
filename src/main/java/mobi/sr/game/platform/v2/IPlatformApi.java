package mobi.sr.game.platform.v2;

import mobi.briderix.common.social.SocialType;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.bank.IPlatformBankApi;
import mobi.sr.game.platform.v2.cdn.ICdnPlatformImp;
import mobi.sr.game.platform.v2.cdn.IExpansionPlatformImpl;
import mobi.sr.game.platform.v2.content.PlatformContentApi;
import mobi.sr.game.platform.v2.social.IPlatformSocialApi;
import mobi.sr.game.platform.v2.social.SocialData;
import mobi.sr.game.platform.v2.system.IPlatformSystemApi;

/**
 * Этот интерфейс представляет собой общий интерфейс для многоплатформового api социальных сетей.
 */
public interface IPlatformApi {

    /**
     * Производит попытку логина по определенному типу социальной сети.
     *
     * @param socialType Тип социальной сети.
     * @param handler обработчик результата логина.
     * @see IPlatformSocialApi
     * @throws java.lang.IllegalArgumentException Генерируется, если переданный тип социальной сети null или не поддерживается.
     */
    void login(SocialType socialType, IActionResultHandler<SocialData, PlatformApiException> handler);

    /**
     * Проверяет является ли валидным логин на сервере.
     * @param handler Обработчик возникновения какого-либо события.
     * @see #isLoggedIn() обязан вернуть true. В противном случае будет брошено исключение IllegalStateException.
     * @throws java.lang.IllegalStateException в случае если пользователь не проинициализирован.
     */
    void checkValidLoggedIn(IActionResultHandler<SocialData, PlatformApiException> handler);

    /**
     * Необходимо вызывать когда ты уверен, что хочешь сбросить данные о текущем аккаунте.
     */
    void logout();

    /**
     * Сбрасывает данные обо всех аккаунтах.
     */
    void logoutAll();

    /**
     * Определяет является ли тип указанной социальной сети поддерживаемым.
     * @param socialType Тип социальной сети.
     * @return true если поддерживается и false в противном случае.
     */
    boolean isSupportedSocial(SocialType socialType);

    /**
     * Проверяет произведен ли логин в социальную сеть.
     * @return true если отработал логин и false в противном случае.
     */
    boolean isLoggedIn();

    /**
     * Возвращает информацию о текущем госте, либо null в случае если таковые отсутствует.
     * @return Информация о текущем госте.
     */
    SocialData getSocialData();

    /**
     * Возвращает экземпляр api для определенного типа социальной сети или null,
     * в случае если такой тип не поддерживается.
     * @param socialType Тип социальной сети.
     * @return Экземпляра api для определенного типа социальной сети или null.
     */
    IPlatformSocialApi getPlatformSocialApi(SocialType socialType);

    /**
     * Возвращает api для работы с платежной системой платформы.
     *
     * @return Экземпляр api {@link IPlatformBankApi} либо null.
     */
    IPlatformBankApi getIPlatformBankApi();

    /**
     * Возвращает реализацию api для работы с дополнениями.
     * @return экземпляра api {@link IExpansionPlatformImpl} либо null.
     */
    IExpansionPlatformImpl getExpansionImplementation();

    /**
     * Возвращает реализацию api для работы с облачным хранилищем.
     * @return экземпляра api {@link ICdnPlatformImp} либо null.
     */
    ICdnPlatformImp getCdnImplementation();

    /**
     * Возвращает реализацию api для получения информации о контенте.
     * @return экземпляра api {@link PlatformContentApi} либо null.
     */
    PlatformContentApi getContentApi();

    /**
     * The value is supplied by each platform implementation. This interface places no range on it.
     */
    float getEdgeOffset();

    boolean isTelegramInstalled();

    /**
     * Возвращает текущий слушатель API платформы.
     * @return слушатель API платформы либо null.
     */
    IPlatformApiListener getPlatformApiListener();

    /**
     * Задает слушатель API платформы.
     * @param listener слушатель API платформы либо null.
     */
    void setPlatformApiListener(IPlatformApiListener listener);

    /**
     * Выполненяет вибрацию устройства.
     * @param pattern необходим для указания паттерна вибрации.
     */
    void vibrate(long... pattern);

    /**
     * Выполняет открытие указанного URL.
     * @param url URL который необходимо открыть.
     */
    void openUrl(String url);

    /**
     * Возвращает указанную строку на текущем языке.
     *
     * @param id идентификатор строки.
     * @param params параметры форматирования.
     */
    String getString(String id, Object... params);

    /**
     * Класс работы с системой платформы.
     */
    IPlatformSystemApi getPlatformSystemApi();

}
