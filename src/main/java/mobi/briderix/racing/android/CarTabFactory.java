/*
 * Builds car tab panels that all share one CaptionedPanel.Style, assembled once in the constructor
 * from three UI atlas drawables plus white text and matching outline and shadow colors. Each
 * create call returns a fresh CarTab wired to the same skin, style and asset access, and the two
 * Object-typed methods go through VoidAdapter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class CarTabFactory implements VoidFactory {
    public final CaptionedPanel.Style style;
    public final SkinAccess assets;
    public final ItemSource4 skin;

    public CarTabFactory(final ItemSource4 skin, final SkinAccess assets) {
        this.assets = assets;
        this.skin = skin;

        // create passes this one instance to every tab, so changing a field here affects every tab
        // this factory makes.
        this.style = new CaptionedPanel.Style();
        this.style.up = assets.getTintedDrawable("atlas/UIElements.pack", "");
        this.style.down = assets.getTintedDrawable("atlas/UIElements.pack", "car_tab_down");
        this.style.checked = assets.getTintedDrawable("atlas/UIElements.pack", "car_tab_checked");
        this.style.textColor = Color.WHITE;
        this.style.outlineColor = Colors.colorD7EFFC;
        this.style.shadowColor = Colors.colorD7EFFC;
    }

    @Override
    public CaptionedPanel create() {
        return new CarTab(skin, style, assets);
    }

    @Override
    public Object build(Void value) {
        return VoidAdapter.create(this, value);
    }

    @Override
    public Object convert(Object value) {
        return VoidAdapter.build(this, value);
    }
}
