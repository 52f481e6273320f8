/*
 * Fills the table's purchase list from a server reply. Old rows are cleared, and each parsed
 * purchase string is split on spaces. An entry with at least two fields becomes a TitleTable of
 * its first field and a space plus its second; extra fields are ignored.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;

public class PurchaseListCallback extends RequestCallback {

    public final BonusPurchaseTable table;

    public PurchaseListCallback(BonusPurchaseTable table, BaseScreen2 callback) {
        super(callback);
        this.table = table;
    }

    @Override
    public void onResponse(Packet packet) {

        table.playerList.clearItems();

        ServerApi session = GameApp.getInstance().getGameSession();

        ArrayList<String> purchases = session.parsePurchases(packet);

        for (String purchase: purchases) {
            String[] data = purchase.split(" ");

            if (data.length > 1) {
                table.playerList.addItem(new TitleTable(data[0], " " + data[1]));
            }
        }

        table.playerList.invalidate();
    }
}
