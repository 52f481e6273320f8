/*
 * Full-screen menu that shows each pending race request as a clickable row inside a scroll pane.
 * load rebuilds the rows from a snapshot of the shared RaceRequestList. After subscribing, each
 * added event appends a row unless items already holds that request, while every row listens for
 * the removed event of its own request and takes itself off the list. Tapping a row connects to
 * that request's server and accepts the challenge for its lobby. It then removes the request from
 * the shared list, which in turn makes the row disappear.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.racing.android.RaceEndReason;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.lobby.OnlineController;
import mobi.sr.game.lobby.OnlineService;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.buttons.ScrollPaneButton;
import mobi.sr.game.ui.header.BaseHeader;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.lobby.RaceRequestList.RaceRequest;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.event.OnlineRaceNotificationEvent;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.OnlineMember;

import net.engio.mbassy.listener.Handler;

public class RaceRequestListMenu extends MenuBase implements Disposable {

    /**
     * Requests currently shown as rows, compared by lobby; checked before adding so a request that
     * is already loaded is not drawn twice.
     */
    private final List<RaceRequest> items = new ArrayList<>();

    private final Image background;
    private final Image headerBackground;
    private final Table root;

    private final VerticalGroup list;
    private final SRScrollPane scrollPane;
    private final ScrollPaneButton upScrollButton;
    private final ScrollPaneButton downScrollButton;

    private final RaceRequestList raceRequestList;

    /**
     * Builds the layout in root from top to bottom: title image, hint label, the growing scroll
     * pane, and a bottom bar with scroll buttons around a hint. The menu starts hidden and fills
     * its parent. Its last step loads the existing requests.
     */
    public RaceRequestListMenu(GameStage stage, boolean isModal) {
        super(stage, isModal);
        setFillParent(true);
        setVisible(false);

        final TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        final DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();

        AdaptiveLabelStyle titleStyle = new AdaptiveLabelStyle();
        titleStyle.font = font;
        titleStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT;
        titleStyle.fontSize = 36.0f;

        AdaptiveLabelStyle bottomHintStyle = new AdaptiveLabelStyle();
        bottomHintStyle.font = font;
        bottomHintStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT_HINT;
        bottomHintStyle.fontSize = 24.0f;

        background = new Image(atlas.findRegion("mine_bg_gradient"));
        background.setFillParent(true);

        headerBackground = new Image(atlas.findRegion("wallpaper"));
        // Placed against the top edge using the menu's size at construction; show repeats this so
        // the strip follows the size the menu has when it is displayed.
        headerBackground.setPosition(0, getHeight() - headerBackground.getHeight());
        headerBackground.setWidth(getWidth());

        background.setAlign(Align.center);
        headerBackground.setAlign(Align.center);

        addActor(background);
        addActor(headerBackground);

        // Added after both backgrounds and before root, so it is drawn between them and the
        // content.
        Image overlay = new Image(atlas.findRegion("bg_black"));
        addActor(overlay);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        // Back returns to the menu that was shown before this one.
        setListener(new AbstractMenuBaseListener() {
            @Override
            public void backClicked() {
                RaceRequestListMenu.this.getSwitcher().switchLastMenu();
            }
        });

        root.add(new Image(SRUtils.findRegionLang(atlas, "race_request_title", SRGame.getInstance().getLocale())))
                .height(100.0f)
                .center()
                .padTop(25.0f)
                .row();

        root.add(AdaptiveLabel.newInstance(getString("L_RACE_REQUEST_LIST_MENU_TITLE_HINT").toUpperCase(),
                                           titleStyle))
                .center()
                .row();

        list = new VerticalGroup();
        list.space(8.0f);
        list.fill();
        list.center();
        list.columnLeft();

        // Passes the scroll pane's visible region down to the row group as well, so the group can
        // skip drawing rows outside it.
        Table scrollContent = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                RaceRequestListMenu.this.list.setCullingArea(cullingArea);
            }
        };
        scrollContent.add(list).expand().growX().top();
        list.padTop(20.0f)
                .padBottom(20.0f);

        scrollPane = new SRScrollPane(scrollContent);
        // Starting a drag on the pane cancels touch focus held by rows.
        scrollPane.setCancelTouchFocus(true);
        // grow lets the pane take all the vertical space left between the title rows and the
        // bottom bar.
        root.add(scrollPane).grow().row();

        AdaptiveLabel bottomHint = AdaptiveLabel.newInstance(getString("L_RACE_REQUEST_LIST_MENU_BOTTOM_HINT").toUpperCase(),
                                                             bottomHintStyle);
        bottomHint.setAlignment(Align.center);

        upScrollButton = new ScrollPaneButton(ScrollPaneButton.ButtonDirection.UP);
        // Each button is bound to the pane it scrolls.
        upScrollButton.bind(scrollPane);

        downScrollButton = new ScrollPaneButton(ScrollPaneButton.ButtonDirection.DOWN);
        downScrollButton.bind(scrollPane);

        Table bottomTable = new Table();

        bottomTable.add(upScrollButton)
                .padLeft(45.0f)
                .padRight(20.0f);

        bottomTable.add(bottomHint)
                .expandX()
                .padTop(10.0f)
                .padBottom(10.0f)
                .center();

        bottomTable.add(downScrollButton)
                .padLeft(20.0f)
                .padRight(45.0f);

        root.add(bottomTable)
                .padBottom(25.0f)
                .padTop(20.0f)
                .growX();

        // Fetched before load, which reads its current requests.
        raceRequestList = RaceRequestList.getInstance();

        addListeners();
        load();
    }

    public RaceRequestListMenu(GameStage stage) {
        this(stage, false);
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        // Repeats the constructor's placement at show time, since the menu's width and height may
        // have changed since construction.
        headerBackground.setPosition(0, getHeight() - headerBackground.getHeight());
        headerBackground.setWidth(getWidth());
    }

    /**
     * Вызывается перед появлением меню
     */
    @Override
    public void preShow() {
        // While this menu is open the header shows only back, HP, currency and bank; this is set
        // before the base preShow runs.
        BaseHeader header = getStage().getHeader();
        header.hideAllButtons();
        header.showButton(HeaderButtonType.BACK);
        header.showButton(HeaderButtonType.HP, true);
        header.showButton(HeaderButtonType.CURRENCY);
        header.showButton(HeaderButtonType.BANK);
        super.preShow();
    }

    @Override
    protected void onSubscribeReady() {
        // Registers this menu's @Handler methods on the bus once subscribing is possible.
        subscribe(this);
    }

    @Handler
    public void handleRaceRequestAddedEvent(RaceRequestList.RaceRequestAddedEvent event) {
        // contains uses RaceRequest.equals, so a second request for the same lobby adds no row.
        if (!items.contains(event.getRaceRequest())) {
            items.add(event.getRaceRequest());
            list.addActor(new RaceRequestItem(event.getRaceRequest()));
        }
    }

    @Handler
    public void handleRaceRequestRemovedEvent(RaceRequestList.RaceRequestRemovedEvent event) {
        // Only the bookkeeping changes here; the matching row removes itself in its own handler.
        items.remove(event.getRaceRequest());
    }

    /**
     * Discards all rows and rebuilds them from the shared list's current contents, in list order.
     */
    public void load() {
        list.clear();
        items.clear();

        for (RaceRequest raceRequest : raceRequestList.getRequests()) {
            items.add(raceRequest);
            RaceRequestItem item = new RaceRequestItem(raceRequest);
            list.addActor(item);
        }
    }

    @Override
    public void dispose() {
        if (items != null) {
            items.clear();
        }
        if (list != null) {
            list.clear();
        }
        // Stops receiving added and removed events once the rows are cleared.
        unsubscribe(this);
    }

    private void addListeners() {

    }

    /**
     * One row for a single request: the opponent's name in the left half and, when there is a bet,
     * its label and amount in the right half. The row swaps backgrounds while pressed, and a click
     * joins the request's lobby.
     */
    public static class RaceRequestItem extends Container {

        private RaceRequest raceRequest;
        private OnlineMember member;

        private final OnlineController controller;

        private TextureRegionDrawable pressedState;
        private TextureRegionDrawable unpressedState;

        private Image background;
        private Table root;

        public RaceRequestItem(RaceRequest raceRequest) {
            this.raceRequest = raceRequest;
            // Must run before anything reads member, since the HP value and the name below depend
            // on it.
            this.member = findMember();

            controller = SRGame.getInstance().getOnlineService().getController();

            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
            DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();

            AdaptiveLabelStyle titleLabelStyle = new AdaptiveLabelStyle();
            titleLabelStyle.font = font;
            titleLabelStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT;
            titleLabelStyle.fontSize = 36.0f;

            AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
            labelStyle.font = font;
            labelStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT;
            labelStyle.fontSize = 32.0f;
            labelStyle.background = new TextureRegionDrawable(
                    atlas.findRegion("race_request_item_text_background"));

            pressedState = new TextureRegionDrawable(atlas.findRegion("race_request_item_background_on"));
            unpressedState = new TextureRegionDrawable(atlas.findRegion("race_request_item_background"));

            background = new Image(unpressedState);
            background.setFillParent(true);
            background.setScaling(Scaling.fill);
            // Base size that getPrefWidth and getPrefHeight report to the vertical group.
            background.setSize(1717.0f, 138.0f);
            addActor(background);

            root = new Table();
            root.center();
            root.setFillParent(true);
            addActor(root);

            Table onlineTable = new Table().right();
            Table bankTable = new Table().left();

            // Two halves, each 850 wide: the name aligns right in the left half and the bet
            // details align left in the right half.
            root.add(onlineTable).width(850.0f).growY();
            root.add(bankTable).width(850.0f).growY();

            // Peak power divided by mass in thousands, rounded to the nearest int. For example,
            // peak power 300 with mass 1500 gives 300 / 1.5 = 200.
            int lobbyHP = Math.round(member.getCar().getConfig().peakPower() /
                                             (member.getCar().getConfig().mass.getValue() * 0.001f));
            Bet bet = this.raceRequest.getLobby().getBet();

            AdaptiveLabel.newInstance(
                    getString("L_RACE_REQUEST_LIST_MENU_HP", AdaptiveLabel.getFormat().format(lobbyHP)),
                    labelStyle).setAlignment(Align.center);

            AdaptiveLabel title = AdaptiveLabel.newInstance(member.getInfo().getName().toUpperCase(),
                                                            titleLabelStyle);
            title.setAlignment(Align.right);
            // Long names are cut with an ellipsis to fit the 630-wide cell.
            title.setEllipsis(true);
            onlineTable.add(title)
                    .width(630.0f).padRight(30).right();

            // Empty 100-wide spacers on each side of the centre line separate the two halves.
            onlineTable.add().width(100.0f);

            bankTable.add().width(100.0f);

            // The bet label and money widget appear only for a positive bet; a zero bet leaves the
            // right half empty apart from the spacer.
            if (bet.getBetValue() > 0) {
                bankTable.add(AdaptiveLabel.newInstance(
                        getString("L_RACE_REQUEST_LIST_MENU_BET"),
                        titleLabelStyle)).padRight(25.0f);
                bankTable.add(MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.betStyle(),
                                                      bet.getValue(), false));
            }

            addListeners();
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }

        /**
         * Reporting the background's size gives every row the same size in the list, whatever its
         * labels contain.
         */
        @Override
        public float getPrefHeight() {
            return background.getHeight();
        }

        @Override
        public float getPrefWidth() {
            return background.getWidth();
        }

        @Override
        protected void onSubscribeReady() {
            subscribe(this);
        }

        /**
         * Every row receives every removed event. Only the row whose request equals the event's
         * request, compared by lobby, unsubscribes and detaches from the list. Clearing
         * raceRequest afterwards drops the row's reference to it.
         */
        @Handler
        public void handleRaceRequestRemovedEvent(RaceRequestList.RaceRequestRemovedEvent event) {
            if (event.getRaceRequest().equals(raceRequest)) {
                unsubscribe(this);
                remove();
                raceRequest = null;
            }
        }

        private void addListeners() {
            setTouchable(true);
            addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The pressed drawable is set only when the base listener accepted the touch,
                    // so a rejected touch leaves the row unchanged.
                    boolean result = super.touchDown(event, x, y, pointer, button);
                    if (result) {
                        background.setDrawable(pressedState);
                    }
                    return result;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Restored on any release, including a release outside the row that does not
                    // count as a click.
                    background.setDrawable(unpressedState);
                    super.touchUp(event, x, y, pointer, button);
                }

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    final OnlineService service = SRGame.getInstance().getOnlineService();
                    final SRGame game = SRGame.getInstance();
                    // Id of the local user, captured before the asynchronous calls.
                    final long targetUser = game.getUser().getInfo().getId();

                    // The loading overlay stays up until the connect call reports either a result
                    // or an error.
                    showLoading();
                    service.connect(raceRequest.getServer(), new OnlineService.Callback<OnlineServerInfo, OnlineService.ErrorCode>() {
                        @Override
                        public void onResult(OnlineServerInfo result) {
                            // The accept is sent by lobby id; the reply handler below runs later,
                            // when the server answers.
                            controller.acceptChallenge(raceRequest.getLobby().getId(),
                                                                     new GdxPackListener() {
                                @Override
                                public void onReceive(Pack pack) {
                                    // Only an OK pack carrying an int is read. A value of 0 posts
                                    // a RACE_CANCELLED notification for the local user; any other
                                    // value is ignored.
                                    if (pack.isOk() && pack.isHasInt()) {
                                        final int error = pack.readInt();
                                        if (error == 0) {
                                           game.getGlobalBus().post(
                                                    new OnlineRaceNotificationEvent()
                                                            .setNotificationType(RaceEndReason.RACE_CANCELLED)
                                                            .addUser(targetUser)).now();
                                        }
                                    }
                                }
                            });
                            // Runs right after the accept is sent, without waiting for the reply.
                            // The removed event it posts makes this row detach itself.
                            RaceRequestList.getInstance().removeRequest(raceRequest);
                            hideLoading();
                        }

                        @Override
                        public void onError(OnlineService.ErrorCode error) {
                            hideLoading();
                            // Only NO_AVAILABLE_SERVERS has its own message; every other code
                            // shows the generic error.
                            switch (error) {
                                case NO_AVAILABLE_SERVERS:
                                    service.showErrorMessage(service.getErrorString("OS_NO_AVAILABLE_SERVERS"));
                                    break;
                                default:
                                    service.showErrorMessage(service.getErrorString("OS_GENERIC_ERROR"));
                                    break;

                            }
                        }
                    });
                }
            });
        }

        /**
         * Returns the first member whose id differs from the local user's, so members [self, A, B]
         * give A. If every member is the local user, the last member is used. An empty list makes
         * get(-1) throw.
         */
        private OnlineMember findMember() {
            List<OnlineMember> members = raceRequest.getLobby().getMembers();
            for (OnlineMember member : members) {
                if (member.getId() != SRGame.getInstance().getUser().getId()) {
                    return member;
                }
            }
            return members.get(members.size() -1);
        }

        @Override
        protected String getString(String key, Object... args) {
            // Looks up the localized pattern and fills its placeholders from args with
            // String.format.
            return String.format(SRGame.getInstance().getString(key), args);
        }

        private void showLoading() {
            // The loading overlay is shown only on SRStageBase stages; on any other stage, or
            // before the row is in a stage, nothing happens.
            if (getStage() instanceof SRStageBase) {
                ((SRStageBase) getStage()).showLoading(SRGame.getInstance()
                                                               .getBaseString("L_LOADING_STAGE_LOADING"));
            }
        }

        private void hideLoading() {
            if (getStage() instanceof SRStageBase) {
                ((SRStageBase) getStage()).hideLoading();
            }
        }
    }
}
