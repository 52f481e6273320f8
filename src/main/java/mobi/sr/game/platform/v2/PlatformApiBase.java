/*
 * Common login and session logic for platform APIs. It keeps a map of social-network APIs keyed by
 * type, at most one pending login handler, and the current SocialData stored as JSON in a local
 * file. login and checkValidLoggedIn first claim the pending-handler slot, then delegate to the
 * matching social API. Their wrapped callback stores any returned data before the notify methods
 * release the slot and forward the result. Social data is read lazily on the first getSocialData
 * call, and every change goes through setSocialData, which writes the file before updating memory.
 */
package mobi.sr.game.platform.v2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;

import mobi.briderix.common.social.SocialType;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.platform.v2.social.DebugPlatformSocialApi;
import mobi.sr.game.platform.v2.social.IPlatformSocialApi;
import mobi.sr.game.platform.v2.social.SocialData;

public abstract class PlatformApiBase implements IPlatformApi {
        /**
         * Name of the JSON file, in libGDX local storage, that holds the current session.
         */
        private static final String SOCIAL_DATA_FILE = "social_data.json";
    
        /** Конфигурация платформенного api*/
        private PlatformApiConfig config;
        /** Реализаци api различных социальных сетей */
        private HashMap<SocialType, IPlatformSocialApi> socialApis;
        /** Информация о социальной сети к которой идет подключение */
        private SocialData socialData;
        /** Определяет была ли выполнена работа с файлом социальной информации */
        private boolean isLoadedSocialData;
        /** Объект синхронизации. */
        private Object lock;
        /** Обработчик результата действия зависимого от платформы. */
        private IActionResultHandler<SocialData, PlatformApiException> handler;
        /** Слушатель API платформы*/
        private IPlatformApiListener listener;

        /**
         * Rejects a null config. In debug mode the debug social API is registered first, so a
         * subclass that adds an API of the same type afterwards replaces it.
         */
        protected PlatformApiBase(PlatformApiConfig config) {
            if (config == null) {
                throw new IllegalArgumentException("config cannot be null");
            }
    
            this.config = config;
            this.socialApis = new HashMap<SocialType, IPlatformSocialApi>();
            this.socialData = null;
            this.isLoadedSocialData = false;
            // Dedicated monitor guarding the pending handler; a null handler means no login action
            // is in progress.
            this.lock = new Object();
            this.handler = null;
    
            if (config.debug) {
                addPlatformSocialApi(new DebugPlatformSocialApi(config));
            }
        }
    
        /**
         * Добавляет реализацию API социальной сети. Реализация с тем же типом заменяет прежнюю.
         * @param api Реализация API.
         * @throws java.lang.IllegalArgumentException Возникает в случае если api равен null
         * или поле socialType в нем равно null.
         */
        protected final void addPlatformSocialApi(IPlatformSocialApi api) {
            if (api == null) {
                throw new IllegalArgumentException("login cannot be null");
            }
    
            SocialType socialType = api.getSocialType();
    
            if (socialType == null) {
                throw new IllegalArgumentException("socialType cannot be null");
            }
    
            socialApis.put(socialType, api);
        }
    
        /**
         * Начинает какое-то действие связанное с логином.
         * @param handler обработчик.
         * @return false в случае если какое-то действие уже выполнятеся. true в противном случае.
         */
        private boolean startLoginAction(IActionResultHandler<SocialData, PlatformApiException> handler) {
            // A null handler throws before any slot is claimed, so login and checkValidLoggedIn
            // pass the IllegalArgumentException on to their caller.
            if (handler == null) {
                throw new IllegalArgumentException("handler cannot be null");
            }
    
            // Checking and claiming happen under one lock, so two concurrent calls cannot both
            // take the slot. The loser gets ACTION_ALREADY_PERFORMING on its own handler, and the
            // pending handler is untouched.
            synchronized (lock) {
                if (this.handler != null) {
                    handler.onFailure(new PlatformApiException(PlatformApiErrorCode.ACTION_ALREADY_PERFORMING));
                    return false;
                }
                this.handler = handler;
                return true;
            }
        }
    
