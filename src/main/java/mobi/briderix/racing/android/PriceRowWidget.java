/*
 * Button row showing an optional icon, a caption, a thin divider and a price box, laid out in one
 * table row of the button's content. A custom tint style recolours the row with the palette's up,
 * over and checked colours, but leaves the price value untouched and swaps the divider's drawable
 * between two texture styles depending on whether the tint is the checked colour. setValue pushes
 * a Money amount into the price label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class PriceRowWidget extends SoundButtonContainer {
    public final Table layout;
    public final ImageWidget icon;
    public final AdaptiveLabel text;
    public final CarStatsPanel2 valueLabel;

    static public class Style {
        public Drawable background;
        public int alignment = Align.center;
        public AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    }

    public PriceRowWidget(CharSequence text, Style style, final SkinAccess skin) {
        super(UiButtons.createDefaultButtonStyle());

        // The icon exists only when the style supplies a background; otherwise the field stays
        // null.
        if (style.background != null) {
            this.icon = new ImageWidget(style.background);
        } else {
            this.icon = null;
        }

        this.text = AdaptiveLabel.createWithStyle(text, style.labelStyle);
        this.valueLabel = CarStatsPanel2.createSized(CarStatsPanel2.ComparisonStyle.createSizedFont(32, 29));

        final Table priceLabel = new Table();
        priceLabel.add(valueLabel).pad(8, 16, 8, 16);
        priceLabel.setBackground(skin.getTintedDrawable("atlas/UIElements.pack", "price_bg"));

        final ImageWidget divider = new ImageWidget(skin.getTextStyle("BCDCED"));

        this.layout = getContent();
        // Without an icon its cell is skipped, so the caption becomes the first cell.
        if (this.icon != null) {
            layout.add(this.icon)
                    .size(42, 44)
                    .padLeft(30).expandY();
        }
        layout.add(new ScaleContainer(this.text)).padLeft(30).expand().align(style.alignment);
        layout.add(divider)
                .spaceLeft(18).spaceRight(18)
                .growY()
                .width(3);

        // Right padding of 18 keeps the price box off the row's edge.
        layout.add(new ScaleContainer(priceLabel)).expand().pad(13, 0, 13, 18);

        this.setUseContentSize(true);

        final Color checkedColor = ColorPalette.BUTTON_CHECKED;

        this.setPayload(new TintableStyle() {
            @Override
            public void tintActor(Actor actor, Color color) {
                // The price value keeps its own colours under every button state.
                if (actor == valueLabel) {
                    return;
                }

                if (actor == divider) {
                    // Compared by reference, so only the exact colour instance given to
                    // setCheckedColor selects the checked divider drawable.
                    if (color == checkedColor) {
                        divider.setDrawable(skin.getTextStyle("435978"));
                    } else {
                        divider.setDrawable(skin.getTextStyle("BCDCED"));
                    }
                    return;
                }

                // All other actors get the default tint for the state colour.
                super.tintActor(actor, color);
            }
        }
        .setUpColor(ColorPalette.BUTTON_UP)
        .setOverColor(ColorPalette.BUTTON_OVER)
        .setCheckedColor(checkedColor)
        );
    }

    public void setValue(Money price) {
        valueLabel.replaceCar(price);
    }
}
