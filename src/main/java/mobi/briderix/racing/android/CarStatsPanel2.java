/*
 * Builds a scene2d table that shows up to nine Money values, each as an icon next to a formatted
 * number, laid out row by row in a grid. The constructor creates one StatCell per value from a
 * ComparisonStyle. populateRows writes the values, picks which cells to show and rebuilds the
 * table from scratch; setGridSize, replaceCar and every StatAnimation frame all go through it.
 * carStats holds the last Money shown. updateColors reads it to tint any value the active user's
 * wallet holds less of, and animateToCar starts from it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.ColorSchema;

/**
 * Panel that lays out currency values as icon/label cells in a grid.
 * Icons, colors and sizes are taken from a {@link ComparisonStyle}.
 */
public class CarStatsPanel2 extends Table {

    /**
     * Grid capacity for populateRows; rows times columns caps how many stat cells are placed.
     */
    public static class GridSize {
        public int rows = 1;
        public int columns = 1;

        public int getRows() {
            return rows;
        }

        public int getColumns() {
            return columns;
        }

        /**
         * Zero or negative becomes 1, so the grid never has an empty side; direct writes to the
         * public fields skip this clamp.
         */
        public void setRows(int rows) {
            this.rows = rows <= 0 ? 1 : rows;
        }

        public void setColumns(int columns) {
            this.columns = columns <= 0 ? 1 : columns;
        }
    }

    /**
     * Table cell which contains a single value (money, gold, laurels, etc) with its icon.
     */
    public static class StatCell extends Table {
        /**
         * Shows the formatted value, and it is the only label that setFontColor and setFontAlpha
         * change.
         */
        public AdaptiveLabel valueLabel;
        public AdaptiveLabel previousLabel;
        public AdaptiveLabel targetLabel;
        public Table labelGroup;
        public Table detailGroup;
        public Cell labelCell;
        public Cell imageCell;

        public ImageWidget image;

        /**
         * setValue gives value, previousValue and targetValue the same number; populateRows reads
         * value through getValue to decide visibility.
         */
        public int value;
        public int previousValue;
        public int targetValue;

        /**
         * Puts the icon first and the label second; the label cell expands along X and aligns
         * right until setAlign changes it. In the panel, imageSize comes from style.cellWidth and
         * fontHeight from style.cellHeight.
         */
        public StatCell(Drawable drawable,
                        Color color,
                        float fontHeight,
                        float imageSize,
                        DistanceFieldFont font,
                        float paddingX) {

            image = new ImageWidget(drawable);

            valueLabel = AdaptiveLabel.createEmpty(font, color, fontHeight);
            previousLabel = AdaptiveLabel.createEmpty(font, color, fontHeight);
            targetLabel = AdaptiveLabel.createEmpty(font, color, fontHeight);

            labelGroup = new Table();
            detailGroup = new Table();

            labelGroup.add(valueLabel);
            detailGroup.add(previousLabel).padRight(3);
            detailGroup.add(new ImageWidget(new RoundedColorDrawable(color))).height(4).width(30).padLeft(3).padRight(3).expandY().center();
            detailGroup.add(targetLabel).padLeft(3);

            // A paddingX of -1, the ComparisonStyle default, means the gap is derived from the
            // icon: for imageSize 50, 50 * 0.1389 gives about 6.9.
            float padRight = paddingX == -1 ? imageSize * 0.1389f : paddingX;

            imageCell = add(image).size(imageSize).padRight(padRight);
            labelCell = add(labelGroup).expandX().right();
        }

        public int getValue() {
            return value;
        }

        public void setFontColor(Color color) {
            // A null color is ignored, so the label keeps its current color.
            if (color == null) {
                return;
            }
            // Writes into the label's style object and then sets that style back, which makes the
            // label pick up the change.
            valueLabel.getStyle().fontColor = color;
            valueLabel.setStyle(valueLabel.getStyle());
        }

        public void setFontAlpha(float alpha) {
            // Writes alpha into the label style's fontSize, and update() passes style.cellHeight
            // here; pack then resizes the cell to the new text.
            valueLabel.getStyle().fontSize = alpha;
            valueLabel.setStyle(valueLabel.getStyle());

            pack();
            invalidate();
        }

        public void setCellSize(float size) {
            // The icon becomes size by size with size * 0.1389 padding on every side (50 gives
            // about 6.9), replacing the padRight set in the constructor.
            imageCell.size(size).pad(size * 0.1389f);

            pack();
            invalidate();
        }

