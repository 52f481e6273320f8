/*
 * Backs a dashboard style shop screen on top of GarageViewModel's shop, purchased and current item
 * lists. reloadItems rebuilds those lists from the user's data and the shared catalog. Changes of
 * the selected slot or list type refresh the ShopSelection, the price pair and the menu action
 * ids. selectItem turns a menu action into an install, a preview request on paramsEvents, a
 * confirmation on dialogEvents or a direct purchase, and session failures go to errorSubject.
 * After an install or purchase the lists are reloaded and the same style is selected again in
 * whichever list now holds it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

import java.util.Comparator;
import java.util.Iterator;

public class UpgradeShopScreen extends GarageViewModel {
    public final User garage;
    public final IntArray menuIds = new IntArray();
    public final Localizer localizer;
    /**
     * Scratch set used only by reloadItems, which empties it again before returning.
     */
    public final IntSet ownedIds = new IntSet();
    /**
     * Mirrors the selected slot together with its DashboardStyle; updateSelection keeps it
     * current.
     */
    public final ObservableState<ShopSelection> selected = new ObservableState<>(null);
    public final ListenerRegistry2<DataBundle> paramsEvents = new ListenerRegistry2<>(1);
    public final ListenerRegistry2<ShopStageState> dialogEvents = new ListenerRegistry2<>(1);
    public final Array<DashboardStyle> shopItems = new Array<>();

    public static class ShopSelection extends GarageViewModel.SelectedItem {
        public DashboardStyle item;

        public static DashboardStyle itemOf(ShopSelection present) {
            return present.item;
        }

        public static void setSelection(ShopSelection model, DashboardStyle item, GarageViewModel.SelectedItem sel) {
            model.assign(item, sel);
        }

        public DashboardStyle getItem() {
            return this.item;
        }

        /**
         * Keeps source and index beside the item, matching the slot it was built from.
         */
        public final void assign(DashboardStyle item, GarageViewModel.SelectedItem sel) {
            this.item = item;
            this.source = sel.getSource();
            this.index = sel.getIndex();
        }
    }

    public UpgradeShopScreen(User garage, Localizer localizer) {
        this.garage = garage;
        this.localizer = localizer;
        reloadItems();
        // Listeners are installed after reloadItems, so the first load triggers none of them. A
        // slot change runs updateSelection first because updateMenu reads the item it stores.
        getSelectionType().replaceListener(value -> {
            updatePrices();
            updateMenu();
        });
        getSelectedSlot().replaceListener(value -> {
            updateSelection();
            updatePrices();
            updateMenu();
        });
    }

    // Action ids match getItemCatalog(): 1 install, 2 preview, 3 and 4 buy, 5 obtain
    @Override
    public void selectItem(int actionId) {
        // Every branch reads present, so a slot must be selected before a menu action arrives; ids
        // outside 1 to 5 do nothing.
        ShopSelection present = selected.get();
        if (actionId == 1) {
            try {
                GameApp.getInstance().getGameSession().installDashboard(ShopSelection.itemOf(present).getStyleId());
                reloadItems();
                refreshItem(ShopSelection.itemOf(present).getStyleId());
            } catch (CarIdException error) {
                errorSubject.notifyListeners(error);
            }
        } else if (actionId == 2) {
            // Preview sends params_id 1 with the style id, and onParamsEvent answers such a bundle
            // by selecting that dashboard again.
            Factories.createIntForwarder(garage).forwardValue(ShopSelection.itemOf(present).getStyleId());
            paramsEvents.notifyListeners(new DataBundle("race_type", RaceType2.FREE_RACE).put("params_id", 1).put("dashboard_id", ShopSelection.itemOf(present).getStyleId()));
        } else if (actionId == 3) {
            confirmPurchase(present.getItem(), PriceType.REGULAR_PRICE);
        } else if (actionId == 4) {
            DashboardStyle item = present.getItem();
            PriceType priceType = PriceType.ALT_PRICE;
            Money price = item.getPrice(priceType);
            // When the alt price has a stats requirement, profileState receives the price and no
            // confirmation is shown.
            if (GameUtils.hasStatsRequirement(price)) {
                profileState.notifyListeners(price);
            } else {
                confirmPurchase(present.getItem(), priceType);
            }
        } else if (actionId == 5) {
            // Obtain buys at the regular price at once, without the confirmation dialog.
            buyItem(present.getItem(), PriceType.REGULAR_PRICE);
        }
    }

    public final void buyItem(DashboardStyle item, PriceType priceType) {
        try {
            GameApp.getInstance().getGameSession().purchaseDashboard(item.getStyleId(), priceType);
            reloadItems();
            refreshItem(item.getStyleId());
        } catch (CarIdException error) {
            errorSubject.notifyListeners(error);
        }
    }

    /**
     * Only announces the purchase; buyItem runs when a dialogEvents listener calls onConfirm.
     */
    public final void confirmPurchase(final DashboardStyle item, final PriceType priceType) {
        ShopStageState state = new ShopStageState();
        state.subtitle = localizer.formatString("DASHBOARD_STORE_CONFIRM_MESSAGE", localizer.getString(item.getName()));
        state.stageInfo = item.getPrice(priceType);
        state.onConfirm = () -> buyItem(item, priceType);
        dialogEvents.notifyListeners(state);
    }

    public DashboardStyle findItem(int id) {
        return Factories.getSharedInstance().getItem(id);
    }

    public DashboardStyle findItemByType(int idx, ItemSource src) {
        return findItem(getItemId(idx, src));
    }

    public Subscribable2<DataBundle> getParamsEvents() {
        return paramsEvents;
    }

    public Subscribable2<ShopStageState> getDialogEvents() {
        return dialogEvents;
    }

    public StateHolder4<ShopSelection> getSelection() {
        return selected;
    }

    public void showDashboard(int id) {
        refreshItem(id);
    }

    public final void updateMenu() {
        menuIds.clear();
        SelectedItem sel = getSelectedSlot().get();
        if (sel != null) {
            ItemSource viewType = getSelectionType().get();
            // Actions appear only when the slot belongs to the list on screen, or when the current
            // item is shown within the purchased list.
            if (sel.getSource() == viewType || (viewType == ItemSource.PURCHASED_ITEMS && sel.getSource() == ItemSource.CURRENT_ITEM)) {
                switch (sel.getSource()) {
                    case SHOP_ITEMS:
                        DashboardStyle item = selected.get().getItem();
                        if (item != null) {
                            menuIds.add(2);
                            // Example: isPriceMissing true for both prices gives 2, 3, 4; false
                            // for both gives 2, 5.
                            if (item.isPriceMissing(PriceType.REGULAR_PRICE)) {
                                menuIds.add(3);
                            } else {
                                menuIds.add(5);
                            }
                            if (item.isPriceMissing(PriceType.ALT_PRICE)) {
                                menuIds.add(4);
                                break;
                            }
                        }
                        break;
                    case PURCHASED_ITEMS:
                        menuIds.add(2);
                        menuIds.add(1);
                        break;
                    case CURRENT_ITEM:
                        menuIds.add(2);
                        break;
                }
            }
        }
        // Called on every path, so an empty list is passed when nothing matches.
        setPendingIds(menuIds);
    }

    public void onParamsEvent(DataBundle ev) {
        // Bundles with any other params_id are ignored.
        if (ev.getInt("params_id") != 1) {
            return;
        }
        refreshItem(ev.getInt("dashboard_id"));
    }

    public final void refreshItem(int id) {
        ItemSlot slot = findSlot(id);
        // Switches the list type first, then selects the slot's index within that source.
        setSelectionType(slot.getSource());
        setSelectedItem(slot.getIndex(), slot.getSource());
    }

    @Override
    public Array<CatalogItem> getItemCatalog() {
        // Ids 3 and 4 share the buy label, and these are the ids that selectItem and updateMenu
        // use.
        return Array.with(new CatalogItem(3, "L_UPGRADE_LIST_SHOP_BUY"), new CatalogItem(4, "L_UPGRADE_LIST_SHOP_BUY"), new CatalogItem(5, "L_OBTAIN"), new CatalogItem(2, "L_UPGRADE_LIST_SHOP_PREVIEW_CAR"), new CatalogItem(1, "L_UPGRADE_INSTALL"));
    }

    public final void reloadItems() {
        // The engine wrapper's getPower value is used as the current style id.
        int currentId = Factories.createEngineWrapper(garage).getPower();
        IntArray purchased = getPurchasedIds().get();
        purchased.clear();
        Factories.createMatchingIdCollector(garage).collectMatchingIds(purchased);
        ownedIds.clear();
        // ownedIds is filled before the current id is removed, so the installed style is kept out
        // of the shop list too.
        ownedIds.addAll(purchased);
        purchased.removeValue(currentId);
        purchased.sort();
        IntArray shop = getShopIds().get();
        shop.clear();
        shopItems.clear();
        Iterator<? extends DashboardStyle> it = Factories.getSharedInstance().getItems().iterator();
        while (it.hasNext()) {
            DashboardStyle item = it.next();
            if (!ownedIds.contains(item.getStyleId())) {
                shopItems.add(item);
            }
        }
        shopItems.sort(new Comparator<DashboardStyle>() {
            @Override
            public int compare(DashboardStyle a, DashboardStyle b) {
                PriceType priceType = PriceType.REGULAR_PRICE;
                Money p1 = a.getPrice(priceType);
                Money p2 = b.getPrice(priceType);
                int diff = Integer.compare(p1.getGold(), p2.getGold());
                if (diff == 0) {
                    diff = Integer.compare(p1.getMoney(), p2.getMoney());
                    if (diff == 0) {
                        return Integer.compare(a.getStyleId(), b.getStyleId());
                    }
                }
                return diff;
            }
        });
        Iterator<DashboardStyle> shopIterator = shopItems.iterator();
        while (shopIterator.hasNext()) {
            shop.add(shopIterator.next().getStyleId());
        }
        ownedIds.clear();
        setShopIds(shop);
        setCurrentItemId(currentId);
        setPurchasedIds(purchased);
    }

    public final void updatePrices() {
        Money gold = null;
        Money money = null;
        SelectedItem sel = getSelectedSlot().get();
        // Prices are set only for a shop slot while the shop list is shown; otherwise both are
        // null.
        if (sel != null && sel.getSource() == ItemSource.SHOP_ITEMS && getSelectionType().get() == ItemSource.SHOP_ITEMS && sel.getSource() == ItemSource.SHOP_ITEMS) {
            DashboardStyle item = findItem(getItemId(sel.getIndex(), sel.getSource()));
            // The regular price goes first and the alt price second to setPrices.
            gold = item.getPrice(PriceType.REGULAR_PRICE);
            money = item.getPrice(PriceType.ALT_PRICE);
        }
        setPrices(gold, money);
    }

    public final void updateSelection() {
        ShopSelection model = selected.get();
        SelectedItem sel = getSelectedSlot().get();
        if (sel != null) {
            // Reuses the existing model and creates one only on the first selection.
            if (model == null) {
                model = new ShopSelection();
            }
            ShopSelection.setSelection(model, findItem(getItemId(sel.getIndex(), sel.getSource())), sel);
        }
        // With no slot selected, the previous model is set again unchanged.
        selected.set(model);
    }
}
