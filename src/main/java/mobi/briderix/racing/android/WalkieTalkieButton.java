/*
 * Builds a header button with a walkie-talkie icon: create makes the button style from the atlas's
 * header panel regions, and the constructor centres the icon in a table that fills the button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class WalkieTalkieButton extends AttentionHeaderRow {

    public WalkieTalkieButton(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        ImageWidget walkieTalkieIcon = new ImageWidget(atlas.findRegion("icon_chat_walkie_talkie"));
        Table table = new Table();
        table.add(walkieTalkieIcon).center();
        // Filling the parent keeps the icon centred over the whole button at any size.
        table.setFillParent(true);
        addActor(table);
    }

    public static WalkieTalkieButton create(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_down"));
        // Disabled reuses the up region and checked reuses the down region, so a checked button
        // looks pressed.
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        style.checked = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_down"));
        return new WalkieTalkieButton(atlas, style);
    }
}
