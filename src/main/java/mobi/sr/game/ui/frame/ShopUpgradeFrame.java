/*
 * An upgrade frame that also holds one car upgrade in an ObjectStore, through push, pop, isStored
 * and getStoredObject. It hides the comparison flag whenever a widget is set, and it counts as
 * active only when it has a slot type.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.Gdx;

import mobi.sr.game.utils.ObjectStore;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;

public class ShopUpgradeFrame <T extends Upgrade> extends UpgradeFrame<T> {
   private static final String TAG = ShopUpgradeFrame.class.getSimpleName();

   private ObjectStore<CarUpgrade> store = new ObjectStore<CarUpgrade>();

   protected ShopUpgradeFrame() {
      super();
   }

   /**
    * Factory that gives every instance a fixed 300 by 300 size.
    */
   public static <T extends Upgrade> ShopUpgradeFrame<T> newInstance() {
      ShopUpgradeFrame<T> result = new ShopUpgradeFrame<T>();
      result.setSize(300, 300);
      return result;
   }

   /**
    * Logs each object before storing it, to help trace what the frame held.
    */
   public void push(CarUpgrade upgrade) {
      Gdx.app.debug(TAG, String.format("stored object: %s", upgrade));
      this.store.push(upgrade);
   }

   @Override
   public void setUpgradeWidget(UpgradeWidget<?> upgradeWidget) {
      super.setUpgradeWidget(upgradeWidget);
      // The flag is hidden after the parent has set up the widget, so it stays hidden for every
      // widget placed here.
      betterFlag.setVisible(false);
   }

   public boolean isStored() {
      return this.store.isStored();
   }

   public CarUpgrade getStoredObject() {
      return this.store.getStoredObject();
   }

   public CarUpgrade pop() {
      return this.store.pop();
   }

   public boolean isActive() {
      // Active means a slot type is set; a null slot type makes the frame inactive.
      return getSlotType() != null;
   }

   public boolean isInactive() {
      return !isActive();
   }
}
