/*
 * Shows one upgrade icon, scaled to fit and filling the container. The sprite comes from the
 * upgrade-icon atlas under the given name plus "_icon". When marked as base, the icon is drawn
 * through SRGame's gray shader at reduced alpha. The preferred size is the icon's own.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class UpgradeIcon extends Container {

    private Image icon;
    private boolean base;
    private ShaderProgram shaderGray;

    public UpgradeIcon() {
        this(null);
    }

    public UpgradeIcon(String name) {
        super();
        icon = new Image();
        icon.setScaling(Scaling.fit);
        icon.setFillParent(true);
        addActor(icon);
        base = false;
        shaderGray = SRGame.getInstance().getShaderGray();
        setIcon(name);
    }

    public static UpgradeIcon newInstance() {
        return new UpgradeIcon();
    }

    public static UpgradeIcon newInstance(String name) {
        return new UpgradeIcon(name);
    }

    public void setIcon(String name) {
        // Null or empty names clear the image instead of looking up a region.
        if (name == null || name.isEmpty()) {
            icon.setEmpty();
        } else {
            TextureAtlas atlas = SRGame.getInstance().getAtlasUpgradeIcons();
            icon.setSprite(atlas.createSprite(name + "_icon"));
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // With no drawable the container draws nothing at all, children included.
        if (icon.getDrawable() == null) {
            return;
        }

        if (base) {
            // The gray shader applies to the whole container draw and is reset to the batch
            // default afterwards, so later draws aren't gray. Alpha is scaled by 0.85, so a
            // parentAlpha of 1 draws at 0.85.
            batch.setShader(shaderGray);
            super.draw(batch, parentAlpha * 0.85f);
            batch.setShader(null);
        } else {
            super.draw(batch, parentAlpha);
        }
    }

    public boolean isBase() {
        return base;
    }

    public void setBase(boolean base) {
        // Takes effect on the next draw; no layout change is needed.
        this.base = base;
    }

    @Override
    public float getPrefWidth() {
        return icon.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return icon.getPrefHeight();
    }
}
