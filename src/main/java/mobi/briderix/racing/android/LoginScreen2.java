/*
 * Drives the login screen: it lays out one button per signed-in login flavor, gets sign-in data
 * through the platform api, then walks a fixed server handshake before handing off to the game.
 * The chain runs connect, then onConnected (connect packet), checkVersion, checkBan, runInit
 * (database load), startGame and requestUserInit, each step starting the next from its success
 * callback and showing its own loading text. Three flags coordinate with the transport callbacks:
 * connecting covers the wait for the socket, awaitingLogin covers the handshake, and
 * reconnectPending marks a disconnect this screen caused, so onDisconnected restores the buttons
 * instead of showing the DISCONNECTED dialog. Nested listener classes hold a screen or dialog
 * reference and forward clicks back into these methods.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.methos.BaseMethods;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.utils.IActionResultHandler;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import mobi.briderix.common.proto.compiled.GException;
import mobi.sr.common.proto.compiled.ProtocolProtoContainer$InitRequest;
import mobi.sr.common.proto.compiled.ProtocolProtoContainer$InitResponse;
import mobi.sr.common.proto.compiled.Social$CheckBanResponseProto;
import mobi.sr.common.proto.compiled.Social$InitParamsProto;
import mobi.sr.logic.user.UserInfo;
import org.joda.time.DateTimeUtils;
import mobi.briderix.racing.android.ClickableButton.ClickableButtonStyle;
import mobi.briderix.racing.android.BaseDialog3.AcceptListener;
import mobi.sr.game.SRConfig;

public class LoginScreen2 extends BaseScreen2 {
    private final GameApp game;
    private final Transport connection;
    private final ImageWidget background;
    private final ToggleableScrollPane scrollPane;
    private final SubmitButton loginButton;
    private final boolean autoLogin;
    private final DeprecatedLoginWindow deprecatedWindow;
    /**
     * Login buttons keyed by flavor, one for each non-stub flavor because createLoginButton skips
     * stubs, so lookups for stub flavors return null.
     */
    private final Map<BuildFlavor, LoginButton> buttons = new HashMap<>();
    private final Table content;
    private final Table buttonTable;
    private PacketPipeline packetFactory;
    private boolean buttonsDisabled;
    /**
     * Flavor passed to the latest loginWithType call, reported with auth failures; startLogin does
     * not change it.
     */
    private BuildFlavor pendingLoginType;
    /**
     * Long read from the checkVersion reply and passed to DatabaseLoader in runInit; stays 0 until
     * a checkVersion succeeds.
     */
    private long versionStamp = 0;
    /**
     * True from connect until onConnected or onError consumes it; onConnected ignores connect
     * events while it is false.
     */
    private boolean connecting;
    /**
     * True while the handshake after connecting runs; onError uses it to tell a handshake failure
     * from a failure while still connecting.
     */
    private boolean awaitingLogin;
    /**
     * Marks the next disconnect as expected: onDisconnected then only hides the overlay,
     * re-enables buttons and clears the flags instead of showing the DISCONNECTED dialog.
     */
    private boolean reconnectPending;
    private boolean autoLoginPending;
    /**
     * Flavor reported to analytics on login; taken from authData in checkBan and replaced by the
     * server's social type when the reply carries one.
     */
    private BuildFlavor socialLoginType;
    /**
     * Sign-in data from the last successful sign-in, set in connect and read by checkBan,
     * requestUserInit and storeSession; those steps assume it is non-null.
     */
    private SocialAuthData authData;

    /**
     * Receives the result of signIn and restoreSignIn. Success branches on flavor: DEMO data first
     * goes through a confirmation dialog, any other flavor goes straight to connect.
     */
    private final IActionResultHandler<SocialAuthData, ErrorCodeException> loginCallback = new IActionResultHandler<SocialAuthData, ErrorCodeException>() {
        @Override
        public void onSuccess(SocialAuthData authData) {
            if (authData.getSocialType().equals(BuildFlavor.DEMO)) {
                showDemoWarning(authData);
            } else {
                connect(authData);
            }
        }

        @Override
        public void onFailure(ErrorCodeException error) {
            // Restores the idle screen before the AUTH_FAILURE dialog, so the buttons work again
            // once it is closed.
            hideOverlay();
            setButtonsDisabled(false);

            ErrorWindow sf = ErrorWindow.ofMessage("AUTH_FAILURE", true);
            Objects.requireNonNull(sf).setAcceptListener(new DialogCloseListener2(sf));
            sf.show(LoginScreen2.this);

            // tracking
            AnalyticsReporter.reportAuthError(pendingLoginType, error);
        }

        @Override
        public void onCancel() {
            // Cancellation only restores the idle screen; no dialog and no analytics report.
            hideOverlay();
            setButtonsDisabled(false);
        }
    };

    /**
     * Click handler of the bottom-left submit button: it lowercases the text of the button's name
     * field, sets it as the app language, reloads string bundles, disposes the current screen and
     * opens the main menu.
     */
    private SubmitButton.ClickListener2 submitListener = new SubmitButton.ClickListener2() {
        @Override
        public void onClick(int i) {
            GameApp.getInstance().setLanguage(StringUtils.toLowerCaseLocale(loginButton.getNameField().getText()));
            GameApp.getInstance().reloadStringBundles();
            GameApp.getInstance().disposeScreen();
            GameApp.getInstance().showMainMenu();
        }
    };

    /**
     * Builds the layout once; which buttons appear depends on platform sign-in state at
     * construction time, and onShow does not rebuild it. With autoLogin the button list starts
     * hidden.
     */
    public LoginScreen2(BaseScreen parent, boolean autoLogin) {
        super(parent);
        this.autoLogin = autoLogin;

        final Texture bgTexture = GameApp.getInstance().getTexture("images/login_bg.jpg");

        background = new ImageWidget();
        // Fills the screen and scales the texture with Scaling.fill, which covers the whole area
        // and crops instead of letterboxing.
        background.setFillParent(true);
        background.setTexture(bgTexture);
        background.setScaling(Scaling.fill);
        addActor(background);

        content = new Table();
        content.setFillParent(true);
        addActor(content);

        // Buttons are created for every flavor before the placement loop below, which only decides
        // where each existing button goes.
        this.packetFactory = parent.getGame().getPacketFactory();
        for (BuildFlavor flavor : BuildFlavor.values()) {
            createLoginButton(flavor);
        }

        this.deprecatedWindow = new DeprecatedLoginWindow();

        // Button that opens the DeprecatedLoginWindow through DelegatingListener4; restyled with
        // flat rounded blue drawables and white text when up and when pressed.
        Buttons deprecatedWindowButton = Buttons.createDefaultBlue(GameApp.getInstance().getString("L_LOGIN_BUTTON_DEPRECATED"), 28f);
        Buttons.ButtonStyle deprecatedButtonStyle = deprecatedWindowButton.getStyle();
        deprecatedButtonStyle.up = RoundedColorDrawable.createUniform(Colors.color334770, 8.0f);
        deprecatedButtonStyle.down = RoundedColorDrawable.createUniform(Color.valueOf("415785"), 8.0f);
        deprecatedButtonStyle.fontColor = deprecatedButtonStyle.downFontColor = Color.WHITE;
        deprecatedWindowButton.setStyle(deprecatedButtonStyle);
        deprecatedWindowButton.addListener(new DelegatingListener4(this));

        ClanSessionApi api = GameApp.getInstance().getPlatformApi();

        buttonTable = new Table();
        buttonTable.padRight(76.0f);

        Array<LoginButton> trustFlavorList = new Array<>();

        // Placement: flavors the platform api reports as not signed in, and stubs, which have no
        // button, are left out. Trusted flavors go into the deprecated window; others go into the
        // visible column, except debug flavors, which appear only on dev or dev-to-prerelease
        // targets.
        for (BuildFlavor buildFlavor : BuildFlavor.values()) {
            if (!api.isSignedIn(buildFlavor)) continue;

            LoginButton button = buttons.get(buildFlavor);
            if (button == null) continue;

            if (buildFlavor.isTrusted()) {
                trustFlavorList.add(button);
                deprecatedWindow.addButton(button);
            } else {
                if (buildFlavor.isDebug()) {
                    BuildTarget target = BuildFlags.target;
                    boolean shouldAddToButtonTable = target.getDev() || target.getDevToPrerelease();
                    if (!shouldAddToButtonTable) {
                        continue;
                    }
                }

                // add to button table
                buttonTable.add(button).padBottom(40.0f).row();
            }
        }

        // The window-opening button is added only when at least one trusted flavor landed in the
        // window, so it never opens an empty list.
        if (trustFlavorList.size > 0) {
            buttonTable.add(deprecatedWindowButton).size(668.0f, 120.0f).padBottom(40.0f).row();
        }

        // Passes the culling rectangle that the scroll pane sets on its widget down to
        // buttonTable, so the nested table culls its buttons against the same visible area.
        Table scrollTable = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                buttonTable.setCullingArea(cullingArea);
            }
        };
        scrollTable.add(buttonTable).top().row();
        // Empty cell that takes all spare height, keeping buttonTable pinned to the top when it is
        // shorter than the pane.
        scrollTable.add().expandY();
        scrollPane = new ToggleableScrollPane(scrollTable);

        loginButton = SubmitButton.create(479f, 99f);

        // Two columns: the submit button at bottom-left taking spare width, and the scrolling
        // button list at full height on the right.
        content.add(loginButton).left().bottom().padLeft(118.0f).padTop(74.0f).padBottom(74.0f).expandX();
        content.add(scrollPane).growY().padTop(70.0f).padBottom(70.0f);

        if (autoLogin) {
            scrollPane.setVisible(false);
        }

        // Handshake flags start cleared; nothing is in flight until onShow or a button click
        // starts a sign-in.
        this.authData = null;
        this.buttonsDisabled = false;
        this.game = parent.getGame();
        this.connection = parent.getGame().getRenderer();
        this.connecting = false;
        this.awaitingLogin = false;
        this.reconnectPending = false;
        this.autoLoginPending = false;

        bindLoginListener();

        content.pack();
    }

    private void bindLoginListener() {
        loginButton.setClickListener(submitListener);
    }

    /**
     * Each show starts from a logged-out, disconnected state. With a live connection it disables
     * the buttons, marks the disconnect as expected and waits for a network-changed callback
     * reporting false before running autoLoginOrPrefill; the listener removes itself there so it
     * acts once. Without a connection it goes on at once.
     */
    @Override
    public void onShow() {
        super.onShow();

        ClanSessionApi api = game.getPlatformApi();

        if (game.getGameSession() != null) {
            game.logout();
        }

        if (connection.isConnected()) {
            setButtonsDisabled(true);
            if (api.isOnline()) {
                autoLoginPending = true;
            }

            ConnectionListener.ConnectionListenerAdapter listener = new ConnectionListener.ConnectionListenerAdapter() {
                @Override
                public void onNetworkChanged(boolean connected) {
                    if (!connected) {
                        connection.removeListener(this);
                        autoLoginOrPrefill();
                    }
                }
            };

            connection.addListener(listener);

            // Set before disconnect() so that onDisconnected treats the resulting callback as
            // expected.
            reconnectPending = true;
            connection.disconnect();
        } else {
            autoLoginOrPrefill();
        }
    }

    /**
     * Picks the login path. On a dev target whose saved sign-in flavor is DEBUG it logs in with
     * DEBUG whatever autoLogin says; otherwise, only with autoLogin, it restores the earlier
     * sign-in when online or signs in with the saved flavor when offline. With neither it waits
     * for a button click. The submit button label is updated on every path.
     */
    private void autoLoginOrPrefill() {
        ClanSessionApi api = game.getPlatformApi();

        if (BuildFlags.target.getDev() && BuildFlavor.DEBUG == api.getAuthData().getSocialType()) {
            // if dev flavors is enabled, then login with it
            this.loginWithType(api.getAuthData().getSocialType());
        } else if (autoLogin) {
            if (api.isOnline()) {
                startLogin();
            } else {
                loginWithType(api.getAuthData().getSocialType());
            }
        }

        String currentLocale = GameApp.getInstance().getLocale();
        loginButton.setText(StringUtils.toUpperCaseLocale(currentLocale));
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    /**
     * Autologin screens keep the button list hidden while loading.
     */
    @Override
    public synchronized void showLoading(String message) {
        super.showLoading(message);
        if (autoLogin) {
            scrollPane.setVisible(false);
        }
    }

    /**
     * Shows the button list again even on autoLogin screens, so after a failed automatic attempt a
     * flavor can be picked by hand.
     */
    @Override
    public void hideOverlay() {
        super.hideOverlay();
        scrollPane.setVisible(true);
    }

    /**
     * Acts only on the connection requested in connect: it moves from connecting to awaitingLogin
     * and sends the connect-method head packet. Its success starts checkVersion, and any exception
     * thrown there goes to handleError. Other connect events never reach super.
     */
    @Override
    public void onConnected() {
        if (connecting) {
            connecting = false;
            awaitingLogin = true;

            super.onConnected();

            Packet pack = packetFactory.getHead();
            pack.setMessageId(BaseMethods.connect.getId());

            connection.sendWithCallback(pack, new RequestCallback(this) {
                @Override
                public void onSuccess(Packet pack) {
                    try {
                        checkVersion();
                    } catch (Exception e) {
                        handleError(e);
                    }
                }
            });
        }
    }

    /**
     * Expected disconnects return the screen to idle and clear the flags. Unexpected ones show the
     * DISCONNECTED dialog; closing it disables the platform api and clears the flags, while
     * accepting only hides it and leaves the flags as they are.
     */
    @Override
    public void onDisconnected() {
        super.onDisconnected();

        if (reconnectPending) {
            hideOverlay();
            setButtonsDisabled(false);

            reconnectPending = false;
            awaitingLogin = false;
            return;
        }

        ErrorWindow disconnectWindow = ErrorWindow.ofMessage("DISCONNECTED", true);
        disconnectWindow.setAcceptListener(new AcceptListener() {
            @Override
            public void onClose() {
                GameApp.getInstance().getPlatformApi().setEnabled(false);
                reconnectPending = false;
                awaitingLogin = false;
            }

            @Override
            public void onAccept() {
                disconnectWindow.hide();
            }
        });

        disconnectWindow.show(this);
        hideOverlay();
        setButtonsDisabled(false);
    }

    @Override
    public void onFatalError(Exception e) {
    }

    @Override
    public void onRecoverableError(Exception e) {

    }

    /**
     * Routes a transport error by phase: while connecting it resets the UI; during the handshake
     * it marks the following disconnect as expected so onDisconnected adds no DISCONNECTED dialog.
     * Errors in neither phase are ignored and never reach super.
     */
    @Override
    public void onError(Exception e) {
        if (connecting) {
            connecting = false;

            hideOverlay();
            setButtonsDisabled(false);

            super.onError(e);
        } else if (awaitingLogin) {
            awaitingLogin = false;
            reconnectPending = true;

            super.onError(e);
        }
    }

    @Override
    public void onMessage(Packet response) {
    }

    @Override
    public void onCriticalError(mobi.briderix.common.exception.GameException result) {

    }

    @Override
    public void onMessageDismissed(mobi.briderix.common.exception.GameException result) {
    }

    /**
     * Asks the platform api to restore an earlier sign-in without choosing a flavor; the result
     * arrives in loginCallback.
     */
    private void startLogin() {
        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_LOGIN"));
        setButtonsDisabled(true);
        GameApp.getInstance().getPlatformApi().restoreSignIn(loginCallback);
    }

    /**
     * Entry point for button clicks and the automatic paths. Records the flavor for failure
     * reporting and starts sign-in; buttons stay disabled until loginCallback or a later handshake
     * step re-enables them.
     */
    void loginWithType(BuildFlavor buildFlavor) {
        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_LOGIN"));
        setButtonsDisabled(true);

        pendingLoginType = buildFlavor;
        GameApp.getInstance().getPlatformApi().signIn(buildFlavor, loginCallback);
    }

    /**
     * Starts the server handshake with the given sign-in data; nothing more happens here until
     * onConnected or onError. connecting is set before connectToHost so that onConnected accepts
     * the resulting callback.
     */
    private void connect(SocialAuthData data) {
        connecting = true;
        authData = data;
        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_CONNECT"));
        setButtonsDisabled(true);

        // Both branches register the camera listener and connect to SRConfig's server address;
        // with useCustomHost the address first passes through the settings store's normalize.
        if (BuildFlags.useCustomHost) {
            final String rawHost = SRConfig.getServerAddress();
            final String host = GameApp.getInstance().getPlatformApi().getSettingsStore().normalize(rawHost);

            GameApp.getInstance().registerCameraListener();
            connection.connectToHost(host);
        } else {
            GameApp.getInstance().registerCameraListener();
            connection.connectToHost(SRConfig.getServerAddress());
        }
    }

    /**
     * Sends CLIENT_VERSION's version number. Success stores the reply's long in versionStamp and
     * continues with checkBan. A server error marks the disconnect as expected, disconnects,
     * clears the transport listeners, then shows the server error dialog.
     */
    private void checkVersion() {
        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_CHECK_VERSION"));

        final Packet pack = packetFactory.getHandlerAt(BaseMethods.checkVersion.getId());
        pack.writeInt(SRConfig.CLIENT_VERSION.getVersion());
        connection.sendWithListener(pack, new RequestCallback(this) {
            @Override
            public void onSuccess(Packet pack) {
                versionStamp = pack.readLong();
                checkBan();
            }

            @Override
            public void onError(Packet pack) {
                super.onError(pack);

                awaitingLogin = false;
                reconnectPending = true;

                connection.disconnect();
                connection.clearListeners();

                showServerError(pack);
            }
        });
    }

    private void checkBan() {
        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_CHECK_BAN"));

        final Packet pack = packetFactory.getHandlerAt(6702);
        // Builds an InitParams message from the device uuid and the sign-in data; each optional
        // field is set only when present, so missing values are absent from the message.
        final Social$InitParamsProto.Builder initParamsBuilder = Social$InitParamsProto.newBuilder();

        initParamsBuilder.setUuid(GameApp.getInstance().getUuid());

        if (authData.getSocialType() != null) {
            initParamsBuilder.setFlavorName(authData.getSocialType().getName());
        }

        // Recorded even when null; the server reply below may replace it.
        this.socialLoginType = authData.getSocialType();

        if (authData.getId() != null) {
            initParamsBuilder.setUserId(authData.getId());
        }

        if (authData.getSignature() != null) {
            // ByteString.copyFrom copies the signature bytes, so later changes to the array do not
            // alter the message.
            initParamsBuilder.setSignature(com.google.protobuf.ByteString.copyFrom(authData.getSignature()));
        }

        if (authData.getDeviceId() != null) {
            initParamsBuilder.setDeviceId(authData.getDeviceId());
        }

        pack.writeBytes(initParamsBuilder.build().toByteArray());

        // The access token in the reply is saved before the status is checked, so it is stored
        // even when the status refuses entry.
        connection.sendWithCallback(pack, new RequestCallback(this) {
            @Override
            public void onSuccess(Packet pack) {
                try {
                    Social$CheckBanResponseProto checkBanResponseProto = Social$CheckBanResponseProto.parseFrom(pack.readBytes());
                    ClanSessionApi api = GameApp.getInstance().getPlatformApi();
                    api.saveData(checkBanResponseProto.getAccessToken().toByteArray());

                    if (checkBanResponseProto.hasAvatarUrl()) {
                        authData.setAvatarUrl(checkBanResponseProto.getAvatarUrl());
                    }

                    if (checkBanResponseProto.hasSocialType()) {
                        socialLoginType = BuildFlavor.fromKey(checkBanResponseProto.getSocialType());
                    }

                    Social$CheckBanResponseProto.Status status = checkBanResponseProto.getStatus();

                    // OK continues to runInit. BAD_ACCESS_TOKEN disconnects quietly and re-enables
                    // the platform api. The four refusal statuses disconnect and show the ban
                    // dialog. Each failing branch sets reconnectPending first, so onDisconnected
                    // returns the screen to idle without a dialog of its own.
                    switch (status) {
                        case OK: runInit(); break;
                        case BAD_ACCESS_TOKEN: {
                            awaitingLogin = false;
                            reconnectPending = true;

                            connection.disconnect();
                            hideOverlay();
                            setButtonsDisabled(false);
                            GameApp.getInstance().getPlatformApi().setEnabled(true);
                            break;
                        }
                        case BANNED:
                        case EDIT_MODE:
                        case ACCESS_DENIED:
                        case BRUTE_FORCE_PREVENT: {
                            awaitingLogin = false;
                            reconnectPending = true;

                            connection.disconnect();
                            hideOverlay();
                            setButtonsDisabled(false);

                            showBanDialog(checkBanResponseProto);
                            break;
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException p) {
                    handleError(p);
                    return;
                }
            }
        });
    }

    /**
     * Loads the game database before the user data. DatabaseLoader gets versionStamp from
     * checkVersion, a DatabaseSync for server fetches and a DatabaseCache; ensureLoaded's callback
     * hides the overlay and calls startGame. Server error packets from the sync go to
     * errInitCallback, exceptions to errorCallback, and both mark the disconnect as expected
     * before disconnecting.
     */
    private void runInit() {
        BaseScreen2 screen = this;

        final Callbacks.ValueCallback<Packet> errInitCallback = new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet response) {
                if (screen.isOverlayVisible()) {
                    screen.hideOverlay();
                }

                awaitingLogin = false;
                reconnectPending = true;

                connection.disconnect();
                handleErrorPacket(response);
            }
        };

        final Callbacks.ValueCallback<Exception> errorCallback = new Callbacks.ValueCallback<Exception>() {
            @Override
            public void invoke(Exception message) {
                reconnectPending = true;
                connection.disconnect();
                handleError(message);
            }
        };

        final DatabaseSync serverSync = new DatabaseSync(packetFactory, connection, errInitCallback);
        final DatabaseCache cacheProvider = new DatabaseCache();
        final DatabaseLoader dbLoader = new DatabaseLoader(versionStamp, serverSync, cacheProvider, errorCallback);
        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_GET_DB"));
        dbLoader.ensureLoaded(new Callbacks() {
            @Override
            public void invoke() {
                hideOverlay();
                startGame();
            }
        });
    }

    /**
     * Applies the launch hooks before requestUserInit sends the init request; restoreCache is
     * called after that send.
     */
    private void startGame() {
        LaunchHooks.apply(LaunchHookProvider.get());
        requestUserInit();
        AttachmentReceiver.getInstance().restoreCache();
    }

    /**
     * Sends the user init request with the sign-in tokens, the device's default time zone id,
     * locale, client clock, wifi state and platform name. Null token, secret and client id go out
     * as empty strings. The reply drives the rest of the login.
     */
    private void requestUserInit() {
        final SocialAuthData authData = this.authData;
        final Packet packet = packetFactory.getHandlerAt(6522);
        final ProtocolProtoContainer$InitRequest.InitRequestBuilder initRequestBuilder = ProtocolProtoContainer$InitRequest.newBuilder();

        initRequestBuilder.setToken2(StringUtils.nullToEmpty(authData.getToken()));
        initRequestBuilder.setSecret2(StringUtils.nullToEmpty(authData.getSecret()));
        initRequestBuilder.setClientId2(StringUtils.nullToEmpty(authData.getClientId()));
        initRequestBuilder.setTimeZoneId2(TimeZone.getDefault().getID());
        initRequestBuilder.setLang5(game.getLocale());
        initRequestBuilder.setClientTime2(System.currentTimeMillis());
        initRequestBuilder.setIsWiFi2(getGame().getPlatformApi().getSettingsStore().isOnline());
        initRequestBuilder.setClientPlatform2(getGame().getPlatformApi().getPlatformName());

        packet.writeBytes(initRequestBuilder.build().toByteArray());

        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_GET_USER"));
        connection.sendWithCallback(packet, new RequestCallback(this) {
            @Override
            public void onError(Packet pack) {
                // A server error ends the attempt: the disconnect is marked as expected, then
                // handleErrorPacket reports the error.
                super.onError(pack);
                awaitingLogin = false;
                reconnectPending = true;

                connection.disconnect();
                handleErrorPacket(pack);
            }

            @Override
            public void onSuccess(Packet pack) {
                ProtocolProtoContainer$InitResponse initResponse;
                try {
                    initResponse = ProtocolProtoContainer$InitResponse.parseFrom(pack.readBytes());
                } catch (com.google.protobuf.InvalidProtocolBufferException p) {
                    ErrorWindow sf = ErrorWindow.ofMessage("USER_IS_NULL", true);
                    Objects.requireNonNull(sf).setAcceptListener(new DialogCloseListener2(sf));

                    sf.show(LoginScreen2.this);
                    reconnectPending = true;
                    connection.disconnect();
                    return;
                }

                // Builds the user from the reply's proto and attaches the app event bus.
                User user = new User(-1L);
                user.loadFromProto(initResponse.getUser());
                boolean teamCompetitionLobby = initResponse.getTeamCompLobbyExist();

                user.setEventBus(GameApp.getInstance().getEventBus());

                // The same deltaTime goes to the frame limiter and, below, to Joda-Time's
                // DateTimeUtils, which then adds it to every current-time reading; for example an
                // offset of 5000 makes Joda's now run 5 seconds ahead of the system clock.
                long deltaTime = initResponse.getDeltaTime();
                String timeZoneId = initResponse.getTimeZoneId();

                GameApp.getInstance().getFrameLimiter().setTimeOffset(deltaTime);
                GameApp.getInstance().getFrameLimiter().setTimeZone(timeZoneId);
                GameApp.getInstance().setBankDiscount(initResponse.getBankDiscount());
                GameApp.getInstance().getTimer().cancel(initResponse.getUnreadNewsCount());

                // team stays null when the reply has no clan, and setCurrentTeam receives that
                // null.
                Clan team = null;
                if (initResponse.hasClan()) {
                    team = Clan.fromProto(initResponse.getClan());
                }

                DateTimeUtils.setCurrentMillisOffset(deltaTime);

                // Login order: static sprites reset, invitation cleared, user logged in, then
                // team, id, letters, wallet and UI controller fed from the same user.
                GameApp.resetStaticSprites();
                GameApp.getInstance().setInvitedBy(null);
                GameApp.getInstance().login(user);
                GameApp.getInstance().setCurrentTeam(team);
                GameApp.getInstance().setUserId(user.getId());
                GameApp.getInstance().receiveAutoLetters();
                GameApp.getInstance().getPacketHandler().setWallet(user.getWallet());
                GameApp.getInstance().getUiController().send(user);

                // Topic subscriptions are reconciled before the next screen is chosen.
                syncUserLists(user);

                // Reads the user back from GameApp after login and preloads caches before choosing
                // the next screen.
                User clanContext = GameApp.getInstance().getActiveUser();
                CacheHolder.preload();

                boolean isLegal = clanContext.isLegal();
                boolean isGarageEmpty = clanContext.getGarage().isEmpty();

                // The next screen depends on two user facts, legality and an empty garage; a null
                // result is treated as a hard error.
                BaseScreen screenToLoad = ProviderFactory3.getProvider().getSecondary().createState(isLegal, isGarageEmpty);
                if (screenToLoad == null) {
                    throw new NullPointerException("Screen to load is null!");
                }

                GameApp.getInstance().showScreen(screenToLoad);
                new PostLoginTask().run();

                // Both branches store the session. Only device-id logins also copy the user info
                // into the current team's member entry, when the user is in a clan (no data holds a
                // first-login flag; the entry exists only for a member).
                if (authData.getDeviceId() != null) {
                    storeSession(authData, null);

                    if (clanContext.getUserInfo().isInClan()) {
                        GameApp.getInstance().getCurrentTeam().getMember(clanContext.getId()).setInfo(clanContext.getUserInfo());
                    }
                } else {
                    storeSession(authData, null);
                }

                // The game session is refreshed only when the user has a wallet snippet.
                if (user.getWalletSnippet() != null) {
                    GameApp.getInstance().getGameSession().refreshSession();
                }

                // Analytics get the flavor as possibly replaced by checkBan. Afterwards the game
                // session is registered and sent, the race session started with the lobby flag
                // from the reply, and finally the InitResponse itself is posted on the event bus.
                AnalyticsReporter.reportGameLogin(socialLoginType, user);

                GameApp.getInstance().getCommandRegistry().register(GameApp.getInstance().getGameSession());
                GameApp.getInstance().getServiceRegistry().sendPacket(GameApp.getInstance().getGameSession());

                PlayerSession sr = (PlayerSession) LoginScreen2.this.getGame().getConnectionManager();
                sr.startRace(user, teamCompetitionLobby, GameApp.getInstance().getGameSession());

                GameApp.getInstance().getEventBus().post(initResponse).now();
            }
        });
    }

    /**
     * Makes local topic subscriptions match the server's saved rooms, then stores the server list
     * locally. For local [a, b] and server [b, c] it unsubscribes a, subscribes c and saves [b,
     * c]. With no event sink it returns early and the local list is left unchanged.
     */
    private void syncUserLists(User user) {
        List<String> serverTopics = user.getSavedRooms();
        Array<String> localTopics = GameApp.getInstance().getTopics();

        EventSink3 eventHandler = GameApp.getInstance().getEventSink();

        if (eventHandler == null) {
            return;
        }

        for (String localTopic : localTopics) {
            if (!serverTopics.contains(localTopic)) {
                eventHandler.unsubscribeFromTopic(localTopic);
            }
        }

        for (String topic : serverTopics) {
            // Passing false makes Array.contains compare with equals rather than identity.
            if (!localTopics.contains(topic, false)) {
                eventHandler.subscribeToTopic(topic);
            }
        }

        GameApp.getInstance().saveTopics(serverTopics);
    }

    /**
     * STUB logins are not stored. Otherwise the social id is copied into the active user's info
     * and saved with the session; every call in this file passes null fingerprint data.
     */
    private void storeSession(SocialAuthData auth, byte[] fingerprintData) {
        if (auth.getSocialType() == BuildFlavor.STUB) return;

        UserInfo info = GameApp.getInstance().getActiveUser().getUserInfo();

        info.setSocialId(auth.getId());
        GameApp.getInstance().getGameSession().saveSession(info, fingerprintData);
    }

    /**
     * Only for failed replies: a null or ok packet is rejected with IllegalArgumentException. The
     * payload is read as an int error code followed by a GameExceptionProto, whose description
     * picks the error text. Closing the dialog leaves the buttons disabled and, for code -1,
     * resets the settings store. Any read or parse failure goes to handleError.
     */
    public void showServerError(final Packet pack) {
        if (pack == null) {
            throw new IllegalArgumentException("pack cannot be null");
        }

        if (pack.isOk()) {
            throw new IllegalArgumentException("pack is ok!");
        }

        try {
            final int errorCode = pack.readInt();
            GException.GameExceptionProto errorProto = GException.GameExceptionProto.parseFrom(pack.readBytes());
            CarIdException exception = new CarIdException();
            exception.fromProto8(errorProto);

            if (isOverlayVisible()) {
                hideOverlay();
            }

            final ErrorWindow errorWindow = ErrorWindow.ofMessageFlags(GameApp.getInstance().getErrorText(exception.getErrorDescription()), true, false);
            errorWindow.setAcceptListener(new AcceptListener() {
                @Override public void onAccept() {
                    errorWindow.hide();
                }
                @Override public void onClose() {
                    setButtonsDisabled(true);

                    if (errorCode == -1) {
                        GameApp.getInstance().getPlatformApi().getSettingsStore().reset();
                    }
                }
            });
            errorWindow.show(this);
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * Walks every flavor; the null check skips stub flavors, which have no button. Buttons placed
     * in the deprecated window are covered too, since they sit in the same map.
     */
    private void setButtonsDisabled(boolean disabled) {
        this.buttonsDisabled = disabled;

        for (BuildFlavor buildFlavor : BuildFlavor.values()) {
            if (buttons.get(buildFlavor) != null) {
                buttons.get(buildFlavor).setDisabled(disabled);
            }
        }
    }

    /**
     * Returns the screen to idle and asks for confirmation before a DEMO login. The right button
     * hides the dialog and calls connect with the same sign-in data; the left button only hides
     * it.
     */
    private void showDemoWarning(final SocialAuthData data) {
        hideOverlay();
        setButtonsDisabled(false);

        ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_DEMO_MODE_WARNING_TITLE")
                .setMessage(GameApp.getInstance().getString("L_DEMO_MODE_LOGIN_WARNING"));

        dialog.getBodyCell().padRight(100.0f).padLeft(100.0f);

        dialog.getLeftButton().addListener(new ForwardingListener32(dialog));
        dialog.getRightButton().addListener(new ForwardingListener33(this, dialog, data));
        dialog.show(this);
    }

    /**
     * Sound-enabled button showing a provider's art and label. Every flavor passed to create or
     * the constructor needs an entry in providers, since provider fields are read without a null
     * check.
     */
    public static class LoginButton extends SoundButtonContainer {
        public static Map<BuildFlavor, LoginProvider> providers = new HashMap<>();

        static {
            providers.put(BuildFlavor.DIRECT, LoginProvider.DIRECT);
            providers.put(BuildFlavor.OK, LoginProvider.OK);
            providers.put(BuildFlavor.GPGS, LoginProvider.GOOGLE);
            providers.put(BuildFlavor.HWID, LoginProvider.HUAWEI);
            providers.put(BuildFlavor.VK, LoginProvider.VK);
            providers.put(BuildFlavor.FB, LoginProvider.FB);
            providers.put(BuildFlavor.DEMO, LoginProvider.DEMO);
            providers.put(BuildFlavor.DEBUG, LoginProvider.DEBUG);
        }

        public LoginButton(ClickableButtonStyle style, BuildFlavor flavor) {
            super(style);

            Table table = new Table();
            setContent(table);

            // Left padding of 128 against 31 on the right shifts the centred label to the right of
            // the button's middle.
            table.pad(20.0f, 128.0f, 20.0f, 31.0f);

            LoginProvider provider = providers.get(flavor);

            // Providers without a labelKey get an empty label; DIRECT is the only such entry.
            String text = (provider.labelKey == null) ? "" : GameApp.getInstance().getString(provider.labelKey);
            Label label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 42.0f);
            label.setAlignment(Align.center);
            table.add(new ScaleContainer(label)).expand().align(Align.center);
        }

        public static LoginButton create(BuildFlavor flavor) {
            ClickableButtonStyle buttonStyle = new ClickableButtonStyle();
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Login.pack");

            LoginProvider provider = providers.get(flavor);

            // Art comes from Login.pack regions named after the provider id; for example DEMO uses
            // demo_button_up and demo_button_down.
            buttonStyle.up = new TextureRegionDrawable(GameUtils.findRegion(atlas, provider.id + "_button_up"));
            buttonStyle.down = new TextureRegionDrawable(GameUtils.findRegion(atlas, provider.id + "_button_down"));
            // Disabled buttons reuse the pressed image.
            buttonStyle.disabled = buttonStyle.down;

            return new LoginButton(buttonStyle, flavor);
        }

        /**
         * id names the atlas regions, labelKey is a string key or null, and buttonHeight is 72 for
         * every entry. DEBUG shares its id with another entry, so both use the same art.
         */
        public enum LoginProvider {
            DIRECT("ios", null, 72.0f),
            OK("ok", "L_LOGIN_BUTTON_LOGIN_OK", 72.0f),
            GOOGLE("google", "L_LOGIN_BUTTON_LOGIN_GOOGLE", 72.0f),
            HUAWEI("huawei", "L_LOGIN_BUTTON_LOGIN_HUAWEI", 72.0f),
            VK("vk", "L_LOGIN_BUTTON_LOGIN_VK", 72.0f),
            FB("fb", "L_LOGIN_BUTTON_LOGIN_FB", 72.0f),
            DEMO("demo", "L_LOGIN_BUTTON_LOGIN_DEMO", 72.0f),
            DEBUG("google", "L_LOGIN_BUTTON_LOGIN_DEBUG", 72.0f);

            public final String id;
            public final float buttonHeight;
            public final String labelKey;

            LoginProvider(String id, String labelKey, float height) {
                this.id = id;
                this.labelKey = labelKey;
                this.buttonHeight = height;
            }

            /**
             * Returns a new array of all eight constants in declaration order, as values() does.
             */
            public static LoginProvider[] getAll() {
                return new LoginProvider[]{ DIRECT, OK, GOOGLE, HUAWEI, VK, FB, DEMO, DEBUG };
            }
        }
    }

    /**
     * Dialog holding the trusted-flavor buttons in a scroll list with a 20-wide scroll bar beside
     * it and a warning line spanning both columns below. Its accept listener closes it.
     */
    public static class DeprecatedLoginWindow extends BaseDialog3 {
        public final Table layout;
        public final Table buttonTable;

        public DeprecatedLoginWindow() {
            super("L_LOGIN_DEPRECATED_WINDOW_TITLE", FlatWindow.ButtonType.CANCEL.getKey());

            this.layout = new Table();
            this.buttonTable = new Table();
            this.buttonTable.defaults().space(20.0f);

            ToggleableScrollPane scrollPane = new ToggleableScrollPane(buttonTable);
            // Horizontal scrolling is off and vertical on; overscroll is off in both directions.
            scrollPane.setScrollingDisabled(true, false);
            scrollPane.setOverscroll(false, false);

            ScrollBar bar = ScrollBar.createDefault();
            bar.setScrollPane(scrollPane);

            layout.add(scrollPane).padTop(64.0f).padBottom(50.0f).grow();
            layout.add(bar).width(20.0f).growY().row();

            Label warningLabel = AdaptiveLabel.createColored(
                    GameApp.getInstance().getString("L_LOGIN_DEPRECATED_WINDOW_TEXT"),
                    GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 25.0f);
            warningLabel.setAlignment(Align.center);

            layout.add(warningLabel).colspan(2).growX();

            setBodyActor(layout);
            setAcceptListener(new DialogCloseListener3(this));

            setTitleFontSize(40.0f);
            setWindowSize(1492.0f, 790.0f);
        }

        /**
         * Moves a login button into the list and adds a listener that hides the window on click.
         * The button keeps the sign-in listener from createLoginButton, so one click both hides
         * the window and starts sign-in.
         */
        public void addButton(LoginButton button) {
            buttonTable.add(button).row();
            button.addListener(new ForwardingListener37(this));
        }
    }

    /**
     * Builds the ban text: the generic description when the reason is empty, otherwise the reason
     * between two text pieces, then the user id on a new line. For reason "cheat" and id 42 that
     * gives BAN_DESC_1 + "cheat" + BAN_DESC_2 + "\nID: 42". Closing re-enables the platform api
     * and the buttons; accepting only hides the dialog.
     */
    public void showBanDialog(final Social$CheckBanResponseProto response) {
        try {
            long userId = response.getUserId();
            String banReason = response.getReason();
            if (isOverlayVisible()) {
                hideOverlay();
            }

            String message;

            if (banReason == null || banReason.isEmpty()) {
                message = GameApp.getInstance().getBaseText("BASE_BAN_DESC");
            } else {
                message = GameApp.getInstance().getBaseText("BAN_DESC_1") + banReason + GameApp.getInstance().getBaseText("BAN_DESC_2");
            }

            message += "\nID: " + userId;

            final ErrorWindow banDialog = ErrorWindow.ofMessageFlags(message, false, false);
            banDialog.setAcceptListener(new AcceptListener() {
                @Override public void onClose() {
                    GameApp.getInstance().getPlatformApi().setEnabled(true);
                    setButtonsDisabled(false);
                }

                @Override
                public void onAccept() {
                    banDialog.hide();
                }
            });

            banDialog.show(this);
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * Stub flavors get no button and no map entry. Every other button starts sign-in for its
     * flavor when clicked; DEMO also gets a tint payload with its own up and over colours.
     */
    private void createLoginButton(final BuildFlavor flavor) {
        if (flavor.isStub()) {
            return;
        }

        LoginButton button = LoginButton.create(flavor);
        button.addListener(new ObserverBinding2(this, flavor));
        buttons.put(flavor, button);

        if (flavor.equals(BuildFlavor.DEMO)) {
            button.setPayload(new TintableStyle()
                    .setUpColor(Colors.color151B31)
                    .setOverColor(Colors.color82BBDA));
        }
    }

    /**
     * Binds one button to its flavor for loginWithType.
     */
    private static class ObserverBinding2 extends ClickListener2 {
        private final BuildFlavor buildFlavor;
        private final LoginScreen2 loginScreen;

        ObserverBinding2(LoginScreen2 loginScreen, BuildFlavor buildFlavor) {
            this.loginScreen = loginScreen;
            this.buildFlavor = buildFlavor;
        }

        @Override
        public void onClick(int button) {
            loginScreen.loginWithType(buildFlavor);
        }
    }

    /**
     * Yes button of the demo warning: continues the DEMO login through connect, the step
     * loginCallback held back.
     */
    private static class ForwardingListener33 extends ClickListener2 {
        private final ConfirmDialog3 dialog;
        private final SocialAuthData data;
        private final LoginScreen2 loginScreen;

        ForwardingListener33(LoginScreen2 loginScreen, ConfirmDialog3 dialog, SocialAuthData data) {
            this.loginScreen = loginScreen;
            this.dialog = dialog;
            this.data = data;
        }

        @Override
        public void onClick(int button) {
            dialog.hide();
            loginScreen.connect(data);
        }
    }

    /**
     * Reacts on release (onUp) rather than onClick, opening the deprecated window over this
     * screen.
     */
    private static class DelegatingListener4 extends ClickListener2 {
        private final LoginScreen2 loginScreen;

        DelegatingListener4(LoginScreen2 loginScreen) {
            this.loginScreen = loginScreen;
        }

        @Override
        public void onUp(int button) {
            loginScreen.deprecatedWindow.show(loginScreen);
        }
    }

    /**
     * No button of the demo warning; showDemoWarning has already re-enabled the buttons.
     */
    private static class ForwardingListener32 extends ClickListener2 {
        private final ConfirmDialog3 dialog;

        ForwardingListener32(ConfirmDialog3 dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(int button) {
            dialog.hide();
        }
    }

    /**
     * Hides the deprecated window when one of its buttons is clicked.
     */
    private static class ForwardingListener37 extends ClickListener2 {
        private final DeprecatedLoginWindow window;

        ForwardingListener37(DeprecatedLoginWindow window) {
            this.window = window;
        }

        @Override
        public void onClick(int button) {
            window.hide();
        }
    }
}
