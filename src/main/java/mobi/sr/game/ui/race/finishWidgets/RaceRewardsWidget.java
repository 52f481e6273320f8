/*
 * Shows the rewards of a finished race in a panel with three stacked parts: a result title, a row
 * of currency, experience and clan-point counters, and a grid of item, upgrade and lootbox icons
 * that fly out from the centre one after another. update passes a RaceAward down to a
 * RewardContainer, and each of its three parts reports whether it has anything to show. Empty
 * parts get zero-height cells and are hidden, while the rest fade in. removeOldReward swaps in a
 * fresh RewardContainer and slides the earlier ones up and out. show, hide and hideNow fade or cut
 * the whole panel and drop those retired containers. Counters tick up from zero through a custom
 * TemporalAction.
 */
package mobi.sr.game.ui.race.finishWidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ItemWidgetBase;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.award.RaceAward;

/**
 * Owns a background and the current reward container; retired containers stay as children in
 * oldRewards until they drift past the top or the panel is hidden.
 */
public class RaceRewardsWidget extends Container {

    /**
     * Fade-in time in seconds for the title, counters and item grid of a reward container.
     */
    private static final float SHOW_ANIMATION_DURATION = 0.5f;
    /**
     * Time in seconds for retired containers to slide up and fade out.
     */
    private static final float REMOVE_OLD_REWARD_ANIMATION_DURATION = 0.5f;

    /**
     * Fixed row heights inside a reward container; the money row drops to zero height when it has
     * nothing to show.
     */
    private static final float MONEY_WIDGET_HEIGHT = 176;
    private static final float TITLE_WIDGET_HEIGHT = 109;

    /**
     * Flight time of one loot icon from the centre to its grid slot, and also the length of its
     * scale-down and fade-in.
     */
    private static final float LOOT_ANIMATION_DURATION = 0.35f;
    /**
     * Stagger between consecutive loot icons: the icon at index 5 starts after 0.5 s.
     */
    private static final float LOOT_DELAY = 0.1f;

    /**
     * Loot grid cell size and gap; one step across or down the grid is 120 + 10 = 130 units.
     */
    private static final float LOOT_ITEM_WIDTH = 120;
    private static final float LOOT_ITEM_HEIGHT = 120;
    private static final float LOOT_ITEM_SPACE = 10;
    /**
     * Icons per grid row before wrapping to the next row below.
     */
    private static final int LOOT_MAX_COLUMNS = 14;

    /**
     * Time for a money counter to count from zero up to its value.
     */
    private static final float MONEY_COUNTER_ANIMATION_DURATION = 0.8f;

    /**
     * Класс анимации для счетчиков
     */
    public static class MoneyWidgetItemAction extends TemporalAction {

        /**
         * Value the counter starts from; begin resets it to zero on every run, so each animation
         * counts up from 0 to end.
         */
        private int start;
        private int end;

        /**
         * Label the action writes to, taken from the action's target in begin; the target must be
         * an AdaptiveLabel or the cast fails.
         */
        private AdaptiveLabel target;

        /**
         * Builds a counter that ends at value after time seconds; it only runs once it is added to
         * a label.
         */
        public static MoneyWidgetItemAction newInstance(int value,
                float time) {
            MoneyWidgetItemAction action = new MoneyWidgetItemAction();
            action.setDuration(time);
            action.end = value;
            return action;
        }

        @Override
        protected void begin() {
            super.begin();
            this.target = (AdaptiveLabel) getTarget();
            this.start = 0;
        }

        @Override
        protected void update(float percent) {
            // Shows the linearly interpolated value truncated to int: with end 1500, percent 0.5
            // gives 750 and percent 1 gives exactly 1500.
            target.setText(SRUtils.formatNumber((int) (start + (end - start) * percent)));
        }
    }

    /**
     * Виджет награды
     */
    private static class MoneyWidgetItem extends Table {

        private Image icon;
        private AdaptiveLabel label;

        /**
         * Pairs a 64 x 64 icon from the common atlas with a centred counter label, size 100 and
         * 225 wide.
         */
        private MoneyWidgetItem(String iconRegion) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            icon = new Image(atlas.findRegion(iconRegion));

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = SRGame.getInstance()
                    .getFontSairaExtraCondencedRegular();
            style.fontColor = ColorSchema.FINISH_WHITE_COLOR;
            style.fontSize = 100;