        /**
         * Уведомляет слушателей об успешном логине.
         * @param socialData информация о логине.
         */
        private void notifyLoginSuccess(SocialData socialData) {
            synchronized (lock) {
                if (handler != null) {
                    // The slot is cleared before the callback runs. Because Java monitors are
                    // reentrant, the handler can start a new login from inside onSuccess without
                    // being rejected. If nothing is pending, the result is dropped.
                    IActionResultHandler<SocialData, PlatformApiException> loginHandler = handler;
                    handler = null;
                    loginHandler.onSuccess(socialData);
                }
            }
        }
    
        /**
         * Уведомляет слушателей об неудачном логине.
         * @param e Информация об ошибке
         */
        private void notifyLoginFailure(PlatformApiException e) {
            synchronized (lock) {
                if (handler != null) {
                    // Same release-then-call order as notifyLoginSuccess.
                    IActionResultHandler<SocialData, PlatformApiException> loginHandler = handler;
                    handler = null;
                    loginHandler.onFailure(e);
                }
            }
        }
    
        /**
         * Уведомляет слушателей об отмене действия.
         */
        private void notifyLoginCancel() {
            synchronized (lock) {
                if (handler != null) {
                    // Same release-then-call order as notifyLoginSuccess, ending with onCancel.
                    IActionResultHandler<SocialData, PlatformApiException> loginHandler = handler;
                    handler = null;
                    loginHandler.onCancel();
                }
            }
        }
    
        @Override
        public final void login(SocialType socialType, IActionResultHandler<SocialData, PlatformApiException> handler) {
            // Validation throws before the slot is claimed, so a null or unsupported type never
            // blocks later logins.
            if (socialType == null) {
                throw new IllegalArgumentException("socialType cannot be null");
            }
    
            if (!isSupportedSocial(socialType)) {
                throw new IllegalArgumentException("Unsupported SocialType");
            }
    
            if (!startLoginAction(handler)) {
                return;
            }
    
            IPlatformSocialApi socialApi = getPlatformSocialApi(socialType);
    
            if (socialApi == null) {
                notifyLoginFailure(new PlatformApiException(PlatformApiErrorCode.UNKNOWN));
                return;
            }
    
            // Any existing session is logged out and its file rewritten before the new login
            // starts. A failed or cancelled login therefore leaves the user logged out.
            if (isLoggedIn()) {
                logout();
            }
    
            // On success the data is saved before the caller is notified, so isLoggedIn already
            // returns true inside the caller's onSuccess.
            socialApi.login(new GdxLoginResultHandler(new IActionResultHandler<SocialData, PlatformApiException>() {
                @Override
                public void onSuccess(SocialData result) {
                    setSocialData(result);
                    notifyLoginSuccess(result);
                }
    
                @Override
                public void onFailure(PlatformApiException e) {
                    notifyLoginFailure(e);
                }
    
                @Override
                public void onCancel() {
                    notifyLoginCancel();
                }
            }));
        }
    
        @Override
        public final void checkValidLoggedIn(IActionResultHandler<SocialData, PlatformApiException> handler) {
            // This check also triggers the lazy file load when no session has been read yet.
            if (!isLoggedIn()) {
                throw new IllegalStateException("user did not logon");
            }
    
            if (!startLoginAction(handler)) {
                return;
            }
            SocialData socialData = getSocialData();
    
            // A stored session for a network that is not registered is reported as a cancel, not a
            // failure, and the stored data is kept.
            if (!isSupportedSocial(socialData.getSocialType())) {
                notifyLoginCancel();
                return;
            }
    
            IPlatformSocialApi socialApi = getPlatformSocialApi(socialData.getSocialType());
    
            if (socialApi == null) {
                notifyLoginFailure(new PlatformApiException(PlatformApiErrorCode.UNKNOWN));
                return;
            }
    
            // On success the refreshed data replaces the stored session. On failure or cancel the
            // previous session stays in place.
            socialApi.checkValidLoggedIn(socialData, new GdxLoginResultHandler(new IActionResultHandler<SocialData, PlatformApiException>() {
                @Override
                public void onSuccess(SocialData result) {
                    setSocialData(result);
                    notifyLoginSuccess(result);
                }
    
                @Override
                public void onFailure(PlatformApiException e) {
                    notifyLoginFailure(e);
                }
    
                @Override
                public void onCancel() {
                    notifyLoginCancel();
                }
            }));
        }
    
