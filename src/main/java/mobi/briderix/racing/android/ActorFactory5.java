/*
 * Turns a tooltip's content, which must be a coupon dialog, into a laid-out, packed actor; a null
 * tooltip throws IllegalStateException.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorFactory5 implements TooltipManager.InfoFactory {

    @Override
    public Actor create(Tooltip config) {
        if (config == null) {
            throw new IllegalStateException("Config can't be null");
        }

        final CouponDialog dialog = (CouponDialog) config.content;
        dialog.layoutContent();
        dialog.pack();
        return dialog;
    }
}
