/*
 * Builds a horizontally growing grid of item cards from a player's inventory data. populate clears
 * the current children and cards, then wraps each generic blueprint and each car upgrade in an
 * ItemCard through addItem. layoutItems then places every card and sets the panel width. The items
 * array owns the cards and disposes them when the panel is repopulated and in dispose, while the
 * preferred size simply mirrors the current size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class CollectionPanel extends BaseGroup implements Disposable {
  public final float padding = 20;
  public final float itemWidth = 200;
  public final float itemHeight = 200;

  public int columns = 2;
  public Array<ItemCard> items = new Array<>();

  /**
   * Disposes every card before emptying the list; populate detaches them from the group separately
   * through clearChildren first.
   */
  private void clearItems() {
    for (int i = 0; i < items.size; i++) {
      items.get(i).dispose();
    }
    items.clear();
  }

  /**
   * Null actors are ignored. Each card is fixed at full progress with its progress bar hidden, and
   * the flag only controls the highlight. Cards join items here but are added to the group only in
   * layoutItems.
   */
  public final void addItem(Actor actor, boolean hack) {
    if (actor == null) {
      return;
    }

    ItemCard itemCard = new ItemCard();
    itemCard.setProgress(1f);
    itemCard.setProgressVisible(false);
    itemCard.setContent(actor);
    itemCard.setHighlightVisible(hack);
    itemCard.setSize(itemWidth, itemHeight);
    items.add(itemCard);
  }

  public final void layoutItems() {
    for (int i = 0; i < items.size; i++) {
      ItemCard itemCard = items.get(i);
      itemCard.setSize(itemWidth, itemHeight);
      // With columns 2, 200-wide cards and 20 padding, index 2 lands at x 220; the row comes from
      // index parity, so odd indices sit at y 50 and even ones at 270.
      float x = (i / columns) * (itemWidth + padding);
      float y = (i % 2 != 0) ? 50f : 270f;

      // Only the last card sets the width: with three cards it is 200 + 220 + 20 = 440.
      if (i == items.size - 1) {
        setWidth(itemWidth + x + padding);
      }
      addActor(itemCard);
      itemCard.setPosition(x, y);
    }
  }

  public void populate(DropboxData data) {
    clearChildren();

    Array<ItemHolder> blueprints =
        data.getInventory().getParts();

    Array<CarUpgrade2> upgrades =
        data.getInventory().getCarUpgrades();

    clearItems();

    for (ItemHolder ih : blueprints) {
      if (ih.getSource() == InventoryItemType.BLUEPRINT_GENERIC) {
        BaseItemWidget blueprintWidget = BlueprintWidget.ofBlueprint((BlueprintType) ih.getStats());
        blueprintWidget.setHideWhenOne(true);
        blueprintWidget.setCount(ih.getCount());

        addItem(blueprintWidget, true);
      }
    }

    for (CarUpgrade2 upgrade : upgrades) {
      UpgradePanel upgradePanel = new UpgradePanel();
      upgradePanel.setCarData(upgrade);
      addItem(upgradePanel, false);
    }

    layoutItems();
  }

  @Override
  public void dispose() {
    clearItems();
  }

  @Override
  public float getPrefWidth() {
    return this.getWidth();
  }


  @Override
  public float getPrefHeight() {
    return this.getHeight();
  }
}
