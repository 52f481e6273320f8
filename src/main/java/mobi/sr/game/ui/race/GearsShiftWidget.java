/*
 * Shows a shading panel with one RPM row per gear of the car read through OBD2, stacked in a
 * table, plus connector actors that link the RPM at which one gear was left to the RPM at which
 * the next one was entered. setObd2 builds the rows and resets state. WorldCarEvent messages then
 * arrive through the event bus and are replayed on the render thread, where they update
 * currentGear, the recorded RPMs and the connector count. layout sizes the panel, places it under
 * its parent's top edge and wires each connector between neighbouring rows, while act feeds the
 * live RPM into the current gear's row. The obd2, currentGear and updating fields are shared by
 * all these paths, and clearing obd2 or updating makes most of them return early.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

import net.engio.mbassy.listener.Handler;

public class GearsShiftWidget extends Container {

    private static final int MIN_RPM_THRESHOLD = 100;
    /**
     * Interval between live RPM refreshes in act: one twenty-fifth of a second, so about 25
     * refreshes per second.
     */
    private static final float UPDATE_INDICATOR_FREQUENCY = 1.0f / 25.0f;
    /**
     * Gap in pixels left between the parent's top edge and the top of this panel in layout.
     */
    private static final float OFFSET_FROM_PARENT_TOP = 100.0f;

    /**
     * One row per gear, where index i holds gear i + 1, so lookups use currentGear - 1.
     */
    private List<GearRPMLineWidget> gears;
    /**
     * Connector at index i joins gear i + 1 to gear i + 2, and updateConnectors keeps the count at
     * currentGear - 1. These are direct children of this group, not cells of root.
     */
    private List<ConnectorWidget> connectors;
    /**
     * Gear shown as current. 0 means not known yet, which makes the event handler take it from
     * obd2 and makes the indicator refresh skip.
     */
    private int currentGear;
    private OBD2 obd2;
    private float updateTime;
    /**
     * Gate for event handling and connector changes. It is set false by stopUpdates or when the
     * widget is detached.
     */
    private boolean updating;

    /**
     * Table that stacks the gear rows. Its local coordinates are converted to this group's
     * coordinates when connectors are placed.
     */
    private Table root;

    /**
     * Starts with updating on and no OBD2, so rows only appear once setObd2 is called. The shading
     * image is added before root, so it is drawn behind the rows.
     */
    public GearsShiftWidget() {
        super();
        this.gears = new ArrayList<GearRPMLineWidget>();
        this.connectors = new ArrayList<ConnectorWidget>();
        this.currentGear = 0;
        this.updating = true;
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        TextureRegionDrawable drawable = new TextureRegionDrawable(atlas.findRegion("shading"));
        Image image = new Image();
        image.setFillParent(true);
        image.setDrawable(drawable);
        this.addActor(image);

        this.root = new Table();
        this.root.setFillParent(true);
        this.addActor(this.root);
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /**
     * Detaching stops event handling and drops the OBD2 source, so runnables already queued and
     * the periodic refresh return early. Reattaching does not switch updating back on;
     * setUpdating(true) does.
     */
    @Override
    protected void setParent(Group parent) {
        super.setParent(parent);
        if (parent == null) {
            updating = false;
            obd2 = null;
        }
    }

    /**
     * Registers this instance for bus delivery, which is how onEngineEvent receives WorldCarEvent
     * messages.
     */
    @Override
    protected void onSubscribeReady() {
        this.subscribe(this);
    }

    /**
     * Rebuilds all rows for a new OBD2 source and needs a non-null value, since its max gear is
     * read right away. Old rows and connector actors are removed first and currentGear is reset to
     * 0, so the next accepted event takes the gear from obd2.
     */
    public void setObd2(OBD2 obd2) {
        this.obd2 = obd2;
        this.root.clearChildren();
        this.root.clear();
        this.gears.clear();
        for (ConnectorWidget c : this.connectors) {
            this.removeActor(c);
        }
        this.connectors.clear();
        this.currentGear = 0;
        // A non-positive max gear falls back to six rows; for example, getMaxGear() == 0 gives
        // gears 1 to 6.
        int maxGear = obd2.getMaxGear() > 0 ? obd2.getMaxGear() : 6;
        for (int gear = 1; gear <= maxGear; gear++) {
            final GearRPMLineWidget glw = new GearRPMLineWidget(gear);
            this.gears.add(glw);
            // Each row is 48 high and fills the width; layout later sums these heights to size the
            // panel.
            this.root.add(glw).height(48).align(Align.center).fill().expandX();
            this.root.row();
        }
        // Sets every row's width and configures it from obd2 right away, before the next layout
        // pass.
        this.updateWidget();
    }

    /**
     * The work is posted with Gdx.app.postRunnable so it runs on the render thread. Every check
     * below is made when the runnable runs, not when the event arrives.
     */
    @Handler
    public void onEngineEvent(final WorldCarEvent event) {
        final GearsShiftWidget widget = this;
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {

                if (!updating) {
                    return;
                }

                // Events are ignored while the panel is hidden, has no source, the engine is off,
                // or obd2 reports a gear at or below zero.
                if (!widget.isVisible() || widget.obd2 == null
                        || !widget.obd2.isEngineStarted()
                        || widget.obd2.getCurrentGear() <= 0) {
                    return;
                }

                // Only events whose id matches obd2's object id are used.
                if (event.getId() != widget.obd2.getObjectId()) {
                    return;
                }

                // After setObd2 has reset currentGear to 0, the first accepted event adopts obd2's
                // gear, so SHIFT_UP can index its row.
                if (currentGear <= 0) {
                    currentGear = widget.obd2.getCurrentGear();
                }

                switch (event.getEventType()) {
                    // Downshift: follow obd2's new gear; updateConnectors then drops connectors
                    // above it.
                    case SHIFT_DOWN:
                        widget.currentGear = widget.obd2.getCurrentGear();
                        updateConnectors(widget.currentGear);
                        break;
                    case SHIFT_UP:
                        // Upshift start: the RPM the gear is left at, clamped between idle and
                        // cut-off, becomes that row's outcome RPM. currentGear still points at the
                        // old gear here.
                        final int rpm = MathUtils.clamp(
                                widget.obd2.getRpm(),
                                widget.obd2.getIdlingRpm(),
                                widget.obd2.getCuttOffRpm());
                        GearRPMLineWidget glw = gears.get(widget.currentGear - 1);
                        if (glw != null) {
                            glw.setOutcomeRPM(rpm);
                            widget.layout();
                        }
                        break;
                    // Shift done: the new gear becomes current, a connector is added if needed,
                    // and the new row gets its income RPM once (0 for first gear) from the
                    // wheel-side RPM clamped the same way; its outcome is reset to 0. Example:
                    // going from 2 to 3 at wheel RPM 5200 with idle 800 and cut-off 7000 stores
                    // 5200 as gear 3's income, and the connector count becomes 2.
                    case SHIFT_FINISH:
                        final int wrpm = MathUtils.clamp(
                                widget.obd2.getWheelToEngineRpm(),
                                widget.obd2.getIdlingRpm(),
                                widget.obd2.getCuttOffRpm());
                        widget.currentGear = widget.obd2.getCurrentGear();
                        updateConnectors(widget.currentGear);
                        GearRPMLineWidget lineWidget = gears.get(widget.currentGear - 1);
                        if (lineWidget != null) {
                            if (lineWidget.getIncomeRPM() == 0) {
                                lineWidget.setIncomeRPM(widget.currentGear == 1 ? 0 : wrpm);
                            }
                            lineWidget.setOutcomeRPM(0);
                            widget.layout();
                        }
                        break;
                }

                // Rows up to the current gear are enabled and the rest disabled; for example, gear
                // 2 of 6 enables indexes 0 and 1. The loop is skipped when currentGear exceeds the
                // row count.
                if (widget.gears.size() >= widget.currentGear) {
                    for (int i = 0; i < widget.gears.size(); i++) {
                        GearRPMLineWidget glw1 = widget.gears.get(i);
                        glw1.setEnabled(i < widget.currentGear);
                    }
                }
            }
        });
    }

    /**
     * Needs a parent while visible, since the parent's height is read for the vertical position.
     */
    @Override
    public void layout() {
        super.layout();

        if (!this.isVisible()) {
            return;
        }

        // Panel height is the sum of row heights, with each float truncated to int by the compound
        // assignment. Example: a parent 720 high with four 48-high rows gives height 192 and y =
        // 720 - 192 - 100 = 428.
        int height = 0;
        for (GearRPMLineWidget g : this.gears) {
            height += g.getHeight();
        }
        this.setSize(this.getWidth(), height);
        this.setPosition(0, this.getParent().getHeight() - this.getHeight() - OFFSET_FROM_PARENT_TOP);

        for (int i = 0; i < this.connectors.size(); i++) {
            ConnectorWidget c = this.connectors.get(i);
            int gear1 = i + 1;
            int gear2 = gear1 + 1;
            GearRPMLineWidget glw1 = this.gears.get(gear1 - 1);
            GearRPMLineWidget glw2 = this.gears.get(gear2 - 1);
            // A connector is drawn only once the upper gear has an income RPM. Otherwise the
            // connector is hidden and both rows get false as the second showConnection flag.
            if (glw2.getIncomeRPM() > 0) {
                // too short a connector: align the next gear's income RPM with this gear's outcome RPM
                Vector2 cpv = glw2.getIncomeAnchorConnection();
                Vector2 outCpv = glw1.getOutcomeAnchorConnection();
                Vector2 sub = outCpv.cpy().sub(cpv);
                if (Math.abs(sub.x) < ConnectorWidget.MIN_WIDTH_THRESHOLD) {
                    glw2.setIncomeRPM(glw1.getOutcomeRPM());
                }
                glw1.showConnection(gear1 != 1, true);
                glw2.showConnection(true, false);
                // Anchors are given in root coordinates and converted to this group's, where the
                // connector actors live.
                c.connect(this.root.localToParentCoordinates(glw1.getOutcomeAnchorConnection()),
                        this.root.localToParentCoordinates(glw2.getIncomeAnchorConnection()));
            } else {
                glw1.showConnection(gear1 == 1 ? false : true, false);
                glw2.showConnection(false, false);
                c.setVisible(false);
            }
        }

        // Rows are re-widthed and reconfigured after every layout pass, including any income RPM
        // changed above.
        this.updateWidget();
    }

    /**
     * While the panel is hidden, neither the children's actions nor the RPM refresh run.
     */
    @Override
    public void act(float delta) {
        if (!this.isVisible()) {
            return;
        }
        super.act(delta);

        this.updateTime += delta;
        // The accumulator is reset to 0 rather than reduced by the interval, so leftover time is
        // dropped and refreshes run at most once per frame.
        if (this.updateTime > UPDATE_INDICATOR_FREQUENCY) {
            this.updateTime = 0;
            this.updateCurrentIndicator();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!this.isVisible()) {
            return;
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Only the row for currentGear shows obd2's live RPM; every other row is set to 0.
     */
    private void updateCurrentIndicator() {
        if (this.obd2 == null || this.currentGear <= 0) {
            return;
        }

        for (GearRPMLineWidget glw : this.gears) {
            glw.setCurrentRpm(glw.getGear() == this.currentGear
                    ? this.obd2.getRpm()
                    : 0);
        }
    }

    /**
     * Does nothing until setObd2 has run; otherwise each row is given this panel's width and
     * reconfigured for its gear.
     */
    @Override
    public void updateWidget() {
        if (this.obd2 == null) {
            return;
        }
        for (GearRPMLineWidget glw : this.gears) {
            glw.setWidth(this.getWidth());
            glw.config(this.obd2, glw.getGear());
        }
    }

    /**
     * Stops event handling and connector changes; the live RPM refresh in act still runs while
     * obd2 is set.
     */
    public void stopUpdates() {
        this.updating = false;
    }

    /**
     * Grows or shrinks the connector list to currentGear - 1 entries. Example: moving to gear 3
     * with no connectors gives 3 - 0 - 1 = 2 new ones, and dropping to gear 1 with 2 connectors
     * gives -2, so two are removed from the end.
     */
    private void updateConnectors(int currentGear) {

        if (currentGear < 1 || !this.updating) {
            return;
        }

        int requiredConnectors = currentGear - this.connectors.size() - 1;

        while (requiredConnectors < 0) {
            ConnectorWidget cw = this.connectors.remove(this.connectors.size() - 1);
            this.removeActor(cw);
            // When the last connector goes, the first row's connection display is switched off.
            if (this.connectors.size() == 0) {
                GearRPMLineWidget lineWidget = gears.get(0);
                lineWidget.showConnection(false, false);
            }
            requiredConnectors++;
        }

        for (int i = 0; i < requiredConnectors; i++) {
            ConnectorWidget cw = new ConnectorWidget();
            this.connectors.add(cw);
            // New connectors become children of this group, not of root.
            if (!this.getChildren().contains(cw, true)) {
                this.addActor(cw);
            }
        }

    }

}
