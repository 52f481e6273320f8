/*
 * Shows two labels side by side in a Table over a full-size background, laid out horizontally or
 * rotated 90 degrees for vertical bars. The constructor takes font, color, gap and orientation
 * from the style. When the style is null it uses the Ubuntu regular font, a fixed color, size 30
 * and the given orientation. layout then sizes and centres the table for that orientation.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class DualLabelBar extends BaseGroup {
    public ImageWidget background;
    public Table labelTable;

    public AdaptiveLabel primaryLabel;
    public AdaptiveLabel secondaryLabel;

    public TextStyleData style;
    public Orientation orientation;

    public float spacing = 0f;

    public DualLabelBar(TextStyleData style, Orientation defaultOrientation) {
        this.style = style;
        background = new ImageWidget(style != null ? style.background : null);
        background.setFillParent(true);
        addActor(background);

        if (style != null) {
            // A NONE alignment in the style defers to the constructor's default orientation.
            this.orientation = style.alignment != Orientation.NONE
                ? style.alignment : defaultOrientation;

            primaryLabel = AdaptiveLabel.createEmpty(style.font, style.fontColor, style.spacing);
            secondaryLabel = AdaptiveLabel.createEmpty(style.font, style.fontColor, style.spacing);

            // The style's shadow offset serves as the gap between the two labels; without a style
            // the gap stays 0.
            spacing = style.shadowOffset;
        } else {
            DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
            Color fontColor = Colors.colorD7EFFC;
            primaryLabel = AdaptiveLabel.createEmpty(font, fontColor, 30f);
            secondaryLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), fontColor, 30f);

            this.orientation = defaultOrientation;
        }

        labelTable = new Table();
        // Transform must be on for the table's rotation in layout to be drawn.
        labelTable.setTransform(true);

        labelTable.add(primaryLabel).spaceRight(spacing);
        labelTable.add(secondaryLabel).spaceLeft(spacing);

        addActor(labelTable);
    }

    /**
     * Reads style.padding, so it requires a non-null style.
     */
    public float getSpacing() {
        return style.padding;
    }

    public DualLabelBar setPrimaryText(String text) {
        primaryLabel.setText(text);
        return this;
    }

    /**
     * Format codes follow formatValue; e.g. 12.345f with code 2 goes through
     * formatFloatTwoDecimals.
     */
    public DualLabelBar setSecondaryValue(float value, int format) {
        secondaryLabel.setText(formatValue(value, format));
        return this;
    }

    // Formats 1, 2 and 3 have their own formatter; any other value uses the default one.
    public final com.badlogic.gdx.utils.StringBuilder formatValue(float value, int format) {
        switch (format) {
            case 1:
                return GameUtils.formatFloatOneDecimal(value);
            case 2:
                return GameUtils.formatFloatTwoDecimals(value);
            case 3:
                return GameUtils.formatFloatThreeDecimals(value);
            default:
                return GameUtils.formatFloatWhole(value);

        }
    }

    @Override
    public void layout() {
        super.layout();

        switch (orientation) {
            case HORIZONTAL:
                labelTable.setSize(getWidth(), getHeight());
                labelTable.setPosition((getWidth() - labelTable.getWidth()) * 0.5f, (getHeight() - labelTable.getHeight()) * 0.5f);
                labelTable.setOrigin(Align.center);
                labelTable.setRotation(0f);
                break;
            case VERTICAL:
                // Width and height are swapped before rotating about the centre: a 100x400 bar
                // gets a 400x100 table at (-150, 150). Its centre, (50, 200), stays the bar's
                // centre once it is turned 90 degrees.
                labelTable.setSize(getHeight(), getWidth());
                labelTable.setPosition((getWidth() - labelTable.getWidth()) * 0.5f, (getHeight() - labelTable.getHeight()) * 0.5f);
                labelTable.setOrigin(Align.center);
                labelTable.setRotation(90f);
                break;
            // Any other orientation leaves the table wherever it was last placed.
            default:
                break;
        }
    }
}
