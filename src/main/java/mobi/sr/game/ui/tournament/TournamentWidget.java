/*
 * Builds a libGDX scene2d card that shows one tournament: a title, a countdown timer with an
 * optional inappropriate-car warning, a divider, and a requirements or result panel over a
 * status-specific background. setUserTournament or setTournament stores the data and calls
 * updateWidget. updateWidget rebuilds the root table and picks the background, colors, texts and
 * click listener from the tournament status and the user's registration or top-three place. act
 * then refreshes the body on every frame, so the countdown follows the remaining time. Clicks
 * either post a TournamentInfoEvent on the global bus or go to the TournamentWidgetListener.
 */
package mobi.sr.game.ui.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.bossraid.usertourlobby.CarClassWidget;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentStatus;
import mobi.sr.logic.tournament.TournamentTopItem;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.user.User;

public class TournamentWidget extends Container {

    /**
     * Stacks two full-size tables on top of each other: timerRoot holds the title and the digit
     * row, and finishedRoot holds the completed label. setRemainTime decides which one is visible.
     */
    public static class TimerWidget extends Table {

        private AdaptiveLabelStyle styleTitle;
        private AdaptiveLabel labelTitle;

        private Table timerRoot;
        private Table finishedRoot;

        private AdaptiveLabel completedText;

        private Table table;

        private AdaptiveLabelStyle styleTimer;
        private AdaptiveLabel labelHour;
        private AdaptiveLabel labelSp1;
        private AdaptiveLabel labelMin;
        private AdaptiveLabel labelSp2;
        private AdaptiveLabel labelSec;

        private SRUtils.FormattedTime formattedTime;
        /**
         * Holds the last timeSec the digit row was built from. It starts at -1, so the first call
         * that formats any other seconds value builds the row.
         */
        private int tsec;

        protected TimerWidget(String text, Color fontColor, Color timerFontColor) {
            SRGame game = SRGame.getInstance();

            game.getFontTahoma();
            game.getFontNeuropol();

            styleTitle = new AdaptiveLabelStyle();
            styleTitle.font = game.getFontCenturyGothicRegular();
            styleTitle.fontColor = fontColor;
            styleTitle.fontSize = 28;

            labelTitle = AdaptiveLabel.newInstance(text, styleTitle);

            timerRoot = new Table();
            finishedRoot = new Table();

            // Both tables fill this widget and overlap, so only their visibility decides which one
            // shows.
            timerRoot.setFillParent(true);
            finishedRoot.setFillParent(true);

            this.addActor(timerRoot);
            this.addActor(finishedRoot);

            completedText = AdaptiveLabel.newInstance(game.getString("L_TOURNAMENT_WIDGET_COMPLETED").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.TOURNAMENT_LIGHTGREEN_COLOR, 50);

            finishedRoot.add(completedText).expand().center();

            table = new Table();

            // 50 - 5 gives 45 units above the title and 10 below it, before the digit row.
            timerRoot.add(labelTitle).padTop(50 - 5).padBottom(10).row();
            timerRoot.add(table);

            styleTimer = new AdaptiveLabelStyle();
            styleTimer.font = game.getFontCenturyGothicRegular();
            styleTimer.fontColor = timerFontColor;
            styleTimer.fontSize = 52;

            labelHour = AdaptiveLabel.newInstance(styleTimer);
            labelHour.setAlignment(Align.center);

            labelSp1 = AdaptiveLabel.newInstance(":", styleTimer);

            labelMin = AdaptiveLabel.newInstance(styleTimer);
            labelMin.setAlignment(Align.center);

            labelSp2 = AdaptiveLabel.newInstance(":", styleTimer);

            labelSec = AdaptiveLabel.newInstance(styleTimer);
            labelSec.setAlignment(Align.center);

            // SRUtils.formatTime fills this one object in place on every setRemainTime call.
            formattedTime = new SRUtils.FormattedTime();

            tsec = -1;
        }

        public static TimerWidget newInstance(String text, Color fontColor,
                Color timerFontColor) {
            return new TimerWidget(text, fontColor, timerFontColor);
        }

        public void setCompleteColor(Color color) {
            completedText.setColor(color);
        }

        /**
         * Changes the style object shared by all five digit labels, not each label's own color.
         * setTitleColor does the same for the title style.
         */
        public void setTimerColor(Color color) {
            styleTimer.fontColor = color;
        }

        public void setTitleColor(Color color) {
            styleTitle.fontColor = color;
        }

        public void setColors(Color color) {
            setTimerColor(color);
            setTitleColor(color);
        }

        public void setTitle(String title) {
            labelTitle.setText(title);
        }

