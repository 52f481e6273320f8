/*
 * Builds the profile and settings screen. A rounded dark background sits behind a vertical scroll
 * pane, and the pane's table stacks the profile block, toggle lists for audio, graphics and game
 * options, an Android-only notifications list and the license buttons. Each toggle starts from the
 * current SRGame setting. addListeners then wires each toggle so a flip writes the setting back
 * and, for most toggles, posts a BooleanSettingChangedEvent on the menu's bus. Showing fades the
 * background and table in and refreshes the profile, and hiding fades them out.
 * ProfileMenuInfoListener opens the nested RenameWindow and shares this menu's listener and
 * profileInfo fields.
 */
package mobi.sr.game.ui.menu.profilemenu;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.event.BooleanSettingChangedEvent;
import mobi.sr.game.event.SettingChangedEvent.Setting;
import mobi.sr.game.lobby.OnlineService;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.MoneyWidget.MoneyWidgetStyle;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.profilemenu.LicenseButtons.LicenseButtonsListener;
import mobi.sr.game.ui.menu.profilemenu.OptionItem.OptionItemListener;
import mobi.sr.game.ui.paint.RenameInputLine;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase.YesNoWindowListener;
import mobi.sr.lobby.ConnectionEvent;
import mobi.sr.logic.money.Money;

import net.engio.mbassy.listener.Handler;

public class ProfileMenu extends MenuBase implements Disposable {

    /**
     * Fixed once per menu from the running backend. It gates the three push-notification items,
     * their list and their listeners, so on other platforms those fields stay null and may only be
     * touched behind the same check.
     */
    private boolean android = Gdx.app.getType().equals(ApplicationType.Android);

    /**
     * Window that stacks a name input, a wrapped centered message and a price widget in one body
     * table, and forwards whatever the input line submits to the RenameWindowListener, if one is
     * set.
     */
    public static class RenameWindow extends TitleWindowBase {

        /**
         * Receives the raw text from the input line; filtering and validation are up to the
         * implementer.
         */
        public static interface RenameWindowListener {
            public void rename(String userName);
        }

        private RenameWindowListener listener;
        private AdaptiveLabel message;
        private Table body;
        private RenameInputLine inputLine;
        private MoneyWidget moneyWidget;

        /**
         * The input starts prefilled with userName, and price is shown in a flat money widget at
         * font size 48, using the active currency icons from the common atlas.
         */
        public RenameWindow(String title, String message, String userName, Money price) {
            super(title);

            TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

            AdaptiveLabelStyle messageLabelStyle = new AdaptiveLabelStyle();
            messageLabelStyle.font = SRGame.getInstance().getFontTahoma();
            messageLabelStyle.fontColor = Color.WHITE;
            messageLabelStyle.fontSize = 36f;

            this.message = AdaptiveLabel.newInstance(message, messageLabelStyle);
            this.message.setAlignment(Align.center);
            this.message.setWrap(true);

            Table root = getRoot();

            body = new Table();
            root.add(body).grow().row();

            inputLine = RenameInputLine.newInstance();
            inputLine.setText(userName);

            MoneyWidgetStyle style = MoneyWidgetStyle.newFlatDefault();
            style.fontSize = 48f;
            style.fontColorMoney = ColorSchema.MONEY_COLOR;
            style.fontColorDollar = ColorSchema.GOLD_COLOR;
            style.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
            style.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
            style.iconMoney = new TextureRegionDrawable(commonAtlas.findRegion("icon_money_active"));
            style.iconDollar = new TextureRegionDrawable(commonAtlas.findRegion("icon_dollar_active"));
            style.iconUpgradePoints = new TextureRegionDrawable(commonAtlas.findRegion("icon_upgrade_points_active"));
            style.iconTournamentPoints = new TextureRegionDrawable(
                    commonAtlas.findRegion("icon_tournament_points_active"));
            moneyWidget = MoneyWidget.newInstance(style, true);
            moneyWidget.setStyle(style);
            moneyWidget.setPrice(price);

            body.add(inputLine).center().padLeft(24f).padRight(24f).growX().row();
            body.add(this.message).center().growX().padLeft(24f).padRight(24f).padTop(25f).row();
            body.add(moneyWidget).padTop(25f);

            // The window's listener field is read when the input fires, not when this lambda is
            // built, so setListener may be called after construction.
            inputLine.setListener(string -> {
                if (listener != null) {
                    listener.rename(string);
                }
            });

            deltaY = 0.9f;
        }