        public void setValue(int value, boolean positive) {
            // Puts labelGroup back into the label cell first, so the value label is shown whatever
            // actor was placed there before.
            resetContent();

            this.value = value;
            this.previousValue = value;
            this.targetValue = value;

            // positive is the panel's showPositive flag, passed straight to the formatter.
            valueLabel.setText(GameUtils.formatPowerUnit(value, positive));

            pack();
            invalidate();
        }

        public final void resetContent() {
            labelCell.setActor(labelGroup);

            pack();
        }

        public void setAlign(int align) {
            // Only Align.left moves the label left; center, right or any other value aligns it
            // right.
            if (align == Align.left) {
                labelCell.left();
            } else {
                labelCell.right();
            }
        }
    }

    /**
     * Holds sizes, font, alignment, icons and colors for the panel; create fills in font, sizes,
     * icons and colors, and every other field keeps the default below unless it is set by hand.
     */
    public static class ComparisonStyle {
        /**
         * StatCell uses cellHeight as font height and cellWidth as icon size, and cellWidth also
         * sets the spacer between columns.
         */
        public float cellHeight = 0;
        public float cellWidth = 0;

        /**
         * Applied as spacing around every cell through the table defaults in populateRows.
         */
        public float paddingY = 0;
        public float paddingX = 0;

        public DistanceFieldFont font;

        // cell alignment
        public int alignment = Align.center;
        // if true, all stats columns expand equally along X axis
        public boolean uniform = false;
        /**
         * -1 lets each StatCell derive its icon gap from the icon size; any other value is used as
         * the gap directly.
         */
        public float fixedPadding = -1;

        // drawables for stat images
        public Drawable moneyIcon;
        public Drawable dollarIcon;
        public Drawable tournamentIcon;
        public Drawable topIcon;
        public Drawable fuelIcon;
        public Drawable expIcon;
        public Drawable laurelIcon;
        public Drawable nitroIcon;
        public Drawable diamondIcon;

        public Color moneyColor;
        public Color goldColor;
        public Color tournamentColor;
        public Color topColor;
        public Color fuelColor;
        public Color expColor;
        public Color laurelColor;
        public Color nitroColor;
        public Color diamondColor;

        /**
         * updateColors uses this in place of a value's own color when the wallet holds less of
         * that value than the panel shows.
         */
        public Color decreaseColor;

        /**
         * Icons are looked up by region name in the common atlas on every call, so each style gets
         * its own drawables; fontHeight is stored as cellHeight.
         */
        public static ComparisonStyle create(DistanceFieldFont font, float cellWidth, float fontHeight) {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            ComparisonStyle style = new ComparisonStyle();

            style.font = font;
            style.cellWidth = cellWidth;
            style.cellHeight = fontHeight;

            style.moneyIcon = new TextureRegionDrawable(atlas.findRegion("icon_money_active"));
            style.dollarIcon = new TextureRegionDrawable(atlas.findRegion("icon_dollar_active"));
            style.tournamentIcon = new TextureRegionDrawable(atlas.findRegion("icon_tournament_points_active"));
            style.topIcon = new TextureRegionDrawable(atlas.findRegion("icon_top_points_active"));
            style.fuelIcon = new TextureRegionDrawable(atlas.findRegion("icon_fuel_currency"));
            style.expIcon = new TextureRegionDrawable(atlas.findRegion("icon_exp"));
            style.laurelIcon = new TextureRegionDrawable(atlas.findRegion("icon_laurel_active"));
            style.nitroIcon = new TextureRegionDrawable(atlas.findRegion("icon_nitro_currency"));
            style.diamondIcon = new TextureRegionDrawable(atlas.findRegion("icon_diamond_active"));

            style.moneyColor = ColorSchema.MONEY_COLOR;
            style.goldColor = ColorSchema.GOLD_COLOR;
            style.tournamentColor = ColorSchema.TOURNAMENT_POINTS_COLOR;
            style.topColor = ColorSchema.TOP_POINTS_COLOR;
            style.fuelColor = ColorSchema.FUEL_POINTS_COLOR;
            style.expColor = ColorSchema.EXP_POINTS_COLOR;
            style.laurelColor = UiColors.LAUREL;
            style.nitroColor = UiColors.NITRO;
            style.diamondColor = UiColors.DIAMOND;

            style.decreaseColor = new Color(0xC4370CFF);

            return style;
        }

