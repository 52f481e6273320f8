/*
 * Button list in which values 3 and 4 become price rows built from the provider's entry for that
 * value, while all other values use the base button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Align;

public class PriceButtonList extends ButtonList {

    public PriceButtonList(Callbacks.ValueCallback<Integer> onChange, SkinAccess skin) {
        super(onChange, skin);
    }

    @Override
    public SoundButtonContainer createButton(int value) {
        switch (value) {
            case 3:
            case 4:
                return createPriceButton(value);
            default:
                return super.createButton(value);
        }
    }

    /**
     * The row has no background and shows left-aligned text in a dark 29-size font.
     */
    public PriceRowWidget createPriceButton(int value) {
        PriceRowWidget.Style style = new PriceRowWidget.Style();
        style.background = null;
        style.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color151B31, 29f);
        style.alignment = Align.left;
        return new PriceRowWidget(provider.get(value), style, skin);
    }

    /**
     * Only 3 and 4 are allowed because createButton builds PriceRowWidget for exactly those
     * values, which keeps the cast valid; any other value throws.
     */
    public PriceRowWidget getPriceButton(int value) {
        switch (value) {
            case 3:
            case 4:
                return (PriceRowWidget) super.getButton(value);
            default:
                throw new UnsupportedOperationException("Only price buttons support");
        }
    }

}
