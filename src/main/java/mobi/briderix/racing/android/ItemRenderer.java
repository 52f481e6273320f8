package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * How a collection skin draws a car tile for the tile's flags (owned, locked, in the shop...):
 * its icon, badge, label, tint, background, count text and overlay colour.
 */
public interface ItemRenderer {
    Drawable iconFor(FlagSet flags);

    Drawable badgeFor(FlagSet flags);

    String labelFor(FlagSet flags, CarModel car);

    Color tintFor(FlagSet flags);

    Drawable backgroundFor(FlagSet flags);

    String countTextFor(FlagSet flags, int level);

    Color overlayColorFor(FlagSet flags);

    Drawable getBackgroundDrawable();

    Drawable getBadgeRegion();

    String getTitle();

    String getSubtitle();
}
