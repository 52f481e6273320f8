/*
 * Titled settings table built once from screen dependencies, with one toggle row per game option.
 * Each row starts from the current setting and writes every flip straight back to the settings
 * object. Four rows are always added; a keep-screen-on row is appended only when the platform
 * settings store reports itself enabled. Rows are laid out in the order they are collected.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ProfileGameMenu extends TitledTable {

    public ProfileGameMenu(final ScreenDependencies dependencies) {
        super(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_PROFILE_MENU_GAME"));

        // gameResources supplies the labels and gameSession the settings; the toggle listeners
        // below capture both.
        final GameApp gameResources = dependencies.gameResources;
        final GameSettings gameSettings = dependencies.gameSession;

        final ToggleRow2 accelerometer = new ToggleRow2(gameResources.getString("L_PROFILE_MENU_ACCELEROMETER"),
                gameSettings.isAccelerometer(), dependencies.presenterFactory);
        // Each toggle writes through immediately, so this menu has no separate save or cancel
        // step.
        accelerometer.setListener(new ToggleRow2.ToggleListener() {
            @Override
            public void onToggled(boolean value) {
                gameSettings.setAccelerometer(value);
            }
        });

        final ToggleRow2 cameraFluct = new ToggleRow2(gameResources.getString("L_PROFILE_MENU_FLUCTUATION"),
                gameSettings.isCameraFluctuation(), dependencies.presenterFactory);
        cameraFluct.setListener(new ToggleRow2.ToggleListener() {
            @Override
            public void onToggled(boolean value) {
                gameSettings.setCameraFluctuation(value);
            }
        });

        final ToggleRow2 raceStat = new ToggleRow2(gameResources.getString("L_PROFILE_MENU_RACE_STAT"),
                gameSettings.isRaceStat(), dependencies.presenterFactory);
        raceStat.setListener(new ToggleRow2.ToggleListener() {
            @Override
            public void onToggled(boolean value) {
                gameSettings.setRaceStat(value);
            }
        });

        final ToggleRow2 vibration = new ToggleRow2(gameResources.getString("L_PROFILE_MENU_VIBRATION"),
                gameSettings.isVibration(), dependencies.presenterFactory);
        vibration.setListener(new ToggleRow2.ToggleListener() {
            @Override
            public void onToggled(boolean value) {
                gameSettings.setVibration(value);
            }
        });

        // The order here is the display order; keep-screen-on, when present, goes last.
        final Array<Actor> showButtons = Array.with(accelerometer, cameraFluct, raceStat, vibration);
        if (isKeepScreenOnSupported()) {
            final ToggleRow2 keepScreenOn = new ToggleRow2(gameResources.getString("L_PROFILE_MENU_KEEP_SCREEN_ON"),
                    gameSettings.isKeepScreenOn(), dependencies.presenterFactory);
            keepScreenOn.setListener(new ToggleRow2.ToggleListener() {
                @Override
                public void onToggled(boolean value) {
                    gameSettings.setKeepScreenOn(value);
                }
            });
            showButtons.add(keepScreenOn);
        }
        layoutActors(showButtons);
    }

    public final boolean isKeepScreenOnSupported() {
        // Evaluated on each call rather than cached; the constructor calls it once.
        return GameApp.getInstance().getPlatformApi().getSettingsStore().isEnabled();
    }
}
