/*
 * Yes/no dialog that shows an exchange offer. The constructor lays out a centered heading above a
 * price label and a price panel. setOffer stores the offer as the dialog content and pushes its
 * source money amount into the panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ExchangeDialog extends TypedDialog<ExchangeItem> {
    public final CarStatsPanel2 priceField;

    /**
     * Constructor.
     *
     * @param title  key of title text.
     * @param yesStr key of 'yes' button text.
     * @param noStr  key of 'no' button text.
     */
    public ExchangeDialog(String title, String yesStr, String noStr) {
        super(title, yesStr, noStr);

        final Table table = new Table();

        Label mainField = AdaptiveLabel.createColored(GameApp.getInstance().getString("AB_L_BANK_MAKE_EXCHANGE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30f);
        mainField.setAlignment(Align.center);
        Label priceLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("AB_L_BANK_PRICE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30f);
        priceLabel.setAlignment(Align.right);

        priceField = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMediumSized(44f, 40f));

        // The heading spans both columns and ends its row. The price label and panel then sit side
        // by side on the next row, with the label right-aligned against the left-aligned panel.
        table.add(mainField).colspan(2).growX().center().padBottom(20f).row();
        table.add(priceLabel).right().expandX();
        table.add(priceField).left().expandX();

        setBodyActor(table);
        getBodyCell().center();
    }

    public static ExchangeDialog create() {
        return (ExchangeDialog) new ExchangeDialog("L_EXCHANGE", "L_FLAT_WINDOW_YES", "L_FLAT_WINDOW_NO").setSizeSmall();
    }

    /**
     * offer must be non-null, because its getFromMoney result is read straight after being stored.
     */
    public void setOffer(ExchangeItem offer) {
        super.setContent(offer);
        priceField.replaceCar(offer.getFromMoney());
    }
}