        @Override
        public void hide() {
            // Runs only while the window still has a stage: it clears keyboard focus and closes
            // the on-screen keyboard so neither outlasts the window.
            super.hide();

            if (getStage() != null) {
                getStage().unfocusAll();
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        }

        public void setListener(RenameWindowListener listener) {
            this.listener = listener;
        }

        /**
         * Reports a fixed 580 regardless of how much room the wrapped message and input need.
         */
        @Override
        public float getHeight() {
            return 580f;
        }
    }

    /**
     * Callbacks the menu cannot handle itself: ProfileMenuInfoListener raises logoutClicked and
     * the license buttons raise policyPressed, each only when a listener is set.
     */
    public static abstract class ProfileMenuListener extends AbstractMenuBaseListener {

        public abstract void closeClicked();

        public abstract void logoutClicked();

        public abstract void policyPressed();

    }

    /**
     * Package-visible, as is profileInfo, so ProfileMenuInfoListener can reach both; setListener
     * keeps this field in step with the base listener.
     */
    ProfileMenuListener listener;

    private Image background;
    ProfileInfo profileInfo;
    private OptionItem soundItem;
    private OptionItem musicItem;
    private OptionItem tiresItem;
    private OptionItem accelerometerItem;
    private OptionItem cameraItem;
    private OptionItem effectsItem;
    private OptionItem chatNotificationsItem;
    private OptionItem keepOnItem;
    private OptionItem embeddedServerItem;
    private OptionItem weatherItem;
    private OptionItem raceStatItem;
    private OptionItem blurEffectItem;
    private OptionItem vibrationItem;
    private OptionItem cloudsItem;
    private OptionItem tournamentPushesItem;
    private OptionItem clanTournamentPushesItem;
    private OptionItem fuelPushesItem;
    private OptionItem showTutorialsItem;
    private LicenseButtons licenseButtons;
    private Table root;

    /**
     * Order matters here: every OptionItem is created before the lists that hold it, and
     * addListeners runs last because it dereferences each item field.
     */
    public ProfileMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

        // Added first and sent to the back so the scroll pane added later draws over it.
        Color bgColor = Color.valueOf("282f42");
        background = new Image(new RoundedColorDrawable(bgColor));
        background.setFillParent(true);
        addActor(background);
        background.toBack();

        float padding = 15f;

        profileInfo = new ProfileInfo();

        SRGame game = SRGame.getInstance();

        // Each item starts at the current SRGame value for its setting.
        soundItem = new OptionItem(commonAtlas.findRegion("icon_settings_sounds"),
                game.getString("L_PROFILE_MENU_SOUND"), game.isEnableSound());

        musicItem = new OptionItem(commonAtlas.findRegion("icon_settings_music"),
                game.getString("L_PROFILE_MENU_MUSIC"), game.isEnableMusic());

        tiresItem = new OptionItem(commonAtlas.findRegion("icon_settings_tires_sounds"),
                game.getString("L_PROFILE_MENU_TIRES_SOUND"), game.isTiresSound());

        accelerometerItem = new OptionItem(commonAtlas.findRegion("icon_settings_accelerometer"),
                game.getString("L_PROFILE_MENU_ACCELEROMETER"), game.isAccelerometerEnabled());

        cameraItem = new OptionItem(commonAtlas.findRegion("icon_settings_camera_anim"),
                game.getString("L_PROFILE_MENU_FLUCTUATION"), game.isCameraFluctuationEnabled());

        effectsItem = new OptionItem(commonAtlas.findRegion("icon_settings_effects"),
                game.getString("L_PROFILE_MENU_EFFECTS"), game.isEffects());

        chatNotificationsItem = new OptionItem(commonAtlas.findRegion("icon_settings_chat_notifications"),
                game.getString("L_PROFILE_MENU_CHAT_NOTICE"), game.isChatNotice());

        keepOnItem = new OptionItem(commonAtlas.findRegion("icon_settings_keep_on"),
                game.getString("L_PROFILE_MENU_KEEP_SCREEN_ON"), game.isKeepScreenOn());

