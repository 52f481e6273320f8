package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Right-hand notification column of the garage menu (car, car settings, refresh, coupons and shop,
 * overlay). Like UpgradeNotifier it refreshes its widgets while the garage menu's overlay is down;
 * its events go to the listener (GarageMenuCallbacks).
 */
public class Dispatcher6 extends AnimatedPanel2 {

    public final TextureAtlas atlas;
    public final SkinAccess skin;
    public Listener listener;

    public Dispatcher6(TextureAtlas atlas, SkinAccess skin) {
        this.atlas = atlas;
        this.skin = skin;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onCarSelected();

        void onNoCoupons();

        void onCarSettings();

        void onRefresh();

        void onShopOpened();

        void onCouponSale(int id);

        void onOverlayToggle();
    }
}
