/*
 * Draws connector graphics between slots: a straight variant and four corner variants, each built
 * from ConnectorSegment strips that show an animated tiled filler only when active.
 * setEnabledState is the one switch: the base loops over its segments list and records the flag,
 * and each subclass also switches its own segment fields. The corner variants place their children
 * by hand in layout(), turning the vertical segment and one slot 90 degrees about their
 * bottom-left corner, so their sizes come from the group's width and height rather than from table
 * cells.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

public abstract class SlotConnectorGroup extends Table implements ActiveStateListener {
    /**
     * Holds the last value passed to setEnabledState.
     */
    public boolean active;
    /**
     * Field initializers run before subclass constructor bodies, so atlas is ready when they look
     * up regions.
     */
    public TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
    public List<ConnectorSegment> segments = new ArrayList<ConnectorSegment>();

    public SlotConnectorGroup() {
    }

    /**
     * Switch between [enabled] and [plain] graphic state
     */
    @Override
    public void setEnabledState(boolean enabled) {
        for (ConnectorSegment segment : segments) {
            segment.setActive(enabled);
        }
        active = enabled;
    }

    /**
     * Lays out slot, segment and slot in one table row; setTransform(true) makes rotation and
     * scale of this group apply to the children when drawn.
     */
    public static class StraightConnector extends SlotConnectorGroup {
        public ConnectorSegment segment;

        public StraightConnector() {
            ImageWidget slotA = new ImageWidget(atlas.findRegion("slot_connector"));
            ImageWidget slotB = new ImageWidget(atlas.findRegion("slot_connector"));

            segment = new ConnectorSegment();

            add(slotA);
            add(segment).growX().center().padBottom(-8.f);
            add(slotB);

            setTransform(true);
        }

        @Override
        public void layout() {
            super.layout();
            // Set after super.layout so the left-center origin uses the final size, and any
            // rotation pivots around the left slot.
            setOrigin(Align.left | Align.center);
        }

        @Override
        public void setEnabledState(boolean enabled) {
            super.setEnabledState(enabled);
            segment.setActive(enabled);
        }
    }

    public static class CornerConnector extends SlotConnectorGroup {
        public ImageWidget corner;
        public ImageWidget slotA;
        public ImageWidget slotB;
        public ConnectorSegment horizontalSegment;
        public ConnectorSegment verticalSegment;

        public CornerConnector() {
            this("slot_connector_corner_tl");
        }

        /**
         * Children are added with addActor rather than as cells, so the Table does not position
         * them and layout() must do it. Add order sets draw order: the segments go below the
         * corner piece, and the slots draw on top.
         */
        public CornerConnector(String cornerRegionName) {
            slotA = new ImageWidget(atlas.findRegion("slot_connector"));
            slotB = new ImageWidget(atlas.findRegion("slot_connector"));
            horizontalSegment = new ConnectorSegment();
            verticalSegment = new ConnectorSegment();

            corner = new ImageWidget(atlas.findRegion(cornerRegionName));

            addActor(horizontalSegment);
            addActor(verticalSegment);

            addActor(corner);

            addActor(slotA);
            addActor(slotB);
        }

        @Override
        public void setEnabledState(boolean enabled) {
            super.setEnabledState(enabled);
            horizontalSegment.setActive(enabled);
            verticalSegment.setActive(enabled);
        }

        /**
         * The bottom flag controls slotA and the top flag controls slotB.
         */
        public void setSlotsVisible(boolean top, boolean bottom) {
            slotA.setVisible(bottom);
            slotB.setVisible(top);
        }

        /**
         * Worked trace for height H and corner height c: the vertical segment is H - c long and 23
         * thick. Turned 90 degrees about its bottom-left it would cover x from -23 to 0, so it is
         * moved right by its own height of 23 to cover 0 to 23, running up from y 0 to H - c. The
         * horizontal segment starts at the corner's right edge and is top-aligned. slotA sits at x
         * = width, just past the right edge of the group.
         */
        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            // VERTICAL GROUP
            verticalSegment.setOrigin(Align.bottomLeft);
            verticalSegment.setRotation(90f);

            // CORNER GROUP
            corner.setPosition(0f, height - corner.getHeight());

            // VERTICAL GROUP
            verticalSegment.setSize(height - corner.getHeight(), verticalSegment.getHeight());
            verticalSegment.setPosition(verticalSegment.getHeight(), 0f);

            // HORIZONTAL GROUP
            horizontalSegment.setSize(width - corner.getWidth(), horizontalSegment.getHeight());
            horizontalSegment.setPosition(corner.getWidth(), height - horizontalSegment.getHeight());

            // SLOT B
            slotB.setOrigin(Align.bottomLeft);
            slotB.setRotation(90f);
            slotB.setPosition(slotB.getHeight() - 4.5f, 0f);

            // SLOT A
            slotA.setPosition(width, height - slotA.getHeight() + 4.5f);
        }
    }

    /**
     * getHeight is fixed at 23, so a height passed to setSize has no effect on what getHeight
     * reports, and callers pass that same 23 back.
     */
    public static class ConnectorSegment extends BaseGroup {
        public ImageWidget background;
        public TiledScroller filler;

        public ConnectorSegment() {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

            background = new ImageWidget(atlas.findRegion("slot_connector_bg"));
            background.setFillParent(true);

            filler = new TiledScroller(atlas.findRegion("connector_filler"),
                    TiledScroller.ScrollDirection.HORIZONTAL);
            filler.setSpeed(3f);

            addActor(background);
            addActor(filler);
        }

        /**
         * Only the filler is shown and hidden and its scrolling started or stopped; the background
         * stays visible in both states.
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

        @Override
        public void layout() {
            super.layout();

            float width = getWidth();

            // The filler strip is 11 high at y 10.5, so it ends at 21.5 inside the 23-high
            // segment.
            filler.setSize(width, 11f);
            filler.setPosition(0f, 10.5f);
        }
    }

    /**
     * Runs CornerConnector.layout first and then overwrites the positions to mirror it: corner at
     * the right, horizontal segment from x 0. Placed at width + 9, the turned vertical segment
     * covers x from width - 14 to width + 9.
     */
    public static class TopRightCornerConnector extends CornerConnector {
        public TopRightCornerConnector() {
            super("slot_connector_corner_tr");
        }

        @Override
        public void layout() {
            super.layout();
            float width = getWidth();
            float height = getHeight();

            verticalSegment.setOrigin(Align.bottomLeft);
            verticalSegment.setRotation(90f);
            horizontalSegment.setSize(width - corner.getWidth(), horizontalSegment.getHeight());
            horizontalSegment.setPosition(0f, height - horizontalSegment.getHeight());

            corner.setPosition(width - corner.getWidth(), height - corner.getHeight());

            verticalSegment.setSize(height - corner.getHeight(), verticalSegment.getHeight());
            verticalSegment.setPosition(width + 9f, 0f);

            slotA.setPosition(0f, height - slotA.getHeight() + 4.5f);
            slotB.setOrigin(Align.bottomLeft);
            slotB.setRotation(90f);
            slotB.setPosition(width + 6f, 0);
        }
    }

    /**
     * Mirrors the corner to the bottom right: the horizontal segment sits at y -9, and the
     * vertical segment starts above the corner at y equal to the corner height.
     */
    public static class BottomRightCornerConnector extends CornerConnector {
        public BottomRightCornerConnector() {
            super("slot_connector_corner_br");
        }

        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            verticalSegment.setOrigin(Align.bottomLeft);
            verticalSegment.setRotation(90f);

            horizontalSegment.setSize(width - corner.getWidth(), horizontalSegment.getHeight());
            horizontalSegment.setPosition(0f, -9f);

            corner.setPosition(width - corner.getWidth(), 0f);

            verticalSegment.setSize(height - corner.getHeight(), verticalSegment.getHeight());
            verticalSegment.setPosition(width + 9f, corner.getHeight());

            slotA.setPosition(0f, -4.5f);
            slotB.setOrigin(Align.bottomLeft);
            slotB.setRotation(90f);
            slotB.setPosition(width + 6f, height - slotB.getWidth());
        }
    }

    /**
     * Puts the corner at the origin; the horizontal segment starts at its right edge at y -9, and
     * the vertical segment starts above it at x corner width + 9.
     */
    public static class BottomLeftCornerConnector extends CornerConnector {
        public BottomLeftCornerConnector() {
            super("slot_connector_corner_bl");
        }

        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            verticalSegment.setOrigin(Align.bottomLeft);
            verticalSegment.setRotation(90f);

            horizontalSegment.setSize(width - corner.getWidth(), horizontalSegment.getHeight());
            horizontalSegment.setPosition(corner.getWidth(), -9f);

            corner.setPosition(0f, 0f);

            verticalSegment.setSize(height - corner.getHeight(), verticalSegment.getHeight());
            verticalSegment.setPosition(corner.getWidth() + 9f, corner.getHeight());

            slotA.setPosition(width, -4.5f);
            slotB.setOrigin(Align.bottomLeft);
            slotB.setRotation(90f);
            slotB.setPosition(corner.getWidth() + 6f, height - slotB.getWidth());
        }
    }
}
