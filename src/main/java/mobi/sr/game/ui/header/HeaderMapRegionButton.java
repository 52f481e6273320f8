/*
 * Builds a header button from a fixed title label above a region-name label, and fills the name
 * from the string table by region id. setRegion stores the id and calls updateLabel, which does
 * nothing while the button is hidden or no region has been set, so the name keeps its "--"
 * placeholder until both hold.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

/**
 * Header button with a title over the name of a map region.
 */
public class HeaderMapRegionButton extends HeaderButton {

    private AdaptiveLabel title;
    private AdaptiveLabel regionName;
    /**
     * -1 marks that no region is chosen; updateLabel treats every negative id the same way.
     */
    private int regionId = -1;

    protected HeaderMapRegionButton(Button.ButtonStyle style, String text) {
        super(style);
        showCorner(false);
        SRGame game = SRGame.getInstance();
        title = AdaptiveLabel.newInstance(text, game.getFontTahoma(),
                ColorSchema.HEADER_WHITE_COLOR, 24);
        title.setAlignment(Align.center);
        regionName = AdaptiveLabel.newInstance("--", game.getFontCenturyGothicRegular(),
                ColorSchema.HEADER_WHITE_COLOR, 28);
        regionName.setAlignment(Align.center);
        add(title).growX().padLeft(20).padRight(20).row();
        add(regionName).growX().padLeft(20).padRight(20);
        // pack sizes the button to both labels with their 20 of side padding, as first built.
        pack();
    }

    public static HeaderMapRegionButton newInstance(String text) {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_active"));
        style.down = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_down"));
        style.checked = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_down"));
        style.disabled = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_disabled"));
        return new HeaderMapRegionButton(style, text);
    }

    /**
     * Shows the name of the region, looked up by the key "L_REGION_NAME_" plus its id.
     */
    public void setRegion(int regionId) {
        this.regionId = regionId;
        updateLabel();
    }

    @Override
    protected void updateLabel() {
        // A hidden button skips the lookup, but the id is already stored, so a later call to
        // updateLabel can fill the name.
        if (!isVisible() || regionId < 0) {
            return;
        }
        // Example: region id 3 reads the string for the key L_REGION_NAME_3.
        regionName.setText(SRGame.getInstance().getString("L_REGION_NAME_" + regionId));
    }
}
