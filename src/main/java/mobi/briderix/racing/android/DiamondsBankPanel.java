/*
 * Bank panel that shows diamond offers as cards in a two-row grid. Whenever the item list changes,
 * it removes the old cards and sorts the items by diamond count, largest first. It then builds a
 * card for each active DIAMONDS item and records how many columns those cards fill. getWidth works
 * out its width from that column count.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import mobi.sr.bank.BankItem;
import org.joda.time.DateTimeUtils;

public class DiamondsBankPanel  extends ItemListWidget2
{
    public int columns;
    public final Array<BankDialog> diamondActors = new Array<>();
    public final SkinAccess bankContent;
    public final Comparator<BankItem> diamondOrder;

    public DiamondsBankPanel(ScreenEventHandler gameScreen, SkinAccess bankContent)
    {
        super(gameScreen, StringUtils.getUpperCaseString(bankContent, "AB_L_BANK_CONTENT_DIAMONDS"));
        this.bankContent = bankContent;

        this.diamondOrder = new Comparator<BankItem>()
        {
            @Override
            public int compare(BankItem o1, BankItem o2)
            {
                // Subtracting the second from the first gives descending order, so the biggest
                // diamond bundle comes first.
                return o2.getDiamonds() - o1.getDiamonds();
            }
        };
    }

    @Override
    public void onItemsChanged()
    {
        removeDiamondActors();
        columns = 0;
        items.sort(diamondOrder);

        // Items are laid out in columns of two rows, top row first.
        int row = 1;
        int col = 0;
        for (BankItem item : this.items)
        {
            // Items of other kinds, and items that are not active right now, get no card and are
            // not counted.
            if (item.getKind() != ProductKind.DIAMONDS || !item.isActive(DateTimeUtils.currentTimeMillis())) continue;
            columns++;
            BankDialog actor = new BankDialog(owner, item, bankContent);
            diamondActors.add(actor);
            addActor(actor);

            // Each column is 570 wide with a 30 gap and a left margin of 52. For example, col 1
            // gives x = 570 + 52 + 30 = 652.
            float x = col * 570 + 52 + col * 30;
            // Row 1 gives y = 350 and row 0 gives y = 0. The first card of each column goes at y =
            // 350, and the second sits below it.
            float y = row * 320 + row * 30;
            actor.setPosition(x, y);

            if (--row < 0)
            {
                row = 1;
                col++;
            }
        }

        // Turns the card count into a column count, rounding up. For example, 3 cards fill (3 + 1)
        // / 2 = 2 columns.
        columns = (columns > 0) ? ((columns + 1) / 2) : 0;
    }

    public final void removeDiamondActors()
    {
        for (BankDialog diamondActor : diamondActors) {
            this.removeActor(diamondActor);
        }
        diamondActors.clear();
    }

    @Override
    public float getWidth()
    {
        // Adds 52 of margin on each side (104 in total) plus 30 per gap. For example, 2 columns
        // give 1140 + 104 + 30 = 1274.
        return columns == 0 ? 0.0f :
                columns * 570 + 104 + (columns > 1 ? (columns - 1) * 30 : 0);
    }
}
