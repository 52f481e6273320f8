package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

/**
 * Decal tile of the decal catalog: the decal's icon (atlas DecalIcons, fitted inside an 8 unit
 * margin) and a selection frame shown while the card is the chosen one.
 */
public class DecalPreview extends BaseGroup {

    public final ImageWidget icon;
    public final ImageWidget selectFrame;
    public BaseDecal decal;

    public DecalPreview() {
        icon = new ImageWidget();
        icon.setScaling(Scaling.fit);

        Table container = new Table();
        container.setFillParent(true);
        container.add(icon).prefWidth(0f).prefHeight(0f).pad(8f).grow();
        addActor(container);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
        selectFrame = new ImageWidget(atlas.createPatch("layer_select_frame"));
        selectFrame.setFillParent(true);
        selectFrame.setVisible(false);
        addActor(selectFrame);
    }

    public BaseDecal getDecal() {
        return decal;
    }

    /**
     * A null decal, or one without an icon, leaves the tile empty.
     */
    public void setDecal(BaseDecal decal) {
        this.decal = decal;
        if (decal == null || decal.getIcon() == null || decal.getIcon().isEmpty()) {
            icon.clearDrawable();
            return;
        }
        TextureAtlas iconAtlas = GameApp.getInstance().getAtlas("atlas/DecalIcons.pack");
        icon.setTextureRegion(iconAtlas.findRegion(decal.getIcon()));
    }

    /**
     * Shows or hides the selection frame.
     */
    public void setContentVisible(boolean visible) {
        selectFrame.setVisible(visible);
    }
}
