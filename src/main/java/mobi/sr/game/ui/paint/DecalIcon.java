/*
 * Image actor that shows a decal's icon, loaded by name from the DecalIcons atlas and scaled to
 * fit while keeping its proportions. setBaseDecal stores the decal and reloads the sprite from its
 * icon name. A null decal or an empty name clears the image, and draw then skips drawing entirely.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseDecal;

public class DecalIcon extends Container {

    private Image icon;

    private BaseDecal baseDecal;

    protected DecalIcon() {
        this(null);
    }

    protected DecalIcon(String iconName) {
        super();

        icon = new Image();
        icon.setScaling(Scaling.fit);
        icon.setFillParent(true);
        addActor(icon);

        setIcon(iconName);
    }

    public static DecalIcon newInstance() {
        return new DecalIcon();
    }

    public static DecalIcon newInstance(String iconName) {
        return new DecalIcon(iconName);
    }

    private void setIcon(String iconName) {
        // Null or empty names clear the image instead of looking up the atlas.
        if (iconName == null || iconName.isEmpty()) {
            icon.setEmpty();
            return;
        }

        final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/DecalIcons.pack");
        icon.setSprite(atlas.createSprite(iconName));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // With no image set, nothing is drawn, children included.
        if (icon.getDrawable() == null) return;

        super.draw(batch, parentAlpha);
    }

    public BaseDecal getBaseDecal() {
        return baseDecal;
    }

    public void setBaseDecal(BaseDecal baseDecal) {
        this.baseDecal = baseDecal;
        setIcon(this.baseDecal != null ? this.baseDecal.getIconName() : null);
    }

    @Override
    public float getPrefWidth() {
        return icon.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return icon.getPrefHeight();
    }

    /**
     * A minimum size of zero lets layouts shrink the icon below its sprite size.
     */
    @Override
    public float getMinHeight() {
        return 0f;
    }

    @Override
    public float getMinWidth() {
        return 0f;
    }
}
