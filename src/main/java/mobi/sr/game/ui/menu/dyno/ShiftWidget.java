/*
 * Draws a draggable shift-point marker over a graph. The marker is a coloured vertical line, a
 * lamp handle at its foot and an RPM readout at its top, and the handle's centre sits at rpm /
 * carMaxRpm * graphWidth. bindGraph must come before layout, because layout reads the graph's
 * width. The marker does not move until both the graph and connectToOBD2 have supplied their data.
 * Dragging the lamp or the readout moves the marker between its neighbours, or between 0 and the
 * cut-off RPM, and refreshes the readout; the listener hears the new RPM only on release.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.race.control.ShiftLamp;

public class ShiftWidget extends Container {

    /**
     * Width of the whole marker and the side of the square lamp; posToRpm and updatePosition use
     * half of the marker width to find its centre.
     */
    public static final float HANDLE_SIZE = 80.0f;
    /**
     * Amount the marker hangs below its parent: layout adds it to the height and moves the widget
     * down by it.
     */
    public static final float HANDLE_OFFSET = 8.0f;
    public static final float LINE_WIDTH = 4.0f;

    /**
     * Height requested for the readout in layout; RPMWidget returns 65 from getHeight whatever
     * size is set, so 65, not this value, drives the line length.
     */
    public static final float LABEL_HEIGHT = 59.0f;

    /**
     * Zone this marker edits. It chooses the line, lamp and readout colour and the OBD2 zone
     * loaded in connectToOBD2, and it is passed back to the listener.
     */
    private ShiftLamp.ShiftLampState type;

    private Actor graph;
    /**
     * Neighbouring markers that limit dragging; null means the limit is 0 on the left or the
     * cut-off RPM on the right.
     */
    private ShiftWidget leftBoundary;
    private ShiftWidget rightBoundary;

    private OBD2 obd2;
    private Image line;
    private Image lamp;
    private RPMWidget label;
    /**
     * Current shift RPM; the marker's x position is derived from it, and a drag changes it only
     * when the new value is accepted.
     */
    private int rpm;

    /**
     * Pixel width that maps to carMaxRpm in both conversions. bindGraph sets it to graph width /
     * 1.1, and each layout then replaces it with the full graph width.
     */
    private float graphWidth;

    /**
     * Readout placement relative to the line; layout tests only the Align.left and Align.right
     * bits, and anything else centres the readout.
     */
    private int align = Align.center;

    private OnShiftChangeListener onShiftChangeListener;
    /**
     * One listener is shared by the lamp and the readout, so the grab offset in deltaX belongs to
     * whichever of them was touched last.
     */
    private InputListener inputListener = new InputListener(){
        private Vector2 pos = new Vector2();
        private float deltaX = 0.0f;

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Remembers where inside the actor the touch landed, so the marker keeps that point
            // under the finger instead of jumping its left edge there. Returning true keeps drag
            // and release events coming.
            this.deltaX = x;
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Without a listener a release changes nothing, although the drags before it have
            // already moved the marker and changed its rpm.
            if (onShiftChangeListener == null) {
                return;
            }

            pos.x = x;

            // Only x is set, and y is ignored. The point is treated as marker-local and converted
            // to parent (graph) coordinates.
            localToParentCoordinates(pos);

            float newX = pos.x - deltaX;
            // Clamps the marker's left edge between the left limit and the limit from
            // getRightBoundary.
            if(newX <= getLeftBoundary()) {
                newX = getLeftBoundary();

            } else if(newX >= getRightBoundary()) {
                newX = getRightBoundary();
            }

            // The RPM comes from the marker's centre: with graphWidth 1000, carMaxRpm 8000 and
            // width 80, newX 460 gives centre 500 and 4000 rpm.
            int newRPM = posToRpm(getWidth() / 2.0f + newX);

            // A value of 0 or less, or above the cut-off, is refused, and the marker stays where
            // the last accepted drag left it. For an accepted value the listener is told first,
            // then rpm and x are stored.
            if(obd2 != null && newRPM > 0 && newRPM <= obd2.getCuttOffRpm()) {
                onShiftChangeListener.onShiftChanged(type, newRPM);
                rpm = newRPM;
                setX(newX);
            }
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            pos.x = x;

            localToParentCoordinates(pos);

            float newX = pos.x - deltaX;
            if(newX <= getLeftBoundary()) {
                newX = getLeftBoundary();

            } else if(newX >= getRightBoundary()) {
                newX = getRightBoundary();
            }

            int newRPM = posToRpm(getWidth() / 2.0f + newX);

            // Same checks as on release, but dragging only moves the marker and refreshes the
            // readout; no one is notified until touchUp.
            if(obd2 != null && newRPM > 0 && newRPM <= obd2.getCuttOffRpm()) {
                rpm = newRPM;
                setX(newX);
                label.setValue(newRPM);
            }
        }
    };

    /**
     * Builds the line, lamp and readout; the sizes set here are replaced in layout.
     */
    public ShiftWidget(final ShiftLamp.ShiftLampState type) {
        super();
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        TextureAtlas dyno_atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        this.type = type;

        line = new Image();
        line.setPatch(getLinePatchByType(dyno_atlas, type));
        line.setSize(getWidth(), getWidth());
        addActor(line);

        lamp = new Image();
        lamp.setDrawable(getDrawableByType(atlas, type));
        lamp.setSize(getWidth(), getWidth());
        addActor(lamp);


        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 24f;
        style.background = new TextureRegionDrawable(dyno_atlas.findRegion("dyno_graph_bg"));
        // The readout picks its own icon and colour from the type.
        label = new RPMWidget(type);
        addActor(label);

        addListeners();
    }

    @Override
    public void layout() {
        // Fills the parent's height plus the offset and hangs below it; for example, a 400-high
        // graph gives a 408-high marker at y -8.
        setSize(HANDLE_SIZE, getParent().getHeight() + HANDLE_OFFSET);
        setY(-HANDLE_OFFSET);

        lamp.setSize(getWidth(), getWidth());

        // The line starts at the lamp's centre and stops 5 px under the readout. With height 408,
        // lamp 80 and readout 65 it is 408 - 40 - 65 - 5 = 298 long, placed at x (80 - 4) / 2 =
        // 38.
        line.setSize(LINE_WIDTH, getHeight() - lamp.getHeight() / 2.0f - label.getHeight() - 5);
        line.setX((getWidth() - LINE_WIDTH) / 2.0f);
        line.setY(lamp.getHeight() / 2.0f);

        label.setSize(getWidth(), LABEL_HEIGHT);
        // Left alignment puts the readout's right edge on the line's right edge (x 42 - 139 =
        // -97). Right alignment starts it at the line (x 38). The default centres the 139-wide
        // readout on the 80-wide marker (x -29.5).
        if ((align & Align.left) == Align.left) {
            label.setPosition(line.getX() + line.getWidth() - label.getWidth(), getHeight() - label.getHeight() - 5);
        } else if ((align & Align.right) == Align.right) {
            label.setPosition(line.getX(), getHeight() - label.getHeight() - 5);
        } else {
            label.setPosition((getWidth() - label.getWidth()) * 0.5f, getHeight() - label.getHeight() - 5);
        }

        // Reads the bound graph, so bindGraph must be called before the first layout.
        // Repositioning afterwards keeps the marker on its RPM when the graph is resized.
        this.graphWidth = graph.getWidth() / 1f;

        updatePosition();

        super.layout();
    }

    /**
     * Loads the zone RPM for this marker's type, replacing any dragged value, and moves the marker
     * to it.
     */
    public void connectToOBD2(OBD2 obd2) {
        this.obd2  = obd2;
        this.rpm = getOBD2Rpm();

        updatePosition();
    }

    public void setLeftBoundary(ShiftWidget widget) {
        this.leftBoundary = widget;
    }

    public void setRightBoundary(ShiftWidget widget) {
        this.rightBoundary = widget;
    }

    public void bindGraph(Actor actor) {
        this.graph = actor;
        graphWidth = this.graph.getWidth() / 1.1f;
    }

    public void setOnShiftChangeListener(OnShiftChangeListener onShiftChangeListener) {
        this.onShiftChangeListener = onShiftChangeListener;
    }

    /**
     * Zone values are truncated to int; OFF and any other state give 0.
     */
    private int getOBD2Rpm() {
        int rpm = 0;
        switch (type) {
            case GREEN:
                rpm = (int) obd2.getGreenZone();
                break;
            case YELLOW:
                rpm = (int) obd2.getYellowZone();
                break;
            case RED:
                rpm = (int) obd2.getRedZone();
                break;
            default:
                break;
        }
        return rpm;
    }

    /**
     * Inverse of posToRpm: the centre lands on rpm / carMaxRpm * graphWidth, so 4000 of 8000 on a
     * 1000-wide graph gives x 500 - 40 = 460. Does nothing until both OBD2 and the graph are set.
     */
    private void updatePosition() {
        if (obd2 == null || graph == null) {
            return;
        }

        final float graphWidth = this.graphWidth;
        final float pos = (float) rpm / obd2.getCarMaxRpm() * graphWidth - getWidth() / 2.0f;
        setX(pos);
        label.setValue(rpm);
    }

    private NinePatch getLinePatchByType(TextureAtlas atlas, ShiftLamp.ShiftLampState type) {
        String patchName = "";
        switch (type) {
            case GREEN:
                patchName = "green_line";
                break;
            case YELLOW:
                patchName = "yellow_line";
                break;
            case RED:
                patchName = "red_line";
                break;
            default:
                break;
        }

        return atlas.createPatch(patchName);
    }

    /**
     * Lamp image for the state; states not listed yield null.
     */
    private Drawable getDrawableByType(TextureAtlas atlas, ShiftLamp.ShiftLampState type) {
        switch (type) {
            case GREEN:
                return new TextureRegionDrawable(
                        atlas.findRegion("control_panel_shift_lamp_green2"));
            case YELLOW:
                return new TextureRegionDrawable(
                        atlas.findRegion("control_panel_shift_lamp_yellow2"));
            case RED:
                return new TextureRegionDrawable(
                        atlas.findRegion("control_panel_shift_lamp_red2"));
            case OFF:
                return new TextureRegionDrawable(
                        atlas.findRegion("control_panel_shift_lamp_off2"));
            default:
                break;
        }

        return null;
    }

    private void addListeners() {
        // Only the lamp and the readout get the drag listener; the line has none of its own.
        lamp.addListener(inputListener);
        label.addListener(inputListener);
    }

    /**
     * The result is truncated toward zero; for example, 8000 / 1000 * 500 = 4000.
     */
    private int posToRpm(float posX) {
        return (int) (obd2.getCarMaxRpm() / graphWidth * posX);
    }

    private boolean inBoundaries(float x) {
        if(leftBoundary != null && x <= leftBoundary.getX() + leftBoundary.getWidth()) {
            return false;
        }
        if(rightBoundary != null && x >= rightBoundary.getX() - rightBoundary.getWidth()) {
            return false;
        }
        if(x <= 0) {
            return false;
        }
        if(x >= graphWidth) {
            return false;
        }

        return true;
    }

    /**
     * Right edge of the left neighbour, so the two markers cannot overlap; 0 without a neighbour.
     */
    private float getLeftBoundary() {
        return leftBoundary != null
          ? leftBoundary.getX() + leftBoundary.getWidth() : 0;
    }

    /**
     * Largest allowed x. With a right neighbour it is one marker width left of that neighbour's x,
     * so the two cannot overlap; otherwise it is the x that centres the handle on the cut-off RPM.
     * It reads obd2 in both cases, so connectToOBD2 must come first.
     */
    private float getRightBoundary() {
        final float graphWidth = this.graphWidth;
        float cuttOff = (float) obd2.getCuttOffRpm() / obd2.getCarMaxRpm() * graphWidth - getWidth() * 0.5f;

        return rightBoundary != null
          ? rightBoundary.getX() - rightBoundary.getWidth() : cuttOff;
    }

    /**
     * Set the alignment of the shift widget on graph.
     * See {@link Align}.
     */
    public void setAlign(final int align) {
        this.align = align;
    }

    /**
     * Called on release with the marker's state and the accepted RPM, before the marker stores
     * that RPM.
     */
    public interface OnShiftChangeListener {
        void onShiftChanged(ShiftLamp.ShiftLampState lampState, int rpm);
    }

    /**
     * Readout of the marker: an icon beside the RPM value and a units caption, over a background
     * that fills it.
     */
    private static class RPMWidget extends Table {

        /**
         * Set as a side effect of getDrawableByType.
         */
        private Color color;

        private Image bg;
        private Image icon;
        private AdaptiveLabel rpm;
        private AdaptiveLabel units;

        public RPMWidget(final ShiftLamp.ShiftLampState type) {
            super();

            final TextureAtlas raceAtlas = SRGame.getInstance().getAtlasByName("Race");
            final TextureAtlas dynoAtlas = SRGame.getInstance().getAtlasByName("Dyno");

            this.bg = new Image(dynoAtlas.findRegion("shift_widget_text_bg"));
            this.bg.setFillParent(true);
            addActor(bg);

            // Must run before the labels below are created, because it sets the color they take.
            this.icon = new Image(getDrawableByType(raceAtlas, type));
            this.rpm = AdaptiveLabel.newInstance(
              SRGame.getInstance().getFontSairaExtraCondencedRegular(), color, 40.0f);

            this.units = AdaptiveLabel.newInstance(
              SRGame.getInstance().getString("L_SHIFT_WIDGET_RPM"),
              SRGame.getInstance().getFontTahoma(), color, 25.0f);

            final Table center = new Table();
            center.add(rpm).pad(1).expandX().left().row();
            center.add(units).pad(1).expandX().left();

            this.pad(4.0f);
            this.add(icon).width(46.0f).height(46.0f).expandY().center();
            this.add(center).grow();
            this.pack();
        }

        /**
         * Returns the lamp icon and sets color for the state; states not listed leave color unset
         * and yield null.
         */
        private Drawable getDrawableByType(TextureAtlas atlas, ShiftLamp.ShiftLampState type) {
            switch (type) {
                case GREEN:
                    color = ColorSchema.DYNO_GREEN_COLOR;
                    return new TextureRegionDrawable(
                            atlas.findRegion("control_panel_shift_lamp_green2"));
                case YELLOW:
                    color = ColorSchema.DYNO_YELLOW_COLOR;
                    return new TextureRegionDrawable(
                            atlas.findRegion("control_panel_shift_lamp_yellow2"));
                case RED:
                    color = ColorSchema.DYNO_RED_COLOR;
                    return new TextureRegionDrawable(
                            atlas.findRegion("control_panel_shift_lamp_red2"));
                case OFF:
                    color = ColorSchema.DYNO_GRAY_COLOR;
                    return new TextureRegionDrawable(
                            atlas.findRegion("control_panel_shift_lamp_off2"));
                default:
                    break;
            }

            return null;
        }

        public void setValue(int rpm) {
            this.rpm.setText(SRUtils.formatNumber(rpm));
        }

        /**
         * Preferred and actual size are fixed at 139 x 65, so setSize from the marker's layout
         * does not change what the readout reports.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 65.0f;
        }

        @Override
        public float getWidth() {
            return 139f;
        }
    }
}
