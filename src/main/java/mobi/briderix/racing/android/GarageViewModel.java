/*
 * Observable state for an item picker: the current item id, the purchased, shop and pending id
 * lists, the selection type, the selected slot and a price set. Subclasses supply the catalog and
 * selectItem. Setters push values through ObservableState.set, so observers of the getters see
 * each change. findSlot maps an item id to an index and source, and getItemId maps them back.
 * findSlot, setSelectedItem and setPrices reuse their result objects, so callers should read them
 * before the next call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

public abstract class GarageViewModel extends AsyncErrorHolder {
  public final Money profile = Money.builder().build();
  /**
   * -1 means no current item is set.
   */
  public final ObservableState<Integer> currentItemId = new ObservableState<>(-1);
  public final ObservableState<IntArray> purchasedIds = new ObservableState<>(new IntArray());
  public final ObservableState<IntArray> shopIds = new ObservableState<>(new IntArray());

  public abstract Array<CatalogItem> getItemCatalog();

  public abstract void selectItem(int itemId);

  /**
   * Starts on the purchased list, the same value ensureValidSelection falls back to.
   */
  public final ObservableState<ItemSource> selectionType = new ObservableState<>(ItemSource.PURCHASED_ITEMS);
  /**
   * selectedSlot, pendingIds and priceSet start null. setSelectedItem and setPrices create their
   * objects on first use.
   */
  public final ObservableState<SelectedItem> selectedSlot = new ObservableState<>(null);
  public final ObservableState<IntArray> pendingIds = new ObservableState<>(null);
  public final ObservableState<PriceSet.PriceSetBuilder> priceSet = new ObservableState<>(null);

  public void showShop() {
    selectionType.set(ItemSource.SHOP_ITEMS);
  }

  public enum ItemSource {
    UNDEFINED,
    PURCHASED_ITEMS,
    SHOP_ITEMS,
    CURRENT_ITEM;


  }

  public void setSelectionType(ItemSource type) {
    selectionType.set(type);
  }

  public void setPendingIds(IntArray purchasedIds) {
    this.pendingIds.set(purchasedIds);
  }

  public void setPurchasedIds(IntArray purchasedIds) {
    this.purchasedIds.set(purchasedIds);
  }

  public void setCurrentItemId(int currentItemId) {
    this.currentItemId.set(currentItemId);
  }

  /**
   * Reuses the existing builder, so the same instance is set again with both prices overwritten.
   * The first call creates it.
   */
  public void setPrices(Money regularPrice, Money altPrice) {
    PriceSet.PriceSetBuilder builder = priceSet.get();
    if (builder == null) {
      builder = new PriceSet.PriceSetBuilder();
    }
    builder.setPrice(regularPrice, PriceType.REGULAR_PRICE).setPrice(altPrice, PriceType.ALT_PRICE);
    priceSet.set(builder);
  }


  /**
   * Separate subtype so the selected slot is typed apart from the shared lookup result in
   * itemSlot.
   */
  public static class SelectedItem extends ItemSlot {

  }

  /**
   * Shared result for findSlot, overwritten on every call.
   */
  public final ItemSlot itemSlot = new ItemSlot();

  public static class ItemSlot {
    public int index;
    public ItemSource source;

    public ItemSource getSource() {
      return source;
    }

    public int getIndex() {
      return index;
    }
  }

  /**
   * Mutates and re-sets the existing SelectedItem when there is one, instead of allocating a new
   * one.
   */
  public void setSelectedItem(int index, ItemSource source) {
    SelectedItem item = selectedSlot.get();
    if (item == null) {
      item = new SelectedItem();
    }
    item.index = index;
    item.source = source;
    selectedSlot.set(item);
  }

  public void setShopIds(IntArray ids) {
    this.shopIds.set(ids);
  }

  /**
   * SHOP_ITEMS or UNDEFINED is reset to PURCHASED_ITEMS and returns false. After showShop, the
   * first call returns false and switches back, and a second call returns true.
   */
  public boolean ensureValidSelection() {
    ItemSource type = selectionType.get();
    if (type != ItemSource.PURCHASED_ITEMS && type != ItemSource.CURRENT_ITEM) {
      selectionType.set(ItemSource.PURCHASED_ITEMS);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Checks the current id, then the purchased list, then the shop list, and the first match wins.
   * With current 5, purchased [3,7] and shop [7,9], id 7 gives index 1 PURCHASED_ITEMS, id 9 gives
   * index 1 SHOP_ITEMS, and id 4 gives index -1 UNDEFINED.
   */
  public ItemSlot findSlot(int itemId) {
    int index;
    ItemSource type;

    if (currentItemId.get() == itemId) {
      index = 0;
      type = ItemSource.CURRENT_ITEM;
    } else {
      index = purchasedIds.get().indexOf(itemId);
      if (index != -1) {
        type = ItemSource.PURCHASED_ITEMS;
      } else {
        index = shopIds.get().indexOf(itemId);
        if (index != -1) {
          type = ItemSource.SHOP_ITEMS;
        } else {
          // index is still -1 from the failed shop lookup.
          type = ItemSource.UNDEFINED;
        }
      }
    }
    itemSlot.index = index;
    itemSlot.source = type;
    return itemSlot;
  }

  /**
   * Reverses findSlot: the index is ignored for CURRENT_ITEM, and for the two lists it must lie
   * within the list.
   */
  public int getItemId(int index, ItemSource type) {
    int itemId;
    switch (type) {
      case UNDEFINED:
        throw new IllegalArgumentException("Undefined type" + type);
      case PURCHASED_ITEMS:
        itemId = purchasedIds.get().get(index);
        break;
      case CURRENT_ITEM:
        itemId = currentItemId.get();
        break;
      case SHOP_ITEMS:
        itemId = shopIds.get().get(index);
        break;
      default:
        throw new IllegalArgumentException("Undefined type" + type);
    }
    return itemId;
  }

  public boolean canExit() {
    return true;
  }

  /**
   * The builder extends PriceSet and writes the same fields, so a builder is itself a PriceSet.
   * That lets getPrices expose it as a PriceSet.
   */
  public static class PriceSet {
    public Money regularPrice;
    public Money altPrice;

    public static class PriceSetBuilder extends PriceSet {
      public PriceSetBuilder setPrice(Money price, PriceType type) {
        switch (type) {
          case REGULAR_PRICE:
            regularPrice = price;
            break;
          case ALT_PRICE:
            altPrice = price;
            break;
          default:
            throw new IllegalArgumentException("Undefined type " + type);
        }
        return this;
      }
    }

    /**
     * Returns null for a price that was never set.
     */
    public Money getPrice(PriceType type) {
      switch (type) {
        case REGULAR_PRICE:
          return regularPrice;
        case ALT_PRICE:
          return altPrice;
        default:
          throw new IllegalArgumentException("Undefined type " + type);
      }
    }
  }

  /**
   * The getters return the same state objects, typed as StateHolder4.
   */
  public StateHolder4<ItemSource> getSelectionType() {
    return selectionType;
  }

  public StateHolder4<IntArray> getPendingIds() {
    return pendingIds;
  }

  public StateHolder4<IntArray> getPurchasedIds() {
    return purchasedIds;
  }

  public StateHolder4<Integer> getCurrentItemId() {
    return currentItemId;
  }

  public StateHolder4<IntArray> getShopIds() {
    return shopIds;
  }

  public StateHolder4<? extends PriceSet> getPrices() {
    return priceSet;
  }

  public StateHolder4<SelectedItem> getSelectedSlot() {
    return selectedSlot;
  }

  /**
   * getProfile exposes this registry, not the profile field above.
   */
  public final ListenerRegistry2<Money> profileState = new ListenerRegistry2<>(1);

  public Subscribable2<Money> getProfile() {
    return profileState;
  }
}
