/*
 * Shows a small yes/no dialog for buying a BankItem, with a centered title above a price panel.
 * populate stores the item as the dialog content and fills the panel with the money, gold and fuel
 * amounts that buildPriceInfo computes for the active user.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.bank.BankItem;
import com.badlogic.gdx.utils.Align;

public class PurchaseDialog extends TypedDialog<BankItem> {
  public final CarStatsPanel2 priceView;

  public static PurchaseDialog create() {
    // The cast is needed because setSizeSmall's declared return type is a supertype of
    // PurchaseDialog.
    return (PurchaseDialog) (new PurchaseDialog("L_BANK_BUY",
        "L_FLAT_WINDOW_YES", "L_FLAT_WINDOW_NO")).setSizeSmall();
  }

  public PurchaseDialog(String header, String confirmButtonText, String declineButtonText) {
    super(header, confirmButtonText, declineButtonText);
    Table table = new Table();
    Label purchaseTitle = AdaptiveLabel.createColored(
        GameApp.getInstance().getString("AB_L_BANK_MAKE_PURCHASE"),
        GameApp.getInstance().getUbuntuRegularFont(),
        Colors.colorRefD7EFFCAlt2, 30f);
    purchaseTitle.setAlignment(Align.center);
    priceView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle
        .createMediumSized(44f, 40f));
    table.add(purchaseTitle).growX().center().padBottom(20.0f).row();
    table.add(priceView).center().expandX();
    setBodyActor(table);
    getBodyCell().center();
  }

  public final Money buildPriceInfo(User usr, BankItem bankItem) {
    // The money and gold prices depend on the user, while fuel comes from the item alone.
    return Money.builder()
        .money(bankItem.getMoneyPrice(usr))
        .gold(bankItem.getGoldPrice(usr))
        .fuel(bankItem.getFuel())
        .build();
  }

  public void populate(BankItem content) {
    super.setContent(content);
    User actUsr = GameApp.getInstance().getActiveUser();
    priceView.replaceCar(buildPriceInfo(actUsr, content));
  }
}