            label = AdaptiveLabel.newInstance(style);
            label.setAlignment(Align.center);

            add(icon).height(getIconHeight()).width(getIconWidth()).pad(5);
            add(label).width(225).pad(5);
        }

        public int getIconWidth() {
            return 64;
        }

        public int getIconHeight() {
            return 64;
        }

        /**
         * Sets the text at once without animation; used to reset a hidden counter to 0.
         */
        public void setValue(int value) {
            label.setText(SRUtils.formatNumber(value));
        }

        /**
         * Counts the label up from 0 to value over 0.8 s instead of setting the text directly.
         */
        public void setValueAction(int value) {
            label.addAction(MoneyWidgetItemAction.newInstance(value,
                    MONEY_COUNTER_ANIMATION_DURATION));
        }

        /**
         * Tints only the counter text by changing the label style's font colour; the icon and the
         * table's own colour are left as they are.
         */
        @Override
        public void setColor(Color color) {
            label.getStyle().fontColor = color;
        }
    }

    /**
     * Wraps one loot icon with a flash overlay and gives it the pop-in animation that runs when it
     * heads to its slot.
     */
    private static class RewardItem extends Container {

        private Image flash;

        public RewardItem(Container container) {
            TextureAtlas atlas = SRGame.getInstance()
                    .getAtlasByName("Race");
            // Switches the batch blend mode before drawing the flash and restores it afterwards,
            // so actors drawn later use the normal blend.
            flash = new Image(atlas.findRegion("race_reward_flash")) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };
            // The flash starts fully transparent and stays so until show runs its sequence.
            flash.getColor().a = 0;
            flash.setFillParent(true);

            // The wrapped widget and the flash both fill this item, so they follow whatever bounds
            // the grid layout sets.
            container.setFillParent(true);
            addActor(container);
            addActor(flash);
            pack();

            // A centre origin makes the scale-down from 1.5 to 1 in show shrink around the middle
            // of the icon instead of its corner.
            setOrigin(Align.center);
        }

        public RewardItem show() {
            setVisible(true);
            // Jumps at once to 1.5 scale; then the fade-in and the scale back to 1 run together
            // over the loot animation time.
            addAction(Actions.scaleTo(1.5f, 1.5f));
            addAction(Actions.alpha(1, LOOT_ANIMATION_DURATION, Interpolation.sine));
            addAction(Actions.scaleTo(1f, 1f, LOOT_ANIMATION_DURATION,
                    Interpolation.sine));

            // The flash waits until the pop-in is done, then brightens for 0.5 s and fades for 0.5
            // s, so it ends 1.35 s after show.
            flash.addAction(Actions.sequence(
                    Actions.delay(LOOT_ANIMATION_DURATION),
                    Actions.alpha(1, 0.5f),
                    Actions.alpha(0, 0.5f)));

            return this;
        }

        /**
         * Hides immediately; no fade-out animation is used.
         */
        public RewardItem hide() {
            hideNow();
            return this;
        }

        public void showNow() {
            getColor().a = 1;
            setVisible(true);
        }

        public void hideNow() {
            getColor().a = 0;
            setVisible(false);
        }
    }

    /**
     * Lays the loot icons out in a centred grid of at most 14 per row and animates each one from
     * the centre of this widget to its slot.
     */
    private static class RewardWidget extends Container {

        private ArrayList<RewardItem> widgets;
        /**
         * One sound instance shared by every icon of the grid.
         */
        private SRSound blopSound;

        public RewardWidget() {
            widgets = new ArrayList<RewardItem>();
            blopSound = SRGame.getInstance().getSound(SRSounds.RACE_REWARD);
        }

        /**
         * Rebuilds the grid from scratch for one award and returns true only when at least one
         * item, upgrade or lootbox was added. Items are turned into widgets first, then upgrades,
         * then lootboxes, and that order is also the order in which the icons appear.
         */
        public boolean update(List<IItem> items, List<CarUpgrade> upgrades,
                List<Lootbox> lootboxes) {
            // Drops the previous icons and their pending actions before new ones are built.
            clear();

            for (IItem item : items) {

                ItemWidgetBase widget = null;

                // Blueprints show their stack count on the icon; tools use the tools widget.
                if (item.getItemType() == ItemType.BLUEPRINT) {
                    widget = BlueprintWidget.newInstance(Blueprint
                            .create(item));
                    BlueprintWidget blueprintWidget = (BlueprintWidget)widget;
                    blueprintWidget.setVisibleCount(true);
                    blueprintWidget.setCount(item.getCount());
                }
                if (item.getItemType() == ItemType.TOOLS) {
                    widget = ToolsWidget.newInstance(Tools.create(item));
                }

                RewardItem lootWidget = new RewardItem(widget);
                widgets.add(lootWidget);
            }

            for (CarUpgrade upgrade : upgrades) {
                UpgradeWidget upgradeWidget = UpgradeWidget.newInstance(upgrade);
                RewardItem lootWidget = new RewardItem(upgradeWidget);
                widgets.add(lootWidget);
            }

            // The lootbox widget is wrapped in a plain container that it fills, and RewardItem
            // then makes that container fill the item.
            for (Lootbox lootbox : lootboxes) {
                LootboxWidget lootboxWidget = new LootboxWidget()
                        .setLootbox(lootbox);
                lootboxWidget.setFillParent(true);

                Container container = new Container();
                container.addActor(lootboxWidget);

                RewardItem lootWidget = new RewardItem(container);
                widgets.add(lootWidget);
            }

            int x = 0;
            int y = 0;

            // Top row position: with 15 icons the grid height is 250, so yOffset is 130 and the
            // second row lands at 130 - 130 = 0.
            float yOffset = getWidgetsHeight() - LOOT_ITEM_HEIGHT;

            int index = 0;
            for (final RewardItem w : widgets) {
                addActor(w);

                // Each icon stays invisible at alpha 0 until its delayed show action runs.
                w.hideNow();

                // Первоначальная позиция лута, кубышка.
                w.setBounds((getWidth() - LOOT_ITEM_WIDTH) / 2,
                        (getHeight() - LOOT_ITEM_HEIGHT) / 2,
                        LOOT_ITEM_WIDTH,
                        LOOT_ITEM_HEIGHT);

                // Icons start one by one: the one at index 3 waits 0.3 s.
                float delay = LOOT_DELAY * index;
                float duration = LOOT_ANIMATION_DURATION;

                // Left margin that centres the widest row: width 1000 with 3 icons gives (1000 - 3
                // * 130) / 2 = 305, so the icons land at x 305, 435 and 565. Later rows use the
                // same margin as the first row.
                float offsetX = (getWidth() - Math.min(LOOT_MAX_COLUMNS,
                        widgets.size()) * (LOOT_ITEM_WIDTH + LOOT_ITEM_SPACE))
                        / 2;

                // The first sequence moves the icon to column x, row y and, on arrival, stops and
                // replays the shared sound so each landing restarts it.
                w.addAction(Actions.sequence(
                        Actions.delay(delay),
                        Actions.moveTo(offsetX + x
                                * (LOOT_ITEM_WIDTH + LOOT_ITEM_SPACE), yOffset
                                + y * (LOOT_ITEM_HEIGHT + LOOT_ITEM_SPACE),
                                duration,
                                Interpolation.sine),
                        new Action() {

                            @Override
                            public boolean act(float delta) {
                                blopSound.stop();
                                blopSound.play();
                                return true;
                            }
                        }));

                // The second sequence runs alongside the first with the same delay, so the pop-in
                // animation of show plays during the flight.
                w.addAction(Actions.sequence(
                        Actions.delay(delay),
                        new Action() {

                            @Override
                            public boolean act(float delta) {
                                w.show();
                                return true;
                            }
                        }));

                // x counts columns; after 14 it wraps to 0 and y goes down by one, so later rows
                // sit lower on screen.
                x++;
                if (x >= LOOT_MAX_COLUMNS) {
                    y--;
                    x = 0;
                }

                index++;
            }

            if (widgets.size() > 0) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Height of the grid for the current icon count: the number of rows is size / 14 rounded
         * up, and gaps go only between rows. 14 icons give 1 row of 120; 15 give 2 rows, 2 * 120 +
         * 10 = 250; none give 0.
         */
        public float getWidgetsHeight() {
            float maxNumLootItemsInColumn = widgets.size() / LOOT_MAX_COLUMNS
                    + 1;
            // Removes the extra row that the integer division plus one adds when the count fills
            // its last row exactly, including an empty list.
            if (widgets.size() % LOOT_MAX_COLUMNS == 0) {
                maxNumLootItemsInColumn--;
            }
            return maxNumLootItemsInColumn * LOOT_ITEM_HEIGHT
                    + Math.max(maxNumLootItemsInColumn - 1, 0) * LOOT_ITEM_SPACE;
        }

        /**
         * Clears pending actions on each icon before the list is emptied, so no delayed move,
         * sound or show fires for an icon that was removed.
         */
        @Override
        public void clear() {
            super.clear();
            for (RewardItem w : widgets) {
                w.clearActions();
            }
            widgets.clear();
            clearChildren();
        }

        /**
         * Width is always the parent's width, so the grid centring follows the reward container;
         * this widget needs a parent when it is measured.
         */
        @Override
        public float getWidth() {
            return getParent().getWidth();
        }
    }

    /**
     * Green EXP caption followed by the gained amount, both bottom-aligned in their cells.
     */
    private static class ExpWidget extends Table {

        private AdaptiveLabel expLabel;
        private AdaptiveLabel valueLabel;

        public ExpWidget() {
            expLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_EXP")
                            .toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.FINISH_GREEN_COLOR, 50);

            valueLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.FINISH_GREEN_COLOR, 50);

            add(expLabel).expandY().bottom().padRight(25);
            add(valueLabel).expandY().bottom();
        }

        public void update(int exp) {
            // Shows the amount with a plus sign: 250 becomes +250.
            valueLabel.setText(String.format("+%d", exp));
        }
    }

    /**
     * Clan points line in the clan tag colour, shown as the localised caption followed by the
     * points with a plus sign.
     */
    private static class ClanPointsWidget extends Table {

        private AdaptiveLabel valueLabel;

        public ClanPointsWidget() {
            valueLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.CHAT_CLAN_TAG_COLOR, 50);

            add(valueLabel).padLeft(50).expandY().bottom();
        }

        public void update(int clanPoints) {
            valueLabel.setText(String.format("%s +%d", SRGame.getInstance()
                    .getString("L_RACE_RESULT_WIDGET_CLAN"), clanPoints));
        }
    }

    /**
     * One row of result and reward counters. Every cell stays in the table; update widens the ones
     * with something to show and shrinks the others to zero width and padding, so hidden counters
     * take no room in the row.
     */
    private static class MoneyWidget extends Table {

        private MoneyWidgetItem moneyLabel;
        private MoneyWidgetItem goldLabel;
        private MoneyWidgetItem tPointsLabel;
        private MoneyWidgetItem uPointsLabel;
        private MoneyWidgetItem topPointsLabel;
        private ExpWidget expWidget;
        private ClanPointsWidget clanPointsWidget;

        /**
         * Each update call shows at most one of these three labels; they start hidden in
         * zero-width cells.
         */
        private AdaptiveLabel winLabel;
        private AdaptiveLabel loseLabel;
        private AdaptiveLabel breakLabel;


        public MoneyWidget() {

            TextureAtlas atlas = SRGame.getInstance()
                    .getAtlasByName("Race");
            Image bg = new Image(atlas
                    .createPatch("race_reward_widget_money_bg"));
            bg.setFillParent(true);
            addActor(bg);

            moneyLabel = new MoneyWidgetItem("icon_big_money");
            goldLabel = new MoneyWidgetItem("icon_big_dollar");

            tPointsLabel = new MoneyWidgetItem("icon_day_tournament_points");
            uPointsLabel = new MoneyWidgetItem("icon_day_upgrade_points");
            topPointsLabel = new MoneyWidgetItem("icon_day_tournament_points");

            expWidget = new ExpWidget();
            clanPointsWidget = new ClanPointsWidget();

            winLabel = AdaptiveLabel.newInstance(
                    getString("L_RACE_REWARDS_WIDGET_WIN_LABEL").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.ONLINE_RACE_WIN_TEXT, 50);
            winLabel.setVisible(false);

            loseLabel = AdaptiveLabel.newInstance(
                    getString("L_RACE_REWARDS_WIDGET_LOSE_LABEL")
                            .toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.ONLINE_RACE_LOSE_TEXT, 50);
            loseLabel.setVisible(false);

            breakLabel = AdaptiveLabel.newInstance("",
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.ONLINE_RACE_BREAK_TEXT, 50);
            breakLabel.setVisible(false);

            // Zero width keeps the result labels from taking space until update gives the chosen
            // one its preferred width.
            add(winLabel).width(0).padBottom(30);
            add(loseLabel).width(0).padBottom(30);
            add(breakLabel).width(0).padBottom(30);
            add(moneyLabel).expandY().padRight(30).padBottom(30);
            add(goldLabel).expandY().padRight(30).padBottom(30);
            add(uPointsLabel).expandY().padRight(30).padBottom(30);
            add(tPointsLabel).expandY().padRight(30).padBottom(30);
            add(topPointsLabel).expandY().padRight(30).padBottom(30);
            add(expWidget).expandY().padRight(30).padBottom(30);
            add(clanPointsWidget).expandY().padRight(30).padBottom(30);

            pack();
        }

        /**
         * Returns true when anything in the row is visible. In an online race the result label
         * alone is enough, so the row shows even when every counter is zero.
         */
        public boolean update(RaceAward award, Money money, int exp) {
            boolean hasReward = false;

            // Offline awards skip the result labels and the race statistics altogether.
            if (award.getType().isOnline()) {
                switch (award.getResult()) {
                    case WIN:
                        getCell(winLabel).width(winLabel.getPrefWidth())
                                .padRight(30);
                        winLabel.setVisible(true);
                        hasReward = true;
                        if (award.getType().isOnline()) {
                            Statistics.finishOnlineRace();
                        }
                        break;

                    case LOST:
                        getCell(loseLabel).width(loseLabel.getPrefWidth())
                                .padRight(30);
                        loseLabel.setVisible(true);

                        if (award.getType().isOnline()) {
                            Statistics.finishOnlineRace();
                        }

                        hasReward = true;

                        break;

                    // Any result other than WIN or LOST, such as DRAW or NONE, is treated as a
                    // broken race and shows the localised text for its break reason.
                    default:
                        LoadStatus breakReason = award.getBreakReason();

                        if (award.getType().isOnline()) {
                            Statistics.breakOnlineRace(breakReason);
                        }

                        String breakLabelText = "";
                        switch (breakReason) {
                            case TIMEOUT:
                                breakLabelText = "L_RACE_REWARDS_WIDGET_BREAK_TIMEOUT";
                                break;
                            case ABORT_DURING_LOAD:
                                breakLabelText = "L_RACE_REWARDS_WIDGET_BREAK_ABORT_DURING_LOAD";
                                break;
                            case DEFAULT:
                                breakLabelText = "L_RACE_REWARDS_WIDGET_BREAK_DEFAULT";
                                break;
                        }

                        breakLabel.setText(getString(breakLabelText)
                                .toUpperCase());
                        breakLabel.setVisible(true);
                        getCell(breakLabel).width(breakLabel.getPrefWidth())
                                .padRight(30);

                        hasReward = true;

                        break;
                }
            }

            // show is evaluated before the non-short-circuit OR, so each counter is updated and
            // sized even after an earlier one has set hasReward.
            hasReward = show(money.getMoney(), moneyLabel,
                    ColorSchema.MONEY_COLOR)
                    | hasReward;
            hasReward = show(money.getGold(), goldLabel,
                    ColorSchema.GOLD_COLOR)
                    | hasReward;
            hasReward = show(money.getBlueprintPoints(), uPointsLabel,
                    ColorSchema.UPGRADE_POINTS_COLOR)
                    | hasReward;
            hasReward = show(money.getTournamentPoints(), tPointsLabel,
                    ColorSchema.TOURNAMENT_POINTS_COLOR)
                    | hasReward;
            hasReward = show(money.getTopPoints(), topPointsLabel,
                    ColorSchema.TOURNAMENT_POINTS_COLOR)
                    | hasReward;
            hasReward = show(exp, expWidget)
                    | hasReward;
            hasReward = show(award.getClanPoints(), clanPointsWidget)
                    | hasReward;

            return hasReward;
        }

        /**
         * Shows a counter only for a positive value, coloured and counting up; a zero or negative
         * value resets it to 0 and collapses its cell.
         */
        private boolean show(int value, MoneyWidgetItem widget,
                Color fontColor) {
            boolean hasReward = false;
            if (value > 0) {
                hasReward = true;
                widget.setColor(fontColor);

                widget.setValueAction(value);
                getCell(widget).width(widget.getPrefWidth()).padRight(30)
                        .padBottom(30);
                widget.setVisible(true);
            } else {
                widget.setValue(0);
                getCell(widget).width(0).pad(0);
                widget.setVisible(false);
            }

            return hasReward;
        }

        /**
         * Same rule for experience: a positive amount widens and shows the widget, anything else
         * collapses it.
         */
        private boolean show(int exp, ExpWidget widget) {
            boolean hasReward = false;

            if (exp > 0) {

                hasReward = true;

                widget.update(exp);
                getCell(widget).width(widget.getPrefWidth()).padRight(30)
                        .padBottom(30);
                widget.setVisible(true);

            } else {
                widget.update(0);
                getCell(widget).width(0).pad(0);
                widget.setVisible(false);
            }

            return hasReward;
        }

        private boolean show(int points, ClanPointsWidget widget) {
            boolean hasReward = false;

            if (points > 0) {

                hasReward = true;

                widget.update(points);
                getCell(widget).width(widget.getPrefWidth()).padRight(30)
                        .padBottom(30);
                widget.setVisible(true);

            } else {
                widget.update(0);
                getCell(widget).width(0).pad(0);
                widget.setVisible(false);
            }

            return hasReward;
        }

        private String getString(String key) {
            return SRGame.getInstance().getString(key);
        }

    }

    /**
     * Result banner over a background image; its label style is kept and edited so that the colour
     * can change with the result.
     */
    private static class TitleWidget extends Table {

        private Image bg;

        private String winText;
        private String loseText;
        private String drawText;

        private AdaptiveLabel.AdaptiveLabelStyle style;
        private AdaptiveLabel label;

        public TitleWidget() {
            TextureAtlas atlas = SRGame.getInstance()
                    .getAtlasByName("Race");
            bg = new Image(atlas.findRegion("race_title_bg"));
            bg.setFillParent(true);
            addActor(bg);

            winText = SRGame.getInstance()
                    .getString("L_RACE_RESULT_WIDGET_WIN").toUpperCase();
            loseText = SRGame.getInstance()
                    .getString("L_RACE_RESULT_WIDGET_LOST").toUpperCase();
            drawText = SRGame.getInstance()
                    .getString("L_RACE_RESULT_WIDGET_DRAW").toUpperCase();

            style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = SRGame.getInstance().getFontTahoma();
            style.fontSize = 85;
            style.fontColor = ColorSchema.ONLINE_RACE_WIN_TEXT;

            label = AdaptiveLabel.newInstance(style);
            label.setAlignment(Align.center);

            add(label).grow();
        }

        /**
         * Returns false for a NONE result so that the container hides the banner; WIN, DRAW and
         * LOST set the text and colour and return true.
         */
        public boolean update(RaceAward award) {
            RaceType raceType = award.getType();
            String propText;
            switch (raceType) {
                case LONG_RACE:
                    float prop = award.getAwardMulti();
                    // Long races append the award multiplier as a percentage, used only on a win:
                    // 0.5 gives " (50%)".
                    propText = " (" + Math.round(prop * 100) + "%)";
                    break;
                default:
                    propText = "";
                    break;
            }

            switch (award.getResult()) {
                case WIN:
                    label.setText(winText + propText);
                    style.fontColor = ColorSchema.ONLINE_RACE_WIN_TEXT;
                    break;
                case DRAW:
                    label.setText(drawText);
                    style.fontColor = ColorSchema.ONLINE_RACE_WIN_TEXT;
                    break;
                case LOST:
                    label.setText(loseText);
                    style.fontColor = ColorSchema.ONLINE_RACE_LOSE_TEXT;
                    break;
                case NONE:
                    return false;
            }

            // The edited style is set again so the label picks up the new font colour.
            label.setStyle(style);

            return true;
        }
    }

    /**
     * Column of banner, counters and loot grid for one award; the stored cells let update collapse
     * the counter and loot rows to zero height when they are empty.
     */
    private static class RewardContainer extends Table {

        private MoneyWidget moneyWidget;
        private RewardWidget rewardWidget;
        private TitleWidget titleWidget;

        private Cell<MoneyWidget> moneyCell;
        private Cell<RewardWidget> rewardCell;

        public RewardContainer() {
            moneyWidget = new MoneyWidget();
            rewardWidget = new RewardWidget();
            titleWidget = new TitleWidget();

            add(titleWidget).growX().height(TITLE_WIDGET_HEIGHT).row();
            moneyCell = add(moneyWidget).growX().height(MONEY_WIDGET_HEIGHT);
            moneyCell.row();
            rewardCell = add(rewardWidget).growX().top();
        }

        /**
         * Each part decides its own visibility; the reward row height is taken from the grid's
         * computed height so that all icon rows fit.
         */
        public void update(RaceAward award) {
            if (titleWidget.update(award)) {
                showTitleWidget();
            } else {
                hideTitleWidget();
            }

            if (!moneyWidget.update(award, award.getMoney(), award.getExp())) {
                moneyCell.height(0);
                hideMoneyWidget();
            } else {
                moneyCell.height(MONEY_WIDGET_HEIGHT);
                showMoneyWidget();
            }

            if (rewardWidget.update(award.getItems(), award.getCarUpgrades(),
                    award.getLootboxes())) {
                rewardCell.height(rewardWidget.getWidgetsHeight());
                showRewardWidget();
            } else {
                rewardCell.height(0);
                hideRewardWidget();
            }

            // Packs after the cell heights change, so the container's size matches the visible
            // rows before the outer widget positions it.
            pack();
        }

        /**
         * Show methods make a part visible and fade it in from its current alpha; hide methods cut
         * alpha to zero at once, so the next show fades in from transparent.
         */
        private void showTitleWidget() {
            titleWidget.setVisible(true);
            titleWidget.clearActions();
            titleWidget.addAction(Actions.alpha(1, SHOW_ANIMATION_DURATION));
        }

        private void hideTitleWidget() {
            titleWidget.clearActions();
            titleWidget.setVisible(false);
            titleWidget.getColor().a = 0;
        }

        private void showMoneyWidget() {
            moneyWidget.setVisible(true);
            moneyWidget.clearActions();
            moneyWidget.addAction(Actions.alpha(1, SHOW_ANIMATION_DURATION));
        }

        private void hideMoneyWidget() {
            moneyWidget.clearActions();
            moneyWidget.setVisible(false);
            moneyWidget.getColor().a = 0;
        }

        private void showRewardWidget() {
            rewardWidget.clearActions();
            rewardWidget.setVisible(true);
            rewardWidget.addAction(Actions.alpha(1, SHOW_ANIMATION_DURATION));
        }

        private void hideRewardWidget() {
            rewardWidget.clearActions();
            rewardWidget.setVisible(false);
            rewardWidget.getColor().a = 0;
        }

        /**
         * Hides all three parts at once; show calls it before the whole panel fades in.
         */
        private void hide() {
            hideTitleWidget();
            hideMoneyWidget();
            hideRewardWidget();
        }
    }

    /**
     * Vertical shift that layout applies to the centre of the current container.
     */
    private float offsetY;
    /**
     * Retired containers still on screen, oldest first.
     */
    private List<RewardContainer> oldRewards;
    private RewardContainer currentRewardContainer;

    public RaceRewardsWidget() {

        TextureAtlas atlas = SRGame.getInstance()
                .getAtlasByName("Race");
        Image bg = new Image(atlas
                .createPatch("race_reward_widget_bg"));
        bg.setFillParent(true);
        addActor(bg);

        currentRewardContainer = new RewardContainer();
        oldRewards = new ArrayList<RewardContainer>();
        addActor(currentRewardContainer);
    }

    /**
     * Only the current container is centred and stretched to full width here; retired containers
     * keep the positions their slide actions give them.
     */
    @Override
    public void layout() {
        super.layout();
        currentRewardContainer.setWidth(getWidth());
        currentRewardContainer.setPosition(getWidth() / 2, getHeight() / 2
                + offsetY, Align.center);

    }

    public void setCenterOffsetY(float centerOffseY) {
        this.offsetY = centerOffseY;
    }

    /**
     * Retires the current reward container. On the first call, with no retired containers, the
     * current one is only recorded and stays in place. Later calls create a new current container
     * and slide every retired container up by the same distance while fading it out.
     */
    public void removeOldReward() {

        if (oldRewards.size() == 0) {
            oldRewards.add(currentRewardContainer);
            return;
        }

        float yStart = currentRewardContainer.getY();

        if (!oldRewards.contains(currentRewardContainer)) {
            oldRewards.add(currentRewardContainer);
        }

        currentRewardContainer = new RewardContainer();
        addActor(currentRewardContainer);

        // Distance that lifts the current container's bottom just past the top edge: with height
        // 600 and yStart 200 it moves 401, to y 601.
        float distance = getHeight() - yStart + 1;

        // Clearing first drops any unfinished slide, so an older container moves on from wherever
        // it had reached.
        for (RewardContainer rw : oldRewards) {
            rw.clearActions();
            rw.addAction(Actions.moveBy(0, distance,
                    REMOVE_OLD_REWARD_ANIMATION_DURATION, Interpolation.exp5Out));
            rw.addAction(Actions.alpha(0, REMOVE_OLD_REWARD_ANIMATION_DURATION,
                    Interpolation.exp5Out));
        }

        // This is checked before the actions just added have run, so the oldest container is
        // removed only once an earlier slide has already carried it above the top.
        RewardContainer firstRewardContainer = oldRewards.get(0);
        if (firstRewardContainer.getY() > getHeight()) {
            firstRewardContainer.clearActions();
            oldRewards.remove(firstRewardContainer);
            removeActor(firstRewardContainer);
        }
    }

    /**
     * Fills the current container from the award and packs it to its new size.
     */
    public void update(RaceAward award) {
        currentRewardContainer.update(award);
        currentRewardContainer.pack();
    }

    /**
     * Hides the panel immediately and removes every retired container; the current container stays
     * in place.
     */
    public void hideNow() {
        clearActions();
        getColor().a = 0;
        setVisible(false);
        for (RewardContainer rw : oldRewards) {
            rw.clearActions();
            removeActor(rw);
        }

        oldRewards.clear();
    }

    /**
     * Fades the whole panel out over 1 s, then hides it, removes the retired containers and calls
     * the handler if one was given.
     */
    public void hide(final CompleteHandler completeHandler) {
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0, 1f),
                new Action() {

                    @Override
                    public boolean act(float delta) {
                        setVisible(false);
                        for (RewardContainer rw : oldRewards) {
                            removeActor(rw);
                        }

                        oldRewards.clear();

                        if (completeHandler != null) {
                            completeHandler.onComplete();
                        }
                        return true;
                    }
                }));
    }

    /**
     * Blanks the current container and empties its loot grid first, so nothing from an earlier
     * award is visible while the panel fades in over 1 s; the handler, if any, runs after the
     * fade.
     */
    public void show(final CompleteHandler completeHandler) {
        clearActions();
        setVisible(true);
        currentRewardContainer.hide();
        currentRewardContainer.rewardWidget.clear();
        addAction(Actions.sequence(
                Actions.alpha(1, 1f),
                new Action() {

                    @Override
                    public boolean act(float delta) {
                        if (completeHandler != null) {
                            completeHandler.onComplete();
                        }

                        return true;
                    }
                }));
    }
}
