/*
 * Builds a card with a stretched background image and a 46-unit-high text panel on its bottom row.
 * The constructor puts a nine-patch category background at index 0 and then lays backgroundImage
 * over it to fill the table. setBackground swaps the image and its scaling, and appendText passes
 * the text on to the panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.StringBuilder;

/**
 * View for upgrading some car part
 */
public class UpgradeSlotView extends Table {

    public final Image backgroundImage;

    public final LabelCell infoPanel;

    public UpgradeSlotView() {
        backgroundImage = new Image();
        addBackground();
        infoPanel = new LabelCell();
        addActor(backgroundImage);
        backgroundImage.setFillParent(true);

        // This empty expanding cell takes all spare height, which pushes the info row to the
        // bottom.
        add().expand();
        row();
        add(infoPanel).growX().height(46);
    }

    private void addBackground() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        NinePatch bgPatch = atlas.createPatch("upgrade_slot_bg");

        CategoryBackground bg = new CategoryBackground(new NinePatchDrawable(bgPatch), 2, 5, 5, 10);
        // Index 0 keeps this nine-patch behind every other child, including backgroundImage, which
        // is added after it.
        addActorAt(0, bg);
    }

    public void setBackground(Drawable drawable, Scaling scaling) {
        backgroundImage.setDrawable(drawable);
        backgroundImage.setScaling(scaling);
    }

    public void appendText(StringBuilder stats) {
        infoPanel.setLabelText(stats);
    }
}
