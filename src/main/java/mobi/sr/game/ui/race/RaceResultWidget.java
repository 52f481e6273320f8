/*
 * Builds and animates the end-of-race panel. showRaceResult picks a background from the award
 * result, then fills the root table with rows chosen by race type: a win or loss banner, user and
 * best times, money, experience, separator lines and grids of upgrade and item widgets. A running
 * counter, par, staggers each bonus widget and then the retry and continue buttons, so they pop in
 * one after another with a click sound. The button table sits outside the root layout and is
 * pinned to the bottom-right corner in layout. hideRaceResult clears the rows and hides
 * everything, and each button passes event type 1 on to the single listener.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.Iterator;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.AnimationVisibleManager;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ItemWidgetBase;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.base.SRTextButton.ButtonColor;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.award.RaceAward;

public class RaceResultWidget extends BackgroundTable {

    public interface RaceResultWidgetListener {
        public void retryClicked();

        public void continueClicked();
    }

    /**
     * Duration in seconds of the fade in or out. It is also the base of every staggered pop-in
     * delay, so bonus widgets start after the panel has faded in.
     */
    private static final float SHOW_TIME = 0.25f;
    /**
     * Extra delay added for each earlier widget, which gives the stagger between consecutive
     * pop-ins.
     */
    private static final float SHOW_ITEM_TIME = 0.05f;
    /**
     * Small offset added on top of SHOW_TIME, so with par 0 the first widget starts at 0.25 + 0.01
     * = 0.26 s.
     */
    private static final float SHOW_ITEM_DELAY = 0.01f;

    /* Constants */
    private static final float BONUS_WIDGET_SIZE = 150.0f;

    /* Background */
    private Drawable backgroundBlue;
    /**
     * Paired with backgroundBlue. setBackground uses backgroundBlue for a win or any TIME race,
     * and this one for a loss or draw.
     */
    private Drawable backgroundRed;

    /**
     * Separator images: addSeparator uses the red one after a loss and the blue one after a win.
     */
    private Drawable lineBlue;
    private Drawable lineRed;

    private AdaptiveLabelStyle styleLabel;
    /**
     * Nine-patch section backgrounds, shared by the banner label styles and by the time tables in
     * addResultTime.
     */
    private NinePatchDrawable drawableSectionBgRed;
    private NinePatchDrawable drawableSectionBgBlue;
    private AdaptiveLabelStyle styleLabelBigRed;
    private AdaptiveLabelStyle styleLabelBigBlue;
    private AdaptiveLabelStyle styleLabelBigGreen;
    private AdaptiveLabelStyle styleLabelBigRedBg;
    private AdaptiveLabelStyle styleLabelBigBlueBg;

    private Drawable iconBigMoney;
    private Drawable iconBigDollar;

    /* Buttons */
    private Table tableButtons;
    private SRTextButton buttonRetry;
    private SRTextButton buttonContinue;

    private AnimationVisibleManager animationVisibleManager;

    /* Sound */
    private SRSound blopSound;

    /* Race Award */
    private RaceAward raceAward;

    /* Listener */
    private RaceResultWidgetListener listener;

    /**
     * Конструктор
     */
    public RaceResultWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        DistanceFieldFont fontNeuropol =
                SRGame.getInstance().getFontNeuropol();

        backgroundBlue = new TextureRegionDrawable(
                atlasCommon.findRegion("menu_bg_gray"));
        backgroundRed = new TextureRegionDrawable(
                atlasCommon.findRegion("menu_bg_red"));

        lineBlue = new TextureRegionDrawable(
                atlas.findRegion("race_result_line_blue"));
        lineRed = new TextureRegionDrawable(
                atlas.findRegion("race_result_line_red"));

        styleLabel = new AdaptiveLabelStyle();
        styleLabel.font = fontNeuropol;
        styleLabel.fontColor = Color.WHITE;
        styleLabel.fontSize = 64.0f;

        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.font        = fontNeuropol;
        style.fontSize    = 64.0f;

        drawableSectionBgRed  = new NinePatchDrawable(
                atlasCommon.createPatch("menu_title_bg_orange"));
        drawableSectionBgBlue = new NinePatchDrawable(
                atlasCommon.createPatch("menu_title_bg_blue"));

        // Each big style copies the shared font and size from style and changes only the colour.
        // The Bg variants also add a section background.
        styleLabelBigRed = new AdaptiveLabelStyle(style);
        styleLabelBigRed.fontColor = new Color(0xFFC000FF);

        styleLabelBigBlue = new AdaptiveLabelStyle(style);
        styleLabelBigBlue.fontColor = new Color(0x00F0FFFF);

        styleLabelBigGreen = new AdaptiveLabelStyle(style);
        styleLabelBigGreen.fontColor = new Color(0x00C000FF);

        styleLabelBigRedBg = new AdaptiveLabelStyle(style);
        styleLabelBigRedBg.fontColor  = new Color(0xFFC000FF);
        styleLabelBigRedBg.background = drawableSectionBgRed;

        styleLabelBigBlueBg = new AdaptiveLabelStyle(style);
        styleLabelBigBlueBg.fontColor  = new Color(0x00F0FFFF);
        styleLabelBigBlueBg.background = drawableSectionBgBlue;

        iconBigMoney = new TextureRegionDrawable(
                atlasCommon.findRegion("icon_big_money"));
        iconBigDollar = new TextureRegionDrawable(
                atlasCommon.findRegion("icon_big_dollar"));

        tableButtons = new Table();

        // Both buttons get 8 padding on every side. Continue is added first, so retry always
        // occupies the last cell, which showRaceResult relies on when it puts retry back.
        tableButtons.defaults().pad(8);
        buttonRetry = SRTextButton.newButton(ButtonColor.GREEN,
                SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_RETRY"), 22);
        // Transform lets the scale animation in showRaceResult take effect when the button is
        // drawn.
        buttonRetry.setTransform(true);
        buttonContinue = SRTextButton.newButton(ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_CONTINUE"), 22);
        buttonContinue.setTransform(true);
        tableButtons.add(buttonContinue);
        tableButtons.add(buttonRetry);
        tableButtons.setTransform(true);
        tableButtons.pack();
        // Added as a free actor rather than as a table cell, so layout has to position it by hand.
        addActor(tableButtons);

        // Starts hidden, and act and draw do nothing until showRaceResult makes the widget
        // visible.
        setVisible(false);

        animationVisibleManager = new AnimationVisibleManager(this);

        blopSound = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        // Listeners
        this.addListeners();
    }

    private void addListeners() {

        buttonRetry.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int type, Object... args) {
                // Only event type 1 is forwarded. Any other type from the button is ignored, and
                // so is every event while no listener is set.
                if (type == 1 && listener != null) {
                    listener.retryClicked();
                }
            }
        });

        buttonContinue.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int type, Object... args) {
                if (type == 1 && listener != null) {
                    listener.continueClicked();
                }
            }
        });

        // Show resets alpha to 0 before fading to 1, so a repeated show always fades in from fully
        // transparent. Hide fades out from whatever the current alpha is.
        animationVisibleManager.setAnimator(new AnimationVisibleManager.Animator() {
            @Override
            public Action obtainShowAction(Actor actor) {
                return Actions.sequence(
                        Actions.alpha(0.0f),
                        Actions.alpha(1.0f, SHOW_TIME, Interpolation.exp10));
            }

            @Override
            public Action obtainHideAction(Actor actor) {
                return Actions.alpha(0.0f, SHOW_TIME, Interpolation.exp10);
            }
        });

    }

    /**
     * Создание экземпляра виджета
     *
     * @return экземпляр виджета
     */
    public static RaceResultWidget newInstance() {
        return new RaceResultWidget();
    }

    /**
     * Обновление состояния актера
     *
     * @param delta Время, прошедшее между кадрами
     */
    @Override
    public void act(float delta) {
        // Skipping act while hidden also pauses every queued delay and scale action on the
        // children, so staggered pop-ins don't advance while the panel is invisible.
        if (isVisible()) {
            super.act(delta);
        }
    }

    /**
     * Отрисовка актера
     *
     * @param batch Batch, которым рисуем
     * @param parentAlpha Значение альфа канала родителя
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        // Pins the button table to the bottom-right corner, with x = widget width minus button
        // table width and y = 0. For example, a 1280-wide widget with a 500-wide button table
        // places the buttons at x 780.
        tableButtons.setPosition(width - tableButtons.getWidth(), 0.0f);
    }

    public RaceAward getRaceAward() {
        return raceAward;
    }

    /**
     * Отображение результата заезда
     *
     * @param raceAward - результат заезда
     */
    public void showRaceResult(RaceAward raceAward, float time) {
        // The widget is made visible and starts fading in before any rows are built. The award is
        // stored even when it is null, in which case getRaceAward returns null.
        setVisible(true);
        animationVisibleManager.show();
        this.raceAward = raceAward;

        if (raceAward != null) {
            setBackground(raceAward);

            // addSeparator tracks whether something has been added that a separator line should
            // follow. par counts the widgets already scheduled and sets the delay of the next
            // pop-in.
            boolean addSeparator = true;
            int par = 0;

            // Tournament results show only the banner. The listed time-based types show times,
            // plus money if there is any. Other online types show times only when a user time was
            // recorded. Every remaining type shows the reward breakdown below.
            if (raceAward.getType() == RaceType.TOURNAMENT) {
                addResultLabel(raceAward);
            } else if (raceAward.getType() == RaceType.POINTS
                    || raceAward.getType() == RaceType.TIME
                    || raceAward.getType() == RaceType.TEST804
                    || raceAward.getType() == RaceType.TEST402
                    || raceAward.getType() == RaceType.CHAT
                    || raceAward.getType() == RaceType.SHADOW
                    || raceAward.getType() == RaceType.TESTOFFROAD) {
                addResultTime(raceAward);
                if (!SRUtils.moneyIsZero(raceAward.getMoney()))
                    addMoney(raceAward.getMoney());
            } else if (raceAward.getType().isOnline()) {
                if (raceAward.getUserTime() > 0) {
                    addResultTime(raceAward);
                }
            } else {
                // Challenge races also show their times before the reward list.
                if (raceAward.getType() == RaceType.CHALLENGE) {
                    addResultTime(raceAward);
                }

                // With no money, the first separator is suppressed unless experience is added,
                // which turns it back on.
                if (!SRUtils.moneyIsZero(raceAward.getMoney()))
                    addMoney(raceAward.getMoney());
                else
                    addSeparator = false;

                if (raceAward.getExp() > 0) {
                    addLabel("%s %d",
                            SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_EXP"),
                            raceAward.getExp());
                    addSeparator = true;
                }

                // Upgrades always set addSeparator afterwards, so any items that follow are
                // divided from them by a line.
                if (!raceAward.getCarUpgrades().isEmpty()) {
                    if (addSeparator)
                        addSeparator(raceAward.getResult());

                    addSeparator = true;
                    // par comes back advanced by the number of upgrade widgets, so the items
                    // continue the same stagger.
                    par = addUpgrades(raceAward.getCarUpgrades(), par);
                }

                if (!raceAward.getItems().isEmpty()) {
                    if (addSeparator)
                        addSeparator(raceAward.getResult());

                    par = addItems(raceAward.getItems(), par);
                }
            }

            // Retry pops in after all bonus widgets, and par is then advanced so continue appears
            // one step later. With no bonuses, retry appears at 0.26 s and continue at 0.05 + 0.26
            // = 0.31 s.
            if (this.raceAward.isCanRepeat()) {
                // A previous show without repeat will have removed retry from its cell.
                if (buttonRetry.getParent() == null) {
                    // Back into the cell it was removed from, which removeActor leaves empty.
                    tableButtons.getCells().peek().setActor(buttonRetry);
                    tableButtons.pack();
                }
                // Hidden and at scale 0 until the delayed sequence makes it visible and swings it
                // up to full size over 0.25 s.
                buttonRetry.setVisible(false);
                buttonRetry.setOrigin(Align.center);
                buttonRetry.setScale(0.0f);
                buttonRetry.addAction(
                        Actions.delay(par * SHOW_ITEM_TIME + (SHOW_TIME + SHOW_ITEM_DELAY),
                                Actions.sequence(Actions.visible(true),
                                        Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.swingOut))));
                par++;
            } else {
                // Removing retry and repacking shrinks the button table, so continue sits alone in
                // the corner.
                buttonRetry.setVisible(false);
                tableButtons.removeActor(buttonRetry);
                tableButtons.pack();
            }

            buttonContinue.setVisible(false);
            buttonContinue.setOrigin(Align.center);
            buttonContinue.setScale(0.0f);
            buttonContinue.addAction(
                    Actions.delay(par * SHOW_ITEM_TIME + (SHOW_TIME + SHOW_ITEM_DELAY),
                            Actions.sequence(Actions.visible(true),
                                    Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.swingOut))));
        } else {
            // With no award, the content rows are cleared and retry is hidden.
            setEmpty();
            getRoot().clear();
            buttonRetry.setVisible(false);
        }
    }

    /**
     * Clears the content rows and hides both buttons and the widget. The next showRaceResult
     * rebuilds everything from the award it is given.
     */
    public void hideRaceResult() {
        animationVisibleManager.hide();
        setEmpty();
        getRoot().clear();
        buttonContinue.setVisible(false);
        buttonRetry.setVisible(false);
        setVisible(false);
    }

    /**
     * Chooses the panel background: WIN or a TIME race gives the blue drawable, and LOST or DRAW
     * gives the red one. Any other result passes null to setDrawable.
     */
    private void setBackground(RaceAward award) {
        Drawable bg = null;

        if (award.getResult() == RaceResult.WIN || award.getType() == RaceType.TIME) {
            bg = backgroundBlue;
        } else if (award.getResult() == RaceResult.LOST
                    || award.getResult() == RaceResult.DRAW) {
            bg = backgroundRed;
        }

        setDrawable(bg);
    }

    /**
     * Adds a centred, full-width banner spanning both root columns. A win gets the WIN text in the
     * blue section style, and a loss or draw gets the LOST text in the red one.
     */
    private void addResultLabel(RaceAward award) {
        AdaptiveLabel label = null;
        AdaptiveLabelStyle style = null;
        String text = null;

        if (award.getResult() == RaceResult.WIN) {
            style = styleLabelBigBlueBg;
            text  = SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_WIN");
        } else if (award.getResult() == RaceResult.LOST
                || award.getResult() == RaceResult.DRAW) {
            style = styleLabelBigRedBg;
            text  = SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_LOST");
        }

        label = AdaptiveLabel.newInstance(text, style);
        label.setAlignment(Align.center);

        Table root = getRoot();
        root.add(label).growX().colspan(2).row();
    }

    /**
     * Builds a two-column table of icon and amount, with one row for soft money and one for gold,
     * each added only when above zero. flag stays true while no money row has been added, so a
     * lone gold row gets no top gap, and when both appear the gold row sits 24 below.
     */
    private void addMoney(Money money) {
        Image image = null;
        AdaptiveLabel labelRe = null;
        Table root = getRoot();
        Cell cell = null;
        Table tableMoney = new Table();
        boolean flag = true;

        if (money.getMoney() > 0) {
            flag = false;
            image = new Image();
            image.setDrawable(iconBigMoney);

            labelRe = AdaptiveLabel.newInstance(styleLabel);
            labelRe.setValueFormat(money.getMoney());

            cell = tableMoney.add(image);
            cell.padRight(32.0f);
            tableMoney.add(labelRe).right().row();
        }

        if (money.getGold() > 0) {
            image = new Image();
            image.setDrawable(iconBigDollar);

            labelRe = AdaptiveLabel.newInstance(styleLabel);
            labelRe.setValueFormat(money.getGold());

            cell = tableMoney.add(image);
            float space = 24.0f;
            if (flag)
                space = 0.0f;
            cell.padRight(32.0f).padTop(space);
            tableMoney.add(labelRe).right().padTop(space).row();
        }

        // Added even when both amounts are zero, as an empty table. Callers skip the call when
        // SRUtils reports zero money.
        root.add(tableMoney).colspan(2).row();
    }

    /**
     * The label fills a root row spanning both columns, the same span every other row uses.
     */
    private void addLabel(String text) {
        AdaptiveLabel label = AdaptiveLabel.newInstance(text, styleLabel);
        Table root = getRoot();
        root.add(label).colspan(2).row();
    }

    /**
     * Formats with String.format before creating the label. For example, "%s %d" with the
     * experience caption and 120 gives the caption, a space and 120.
     */
    private void addLabel(String format, Object... args) {
        AdaptiveLabel label = AdaptiveLabel.newInstance(
                String.format(format, args), styleLabel);
        Table root = getRoot();
        root.add(label).colspan(2).row();
    }

    /**
     * A DRAW result leaves the image without a drawable, so only the 32 top and bottom padding
     * shows.
     */
    private void addSeparator(RaceResult result) {
        final Image image = new Image();

        if (result == RaceResult.LOST) {
            image.setDrawable(lineRed);
        } else if (result == RaceResult.WIN) {
            image.setDrawable(lineBlue);
        }

        Table root = getRoot();
        root.add(image).padBottom(32.0f).padTop(32.0f).colspan(2).row();
    }

    /**
     * Lays upgrades out in rows of ten. Cell.getColumn is zero-based, so the tenth widget in a row
     * reports column 9; at that point the row table is flushed into root and a new one is started.
     * For 23 upgrades this gives rows of 10, 10 and 3. The returned par is advanced by one for
     * each widget.
     */
    private int addUpgrades(List<CarUpgrade> upgrades, int par) {
        Table table = null;

        Iterator<CarUpgrade> iterator = upgrades.iterator();
        while (iterator.hasNext()) {
            CarUpgrade upgrade = iterator.next();
            UpgradeWidget widget = UpgradeWidget.newInstance(upgrade);
            widget.setOrigin(BONUS_WIDGET_SIZE / 2.0f, BONUS_WIDGET_SIZE / 2.0f);
            widget.setScale(0.0f);
            // Two actions share one delay: one scales the widget up, and the other plays the click
            // at the same moment. With par 2 both fire at 2 × 0.05 + 0.26 = 0.36 s.
            widget.addAction(Actions.delay(par * SHOW_ITEM_TIME + (SHOW_TIME + SHOW_ITEM_DELAY),
                    Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.swingOut)));
            widget.addAction(Actions.delay(par * SHOW_ITEM_TIME + (SHOW_TIME + SHOW_ITEM_DELAY), new Action() {
                // Returning true ends the action after its first act call, so the sound plays once
                // per widget.
                @Override
                public boolean act(float delta) {
                    // Stopping first restarts the sound for each widget instead of layering it.
                    blopSound.stop();
                    blopSound.play();
                    return true;
                }
            }));
            par++;

            if (table == null) {
                table = new Table();
                table.defaults().pad(8).size(BONUS_WIDGET_SIZE);
            }

            Cell cell = table.add(widget);
            if (cell.getColumn() == 9) {
                Table root = getRoot();
                root.add(table).colspan(2).row();
                table = null;
            }
        }

        // Flushes the last partial row. An empty list adds nothing.
        if (table != null) {
            Table root = getRoot();
            root.add(table).colspan(2).row();
        }

        return par;
    }

    /**
     * Uses the same grid and stagger as addUpgrades, but only blueprint and tools items get a
     * widget. Other item types are skipped without advancing par or taking a cell.
     */
    private int addItems(List<IItem> items, int par) {
        Table table = null;

        Iterator<IItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            IItem item = iterator.next();
            ItemWidgetBase baseWidget = null;

            if (item.getItemType() == ItemType.BLUEPRINT) {
                Blueprint blueprint = Blueprint.create(item);
                BlueprintWidget blueprintWidget = BlueprintWidget.newInstance(blueprint);
                baseWidget = blueprintWidget;
                // Shows the item count on the widget.
                blueprintWidget.setVisibleCount(true);
            } else if (item.getItemType() == ItemType.TOOLS) {
                Tools tools = Tools.create(item);
                ToolsWidget tools_widget = ToolsWidget.newInstance(tools);
                baseWidget = tools_widget;
                tools_widget.setVisibleCount(true);
            }

            if (baseWidget != null) {
                baseWidget.setOrigin(BONUS_WIDGET_SIZE / 2.0f, BONUS_WIDGET_SIZE / 2.0f);
                baseWidget.setScale(0.0f);
                baseWidget.addAction(Actions.delay(par * SHOW_ITEM_TIME + (SHOW_TIME + SHOW_ITEM_DELAY),
                        Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.swingOut)));
                baseWidget.addAction(Actions.delay(par * SHOW_ITEM_TIME + (SHOW_TIME + SHOW_ITEM_DELAY), new Action() {
                    @Override
                    public boolean act(float delta) {
                        blopSound.stop();
                        blopSound.play();
                        return true;
                    }
                }));
                par++;

                if (table == null) {
                    table = new Table();
                    table.defaults().pad(8).size(BONUS_WIDGET_SIZE);
                }

                Cell cell = table.add(baseWidget);
                if (cell.getColumn() == 9) {
                    Table root = getRoot();
                    root.add(table).colspan(2).row();
                    table = null;
                }
            }
        }

        if (table != null) {
            Table root = getRoot();
            root.add(table).colspan(2).row();
        }

        return par;
    }

    /**
     * Builds a two-column table of caption and formatted time, with uniform column widths, the
     * caption right-aligned and the value left-aligned. The section background is blue on a win
     * and red for any other result.
     */
    private void addResultTime(RaceAward award) {
        NinePatchDrawable drawableSectionBg;
        if (award.getResult() == RaceResult.WIN) {
            drawableSectionBg = drawableSectionBgBlue;
        } else {
            drawableSectionBg = drawableSectionBgRed;
        }

        Table table = new Table();
        table.setBackground(drawableSectionBg);
        table.defaults().padTop(16.0f).padBottom(16.0f);
        table.defaults().expandX().uniformX();

        AdaptiveLabelStyle userTimeStyle;
        // The user time is green only when strictly below the best time. For example, user 1230
        // against best 1280 is green, while equal times fall through to blue on a win or red
        // otherwise.
        if (award.getUserTime() < award.getBestTime()) {
            userTimeStyle = styleLabelBigGreen;
        } else if (award.getResult() == RaceResult.WIN) {
            userTimeStyle = styleLabelBigBlue;
        } else {
            userTimeStyle = styleLabelBigRed;
        }

        AdaptiveLabelStyle bestTimeStyle;
        if (award.getResult() == RaceResult.WIN) {
            bestTimeStyle = styleLabelBigBlue;
        } else {
            bestTimeStyle = styleLabelBigRed;
        }

        AdaptiveLabel userTimeLabel =
                AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                        "L_RACE_RESULT_WIDGET_USER_TIME"), userTimeStyle);
        userTimeLabel.setAlignment(Align.right);

        AdaptiveLabel userTimeLabelRe = AdaptiveLabel.newInstance(userTimeStyle);
        userTimeLabelRe.setAlignment(Align.left);
        userTimeLabelRe.setText(SRUtils.formatTimeMinSecMilsec(award.getUserTime()));

        table.add(userTimeLabel).padRight(24.0f).right();
        table.add(userTimeLabelRe).left().row();

        // The best-time row appears only when a best time above zero exists.
        if (award.getBestTime() > 0) {
            AdaptiveLabel bestTimeLabel =
                    AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                            "L_RACE_RESULT_WIDGET_BEST_TIME"), bestTimeStyle);
            bestTimeLabel.setAlignment(Align.right);
            AdaptiveLabel bestTimeLabelRe = AdaptiveLabel.newInstance(bestTimeStyle);
            bestTimeLabelRe.setAlignment(Align.left);
            bestTimeLabelRe.setText(SRUtils.formatTimeMinSecMilsec(award.getBestTime()));
            table.add(bestTimeLabel).padRight(24.0f).right();
            table.add(bestTimeLabelRe).left();
        }

        Table root = getRoot();
        root.add(table).growX().colspan(2).row();

        // A lost challenge gets an extra red row with the track time, using the same section
        // background as the table above it.
        if (award.getResult() == RaceResult.LOST && award.getType() == RaceType.CHALLENGE) {
            table = new Table();
            table.setBackground(drawableSectionBg);
            table.defaults().padTop(16.0f).padBottom(16.0f);
            table.defaults().expandX().uniformX();

            AdaptiveLabel trackTimeLabel =
                    AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                            "L_RACE_RESULT_WIDGET_TRACK_TIME"), styleLabelBigRed);
            trackTimeLabel.setAlignment(Align.right);
            AdaptiveLabel trackTimeLabelRe = AdaptiveLabel.newInstance(styleLabelBigRed);
            trackTimeLabelRe.setAlignment(Align.left);
            trackTimeLabelRe.setText(SRUtils.formatTimeMinSecMilsec(award.getTrackTime()));

            table.add(trackTimeLabel).padRight(24.0f).right();
            table.add(trackTimeLabelRe).left();

            root = getRoot();
            root.add(table).growX().colspan(2).row();
        }
    }

    /**
     * Replaces any earlier listener, and null silences both buttons.
     */
    public void setListener(RaceResultWidgetListener listener) {
        this.listener = listener;
    }
}