        /**
         * The remaining time comes from UserTournament.calcRemainingTime. A value of zero or below
         * hides the timer and shows the completed label, and it skips all digit work.
         */
        public void setRemainTime(Tournament tournament) {
            long remainTime = UserTournament.calcRemainingTime(tournament);
            if (remainTime > 0) {

                timerRoot.setVisible(true);
                finishedRoot.setVisible(false);

                SRUtils.formatTime(formattedTime, remainTime);

                // rebuild the timer only when the seconds value changes
                if (tsec != formattedTime.timeSec) {
                    tsec = (int) formattedTime.timeSec;
                    // Clearing first keeps old digit cells from piling up, because every rebuild
                    // adds the cells again.
                    table.clear();

                    // Whole days are folded into the hours column, so more than a day remaining
                    // still shows as "HH:MM:SS".
                    if (formattedTime.timeDay >= 0) {
                        // The hours column and its separator are left out while the hour count is
                        // 0, giving "MM:SS" instead of "HH:MM:SS".
                        if (formattedTime.timeDay > 0 || formattedTime.partHour > 0) {
                            // For example, timeDay 1 and partHour 3 give 1*24+3 = 27, shown as
                            // "27". "%02d" pads single digits, so 5 minutes shows as "05".
                            labelHour.setFormatText("%02d",
                                    formattedTime.timeDay * 24 + formattedTime.partHour);
                            // A minimum width of 78 for each digit column keeps the columns from
                            // shrinking as the digits change.
                            table.add(labelHour).minWidth(78);
                            table.add(labelSp1);
                        }

                        labelMin.setFormatText("%02d", formattedTime.partMin);
                        table.add(labelMin).minWidth(78);
                        table.add(labelSp2);
                        labelSec.setFormatText("%02d", formattedTime.partSec);
                        table.add(labelSec).minWidth(78);
                    }
                }
            } else {
                timerRoot.setVisible(false);
                finishedRoot.setVisible(true);
            }
        }