        /**
         * Ubuntu medium font, icon size 50, font height 40.
         */
        public static ComparisonStyle createDefault() {
            return create(GameApp.getInstance().getUbuntuMediumFont(), 50, 40);
        }

        /**
         * Same as createSizedFont(58, 50): Ubuntu condensed font, icon size 58, font height 50.
         */
        public static ComparisonStyle createDefault58() {
            return createSizedFont(58, 50);
        }

        /**
         * Saira extra condensed font, icon size 36, font height 48.
         */
        public static ComparisonStyle createSmall() {
            return create(GameApp.getInstance().getSairaExtraCondensedFont(), 36, 48);
        }

        public static ComparisonStyle createSizedFont(float cellWidth, float fontHeight) {
            return create(GameApp.getInstance().getUbuntuCondensedFont(), cellWidth, fontHeight);
        }

        /**
         * Ubuntu regular font, icon size 36, font height 32.
         */
        public static ComparisonStyle createMedium() {
            return create(GameApp.getInstance().getUbuntuRegularFont(), 36, 32);
        }

        /**
         * Uses the createMedium font with sizes from the caller; createLargeSized does the same
         * with the Ubuntu medium font.
         */
        public static ComparisonStyle createMediumSized(float cellWidth, float cellHeight) {
            ComparisonStyle style = create(GameApp.getInstance().getUbuntuRegularFont(), cellWidth, cellHeight);

            return style;
        }

        public static ComparisonStyle createLargeSized(float cellWidth, float cellHeight) {
            ComparisonStyle style = create(GameApp.getInstance().getUbuntuMediumFont(), cellWidth, cellHeight);

            return style;
        }
    }

    /**
     * The constructor reads this for every cell, so later changes to icons, colors, font or
     * fixedPadding do not reach existing cells. Sizes reach them only through update(), and
     * spacing, alignment and uniform only on the next populateRows.
     */
    public ComparisonStyle style;
    public GridSize gridSize;
    /**
     * Visible cells in display order, rebuilt by populateRows; it stays null until a non-null
     * Money is first applied.
     */
    public Array<StatCell> statRows;
    /**
     * Last Money passed to populateRows; a null argument leaves it unchanged.
     */
    public Money carStats;

    /**
     * Only passed to the value formatter; positive values are shown whether it is set or not.
     */
    public boolean showPositive;
    public boolean showNegative;
    public boolean showNeutral;
    public boolean animated;
    /**
     * A force flag adds its cell even when shouldShowRow rejects the value: first, second and
     * third cover rowN, rowH and rowZ, and forceLastRows covers both rowJ and rowB.
     */
    public boolean forceFirstRow;
    public boolean forceSecondRow;
    public boolean forceThirdRow;
    public boolean forceLastRows;
    public boolean equalizeWidths;

    /**
     * Each cell is tied to one Money field in the constructor and in populateRows: rowN money,
     * rowH gold with the dollar icon, rowZ tournament, rowV top, rowF fuel, rowD exp, rowJ laurel,
     * rowT nitro, rowB diamond.
     */
    public StatCell rowN;
    public StatCell rowH;
    public StatCell rowZ;
    public StatCell rowV;
    public StatCell rowF;
    public StatCell rowD;
    public StatCell rowJ;
    public StatCell rowT;
    public StatCell rowB;

