/*
 * Full-screen menu that shows both racers' names, lets the player set a stake and sends a race
 * challenge to the lobby opponent. The constructor builds the layout, hides the animated parts
 * through reset and wires the button listeners. setLobby must run before show, which fills names,
 * bet history and stake limits from the lobby and then calls play. play staggers the name plates
 * and the VS label and fades in the title, hint, bet content and buttons, enabling the bucks bet
 * as the content appears. Cancel, counter-stop and a back press while shown each call
 * cancelOnlineRace, and hide resets the animation state.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.lobby.OnlineController;
import mobi.sr.game.lobby.OnlineService;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.header.BaseHeader;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.OnlineMember;

import net.engio.mbassy.listener.Handler;

public class SendChallengeToRaceMenu extends MenuBase {

    public static final String ONLINE_ATLAS = "Online";

    private Lobby lobby;
    private Table root;
    private Table header;
    private Image background;
    private Image headerBackground;
    private Image dividerTitle;
    private AdaptiveLabel placeBetHint;
    private RacerLabelWidget leftRacer;
    private RacerLabelWidget rightRacer;
    private VSLabelWidget vs;
    private Table content;
    private BetWidget bucksBet;
    private BetWidget coinsBet;
    private BetHistoryWidget betHistoryWidget;
    private Table footer;
    private WaitResponseWidget waitResponseWidget;
    private SRTextButton cancelButton;
    private SRTextButton challengeToButton;
    /**
     * When true, play skips the delayed reveal of the title, hint and content. show sets it false
     * before every play.
     */
    private boolean embedded;
    /**
     * True from the start of play until the content fade-in step clears it (or the immediate run
     * on the embedded branch); reset also clears it.
     */
    private boolean playing;

    private OnlineController controller;

    public SendChallengeToRaceMenu(GameStage stage) {
        this(stage, false);
    }

    public SendChallengeToRaceMenu(GameStage stage, boolean isWidget) {
        super(stage, isWidget);
        setFillParent(true);
        setVisible(false);
        // One controller is fetched at construction and used for both sending and cancelling
        // challenges.
        controller = OnlineService.getInstance().getController();
        // Order matters: build creates the actors that reset and addListeners touch.
        build();
        reset();
        addListeners();
    }

    private void build() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        DistanceFieldFont centurygothic = SRGame.getInstance().getFontCenturyGothicRegular();

        background = new Image(atlas.findRegion("mine_bg_gradient"));
        background.setFillParent(true);
        headerBackground = new Image(atlas.findRegion("wallpaper"));
        // show repositions this image and sizes it again to the menu's size at that moment.
        headerBackground.setWidth(getWidth());
        background.setAlign(Align.center);
        headerBackground.setAlign(Align.center);

        // These images are added before root, so they draw behind the layout. waitResponseWidget
        // is added last and covers everything.
        addActor(background);
        addActor(headerBackground);
        addActor(new Image(atlas.findRegion("bg_black")));

        AdaptiveLabel.AdaptiveLabelStyle hintStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        hintStyle.font = centurygothic;
        hintStyle.fontColor = ColorSchema.ONLINE_RACE_TEXT_LIGHT;
        hintStyle.fontSize = 30;

        AdaptiveLabel.AdaptiveLabelStyle betHintStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        betHintStyle.font = centurygothic;
        betHintStyle.fontColor = ColorSchema.ONLINE_RACE_TEXT_DARK;
        betHintStyle.fontSize = 22;
        betHintStyle.background = new TextureRegionDrawable(atlas.findRegion("arrow_big"));

        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = centurygothic;
        titleStyle.fontColor = Color.WHITE;
        titleStyle.fontSize = 24;

        header = new Table();
        header.center().top().padTop(20);

        vs = new VSLabelWidget();

        leftRacer = new RacerLabelWidget(RacerLabelWidget.RacerSide.LEFT);
        // Header row: left plate, VS and right plate, with both plates expanding to share spare
        // width. The hint spans all three columns on the next row.
        header.add(leftRacer).expandX();
        header.add(vs);
        rightRacer = new RacerLabelWidget(RacerLabelWidget.RacerSide.RIGHT);
        header.add(rightRacer).expandX().row();

        placeBetHint = AdaptiveLabel.newInstance(getString("L_SEND_CHALLENGE_TO_MENU_PLACE_BET_HINT"), hintStyle);
        header.add(placeBetHint).colspan(3).padTop(10).expandX().center();

        Image divider = new Image(atlas.findRegion("divider"));
        dividerTitle = new Image(atlas.findRegion("divider_title"));

        root = new Table();
        root.defaults().pad(0.0f);
        root.setFillParent(true);
        addActor(root);

        Image bottom = new Image(atlas.findRegion("bg_bottom"));
        bottom.setFillParent(true);

        footer = new Table();
        footer.addActor(bottom);

        // Starts with an empty history; show replaces it with the player's own bets.
        betHistoryWidget = new BetHistoryWidget(new ArrayList<>());

        bucksBet = new BetWidget(new Bet(Bet.Type.BUCKS));
        coinsBet = new BetWidget(new Bet(Bet.Type.COINS));

        // Coins starts disabled and play enables only bucks. getCurrentBet checks bucks first, so
        // the challenge uses the bucks bet whenever it is enabled.
        coinsBet.setDisabled(true);

        content = new Table();
        content.setVisible(false);

        AdaptiveLabel placeBetHintLabel = AdaptiveLabel.newInstance(getString("L_SEND_CHALLENGE_TO_MENU_YOUR_BET_HINT"), betHintStyle);
        placeBetHintLabel.setAlignment(Align.center);

        // Five columns: hint, bucks, history, coins and an empty 250-wide cell. The empty cell
        // matches the 250-wide hint, and both bets have 45 padding toward the history, so the
        // history stays centered.
        content.add(placeBetHintLabel).height(80).width(250).padRight(45).fillY();
        content.add(bucksBet).padRight(45);
        content.add(betHistoryWidget);
        content.add(coinsBet).padLeft(45);
        content.add().width(250);

        root.top().left();
        // Rows top to bottom: header, title divider, bet content (takes remaining space), divider,
        // footer with buttons.
        root.add(header).growX().top().row();
        root.add(dividerTitle).expandX().row();
        root.add(content).grow().row();
        root.add(divider).growX().row();
        root.add(footer).prefHeight(200).growX().center().row();

        challengeToButton = SRTextButton.newQuestButton(getString("L_SEND_CHALLENGE_TO_MENU_CHALLENGE_TO"),
                ColorSchema.ONLINE_RACE_CHALLENGE_TO_LABEL, ColorSchema.ONLINE_RACE_CHALLENGE_TO_LABEL_DOWN);

        cancelButton = SRTextButton.newQuestButton(getString("L_SEND_CHALLENGE_TO_MENU_CANCEL"),
                ColorSchema.ONLINE_RACE_CANCEL_LABEL, ColorSchema.ONLINE_RACE_CHALLENGE_TO_LABEL_DOWN);

        footer.add(cancelButton).expandX().center();
        footer.add(challengeToButton).expandX().center();

        waitResponseWidget = new WaitResponseWidget();
        waitResponseWidget.setFillParent(true);
        waitResponseWidget.setVisible(false);
        addActor(waitResponseWidget);
    }

    private void addListeners() {
        cancelButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Cancels the pending race, then returns to the previous menu.
                cancelOnlineRace();
                getStage().switchLastMenu();
            }
        });

        challengeToButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The button stays disabled while the request is pending, so it cannot send twice.
                // Any reply re-enables it, but only an ok reply shows the waiting overlay. If
                // neither bet widget is enabled, null is sent as the bet.
                challengeToButton.setDisabled(true);
                controller.sendChallenge(getCurrentBet(), new GdxPackListener() {
                    @Override
                    public void onReceive(Pack pack) {
                        challengeToButton.setDisabled(false);
                        if (pack.isOk()) {
                            waitResponseWidget.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the first enabled bet, bucks before coins; with both enabled, bucks wins. Returns
     * null when both are disabled.
     */
    private Bet getCurrentBet() {
        if (!bucksBet.isDisabled()) {
            return bucksBet.getBet();
        } else if (!coinsBet.isDisabled()) {
            return coinsBet.getBet();
        }
        return null;
    }

    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public void show(final CompleteHandler onCompleteHandler) {
        super.show(onCompleteHandler);

        // show always clears this before play, so play takes the animated branches that reveal the bet content.
        this.embedded = false;

        // Pins the header image to the top edge: y = menu height minus image height.
        headerBackground.setPosition(0, getHeight() - headerBackground.getHeight());
        headerBackground.setWidth(getWidth());

        // The member whose id matches the current user fills the left plate and the bet history.
        // Every other member writes the right plate, so with more than two members the last one
        // listed wins.
        long uid = SRGame.getInstance().getUser().getId();
        for (OnlineMember member : lobby.getMembers()) {
            if (member.getId() == uid) {
                leftRacer.setText(member.getInfo().getName());
                betHistoryWidget.setBets(member.getBets());
            } else {
                rightRacer.setText(member.getInfo().getName());
            }
        }

        // Both bet widgets start at the lobby's minimum stake: gold for bucks, money for coins.
        // Limits are passed maximum first, then minimum.
        bucksBet.setValue(lobby.getMinStake().getGold());
        coinsBet.setValue(lobby.getMinStake().getMoney());

        bucksBet.setLimits(lobby.getMaxStake().copy(), lobby.getMinStake().copy());
        coinsBet.setLimits(lobby.getMaxStake().copy(), lobby.getMinStake().copy());

        play();
    }

    @Override
    public void hide(CompleteHandler onCompleteHandler) {
        // Reset runs before the base hide, so running sequences and the plates' sounds stop first.
        reset();
        super.hide(onCompleteHandler);
    }

    public void play() {
        playing = true;

        // Every addAction step fires at t=0, and each actor's own delay then staggers it. Title
        // and hint fade in from 2 s, content and buttons from 2.5 s, each over 0.73 s. The left
        // plate plays at 0, the right at 0.93 s and VS at 1.86 s. The left plate gets 0.93 and the
        // right 0.0, so both flashBehind pulses start together at 4.03 s (0+0.93+3.1 and
        // 0.93+3.1).
        addAction(Actions.sequence(
                embedded ? Actions.delay(0)
                        : Actions.addAction(Actions.sequence(
                        Actions.alpha(0),
                        Actions.visible(true),
                        Actions.delay(2f),
                        Actions.alpha(1, 0.73f)), dividerTitle),
                embedded ? Actions.delay(0)
                        : Actions.addAction(Actions.sequence(
                        Actions.alpha(0),
                        Actions.visible(true),
                        Actions.delay(2f),
                        Actions.alpha(1, 0.73f)), placeBetHint),
                embedded ? Actions.delay(0, Actions.run(() -> {
                    // The embedded branch has no content fade, so playing is cleared at once.
                    playing = false;
                })) :
                        Actions.addAction(Actions.sequence(
                                Actions.alpha(0),
                                Actions.visible(true),
                                Actions.delay(2.5f),
                                Actions.parallel(
                                        Actions.alpha(1, 0.73f),
                                        Actions.run(() -> {
                                            // The bucks bet is enabled as the content starts
                                            // fading in, and a BetWidgetEnabledEvent carrying its
                                            // bet type is posted.
                                            bucksBet.setDisabled(false);
                                            post(new BetWidgetEnabledEvent(bucksBet.getBet().getType()));
                                            playing = false;
                                        }))), content),
                Actions.addAction(Actions.sequence(
                        Actions.alpha(0),
                        Actions.visible(true),
                        Actions.delay(embedded ? 0 : 2.5f),
                        Actions.alpha(1, 0.73f)), challengeToButton),
                Actions.addAction(Actions.sequence(
                        Actions.alpha(0),
                        Actions.visible(true),
                        Actions.delay(embedded ? 0 : 2.5f),
                        Actions.alpha(1, 0.73f)), cancelButton),
                Actions.run(() -> {
                    leftRacer.play(0.93f);
                }),
                Actions.delay(0.93f),
                Actions.run(() -> {
                    rightRacer.play(0.0f);
                }),
                Actions.delay(0.93f),
                Actions.run(() -> {
                    vs.play(4.0f);
                })
        ));
    }

    public void reset() {
        // Undoes play: clears actions, resets the plates and VS, and hides everything play
        // reveals, so the next play starts hidden.
        playing = false;

        clearAllActions();

        leftRacer.reset();
        rightRacer.reset();

        vs.reset();
        content.setVisible(false);
        dividerTitle.setVisible(false);
        placeBetHint.setVisible(false);
        cancelButton.setVisible(false);
        challengeToButton.setVisible(false);
    }

    @Override
    public void preShow() {
        BaseHeader header = getStage().getHeader();
        // The header keeps only the back, HP, currency and bank buttons while this menu is open.
        header.hideAllButtons();
        header.showButton(HeaderButtonType.BACK);
        header.showButton(HeaderButtonType.HP, true);
        header.showButton(HeaderButtonType.CURRENCY);
        header.showButton(HeaderButtonType.BANK);
        super.preShow();
    }

    @Handler
    @Override
    public void onBackEvent(HeaderEvents.BackEvent event) {
        // A back event that arrives while this menu is hidden does not cancel a race.
        if (isShown()) {
            cancelOnlineRace();
        }
        super.onBackEvent(event);
    }

    @Handler
    public void onCounterStopEvent(CounterStopEvent event) {
        // Handled like the cancel button: cancel the race, then leave the menu.
        cancelOnlineRace();
        getStage().switchLastMenu();
    }

    @Override
    public void setListener(MenuBase.MenuBaseListener listener) {
        super.setListener(listener);
    }

    /**
     * Must be set before show, which reads the lobby's members and stakes; a null lobby makes show
     * throw.
     */
    public void setLobby(Lobby lobby) {
        this.lobby = lobby;
    }

    private void cancelOnlineRace() {
        waitResponseWidget.hide();
        // No callback is passed, so the cancel reply is not handled here.
        controller.cancelOnlineRace(null);
    }
}