        /**
         * Reports the fixed height of 201 as the preferred height, which matches the height(201)
         * cell that updateWidget gives the body.
         */
        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 201;
        }
    }

    /**
     * Lists a tournament's entry conditions. update clears the table and adds, in order, the HPT
     * row, the traction row and the car-class rows. Each step's otherShown flag decides whether it
     * adds its own title and whether its rows span two columns.
     */
    public static class RequirementsWidget extends Table {

        private AdaptiveLabel titleLabel;

        private AdaptiveLabel hptLabel;
        private AdaptiveLabel hptUnitLabel;

        private AdaptiveLabel tractionLabel;

        /**
         * update clears the table at once, so this first title row exists only until the first
         * update.
         */
        public RequirementsWidget() {
            titleLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.TOURNAMENT_LIGHTBLUE_COLOR, 28);

            hptLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.TOURNAMENT_LIGHTBLUE_COLOR, 42);

            hptUnitLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_PROPERTY_UNIT_HP").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.TOURNAMENT_LIGHTBLUE_COLOR, 28);

            tractionLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getFontCenturyGothicRegular(),
                    ColorSchema.TOURNAMENT_LIGHTBLUE_COLOR, 28);

            titleLabel.setAlignment(Align.center);

            this.add(titleLabel).expandX().center().row();
        }

        /**
         * An empty list adds nothing and returns false. When no other row came first, this adds
         * the required-class title. Each class gets a new CarClassWidget on every call. When
         * another row is present, the class rows span 2 columns to line up with the HPT row's
         * number and unit columns.
         */
        public boolean setCarClasses(List<String> classes,
                SubClass tournamentSubClass, boolean otherShown) {

            if (classes.size() > 0) {
                if (!otherShown) {
                    titleLabel.setText(SRGame.getInstance().getString(
                            "L_TOURNAMENT_WIDGET_REQ_CLASS"));
                    this.add(titleLabel).expandX().center().padBottom(10).row();
                }

                for (String carclass : classes) {
                    CarClassWidget carClassWigdet = new CarClassWidget();
                    carClassWigdet.update(carclass, tournamentSubClass, false);

                    this.add(carClassWigdet).colspan(otherShown ? 2 : 1).row();
                }

                return true;
            } else {
                return false;
            }
        }

        /**
         * An hpt of 0 or below adds nothing and returns false. When otherShown is true, the title
         * keeps the text it already had. The row layout is a title spanning 2 columns, then the
         * formatted number aligned right next to the HP unit aligned left.
         */
        public boolean setHPT(String title, int hpt, boolean otherShown) {
            if (hpt > 0) {

                if (!otherShown) {
                    titleLabel.setText(title);
                }

                hptLabel.setText(SRUtils.formatNumber(hpt));

                this.add(titleLabel).padBottom(10).expand().center().colspan(2)
                        .row();
                this.add(hptLabel).right().bottom().padBottom(10);
                this.add(hptUnitLabel).padBottom(3).padLeft(5).left().bottom()
                        .padBottom(10).row();
                return true;
            } else {
                return false;
            }
        }

        /**
         * Codes 0 and anything outside 1 to 3 add no row. The row spans 2 columns when the HPT row
         * with its two columns is present.
         */
        public void setTraction(int traction, boolean otherShown) {

            switch (traction) {
                case 0:
                    break;
                case 1: // rear
                    tractionLabel.setText(SRGame.getInstance().getString(
                            "L_TOURNAMENT_WIDGET_REQ_REAR_TRACTION"));
                    this.add(tractionLabel).expandX().center().padBottom(10)
                            .colspan(otherShown ? 2 : 1).row();
                    break;
                case 2: // front
                    tractionLabel.setText(SRGame.getInstance().getString(
                            "L_TOURNAMENT_WIDGET_REQ_FRONT_TRACTION"));
                    this.add(tractionLabel).expandX().center().padBottom(10)
                            .colspan(otherShown ? 2 : 1).row();
                    break;
                case 3: // full
                    tractionLabel.setText(SRGame.getInstance().getString(
                            "L_TOURNAMENT_WIDGET_REQ_FULL_TRACTION"));
                    this.add(tractionLabel).expandX().center().padBottom(10)
                            .colspan(otherShown ? 2 : 1).row();
                    break;
            }
        }

        /**
         * Recolors only the title, number and unit labels. The traction label and the class
         * widgets keep their own colors.
         */
        public void setColors(Color color) {
            titleLabel.setColor(color);
            hptLabel.setColor(color);
            hptUnitLabel.setColor(color);
        }

        /**
         * Order matters here. setHPT gets whether classes exist, and its own result becomes
         * otherShown for traction and classes. For example, hpt 200, traction 1 and one class give
         * an HPT row with title, a traction row spanning 2, and a class row spanning 2 without its
         * own title.
         */
        public void update(Tournament tournament) {
            this.clear();

            boolean showOtherAtPadding = tournament.getBase().getCarClass()
                    .size() > 0;

            boolean otherShown = setHPT(
                    SRGame.getInstance().getString(
                            "L_TOURNAMENT_WIDGET_REQ_HPT"),
                    tournament.getBase().getHpt(), showOtherAtPadding);

            boolean tractionShown = tournament.getBase().getTraction() != 0;

            setTraction(tournament.getBase().getTraction(), otherShown);

            setCarClasses(tournament.getBase().getCarClass(), tournament
                    .getBase().getSubClass(), otherShown
                    || tractionShown);
        }
    }

    /**
     * A fixed 61-high banner saying the current car does not fit. The "car_inappropriate" region
     * fills the background behind a text label.
     */
    public static class AppropriateWidget extends Table {
        private AdaptiveLabel label;

        public AppropriateWidget() {

            TextureAtlas atlas = SRGame.getInstance()
                    .getAtlasByName("Tournament");
            Image icon = new Image(atlas
                    .findRegion("car_inappropriate"));
            icon.setFillParent(true);
            this.addActor(icon);

            label = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_TOURNAMENT_WIDGET_INAPPROPRIATE_CAR"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("622729"), 20);

            this.add(label).grow().width(293).center();
            // Wrap is on, so long text breaks within the 293 width, centered.
            label.setWrap(true);
            label.setAlignment(Align.center);
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 61;
        }
    }

    /**
     * Overlays the requirements list and the final-result widget as two full-size tables.
     * setRequirements and setFinish switch between them, and the requirements view shows first.
     * Its height is 34 + 195 = 229, the same as the cell updateWidget gives it.
     */
    public static class Requirements extends Container {

        private Table requirementsTable;
        private Table finishTable;

        private RequirementsWidget requirements;
        private FinalWidget finalWidget;

        public Requirements(TournamentWidget widget) {

            requirementsTable = new Table();
            finishTable = new Table();
            requirementsTable.setFillParent(true);
            finishTable.setFillParent(true);

            this.addActor(requirementsTable);
            this.addActor(finishTable);

            requirements = new RequirementsWidget();

            requirementsTable.add(requirements).expand().center();

            finalWidget = new FinalWidget(widget);

            finishTable.add(finalWidget)
                    .expand().center();

            requirementsTable.setVisible(true);
            finishTable.setVisible(false);
        }

        /**
         * Refreshes only the requirements content. Which view is visible is left to
         * setRequirements and setFinish.
         */
        public void update(Tournament tournament) {
            requirements.update(tournament);
        }

        public void setColors(Color color) {
            requirements.setColors(color);
            finalWidget.setColors(color);
        }

        public void setCompletedText(String text) {
            finalWidget.setText(text);
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        public void setRequirements() {
            requirementsTable.setVisible(true);
            finishTable.setVisible(false);
        }

        public void setFinish() {
            requirementsTable.setVisible(false);
            finishTable.setVisible(true);
        }

        @Override
        public float getHeight() {
            return 34 + 195;
        }
    }

    /**
     * Shows a result text above an icon. Its fixed size is 285 + 32 + 100 = 417 wide and 34 + 195
     * = 229 high, both reported as preferred sizes.
     */
    public static class FinalWidget extends Table {

        private AdaptiveLabel label;
        private com.badlogic.gdx.scenes.scene2d.ui.Image icon;

        public FinalWidget(TournamentWidget widget) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            this.setTouchable(Touchable.enabled);
            label = AdaptiveLabel.newInstance("",
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.TOURNAMENT_LIGHTGREEN_COLOR, 25);
            icon = new Image(atlas.findRegion("icon_position_active"));
            // This empty cell takes all spare height, which pushes the label and icon to the
            // bottom.
            this.add().expandY().row();
            this.add(label).padBottom(10).row();
            this.add(icon).expandX().bottom().padBottom(15);

            this.setTouchable(Touchable.enabled);
        }

        public void setText(String text) {
            label.setText(text);
        }

        /**
         * Tints the icon as well as the label, so the icon matches the card's color scheme.
         */
        public void setColors(Color color) {
            label.setColor(color);
            icon.setColor(color);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override

        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 34 + 195;
        }

        @Override
        public float getWidth() {
            return 285 + 32 + 100;
        }
    }

    /**
     * Shows the countdown timer and, when the current car fails the tournament's checks during an
     * in-progress tournament, the inappropriate-car banner below it. The content is rebuilt on
     * each update.
     */
    public static class Body extends Table {

        /**
         * Reset to true on every update and cleared only when the banner is added. updateWidget
         * reads it to decide whether to draw the divider.
         */
        private boolean isAppropriateCar = true;
        private TimerWidget timer;
        private AppropriateWidget appropriateWidget;
        private AdaptiveLabel label;

        public Body() {
            timer = TimerWidget.newInstance("",
                    ColorSchema.TOURNAMENT_LIGHTBLUE_COLOR,
                    ColorSchema.TOURNAMENT_LIGHTBLUE_COLOR);

            appropriateWidget = new AppropriateWidget();
        }

        public TimerWidget getTimerWidget() {
            return timer;
        }

        /**
         * A null tournament returns early and keeps the previous content. Otherwise the user's
         * current car is checked three ways: its safety cage name against the classes, its
         * subclass, and its config fuelCapacity value against isConditionMet. Failing any one of
         * these adds the banner, but only while the status is IN_PROGRESS.
         */
        public void update(Tournament tournament) {
            if (tournament == null) {
                return;
            }

            this.clear();

            User user = SRGame.getInstance().getUser();

            boolean car_class = tournament.getBase().checkClasses(
                    user.getGarage().getCurrentCar().getSafetyCageName());

            boolean car_subclass = tournament.getBase().isSubClassAllowed(
                    user.getGarage().getCurrentCar().getSubClass());

            boolean car_traction = tournament.getBase().isConditionMet(
                    user.getGarage().getCurrentCar().getConfig()
                            .fuelCapacity.getValue());

            TournamentStatus status = tournament.getStatus();

            // act calls this every frame, and the timer's own seconds check limits digit rebuilds
            // to times when the seconds value changes.
            timer.setRemainTime(tournament);

            this.add(timer).expand().center().row();

            isAppropriateCar = true;

            if (!car_class || !car_subclass || !car_traction) {
                if (status == TournamentStatus.IN_PROGRESS) {
                    this.add(appropriateWidget).growX().padLeft(2)
                            .padRight(2);
                    isAppropriateCar = false;
                }
            }

        }

        public boolean isAppropriateCar() {
            return isAppropriateCar;
        }
    }

    /**
     * A 56 by 56 tile that draws a class-letter image from the "class_" + letter region, for
     * example "class_A", over a rounded solid-color background.
     */
    public static class ClassLetter extends Table {

        private Image bg;
        private Image carClass;
        private TextureAtlas atlas;

        /**
         * The constructor is private, so instances come only from the color factories below.
         */
        private ClassLetter(Color color, String letter) {
            atlas = SRGame.getInstance().getAtlasByName("Tournament");

            bg = new Image(RoundedColorDrawable.createUniform(color, 3));
            carClass = new Image(atlas.findRegion("class_" + letter));

            bg.setFillParent(true);
            this.addActor(bg);

            this.add(carClass).expand().center();
        }

        public static ClassLetter getRed(String letter) {
            return new ClassLetter(Color.valueOf("5f3a4c"), letter);
        }

        public static ClassLetter getGreen(String letter) {
            return new ClassLetter(Color.valueOf("a7c7a2"), letter);
        }

        public static ClassLetter getBlue(String letter) {
            return new ClassLetter(Color.valueOf("57697d"), letter);
        }

        public static ClassLetter getYellow(String letter) {
            return new ClassLetter(Color.valueOf("ddc45b"), letter);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 56;
        }

        @Override
        public float getWidth() {
            return 56;
        }
    }

    /**
     * A single label whose text depends on the tournament. If traction is non-zero, the label
     * shows the name. Otherwise, if classes exist, it shows the localized subclass. Otherwise, if
     * hpt is above 0, it shows the name plus hpt. If none of these hold, the title stays empty.
     */
    public static class Title extends Table {

        private TextureAtlas atlas;
        private AdaptiveLabel label;

        public Title() {
            atlas = SRGame.getInstance().getAtlasCommon();
            label = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.TOURNAMENT_TITLE_WHITE_COLOR, 36);
        }

        public boolean setCarClasses(List<String> classes,
                SubClass tournamentSubClass) {

            if (classes.size() > 0) {

                // The displayed text is the localized string keyed by the subclass's toString
                // value.
                label.setText(SRGame.getInstance().getString(tournamentSubClass.toString()));
                this.add(label).pad(28).center();
                return true;
            } else {
                return false;
            }
        }

        /**
         * Changes the label style's font color instead of the table's actor color, and super is
         * not called.
         */
        @Override
        public void setColor(Color color) {
            label.getStyle().fontColor = color;
        }

        public boolean setHPT(String title, int hpt) {
            if (hpt > 0) {
                // For example, the title "Cup" with hpt 300 gives "Cup 300".
                label.setText(title + " " + hpt);
                this.add(label).expand().center();
                return true;
            } else {
                return false;
            }
        }

        public void update(Tournament tournament) {
            if (tournament == null) {
                return;
            }

            this.clear();

            TournamentStatus status = tournament.getStatus();

            // Traction is checked first, so a tournament with a traction condition always shows
            // its name, even when classes or hpt are set.
            if (tournament.getBase().getTraction() != 0)
            {
                label.setText(tournament.getName());
                label.setAlignment(Align.center);
                this.add(label).expand().center();
                return;
            }

            if (setCarClasses(tournament.getBase().getCarClass(), tournament
                    .getBase().getSubClass())) {
                return;
            }

            if (setHPT(tournament.getName(), tournament.getBase().getHpt())) {
                return;
            }
        }
    }

    /**
     * Returns 1, 2 or 3 when userId matches the id of that entry in the first three of top. A null
     * list, a shorter list, or a match only after the third entry gives -1. For example, ids [7,
     * 12, 3] with userId 12 give 2.
     */
    private static final int getPlace(List<TournamentTopItem> top, long userId) {

        if (top == null) return -1;

        if (top.size() >= 1 && top.get(0).getId() == userId) return 1;

        if (top.size() >= 2 && top.get(1).getId() == userId) return 2;

        if (top.size() >= 3 && top.get(2).getId() == userId) return 3;

        return -1;
    }

    private final Drawable drawableBgNormal;

    private final Drawable drawableBgActive;
    private final Drawable drawableBgWin;
    private final Drawable drawableBgLose;
    private final Drawable drawableBgFuture;
    private final Drawable drawableBgPast;

    private Image background;
    private Table root;

    private AdaptiveLabelStyle styleTitleWhite;
    private AdaptiveLabelStyle styleTitleGreen;
    private AdaptiveLabelStyle styleTitlePink;
    private AdaptiveLabelStyle styleTitleOrange;

    private AdaptiveLabel labelTitle;

    private Title title;

    private TournamentWidgetLine line;

    private Body body;

    private Requirements requirements;

    private SRTextButton buttonMoreInfo;
    private SRTextButton buttonContinueGreen;
    private SRTextButton buttonContinueYellow;

    /**
     * The two setters keep this pair consistent. A non-null userTournament always comes with its
     * own getTournament(), and setTournament always clears userTournament.
     */
    private UserTournament userTournament;
    private Tournament tournament;

    /**
     * updateWidget sets these from the status, and act clears them once the user tournament's
     * remaining time reaches 0.
     */
    private boolean updateTimerEnd;
    private boolean updateTimerStart;

    /**
     * May be null, and every callback checks for null before calling it.
     */
    private TournamentWidgetListener listener;

    /**
     * Goes through the global bus rather than the listener. It posts a TournamentInfoEvent that
     * carries this widget, with delivery through now().
     */
    private ClickListener moreInfoClickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            SRGame.getInstance()
            .getGlobalBus()
            .post(
                    new TournamentInfoEvent(TournamentWidget.this))
                    .now();
        }
    };

    /**
     * Reads the status at click time, so the listener is told only while the tournament is
     * IN_PROGRESS, even if the status changed after the last updateWidget.
     */
    private ClickListener continueClickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Tournament tournament = TournamentWidget.this.getTournament();
            if (tournament == null) { return; }

            TournamentStatus status = tournament.getStatus();

            if (status == TournamentStatus.IN_PROGRESS) {
                if (listener != null) {
                    listener.continueClicked(TournamentWidget.this);
                }
            }
        }
    };

    /**
     * The constructor is private, so instances come only from newInstance. It loads the status
     * backgrounds and builds the child widgets. Nothing is placed in root until updateWidget runs.
     */
    private TournamentWidget() {

        TextureAtlas atlas = SRGame.getInstance().getAtlas(
                "atlas/Tournament.pack");

        this.drawableBgActive = new TextureRegionDrawable(
                atlas.findRegion("ongoing_bg"));
        this.drawableBgFuture = new TextureRegionDrawable(
                atlas.findRegion("upcoming_bg"));
        this.drawableBgLose = new TextureRegionDrawable(
                atlas.findRegion("lost_bg"));
        this.drawableBgNormal = new TextureRegionDrawable(
                atlas.findRegion("ongoing_bg"));
        this.drawableBgPast = new TextureRegionDrawable(
                atlas.findRegion("completed_bg"));
        this.drawableBgWin = new TextureRegionDrawable(
                atlas.findRegion("won_bg"));

        background = new Image();
        background.setFillParent(true);
        background.setDrawable(drawableBgPast);

        this.addActor(background);

        root = new Table();
        root.setFillParent(true);
        // Table.pad takes top, left, bottom and right in that order, so this gives 8 on top, 12 on
        // each side and 16 at the bottom.
        root.pad(8, 12, 16, 12);

        this.addActor(root);

        // A base style copied into four title styles that differ only in font color.
        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontSize = 32;

        styleTitleWhite = new AdaptiveLabelStyle(style);
        styleTitleGreen = new AdaptiveLabelStyle(style);
        styleTitlePink = new AdaptiveLabelStyle(style);
        styleTitleOrange = new AdaptiveLabelStyle(style);

        styleTitleWhite.fontColor = ColorSchema.TOURNAMENT_TITLE_WHITE_COLOR;
        styleTitleGreen.fontColor = ColorSchema.TOURNAMENT_TITLE_DARKGREEN_COLOR;
        styleTitlePink.fontColor = ColorSchema.TOURNAMENT_TITLE_PINK_COLOR;
        styleTitleOrange.fontColor = ColorSchema.TOURNAMENT_TITLE_ORANGE_COLOR;

        labelTitle = AdaptiveLabel.newInstance(styleTitleWhite);
        labelTitle.setAlignment(Align.center);

        title = new Title();

        line = new TournamentWidgetLine();

        body = new Body();

        requirements = new Requirements(this);

        buttonMoreInfo = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_TOURNAMENT_WIDGET_MORE_INFO"), 20);
        buttonContinueGreen = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, SRGame.getInstance().getString("L_TOURNAMENT_WIDGET_CONTINUE"), 20);
        buttonContinueYellow = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_TOURNAMENT_WIDGET_CONTINUE"), 20);

        updateTimerEnd = false;
        updateTimerStart = false;

        addListeners();
    }

    /**
     * Each button observer treats event code 1 as a click and ignores other codes. It forwards the
     * click to the listener only when one is set.
     */
    private void addListeners() {
        buttonMoreInfo.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int eventCode, Object... args) {
                if (eventCode == 1) {
                    if (listener != null) {
                        listener.moreInfoClicked(TournamentWidget.this);
                    }
                }
            }
        });

        buttonContinueGreen.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int eventCode, Object... args) {
                if (eventCode == 1) {
                    if (listener != null) {
                        listener.continueClicked(TournamentWidget.this);
                    }
                }
            }
        });

        buttonContinueYellow.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int eventCode, Object... args) {
                if (eventCode == 1) {
                    if (listener != null) {
                        listener.continueClicked(TournamentWidget.this);
                    }
                }
            }
        });
    }

    /**
     * setUserTournament runs updateWidget, so the card comes back already laid out. A null
     * argument gives an empty card.
     */
    public static TournamentWidget newInstance(UserTournament userTournament) {
        TournamentWidget widget = new TournamentWidget();
        widget.setUserTournament(userTournament);
        return widget;
    }

    public static TournamentWidget newInstance(Tournament tournament) {
        TournamentWidget widget = new TournamentWidget();
        widget.setTournament(tournament);
        return widget;
    }

    /**
     * On every frame the line and the body are refreshed from the current tournament, so the body
     * is cleared and rebuilt per frame. The timer flags are cleared once the user tournament
     * reports zero remaining time.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        Tournament tournament = getTournament();

        line.update(tournament);
        body.update(tournament);

        if (updateTimerEnd == true) {
            if (getUserTournament() != null) {
                if (getUserTournament().getRemainingTime() == 0) {
                    updateTimerEnd = false;
                }
            }
        }

        if (updateTimerStart == true) {
            if (getUserTournament() != null) {
                if (getUserTournament().getRemainingTime() == 0) {
                    updateTimerStart = false;
                }
            }
        }
    }

    /**
     * Resets the flags, clears root and sets the completed background first, so a null tournament
     * leaves an empty card. Otherwise it lays out title, body, an optional divider and the
     * requirements, packs, and then restyles by status. The SCHEDULED, IN_PROGRESS and FINISHED
     * branches each remove both click listeners before adding one, so repeated calls do not stack
     * listeners.
     */
    @Override
    public void updateWidget() {
        updateTimerEnd = false;
        updateTimerStart = false;

        root.clear();
        root.top();

        background.setDrawable(drawableBgPast);

        UserTournament userTournament = getUserTournament();
        Tournament tournament = getTournament();

        if (tournament == null) {
            return;
        }

        TournamentStatus status = tournament.getStatus();

        Table root = this.root;

        labelTitle.setText(tournament.getName());
        title.update(tournament);

        body.update(tournament);

        requirements.update(tournament);

        // A new divider drawable is made on each call, and the status branches tint it after it
        // has been placed in its Image, because the Image holds this same drawable object.
        RoundedColorDrawable drawableHorizont =
                new RoundedColorDrawable(Color.valueOf("788b92"));

        root.add(title).height(128).expandX().row();
        root.add(body).height(201).growX().row();
        // The divider is drawn only when the body has no inappropriate-car banner.
        if (body.isAppropriateCar()) {
            root.add(new Image(drawableHorizont))
            .width(377)
            .height(2)
            .expandX()
            .row();
        }
        root.add(requirements).height(34 + 195).growX().row();

        // Resets the panel to the requirements view, because only some of the later branches
        // switch it to the result view.
        requirements.setRequirements();

        // pack sizes the card to its preferred size, which comes from the background image.
        pack();

        if (status == TournamentStatus.SCHEDULED) {
            updateTimerStart = true;

            // Карточка "будущего" турнира
            background.setDrawable(drawableBgFuture);

            labelTitle.setStyle(styleTitleWhite);
            drawableHorizont.setTint(Color.valueOf("788b92"));

            title.update(tournament);

            body.getTimerWidget().setTitle(
                    SRGame.getInstance().getString(
                            "L_TOURNAMENT_WIDGET_TIMER_START"));

            this.removeListener(continueClickListener);
            this.removeListener(moreInfoClickListener);

            this.addListener(moreInfoClickListener);
        } else if ((status == TournamentStatus.IN_PROGRESS)) {

            title.update(tournament);
            if (userTournament != null) {
                updateTimerEnd = true;
            }

            if (userTournament != null && userTournament.isRegistered()) {
                this.removeListener(continueClickListener);
                this.removeListener(moreInfoClickListener);

                this.addListener(continueClickListener);

                // Both conditions must hold. A registered user who lost but still has attempts
                // left gets the active card.
                if (!userTournament.hasAttempts() && userTournament.isLost()) {
                    // Карточка проигравшегося участника
                    background.setDrawable(drawableBgLose);

                    labelTitle.setStyle(styleTitleWhite);
                    drawableHorizont.setTint(Color.valueOf("9e332d"));

                    title.update(tournament);

                    body.getTimerWidget().setColors(
                            ColorSchema.TOURNAMENT_LIGHTPINK_COLOR);
                    body.getTimerWidget().setCompleteColor(
                            ColorSchema.TOURNAMENT_LIGHTPINK_COLOR);

                    requirements.setColors(ColorSchema.TOURNAMENT_LIGHTPINK_COLOR);

                    requirements.setCompletedText(SRGame.getInstance().getString("L_RACE_REWARDS_WIDGET_LOSE_LABEL").toUpperCase());
                    requirements.setFinish();

                    body.getTimerWidget().setTitle(
                            SRGame.getInstance().getString(
                                    "L_TOURNAMENT_WIDGET_HAS_NO_TRYES"));

                } else {
                    // Карточка записавшегося участника
                    background.setDrawable(drawableBgActive);

                    labelTitle.setStyle(styleTitleWhite);
                    drawableHorizont.setTint(Color.valueOf("3a3e4a"));

                    body.getTimerWidget().setColors(
                            ColorSchema.TOURNAMENT_DARKBLUE_COLOR);

                    requirements
                            .setColors(ColorSchema.TOURNAMENT_DARKBLUE_COLOR);

                    body.getTimerWidget().setTitle(
                            SRGame.getInstance().getString(
                                    "L_TOURNAMENT_WIDGET_REGISTERED"));

                    userTournament.isEligible(SRGame.getInstance().getUser());
                }
            } else {
                this.removeListener(continueClickListener);
                this.removeListener(moreInfoClickListener);

                this.addListener(moreInfoClickListener);

                // Карточка еще не записавшегося участника
                background.setDrawable(drawableBgNormal);

                labelTitle.setStyle(styleTitleWhite);
                drawableHorizont.setTint(Color.valueOf("788b92"));

                body.getTimerWidget().setColors(
                        ColorSchema.TOURNAMENT_DARKBLUE_COLOR);
                requirements.setColors(ColorSchema.TOURNAMENT_DARKBLUE_COLOR);

                body.getTimerWidget().setTitle(
                        SRGame.getInstance().getString(
                                "L_TOURNAMENT_WIDGET_TIMER_END"));
            }
        } else if (status == TournamentStatus.FINISHED){

            this.removeListener(continueClickListener);
            this.removeListener(moreInfoClickListener);

            this.addListener(moreInfoClickListener);

            // The place is looked up by the current user's id in the tournament's top items, and
            // -1 means not in the top three.
            int place = getPlace(tournament.getTopItems(), SRGame.getInstance().getUser().getId());

            if (place >= 1 && place <= 3) {
                background.setDrawable(drawableBgWin);
                labelTitle.setStyle(styleTitleOrange);

                title.update(tournament);

                body.getTimerWidget().setCompleteColor(
                        ColorSchema.TOURNAMENT_TITLE_ORANGE_COLOR);

                requirements
                        .setColors(ColorSchema.TOURNAMENT_YELLOW_COLOR);

                // This starts as the third-place text and is replaced for places 1 and 2.
                String completedText = SRGame.getInstance()
                        .getString("L_TOURNAMENT_WIDGET_WIN_PLACE_3").toUpperCase();


                if (place == 1) {
                    completedText = SRGame.getInstance()
                            .getString("L_TOURNAMENT_WIDGET_WIN_PLACE_1").toUpperCase();
                } else if (place == 2) {
                    completedText = SRGame.getInstance()
                            .getString("L_TOURNAMENT_WIDGET_WIN_PLACE_2").toUpperCase();
                }  else if (place == 3) {
                    completedText = SRGame.getInstance()
                            .getString("L_TOURNAMENT_WIDGET_WIN_PLACE_3").toUpperCase();
                }


                requirements.setCompletedText(completedText);
                requirements.setFinish();

                drawableHorizont.setTint(Color.valueOf("8f6733"));
            } else {
                background.setDrawable(drawableBgPast);
                labelTitle.setStyle(styleTitleGreen);

                title.update(tournament);
                title.setColor(ColorSchema.TOURNAMENT_TITLE_DARKGREEN_COLOR);
                body.getTimerWidget().setCompleteColor(
                        ColorSchema.TOURNAMENT_TITLE_DARKGREEN_COLOR);

                requirements
                        .setColors(ColorSchema.TOURNAMENT_LIGHTGREEN_COLOR);

                requirements.setCompletedText(SRGame.getInstance()
                        .getString("L_TOURNAMENT_TOP_MENU_TITLE").toUpperCase());


                drawableHorizont.setTint(Color.valueOf("525e48"));
            }
        } else if (status == TournamentStatus.NONE) {

        }
    }

    /**
     * The card's preferred size follows the background image, so pack in updateWidget sizes the
     * card to the chosen background drawable.
     */
    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

    /**
     * A null argument clears both the user tournament and the tournament. Either way updateWidget
     * runs right after, so the card is rebuilt immediately.
     */
    public void setUserTournament(UserTournament userTournament) {
        if (userTournament != null) {
            this.userTournament = userTournament;
            this.tournament = userTournament.getTournament();
        } else {
            this.userTournament = null;
            this.tournament = null;
        }

        updateWidget();
    }

    /**
     * Always drops the user tournament. An IN_PROGRESS tournament set this way therefore shows the
     * not-registered card with the more-info listener.
     */
    public void setTournament(Tournament tournament) {
        this.userTournament = null;
        this.tournament = tournament;

        updateWidget();
    }

    public UserTournament getUserTournament() {
        return userTournament;
    }

    public Tournament getTournament() {
        return tournament;
    }

    /**
     * Replaces any earlier listener. Passing null turns off the moreInfoClicked and
     * continueClicked callbacks, but the more-info bus event still posts.
     */
    public void setListener(TournamentWidgetListener listener) {
        this.listener = listener;
    }

    public static interface TournamentWidgetListener {
        public void moreInfoClicked(TournamentWidget source);

        public void continueClicked(TournamentWidget source);
    }

}
