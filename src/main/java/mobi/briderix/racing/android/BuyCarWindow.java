/*
 * Confirmation dialog for buying a bank item: a title line sits above a row made of the car name,
 * a plus sign and a price panel. updateFor must be called for each item before the dialog is
 * shown. It stores the item as the dialog content, refills the shared Money from the active user's
 * money and gold prices, and writes the car name into the left label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.bank.BankItem;
import com.badlogic.gdx.utils.Align;

public class BuyCarWindow extends TypedDialog<BankItem> {
    public final AdaptiveLabel amountLabel;
    public final CarStatsPanel2 carSlot;
    /**
     * One Money object is refilled on every updateFor call rather than replaced, so the price
     * panel receives the same instance each time.
     */
    public final Money priceData = Money.empty();

    public static BuyCarWindow create() {
        return (BuyCarWindow) new BuyCarWindow("L_BANK_BUY", "L_FLAT_WINDOW_YES", "L_FLAT_WINDOW_NO").setSizeSmall();
    }

    public BuyCarWindow(String str, String str2, String str3) {
        super(str, str2, str3);
        Table table = new Table();
        AdaptiveLabel createColored = AdaptiveLabel.createColored(GameApp.getInstance().getString("AB_L_BANK_BUY_CAR"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30.0f);
        createColored.setAlignment(Align.center);
        this.amountLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30.0f);
        this.amountLabel.setAlignment(Align.right);
        AdaptiveLabel createColored2 = AdaptiveLabel.createColored("+", GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30.0f);
        createColored2.setAlignment(Align.right);
        this.carSlot = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMediumSized(44.0f, 40.0f));
        // The title spans all three columns of the row below and is separated from it by 20
        // pixels.
        table.add(createColored).colspan(3).growX().center().padBottom(20.0f).row();
        // Both outer cells expand, so the plus sign stays centred between the right-aligned name
        // and the left-aligned price panel.
        table.add(this.amountLabel).right().expandX();
        table.add(createColored2).padLeft(10.0f).padRight(10.0f).center();
        table.add(this.carSlot).left().expandX();
        setBodyActor(table);
        getBodyCell().center();
    }

    public void updateFor(BankItem bankItem) {
        super.setContent(bankItem);
        User activeUser = GameApp.getInstance().getActiveUser();
        // Prices depend on the active user, so they are read at update time rather than once at
        // construction.
        this.priceData.withMoneyAndGoldSet(bankItem.getMoneyPrice(activeUser), bankItem.getGoldPrice(activeUser));
        this.carSlot.replaceCar(this.priceData);
        AdaptiveLabel adaptiveLabel = this.amountLabel;
        adaptiveLabel.setText(GameApp.getInstance().getCarName(bankItem.getCarId()));
    }
}
