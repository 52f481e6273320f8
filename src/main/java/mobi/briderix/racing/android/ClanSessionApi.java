/*
 * Defines the platform services that the shared game code calls for sign-in, device and version
 * info, settings, clipboard, sharing, store links, screen and file saving, and background loaders,
 * with each platform supplying the body. saveFile is the only method with a default body; it
 * writes through libGDX external files. The interface extends StringPairConsumer and declares
 * accept again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

import mobi.sr.game.utils.IActionResultHandler;

public interface ClanSessionApi extends StringPairConsumer {
    SignInPlatform getSignInPlatform();

    String getDeviceId();

    void restart();

    SettingsStore getSettingsStore();

    ResultCallback7 getResultCallback();

    ActionCallback3 getActionCallback();

    Callback8 getCallback();

    String getDeviceModel();

    String getVersion();

    float getHorizontalInset();

    String getPlatformName();

    /**
     * Sign-in state is asked per build flavor.
     */
    boolean isSignedIn(BuildFlavor buildFlavor);

    /**
     * Results of the restore and of signIn come back through the given handler rather than as
     * return values.
     */
    void restoreSignIn(IActionResultHandler<SocialAuthData, ErrorCodeException> authCallback);

    void openUrl(String url);

    void signIn(BuildFlavor buildFlavor, IActionResultHandler<SocialAuthData, ErrorCodeException> authCallback);

    void vibrate(long... pattern);

    void share(String title, String text, byte[] image);

    SocialAuthData getAuthData();

    TextureFileIo getTextureFileIo();

    StoreLoader getStoreLoader();

    String getLanguage();

    void copyToClipboard(String text);

    @Override
    void accept(String first, String second);

    void showMessage(MessageInfo2 messageInfo);

    boolean isOnline();

    void setKeepScreenOn(boolean enabled);

    void saveData(byte[] data);

    /**
     * Writes the bytes to the file name.extension in external storage, replacing any old one.
     */
    default void saveFile(String name, String extension, byte[] data) {
        // Name and extension are joined with a dot, and append false replaces any existing file's
        // content.
        Gdx.files.external(name + "." + extension).writeBytes(data, false);
    }

    void setEnabled(boolean active);

    void setName(String nickname);

    String getStoreName();

    String getApplicationId();

    String getPackageId();

    String getInvalidVersionError();

    void openStore();

    /**
     * Platform work started behind the garage preload screen on login (ScreenFactory).
     */
    StartStopListener getPreloader();

    /**
     * Platform work started behind the garage preload screen of the full-load variant
     * (ScreenFactory2).
     */
    StartStopListener getAssetLoader();

}
