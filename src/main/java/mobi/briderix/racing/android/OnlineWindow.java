/*
 * Full-screen dialog for joining an online lobby. Callers set the server and join mode before
 * showAnimated, which slides in the player and server panels and then sends a join request. A
 * successful reply stores the lobby id and starts a countdown, whose end offers retry or cancel.
 * Lobby events matching that id show rejection or no-server dialogs, or connect to the assigned
 * host and report the lobby ready. Cancel and back send a cancel-invite for the stored id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.Objects;

import net.engio.mbassy.listener.Handler;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.lobby.OnlineServerInfo;

public class OnlineWindow extends BaseDialog2 implements Disposable {
    public SidePanel leftPanel, rightPanel;
    public EnemySelector statusWidget;
    public CountdownWidget2 serverList;
    public Table content;
    public SoundButtonContainer cancelButton;

    /**
     * Read by joinLobby and showAnimated, so it must be set before the window is shown.
     */
    public UserInfo selectedServer;

    public RaceType2 joinMode;

    /**
     * Stays 0 until a join reply arrives. cancelInvite does nothing while it is not positive, and
     * onLobbyEvent ignores events carrying any other id.
     */
    public long lobbyId;

    public OnlineWindow(final BaseScreen2 screen) {
        this(screen, false);
    }

    public OnlineWindow(final BaseScreen2 screen, boolean withBackground) {
        super(screen, withBackground);
        setFillParent(true);
        // The window starts hidden, and showAnimated makes it appear.
        setVisible(false);

        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Online.pack");
        statusWidget = new EnemySelector(EnemySelector.State.RESPONSE_WAITING_ENEMY);
        serverList = new CountdownWidget2();

        // When the countdown ends, a dialog asks whether to join again or to cancel, unless a host
        // has already been assigned (the cancel button is then hidden).
        serverList.setOnFinish(() -> {
            if (!cancelButton.isVisible()) {
                return;
            }
            // Retry sends the join request again, which restarts the countdown when it succeeds.
            // Cancel waits for the hide animation, then cancels the invite and closes the window.
            ConfirmDialog3 dialog = ConfirmDialog3
                    .createCustom("L_ONLINE_WINDOW_TITLE",
                            FlatWindow.ButtonType.RETRY.getKey(),
                            FlatWindow.ButtonType.CANCEL.getKey())
                    .setMessageKey("L_ONLINE_WINDOW_LABEL_RETRY")
                    .setSizeSmall();
            dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    joinLobby();
                    dialog.hide();
                }

                @Override
                public void onClose() {
                    InputEvents.onEvent(this);
                }

                @Override
                public void onCancel() {
                    dialog.hideAnimated(() -> {
                        cancelInvite();
                        getStage().closeWindow();
                    });
                }
            });
            dialog.onStageReady(getStage());
        });

        leftPanel = new SidePanel(HorizontalSide.LEFT, screen.getEngine());
        rightPanel = new SidePanel(HorizontalSide.RIGHT, screen.getEngine());

        cancelButton = UiButtons.createIconButton(
                AdaptiveLabel.createColored(FlatWindow.ButtonType.CANCEL.getText(),
                        GameApp.getInstance().getUbuntuRegularFont(),
                        Color.WHITE, 30));

        // Status on top, countdown in the expanding middle cell and a 410x90 cancel button at the
        // bottom. The side panels are added as free actors rather than cells, so the table layout
        // does not place them.
        content = new Table();
        content.setBackground(new TextureRegionDrawable(atlas.findRegion("bg")));
        content.setFillParent(true);
        content.add(statusWidget).expandX().row();
        content.add(serverList).expand().row();
        content.add(cancelButton).size(410, 90).padBottom(46).expandX();
        content.addActor(leftPanel);
        content.addActor(rightPanel);

        addActor(content);

        addCancelListener();
    }

    private void addCancelListener() {
        cancelButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The invite is cancelled before the window closes, while getStage() still refers
                // to this window's stage.
                cancelInvite();
                getStage().closeWindow();
            }
        });
    }

    public final void cancelInvite() {
        // With no lobby yet, for example before the join reply arrives, no request is sent.
        if (lobbyId <= 0) {
            return;
        }

        GameApp.getInstance().getGameSession().sendCancelInvite(
                lobbyId, new RequestCallback(getStage()) {
                    @Override
                    public void onSuccess(Packet packet) {
                        // The reply's integer is read and then dropped.
                        packet.readInt();
                    }
                });
    }

    public final void joinLobby() {
        // The loading overlay stays up until the success handler's finally block hides it.
        getStage().showLoading(null);
        GameApp.getInstance().getGameSession().sendJoinRequest(
                selectedServer.getId(), joinMode, new RequestCallback(getStage()) {
                    @Override
                    public void onError(Packet packet) {
                        super.onError(packet);
                    }

                    @Override
                    public void onSuccess(Packet packet) {
                        try {
                            // The lobby id is stored before the countdown starts, so a cancel made
                            // during the countdown targets this lobby.
                            setLobbyId(GameApp.getInstance().getGameSession().parseLobbyId(packet));

                            serverList.start(29, 0, -1);
                            cancelButton.setDisabled(false);
                        } catch (Exception e) {
                            // A failure while parsing or starting the countdown goes to the
                            // stage's error handler, and the overlay is hidden in either case.
                            OnlineWindow.this.getStage().handleError(e);
                        } finally {
                            OnlineWindow.this.getStage().hideOverlay();
                        }
                    }
                });
    }

    public final void showNoServersDialog() {
        // Shows an info dialog whose accept button hides it, then closes this window.
        // showRejectedDialog follows the same steps with a different message key.
        InfoDialog2 dialog = InfoDialog2.createWithoutTitle(
                "NO_AVAILABLE_SERVERS", false);
        dialog.setAcceptListener(new HideActionListener(dialog));
        dialog.onStageReady(getStage());
        getStage().closeWindow();
    }

    public final void showRejectedDialog() {
        InfoDialog2 dialog = InfoDialog2.createWithoutTitle(
                "REJECT_INVITATION", false);
        dialog.setAcceptListener(new HideActionListener(dialog));
        dialog.onStageReady(getStage());
        getStage().closeWindow();
    }

    public void setServer(UserInfo server) {
        this.selectedServer = server;
    }

    public void setLobbyId(long id) {
        lobbyId = id;
    }

    public void setJoinMode(RaceType2 joinMode) {
        this.joinMode = joinMode;
    }

    @Override
    public void registerWithStage() {
        // The top bar is cleared and then shows only back, HP, currency and bank, before the base
        // registration runs.
        ContractHeaderPanel panel = getStage().getTopBar();
        panel.resetAll();
        panel.showPanel(ButtonId.BACK);
        panel.showPanelAndUpdate(ButtonId.HP, true);
        panel.showPanel(ButtonId.CURRENCY);
        panel.showPanel(ButtonId.BANK);
        super.registerWithStage();
    }

    @Override
    @Handler
    public void onBackEvent(BooleanFlag flag) {
        // Back cancels the invite only while the window is shown, then falls through to the base
        // handling.
        if (isShown()) {
            cancelInvite();
        }
        super.onBackEvent(flag);
    }

    @Handler
    public void onLobbyEvent(LobbyEvent event) {
        isVisible();
        Objects.toString(event.getType());

        // Events are ignored while the window is hidden or when they are for another lobby. With
        // lobbyId 42, an event for 41 does nothing.
        if (isVisible() && event.getLobbyId() == lobbyId) {
            switch (event.getType()) {
                // An interrupt and a missing server end the same way: the no-servers dialog, then
                // this window closes.
                case INTERRUPT:
                case SERVER_NOT_FOUND: {
                    showNoServersDialog();
                    break;
                }
                case REJECT_INVITATION: {
                    showRejectedDialog();
                    break;
                }
                case JOIN_TO_HOST: {
                    // Hiding the cancel button also makes the countdown's finish handler skip its
                    // retry dialog.
                    cancelButton.setVisible(false);
                    statusWidget.setState(EnemySelector.State.READY);
                    getStage().showLoading(null);
                    // A connect error hides the overlay, shows the no-servers dialog or a generic
                    // error, and closes the window. Success hides the overlay and reports ready
                    // for the event's lobby.
                    GameApp.getInstance().getUiController().connect(event.getServer(), event.getLobbyInfo(), new Callbacks2.FailableCallback<OnlineServerInfo, ServerConnector.ConnectError>() {
                        @Override
                        public void onError(ServerConnector.ConnectError error) {
                            OnlineWindow.this.getStage().hideOverlay();
                            switch (error) {
                                case NO_AVAILABLE_SERVERS: {
                                    InfoDialog2 dialog = InfoDialog2.createWithoutTitle(
                                            "NO_AVAILABLE_SERVERS", false);
                                    dialog.setAcceptListener(new HideActionListener(dialog));
                                    dialog.onStageReady(OnlineWindow.this.getStage());
                                    OnlineWindow.this.getStage().closeWindow();
                                    break;
                                }
                                default: {
                                    ErrorWindow errorWindow = ErrorWindow.ofMessage("OS_GENERIC_ERROR", false);
                                    errorWindow.setAcceptListener(new DialogCloseListener2(errorWindow));
                                    errorWindow.onStageReady(OnlineWindow.this.getStage());
                                    OnlineWindow.this.getStage().closeWindow();
                                }
                            }
                        }

                        @Override
                        public void onResult(OnlineServerInfo result) {
                            OnlineWindow.this.getStage().hideOverlay();
                            GameApp.getInstance().getGameSession().sendLobbyReady(event.getLobbyId());
                        }
                    });
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback c) {
        super.setCallback(c);
    }

    @Override
    public void showAnimated(Task q) {
        super.showAnimated(q);
        // The content is packed after the base show so its layout is final before the panels move.
        content.pack();

        // The left panel shows the active user and the right one the selected server. Both are
        // placed offscreen first so they can slide in.
        UserInfo user = GameApp.getInstance().getActiveUser().getUserInfo();
        leftPanel.bind(user);
        rightPanel.bind(selectedServer);
        leftPanel.moveOffscreen(true);
        rightPanel.moveOffscreen(true);
        leftPanel.slideIn();
        rightPanel.slideIn();
        // The join request fires 0.8 seconds after showing, as an action sequenced on this actor.
        addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(() -> joinLobby())));
    }
}
