package mobi.briderix.racing.android;

/**
 * Tab captioned with its quantity. A click selects that quantity in the source.
 */
public class CarTab extends CaptionedPanel {
    public final ItemSource4 source;

    public CarTab(ItemSource4 source, Style style, SkinAccess skin) {
        super(style, skin);
        this.source = source;
        addClickHandler(result -> this.source.setSelection(getQuantity()));
    }

    @Override
    public QuantityButton setup(int quantity, StateHolder4<Boolean> enabled) {
        super.setup(quantity, enabled);
        setCaption(String.valueOf(quantity));
        return this;
    }
}
