/*
 * Group that shows one upgrade icon, taken from the upgrade icons atlas, in an ImageWidget that
 * fills the group with fit scaling. Its preferred size is the image's. When the shader flag is
 * set, it draws through the shader from getGrayShader at lower alpha.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Scaling;

public class IconActor extends BaseGroup {

    public boolean shaderEnabled;

    public ShaderProgram shader;

    public ImageWidget image;

    public IconActor() {
        this(null);
    }

    public static IconActor create() {
        return new IconActor();
    }

    public void setShaderEnabled(boolean shaderEnabled) {
        this.shaderEnabled = shaderEnabled;
    }

    public void setIcon(String name) {
        // A null or empty name clears the image; draw then skips the actor entirely.
        if (name == null || name.isEmpty()) {
            image.clearDrawable();
        } else {
            TextureAtlas atlas = GameApp.getInstance().getUpgradeIconsAtlas();
            // Looks up the atlas region named after the icon with "_icon" appended; for example,
            // "turbo" becomes "turbo_icon".
            image.setSprite(atlas.createSprite(name + "_icon"));
        }
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        if (image.getDrawable() == null) {
            return;
        }

        if (shaderEnabled) {
            // The shader is set only for this actor's drawing and reset to null right after, so
            // siblings drawn later use the batch's default shader; alpha is scaled to 85%.
            batch.setShader(shader);
            super.draw(batch, parentAlpha * 0.85f);
            batch.setShader(null);
        } else {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public float getPrefHeight() {
        return image.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return image.getPrefWidth();
    }

    public IconActor(final String icon) {
        // The image must exist before setIcon is called at the end, since setIcon writes to it.
        image = new ImageWidget();
        image.setScaling(Scaling.fit);
        image.setFillParent(true);
        addActor(image);
        shaderEnabled = false;
        shader = GameApp.getInstance().getGrayShader();
        setIcon(icon);

    }

}
