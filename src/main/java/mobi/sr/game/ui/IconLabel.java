/*
 * Lays out an icon image, a numeric label and a text label in one row of a Table that fills this
 * container. Numbers, formatted text and plain text all go to the digits label. The text label
 * receives text only through setValue(int, String), and setEmptyText clears it. Preferred size is
 * taken from the root table, so the container sizes to its row. setStyle reapplies a style to the
 * existing actors and cells rather than rebuilding them.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Картинка, лабел со значением и текстовый лабел
 *
 */
public class IconLabel extends Container {

    /**
     * The inherited label settings style the text label, while digitFont and digitFontSize style
     * the digits label; the digitFont default reads the game's Tahoma font when the style is
     * constructed, so the SRGame instance must already exist.
     */
    public static class IconLabelStyle extends AdaptiveLabel.AdaptiveLabelStyle {

        public Drawable icon;
        public float iconSize;
        public BitmapFont digitFont = SRGame.getInstance().getFontTahoma();
        public float digitFontSize = 32;
    }

    private IconLabelStyle style;
    private Cell<Image> cellIcon;
    private Cell<AdaptiveLabel> cellLabel;
    private Image icon = new Image();

    private AdaptiveLabel digitslabel;
    private AdaptiveLabel label;

    private Table root;

    /**
     * Instances come from newInstance; the style must be non-null because its fields are read
     * here.
     */
    private IconLabel(IconLabelStyle style) {
        this.style = style;
        icon.setDrawable(style.icon);

        digitslabel = AdaptiveLabel.newInstance(style.digitFont, style.fontColor, style.digitFontSize);
        label = AdaptiveLabel.newInstance(style);

        root = new Table();
        root.setFillParent(true);
        addActor(root);
        cellIcon = root.add(icon).size(style.iconSize);
        root.add(digitslabel).padLeft(8);
        // The text label sits at the bottom of the row, raised by 5.8% of the digit font size:
        // with the default 32 that is 32 * 0.058 = 1.856.
        cellLabel = root.add(label).bottom().padBottom(style.digitFontSize * 0.058f).padLeft(8);
    }

    public static IconLabel newInstance(IconLabelStyle style) {
        return new IconLabel(style);
    }

    public Cell<Image> getCellIcon() {
        return cellIcon;
    }

    public Cell<AdaptiveLabel> getCellLabel() {
        return cellLabel;
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    public void setValue(int value) {
        digitslabel.setValue(value);
    }

    public void setValue(long value) {
        digitslabel.setValue(value);
    }

    public void setValueFormat(int gridSize) {
        digitslabel.setValueFormat(gridSize);
    }

    public void setValue(char value) {
        digitslabel.setValue(value);
    }

    public void setEmptyText() {
        label.setEmptyText();
        digitslabel.setEmptyText();
    }

    /**
     * Sets the digits label, not the text label.
     */
    public void setText(CharSequence text) {
        digitslabel.setText(text);
    }

    public void setFormatText(String format, Object... args) {
        digitslabel.setFormatText(format, args);
    }

    public void setValue(int value, String text) {
        digitslabel.setValue(value);
        label.setText(text);
    }

    public IconLabelStyle getStyle() {
        return style;
    }

    public void setStyle(IconLabelStyle style) {
        this.style = style;
        icon.setDrawable(style.icon);
        cellIcon.size(style.iconSize);

        label.setStyle(style);

        // The digits label takes the shared style first, and then its font and size are set to the
        // digit values; these two assignments must come after setStyle.
        digitslabel.setStyle(style);
        digitslabel.getStyle().font = style.digitFont;
        digitslabel.getStyle().fontSize = style.digitFontSize;

        // Keeps the bottom pad in step with the new digit font size, using the same 0.058 factor
        // as the constructor.
        cellLabel.padBottom(style.digitFontSize * 0.058f);
    }
}