    /**
     * Creates all nine cells up front, but none joins the table until populateRows runs. All flags
     * start off except equalizeWidths, and the grid starts at 1 by 1.
     */
    public CarStatsPanel2(ComparisonStyle style) {
        this.style = style;

        gridSize = new GridSize();

        rowN = new StatCell(style.moneyIcon,
                style.moneyColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowH = new StatCell(style.dollarIcon,
                style.goldColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowZ = new StatCell(style.tournamentIcon,
                style.tournamentColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowV = new StatCell(style.topIcon,
                style.topColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowF = new StatCell(style.fuelIcon,
                style.fuelColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowD = new StatCell(style.expIcon,
                style.expColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowJ = new StatCell(style.laurelIcon,
                style.laurelColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowT = new StatCell(style.nitroIcon,
                style.nitroColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        rowB = new StatCell(style.diamondIcon,
                style.diamondColor,
                style.cellHeight,
                style.cellWidth,
                style.font,
                style.fixedPadding);

        setShowPositive(false);
        setShowNegative(false);
        setShowNeutral(false);
        setAnimated(false);
        setEqualizeWidths(true);

        setTouchable(Touchable.enabled);
    }

    /**
     * Needs carStats to be set, and populateRows assigns it before calling here. Does nothing
     * unless animated is true and a user is active.
     */
    public final void updateColors() {
        User user = GameApp.getInstance().getActiveUser();

        if (!animated || user == null) {
            return;
        }

        Money wallet = user.getWalletMoney();
        Money panel = getCar();

        Color colorMoney;
        Color colorGold;
        Color colorTournament;
        Color colorTop;
        Color colorFuel;
        Color colorExp;
        Color colorLaurel;
        Color colorNitro;
        Color colorDiamond;

        // Each value is compared on its own: a wallet with 100 money against a panel showing 150
        // tints money with decreaseColor, while an equal or larger wallet value keeps the style
        // color.
        if (wallet.getMoney() < panel.getMoney()) {
            colorMoney = style.decreaseColor;
        } else {
            colorMoney = style.moneyColor;
        }

        if (wallet.getGold() < panel.getGold()) {
            colorGold = style.decreaseColor;
        } else {
            colorGold = style.goldColor;
        }

        if (wallet.getTournamentPoints() < panel.getTournamentPoints()) {
            colorTournament = style.decreaseColor;
        } else {
            colorTournament = style.tournamentColor;
        }

        if (wallet.getTopPoints() < panel.getTopPoints()) {
            colorTop = style.decreaseColor;
        } else {
            colorTop = style.topColor;
        }

        if (wallet.getFuelPoints() < panel.getFuelPoints()) {
            colorFuel = style.decreaseColor;
        } else {
            colorFuel = style.fuelColor;
        }

        if (wallet.getExpPoints() < panel.getExpPoints()) {
            colorExp = style.decreaseColor;
        } else {
            colorExp = style.expColor;
        }

        if (wallet.getLaurelPoints() < panel.getLaurelPoints()) {
            colorLaurel = style.decreaseColor;
        } else {
            colorLaurel = style.laurelColor;
        }

        if (wallet.getNitroPoints() < panel.getNitroPoints()) {
            colorNitro = style.decreaseColor;
        } else {
            colorNitro = style.nitroColor;
        }

        if (wallet.getDiamondPoints() < panel.getDiamondPoints()) {
            colorDiamond = style.decreaseColor;
        } else {
            colorDiamond = style.diamondColor;
        }

        // Only valueLabel changes color, and all nine cells are tinted, hidden ones included.
        rowN.setFontColor(colorMoney);
        rowH.setFontColor(colorGold);
        rowZ.setFontColor(colorTournament);
        rowV.setFontColor(colorTop);
        rowF.setFontColor(colorFuel);
        rowD.setFontColor(colorExp);
        rowJ.setFontColor(colorLaurel);
        rowT.setFontColor(colorNitro);
        rowB.setFontColor(colorDiamond);
    }

    public Money getCar() {
        return carStats;
    }

    public ComparisonStyle getStyle() {
        return style;
    }

    /**
     * StatAnimation calls this static hook on every frame, and each call rebuilds the whole table.
     */
    public static void applyStats(CarStatsPanel2 panel, Money stats) {
        panel.populateRows(stats);
    }

    /**
     * Positive values always show, negative ones need showNegative and zero needs showNeutral;
     * with the constructor defaults, 0 and -5 are both hidden.
     */
    public final boolean shouldShowRow(int value) {
        if (value > 0) {
            return true;
        }

        if (value < 0 && showNegative) {
            return true;
        }

        if (value == 0 && showNeutral) {
            return true;
        }

        return false;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    /**
     * Clamps both sides to at least 1, grows one side until the grid holds at least five cells,
     * then rebuilds the table from carStats.
     */
    public void setGridSize(int columns, int rows, boolean extendCols) {
        if (columns <= 0) {
            columns = 1;
        }

        if (rows <= 0) {
            rows = 1;
        }

        int cells = columns * rows;

        // the grid always offers room for at least five cells
        if (cells < 5) {
            // Worked case: 2 columns by 2 rows is 4 cells. With extendCols the columns become 2 +
            // 1 = 3, giving 6 cells; otherwise the rows become 3.
            if (extendCols) {
                columns += 5 - cells;
            } else {
                rows += 5 - cells;
            }
        }

        gridSize.setColumns(columns);
        gridSize.setRows(rows);

        // Before any Money has been applied, carStats is null and this only clears the table.
        replaceCar(carStats);
    }

    /**
     * True when this is not the row's last column and cells remain to place, so a spacer goes only
     * between two cells; with 3 columns, col 2 returns false and no spacer trails the row.
     */
    public final boolean hasNextColumn(int colPosition, int maxColumns, int itemPosition, int itemCount) {
        if (colPosition + 1 < maxColumns && itemPosition < itemCount) {
            return true;
        }

        return false;
    }

    public final void populateRows(Money car) {
        // Table.reset removes children and cells and resets defaults, which is why the spacing
        // defaults are set again below.
        reset();

        // A null Money leaves an empty table and keeps the previous carStats.
        if (car == null) {
            return;
        }

        carStats = car;

        // All nine cells get their values, visible or not, before any filtering.
        rowN.setValue(car.getMoney(), showPositive);
        rowH.setValue(car.getGold(), showPositive);
        rowZ.setValue(car.getTournamentPoints(), showPositive);
        rowV.setValue(car.getTopPoints(), showPositive);
        rowF.setValue(car.getFuelPoints(), showPositive);
        rowD.setValue(car.getExpPoints(), showPositive);
        rowJ.setValue(car.getLaurelPoints(), showPositive);
        rowT.setValue(car.getNitroPoints(), showPositive);
        rowB.setValue(car.getDiamondPoints(), showPositive);

        // Created once and cleared on later calls, so one list serves every rebuild.
        if (statRows == null) {
            statRows = new Array<StatCell>();
        } else {
            statRows.clear();
        }

        // Display order is money, gold, tournament, top, fuel, nitro, exp, laurel, diamond; nitro
        // (rowT) comes before exp (rowD), unlike the field order.
        if (shouldShowRow(rowN.getValue()) || (forceFirstRow)) {
            statRows.add(rowN);
        }
        if (shouldShowRow(rowH.getValue()) || (forceSecondRow)) {
            statRows.add(rowH);
        }
        if (shouldShowRow(rowZ.getValue()) || (forceThirdRow)) {
            statRows.add(rowZ);
        }
        if (shouldShowRow(rowV.getValue())) {
            statRows.add(rowV);
        }
        if (shouldShowRow(rowF.getValue())) {
            statRows.add(rowF);
        }
        if (shouldShowRow(rowT.getValue())) {
            statRows.add(rowT);
        }
        if (shouldShowRow(rowD.getValue())) {
            statRows.add(rowD);
        }
        if (shouldShowRow(rowJ.getValue()) || (forceLastRows)) {
            statRows.add(rowJ);
        }
        if (shouldShowRow(rowB.getValue()) || (forceLastRows)) {
            statRows.add(rowB);
        }

        // Runs after carStats is assigned, so the comparison uses the new values.
        updateColors();

        float maxWidth = 0;

        if (equalizeWidths) {
            for (StatCell cell : this.statRows) {
                if (maxWidth < cell.getPrefWidth()) {
                    maxWidth = cell.getPrefWidth();
                }
            }
        }

        int cell = 0;
        // Set after reset, which would otherwise wipe it; it applies to every cell added below,
        // spacers included.
        this.defaults().space(style.paddingY, style.paddingX, style.paddingY, style.paddingX);

        // Cells past rows times columns are never placed, so a 6 by 1 grid shows at most six
        // visible values. The cell test also stops empty rows from being added once every cell is
        // placed.
        for (int row = 0; row < gridSize.getRows() && cell < statRows.size; row++) {

            for (int col = 0; col < gridSize.getColumns(); col++) {
                if (cell >= statRows.size) {
                    break;
                }

                // With style.uniform true, all stat cells share one size; spacer cells are added
                // without it.
                this.add(statRows.get(cell))
                        .minWidth(maxWidth)
                        .width(statRows.get(cell).getPrefWidth())
                        .growX()
                        .align(style.alignment)
                        .uniform(style.uniform);

                cell++;

                if (hasNextColumn(col, gridSize.getColumns(), cell, statRows.size)) {
                    // A spacer of cellWidth * 0.2778 sits between neighbors (50 gives about 13.9).
                    // Spacers take table columns, so three cells in a row use five columns.
                    add().width(style.cellWidth * 0.2778f);
                }
            }

            this.row();
        }

        this.pack();
    }

    public void setEqualizeWidths(boolean equalize) {
        equalizeWidths = equalize;
    }

    public void replaceCar(Money car) {
        // Stops any running StatAnimation first; otherwise its next frame would overwrite these
        // values.
        clearActions();
        populateRows(car);
    }

    public void animateToCar(Money car) {
        clearActions();

        // Starts from the last Money shown, or from Money.empty() when none has been shown yet.
        final Money from = getCar() == null ? Money.empty() : getCar();
        final float duration = 0.5f;

        // carStats is not set here. Each frame sets it to that frame's interpolated copy, so when
        // the run ends it holds a copy computed from car, not car itself.
        addAction(StatAnimation.create(from, car, duration));
    }

    public void setShowNegative(boolean show) {
        showNegative = show;
    }

    public void setShowNeutral(boolean show) {
        showNeutral = show;
    }

    public void setForceSecondRow(boolean force) {
        forceSecondRow = force;
    }

    public void setForceFirstRow(boolean force) {
        forceFirstRow = force;
    }

    public void setShowPositive(boolean show) {
        showPositive = show;
    }

    /**
     * Applies to all nine cells, shown or not.
     */
    public void setAlign(int align) {
        rowN.setAlign(align);
        rowH.setAlign(align);
        rowZ.setAlign(align);
        rowV.setAlign(align);
        rowF.setAlign(align);
        rowD.setAlign(align);
        rowJ.setAlign(align);
        rowT.setAlign(align);
        rowB.setAlign(align);
    }

    /**
     * Resizes icons to cellWidth and fonts to cellHeight in place. The column spacers stay as the
     * last populateRows built them until the next rebuild.
     */
    public void update() {
        rowN.setCellSize(style.cellWidth);
        rowH.setCellSize(style.cellWidth);
        rowZ.setCellSize(style.cellWidth);
        rowV.setCellSize(style.cellWidth);
        rowF.setCellSize(style.cellWidth);
        rowD.setCellSize(style.cellWidth);
        rowJ.setCellSize(style.cellWidth);
        rowT.setCellSize(style.cellWidth);
        rowB.setCellSize(style.cellWidth);

        rowN.setFontAlpha(style.cellHeight);
        rowH.setFontAlpha(style.cellHeight);
        rowZ.setFontAlpha(style.cellHeight);
        rowV.setFontAlpha(style.cellHeight);
        rowF.setFontAlpha(style.cellHeight);
        rowD.setFontAlpha(style.cellHeight);
        rowJ.setFontAlpha(style.cellHeight);
        rowT.setFontAlpha(style.cellHeight);
        rowB.setFontAlpha(style.cellHeight);

        invalidate();
        pack();
    }

    /**
     * 6 by 1 already holds five or more cells, so nothing is extended: one row of up to six
     * values.
     */
    public static CarStatsPanel2 createSized(ComparisonStyle style) {
        CarStatsPanel2 panel = new CarStatsPanel2(style);

        panel.setGridSize(6, 1, true);
        return panel;
    }

    /**
     * Leaves the grid at its 1 by 1 default, so populateRows places only the first visible value
     * until setGridSize is called.
     */
    public static CarStatsPanel2 create(ComparisonStyle style) {
        CarStatsPanel2 panel = new CarStatsPanel2(style);

        return panel;
    }

    /**
     * Interpolates the panel's values over the action's duration.
     */
    public static class StatAnimation extends TemporalAction {
        public Money from;
        public Money to;

        public CarStatsPanel2 target;

        /**
         * Sets only from, to and duration; the target comes from the actor the action is added to.
         */
        public static StatAnimation create(Money from, Money to, float duration) {
            StatAnimation action = new StatAnimation();
            action.setDuration(duration);

            action.from = from;
            action.to = to;

            return action;
        }

        @Override
        public void begin() {
            super.begin();

            // The action must run on a CarStatsPanel2; the cast fails on any other actor.
            target = (CarStatsPanel2 ) getTarget();
        }

        @Override
        public void update(float percent) {
            try {
                // subtract and add are called for their effect on the receiver, so working on
                // copies keeps from and to unchanged for later frames.
                Money now = Money.copyOf(from);
                Money difference = Money.copyOf(to);
                difference.subtract(now);
                // The frame value is from plus the difference scaled by percent: money going from
                // 100 to 300 at percent 0.25 gives 150.
                now.add(difference.multiplyByFactor(percent));

                applyStats(target, now);
            } catch (CarIdException e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }
}
