/*
 * Builds a tournament menu that shows the user's points and attempts for one tournament entry and
 * offers to buy another try for the tournament's entry fee, quit the tournament, or acknowledge.
 * setUserTournament fills the counters and rebuilds the bottom panel's rows. The panel reports
 * button clicks to the menu, which checks the user's money before passing a take click on to the
 * menu listener. The constructor subscribes the menu to the global bus and dispose unsubscribes
 * it. While the menu is visible, events sent by a User refresh the buy button, and a finished
 * tournament whose id matches the stored entry is reported to the listener.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRIconButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.tournament.ITournamentListener;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.user.User;

public class TournamentGetTryesMenu extends MenuBase implements IObserver, ITournamentListener {

    private final AdaptiveLabel header;
    private final WinTriesWidget winTriesWidget;
    /**
     * Assigned once in the constructor; addListeners and show both depend on it being set before
     * they run.
     */
    private BottomPanel bottomPanel;

    /* Данные */
    private UserTournament userTournament;

    /* Листенер */
    private TournamentGetTryesMenuListener listener;

    /**
     * Конструктор
     * 
     * @param stage
     */
    public TournamentGetTryesMenu(GameStage stage) {
        super(stage, false);

        SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlas = SRGame.getInstance()
                .getAtlas("atlas/Tournament.pack");

        Image background = new Image(new RoundedColorDrawable(
                ColorSchema.DEFAULT_MENU_BG));
        background.setFillParent(true);

        addActor(background);

        // Title label: the localized header text is upper-cased and drawn at size 55 in a light
        // blue, centered by the next line.
        header = AdaptiveLabel
                .newInstance(
                        SRGame.getInstance().getString(
                                "L_TOURNAMENT_GET_TRYES_MENU_HEADER")
                                .toUpperCase(), SRGame.getInstance()
                                .getFontCenturyGothicRegular(),
                        Color.valueOf("d1ecff"), 55);

        header.setAlignment(Align.center);

        winTriesWidget = new WinTriesWidget();

        bottomPanel = BottomPanel.newInstance(atlas);

        // Stacks header, counters and bottom panel as three growing rows that fill the menu; the
        // counters row keeps 30 units of space below it.
        Table table = new Table();
        table.setFillParent(true);
        table.add(header).center().grow().row();
        table.add(winTriesWidget).grow().padBottom(30).row();
        table.add(bottomPanel).grow().row();

        addActor(table);

        // Must run after bottomPanel is created, because it installs the panel's listener.
        addListeners();

        // Subscription to the global bus is what delivers onEvent and tournament callbacks;
        // dispose must be called to undo it.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    /**
     * Добавить листенеры
     */
    private void addListeners() {
        bottomPanel.setListener(new BottomPanel.BottomPanelListener() {

            @Override
            public void takeClicked() {
                // Relies on a non-null userTournament: the take button is only placed in the panel
                // when setUserTournament received an entry with attempts.
                User user = SRGame.getInstance().getUser();
                Money tryCost = userTournament.getTournament().getBase()
                        .getEntryFee();
                // Three outcomes: affordable, so forward to the menu listener; not affordable but
                // moneyIsNotEnoughDollar holds, so open the not-enough-money dialog for the fee;
                // otherwise the click is dropped without feedback.
                if (user.getMoney().canAfford(tryCost)) {
                    // Forwards only when MenuBase's checkListener accepts the listener, so a menu
                    // with no listener set ignores clicks.
                    if (checkListener(listener)) {
                        listener.takeClicked();
                    }
                } else if (SRUtils.moneyIsNotEnoughDollar(user, tryCost)) {
                    stage.showNotEnoughMoney(tryCost);
                }
            }

            @Override
            public void refuseClicked() {
                if (checkListener(listener)) {
                    listener.refuseClicked();
                }
            }

            @Override
            public void okClicked() {
                if (checkListener(listener)) {
                    listener.okClicked();
                }
            }

        });
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        final float w = getWidth();

        // The panel is sized to the menu's full width at its preferred height and placed directly
        // below the bottom edge; for a height of 300 it starts at y = -300, then the move action
        // slides it up to y = 0.
        bottomPanel.setSize(w, bottomPanel.getPrefHeight());
        bottomPanel.setPosition(0, -bottomPanel.getHeight());

        bottomPanel.addAction(moveToAction(0, 0));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
    }

    @Override
    public void onTournamentScheduled(Tournament tournament) {

    }

    @Override
    public void onTournamentStarted(Tournament tournament) {

    }

    @Override
    public void onTournamentFinished(Tournament tournament) {
        // A null tournament is ignored before any id comparison.
        if (tournament == null) {
            return;
        }

        // Only the tournament this menu currently shows is reported; finishes of other
        // tournaments, or any finish while no entry is set, are ignored.
        if ((userTournament != null)
                && (userTournament.getTournamentId() == tournament.getId())) {
            if (checkListener(listener)) {
                listener.tournamentFinished(tournament);
            }
        }
    }

    @Override
    public void onEvent(Object sender, int what, Object... args) {
        // Events that arrive while the menu is hidden are dropped, not queued.
        if (!isVisible()) {
            return;
        }

        // Only User senders refresh the buy button, since its enabled state depends on the user's
        // money.
        if ((sender instanceof User)) {
            bottomPanel.updateBuyButton();
        }
    }

    public UserTournament getUserTournament() {
        return userTournament;
    }

    /**
     * A null entry resets both counters to 0 and puts the panel into its not-enough state with
     * only the OK button.
     */
    public void setUserTournament(UserTournament userTournament) {
        this.userTournament = userTournament;

        if (this.userTournament != null) {
            winTriesWidget.setWinTryCounter(this.userTournament.getPoints(),
                    this.userTournament.getAttempts());
            bottomPanel.setUserTournament(userTournament);
        } else {
            winTriesWidget.setWinTryCounter(0, 0);
            bottomPanel.setUserTournament(null);
        }
    }

    public void setListener(TournamentGetTryesMenuListener listener) {
        // Kept in the base class and in a typed field, so take, refuse, ok and tournamentFinished
        // can be called without a cast.
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Counterpart of the constructor's subscribe; without it the bus keeps delivering events to
     * this menu.
     */
    public void dispose() {
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    /**
     * Класс для отображения информации о достигнутых показателях
     */
    public static class InfoWidget extends Container {

        /**
         * The background region also sets the widget's preferred size through getPrefWidth and
         * getPrefHeight.
         */
        private Image background;
        private Table root;
        private AdaptiveLabel labelText;
        private Image line;
        private AdaptiveLabel labelValue;

        /**
         * Конструктор
         * 
         * @param atlas
         * @param text
         * @param color
         */
        private InfoWidget(TextureAtlas atlas, String text, Color color) {

            DistanceFieldFont fontCenturyGothicRegular = SRGame.getInstance()
                    .getFontCenturyGothicRegular();

            background = new Image();
            background.setFillParent(true);
            background.setRegion(atlas.findRegion("info_widget_bg"));

            addActor(background);

            root = new Table();
            root.setFillParent(true);

            addActor(root);

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = fontCenturyGothicRegular;
            style.fontColor = new Color(0xFF9C00FF);
            style.fontSize = 35;

            labelText = AdaptiveLabel.newInstance(text, style);
            labelText.setAlignment(Align.center);
            labelText.setWrap(true);

            line = new Image();
            line.setRegion(atlas.findRegion("info_widget_line"));

            style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = fontCenturyGothicRegular;
            style.fontColor = color;
            style.fontSize = 64;

            labelValue = AdaptiveLabel.newInstance(style);
            labelValue.setAlignment(Align.center);

            // Three rows: caption, divider line, value. uniform() gives the caption and value
            // cells the same size, and expand(1, 1) splits spare space between them.
            root.add(labelText).expand(1, 1).fillX().padLeft(5).padRight(5)
                    .uniform().row();
            root.add(line).growX().row();
            root.add(labelValue).expand(1, 1).fillX().padLeft(5).padRight(5)
                    .uniform();
        }

        /**
         * pack() sizes the new widget to its preferred size, which comes from the background
         * region.
         */
        public static InfoWidget newInstance(TextureAtlas atlas, String text,
                Color color) {
            InfoWidget result = new InfoWidget(atlas, text, color);
            result.pack();
            return result;
        }

        @Override
        public float getPrefWidth() {
            return background.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return background.getPrefHeight();
        }

        /**
         * Only the value label changes; the caption stays as given at construction.
         */
        public void setValue(int value) {
            labelValue.setValue(value);
        }

    }

    /***
     * Нижняя панель на которой находятся кнопки
     */
    public static class BottomPanel extends Container {
        /**
         * Cost shown on the take button; the price widget beside the text shows the tournament's
         * entry fee instead.
         */
        private static final int TRY_COST = 10;

        /**
         * Never added as a child; it only supplies the panel's preferred size from the atlas
         * region.
         */
        private Image background = new Image();
        private Sound soundClick, soundBuy;

        private BottomPanelListener listener;

        /* Данные */
        private UserTournament userTournament;

        /**
         * Added behind the buttons row only when the entry has attempts; its size is fixed at 1000
         * by 150 in the constructor.
         */
        private Image timerBg;

        private Table root;
        /* Линия разделения */
        private Image line;

        /* Верхние виджеты */
        private AdaptiveLabel labelGetTryes1;
        /**
         * Second half of the buy sentence; the price widget sits between the two halves.
         */
        private AdaptiveLabel labelGetTrues2;
        private AdaptiveLabel labelNotEnough;
        private MoneyWidget price;

        /* Кнопки */
        private SRIconButton buttonTake;
        private SRTextButton buttonOk;
        private SRIconButton buttonRefuse;

        private RemainingTimeWidget remainingTimeWidget;

        private Table tableInfo;
        private Table tableButtons;

        /**
         * Конструткор
         * 
         * @param atlas
         */
        private BottomPanel(TextureAtlas atlas) {
            background.setFillParent(true);
            background
                    .setRegion(atlas.findRegion("info_widget_bg"));

            DistanceFieldFont fontCenturyGothicRegular = SRGame.getInstance()
                    .getFontCenturyGothicRegular();
            soundClick = SRGame.getInstance().getSound(
                    SRSounds.BUTTON_CLICK);
            soundBuy = SRGame.getInstance().getSound(SRSounds.BUY);

            // Two color drawables combined into one image that fills the panel behind the root
            // table.
            RoundedColorDrawable topColor = new RoundedColorDrawable(Color.valueOf("535a62"));
            RoundedColorDrawable bottomColor = new RoundedColorDrawable(
                    Color.valueOf("1b212f"));
            bottomColor.setTopHeight(2);

            Image topImage = new Image(new MultiDrawable(topColor,
                    bottomColor));
            topImage.setFillParent(true);

            timerBg = new Image();
            timerBg.setRegion(atlas
                    .findRegion("tournament_tries_menu_timer_bg"));
            timerBg.setSize(1000, 150);
            timerBg.setColor(Color.valueOf("0d131f"));

            addActor(topImage);

            root = new Table();
            root.setFillParent(true);

            addActor(root);

            line = new Image(new RoundedColorDrawable(Color.valueOf("343843")));

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = fontCenturyGothicRegular;
            style.fontColor = new Color(Color.valueOf("9db4e7"));
            style.fontSize = 36;

            labelGetTryes1 = AdaptiveLabel
                    .newInstance(
                            SRGame.getInstance().getString(
                                    "L_TOURNAMENT_GET_TRYES_MENU_GET_TRYES_P1"),
                            style);

            labelGetTrues2 = AdaptiveLabel
                    .newInstance(
                            SRGame.getInstance().getString(
                                    "L_TOURNAMENT_GET_TRYES_MENU_GET_TRYES_P2"),
                            style);

            labelNotEnough = AdaptiveLabel
                    .newInstance(
                            SRGame.getInstance().getString(
                                    "L_TOURNAMENT_GET_TRYES_MENU_NOT_ENOUGH"),
                            style);

            price = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle
                    .newCenturyGothicDefault());

            buttonTake = SRIconButton
                    .getInstance(SRIconButton.Icon.DOLLAR)
                    .setText(
                            SRGame.getInstance().getString(
                                    "L_TOURNAMENT_GET_TRYES_MENU_BUY_ATTEMPT"))
                    .setCost(TRY_COST);
            // The button's own click sound is cleared, because the take observer plays either the
            // buy or the click sound depending on the user's money.
            buttonTake.setSoundClick(null);

            buttonOk = UIFactory.SRButtonFactory.getBlueTextButton();
            buttonOk.setText(SRGame.getInstance().getString(
                    "L_TOURNAMENT_GET_TRYES_MENU_OK"));
            buttonRefuse = SRIconButton.getInstance(SRIconButton.Icon.QUIT)
                    .setText(
                            SRGame.getInstance().getString(
                                    "L_TOURNAMENT_GET_TRYES_MENU_QUIT_TOURNAMENT"));

            remainingTimeWidget = new RemainingTimeWidget(SRGame.getInstance()
                    .getString("L_TOURNAMENT_GET_TRYES_MENU_TIME_REMAINING"));

            tableInfo = new Table();
            tableButtons = new Table();

            // The divider row is 30 high with a -30 top pad, so it is pulled up by its own height
            // above the info row.
            root.add(line).growX().height(30).padTop(-30).row();
            root.add(tableInfo).expand().row();
            root.add(tableButtons).growX().padBottom(30);

            // Observers are attached once here; later rebuilds only move the same buttons between
            // tables.
            addListeners();
        }

        /**
         * Добавить листенеры
         */
        private void addListeners() {
            buttonTake.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int what, Object... args) {
                    // Only notifications with what equal to 1 are acted on; other codes are
                    // ignored.
                    if (what == 1) {
                        // The sound is chosen against the price widget's amount, which
                        // setUserTournament sets to the entry fee; the listener is called whether
                        // or not the user can pay, and the menu decides what happens next.
                        if (SRGame
                                .getInstance()
                                .getUser()
                                .getMoney()
                                .canAfford(price.getPrice())) {
                            if (soundBuy != null) {
                                soundBuy.play();
                            }
                        } else {
                            if (soundClick != null) {
                                soundClick.play();
                            }
                        }

                        if (listener != null) {
                            listener.takeClicked();
                        }
                    }
                }
            });

            buttonRefuse.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int what, Object... args) {
                    if (what == 1) {
                        if (listener != null) {
                            listener.refuseClicked();
                        }
                    }
                }
            });

            buttonOk.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int what, Object... args) {
                    if (what == 1) {
                        if (listener != null) {
                            listener.okClicked();
                        }
                    }
                }
            });

        }

        public static BottomPanel newInstance(TextureAtlas atlas) {
            return new BottomPanel(atlas);
        }

        /**
         * Установить данные об турнире
         * 
         * @param userTournament
         */
        public void setUserTournament(UserTournament userTournament) {
            // Both tables are emptied first so repeated calls replace the rows instead of
            // appending more cells.
            tableInfo.clear();
            tableButtons.clear();
            this.userTournament = userTournament;

            if (this.userTournament != null) {
                remainingTimeWidget.setTime(userTournament.getRemainingTime());

                // With attempts left: the sentence is label, price, label; the buttons row is
                // timer, an expanding spacer, refuse, take. timerBg is inserted at child index 0
                // so it draws behind the other cells.
                if (userTournament.hasAttempts()) {
                    tableInfo.add(labelGetTryes1);
                    price.setPrice(userTournament.getTournament().getBase()
                            .getEntryFee());
                    tableInfo.add(price).padLeft(8);
                    tableInfo.add(labelGetTrues2);

                    tableButtons.add(remainingTimeWidget).padLeft(64);
                    tableButtons.add().expandX();
                    tableButtons.add(buttonRefuse).padRight(64);
                    tableButtons.add(buttonTake).padRight(64);
                    tableButtons.addActorAt(0, timerBg);

                    updateBuyButton();
                } else {
                    // An entry with no attempts gets the same not-enough text and OK button as a
                    // null entry.
                    tableInfo.add(labelNotEnough);
                    tableButtons.add(buttonOk);
                }
            } else {
                tableInfo.add(labelNotEnough);
                tableButtons.add(buttonOk);
            }

        }

        /**
         * Disabled when there is no entry or no attempts. Enabled when the user can afford the
         * fee, and also when moneyIsNotEnoughDollar holds, so a tap can still open the
         * not-enough-money dialog; disabled in every other case. This mirrors the branches of the
         * menu's takeClicked.
         */
        public void updateBuyButton() {
            if ((userTournament == null) || !userTournament.hasAttempts()) {
                buttonTake.setDisabled(true);
            } else {
                User user = SRGame.getInstance().getUser();
                Money tryCost = userTournament.getTournament().getBase()
                        .getEntryFee();

                if (user.getMoney().canAfford(tryCost)) {
                    buttonTake.setDisabled(false);
                } else if (SRUtils.moneyIsNotEnoughDollar(user, tryCost)) {
                    buttonTake.setDisabled(false);
                } else {
                    buttonTake.setDisabled(true);
                }
            }
        }

        @Override
        public float getPrefWidth() {
            return background.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return background.getPrefHeight();
        }

        /**
         * A single listener; a new call replaces the old one, and null makes every button click do
         * nothing.
         */
        public void setListener(BottomPanelListener listener) {
            this.listener = listener;
        }

        /**
         * Интерфейс для обработки событий
         */
        public interface BottomPanelListener {

            public void takeClicked();

            public void refuseClicked();

            public void okClicked();
        }

    }

    /**
     * Menu callbacks: take and refuse come from the bottom panel buttons, ok from the button shown
     * when no attempts remain, and tournamentFinished when the shown tournament ends.
     */
    public static abstract class TournamentGetTryesMenuListener extends
            MenuBase.AbstractMenuBaseListener {
        public abstract void takeClicked();

        public abstract void refuseClicked();

        public abstract void okClicked();

        public abstract void tournamentFinished(Tournament tournament);
    }

}
