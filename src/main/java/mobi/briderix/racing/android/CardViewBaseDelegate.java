/*
 * Implements card behavior by keeping a RoundedCardDrawable as the host's background and routing
 * radius, color and shadow calls to it. initialize must run first, because every other accessor
 * casts the host background to RoundedCardDrawable. Shadow changes go through setElevation2, which
 * stores the shadow padding on the drawable and then recomputes the host padding from it. The
 * view's own elevation is handled separately by setElevation3 and getMinHeight.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewBaseDelegate implements CardDelegate {

    @Override
    public float getRadius(final ViewBackgroundHost host) {
        return getCardDrawable(host).getRadius();
    }

    @Override
    public void setRadius(final ViewBackgroundHost host, final float radius) {
        getCardDrawable(host).setRadius(radius);
    }

    @Override
    public void initShadow(ViewBackgroundHost host) {
        // Reapplies the drawable's current shadow padding, which refreshes the host padding using
        // the host's present enabled and visible states.
        setElevation2(host, getMinWidth(host));
    }

    @Override
    public float getMaxElevation(ViewBackgroundHost host) {
        // Twice the corner radius, so a radius of 8 gives 16; getElevation2 returns the same
        // value.
        return getRadius(host) * 2.0F;
    }

    @Override
    public void setBackgroundColor(final ViewBackgroundHost host, final ColorStateList color) {
        getCardDrawable(host).setColor(color);
    }

    @Override
    public void setElevation2(final ViewBackgroundHost host, final float elevation) {
        // The host's enabled and visible states are passed along with the new value, and
        // updateShadowPadding then reads the stored value back through getMinWidth.
        getCardDrawable(host).setShadowPadding(elevation, host.isEnabled(), host.isVisible());
        updateShadowPadding(host);
    }

    @Override
    public float getElevation2(final ViewBackgroundHost host) {
        return getRadius(host) * 2.0F;
    }

    @Override
    public void clearShadow() {}

    @Override
    public float getMinWidth(final ViewBackgroundHost host) {
        return getCardDrawable(host).getShadowPadding();
    }

    @Override
    public void initialize(final ViewBackgroundHost host, final Context context,
        final ColorStateList backgroundColor, final float radius, final float viewElevation,
        final float elevation) {

        // The drawable must be in place before setElevation2 below, because that method reads it
        // back from the host background.
        host.setBackground(new RoundedCardDrawable(backgroundColor, radius));

        final View view = host.getView();

        // Clips drawing to the view's outline, which by default follows the background drawable.
        view.setClipToOutline(true);
        view.setElevation(viewElevation);

        setElevation2(host, elevation);
    }

    @Override
    public void resetElevation(final ViewBackgroundHost host) {
        setElevation2(host, getMinWidth(host));
    }

    @Override
    public void setElevation3(final ViewBackgroundHost host, final float elevation) {
        host.getView().setElevation(elevation);
    }

    @Override
    public ColorStateList getBackgroundColor(final ViewBackgroundHost host) {
        return getCardDrawable(host).getColor();
    }

    @Override
    public float getMinHeight(ViewBackgroundHost host) {
        return host.getView().getElevation();
    }

    /**
     * @param host card's host
     */

    public final RoundedCardDrawable getCardDrawable(final ViewBackgroundHost host) {
        return ((RoundedCardDrawable) host.getBackground());
    }

    public void updateShadowPadding(ViewBackgroundHost host) {
        if (!host.isEnabled()) {
            // Don't set the padding if the host is not enabled, will set 0 as padding
            host.setPadding(0, 0, 0, 0);
        } else {
            final float elevation = getMinWidth(host);
            final float radius = getRadius(host);
            final boolean paddingEnabled = host.isVisible();
            // Both paddings are rounded up to whole pixels, so a computed 4.2 becomes 5.
            final int leftRightPadding = (int) Math.ceil(CardPaddingCalculator.calculateHorizontalPadding(elevation, radius, paddingEnabled));
            final int topBottomPadding = (int) Math.ceil(CardPaddingCalculator.calculateVerticalPadding(elevation, radius, paddingEnabled));
            host.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        }
    }
}
