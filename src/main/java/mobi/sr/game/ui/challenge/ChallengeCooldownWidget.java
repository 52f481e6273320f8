/*
 * Shows a challenge cooldown: an animated background fills the widget, and a centred table sits
 * over it with a title above a minutes-and-seconds countdown. The inner Background scrolls a line
 * texture sideways every frame and draws it only outside a centred 850-unit frame, clipping the
 * tiles that cross the frame's edges. The widget's preferred size is the size of the background
 * texture region. The owner pushes the remaining time through setRemainTime, and the constructor
 * starts the display at 30 minutes.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;

public class ChallengeCooldownWidget extends Container {

    /**
     * Added first, so it draws under the root table; both fill the widget.
     */
    private Background background;
    private AdaptiveLabel labelTitle;
    private AdaptiveLabel labelMinValue;
    private AdaptiveLabel labelMinUnit;
    private AdaptiveLabel labelSecValue;
    private AdaptiveLabel labelSecUnit;
    private Table root;
    private Table table;

    /*
     * Constructors
     */

    private ChallengeCooldownWidget() {
        background = Background.newInstance();
        background.setFillParent(true);
        addActor(background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
        DistanceFieldFont fontCenturyGothicRegular = SRGame.getInstance().getFontCenturyGothicRegular();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = fontTahoma;
        style.fontColor = Color.WHITE;
        style.fontSize = 54;
        labelTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_COOLDOWN_WIDGET_TITLE"), style);
        labelTitle.setAlignment(Align.center);

        AdaptiveLabel.AdaptiveLabelStyle stlLabel = new AdaptiveLabel.AdaptiveLabelStyle();
        stlLabel.font = fontTahoma;
        stlLabel.fontColor = Color.WHITE;
        stlLabel.fontSize = 48F;

        AdaptiveLabel.AdaptiveLabelStyle stlValue = new AdaptiveLabel.AdaptiveLabelStyle();
        stlValue.font = fontCenturyGothicRegular;
        stlValue.fontColor = Color.WHITE;
        stlValue.fontSize = 54;
        labelMinValue = AdaptiveLabel.newInstance(stlValue);
        labelMinValue.setAlignment(Align.right);
        labelMinUnit = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_COOLDOWN_WIDGET_MIN"), stlLabel);
        labelSecValue = AdaptiveLabel.newInstance(stlValue);
        labelSecValue.setAlignment(Align.right);
        labelSecUnit = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_COOLDOWN_WIDGET_SEC"), stlLabel);

        // Each value cell has a minimum width of 140 and is right-aligned, so the digits keep
        // their place as their count changes.
        table = new Table();
        table.add(labelMinValue).minWidth(140);
        table.add(labelMinUnit).padRight(8);
        table.add(labelSecValue).minWidth(140);
        table.add(labelSecUnit);

        root.add(labelTitle).padBottom(8).row();
        root.add(table).row();

        // 30 * 60 * 1000 = 1,800,000 ms, which displays as "30" min "00" sec.
        setRemainTime(30 * 60 * 1000);
    }

    /*
     * Static
     */

    public static ChallengeCooldownWidget newInstance() {
        return new ChallengeCooldownWidget();
    }

    /*
     * Public
     */

    public void setRemainTime(long millis) {
        table.setVisible(true);
        long sec = millis / 1000;
        long secValue = sec % 60; // sec
        long minValue = sec / 60; // min

        if (minValue > 0) {
            labelMinValue.setVisible(true);
            labelMinUnit.setVisible(true);
            labelMinValue.setValue(minValue);
        } else {
            labelMinValue.setVisible(false);
            labelMinUnit.setVisible(false);
        }

        labelSecValue.setFormatText("%02d", secValue);
    }

    /*
     * Override
     */

    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

    /*
     * Inner classes
     */

    public static class Background extends Widget {
        private static final float FRAME_WIDTH = 850F;
        private static final float SPEED = 250F;

        private TextureRegion background;
        private TextureRegion line;
        /**
         * A scratch region, reset from line and clipped each time a tile crosses the frame edge,
         * so clipping needs no new region per tile.
         */
        private TextureRegion region;

        /**
         * Scroll distance in the range [0, line width), advanced by act and read by draw.
         */
        private float offset;

        private Background() {
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Challenge.pack");
            background = atlas.findRegion("challenge_cooldown_bg");
            line = atlas.findRegion("challenge_cooldown_line");
            region = new TextureRegion();
            offset = 0;
        }

        /*
         * Static
         */

        public static Background newInstance() {
            return new Background();
        }

        /*
         * Override
         */

        @Override
        public void act(final float delta) {
            super.act(delta);
            offset += delta * SPEED;
            offset %= line.getRegionWidth();
        }

        @Override
        public void draw(final Batch batch, final float parentAlpha) {
            validate();

            Color c = getColor();
            batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);

            float x = getX();
            float y = getY();
            float width = getWidth();
            float height = getHeight();
            batch.draw(background, x, y, width, height);

            float regionWidth = line.getRegionWidth();
            float regionHeight = line.getRegionHeight();
            float start = offset;
            float minX = x + width * 0.5F - FRAME_WIDTH * 0.5F;
            float maxX = x + width * 0.5F + FRAME_WIDTH * 0.5F;

            // The first tile starts one tile width left of offset, so the wrapped offset never
            // leaves a gap at the left edge. Each step advances by one tile width.
            for (float i = -regionWidth + start; i < width + regionWidth; i += regionWidth) {
                // A tile entirely left of minX or entirely right of maxX is drawn whole. A tile
                // fully inside the frame matches neither inner branch, so it is not drawn.
                if (i <= minX - regionWidth || i >= maxX) {
                    batch.draw(line, i, y, regionWidth, regionHeight);
                } else {
                    region.setRegion(line);
                    if (i < minX) {
                        // Left-edge tile: only the part before minX is kept, by shrinking u2. With
                        // a width of 100, minX 300 and i 260, x2 is 40, so the left 40% of the
                        // texture is drawn from 260 to 300.
                        float x2 = minX - i;
                        region.setU2(region.getU() + (region.getU2() - region.getU()) * x2 / regionWidth);
                        batch.draw(region, i, y, x2, regionHeight);
                    } else if (i > maxX - regionWidth) {
                        // Right-edge tile: the part before maxX is cut off by moving u forward.
                        // With a width of 100, maxX 1150 and i 1120, x2 is 30, so the right 70% is
                        // drawn starting at maxX.
                        float x2 = maxX - i;
                        region.setU(region.getU() + (region.getU2() - region.getU()) * x2 / regionWidth);
                        batch.draw(region, maxX, y, regionWidth - x2, regionHeight);
                    }
                }
            }

        }

        @Override
        public float getPrefWidth() {
            return background.getRegionWidth();
        }

        @Override
        public float getPrefHeight() {
            return background.getRegionHeight();
        }
    }

}
