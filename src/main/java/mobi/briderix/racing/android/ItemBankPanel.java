/*
 * Shows bank kit offers in a horizontal row that a timer refreshes. onItemsChanged rebuilds the
 * row from items, and the timer's listener calls update on every offer widget. act advances the
 * timer and dispose stops it. getWidth matches the layout: 52 on each side, 522 per widget and 30
 * between widgets.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import mobi.sr.bank.BankItem;

public class ItemBankPanel extends ItemListWidget2 {

    public int itemCount = 0;
    public Array<BankOfferWidget> offerWidgets = new Array<>();
    public CountdownTimer2 animator;

    public ItemBankPanel(ScreenEventHandler owner, String name) {
        super(owner, name);

        animator = new CountdownTimer2(1.0f);
        animator.setListener(value -> updateItems());
    }

    @Override
    public void onItemsChanged() {
        // Old widgets are removed and disposed before rebuilding, and itemCount resets so
        // placement restarts at the left margin.
        for (BankOfferWidget widget : offerWidgets) {
            removeActor(widget);
            widget.dispose();
        }
        offerWidgets.clear();
        itemCount = 0;

        items.sort(new Comparator<BankItem>() {
            @Override
            public int compare(BankItem a, BankItem b) {
                if (a.getStartTime() < b.getStartTime()) return -1;
                else if (a.getStartTime() > b.getStartTime()) return 1;
                return 0;
            }
        });

        RaceOfferIcons barChart = new RaceOfferIcons(GameApp.getInstance(), GameApp.getInstance().getAtlas(
                "atlas/Bank.pack"));
        for (BankItem offer : items) {
            // Only KIT offers that are available or locked get a widget.
            if (offer.getKind() == ProductKind.KIT) {
                if (offer.isAvailable() || offer.isLocked()) {
                    BankOfferWidget widget = new BankOfferWidget(owner, offer, barChart);
                    offerWidgets.add(widget);
                    addActor(widget);
                    // Each slot is 552 wide, widget plus gap, so the third widget sits at 52 + 2 ×
                    // 552 = 1156.
                    widget.setPosition(52 + itemCount * 522 + itemCount * 30, 0f);
                    itemCount += 1;
                }
            }
        }

        animator.start();
    }

    public final void updateItems() {
        for (int i = 0; i < offerWidgets.size; i++) {
            offerWidgets.get(i).update();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        animator.update(delta);
    }

    @Override
    public void dispose() {
        super.dispose();
        animator.stop();
    }

    @Override
    public float getWidth() {
        if (itemCount == 0) {
            return 0f;
        }
        // For two widgets: 104 + 1044 + 30 = 1178.
        return 104 + itemCount * 522 + (itemCount > 1 ? (itemCount - 1) * 30: 0);
    }

    @Override
    public void update() {
    }
}
