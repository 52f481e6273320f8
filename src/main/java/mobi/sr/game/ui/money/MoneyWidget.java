/*
 * Shows a Money amount as a grid of icon-and-number items, one item per currency held in a field.
 * setPrice, or setPrice(min, max) for ranges, rebuilds the table each time. Every item gets its
 * value, the items that pass the visibility rules are collected in a fixed order and given the
 * widest item's preferred width, and they are placed row by row into the grid that Dimension
 * describes, with narrow gap cells between neighbours. setPriceAction animates toward a new
 * amount: a TemporalAction recomputes an in-between Money every frame and feeds it to the same
 * rebuild. MoneyWidgetStyle supplies the icons, text colours, font and sizes, and update
 * re-applies the sizes after they change.
 */
package mobi.sr.game.ui.money;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.money.Money;

public class MoneyWidget extends Table {

    /**
     * Per-currency icon and text colour, plus the font and sizes that every item shares. iconSize
     * starts at 0 and fontAlign at Align.right unless a preset sets them.
     */
    public static class MoneyWidgetStyle {

        public Drawable iconMoney;
        public Drawable iconDollar;
        public Drawable iconTournamentPoints;
        public Drawable iconTopPoints;
        public Drawable iconUpgradePoints;
        public Drawable iconFuelPoints;
        public Drawable iconExpPoints;

        public Color fontColorMoney;
        public Color fontColorDollar;
        public Color fontColorTournamentPoints;
        public Color fontColorTopPoints;
        public Color fontColorUpgradePoints;
        public Color fontColorFuelPoints;
        public Color fontColorExpPoints;

        public float iconSize = 0.0f;
        public float fontSize;
        public int fontAlign = Align.right;

        public Color fontColorNotEnough;

        public DistanceFieldFont font;

        public Drawable background;

        /**
         * Looks up each icon by region name in the common atlas from SRGame and takes each colour
         * from ColorSchema. The caller only chooses the font, the icon size and the font size, so
         * SRGame must already be initialised.
         */
        private static MoneyWidgetStyle newDefaultStyle(DistanceFieldFont font, float iconSize, float fontSize) {

            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            MoneyWidgetStyle style = new MoneyWidgetStyle();

            style.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("icon_money_active"));
            style.iconDollar = new TextureRegionDrawable(atlasCommon.findRegion("icon_dollar_active"));
            style.iconTournamentPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_tournament_points_active"));
            style.iconTopPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_top_points_active"));
            style.iconUpgradePoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_upgrade_points_active"));
            style.iconFuelPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_fuel_currency"));
            style.iconExpPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_exp"));

            style.font = font;
            style.iconSize = iconSize;
            style.fontSize = fontSize;

            style.fontColorMoney = ColorSchema.MONEY_COLOR;
            style.fontColorDollar = ColorSchema.GOLD_COLOR;
            style.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
            style.fontColorTopPoints = ColorSchema.TOP_POINTS_COLOR;
            style.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
            style.fontColorFuelPoints = ColorSchema.FUEL_POINTS_COLOR;
            style.fontColorExpPoints = ColorSchema.EXP_POINTS_COLOR;

            style.fontColorNotEnough = new Color(-1003025153);

            return style;
        }

        /**
         * Presets differ only in font and sizes: Saira uses icons 36 and text 48, Century Gothic
         * uses icons 36 and text 32, and Micra Bold takes both sizes from the caller.
         */
        public static MoneyWidgetStyle newSairaDefault() {
            return newDefaultStyle(SRGame.getInstance().getFontSairaExtraCondencedRegular(), 36.0f, 48.0f);
        }

        public static MoneyWidgetStyle newCenturyGothicDefault() {
            return newDefaultStyle(SRGame.getInstance().getFontCenturyGothicRegular(), 36.0f, 32.0f);
        }