        // This item's state comes from whether the embedded server is running, not from a stored
        // preference.
        embeddedServerItem = new OptionItem(commonAtlas.findRegion("icon_settings_embedded_server"),
                game.getString("L_PROFILE_MENU_EMBEDDED_SERVER"), game.getOnlineService().isEmbeddedServerStarted());

        weatherItem = new OptionItem(commonAtlas.findRegion("icon_settings_weather"),
                game.getString("L_PROFILE_MENU_WEATHER").toUpperCase(), game.isWeatherEffects());

        raceStatItem = new OptionItem(commonAtlas.findRegion("icon_settings_statistics"),
                game.getString("L_PROFILE_MENU_RACE_STAT"), game.isRaceStat());

        blurEffectItem = new OptionItem(commonAtlas.findRegion("icon_settings_effects"),
                game.getString("L_PROFILE_MENU_BLUR_EFFECT"), game.isBlurEffect());

        vibrationItem = new OptionItem(commonAtlas.findRegion("icon_settings_vibration"),
                game.getString("L_PROFILE_MENU_VIBRATION"), game.isVibration());

        cloudsItem = new OptionItem(commonAtlas.findRegion("icon_settings_clouds"),
                game.getString("L_PROFILE_MENU_CLOUDS"), game.isCloudsEffects());

        if (android) {
            tournamentPushesItem = new OptionItem(commonAtlas.findRegion("tournament_notifications"),
                    game.getString("L_PROFILE_MENU_TOURNAMENT_PUSHES"), game.isTournamentPushesEnabled());

            clanTournamentPushesItem = new OptionItem(commonAtlas.findRegion("clans_tournament_notifications"),
                    game.getString("L_PROFILE_MENU_CLAN_TOURNAMENT_PUSHES"), game.isClanTournamentPushesEnabled());

            fuelPushesItem = new OptionItem(commonAtlas.findRegion("fuel_notifications"),
                    game.getString("L_PROFILE_MENU_FUEL_PUSHES"), game.isFuelPushesEnabled());
        }

        showTutorialsItem = new OptionItem(commonAtlas.findRegion("icon_settings_tutorials"),
                game.getString("L_PROFILE_MENU_TUTORIALS"), game.isTutorials());

        licenseButtons = new LicenseButtons();

        // Preferred width is pinned to the menu's current width, so the scroll pane lays the table
        // out at full menu width whatever its children measure.
        root = new Table() {
            @Override
            public float getPrefWidth() {
                return ProfileMenu.this.getWidth();
            }
        };
        OptionsList audioOptions = new OptionsList(
                SRGame.getInstance().getString("L_PROFILE_MENU_AUDIO").toUpperCase(),
                soundItem, musicItem, tiresItem);

        OptionsList graphicsOptions = new OptionsList(
                SRGame.getInstance().getString("L_PROFILE_MENU_GRAPHICS").toUpperCase(),
                effectsItem, weatherItem, cloudsItem, blurEffectItem);

        // keepOnItem is passed only when the platform reports keep-screen-on support, and
        // embeddedServerItem only when isEmbeddedServerEnable holds; otherwise null takes their
        // slot.
        OptionsList gameOptions = new OptionsList(
                SRGame.getInstance().getString("L_PROFILE_MENU_GAME").toUpperCase(),
                accelerometerItem, cameraItem, chatNotificationsItem, raceStatItem, vibrationItem,
                isKeepOnScreen() ? keepOnItem : null,
                isEmbeddedServerEnable() ? embeddedServerItem : null,
                showTutorialsItem);

        root.add(profileInfo).padLeft(21f).growX().row();
        root.add(audioOptions).growX().pad(padding).row();
        root.add(graphicsOptions).growX().pad(padding).row();
        root.add(gameOptions).growX().pad(padding).row();

        // The Android-only notifications group goes after the game options and before the license
        // buttons.
        if (android) {
            root.add(new OptionsList(SRGame.getInstance().getString("L_PROFILE_MENU_NOTIFICATIONS").toUpperCase(),
                    tournamentPushesItem, clanTournamentPushesItem, fuelPushesItem)).growX().pad(padding).row();
        }
        root.add(licenseButtons).growX().pad(padding);

        SRScrollPane scrollPane = new SRScrollPane(root);
        scrollPane.setFillParent(true);
        addActor(scrollPane);

        // The layout is packed before any listener is attached.
        pack();

        addListeners();
    }

