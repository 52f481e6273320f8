/*
 * Help provider that shows the coupon popup carried in the config rather than text; get returns an
 * empty title and text.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.scenes.scene2d.Actor;

import mobi.sr.game.ui.coupon.CouponPopup;

public class CouponHelpDataProvider implements HelpManager.DataProvider {
    @Override
    public HelpData get(HelpConfig config) {
        return new BasicHelpData("", "");
    }

    @Override
    public Actor getWidget(HelpConfig config) {
        if (config == null) {
            throw new IllegalStateException("Config can't be null");
        }
        // infoWidget must be a CouponPopup or the cast throws; packing sizes it to its content
        // before it is anchored.
        CouponPopup popup = (CouponPopup)config.infoWidget;
        popup.updateWidget();
        popup.pack();
        return popup;
    }
}