        public static MoneyWidgetStyle newMicraBoldDefault(float iconSize, float fontSize) {
            return newDefaultStyle(SRGame.getInstance().getFontMicraBold(), iconSize, fontSize);
        }
    }

    /**
     * Runs for a set duration. On every frame libGDX's TemporalAction calls update with a percent
     * that goes from 0 to 1, and the action pushes the in-between amount into its MoneyWidget
     * target.
     */
    private static class MoneyWidgetAction extends TemporalAction {

        private Money start;
        private Money end;
        private MoneyWidget target;

        public static MoneyWidgetAction newInstance(Money start, Money end,
                float dur) {
            MoneyWidgetAction action = new MoneyWidgetAction();
            action.setDuration(dur);
            action.start = start;
            action.end = end;
            return action;
        }

        @Override
        protected void begin() {
            super.begin();
            // The target is cast once, when the action starts, so the action can only be attached
            // to a MoneyWidget.
            target = (MoneyWidget) getTarget();
        }

        @Override
        protected void update(float percent) {
            try {
                // Copies are taken every frame because spend and add are called on the objects
                // themselves, and the stored start and end have to stay unchanged for later
                // frames. end becomes end minus start, is scaled by percent and is added to start;
                // for money 100 to 300 at percent 0.25 that gives 100 + 200 × 0.25 = 150.
                Money start = Money.duplicate(this.start);
                Money end = Money.duplicate(this.end);
                end.spend(start);
                start.add(end.scaleBy(percent));

                target.setInternalPrice(start);
            } catch (GameException e) {
                e.printStackTrace();
            }
        }
    }

    private MoneyWidgetStyle style;

    /**
     * One item per currency is built once in the constructor. Each rebuild re-adds a subset of
     * these same items instead of creating new ones.
     */
    private MoneyWidgetItem money;
    private MoneyWidgetItem gold;
    private MoneyWidgetItem upgrade;
    private MoneyWidgetItem tournament;
    private MoneyWidgetItem top;
    private MoneyWidgetItem fuel;
    private MoneyWidgetItem exp;

    /**
     * The last non-null amount shown, or the minimum for a range. It stays null until the first
     * non-null price and is what setDimension and setPriceAction start from.
     */
    private Money price;

    private Dimension dimension;
    /**
     * The visible items in display order. The list is created on the first rebuild and cleared and
     * reused after that.
     */
    private List<MoneyWidgetItem> items;

    /**
     * showZero and showNegative apply to every currency through checkValue. showZeroMoney,
     * showZeroGold and showZeroTournament force their own item to show whatever its value. signed
     * adds "+" to positive single values.
     */
    private boolean showZero;
    private boolean showNegative;
    private boolean showZeroMoney;
    private boolean showZeroGold;
    private boolean showZeroTournament;
    private boolean signed;

    protected MoneyWidget(MoneyWidgetStyle style) {
        this.style = style;

        this.dimension = new Dimension();

        this.money = new MoneyWidgetItem(style.iconMoney,
                style.fontColorMoney, style.fontSize, style.iconSize, style.font);

        this.gold = new MoneyWidgetItem(style.iconDollar,
                style.fontColorDollar, style.fontSize, style.iconSize, style.font);

        this.upgrade = new MoneyWidgetItem(style.iconUpgradePoints,
                style.fontColorUpgradePoints, style.fontSize, style.iconSize, style.font);

        this.tournament = new MoneyWidgetItem(style.iconTournamentPoints,
                style.fontColorTournamentPoints, style.fontSize, style.iconSize, style.font);

        this.top = new MoneyWidgetItem(style.iconTopPoints,
                style.fontColorTopPoints, style.fontSize, style.iconSize, style.font);

        this.fuel = new MoneyWidgetItem(style.iconFuelPoints,
                style.fontColorFuelPoints, style.fontSize, style.iconSize, style.font);

        this.exp = new MoneyWidgetItem(style.iconExpPoints,
                style.fontColorExpPoints, style.fontSize, style.iconSize, style.font);

        // All display flags start out false, so by default only positive values appear, without a
        // sign.
        setSigned(false);
        setShowNegative(false);
        setShowZero(false);
    }

    /**
     * Sizes below 1 become 1. The new grid is applied straight away by rebuilding with the stored
     * price, which stops any running animation.
     */
    public void setDimension(int width, int height, boolean hFirst) {
        width = width <= 0 ? 1 : width;
        height = height <= 0 ? 1 : height;

        int cells = width * height;

        // Grow the grid to at least 5 cells along the chosen axis
        if (cells < 5) {
            // With (1, 1, true) there is 1 cell, so the width grows by 4 and the grid becomes one
            // row of five. With (2, 2, false) there are 4 cells, so the height grows by 1 and the
            // grid becomes 2 × 3.
            if (hFirst) {
                width += 5 - cells;
            } else {
                height += 5 - cells;
            }
        }

        dimension.setWidth(width);
        dimension.setHeight(height);
        setPrice(price);
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isShowNegative() {
        return showNegative;
    }

    public void setShowNegative(boolean showNegative) {
        this.showNegative = showNegative;
    }

    public boolean isShowZero() {
        return showZero;
    }

    public void setShowZero(boolean showZero) {
        this.showZero = showZero;
    }

    public void setShowZeroMoney(boolean showZeroMoney) {
        this.showZeroMoney = showZeroMoney;
    }

    public void setShowZeroGold(boolean showZeroGold) {
        this.showZeroGold = showZeroGold;
    }

    public void setShowZeroTournament(boolean showZeroTournament) {
        this.showZeroTournament = showZeroTournament;
    }

    /**
     * Copies the style's current icon and font sizes into every item and then repacks. Call it
     * after changing those fields on the shared style object.
     */
    public void update() {
        money.setIconSize(style.iconSize);
        gold.setIconSize(style.iconSize);
        upgrade.setIconSize(style.iconSize);
        tournament.setIconSize(style.iconSize);
        top.setIconSize(style.iconSize);
        fuel.setIconSize(style.iconSize);
        exp.setIconSize(style.iconSize);

        money.setFontSize(style.fontSize);
        gold.setFontSize(style.fontSize);
        upgrade.setFontSize(style.fontSize);
        tournament.setFontSize(style.fontSize);
        top.setFontSize(style.fontSize);
        fuel.setFontSize(style.fontSize);
        exp.setFontSize(style.fontSize);

        pack();
        invalidate();
    }

    public static MoneyWidget newInstance(MoneyWidgetStyle style) {
        return new MoneyWidget(style);
    }

    /**
     * The animation runs over 0.5 seconds from the current price, or from Money.create() when
     * there is none yet. Each frame stores its in-between amount as the price, so a second call
     * made mid-animation starts from the amount last shown.
     */
    public void setPriceAction(Money end) {
        clearActions();
        Money start = getPrice();
        addAction(MoneyWidgetAction.newInstance(
                start == null ? Money.create() : start, end, 0.5f));
    }

    /**
     * Stops any animation and rebuilds at once. A null price empties the table but leaves getPrice
     * returning the previous amount.
     */
    public void setPrice(Money price) {
        clearActions();
        setInternalPrice(price);
    }

    /**
     * When Money.checkEquals finds the two bounds equal, the price is shown as one amount;
     * otherwise every item shows a min–max range.
     */
    public void setPrice(Money min, Money max) {
        if (Money.checkEquals(min, max)) {
            setPrice(min);
        } else {
            clearActions();
            setInternalPrice(min, max);
        }
    }

    /**
     * Removes every cell first, so each call rebuilds the whole layout from scratch.
     */
    private void setInternalPrice(Money price) {
        clearChildren();
        if (price == null) {
            return;
        }

        this.price = price;

        money.setValue(price.getMoney(), signed);
        gold.setValue(price.getGold(), signed);
        upgrade.setValue(price.getBlueprintPoints(), signed);
        tournament.setValue(price.getTournamentPoints(), signed);
        top.setValue(price.getTopPoints(), signed);
        fuel.setValue(price.getFuelPoints(), signed);
        exp.setValue(price.getExpPoints(), signed);

        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        // The order of these checks fixes the display order: money, gold, upgrade, tournament,
        // top, fuel, exp. Only money, gold and tournament can be forced to show by their own
        // flags.
        if (checkValue(money.getValue()) || showZeroMoney) {
            items.add(money);
        }
        if (checkValue(gold.getValue()) || showZeroGold) {
            items.add(gold);
        }

        if (checkValue(upgrade.getValue())) {
            items.add(upgrade);
        }

        if (checkValue(tournament.getValue()) || showZeroTournament) {
            items.add(tournament);
        }

        if (checkValue(top.getValue())) {
            items.add(top);
        }

        if (checkValue(fuel.getValue())) {
            items.add(fuel);
        }

        if (checkValue(exp.getValue())) {
            items.add(exp);
        }

        // Every cell gets the widest item's preferred width as its minimum, so the columns line up
        // whichever currencies are shown.
        float cellWidth = 0.0f;

        for (int i = 0; i < items.size(); i++) {
            if (cellWidth < items.get(i).getPrefWidth()) {
                cellWidth = items.get(i).getPrefWidth();
            }
        }

        int index = 0;

        // The grid is filled row by row and stops once the items run out. Items beyond width ×
        // height are not added: seven visible items in a 5 × 1 grid show only the first five, and
        // before setDimension is called the 1 × 1 grid shows only the first.
        for (int height = 0; height < dimension.getHeight() && index < items.size(); height++) {
            for (int width = 0; width < dimension.getWidth() && index < items.size(); width++) {
                add(items.get(index)).minWidth(cellWidth).growX();
                index++;
                if (longerRow(width, dimension.getWidth(), index, items.size())) {
                    // A gap cell follows every item but a row's last and the last one. With
                    // iconSize 36 it is about 10 wide.
                    add().width(style.iconSize * 0.2778f);
                }
            }
            // A row is closed after each filled row, including the last. The final pack then sizes
            // the table to its content.
            row();
        }

        pack();
    }

    private void setInternalPrice(Money min, Money max) {
        clearChildren();
        if (min == null) {
            return;
        }

        // Only the minimum is kept, so a later setDimension or setPriceAction works from min and
        // not from the range.
        this.price = min;

        // Each item orders its own pair and falls back to single form when the two ends are equal,
        // so a currency whose bounds are swapped still reads low to high.
        money.setValue(min.getMoney(), max.getMoney());
        gold.setValue(min.getGold(), max.getGold());
        upgrade.setValue(min.getBlueprintPoints(), max.getBlueprintPoints());
        tournament.setValue(min.getTournamentPoints(), max.getTournamentPoints());
        top.setValue(min.getTopPoints(), max.getTopPoints());
        fuel.setValue(min.getFuelPoints(), max.getFuelPoints());
        exp.setValue(min.getExpPoints(), max.getExpPoints());

        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        // Range items use checkValues instead of checkValue. The same three flags can still force
        // money, gold and tournament to show.
        if (checkValues(money.getValueMin(), money.getValueMax()) || showZeroMoney) {
            items.add(money);
        }
        if (checkValues(gold.getValueMin(), gold.getValueMax()) || showZeroGold) {
            items.add(gold);
        }

        if (checkValues(upgrade.getValueMin(), upgrade.getValueMax())) {
            items.add(upgrade);
        }

        if (checkValues(tournament.getValueMin(), tournament.getValueMax()) || showZeroTournament) {
            items.add(tournament);
        }

        if (checkValues(top.getValueMin(), top.getValueMax())) {
            items.add(top);
        }

        if (checkValues(fuel.getValueMin(), fuel.getValueMax())) {
            items.add(fuel);
        }

        if (checkValues(exp.getValueMin(), exp.getValueMax())) {
            items.add(exp);
        }

        float cellWidth = 0.0f;

        for (int i = 0; i < items.size(); i++) {
            if (cellWidth < items.get(i).getPrefWidth()) {
                cellWidth = items.get(i).getPrefWidth();
            }
        }

        int index = 0;

        for (int height = 0; height < dimension.getHeight() && index < items.size(); height++) {
            for (int width = 0; width < dimension.getWidth() && index < items.size(); width++) {
                add(items.get(index)).minWidth(cellWidth).growX();
                index++;
                if (longerRow(width, dimension.getWidth(), index, items.size())) {
                    add().width(style.iconSize * 0.2778f);
                }
            }
            row();
        }

        pack();
    }

    /**
     * True when another item follows in the same row: not after a row's last column, nor after
     * the last item.
     */
    private boolean longerRow(int width, int maxWidth, int index, int maxIndex) {
        return (width + 1 < maxWidth && index < maxIndex);
    }

    /**
     * Positive values always pass. Negative values pass only with showNegative, and zero passes
     * only with showZero.
     */
    private boolean checkValue(int value) {
        if (value > 0) {
            return true;
        } else if (value < 0 && showNegative) {
            return true;
        } else if (value == 0 && showZero) {
            return true;
        }

        return false;
    }

    /**
     * A real range with one end at zero always shows, so 0 to 500 appears even when showZero is
     * off. Otherwise both ends must pass checkValue: -5 to 10 is hidden unless showNegative is
     * set, and 0 to 0 needs showZero.
     */
    private boolean checkValues(int min, int max) {
        if (min != max && (min == 0 || max == 0)) {
            return true;
        } else {
            return (checkValue(min) && checkValue(max));
        }
    }

    public Money getPrice() {
        return price;
    }

    /**
     * Only Align.left puts the values on the left. Every other value, centre included, aligns them
     * right.
     */
    public void setAlign(int align) {
        money.setAlign(align);
        gold.setAlign(align);
        upgrade.setAlign(align);
        tournament.setAlign(align);
        top.setAlign(align);
        fuel.setAlign(align);
        exp.setAlign(align);
    }

    /**
     * An icon cell followed by a value cell. The value cell swaps between a single label and a
     * range of min label, coloured bar and max label, depending on which setValue was called last.
     */
    public static class MoneyWidgetItem extends Table {

        private Image image;
        private AdaptiveLabel valueLabel;
        private AdaptiveLabel valueMinLabel;
        private AdaptiveLabel valueMaxLabel;

        private Table single;
        private Table range;

        private Cell iconCell;
        private Cell valueCell;

        private int value;
        private int valueMin;
        private int valueMax;

        public MoneyWidgetItem(Drawable icon, Color fontColor, float fontSize, float iconSize, DistanceFieldFont font) {
            this.image = new Image(icon);
            this.valueLabel = AdaptiveLabel.newInstance(font, fontColor, fontSize);
            this.valueMinLabel = AdaptiveLabel.newInstance(font, fontColor, fontSize);
            this.valueMaxLabel = AdaptiveLabel.newInstance(font, fontColor, fontSize);

            this.single = new Table();
            this.range = new Table();

            this.single.add(valueLabel);
            this.range.add(valueMinLabel).padRight(3.0f);
            // The separator is a 30 × 4 bar in the item's font colour, padded by 3 on each side.
            this.range.add(new Image(new RoundedColorDrawable(fontColor))).height(4.0f).width(30.0f).padLeft(3.0f).padRight(3.0f).expandY().center();
            this.range.add(valueMaxLabel).padLeft(3.0f);

            // The padding scales with the icon: at iconSize 36 it is 36 × 0.1389 ≈ 5 on each side.
            this.iconCell = add(image).size(iconSize).pad(iconSize * 0.1389f);
            this.valueCell = add(single).expandX().right();
        }

        public void setAlign(int align) {
            if (align == Align.left) {
                valueCell.left();
            } else {
                valueCell.right();
            }
        }

        /**
         * min and max are both set to the value, so checkValues on a single value compares equal
         * ends. "+" is added only when signed and the value is above zero, so zero and negatives
         * get no sign.
         */
        public void setValue(int value, boolean signed) {
            showSingleValue();
            this.value = value;
            this.valueMin = value;
            this.valueMax = value;
            this.valueLabel.setText((signed && value > 0 ? "+" : "") + SRUtils.formatNumber(value));
            pack();
            invalidate();
        }

        /**
         * Equal ends fall back to the single form, always unsigned. Otherwise the ends are
         * ordered, and getValue returns the lower one.
         */
        public void setValue(int valueFrom, int valueTo) {
            if (valueFrom == valueTo) {
                setValue(valueFrom, false);
            } else {
                showRangeValues();
                int min = Math.min(valueFrom, valueTo);
                int max = Math.max(valueFrom, valueTo);
                this.value = min;
                this.valueMin = min;
                this.valueMax = max;
                this.valueMinLabel.setText(SRUtils.formatNumber(min));
                this.valueMaxLabel.setText(SRUtils.formatNumber(max));
                pack();
                invalidate();
            }
        }

        /**
         * Swaps the value cell's content and repacks so the item's preferred width matches the
         * form now shown.
         */
        private void showSingleValue() {
            valueCell.setActor(single);
            pack();
        }

        private void showRangeValues() {
            valueCell.setActor(range);
            pack();
        }

        public int getValue() {
            return value;
        }

        public int getValueMin() {
            return valueMin;
        }

        public int getValueMax() {
            return valueMax;
        }

        /**
         * Padding is recomputed from the new size, keeping the same 0.1389 ratio as the
         * constructor.
         */
        public void setIconSize(float size) {
            iconCell.size(size).pad(size * 0.1389f);
            pack();
            invalidate();
        }

        /**
         * Each label's style is changed in place and then set again, so the label picks up the new
         * font size. The min and max labels are updated too, so range form matches.
         */
        public void setFontSize(float fontSize) {
            valueLabel.getStyle().fontSize = fontSize;
            valueLabel.setStyle(valueLabel.getStyle());
            valueMinLabel.getStyle().fontSize = fontSize;
            valueMinLabel.setStyle(valueMinLabel.getStyle());
            valueMaxLabel.getStyle().fontSize = fontSize;
            valueMaxLabel.setStyle(valueMaxLabel.getStyle());
            pack();
            invalidate();
        }
    }

    /**
     * Grid size in columns (width) and rows (height), each kept at 1 or more. The setters turn
     * zero or negative input into 1, and a new instance starts at 1 × 1.
     */
    public static class Dimension {

        private int width;
        private int height;

        public Dimension() {
            this.width = 1;
            this.height = 1;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width > 0 ? width : 1;
        }

        public void setHeight(int height) {
            this.height = height > 0 ? height : 1;
        }
    }
}
