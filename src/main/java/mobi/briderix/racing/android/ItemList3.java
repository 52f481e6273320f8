/*
 * A padded table on the premium price background that stacks one full-width PremiumDaysRow for
 * each bank item, in array order, with 34 units between rows.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import mobi.sr.bank.BankItem;

public class ItemList3 extends Table {

    public ItemList3(ScreenEventHandler screen, Array<BankItem> items) {
        setBackground(PremiumBankViews.getPremiumPriceContainerBackground());
        pad(36f);
        for (BankItem item : items) {
            add(new PremiumDaysRow(screen, item)).spaceBottom(34f).growX().row();
        }

    }
}
