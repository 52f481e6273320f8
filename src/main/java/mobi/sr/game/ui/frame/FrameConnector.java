/*
 * Draws a horizontal connector as a table row: an end point, a line cropped to regWidth, and a
 * second end point. While it is active and visible, act slides the active line's texture window
 * each frame, and setActive swaps between the plain and active regions.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class FrameConnector extends Table implements IConnector {

    protected Image background;
    protected TextureRegion lineReg;
    protected TextureRegion lineRegActive;
    protected Image point1;
    protected Image point2;

    protected int regX = 0;
    protected int regDelta = 0;
    protected int regWidth = 0;

    protected boolean active = false;

    public FrameConnector(int regWidth) {
        this.regWidth = regWidth;
        init();

    }

    /**
     * Clears and rebuilds every child, so it can run again after regWidth changes. The background
     * starts on whichever region matches the current active flag.
     */
    protected void init() {
        clear();
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        point1 = new Image(atlasCommon.findRegion("slot_connector"));
        point2 = new Image(atlasCommon.findRegion("slot_connector"));

        lineRegActive = new TextureRegion(atlasCommon.findRegion("slot_connector_bg_active"));
        lineRegActive.setRegionWidth(regWidth);
        // The starting x of the active region, used by act as the base of the scroll offset.
        regX = lineRegActive.getRegionX();

        lineReg = new TextureRegion(atlasCommon.findRegion("slot_connector_bg"));
        lineReg.setRegionWidth(regWidth);
        background = new Image(active ? lineRegActive : lineReg);

        this.add(point1);
        this.add(background).padBottom(-3f).bottom().growX();
        this.add(point2);

    }

    public FrameConnector setRegWidth(int regWidth) {
        this.regWidth = regWidth;
        init();
        return this;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // regDelta counts 1..30 and then wraps to 0, so over 31 frames the region's x runs through
        // regX..regX+30. The width is set again because moving a TextureRegion's x alone changes
        // its width.
        if (active && isVisible()) {
            regDelta++;

            if (regDelta > 30) {
                regDelta = 0;
            }

            lineRegActive.setRegionX(regX + regDelta);
            lineRegActive.setRegionWidth(regWidth);
        }
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            background.setRegion(lineRegActive);

        } else {
            background.setRegion(lineReg);
        }

    }

    /**
     * Height follows the end point image, so the row is as tall as its points.
     */
    @Override
    public float getHeight() {
        return point1.getHeight();
    }

    @Override
    public float getPrefHeight() {
        return point1.getHeight();
    }

}
