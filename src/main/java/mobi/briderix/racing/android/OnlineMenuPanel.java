/*
 * Full-screen invite dialog that stacks an enemy selector, a countdown and reject/accept buttons,
 * with free-floating side panels for the user's info and the list of invites. After it is
 * attached, it listens on the app event bus and on the network pipe's invite channel until it is
 * disposed. Invite-added and invite-removed events keep the right panel in step. Removing the last
 * invite closes the dialog if it is the current window. The countdown shows the seconds left on
 * the selected invite, or 0 when none is selected. Lobby events are handled only while the dialog
 * is visible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.Objects;

import net.engio.mbassy.listener.Handler;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.briderix.racing.android.Callbacks2.FailableCallback;

public class OnlineMenuPanel extends BaseDialog2 implements Disposable, ChangeListener4 {
    public final InviteManager eventHub;

    public Table layoutTable;
    public DialogButton rejectButton;
    public DialogButton acceptButton;
    public EnemySelector enemySelector;
    public SidePanel leftPanel;
    public CountdownWidget2 teamList;
    public OpponentPanel rightPanel;

    /**
     * Needs the buttons and the right panel to exist already, so it runs at the end of the
     * constructor.
     */
    private void bindListeners() {
        rejectButton.setClickListener(new ForwardingListener14(this));
        acceptButton.setClickListener(new ForwardingListener17(this));
        rightPanel.setSelectionListener(fb -> {
            int c;
            // With no selection the countdown shows 0 rather than keeping the last value.
            if (fb != null) {
                c = fb.getListener().getSecondsLeft();
            } else {
                c = 0;
            }

            teamList.showValue(c);
        });
    }

    /**
     * Reloads the invite panel; the action argument is not read.
     */
    public static void onLeftPanelAction(OnlineMenuPanel dialog, Object action) {
        dialog.rightPanel.refresh();
    }

    public static void onRightPanelAction(OnlineMenuPanel dialog, Object action) {
        dialog.rightPanel.reset();
    }

    @Override
    public void onAttached() {
        // These two subscriptions are undone in dispose, so a disposed panel stops receiving bus
        // and invite events.
        GameApp.getInstance().getEventBus().subscribe(this);

        GameApp.getInstance().getNetworkPipe().subscribe(InviteManager.InviteBus.class, this);
    }

    @Override
    public void dispose() {
        super.dispose();

        GameApp.getInstance().getEventBus().unsubscribe(this);

        GameApp.getInstance().getNetworkPipe().unsubscribe(InviteManager.InviteBus.class, this);
    }

    @Override
    public void onChange(ViewFactory event) {
        // Only invite-channel changes refresh the countdown; the value is recomputed from the
        // current selection in the same way as the selection listener.
        if (event.supports(InviteManager.InviteBus.class)) {
            SidePanel side = rightPanel.getSelected();
            int count = side != null ? side.getListener().getSecondsLeft() : 0;

            teamList.showValue(count);
        }
    }

    @Handler
    public void handleLobbyEvent(LobbyEvent event) {
        isVisible();
        Objects.toString(event.getType());

        // A hidden panel ignores lobby events, so a background copy never starts a connection or
        // shows a dialog.
        if (isVisible()) {
            switch (event.getType()) {
                case JOIN_TO_HOST:
                    ServerConnector connector = GameApp.getInstance().getUiController();
                    // The loading overlay is removed in both the success and the error callback,
                    // so it stays up only until the connect attempt reports back.
                    getStage().showLoading(null);
                    connector.connect(event.getServer(), event.getLobbyInfo(), new FailableCallback<OnlineServerInfo, ServerConnector.ConnectError>() {
                        @Override
                        public void onResult(OnlineServerInfo result) {
                            getStage().hideOverlay();
                            // The lobby is joined only after the server connection succeeds.
                            GameApp.getInstance().getGameSession().joinLobby(event.getLobbyId());
                        }

                        @Override
                        public void onError(ServerConnector.ConnectError error) {
                            getStage().hideOverlay();
                            // Only NO_AVAILABLE_SERVERS gets a dedicated message; every other
                            // error shows the generic one.
                            switch (error) {
                                case NO_AVAILABLE_SERVERS:
                                    connector.showError(connector.localize("OS_NO_AVAILABLE_SERVERS"));
                                    break;
                                default:
                                    connector.showError(connector.localize("OS_GENERIC_ERROR"));
                            }
                        }
                    });
                    break;

                case SERVER_NOT_FOUND:
                    // Untitled notice whose accept button hides it, shown on this panel's stage.
                    InfoDialog2 dialog = InfoDialog2.createWithoutTitle("NO_AVAILABLE_SERVERS", false);
                    dialog.setAcceptListener(new HideActionListener(dialog));
                    dialog.onStageReady(getStage());
                    break;
            }
        }
    }

    @Handler
    public void handleRaceRequestAddedEvent(InviteManager.InviteAddedEvent event) {
        rightPanel.addInvite(event.getInvite());
    }

    @Handler
    public void handleRaceRequestRemovedEvent(InviteManager.InviteRemovedEvent event) {
        rightPanel.removeInvite(event.getInvite());
        BaseScreen2 view = getStage();
        // Both conditions are needed: the window closes only when no invites remain and this panel
        // is the top window, so any other window on top is left open.
        if (rightPanel.isEmpty() && view.getCurrentWindow() == this) {
            view.closeWindow();
        }
    }

    @Override
    public void onHide() {
        // Rebuilds the top bar for the screen underneath: everything is reset, then back, HP (with
        // an update), currency and bank are shown, before the base hide runs.
        ContractHeaderPanel topBar = getStage().getTopBar();
        topBar.resetAll();
        topBar.showPanel(ButtonId.BACK);
        topBar.showPanelAndUpdate(ButtonId.HP, true);
        topBar.showPanel(ButtonId.CURRENCY);
        topBar.showPanel(ButtonId.BANK);
        super.onHide();
    }

    public OnlineMenuPanel(BaseScreen2 stage) {
        // The second flag defaults to false.
        this(stage, false);
    }

    public OnlineMenuPanel(BaseScreen2 stage, boolean secondParam) {
        super(stage, secondParam);

        setFillParent(true);
        // Stays hidden until showAnimated displays it.
        setVisible(false);
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Online.pack");
        rejectButton = DialogButton.createDecline(GameApp.getInstance().getString("L_ONLINE_MENU_BUTTON_REJECT"));
        acceptButton = DialogButton.createAccept(GameApp.getInstance().getString("L_ONLINE_MENU_BUTTON_ACCEPT"));
        enemySelector = new EnemySelector(EnemySelector.State.SELECT_ENEMY);
        leftPanel = new SidePanel(HorizontalSide.LEFT, stage.getEngine());
        teamList = new CountdownWidget2();
        rightPanel = new OpponentPanel(HorizontalSide.RIGHT);
        layoutTable = new Table();
        layoutTable.setBackground(new TextureRegionDrawable(atlas.findRegion("bg")));
        layoutTable.setFillParent(true);

        Table buttonsTable = new Table();
        // Two 410×90 buttons with a 50-unit gap between them.
        buttonsTable.add(rejectButton).size(410f, 90f).padRight(50);
        buttonsTable.add(acceptButton).size(410f, 90f);

        layoutTable.add(enemySelector).expandX().row();
        // The countdown row expands to take the leftover height, which pushes the buttons down, 46
        // units above the bottom.
        layoutTable.add(teamList).expand().row();
        layoutTable.add(buttonsTable).padBottom(46).expandX();

        // The side panels are added as plain actors rather than table cells, so their position is
        // not set by the table layout and they can be moved and slid independently.
        layoutTable.addActor(leftPanel);
        layoutTable.addActor(rightPanel);

        addActor(layoutTable);

        // Back finishes the transition listener; the other three events delegate to
        // DialogCallbackDefaults (dismissed to onStop, attached to onResume, showing to onPause).
        setCallback(new DialogCallback() {
            @Override
            public void onBackPressed() {
                getTransitionListener().finish();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onStop(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onResume(this);
            }

            @Override
            public void onShowing() {
                DialogCallbackDefaults.onPause(this);
            }
        });

        // Shared invite manager, handed to the right panel each time the dialog is shown.
        eventHub = InviteManager.getInstance();

        bindListeners();
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);

        User activeUser = GameApp.getInstance().getActiveUser();
        UserInfo user = activeUser.getUserInfo();
        // The left panel is rebound to the current user's info on every show, so it reflects the
        // user who is logged in at that moment.
        leftPanel.bind(user);

        // The table is laid out before the side panels are moved, so the widgets have their sizes.
        layoutTable.pack();

        // The left panel starts offscreen and then slides in; the right panel is locked while its
        // items are refreshed and bound to the invite manager.
        leftPanel.moveOffscreen(true);
        rightPanel.setLocked(true);

        leftPanel.slideIn();

        rightPanel.refreshItems();

        rightPanel.bindEventHub(eventHub);
    }
}