        @Override
        public final boolean isLoggedIn() {
            // Goes through getSocialData, so the first call reads the session file.
            return getSocialData() != null;
        }
    
        @Override
        public final void logout() {
            SocialData socialData = getSocialData();
    
            if (socialData == null) {
                return;
            }
    
            IPlatformSocialApi socialApi = getPlatformSocialApi(socialData.getSocialType());
    
            // Errors from the network's own logout are swallowed and printed only in debug mode,
            // so clearing the local session still goes ahead.
            if (socialApi != null) {
                try {
                    socialApi.logout();
                } catch (Exception e) {
                    if (config.debug) {
                        e.printStackTrace();
                    }
                }
            }
    
            setSocialData(null);
        }

    @Override
    public final void logoutAll() {
        // Logs out of every registered network, not only the one in the current session, and then
        // clears the stored session.
        for (IPlatformSocialApi socialApi : socialApis.values()) {
            try {
                socialApi.logout();
            } catch (Exception e) {
                if (config.debug) {
                    e.printStackTrace();
                }
            }
        }

        setSocialData(null);
    }

    @Override
    public final boolean isSupportedSocial(SocialType socialType) {
        // A null type returns false, because HashMap accepts null keys in lookups.
        return socialApis.containsKey(socialType);
    }

    @Override
    public final SocialData getSocialData() {
        // Loads at most once. The flag is set before loading, so a missing or rejected file yields
        // null without a retry on later calls.
        if (!isLoadedSocialData) {
            isLoadedSocialData = true;
            socialData = loadSocialData();
        }

        return socialData;
    }

    /**
     * Устанавливает текущую информацию о социальной сети.
     * @param socialData Информация о социальной сети.
     */
    private void setSocialData(SocialData socialData) {
        // The file is written first, so if writing throws, memory keeps the old session. Passing
        // null still writes the file rather than deleting it.
        saveSocialData(socialData);
        this.socialData = socialData;
    }

    /**
     * Выполняет подгрузку данных о юзере.
     * @return Информация о юзере.
     */
    private SocialData loadSocialData() {
        // Resolves the file against the application's libGDX local storage.
        FileHandle file = Gdx.files.local(SOCIAL_DATA_FILE);

        if (!file.exists()) {
            return null;
        }

        String content = file.readString();
        SocialData result;

        try {
            result = SRUtils.jsonToObj(SocialData.class, content);
            // Data that fails checkData, or any exception while parsing, deletes the file so the
            // bad content is not read again. The exception case includes a null result, which
            // makes checkData throw.
            if (!result.checkData()) {
                file.delete();
                result = null;
            }
        } catch (Exception e) {
            file.delete();
            result = null;
        }

        return result;
    }

    /**
     * Выполняет сохранение данных о юзере.
     * @param socialData Информация о юзере.
     */
    private void saveSocialData(SocialData socialData) {
        FileHandle file = Gdx.files.local(SOCIAL_DATA_FILE);
        // false selects overwrite instead of append, so the file holds only the latest record.
        file.writeString(SRUtils.objToJson(socialData), false);
    }

    @Override
    public final IPlatformSocialApi getPlatformSocialApi(SocialType socialType) {
        return socialApis.get(socialType);
    }

    @Override
    public final IPlatformApiListener getPlatformApiListener() {
        return listener;
    }

    @Override
    public final void setPlatformApiListener(IPlatformApiListener listener) {
        this.listener = listener;
    }

    /**
     * Позволяет получить конфигурацию для api.
     * @return конфигурация api платформы.
     */
    public final PlatformApiConfig getConfig() {
        return config;
    }

    @Override
    public String getString(String id, Object... params) {
        // By default the id is returned unchanged and the params are ignored; the method is not
        // final, so subclasses can replace it.
        return id;
    }

}
