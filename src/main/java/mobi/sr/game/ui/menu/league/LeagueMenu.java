/*
 * Screen that shows the user's current league, the requirements for the next league, a countdown,
 * the next league's reward and a button to advance. The constructor builds a transparent
 * container, and show fades it in after calling update(User). update fills the screen from
 * user.getLeague(). For the last league it rebuilds the container to hold only the name and a
 * max-league description. act refreshes the countdown about once a second. onEvent reruns update
 * when a User sends an event. The button's observer plays a sound and calls onNextLeagueClicked.
 * TimerWidget draws the remaining time as days or as hh:mm:ss.
 */
package mobi.sr.game.ui.menu.league;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.Map;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.effects.FlashAnimation;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.league.League;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.UserStatType;

/**
 * Класс экрана лиги
 * 
 */
public class LeagueMenu extends MenuBase implements IObserver {

    /**
     * Листенер лиги
     * 
     */
    public interface LeagueMenuListener extends MenuBaseListener {
        /**
         * Called only after the button observer has passed checkListener, and after the level-up
         * sound has been played if there is one.
         */
        void onNextLeagueClicked();
    }

    /**
     * Held here as well as in MenuBase because only this type exposes onNextLeagueClicked.
     * setListener assigns both.
     */
    private LeagueMenuListener listener;

    /** Задержка обновления */
    private float updateDelay = 0f;

    /** Звук повышения уровня */
    private Sound soundLevelUp;

    /** Контейнер */
    private Table container;

    /** Лейбл названия лиги */
    private AdaptiveLabel leagueName;

    /** Таблица с условиями лиги */
    private Table conditionsTable;

    /** Лейбл с описанием лиги */
    private AdaptiveLabel leagueDescLabel;

    /** Таблица таймера */
    private Table timerTable;

    /** Таймер перехода в другую лигу */
    private TimerWidget timerWidget;

    /** Таблица с наградой за следующую лигу */
    private Table nextAwardTable;

    /** Лейбл описания награды */
    private AdaptiveLabel nextLeagueAwrdLabel;

    /** Виджет награды */
    private MoneyWidget moneyWidget;

    /** Кнопка перехода в другу лигу */
    private SRButton nextButton;

    /**
     * Констрктор
     * 
     * @param gameStage
     */
    public LeagueMenu(GameStage gameStage) {
        super(gameStage, false);

        // May be null. The click handler checks for this before playing it.
        this.soundLevelUp = SRGame.getInstance().getSound(SRSounds.LEVEL_UP);

        this.container = new Table();
        this.container.setFillParent(true);

        this.addActor(this.container);

        AdaptiveLabel.AdaptiveLabelStyle alStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame
                .getInstance().getFontTahoma(), Color.valueOf("f1b754"), 116);
        this.leagueName = AdaptiveLabel.newInstance(alStyle);

        // Row order in the container: league name, conditions, description, then the bottom row
        // with the award and the button.
        this.container.add(this.leagueName).padTop(25).center().row();

        this.conditionsTable = new Table();

        // grow gives the conditions the spare vertical space. update clears and refills this table
        // on every call.
        this.container.add(this.conditionsTable).padLeft(50).grow().row();

        alStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(),
                ColorSchema.CHAT_WHITE_COLOR, 48);
        this.leagueDescLabel = AdaptiveLabel.newInstance(alStyle);
        this.leagueDescLabel.setText(SRGame.getInstance().getString(
                "L_LEAGUE_DESC"));

        this.container.add(this.leagueDescLabel).growX().padBottom(100)
                .padLeft(50).row();

        // awardTable holds only nextAwardTable. timerTable is not placed here; update() adds it to
        // conditionsTable when time remains.
        Table awardTable = new Table();
        this.timerTable = new Table();
        // The title passed here is replaced in update with a numbered version, so the timer reads
        // as the next item in the condition list.
        this.timerWidget = TimerWidget.newInstance(SRGame.getInstance()
                .getString("L_TIME_TO_NEXT_LEAGUE"),
                ColorSchema.CHAT_WHITE_COLOR, ColorSchema.CHAT_BLUE_COLOR);
        this.timerTable.add(this.timerWidget);

        this.nextAwardTable = new Table();
        alStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(),
                ColorSchema.CHAT_BLUE_COLOR, 48);
        this.nextLeagueAwrdLabel = AdaptiveLabel.newInstance(alStyle);
        this.nextLeagueAwrdLabel.setText(SRGame.getInstance().getString(
                "L_NEXT_LEAGUE_AWARD"));

        TextureAtlas textureAtlas = SRGame.getInstance().getAtlasCommon();
        MoneyWidget.MoneyWidgetStyle mwStyle = MoneyWidget.MoneyWidgetStyle
                .newFlatDefault();
        mwStyle.fontSize = 48;
        mwStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
        mwStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
        mwStyle.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
        mwStyle.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
        mwStyle.fontColorTopPoints = ColorSchema.TOP_POINTS_COLOR;
        mwStyle.iconMoney = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_money_active"));
        mwStyle.iconDollar = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_dollar_active"));
        mwStyle.iconUpgradePoints = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_upgrade_points_active"));
        mwStyle.iconTournamentPoints = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_tournament_points_active"));
        mwStyle.iconTopPoints = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_top_points_active"));
        this.moneyWidget = MoneyWidget.newInstance(mwStyle, true);
        this.moneyWidget.setStyle(mwStyle);

        this.nextAwardTable.add(this.nextLeagueAwrdLabel).padRight(25);
        this.nextAwardTable.add(this.moneyWidget);

        awardTable.add(this.nextAwardTable).left();

        // Bottom row: the award table on the left, then an empty growing cell that pushes the
        // button to the right edge.
        Table t = new Table();
        t.add(awardTable).padLeft(50);
        t.add().grow();

        textureAtlas = SRGame.getInstance().getAtlasCommon();

        Button.ButtonStyle bStyle = new Button.ButtonStyle();
        bStyle.up = new NinePatchDrawable(
                textureAtlas.createPatch("quest_button_ready_active"));
        bStyle.down = new NinePatchDrawable(
                textureAtlas.createPatch("quest_button_ready_down"));
        bStyle.disabled = new NinePatchDrawable(
                textureAtlas.createPatch("quest_button_inactive"));

        this.nextButton = SRButton.newInstance(bStyle);
        AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_GO_TO_NEXT_LEAGUE").toUpperCase(), SRGame
                .getInstance().getFontCenturyGothicRegular(),
                ColorSchema.QUEST_BUTTON_BLUE, 35f);
        label.setAlignment(Align.center);
        label.setFillParent(true);
        this.nextButton.addActor(label);
        // Starts disabled. Only update enables it, when the controller allows a change to the next
        // league.
        this.nextButton.setDisabled(true);

        t.add(this.nextButton).width(500).height(180);
        this.container.add(t).padBottom(25).growX();

        // Fully transparent until show runs its alpha action, so the screen fades in instead of
        // appearing at once.
        this.container.getColor().a = 0.0f;

        this.setListeners();
    }

    /**
     * Устанавливает листены
     */
    private void setListeners() {
        // Only event code 1 is acted on, and only when a listener has been set and passes
        // checkListener.
        this.nextButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... data) {
                // событие нажатия кнопки
                if (event == 1
                        && checkListener(listener)) {

                    if (soundLevelUp != null) {
                        soundLevelUp.play();
                    }

                    listener.onNextLeagueClicked();
                }
            }
        });
    }

    /**
     * Plays a FlashAnimation the size of the league name and centred on it. The menu must already
     * be on a stage, because the animation is added to getStage().
     */
    public void flashEfect() {
        FlashAnimation anim = FlashAnimation.newInstance();
        anim.setSize(this.leagueName.getWidth(), this.leagueName.getHeight());

        Vector2 v = new Vector2();

        // The centre is taken in the label's local coordinates and then converted, because the
        // animation lives on the stage root rather than inside this menu.
        v.x = this.leagueName.getWidth() * 0.5f;
        v.y = this.leagueName.getHeight() * 0.5f;
        v = this.leagueName.localToStageCoordinates(v);
        anim.setPosition(v.x, v.y, Align.center);
        anim.play(null);
        this.getStage().addActor(anim);
    }

    /**
     * Обновляет лигу
     * 
     * @param user
     */
    public void update(User user) {
        League league = user.getLeague();

        this.leagueName.setText(SRGame.getInstance().getString(
                league.toString()));

        // The button state is refreshed on every update, so it also turns back to disabled if the
        // condition stops holding.
        if (SRGame.getInstance().getController()
                .isCanChangeLeague(league.next())) {
            this.nextButton.setDisabled(false);
        } else {
            this.nextButton.setDisabled(true);
        }

        // Clearing first stops rows from building up over repeated updates. It also detaches
        // timerTable, which is added again below only when time remains.
        this.conditionsTable.clear();
        if (league.hasNext()) {
            this.nextAwardTable.setVisible(true);
            // The reward shown is the one for the next league, not the current one.
            this.moneyWidget.setPrice(league.next().getUpgradeReward());

            Map<UserStatType, Integer> conditions = league.next()
                    .getConditions().getRequirements();
            // Counts the visible rows, so after the loop it holds the next free number for the
            // timer. Example: requirements RACE, LEAGUE and TOURNAMENT_TOP give rows 1 and 2
            // (LEAGUE is skipped), and the timer becomes "3.".
            int number = 1;
            for (UserStatType key : conditions.keySet()) {
                // A LEAGUE requirement gets no row here.
                if (key != UserStatType.LEAGUE) {
                    LeagueConditionWidget widget = new LeagueConditionWidget(
                            key, conditions.get(key), number);
                    widget.update(user);

                    this.conditionsTable.add(widget).growX().padBottom(15)
                            .left().row();
                    number++;
                }
            }

            // Remaining time is the counters' reset time minus the world clock, in whatever unit
            // those two values share.
            long timer = user.getTimersAndCounters().getResetTime()
                    - user.getWorld().getTime();

            // With no time left the timer row is omitted and its number goes unused.
            if (timer> 0) {
                this.timerWidget.getLabelTitle().setText(number + ". " + SRGame.getInstance().getString("L_TIME_TO_NEXT_LEAGUE"));

                this.conditionsTable.add(this.timerTable).left();
                this.timerWidget.setRemainTime(timer);
            }
        } else {
            // For the last league the container is emptied and rebuilt with only the name and a
            // formatted description. The conditions, award row and button are no longer attached.
            this.container.clear();

            this.container.add(this.leagueName).padTop(25).center().row();
            this.leagueDescLabel.setText(String.format(SRGame.getInstance()
                    .getString("L_MAX_LEAGUE_DESC"),
                    SRGame.getInstance().getString(league.toString())));

            this.container.add(this.leagueDescLabel).grow().padLeft(50).row();
        }

        // pack recalculates sizes after rows were added or removed.
        this.container.pack();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Refreshes only while the screen is shown and visible, and only after a full second has
        // built up. At 60 frames per second that is about every 61st frame.
        if (isShown() && isVisible() && this.updateDelay >= 1.0f) {
            User user = SRGame.getInstance().getUser();
            if (user != null) {
                long timer = user.getTimersAndCounters().getResetTime()
                        - user.getWorld().getTime();
                // setRemainTime rebuilds its labels only when the whole second changes.
                this.timerWidget.setRemainTime(timer);
            }

            this.updateDelay = 0f;
        }
        // delta is added after the check, so the first refresh comes one full second after the
        // counter was last reset.
        this.updateDelay += delta;
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        // update runs before the fade starts, so the first visible frame already shows the current
        // user's data.
        this.update(SRGame.getInstance().getUser());

        super.show(completeHandler);
        // Cancels a fade-out still running from hide, so it does not compete with this fade-in.
        // hide does the same in reverse.
        this.container.clearActions();
        this.container.addAction(Actions.alpha(1.0f, 0.2f));
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        this.container.clearActions();
        this.container.addAction(Actions.alpha(0.0f, 0.2f));
    }

    @Override
    public void onEvent(Object sender, int event, Object... data) {
        // A hidden menu ignores events. The next show calls update anyway.
        if (this.isVisible() && sender instanceof User) {
            this.update((User) sender);
        }
    }

    public void setListener(LeagueMenuListener listener) {
        // Both the base class and this field need the listener. The base class is given it through
        // super.setListener, and the field keeps its LeagueMenuListener type.
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Виджет таймера
     * 
     */
    public static class TimerWidget extends Table {

        /** Лейбл названия */
        private AdaptiveLabel labelTitle;

        /** Таблицы таймера */
        private Table table;

        /** День */
        private AdaptiveLabel labelDay;

        /** Текст дня */
        private AdaptiveLabel labelDayText;

        /** Час */
        private AdaptiveLabel labelHour;

        /** Разделитель времени */
        private AdaptiveLabel labelSp1;

        /** Минуты */
        private AdaptiveLabel labelMin;

        /** Разделитель времени */
        private AdaptiveLabel labelSp2;

        /** Секунды */
        private AdaptiveLabel labelSec;

        /** Форматированное время */
        private SRUtils.FormattedTime formattedTime;

        /** Текущая секунда */
        private int tsec;

        /**
         * Конструктор
         *
         * @param title
         * @param titleColor
         * @param timerColor
         */
        protected TimerWidget(String title, Color titleColor,
                Color timerColor) {

            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
            DistanceFieldFont fontCenturyGothicRegular = SRGame.getInstance()
                    .getFontCenturyGothicRegular();

            AdaptiveLabel.AdaptiveLabelStyle labelTitleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelTitleStyle.font = fontTahoma;
            labelTitleStyle.fontColor = titleColor;
            labelTitleStyle.fontSize = 48;

            this.labelTitle = AdaptiveLabel.newInstance(title, labelTitleStyle);

            // Holds the digit labels. setRemainTime clears and refills it, so its layout changes
            // between the days form and the clock form.
            this.table = new Table();
            this.add(this.labelTitle).padRight(15);
            this.add(this.table);

            AdaptiveLabel.AdaptiveLabelStyle labelAdaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelAdaptiveLabelStyle.font = fontCenturyGothicRegular;
            labelAdaptiveLabelStyle.fontColor = timerColor;
            labelAdaptiveLabelStyle.fontSize = 48f;

            AdaptiveLabel.AdaptiveLabelStyle textStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            textStyle.font = fontTahoma;
            textStyle.fontColor = timerColor;
            textStyle.fontSize = 48f;

            this.labelDay = AdaptiveLabel.newInstance(labelAdaptiveLabelStyle);
            this.labelDayText = AdaptiveLabel.newInstance(textStyle);

            this.labelHour = AdaptiveLabel
                    .newInstance(labelAdaptiveLabelStyle);
            this.labelHour.setAlignment(Align.center);

            this.labelSp1 = AdaptiveLabel.newInstance(":",
                    labelAdaptiveLabelStyle);

            this.labelMin = AdaptiveLabel
                    .newInstance(labelAdaptiveLabelStyle);
            this.labelMin.setAlignment(Align.center);

            this.labelSp2 = AdaptiveLabel.newInstance(":",
                    labelAdaptiveLabelStyle);

            this.labelSec = AdaptiveLabel
                    .newInstance(labelAdaptiveLabelStyle);
            this.labelSec.setAlignment(Align.center);

            this.formattedTime = new SRUtils.FormattedTime();
            // -1 marks that nothing has been drawn yet, so the first setRemainTime call builds the
            // table for any timeSec other than -1.
            this.tsec = -1;
        }

        /**
         * Создает виджет
         * 
         * @param title
         * @param titleColor
         * @param timerColor
         * @return
         */
        public static TimerWidget newInstance(String title, Color titleColor,
                Color timerColor) {
            return new TimerWidget(title, titleColor, timerColor);
        }

        public AdaptiveLabel getLabelTitle() {
            return labelTitle;
        }

        /**
         * Задает время
         *
         * @param remainTime
         */
        public void setRemainTime(long remainTime) {
            // formatTime fills the shared formattedTime fields, which are reused on each call
            // instead of being created again.
            SRUtils.formatTime(this.formattedTime, remainTime);
            // Skips the clear and relayout when the whole-second value matches the last one drawn.
            if (this.tsec != this.formattedTime.timeSec) {
                this.tsec = (int) this.formattedTime.timeSec;

                this.table.clear();

                // When at least one day remains, only the day count and its word are shown, with
                // no hours, minutes or seconds. Example: 1 gives L_DATE_DAY and 3 gives
                // L_DATE_DAYS.
                if (this.formattedTime.timeDay > 0L) {
                    this.labelDay.setValue(this.formattedTime.timeDay);

                    if (this.formattedTime.timeDay == 1) {
                        this.labelDayText.setText(SRGame.getInstance()
                                .getString("L_DATE_DAY"));
                    } else {
                        this.labelDayText.setText(SRGame.getInstance()
                                .getString("L_DATE_DAYS"));
                    }

                    this.table.add(this.labelDay);
                    this.table.add(this.labelDayText).row();
                } else {
                    // Hours appear only when greater than zero. Example: 0 h 5 min 7 s shows
                    // "05:07", and 2 h 5 min 7 s shows "02:05:07".
                    if (this.formattedTime.partHour > 0L) {
                        this.labelHour.setFormatText("%02d",
                                this.formattedTime.partHour);
                        // A minimum width on each digit cell keeps the clock from jumping sideways
                        // as the digits change.
                        this.table.add(this.labelHour).minWidth(80.0F);
                        this.table.add(this.labelSp1);
                    }

                    this.labelMin.setFormatText("%02d", this.formattedTime.partMin);
                    this.table.add(this.labelMin).minWidth(80.0F);
                    this.table.add(this.labelSp2);

                    this.labelSec.setFormatText("%02d", this.formattedTime.partSec);
                    this.table.add(this.labelSec).minWidth(80.0F);
                }
            }
        }
    }

}
