package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Coupon panel of the garage menu, above the section carousel. It exists only for a user with a
 * coupon offer (canShow); it fades with the other side panels.
 */
public class CouponPanel extends Table {
    public final CouponInfo info;

    public CouponPanel(CouponInfo info) {
        this.info = info;
    }

    /** A panel is made only for a coupon offer. */
    public static boolean canShow(CouponInfo info) {
        return info != null;
    }

    public void show() {
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.2f, BaseDialog2.smoothInterpolation)));
    }

    public void hide() {
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0f, 0.2f, BaseDialog2.smoothInterpolation), Actions.hide()));
    }
}
