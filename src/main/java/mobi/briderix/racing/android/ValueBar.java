/*
 * Bar widget that shows value as a fraction of maxValue, growing up from the bottom or down from
 * the top according to alignment, with a text label. update recomputes the bar's height and
 * position and formats the label. It puts the label inside the bar when the label fits and just
 * beyond the bar's end otherwise, switching font color to match. The setters and layout each call
 * update, and a click toggles the display mode.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class ValueBar extends BaseGroup {
    public ImageWidget background;

    public ImageWidget bar;

    public AdaptiveLabel valueLabel;

    /**
     * Bar height is value / maxValue times the widget height, so maxValue needs setting before a
     * value is shown.
     */
    public float value, maxValue;

    /**
     * Set by update to record which placement it chose last.
     */
    public boolean labelInside = false;

    public boolean highlighted = false;

    public BarStyle style;

    /**
     * Only the Align.bottom and Align.top bits are checked, and bottom wins when both are set.
     */
    public int alignment = Align.bottom;

    public Duration displayMode = Duration.SHORT;

    public int decimals = 0;

    public ValueBar(BarStyle style, boolean highlighted) {
        this.style = style;
        this.highlighted = highlighted;

        // Highlighted bars use fillDrawable behind and barColor for the bar. Others use
        // emptyDrawable and borderColor.
        background = new ImageWidget(highlighted ? style.fillDrawable : style.emptyDrawable);
        background.setFillParent(true);
        addActor(background);

        bar = new ImageWidget(new RoundedColorDrawable(highlighted ? style.barColor : style.borderColor));
        valueLabel = AdaptiveLabel.createEmpty(style.font, style.insideFontColor, style.barHeight);
        valueLabel.setAlignment(Align.center);

        addActor(bar);
        addActor(valueLabel);

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Hidden bars ignore clicks.
                if (!isVisible()) return;
                ValueBar.toggle(ValueBar.this);
            }
        });
    }

    public static void toggle(ValueBar valueBar) {
        valueBar.toggleDisplayMode();
    }

    /**
     * Inside placement keeps a 10-unit margin from the bar's anchored end: y = 10 at the bottom,
     * or the bar's top minus the label height minus 10 when anchored at the top.
     */
    public final void positionLabelInside() {
        if ((alignment & Align.bottom) != 0) {
            valueLabel.setPosition(0, 10);
        } else if ((alignment & Align.top) != 0) {
            valueLabel.setPosition(0, ((bar.getY() + bar.getHeight()) - (valueLabel.getPrefHeight())) - (10));
        }
    }

    public final void positionLabelOutside() {
        if ((alignment & Align.bottom) != 0) {
            // The label sits just past the bar: above its top when anchored at the bottom, below
            // its bottom when anchored at the top.
            valueLabel.setPosition(0, (bar.getHeight()));
        } else if ((alignment & Align.top) != 0) {
            valueLabel.setPosition(0, (((bar.getY()) - (valueLabel.getPrefHeight()))));
        }
    }

    public ValueBar setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }

    public ValueBar setMaxValue(float max) {
        maxValue = max;
        return this;
    }

    public final void setDisplayMode(Duration displayMode) {
        this.displayMode = displayMode;
        // Reapplies the current value so the label is reformatted in the new mode.
        setValue(value);
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
        update();
    }

    public ValueBar setValue(float value) {
        this.value = value;
        update();
        return this;
    }

    public final void toggleDisplayMode() {
        setDisplayMode(displayMode == Duration.SHORT ? Duration.LONG : Duration.SHORT);
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        // The bar is narrower than the widget by padding, and update offsets it by that same
        // padding from the left.
        bar.setWidth(w - style.padding);
        update();

        // Set after update, because update's pack shrinks the label to its text. Full width keeps
        // centered text over the widget.
        valueLabel.setWidth(w);
    }

    public void update() {

        float height = getHeight();
        // For example, a value of 30 with a maxValue of 120 in a 200-high widget gives a 50-high
        // bar.
        bar.setHeight(value / maxValue * height);

        if (displayMode == Duration.SHORT) {
            // SHORT rounds to a whole number before abbreviating. LONG prints decimals places, so
            // 3.14159 with decimals 2 shows 3.14.
            valueLabel.setText(GameUtils.formatAbbreviated(Math.round(value)));
        } else {
            valueLabel.setText(String.format("%." + decimals + "f", value));
        }

        // pack brings the preferred height up to date for the fit test below.
        valueLabel.pack();

        if ((alignment & Align.bottom) != 0) {
            bar.setPosition(0 + style.padding, 0);
        } else if ((alignment & Align.top) != 0) {
            bar.setPosition(0 + style.padding, height - bar.getHeight());
        }
        // The label goes inside the bar only when the bar is tall enough to hold it
        if ((valueLabel.getPrefHeight() + 10) <= (bar.getHeight())) {

            // With a 32-high label the bar must be at least 42 high to hold the label inside.
            labelInside = true;

            positionLabelInside();

            valueLabel.getStyle().fontColor = style.insideFontColor;
            // The style object is changed in place and then set again, so the label applies the
            // new color.
            valueLabel.setStyle(valueLabel.getStyle());
        } else {
            labelInside = false;

            positionLabelOutside();

            valueLabel.getStyle().fontColor = style.outsideFontColor;
            valueLabel.setStyle(valueLabel.getStyle());
        }

    }

    public static class BarStyle {

        /**
         * Defaults for all three presets. Only defaultStyle overrides barHeight and padding, so
         * the other two keep 20 and 0.
         */
        public BitmapFont font = GameApp.getInstance().getUbuntuCondensedFont();
        public Color insideFontColor, outsideFontColor, barColor, borderColor;
        /**
         * barHeight is also passed as the label's size argument in the ValueBar constructor.
         */
        public float barHeight = 20, padding;
        public Drawable fillDrawable = new RoundedColorDrawable("0B143938"), emptyDrawable = new RoundedColorDrawable(Color.CLEAR);

        public static BarStyle defaultStyle() {
            final BarStyle style = new BarStyle();

            style.insideFontColor = Colors.colorD7EFFC;
            style.outsideFontColor = Colors.colorD7EFFC;
            style.barColor = Colors.colorD78F67;
            style.borderColor = Colors.colorC8755C;

            style.barHeight = 32;

            style.padding = 4;
            return style;
        }

        public static BarStyle alternateStyle() {
            final BarStyle style = new BarStyle();

            style.insideFontColor = Colors.colorF4FFD4;
            style.outsideFontColor = Colors.colorAEC24A;
            style.barColor = Colors.color778C49;
            style.borderColor = Colors.color9CAE54;

            return style;
        }

        public static BarStyle compactStyle() {
            final BarStyle style = new BarStyle();

            style.insideFontColor = Colors.color8BD8EA;
            style.outsideFontColor = Colors.color5AA6BE;
            style.barColor = Colors.color467A9A;
            style.borderColor = Colors.color4D94AA;

            return style;
        }
    }
}
