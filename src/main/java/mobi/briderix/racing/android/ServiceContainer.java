/*
 * Holds the platform service objects created for one Android Activity and hands them out through
 * getters. The constructor builds each service from the activity and the PlatformApiStore; the VK
 * controller also takes the BaseGameApp, and NoOpResultCallback takes the GameActivity. Field and
 * getter names don't match the types they hold, so the declared types are the reliable guide.
 * Every getter returns the instance stored in its field, created once here.
 */
package mobi.briderix.racing.android;

import android.app.Activity;

import com.badlogic.gdx.utils.Array;

public class ServiceContainer {

    public GpgsAuthManager dialogManager;
    public OkLoginManager toastManager;
    public FacebookLoginController soundManager;
    public VkLoginController sessionManager;
    public DemoSession settingsManager;
    public ResultCallback7 inputManager;
    public DeviceInfoService keyboardManager;
    public StoreLoader permissionManager;
    public ActionCallback3 shareManager;
    public Callback8 rateManager;
    public ScreenshotManager notificationManager;
    /**
     * The constructor doesn't assign this field, so dispatch needs it set through the public field
     * first or it throws NullPointerException.
     */
    public AppInfoCollector eventBus;
    /**
     * Starts empty; getListeners returns this same array, so callers register SessionHandler
     * objects by adding to it.
     */
    public Array<SessionHandler> listeners = new Array<>();


    public ServiceContainer(Activity activity,
                            PlatformApiStore authorizationProxy,
                            GameActivity gameActivity,
                            BaseGameApp baseGameActivity) {
        this.dialogManager = new GpgsAuthManager(activity, authorizationProxy);
        this.toastManager = new OkLoginManager(activity, authorizationProxy);
        this.sessionManager = new VkLoginController(baseGameActivity, activity, authorizationProxy);
        this.soundManager = new FacebookLoginController(activity, authorizationProxy);
        this.settingsManager = new DemoSession(authorizationProxy);
        this.inputManager = new NoOpResultCallback(gameActivity);
        this.keyboardManager = new DeviceInfoService(activity);
        this.permissionManager = new BillingManager(activity);
        this.shareManager = new PlayServicesInitializer(activity);
        this.rateManager = new ResolutionRequestHandler(activity);
        this.notificationManager = new ScreenshotManager(activity);
    }

    public void dispatch(MessageInfo2 message) {
        eventBus.populateRequest(message);
    }

    public FacebookLoginController getSoundManager() {
        return soundManager;
    }

    public GpgsAuthManager getDialogManager() {
        return dialogManager;
    }


    public OkLoginManager getToastManager() {
        return toastManager;
    }


    public StoreLoader getPermissionManager() {
        return permissionManager;
    }


    public ScreenshotManager getNotificationManager() {
        return notificationManager;
    }

    public ActionCallback3 getShareManager() {
        return shareManager;
    }

    public ResultCallback7 getInputManager() {
        return inputManager;
    }

    /**
     * Returns the same GpgsAuthManager object as getDialogManager, typed as a LoginListener.
     */
    public LoginListener getDialogViewer() {
        return dialogManager;
    }

    public DeviceInfoService getKeyboardManager() {
        return keyboardManager;
    }

    public Array<SessionHandler> getListeners() {
        return listeners;
    }

    public Callback8 getRateManager() {
        return rateManager;
    }

    public VkLoginController getSessionManager() {
        return sessionManager;
    }

}
