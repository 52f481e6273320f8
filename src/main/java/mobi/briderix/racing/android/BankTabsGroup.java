/*
 * Lays out six bank panels in one horizontal row, one panel per BankTab, and feeds bank data to
 * them. setBankData stores the data and calls refreshItems. refreshItems sorts the items by kind
 * into one list per tab, hands each list to its panel and hides any panel whose list is empty. The
 * tabs and cullingAreas maps share the same keys, and setCullingArea uses each pair to give a
 * panel its own rectangle in that panel's coordinates. dispose and update are passed on to every
 * panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;
import mobi.sr.bank.BankItem;

public class BankTabsGroup extends HorizontalGroup implements Disposable {
    public final ScreenEventHandler handler;
    public BankData bankData;
    /**
     * The constructor fills all six keys, so refreshItems and setCullingArea can call get for any
     * BankTab without a null check.
     */
    public final ObjectMap<BankTab, ItemListWidget2> tabs = new ObjectMap<>(BankTab.values().length);
    /**
     * Holds one rectangle per tab, created once in the constructor and then changed in place by
     * updateCullingArea rather than replaced.
     */
    public final ObjectMap<BankTab, Rectangle> cullingAreas = new ObjectMap<>(BankTab.values().length);

    public enum BankTab {
        SPECIAL,
        OFFER,
        USUAL,
        PREMIUM,
        EXCHANGE,
        DIAMONDS;

        /**
         * Builds a new array on each call, in declaration order, so a caller can change the result
         * without affecting other callers.
         */
        public static BankTab[] allTabs() {
            return new BankTab[] {SPECIAL, OFFER, USUAL, PREMIUM, EXCHANGE, DIAMONDS};
        }
    }

    public BankTabsGroup(ScreenEventHandler screenEventHandler, SkinAccess skinAccess) {
        this.handler = screenEventHandler;
        // Most panels take an upper-cased localized title from the skin, while the diamonds panel
        // is given the skin itself.
        ItemRowList itemRowList = new ItemRowList(screenEventHandler, StringUtils.getUpperCaseString(skinAccess, "AB_L_BANK_CONTENT_CARS"));
        ItemBankPanel itemBankPanel = new ItemBankPanel(screenEventHandler, StringUtils.getUpperCaseString(skinAccess, "AB_L_BANK_CONTENT_OFFERS"));
        CurrencyGridWidget currencyGridWidget = new CurrencyGridWidget(screenEventHandler, StringUtils.getUpperCaseString(skinAccess, "AB_L_BANK_CONTENT_BUCKS"));
        DiamondsBankPanel diamondsBankPanel = new DiamondsBankPanel(screenEventHandler, skinAccess);
        CardGridPanel cardGridPanel = new CardGridPanel(screenEventHandler, StringUtils.getUpperCaseString(skinAccess, "AB_L_BANK_CONTENT_PREMIUM"));
        BankExchangePanel bankExchangePanel = new BankExchangePanel(screenEventHandler, StringUtils.getUpperCaseString(skinAccess, "AB_L_BANK_CONTENT_EXCHANGE"));
        this.tabs.put(BankTab.SPECIAL, itemRowList);
        this.tabs.put(BankTab.OFFER, itemBankPanel);
        this.tabs.put(BankTab.USUAL, currencyGridWidget);
        this.tabs.put(BankTab.PREMIUM, cardGridPanel);
        this.tabs.put(BankTab.EXCHANGE, bankExchangePanel);
        this.tabs.put(BankTab.DIAMONDS, diamondsBankPanel);
        // Runs after all six puts, so every tab has a rectangle before setCullingArea looks one
        // up.
        Iterator<BankTab> it = this.tabs.keys().iterator();
        while (it.hasNext()) {
            this.cullingAreas.put(it.next(), new Rectangle());
        }
        // Actor order sets the order on screen, which differs from the map order: diamonds comes
        // before premium and exchange.
        addActor(itemRowList);
        addActor(itemBankPanel);
        addActor(currencyGridWidget);
        addActor(diamondsBankPanel);
        addActor(cardGridPanel);
        addActor(bankExchangePanel);
        // Adds 14 units of padding at the top and bottom and none at the sides.
        pad(14.0f, 0.0f, 14.0f, 0.0f);
    }

    /**
     * Calls the callback on each element in iteration order; dispose and update use it over the
     * panel values.
     */
    public final <T> void forEachTab(Iterable<T> iterable, Callbacks.ValueCallback<T> valueCallback) {
        Iterator<T> it = iterable.iterator();
        while (it.hasNext()) {
            valueCallback.invoke(it.next());
        }
    }

    public BankData getBankData() {
        return this.bankData;
    }

    /**
     * With no data set, the method returns before touching any panel, so the panels keep what they
     * showed before.
     */
    public void refreshItems() {
        BankData bankData = this.bankData;
        if (bankData == null) {
            return;
        }
        Array<ExchangeItem> exchangeItems = bankData.getExchangeItems();
        Array<BankItem> items = this.bankData.getItems();
        Array<BankItem> specialItems = new Array<>();
        Array<BankItem> offerItems = new Array<>();
        Array<BankItem> currencyItems = new Array<>();
        Array<BankItem> diamondItems = new Array<>();
        Array<BankItem> premiumItems = new Array<>();
        Iterator<BankItem> it = items.iterator();
        while (it.hasNext()) {
            BankItem next = it.next();
            // AUTO and KIT items are kept only if available or locked, PREMIUM, CURRENCY and
            // DIAMONDS items are always kept, and other kinds are dropped; for example, an AUTO
            // item that is neither available nor locked shows on no tab.
            switch (next.getKind()) {
                case AUTO:
                    if (next.isAvailable() || next.isLocked()) {
                        specialItems.add(next);
                    }
                    break;
                case KIT:
                    if (next.isAvailable() || next.isLocked()) {
                        offerItems.add(next);
                    }
                    break;
                case PREMIUM:
                    premiumItems.add(next);
                    break;
                case CURRENCY:
                    currencyItems.add(next);
                    break;
                case DIAMONDS:
                    diamondItems.add(next);
                    break;
                default:
                    break;
            }
        }
        // Each panel gets a new list on every refresh and is hidden when that list is empty.
        this.tabs.get(BankTab.SPECIAL).setItems(specialItems);
        this.tabs.get(BankTab.SPECIAL).setVisible(!specialItems.isEmpty());
        this.tabs.get(BankTab.OFFER).setItems(offerItems);
        this.tabs.get(BankTab.OFFER).setVisible(!offerItems.isEmpty());
        this.tabs.get(BankTab.USUAL).setItems(currencyItems);
        this.tabs.get(BankTab.USUAL).setVisible(!currencyItems.isEmpty());
        this.tabs.get(BankTab.PREMIUM).setItems(premiumItems);
        this.tabs.get(BankTab.PREMIUM).setVisible(!premiumItems.isEmpty());
        this.tabs.get(BankTab.DIAMONDS).setItems(diamondItems);
        this.tabs.get(BankTab.DIAMONDS).setVisible(!diamondItems.isEmpty());
        // The cast relies on the constructor storing a BankExchangePanel under EXCHANGE; this
        // panel takes exchange entries from their own list, not bank items.
        BankExchangePanel bankExchangePanel = (BankExchangePanel) this.tabs.get(BankTab.EXCHANGE);
        bankExchangePanel.setEntries(exchangeItems);
        bankExchangePanel.setVisible(!exchangeItems.isEmpty());
    }

    /**
     * The panels are redrawn at once; passing null leaves them unchanged because refreshItems
     * returns early.
     */
    public void setBankData(BankData bankData) {
        this.bankData = bankData;
        refreshItems();
    }

    /**
     * Copies the parent area and subtracts the child's position to put it in the child's local
     * coordinates; for example, parent x 0 with the child at x 300 gives local x -300.
     */
    public final void updateCullingArea(Group group, Rectangle rectangle, Rectangle parentArea) {
        rectangle.set(parentArea);
        rectangle.x -= group.getX();
        rectangle.y -= group.getY();
        group.setCullingArea(rectangle);
    }

    @Override
    public void dispose() {
        forEachTab(this.tabs.values(), ItemListWidget2::dispose);
    }

    @Override
    public void layout() {
        super.layout();
    }

    /**
     * After setting its own area, this passes a shifted copy to each panel, so every panel culls
     * against the same visible region.
     */
    @Override
    public void setCullingArea(Rectangle rectangle) {
        super.setCullingArea(rectangle);
        Iterator<BankTab> it = this.tabs.keys().iterator();
        while (it.hasNext()) {
            BankTab next = it.next();
            updateCullingArea(this.tabs.get(next), this.cullingAreas.get(next), rectangle);
        }
    }

    public void update() {
        forEachTab(this.tabs.values(), ItemListWidget2::update);
    }
}
