/*
 * One ButtonStyle is built in the constructor and passed to every tab. Its checked and down states
 * use the same tinted drawable, so a pressed tab looks like the selected one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Creates tab buttons with the default tab style, labelled by the key provider.
 */
public class TabButtonFactory implements TabProvider<LabelTabButton> {

    public final SkinAccess assets;
    public final ActorScreen keyProvider;
    public final Button.ButtonStyle tabStyle = new Button.ButtonStyle();

    public TabButtonFactory(ActorScreen keyProvider, SkinAccess assets) {
        this.keyProvider = keyProvider;
        this.assets = assets;

        Drawable tabChecked = assets.getTintedDrawable("atlas/UIElements.pack", "tab_checked");
        tabStyle.checked = tabChecked;
        tabStyle.down = tabChecked;
        tabStyle.up = assets.getTintedDrawable("atlas/UIElements.pack", "tab_up");
    }

    @Override
    public LabelTabButton getTab(int index) {
        // The screen maps the index to a string key, which assets then resolves to the displayed
        // text.
        String label = assets.getString(keyProvider.getLabel(index));
        return new LabelTabButton(label, tabStyle);
    }
}