    private boolean isKeepOnScreen() {
        return SRGame.getInstance().getPlatformApi().getPlatformSystemApi().isKeepScreenOnAvailable();
    }

    /**
     * Wires every control: each OptionItem forwards its new state to the matching SRGame setter,
     * and most also post a BooleanSettingChangedEvent so subscribers can react. The license
     * buttons open external pages or delegate to the menu listener.
     */
    private void addListeners() {
        licenseButtons.setListener(new LicenseButtonsListener() {
            @Override
            public void rulesPressed() {
                SRGame.getInstance().getPlatformApi().openUrl("http://studio.example/race/rules.html");
            }

            @Override
            public void licensePressed() {
                SRGame.getInstance().getPlatformApi().openUrl("http://studio.example/legal/license.html");
            }

            @Override
            public void policyPressed() {
                // Policy handling is left to the menu listener; with none set, the press does
                // nothing.
                if (listener != null) {
                    listener.policyPressed();
                }
            }

            @Override
            public void vkPressed() {
                SRGame.getInstance().getPlatformApi().openUrl("https://vk.com/examplestudio");
            }

            @Override
            public void fbPressed() {
                SRGame.getInstance().getPlatformApi().openUrl("https://facebook.com/examplestudio");
            }

            @Override
            public void resetTutorialsPressed() {
                // Asks for confirmation first: only yes calls resetTutorials, while all three
                // answers hide the window.
                final YesNoWindow window = new YesNoWindow(
                        SRGame.getInstance().getString("L_PROFILE_MENU_RESET_TUTORIALS"),
                        SRGame.getInstance().getString("L_PROFILE_MENU_RESET_TUTORIALS_CONFIRM"));

                window.showInStage(getStage());
                window.setListener(new YesNoWindowListener() {

                    @Override
                    public void yesClicked() {
                        window.hide();
                        SRGame.getInstance().getController().resetTutorials();
                    }

                    @Override
                    public void noClicked() {
                        window.hide();
                    }

                    @Override
                    public void closeClicked() {
                        window.hide();
                    }
                });
            }
        });

        // Posts no event; the SRGame setter alone applies the sound change.
        soundItem.setListener(state -> {
            SRGame.getInstance().setEnableSound(state);
        });

        musicItem.setListener(state -> {
            SRGame.getInstance().setEnableMusic(state);
            post(new BooleanSettingChangedEvent(Setting.ENABLE_MUSIC, state));
        });

        tiresItem.setListener(state -> {
            SRGame.getInstance().setTiresSound(state);
            post(new BooleanSettingChangedEvent(Setting.ENABLE_TIRES_SOUNDS, state));
        });

        accelerometerItem.setListener(state -> {
            SRGame.getInstance().setAccelerometerEnabled(state);
            post(new BooleanSettingChangedEvent(Setting.USE_ACCELEROMETER, state));
        });

        cameraItem.setListener(state -> {
            SRGame.getInstance().setCameraFluctuationEnabled(state);
            post(new BooleanSettingChangedEvent(Setting.ENABLE_CAMERA_FLUCTUATION, state));
        });

        effectsItem.setListener(state -> {
            SRGame.getInstance().setEffects(state);
            post(new BooleanSettingChangedEvent(Setting.ENABLE_EFFECTS, state));
        });

        chatNotificationsItem.setListener(state -> {
            SRGame.getInstance().setChatNotice(state);
            post(new BooleanSettingChangedEvent(Setting.CHAT_NOTICE, state));
        });

        raceStatItem.setListener(state -> {
            SRGame.getInstance().setRaceStat(state);
            post(new BooleanSettingChangedEvent(Setting.RACE_STAT, state));
        });

        blurEffectItem.setListener(state -> {
            SRGame.getInstance().setBlurEffect(state);
            post(new BooleanSettingChangedEvent(Setting.BLUR_EFFECT, state));
        });

        vibrationItem.setListener(state -> {
            SRGame.getInstance().setVibration(state);
            post(new BooleanSettingChangedEvent(Setting.VIBRATION, state));
        });

        showTutorialsItem.setListener(state -> {
            SRGame.getInstance().setTutorials(state);
            post(new BooleanSettingChangedEvent(Setting.SHOW_TUTORIALS, state));
        });

        // Same android guard as in the constructor; without it, these null fields would throw
        // here.
        if (android) {
            tournamentPushesItem.setListener(state -> {
                SRGame.getInstance().setTournamentPushes(state);
                post(new BooleanSettingChangedEvent(Setting.TOURNAMENT_PUSHES, state));
            });

            clanTournamentPushesItem.setListener(state -> {
                SRGame.getInstance().setClanTournamentPushes(state);
                post(new BooleanSettingChangedEvent(Setting.CLAN_TOURNAMENT_PUSHES, state));
            });

            fuelPushesItem.setListener(state -> {
                SRGame.getInstance().setFuelPushes(state);
                post(new BooleanSettingChangedEvent(Setting.FUEL_PUSHES, state));
            });
        }

        // Wired even when keepOnItem was left out of the game list.
        keepOnItem.setListener(state -> {
            SRGame.getInstance().setKeepScreenOn(state);
            post(new BooleanSettingChangedEvent(Setting.KEEP_SCREEN_ON, state));
        });

        // Shows a loading overlay with a start or stop message, then starts or stops the server.
        // handleConnectionEvent takes the overlay down when a ConnectionEvent arrives; this lambda
        // does not. The setting event is posted right away, before the server reports back.
        embeddedServerItem.setListener(state -> {
            SRGame game = getStage().getGame();
            OnlineService onlineService = game.getOnlineService();
            getStage().showLoading(game.getString(state ? "L_PROFILE_MENU_STARTING_SERVER" : "L_PROFILE_MENU_STOPPING_SERVER"));
            if (state) {
                onlineService.startEmbeddedServer(game.getGlobalBus(), SRConfig.getServerAddress(),
                        SRConfig.getServerPort(), SRConfig.CLIENT_VERSION.getVersion(), game.getPackProvider());
            } else {
                onlineService.stopEmbeddedServer();
            }
            post(new BooleanSettingChangedEvent(Setting.EMBEDDED_SERVER, state));
        });

        // Weather and clouds only call their SRGame setters and post no event.
        weatherItem.setListener(state -> {
            SRGame.getInstance().setWeatherEffects(state);
        });

        cloudsItem.setListener(new OptionItemListener() {
            @Override
            public void onToggle(boolean state) {
                SRGame.getInstance().setCloudsEffects(state);
            }
        });

        // Rename, logout and language actions from the profile block go to a helper that reads
        // this menu's package-visible fields.
        profileInfo.setProfileInfoListener(new ProfileMenuInfoListener(this));
    }

