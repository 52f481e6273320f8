/*
 * Builds a row with two parts: a leading background made from the bottom-rounded nine-patch and
 * tinted one fixed color, and a centered label. The label uses the medium font at size 25 and
 * starts with no text. Both pieces come from the two factory overrides.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class LabelCell extends LabeledRow2<AdaptiveLabel> {

    public LabelCell() {
        leading.setColor(Colors.color334770);
        label.setAlignment(Align.center);
    }

    @Override
    public CategoryBackground createLeading() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        // The patch is wrapped twice: the outer NinePatchDrawable is copied from an inner one
        // built from the atlas patch.
        NinePatchDrawable bottomRounded = new NinePatchDrawable(new NinePatchDrawable(atlas.createPatch("bottom_rounded")));
        return new CategoryBackground(bottomRounded);
    }

    @Override
    public AdaptiveLabel createLabel() {
        return AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 25);
    }
}
