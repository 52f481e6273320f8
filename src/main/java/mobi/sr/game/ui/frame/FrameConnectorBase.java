/*
 * Draws animated links between frame slots: one straight connector and four L-shaped corner
 * connectors, each built from end caps and Segments. A Segment is a fixed 23-pixel bar with a
 * background and an InfiniteProgressBar filler that runs only while active. The top-left corner
 * places its children by hand in layout; the other three corners run that layout first and then
 * overwrite positions for their own orientation. setActive starts or stops the fillers.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.InfiniteProgressBar;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public abstract class FrameConnectorBase extends Table implements IConnector {

    protected boolean active;
    protected TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
    protected List<Segment> segments = new ArrayList<Segment>();

    /**
     * Switches every Segment in the segments list; subclasses also switch the segments they hold
     * in fields.
     */
    @Override
    public void setActive(boolean active) {
        for (Segment segment : segments) {
            segment.setActive(active);
        }

        this.active = active;
    }

    public static class FrameConnectorStraight extends FrameConnectorBase {

        private Segment segment;

        public FrameConnectorStraight() {
            Image point1 = new Image(atlasCommon.findRegion("slot_connector"));
            Image point2 = new Image(atlasCommon.findRegion("slot_connector"));
            segment = new Segment();

            this.add(point1);
            this.add(segment).growX().center().padBottom(-8f);
            this.add(point2);

            // Transform must be on for the rotation from setVertical to be drawn.
            setTransform(true);
        }

        public void setVertical() {
            this.setRotation(90f);
        }

        public void setHorizontal() {
            this.setRotation(0f);
        }

        @Override
        public void layout() {
            super.layout();
            // 9 | 1 equals Align.left (8) with centre (1), so the origin is the left edge at
            // mid-height and setVertical swings the connector about its left end.
            setOrigin(9 | 1);
        }

        @Override
        public void setActive(boolean active) {
            super.setActive(active);
            this.segment.setActive(active);
        }
    }

    public static class FrameConnectorTopLeft extends FrameConnectorBase {

        protected Image corner;
        protected Image capVert;
        protected Image capHoriz;
        protected Segment segmentHoriz;
        protected Segment segmentVert;

        public FrameConnectorTopLeft() {
            this("slot_connector_corner_tl");
        }

        /**
         * cornerPath picks the corner image. Children are added as plain actors, not table cells,
         * so layout must position each of them.
         */
        public FrameConnectorTopLeft(String cornerPath) {
            this.capVert = new Image(atlasCommon.findRegion("slot_connector"));
            this.capHoriz = new Image(atlasCommon.findRegion("slot_connector"));
            this.segmentHoriz = new Segment();
            this.segmentVert = new Segment();
            this.corner = new Image(atlasCommon.findRegion(cornerPath));

            this.addActor(segmentHoriz);
            this.addActor(segmentVert);
            this.addActor(corner);
            this.addActor(capVert);
            this.addActor(capHoriz);
        }

        @Override
        public void setActive(boolean active) {
            super.setActive(active);
            this.segmentHoriz.setActive(active);
            this.segmentVert.setActive(active);
        }

        @Override
        public void layout() {
            super.layout();
            float w = getWidth();
            float h = getHeight();

            // The vertical segment turns 90° counter-clockwise about its bottom-left corner. Its
            // width becomes its on-screen length, and it extends left of its x, so shifting x by
            // its 23-pixel height brings it back to x 0..23.
            this.segmentVert.setOrigin(Align.bottomLeft);
            this.segmentVert.setRotation(90);

            this.corner.setPosition(0, h - corner.getHeight());

            // Length is the height below the corner: for h = 200 and a 40-pixel corner, the bar
            // runs 160 up from y 0.
            this.segmentVert.setSize(h - corner.getHeight(), this.segmentVert.getHeight());
            this.segmentVert.setPosition(this.segmentVert.getHeight(), 0);

            this.segmentHoriz.setSize(w - corner.getWidth(), segmentHoriz.getHeight());
            this.segmentHoriz
                    .setPosition(corner.getWidth(), h - this.segmentHoriz.getHeight());

            this.capHoriz.setOrigin(Align.bottomLeft);
            this.capHoriz.setRotation(90);
            // capHoriz, once rotated, closes the foot of the vertical bar, while capVert at x = w
            // closes the right end of the horizontal bar; the 4.5 nudges align them with the bars.
            this.capHoriz.setPosition(this.capHoriz.getHeight() - 4.5f, 0);

            this.capVert.setPosition(w, h - capVert.getHeight() + 4.5f);

        }

        /**
         * The first flag controls the cap at the vertical bar's foot and the second the cap at the
         * horizontal bar's end, as placed in layout.
         */
        public void setCapVisible(boolean horiz, boolean vert) {
            this.capHoriz.setVisible(horiz);
            this.capVert.setVisible(vert);
        }
    }

    public static class FrameConnectorBottomLeft extends FrameConnectorTopLeft {

        public FrameConnectorBottomLeft() {
            super("slot_connector_corner_bl");
        }

        /**
         * Runs the top-left layout, then mirrors it vertically: corner at the bottom, horizontal
         * bar along y −9, vertical bar rising from the corner's top, caps at the far ends.
         */
        @Override
        public void layout() {
            super.layout();
            float w = getWidth();
            float h = getHeight();

            this.segmentVert.setOrigin(Align.bottomLeft);
            this.segmentVert.setRotation(90);

            this.segmentHoriz.setSize(w - corner.getWidth(), segmentHoriz.getHeight());
            this.segmentHoriz.setPosition(corner.getWidth(), -9f);

            this.corner.setPosition(0, 0);

            this.segmentVert.setSize(h - corner.getHeight(), this.segmentVert.getHeight());
            this.segmentVert.setPosition(corner.getWidth() + 9f, corner.getHeight());

            this.capVert.setPosition(w, -4.5f);

            this.capHoriz.setOrigin(Align.bottomLeft);
            this.capHoriz.setRotation(90);
            this.capHoriz.setPosition(corner.getWidth() + 6f, h - this.capHoriz.getWidth());

        };
    }

    public static class FrameConnectorTopRight extends FrameConnectorTopLeft {

        public FrameConnectorTopRight() {
            super("slot_connector_corner_tr");
        }

        /**
         * Mirrors the top-left layout horizontally. The vertical bar set at x = w + 9 extends 23
         * left after rotation, so it covers w − 14..w + 9.
         */
        @Override
        public void layout() {
            super.layout();
            float w = getWidth();
            float h = getHeight();

            this.segmentVert.setOrigin(Align.bottomLeft);
            this.segmentVert.setRotation(90);

            this.segmentHoriz.setSize(w - corner.getWidth(), segmentHoriz.getHeight());
            this.segmentHoriz.setPosition(0, h - this.segmentHoriz.getHeight());
            this.corner.setPosition(w - corner.getWidth(), h - this.corner.getHeight());

            this.segmentVert.setSize(h - corner.getHeight(), this.segmentVert.getHeight());
            this.segmentVert.setPosition(w + 9f, 0);

            this.capVert.setPosition(0, h - this.capVert.getHeight() + 4.5f);

            this.capHoriz.setOrigin(Align.bottomLeft);
            this.capHoriz.setRotation(90);
            this.capHoriz.setPosition(w + 6f, 0);

        };
    }

    public static class FrameConnectorBottomRight extends FrameConnectorTopLeft {

        public FrameConnectorBottomRight() {
            super("slot_connector_corner_br");
        }

        /**
         * Combines both mirrors: corner bottom-right, horizontal bar along y −9 from x 0, vertical
         * bar rising from the corner's top at w + 9.
         */
        @Override
        public void layout() {
            super.layout();
            float w = getWidth();
            float h = getHeight();

            this.segmentVert.setOrigin(Align.bottomLeft);
            this.segmentVert.setRotation(90);

            this.segmentHoriz.setSize(w - corner.getWidth(), segmentHoriz.getHeight());
            this.segmentHoriz.setPosition(0, -9f);

            this.corner.setPosition(w - corner.getWidth(), 0);

            this.segmentVert.setSize(h - corner.getHeight(), this.segmentVert.getHeight());
            this.segmentVert.setPosition(w + 9f, corner.getHeight());

            this.capVert.setPosition(0, -4.5f);

            this.capHoriz.setOrigin(Align.bottomLeft);
            this.capHoriz.setRotation(90);
            this.capHoriz.setPosition(w + 6f, h - this.capHoriz.getWidth());

        };
    }

    /**
     * Height is hard-coded to 23, so layouts can only change a segment's length.
     */
    private static class Segment extends Container {

        private Image bg;
        private InfiniteProgressBar filler;

        public Segment() {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            this.bg = new Image(atlasCommon.findRegion("slot_connector_bg"));
            this.bg.setFillParent(true);

            this.filler = new InfiniteProgressBar(atlasCommon.findRegion("connector_filler"),
                                                  InfiniteProgressBar.State.HORIZONTAL);
            this.filler.setSpeed(3f);

            this.addActor(bg);
            this.addActor(filler);
        }

        @Override
        public void layout() {
            super.layout();
            float w = getWidth();
            float h = getHeight();

            // The filler is an 11-pixel strip 9 pixels up from the bottom, spanning the full
            // length.
            this.filler.setSize(w, 11f);
            this.filler.setPosition(0, 9f);
        }

        /**
         * Hiding and stopping go together, so an inactive filler neither draws nor advances.
         */
        public void setActive(boolean active) {
            if (active) {
                filler.setVisible(true);
                filler.start();
            } else {
                filler.setVisible(false);
                filler.stop();
            }
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 23f;
        }
    }
}
