/*
 * Looks up coupon items in the inventory reached through game.getStyle() and spends one through
 * the game session. getCouponCost returns 30, the same literal passed to the count and find calls.
 * useCoupon does nothing when no coupon is found, and it hands any CarIdException to the inventory
 * callback instead of throwing it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

public class CouponItemHelper {

    public final PanelModel game;
    public final ErrorCallback2 inventory;

    public CouponItemHelper(PanelModel game,ErrorCallback2 inventory) {
        this.game = game;
        this.inventory = inventory;
    }

    public int getCouponCost() {
        return 30;
    }
    public int getCouponCount() {
        return game.getStyle().getInventory().countOf(ItemType.IT_COUPON,30);
    }

    @Null
    public final ContainerNode findCoupon() {
        return game.getStyle().getInventory().findItemOfType(ItemType.IT_COUPON,30);
    }

    public boolean hasCoupon() {
        return findCoupon() != null;
    }

    public void useCoupon() {
        ContainerNode node = findCoupon();
        if (node!=null) {
            try {
                GameApp.getInstance().getGameSession().useItem(node.getKey());
            } catch (CarIdException ie) {
                inventory.onError(ie);
            }
        }
    }
}
