/*
 * Supplies button styles and icon drawables for navigation controls, all found by region name in
 * one atlas pack through the shared SkinAccess. The two button styles are built on first request
 * and cached in public fields. The three icon drawables are looked up again on every call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class NavigationStyles implements StyledButtonSkin {

    public final SkinAccess atlas;

    public Button.ButtonStyle navButtonStyle;
    public Button.ButtonStyle pageButtonStyle;

    public NavigationStyles(SkinAccess atlas) {
        this.atlas = atlas;
    }

    @Override
    public Button.ButtonStyle getLabelStyle() {
        // The style is built only once, so later callers share the same instance and any change to
        // it reaches every button that uses it.
        if(navButtonStyle == null) {
            navButtonStyle = new Button.ButtonStyle();
            navButtonStyle.up = atlas.getDrawable("atlas/Collection.pack", "nav_button_up");
            navButtonStyle.down = atlas.getDrawable("atlas/Collection.pack", "nav_button_down");
        }
        return navButtonStyle;
    }

    @Override
    public Button.ButtonStyle getCheckedStyle() {
        // Unlike the nav style, this one also sets a checked drawable, so a toggled button shows
        // its own image.
        if (pageButtonStyle == null) {
            pageButtonStyle = new Button.ButtonStyle();
            pageButtonStyle.up = atlas.getDrawable("atlas/Collection.pack", "page_button_up");
            pageButtonStyle.down = atlas.getDrawable("atlas/Collection.pack", "page_button_down");
            pageButtonStyle.checked = atlas.getDrawable("atlas/Collection.pack", "page_button_checked");
        }
        return pageButtonStyle;
    }

    @Override
    public Drawable getBackground() {
        return atlas.getDrawable("atlas/Collection.pack", "arrow_right");
    }

    @Override
    public Drawable getUpIcon() {
        return atlas.getDrawable("atlas/Collection.pack", "arrow_left");
    }

    @Override
    public Drawable getDownIcon() {
        return atlas.getDrawable("atlas/Collection.pack", "dots");
    }
}