    /**
     * Starts the fade-in: the background at alpha 0 and the root in the fully transparent color,
     * then transparent000Action on both; hide runs transparent100Action instead. The root is inset
     * by 32 on each side, so a 1280x720 menu gives a 1216x656 table at (32, 32).
     */
    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        float width = getWidth();
        float height = getHeight();

        background.setAlpha(0f);
        root.setColor(UIUtils.COLOR_TRANSPARENT_100);
        root.setSize(width - 64f, height - 64f);
        root.setPosition(32f, 32f);

        background.addAction(transparent000Action());
        root.addAction(transparent000Action());

        // Profile data is refreshed before root.pack so the layout measures the current content.
        updateWidget();

        root.pack();
    }

    @Override
    protected void onSubscribeReady() {
        subscribe(this);
    }

    /**
     * Any ConnectionEvent, whatever its kind, hides the loading overlay raised by the
     * embedded-server toggle.
     */
    @Handler
    public void handleConnectionEvent(ConnectionEvent event) {
        getStage().hideLoading();
    }

    /**
     * After the base hide, fades both the background and the table out.
     */
    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);

        background.addAction(transparent100Action());
        root.addAction(transparent100Action());
    }

    /**
     * Refreshes only the profile block, the same as updateWidget.
     */
    public void onNewLevel(int levelNumber) {
        profileInfo.update();
    }

    @Override
    public void updateWidget() {
        profileInfo.update();
    }

    /**
     * Stored both in the base class and in the typed field, so the policy and logout paths can
     * call ProfileMenuListener methods.
     */
    public void setListener(ProfileMenuListener listener) {
        super.setListener(listener);

        this.listener = listener;
    }

    @Override
    public void dispose() {
        // Releases the profile block's resources.
        profileInfo.dispose();
    }

    @Override
    public boolean hasBackground() {
        return true;
    }

    private boolean isEmbeddedServerEnable() {
        return false;
    }
}
