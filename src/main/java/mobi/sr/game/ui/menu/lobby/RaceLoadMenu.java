/*
 * Shows the waiting screen between joining a lobby and starting an online race. It displays both
 * racer names, the bet, a spinning loader and a connection or queue line. A caller passes the
 * lobby through setLobby before show. show fills the labels from the lobby's members and bet, then
 * starts the intro animation through play. On every act frame two timers advance: one sets ready a
 * few seconds after play, the other polls the online controller for the queue position and writes
 * it into the footer label. hide cancels the last poll and resets the animations, while lobby
 * destruction or the back button loads the garage screen.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.lobby.OnlineController;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.header.BaseHeader;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

public class RaceLoadMenu extends MenuBase {

    private static final boolean DEBUG = false;

    /**
     * Seconds of act time after play before ready becomes true.
     */
    public static final float READY_TIME = 5f;
    /**
     * Seconds between queue status polls sent from act.
     */
    public static final float UPDATE_TIME = 4f;

    private Image background;
    private Table header;
    private Table content;
    private Table footer;

    private Table root;
    private Image headerBackground;
    private RacerLabelWidget leftRacer;
    private RacerLabelWidget rightRacer;
    private VSLabelWidget vs;
    private AdaptiveLabel connectionLabel;
    private MoneyWidget betWidget;

    private Lobby lobby;
    private boolean ready = false;
    /**
     * A negative value means the timer is stopped. play sets it to 0, and act counts it up until
     * it passes READY_TIME, then sets ready and stops it again.
     */
    private float readyTimer = -1f;
    /**
     * Starting at -1 means the first poll comes after a little over 5 seconds of act time. After
     * each poll it resets to 0, so later polls come every 4 seconds.
     */
    private float updateTimer = -1f;

    /**
     * Last positive position and size received from the server, used only to format the queue
     * text.
     */
    private int queuePosition;
    private int queueSize;
    /**
     * Id of the latest checkQueueStatus request; hide cancels it when it is positive.
     */
    private int requestId;
    private final OnlineController controller;

    private RaceLoadMenu(GameStage stage, boolean slideOut) {
        super(stage, slideOut);
        setFillParent(true);
        setVisible(false);
        // The controller is fetched before build and addListeners, and act uses it on every poll.
        controller = SRGame.getInstance().getOnlineService().getController();
        build();
        addListeners();
    }

    /**
     * Constructor
     *
     * @param stage Game stage
     */
    public RaceLoadMenu(GameStage stage) {
        this(stage, false);
    }

    private void addDebugData() {
        Lobby lobby = new Lobby();
        lobby.setBet(new Bet(Bet.Type.BUCKS, Money.newBuilder().gold(15000).build()));

        User user = SRGame.getInstance().getUser();
        lobby.getMembers().add(new OnlineMember(user.getInfo(),
                user.getGarage().getCurrentCar(), null));

        lobby.getMembers().add(new OnlineMember(user.getInfo(),
                user.getGarage().getCurrentCar(), null));

        setLobby(lobby);
    }

    /**
     * Background images are added before root so they draw behind it. Root stacks three tables:
     * the header with both racer labels around the VS label, the content with the bet label, the
     * amount and a hint, and the footer with the connection label and the loader.
     */
    private void build() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        DistanceFieldFont baseFont = SRGame.getInstance().getFontCenturyGothicRegular();

        AdaptiveLabel.AdaptiveLabelStyle connectionStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        connectionStyle.font = baseFont;
        connectionStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT_HINT;
        connectionStyle.fontSize = 46f;
        connectionStyle.background = new TextureRegionDrawable(
                atlas.findRegion("connection_background"));

        AdaptiveLabel.AdaptiveLabelStyle hintStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        hintStyle.font = baseFont;
        hintStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT_HINT;
        hintStyle.fontSize = 24f;

        AdaptiveLabel.AdaptiveLabelStyle betStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        betStyle.font = baseFont;
        betStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT;
        betStyle.fontSize = 32;

        background = new Image(atlas.findRegion("mine_bg_gradient"));
        background.setFillParent(true);
        headerBackground = new Image(atlas.findRegion("wallpaper"));
        // At this point the width comes from whatever size the menu has during construction. show
        // sets the width again and pins the image to the top edge.
        headerBackground.setWidth(getWidth());
        background.setAlign(Align.center);
        headerBackground.setAlign(Align.center);
        addActor(background);
        addActor(headerBackground);
        addActor(new Image(atlas.findRegion("bg_black")));

        header = new Table().center().top().padTop(20f);
        vs = new VSLabelWidget();
        leftRacer = new RacerLabelWidget(RacerLabelWidget.RacerSide.LEFT);
        header.add(leftRacer).expandX();
        header.add(vs);
        rightRacer = new RacerLabelWidget(RacerLabelWidget.RacerSide.RIGHT);
        header.add(rightRacer).expandX().row();

        footer = new Table().center().right();
        // The initial footer text is replaced by the queue text once a valid queue reply arrives.
        connectionLabel = AdaptiveLabel.newInstance((getString("L_RACE_LOAD_MENU_CONNECT") + "  ").toUpperCase(),
                connectionStyle);
        connectionLabel.setAlignment(Align.right);
        footer.add(connectionLabel).right().growX().height(120f).padRight(25f);
        footer.add(new RaceLoadingWidget()).right().padRight(25f).padBottom(10f);

        content = new Table().center().pad(20f);
        Image shadow = new Image(atlas.findRegion("shadow_background"));
        shadow.setFillParent(true);
        content.addActor(shadow);

        content.add(AdaptiveLabel.newInstance(getString("L_RACE_LOAD_MENU_BET_LABEL").toUpperCase(),
                betStyle)).padBottom(60f).row();
        Container betContainer = new Container();
        betWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.betBigStyle(), false);
        betContainer.setActor(betWidget);
        betContainer.setBackground(new TextureRegionDrawable(
                atlas.findRegion("bet_line_background")));
        betContainer.center().pad(15f);
        content.add(betContainer).growX().padBottom(60f).row();

        AdaptiveLabel hint =
                AdaptiveLabel.newInstance(
                        getString("L_RACE_REQUEST_LIST_MENU_BOTTOM_HINT").toUpperCase(), hintStyle);
        hint.setAlignment(Align.center);
        content.add(hint);

        root = new Table();
        root.setFillParent(true);
        addActor(root);
        root.top().left();

        root.add(header).growX().top().padTop(15f).row();
        // The content block grows to fill the space between header and footer, inset by 250 on
        // each side.
        root.add(content).padLeft(250f).padRight(250f).padTop(50f).padBottom(50f).grow().row();
        root.add(footer).prefHeight(200f).growX().center().row();
    }

    /**
     * Add listeners
     */
    private void addListeners() {
        this.setListener(new MenuBase.AbstractMenuBaseListener() {

            @Override
            public void backClicked() {
                // The header back button returns to the previous menu through the switcher.
                getSwitcher().switchLastMenu();
            }

        });
    }

    /**
     * Must be called before show, because show reads the members and the bet from this lobby.
     * Returns this so calls can be chained.
     */
    public RaceLoadMenu setLobby(Lobby lobby) {
        this.lobby = lobby;
        return this;
    }

    @Override
    public void show(CompleteHandler complete) {
        super.show(complete);
        // ready is cleared so isReady stays false until the new intro timer runs out.
        ready = false;
        headerBackground.setPosition(0, getHeight() - headerBackground.getHeight());
        headerBackground.setWidth(getWidth());
        long userId = SRGame.getInstance().getUser().getId();
        // The member whose id matches the current user goes on the left. Every other member
        // overwrites the right label, so with several opponents the last one listed wins. With no
        // match the left label keeps its old text.
        for (OnlineMember omember : lobby.getMembers()) {
            if (omember.getId() == userId) {
                leftRacer.setText(omember.getInfo().getName());
                continue;
            }

            rightRacer.setText(omember.getInfo().getName());
        }

        betWidget.setPrice(lobby.getBet().getValue());
        content.setVisible(false);
        // Starts the intro sequence and the ready timer.
        this.play();
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Example: play sets readyTimer to 0. After deltas adding up to just over 5, it exceeds
        // READY_TIME, ready turns true and the timer returns to -1, so this branch stops counting.
        if (readyTimer >= 0f) {
            readyTimer += delta;
        }

        if (readyTimer > READY_TIME) {
            ready = true;
            readyTimer = -1f;
        }

        // This timer counts on every frame, whether or not the menu is shown.
        updateTimer += delta;
        if (updateTimer > UPDATE_TIME) {
            updateTimer = 0f;
            requestId = controller.checkQueueStatus(new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    // The reply holds the position and then the queue size, read in that order.
                    // Example: 3 and 10 turn into L_RACE_LOAD_QUEUE formatted with 3 and 10. A
                    // zero or negative value in either leaves the previous text in place.
                    if (pack.isOk()) {
                        int position = pack.readInt();
                        int queue = pack.readInt();
                        if (position > 0 && queue > 0) {
                            queuePosition = position;
                            queueSize = queue;
                            connectionLabel
                                    .setText(RaceLoadMenu.this.getString("L_RACE_LOAD_QUEUE", queuePosition, queueSize));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void hide(CompleteHandler complete) {
        // Drops the pending queue reply so its listener does not touch the label after the menu
        // has gone.
        if (requestId > 0) {
            controller.cancel(requestId);
        }

        this.reset();
        super.hide(complete);
    }

    public void play() {
        final RaceLoadMenu menu = this;
        // Left racer at 0 s, right racer after 0.93 s, VS after 1.86 s. The ready timer starts
        // when the sequence is queued, not when it finishes.
        addAction(Actions.sequence(
                Actions.run(() -> menu.leftRacer.play(0.93f)),
                Actions.delay(0.93f),
                Actions.run(() -> menu.rightRacer.play(0f)),
                Actions.delay(0.93f),
                Actions.run(() -> menu.vs.play(3f))));
        readyTimer = 0f;
    }

    public void reset() {
        leftRacer.reset();
        rightRacer.reset();
        vs.reset();
        // Clearing actions also drops any part of the play sequence that has not run yet.
        this.clearActions();
    }

    @Override
    public void preShow() {
        BaseHeader header = getStage().getHeader();
        // Only the back and HP buttons are left in the header while this menu shows.
        header.hideAllButtons();
        header.showButton(HeaderButtonType.BACK);
        header.showButton(HeaderButtonType.HP, true);
        super.preShow();
    }

    @Handler
    public void handleLobbyEvent(LobbyEvent event) {
        // DESTROYED sends the player back to the garage; all other lobby event types are ignored.
        switch (event.getType()) {
            case DESTROYED:
                SRGame.getInstance().loadScreen(
                        new GarageScreen(getStage().getGame()));
                break;
            default:
                break;
        }
    }

    @Override
    @Handler
    public void onBackEvent(HeaderEvents.BackEvent event) {
        // Only while shown, the controller is told the race was aborted during loading, then the
        // garage screen loads. The base handler runs in every case.
        if (isShown()) {
            System.out.println("RaceLoadMenu.onBackEvent");
            controller.breakRace(LoadStatus.ABORT_DURING_LOAD);
            SRGame.getInstance().loadScreen(new GarageScreen(getStage().getGame()));
        }
        super.onBackEvent(event);
    }

}
