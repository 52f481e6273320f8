/*
 * Draws an L-shaped connector for a bottom-left turn from a corner image, two line images (one
 * rotated −90° to run vertically) and two end points. All of them sit at fixed offsets in layout,
 * many negative, so parts extend below and left of the origin. While active, act scrolls the
 * active region used by both lines, and setActive swaps both lines between the plain and active
 * regions.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class FrameConnectorBottomLeft extends Container implements IConnector {

    protected Image background;
    protected Image background2;
    protected Image corner;
    protected TextureRegion lineReg;
    protected TextureRegion lineRegActive;
    protected Image point1;
    protected Image point2;

    protected int regX = 0;
    protected int regDelta = 0;
    protected int regWidth = 0;

    protected boolean active = false;

    public FrameConnectorBottomLeft(int regWidth) {
        this.regWidth = regWidth;
        init();
    }

    protected void init() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        corner = new Image(atlasCommon.findRegion("slot_connector_corner_bl"));
        point1 = new Image(atlasCommon.findRegion("slot_connector"));
        point1.setRotation(90f);
        point2 = new Image(atlasCommon.findRegion("slot_connector"));

        // Both regions are cropped to regWidth; regX records the active region's starting x for
        // the scroll in act.
        lineRegActive = atlasCommon.findRegion("slot_connector_bg_active");
        lineRegActive.setRegionWidth(regWidth);
        regX = lineRegActive.getRegionX();

        lineReg = atlasCommon.findRegion("slot_connector_bg");
        lineReg.setRegionWidth(regWidth);
        background = new Image(lineReg);
        background2 = new Image(lineReg);
        background2.setRotation(-90f);

        this.addActor(corner);
        this.addActor(background);
        this.addActor(background2);
        this.addActor(point1);
        this.addActor(point2);
    }

    @Override
    public void layout() {
        super.layout();

        // lineWidth is the line image's unrotated height and pointSize its unrotated width. Every
        // offset below is measured from these, plus small fixed nudges of 3 to 7 pixels.
        float lineWidth = background2.getHeight();
        float pointSize = background2.getWidth();
        point1.setPosition(-3, pointSize);
        background2.setPosition(-lineWidth - 7f, pointSize);
        corner.setPosition(-lineWidth, -lineWidth + 7f);
        background.setPosition(-7, -lineWidth);
        point2.setPosition(pointSize - 7f, -lineWidth + 5f);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Same loop as FrameConnector: offsets 1..30, then 0, with the width restored after each x
        // shift.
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
            background2.setRegion(lineRegActive);
        } else {
            background.setRegion(lineReg);
            background2.setRegion(lineReg);
        }

    }

    /**
     * All four size methods return regWidth, so the connector reports a square of that side
     * whatever size it was given.
     */
    @Override
    public float getWidth() {
        return regWidth;
    }

    @Override
    public float getPrefWidth() {
        return regWidth;
    }

    @Override
    public float getHeight() {
        return regWidth;
    }

    @Override
    public float getPrefHeight() {
        return regWidth;
    }
}
