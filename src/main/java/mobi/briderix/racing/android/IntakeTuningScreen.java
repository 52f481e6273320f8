/*
 * Builds a modal dialog that draws a car's intake upgrade slots as a diagram of slot widgets
 * joined by connector graphics, and passes slot taps to a SlotListener. init builds the
 * background, the bonus panel, the PSI button and the slot grid once. After that, update binds
 * every slot to the active user's current car, enables the slots that the installed westgate type
 * allows, lights each connector whose ends are both filled and enabled, and picks what the bonus
 * panel shows. layout packs the row tables, then places the nitro slot, the two sensor dots and
 * every connector by hand from the stage coordinates of the laid-out slots. All these methods
 * share the slot and connector fields, so update and layout rely on createSlots having run first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto.WestgateType;
import mobi.briderix.racing.android.SlotConnectorGroup.BottomLeftCornerConnector;
import mobi.briderix.racing.android.SlotConnectorGroup.BottomRightCornerConnector;
import mobi.briderix.racing.android.SlotConnectorGroup.CornerConnector;
import mobi.briderix.racing.android.SlotConnectorGroup.StraightConnector;
import mobi.briderix.racing.android.SlotConnectorGroup.TopRightCornerConnector;

/**
 * Slot widgets, connectors and tables are public fields that createSlots fills in; they are null
 * until init runs, and update reads them, so update needs init to have run first.
 */
public class IntakeTuningScreen extends BaseDialog2 implements Lifecycle {

    // Listener
    public SlotListener listener;
    
    // UI Elements - main components
    public ImageWidget leftSensor;
    /**
     * The two sensor dots are 15 by 15 squares that layout places on either side of turbo1Slot;
     * several connectors start or end on them.
     */
    public ImageWidget rightSensor;
    /**
     * The three row tables sit side by side in one row of slotsTable. slotsTable fills the dialog
     * and also holds the connectors, sensors and nitro slot as loose actors, which its cell layout
     * does not position.
     */
    public Table topRowTable, middleRowTable, bottomRowTable, slotsTable;
    /**
     * Text button that init places at the bottom right; it is kept as a field so
     * updatePsiLabelEnabled can toggle it on each refresh.
     */
    public SoundButtonContainer psiLabel;
    /**
     * Top-right panel whose content refreshState chooses: the turbo bonus, the charger bonus or
     * the plain intake description.
     */
    public IntakeBonusPanel intakeBonusPanel;
    
    // Connectors between slots
    public StraightConnector topConn, pipeIntercoolerConn, intercoolerIntakeConn, gearsRotorConn;
    /**
     * Connector fields are sized and placed only in layoutConnectors and switched on or off only
     * in updateConnectors; both methods need the slot widgets and sensors to exist.
     */
    public BottomLeftCornerConnector westgateGearsConn, intakeTurbo2Conn;
    public BottomRightCornerConnector rotorPipeConn, turbo2PipeConn;
    public CornerConnector intakeTurbo1Conn, westgateTopConn;
    /**
     * leftSensorPipeConn is anchored at rightSensor in layoutConnectors, so it links the right
     * sensor to the pipe slot.
     */
    public TopRightCornerConnector turbo1PipeConn, leftSensorPipeConn;
    
    // Upgrade slots
    public UpgradeWidget nitroSlot;
    /**
     * Each slot widget is bound to one CarSlot in update. Only nitro, turbo 1, turbo 2, gears and
     * rotor are ever passed to setSlotEnabled here; the other slots keep their enabled state.
     */
    public UpgradeWidget airFilterSlot;
    public UpgradeWidget westgateSlot;
    public UpgradeWidget turbo1Slot;
    public UpgradeWidget turbo2Slot;
    public UpgradeWidget gearsSlot;
    public UpgradeWidget rotorSlot;
    public UpgradeWidget pipeSlot;
    public UpgradeWidget intercoolerSlot;
    public UpgradeWidget intakeManifoldSlot;

    /**
     * Receives the CarSlot of a tapped slot; setListener also registers it as the base dialog
     * callback.
     */
    public static interface SlotListener extends BaseDialog2.DialogCallback {
        
        /**
         * Вызывается когда выбран слот
         */
        public void onSlotSelected(CarSlot slotType);
    }
 
    /**
     * Creates no widgets: init builds them, so every field stays null until then.
     */
    public IntakeTuningScreen(BaseScreen2 parent) {
        super(parent);
    }

    /**
     * Registers one tap handler per slot. Each handler forwards its CarSlot only when the slot is
     * enabled and a listener is set, so taps on dimmed slots, or before setListener, do nothing.
     * createSlots calls this once, after every widget exists.
     */
    private void addSlotListeners() {
        nitroSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The handler reads the slot through the static accessor at tap time, so it sees
                // the enabled state that updateSlotVisibility set most recently.
                if(getNitroSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.NITRO_SLOT);
                }
            }
        });

        airFilterSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getAirFilterSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.AIR_FILTER_SLOT);
                }
            }
        });
        
        westgateSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getWestgateSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.WESTGATE_SLOT);
                }
            }
        });
        
        turbo1Slot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getTurbo1Slot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.TURBO_1_SLOT);
                }
            }
        });
        
        turbo2Slot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getTurbo2Slot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.TURBO_2_SLOT);
                }
            }
        });
        
        gearsSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getGearsSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.GEARS_SLOT);
                }
            }
        });
        
        rotorSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getRotorSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.ROTOR_SLOT);
                }
            }
        });
        
        pipeSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getPipeSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.PIPE_SLOT);
                }
            }
        });
        
        intercoolerSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getIntercoolerSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.INTERCOOLER_SLOT);
                }
            }
        });
        
        intakeManifoldSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getIntakeManifoldSlot(IntakeTuningScreen.this).isEnabled() && getListener(IntakeTuningScreen.this) != null) {
                    getListener(IntakeTuningScreen.this).onSlotSelected(CarSlot.INTAKE_MAINFOLD_SLOT);
                }
            }
        });
    }

    @Override
    public boolean isModal() {
        return true;
    }
    
    /**
     * Stores the listener in two places: the base class callback and the field that the slot tap
     * handlers read. Passing null makes the tap handlers ignore every tap.
     */
    public void setListener(SlotListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void hideAnimated(Task task) {
        // Pending actions are cleared first so that a fade-in still running cannot compete with
        // the fade-out queued below.
        clearActions();
        super.hideAnimated(task);

        // Fades alpha to zero over 0.2 seconds with sine easing, then hides the actor so it stops
        // drawing once it is transparent.
        addAction(Actions.sequence(
            Actions.alpha(0.0f, 0.2f, Interpolation.sine),
            Actions.hide()
        ));
    }

    private void addBackground() {
        // The full-screen base image is added before any other child, so it draws beneath
        // everything added later.
        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        ImageWidget bg = new ImageWidget(uiAtlas.findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);
        
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Engineservice.pack");
        final ImageWidget btn = new ImageWidget(
                atlas.findRegion("bg_service"));
        // The service texture also fills the dialog and is laid over the base image at 12%
        // opacity.
        btn.setAlpha(0.12f);
        btn.setFillParent(true);
        addActor(btn);
    }

    @Override
    public void init() {
        // createSlots calls markInitialized at its end, so every later call to init returns here
        // and builds nothing twice.
        if(this.isInitialized()) {
            return;
        }
        
        addBackground();
        
        // psiLabel and intakeBonusPanel must exist before createSlots, because createSlots ends
        // with update, and update's refreshState uses both.
        psiLabel = createPsiLabel();
        intakeBonusPanel = new IntakeBonusPanel();
        
        Table container = new Table();
        container.setFillParent(true);
        addActor(container);
        // Pads 30 units on every side. The bonus panel takes the top right of the first row and
        // the PSI label the bottom right of the second, with both rows expanding to share the
        // height.
        container.pad(30.0f);
        container.add(intakeBonusPanel).expand().top().right().row();
        container.add(psiLabel).expand().bottom().right();

        createSlots();
    }

    /**
     * Builds the PSI button from the localized L_ADJUSTMENT_PSI string; updatePsiLabelEnabled sets
     * its enabled state later.
     */
    public final SoundButtonContainer createPsiLabel() {
        final ActionButton2 label = 
            ActionButton2.createTextButton(GameApp.getInstance().getString("L_ADJUSTMENT_PSI"));
        label.setClickListener(new StaticReleaser());
        
        return label;
    }

    /**
     * Creates the slot grid, connectors and sensors, then wires the tap handlers, runs a first
     * update and marks the dialog initialized. This order matters because update and the tap
     * handlers read every field created here.
     */
    private void createSlots() {
        slotsTable = new Table();
        slotsTable.setFillParent(true);
        addActor(slotsTable);
        
        // Create the three column tables
        topRowTable = new Table();
        middleRowTable = new Table();
        bottomRowTable = new Table();

        // Create all slots
        nitroSlot = new UpgradeWidget(CarSlot.NITRO_SLOT, UpgradeSlot.create());
        // Each widget starts from a fresh UpgradeSlot.create() and is bound to the car's real slot
        // later, in update.
        airFilterSlot = new UpgradeWidget(CarSlot.AIR_FILTER_SLOT, UpgradeSlot.create());
        westgateSlot = new UpgradeWidget(CarSlot.WESTGATE_SLOT, UpgradeSlot.create());
        turbo1Slot = new UpgradeWidget(CarSlot.TURBO_1_SLOT, UpgradeSlot.create());
        turbo2Slot = new UpgradeWidget(CarSlot.TURBO_2_SLOT, UpgradeSlot.create());
        gearsSlot = new UpgradeWidget(CarSlot.GEARS_SLOT, UpgradeSlot.create());
        rotorSlot = new UpgradeWidget(CarSlot.ROTOR_SLOT, UpgradeSlot.create());
        pipeSlot = new UpgradeWidget(CarSlot.PIPE_SLOT, UpgradeSlot.create());
        intercoolerSlot = new UpgradeWidget(CarSlot.INTERCOOLER_SLOT, UpgradeSlot.create());
        intakeManifoldSlot = new UpgradeWidget(CarSlot.INTAKE_MAINFOLD_SLOT, UpgradeSlot.create());
                
        // Disable content for slots
        nitroSlot.setContentEnabled(false);
        airFilterSlot.setContentEnabled(false);
        westgateSlot.setContentEnabled(false);
        turbo1Slot.setContentEnabled(false);
        turbo2Slot.setContentEnabled(false);
        gearsSlot.setContentEnabled(false);
        rotorSlot.setContentEnabled(false);
        pipeSlot.setContentEnabled(false);
        intercoolerSlot.setContentEnabled(false);
        intakeManifoldSlot.setContentEnabled(false);
        
        // Create sensor images
        leftSensor = new ImageWidget(new RoundedColorDrawable(Colors.colorAAAAAA));
        // Both sensors are 15 by 15. layout sets this size again before positioning them, and
        // several connector formulas depend on it.
        leftSensor.setSize(15.0f, 15.0f);
        rightSensor = new ImageWidget(new RoundedColorDrawable(Colors.colorAAAAAA));
        rightSensor.setSize(15.0f, 15.0f);
        
        // Column 1: airFilterSlot, westgateSlot
        topRowTable.add(airFilterSlot).size(212).expand();
        // Air filter and westgate sit side by side in the first table, each in a fixed 212 by 212
        // cell.
        topRowTable.add(westgateSlot).size(212).expand();
        
        // Column 2: Create nested tables for turbo1Slot/turbo2Slot and gearsSlot/rotorSlot
        Table turboSlotsTable = new Table();
        // Ending each row stacks turbo 1 above turbo 2.
        turboSlotsTable.add(turbo1Slot).size(212).expand().row();
        turboSlotsTable.add(turbo2Slot).size(212).expand().row();
        
        Table gearsRotorTable = new Table();
        // Gears and rotor share one row, placed below the turbo stack.
        gearsRotorTable.add(gearsSlot).size(212).expand();
        gearsRotorTable.add(rotorSlot).size(212).expand();
        
        // Add the nested tables to the middle row
        middleRowTable.add(turboSlotsTable).grow().row();
        // The turbo stack and the gears/rotor pair form two rows of the middle table, and each
        // grows to fill its share.
        middleRowTable.add(gearsRotorTable).grow();
        // Pipe, intercooler and intake manifold form a single row in the third table.
        bottomRowTable.add(pipeSlot).size(212).expand();
        bottomRowTable.add(intercoolerSlot).size(212).expand();
        bottomRowTable.add(intakeManifoldSlot).size(212).expand();
        
        // Add the three column tables to the main table
        slotsTable.add(topRowTable).grow().center();
        // No row() call separates these adds, so the three tables sit left to right in one row of
        // slotsTable.
        slotsTable.add(middleRowTable).grow().center();
        slotsTable.add(bottomRowTable).grow().center();
        
        // Create all connectors
        
        // Top connector
        topConn = new StraightConnector();
        // Connectors are added as loose actors, so the Table layout never moves them;
        // layoutConnectors sizes and places them. Each one starts disabled until updateConnectors
        // runs.
        slotsTable.addActor(topConn);
        topConn.setEnabledState(false);
        
        // Westgate-top connector
        westgateTopConn = new CornerConnector();
        slotsTable.addActor(westgateTopConn);
        westgateTopConn.setEnabledState(false);
        // The setSlotsVisible flags differ by connector. westgateTopConn and leftSensorPipeConn
        // pass true, false; intakeTurbo1Conn, intakeTurbo2Conn, turbo1PipeConn and turbo2PipeConn
        // pass false, true; the rest keep their defaults.
        westgateTopConn.setSlotsVisible(true, false);
        
        // Westgate-gears connector
        westgateGearsConn = new BottomLeftCornerConnector();
        slotsTable.addActor(westgateGearsConn);
        westgateGearsConn.setEnabledState(false);
        
        // Intake-turbo1 connector
        intakeTurbo1Conn = new CornerConnector();
        slotsTable.addActor(intakeTurbo1Conn);
        intakeTurbo1Conn.setEnabledState(false);
        intakeTurbo1Conn.setSlotsVisible(false, true);
        
        // Intake-turbo2 connector
        intakeTurbo2Conn = new BottomLeftCornerConnector();
        slotsTable.addActor(intakeTurbo2Conn);
        intakeTurbo2Conn.setEnabledState(false);
        intakeTurbo2Conn.setSlotsVisible(false, true);
        
        // Gears-rotor connector
        gearsRotorConn = new StraightConnector();
        slotsTable.addActor(gearsRotorConn);
        gearsRotorConn.setEnabledState(false);
        
        // Rotor-pipe connector
        rotorPipeConn = new BottomRightCornerConnector();
        slotsTable.addActor(rotorPipeConn);
        rotorPipeConn.setEnabledState(false);
        
        // Turbo1-pipe connector
        turbo1PipeConn = new TopRightCornerConnector();
        slotsTable.addActor(turbo1PipeConn);
        turbo1PipeConn.setEnabledState(false);
        turbo1PipeConn.setSlotsVisible(false, true);
        
        // Turbo2-pipe connector
        turbo2PipeConn = new BottomRightCornerConnector();
        slotsTable.addActor(turbo2PipeConn);
        turbo2PipeConn.setEnabledState(false);
        turbo2PipeConn.setSlotsVisible(false, true);
        
        // Right sensor-pipe connector
        leftSensorPipeConn = new TopRightCornerConnector();
        slotsTable.addActor(leftSensorPipeConn);
        leftSensorPipeConn.setEnabledState(false);
        leftSensorPipeConn.setSlotsVisible(true, false);
        
        // Pipe-intercooler connector
        pipeIntercoolerConn = new StraightConnector();
        slotsTable.addActor(pipeIntercoolerConn);
        pipeIntercoolerConn.setEnabledState(false);
        
        // Intercooler-intakeManifold connector
        intercoolerIntakeConn = new StraightConnector();
        slotsTable.addActor(intercoolerIntakeConn);
        intercoolerIntakeConn.setEnabledState(false);
        
        // Add sensor images to table
        slotsTable.addActor(leftSensor);
        // The sensors are added after the connectors, so they draw on top of the connector ends
        // that meet them.
        slotsTable.addActor(rightSensor);

        // The nitro slot is in no cell: it is sized here to match the 212 cells, and layout
        // positions it by hand.
        slotsTable.addActor(nitroSlot);
        nitroSlot.setSize(212, 212);
        // Tap handlers are attached only after every slot widget exists. update runs before
        // markInitialized, so layout stays a no-op until this method finishes.
        this.addSlotListeners();
        this.update();
        this.markInitialized();
    }

    
    @Override
    public void layout() {
        // Before init the tables and slots are null, so layout does nothing.
        if(!this.isInitialized()) {
            return;
        }

        // The row tables are packed first, then slotsTable, before super.layout, so the slot
        // positions read below come from the packed cell sizes.
        this.topRowTable.pack();
        this.middleRowTable.pack();
        this.bottomRowTable.pack();
        this.slotsTable.pack();
        
        super.layout();
        
        // The nitro slot takes the air filter's x and turbo 1's y, which puts it in the first
        // column level with turbo 1's bottom edge.
        final Vector2 nitroPosition = GameUtils.toStageCoordinates(this.airFilterSlot, 0, 0);
        final Vector2 airFlowPosition = GameUtils.toStageCoordinates(this.turbo1Slot, 0, 0);
            
        this.nitroSlot.setPosition (nitroPosition.x, airFlowPosition.y);
        
        final Vector2 turbo1Position = GameUtils.toStageCoordinates(
                this.turbo1Slot, 0.0f, 0.0f);

        leftSensor.setSize(15.0f, 15.0f);
        rightSensor.setSize(15.0f, 15.0f);
        
        // The sensors sit a quarter of turbo 1's width outside each of its sides, 35 units above
        // its bottom edge. For example, turbo 1 at (400, 300) with width 212 puts the left sensor
        // at (347, 335). The right sensor goes to (400 + 212 + 53 - 15, 335) = (650, 335);
        // subtracting its width lands its right edge at 665.
        leftSensor.setPosition(
            turbo1Position.x - this.turbo1Slot.getWidth() * 0.25f,
            turbo1Position.y + 35.0f);
        
        rightSensor.setPosition(
            turbo1Position.x + this.turbo1Slot.getWidth() + this.turbo1Slot.getWidth() * 0.25f - rightSensor.getWidth(),
            turbo1Position.y + 35.0f);
            
        // Layout connectors to match the slot positions
        layoutConnectors();
    }
    
    /**
     * Returns the width and height of the box spanning two points as absolute differences, so the
     * order of the points does not matter; for example, (10, 20) and (4, 50) give (6, 30).
     */
    private Vector2 computeSizeVector(float x1, float y1, float x2, float y2) {
        return new Vector2(Math.abs(x1 - x2), Math.abs(y1 - y2));
    }
    
    /**
     * Layout connectors to match the positions of the slots
     */
    private void layoutConnectors() {
        // Get all relevant positions
        Vector2 leftSensorPos = this.leftSensor.localToStageCoordinates(new Vector2(0, 0));
        // Every origin is the bottom-left corner in stage coordinates; the formulas below add half
        // widths or half heights to reach edge centres.
        Vector2 rightSensorPos = this.rightSensor.localToStageCoordinates(new Vector2(0, 0));
        Vector2 airFlowPos = this.airFilterSlot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 westgatePos = this.westgateSlot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 turbo1Pos = this.turbo1Slot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 turbo2Pos = this.turbo2Slot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 pipePos = this.pipeSlot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 intercoolerPos = this.intercoolerSlot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 intakeManifoldPos = this.intakeManifoldSlot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 rotorPos = this.rotorSlot.localToStageCoordinates(new Vector2(0, 0));
        Vector2 gearsPos = this.gearsSlot.localToStageCoordinates(new Vector2(0, 0));
        
        // Position top connector
        this.topConn.setSize(computeSizeVector(airFlowPos.x + this.airFilterSlot.getWidth(), airFlowPos.y + this.airFilterSlot.getHeight() * 0.5f,
                                westgatePos.x + 6.0f + 6.0f, westgatePos.y + this.westgateSlot.getHeight() * 0.5f).x,
                                computeSizeVector(airFlowPos.x + this.airFilterSlot.getWidth(), airFlowPos.y + this.airFilterSlot.getHeight() * 0.5f,
                                westgatePos.x + 6.0f + 6.0f, westgatePos.y + this.westgateSlot.getHeight() * 0.5f).y + 40);
        // Straight connectors share one pattern. Each starts 6 units inside the left slot's right
        // edge and adds 40 to the height while shifting y down by 20, which centres a 40-unit band
        // on the slots' mid line; here the width runs to 12 units past the westgate's left edge.
        // For example, an air filter at (100, 200) of size 212 starts the band at (306, 286).
        this.topConn.setPosition(
                airFlowPos.x + this.airFilterSlot.getWidth() - 6.0f,
                airFlowPos.y + this.airFilterSlot.getHeight() * 0.5f - 40.0f * 0.5f);
        
        this.westgateTopConn.setSize(computeSizeVector(westgatePos.x + this.westgateSlot.getWidth() * 0.5f, westgatePos.y + this.westgateSlot.getHeight(),
                                leftSensorPos.x, leftSensorPos.y + this.leftSensor.getHeight() + 2.0f).x,
                                computeSizeVector(westgatePos.x + this.westgateSlot.getWidth() * 0.5f, westgatePos.y + this.westgateSlot.getHeight(),
                                leftSensorPos.x, leftSensorPos.y + this.leftSensor.getHeight() + 2.0f).y);
        // Rises from the westgate's top centre, starting 2 units below its top edge, to 2 units
        // above the top of the left sensor; the horizontal span ends at the left sensor's x.
        this.westgateTopConn.setPosition(
                westgatePos.x + this.westgateSlot.getWidth() * 0.5f,
                westgatePos.y + this.westgateSlot.getHeight() - 2.0f);
        
        this.westgateGearsConn.setSize(computeSizeVector(westgatePos.x + this.westgateSlot.getWidth() * 0.5f - 6.0f,
                                        westgatePos.y + 10.0f, gearsPos.x - 4, gearsPos.y + this.gearsSlot.getHeight() * 0.5f).x,
                                        computeSizeVector(westgatePos.x + this.westgateSlot.getWidth() * 0.5f - 6.0f,
                                        westgatePos.y + 10.0f, gearsPos.x - 4, gearsPos.y + this.gearsSlot.getHeight() * 0.5f).y);
        // Sits at the westgate's horizontal centre and hangs down by its own height from 10 units
        // above the westgate's bottom edge. When the gears slot is lower, its bottom therefore
        // lands on the gears mid line; getHeight reads the size set just above.
        this.westgateGearsConn.setPosition(
                westgatePos.x + this.westgateSlot.getWidth() * 0.5f,
                westgatePos.y - this.westgateGearsConn.getHeight() + 10.0f);
        
        this.intakeTurbo1Conn.setSize(computeSizeVector(leftSensorPos.x, leftSensorPos.y + this.leftSensor.getHeight(),
                                    turbo1Pos.x - 4 + 6.0f, turbo1Pos.y + this.turbo1Slot.getHeight() * 0.5f).x,
                                    computeSizeVector(leftSensorPos.x, leftSensorPos.y + this.leftSensor.getHeight(),
                                    turbo1Pos.x - 4 + 6.0f, turbo1Pos.y + this.turbo1Slot.getHeight() * 0.5f).y);
        // Starts at the left sensor's top-left corner and spans to 2 units inside turbo 1's left
        // edge, at turbo 1's mid height.
        this.intakeTurbo1Conn.setPosition(
                leftSensorPos.x,
                leftSensorPos.y + this.leftSensor.getHeight());
        
        this.intakeTurbo2Conn.setSize(computeSizeVector(leftSensorPos.x - 2, leftSensorPos.y,
                                    turbo2Pos.x - 4 + 6.0f, turbo2Pos.y + this.turbo2Slot.getHeight() * 0.5f).x,
                                    computeSizeVector(leftSensorPos.x - 2, leftSensorPos.y,
                                    turbo2Pos.x - 4 + 6.0f, turbo2Pos.y + this.turbo2Slot.getHeight() * 0.5f).y);
        // Anchored 2 units left of the left sensor, on turbo 2's mid line, and spans up to the
        // sensor's bottom edge and right to 2 units inside turbo 2.
        this.intakeTurbo2Conn.setPosition(
                leftSensorPos.x - 2,
                turbo2Pos.y + this.turbo2Slot.getHeight() * 0.5f);
        
        this.gearsRotorConn.setSize(computeSizeVector(rotorPos.x + 6.0f + 6.0f, rotorPos.y + this.rotorSlot.getHeight() * 0.5f,
                                    gearsPos.x + this.gearsSlot.getWidth(), gearsPos.y + this.gearsSlot.getHeight() * 0.5f).x,
                                    computeSizeVector(rotorPos.x + 6.0f + 6.0f,rotorPos.y + this.rotorSlot.getHeight() * 0.5f,
                                    gearsPos.x + this.gearsSlot.getWidth(), gearsPos.y + this.gearsSlot.getHeight() * 0.5f).y + 40);
        // Uses the same centred 40-unit band as topConn, from 6 units inside the gears slot's
        // right edge to 12 units past the rotor's left edge.
        this.gearsRotorConn.setPosition(
                gearsPos.x + this.gearsSlot.getWidth() - 6.0f,
                gearsPos.y + this.gearsSlot.getHeight() * 0.5f - 40.0f * 0.5f);
        
        this.rotorPipeConn.setSize(computeSizeVector(rotorPos.x + this.rotorSlot.getWidth(), rotorPos.y + this.rotorSlot.getHeight() * 0.5f,
                                    pipePos.x + this.pipeSlot.getWidth() * 0.5f + 6.0f, pipePos.y + 10.0f).x,
                                    computeSizeVector(rotorPos.x + this.rotorSlot.getWidth(), rotorPos.y + this.rotorSlot.getHeight() * 0.5f,
                                    pipePos.x + this.pipeSlot.getWidth() * 0.5f + 6.0f, pipePos.y + 10.0f).y);
        // Starts 6 units inside the rotor's right edge at its mid line and reaches 6 units right
        // of the pipe's centre, 10 units above the pipe's bottom edge.
        this.rotorPipeConn.setPosition(
                rotorPos.x + this.rotorSlot.getWidth() - 6.0f,
                rotorPos.y + this.rotorSlot.getHeight() * 0.5f);
        
        this.turbo1PipeConn.setSize(computeSizeVector(turbo1Pos.x + this.turbo1Slot.getWidth(), turbo1Pos.y + this.turbo1Slot.getHeight() * 0.5f,
                                    rightSensorPos.x + this.leftSensor.getWidth() - 2 + 6.0f, rightSensorPos.y + this.leftSensor.getHeight()).x,
                                    computeSizeVector(turbo1Pos.x + this.turbo1Slot.getWidth(), turbo1Pos.y + this.turbo1Slot.getHeight() * 0.5f,
                                    rightSensorPos.x + this.leftSensor.getWidth() - 2 + 6.0f, rightSensorPos.y + this.leftSensor.getHeight()).y);
        // Starts 6 units inside turbo 1's right edge, at the height of the right sensor's top, and
        // spans to 4 units past the right sensor's right edge. leftSensor's size is paired with
        // rightSensor's position, which gives the same result because both sensors are 15 by 15.
        this.turbo1PipeConn.setPosition(
                turbo1Pos.x + this.turbo1Slot.getWidth() - 6.0f,
                rightSensorPos.y + this.leftSensor.getHeight());
        
        this.turbo2PipeConn.setSize(computeSizeVector(turbo2Pos.x + this.turbo2Slot.getWidth(), turbo2Pos.y + this.turbo2Slot.getHeight() * 0.5f,
                                    rightSensorPos.x + this.rightSensor.getWidth() - 2 + 6.0f, rightSensorPos.y).x,
                                    computeSizeVector(turbo2Pos.x + this.turbo2Slot.getWidth(), turbo2Pos.y + this.turbo2Slot.getHeight() * 0.5f,
                                    rightSensorPos.x + this.rightSensor.getWidth() - 2 + 6.0f, rightSensorPos.y).y);
        // Mirrors turbo1PipeConn for turbo 2: it is anchored at turbo 2's mid line and reaches the
        // right sensor's bottom edge.
        this.turbo2PipeConn.setPosition(
                turbo2Pos.x + this.turbo2Slot.getWidth() - 6.0f,
                turbo2Pos.y + this.turbo2Slot.getHeight() * 0.5f);
        
        this.leftSensorPipeConn.setSize(computeSizeVector(rightSensorPos.x + this.rightSensor.getWidth(), rightSensorPos.y + this.rightSensor.getHeight(),
                                        pipePos.x + this.pipeSlot.getWidth() * 0.5f, pipePos.y + this.pipeSlot.getHeight() + 2.0f - 4).x,
                                        computeSizeVector(rightSensorPos.x + this.rightSensor.getWidth(), rightSensorPos.y + this.rightSensor.getHeight(),
                                        pipePos.x + this.pipeSlot.getWidth() * 0.5f, pipePos.y + this.pipeSlot.getHeight() + 2.0f - 4).y);
        // Begins at the right sensor's top-right corner and drops to the pipe's horizontal centre,
        // 2 units below the pipe's top edge; the size uses the same target, since +2 - 4 is also 2
        // units below.
        this.leftSensorPipeConn.setPosition(
                rightSensorPos.x + this.rightSensor.getWidth(),
                pipePos.y + this.pipeSlot.getHeight() - 2.0f);
        
        this.pipeIntercoolerConn.setSize(computeSizeVector(pipePos.x + this.pipeSlot.getWidth() - 6.0f, pipePos.y + this.pipeSlot.getHeight()* 0.5f,
                                        intercoolerPos.x + 6.0f, intercoolerPos.y + this.intercoolerSlot.getHeight()* 0.5f).x,
                                        computeSizeVector(pipePos.x + this.pipeSlot.getWidth() - 6.0f,
                                        pipePos.y + this.pipeSlot.getHeight()* 0.5f,
                                        intercoolerPos.x + 6.0f, intercoolerPos.y + this.intercoolerSlot.getHeight()* 0.5f).y + 40);
        // Centred band between pipe and intercooler, reaching 6 units into each slot.
        this.pipeIntercoolerConn.setPosition(
                pipePos.x + this.pipeSlot.getWidth() - 6.0f,
                pipePos.y + this.pipeSlot.getHeight() * 0.5f - 40.0f * 0.5f);
        
        this.intercoolerIntakeConn.setSize(computeSizeVector(intercoolerPos.x + this.intercoolerSlot.getWidth() - 6.0f,
                                            intercoolerPos.y + this.intercoolerSlot.getHeight()* 0.5f,
                                            intakeManifoldPos.x + 6.0f, intakeManifoldPos.y + this.intakeManifoldSlot.getHeight()* 0.5f).x,
                                            computeSizeVector(intercoolerPos.x + this.intercoolerSlot.getWidth() - 6.0f,
                                            intercoolerPos.y + this.intercoolerSlot.getHeight()* 0.5f,
                                            intakeManifoldPos.x + 6.0f, intakeManifoldPos.y + this.intakeManifoldSlot.getHeight()* 0.5f).y + 40);
        // The same centred band, between intercooler and intake manifold.
        this.intercoolerIntakeConn.setPosition(
                intercoolerPos.x + this.intercoolerSlot.getWidth() - 6.0f,
                intercoolerPos.y + this.intercoolerSlot.getHeight() * 0.5f - 40.0f * 0.5f);
    }

    @Override
    public void registerWithStage() {
        // Each time the dialog is registered, update rebinds the slots, so they show the car that
        // is current in the garage at that moment.
        super.registerWithStage();

        update();
    }

    /**
     * Refreshes everything from the active user's current car in a fixed order. Binding comes
     * first, so getItem returns the car's parts. Then visibility reads the westgate item,
     * connectors are placed, and connector states read the enabled flags that visibility set. The
     * bonus panel and PSI button come last.
     */
    public void update() {
        final CarGarage carUpgradesManager =
            GameApp.getInstance().getActiveUser().getGarage();
        final UserCar userCar = carUpgradesManager.getCurrentCar();

        // Bind all slots to the user car
        airFilterSlot.bind(userCar, CarSlot.AIR_FILTER_SLOT);
        westgateSlot.bind(userCar, CarSlot.WESTGATE_SLOT);
        turbo1Slot.bind(userCar, CarSlot.TURBO_1_SLOT);
        turbo2Slot.bind(userCar, CarSlot.TURBO_2_SLOT);
        gearsSlot.bind(userCar, CarSlot.GEARS_SLOT);
        rotorSlot.bind(userCar, CarSlot.ROTOR_SLOT);
        pipeSlot.bind(userCar, CarSlot.PIPE_SLOT);
        intercoolerSlot.bind(userCar, CarSlot.INTERCOOLER_SLOT);
        intakeManifoldSlot.bind(userCar, CarSlot.INTAKE_MAINFOLD_SLOT);
        nitroSlot.bind(userCar, CarSlot.NITRO_SLOT);

        // Update child elements
        updateSlotVisibility(userCar);
        // Connector geometry is recomputed here as well as in layout, from whatever slot positions
        // the last layout produced.
        this.layoutConnectors();
        this.updateConnectors();
        this.refreshState();
    }
    
    /**
     * Updates connector states based on slot contents and states
     */
    private void updateConnectors() {
        // Update connector enabled states based on connections
        updateConnector(this.topConn, this.airFilterSlot, this.westgateSlot);
        // Each two-ended link needs both ends filled and enabled. For example, with a turbo
        // westgate the gears and rotor slots are disabled, so westgateGearsConn and gearsRotorConn
        // stay off even when those parts are installed.
        updateConnector(this.westgateGearsConn,this.westgateSlot, this.gearsSlot);
        // The two intake connectors check the westgate slot as their first end, not the sensor
        // they are drawn from.
        updateConnector(this.intakeTurbo1Conn,this.westgateSlot, this.turbo1Slot);
        updateConnector(this.intakeTurbo2Conn, this.westgateSlot, this.turbo2Slot);
        updateConnector(this.gearsRotorConn, this.gearsSlot, this.rotorSlot);
        updateConnector(this.rotorPipeConn, this.rotorSlot, this.pipeSlot);
        updateConnector(this.turbo1PipeConn, this.turbo1Slot, this.pipeSlot);
        updateConnector(this.turbo2PipeConn, this.turbo2Slot, this.pipeSlot);
        updateConnector(this.pipeIntercoolerConn, this.pipeSlot, this.intercoolerSlot);
        updateConnector(this.intercoolerIntakeConn, this.intercoolerSlot, this.intakeManifoldSlot);
        
        // For corner connectors, we have more complex logic
        CarUpgradeSlot westgateItem = this.westgateSlot.getItem();
        CarUpgradeSlot pipeItem = this.pipeSlot.getItem();
        CarUpgradeSlot turbo1Item = this.turbo1Slot.getItem();
        CarUpgradeSlot turbo2Item = this.turbo2Slot.getItem();
        
        // westgateTopConn lights when a westgate is fitted, at least one turbo is fitted and both
        // turbo slots are enabled. For example, a turbo westgate with only turbo 1 fitted turns it
        // on. A charger westgate disables both turbo slots, so the connector stays off then.
        boolean westgateTopEnabled = !westgateItem.isEmpty() && 
                                    (!turbo1Item.isEmpty() || !turbo2Item.isEmpty()) &&
                                    this.turbo1Slot.isEnabled() && this.turbo2Slot.isEnabled();
        this.westgateTopConn.setEnabledState(westgateTopEnabled);
        
        // leftSensorPipeConn follows the same rule, with the pipe in place of the westgate.
        boolean leftSensorPipeEnabled = !pipeItem.isEmpty() && 
                                      (!turbo1Item.isEmpty() || !turbo2Item.isEmpty()) &&
                                      this.turbo1Slot.isEnabled() && this.turbo2Slot.isEnabled();
        this.leftSensorPipeConn.setEnabledState(leftSensorPipeEnabled);
    }
    
    /**
     * Helper method to update a connector's enabled state
     */
    private void updateConnector(SlotConnectorGroup connector, UpgradeWidget slot1, UpgradeWidget slot2) {
        // Shared rule for two-ended connectors: the connector is on only if both slots hold a part
        // and both are enabled, so any empty or dimmed end turns it off.
        CarUpgradeSlot item1 = slot1.getItem();
        CarUpgradeSlot item2 = slot2.getItem();
        boolean enabled = !item1.isEmpty() && !item2.isEmpty() && 
                          slot1.isEnabled() && slot2.isEnabled();
        connector.setEnabledState(enabled);
    }

    public void refreshState() {
        // Chooses the bonus panel view from the bound items. The PSI button is refreshed first, so
        // it updates even when the method returns early.
        CarUpgradeSlot airFlow = this.airFilterSlot.getItem();
        CarUpgradeSlot westgate = this.westgateSlot.getItem();
        CarUpgradeSlot turbo1 =  this.turbo1Slot.getItem();
        CarUpgradeSlot turbo2 = this.turbo2Slot.getItem();
        CarUpgradeSlot gears = this.gearsSlot.getItem();
        CarUpgradeSlot rotor = this.rotorSlot.getItem();
        CarUpgradeSlot pipe = this.pipeSlot.getItem();
        CarUpgradeSlot intercooler = this.intercoolerSlot.getItem();
        CarUpgradeSlot intake = this.intakeManifoldSlot.getItem();

        this.updatePsiLabelEnabled();

        // With no westgate the panel shows the description, and the cast of the westgate model
        // below is never reached.
        if(westgate.isEmpty()) {
            this.intakeBonusPanel.showIntakeDescription();
            return;
        }
        // The westgate's car model is cast to IntakeBonus to read its intake type, which decides
        // between turbo and charger.
        IntakeBonus westgateProto = (IntakeBonus) westgate.getUpgrade().getCarModel();
        final boolean hasWestgate = !westgate.isEmpty();

        // The non-short-circuit & evaluates every operand; the result is true only when both
        // turbos are fitted and the westgate type is WG_TURBO.
        final boolean turboEnabled = !turbo1.isEmpty() & 
                                  hasWestgate & 
                                  !turbo2.isEmpty() & 
                                  westgateProto.getIntakeType() == 
                                  WestgateType.WG_TURBO;
        // The charger bonus needs gears and rotor fitted together with a WG_CHARGER westgate.
        final boolean chargerEnabled = !westgate.isEmpty() & 
                                    !gears.isEmpty() & 
                                    !rotor.isEmpty() & 
                                    westgateProto.getIntakeType() == 
                                    WestgateType.WG_CHARGER;

        // Air filter, pipe, intercooler and intake manifold must all be fitted before either bonus
        // is shown. For example, a turbo westgate with both turbos but no intercooler still shows
        // the description.
        if(!airFlow.isEmpty() & 
           !pipe.isEmpty() & 
           !intercooler.isEmpty() & 
           !intake.isEmpty()) {
            
            // Turbo is tested first; the two flags require different westgate types, so at most
            // one of them can be true.
            if(turboEnabled) {
                this.intakeBonusPanel.updateIntakeBonus();
            }
            else if(chargerEnabled) {
                this.intakeBonusPanel.updateChargerBonus();
            }
            else {
                this.intakeBonusPanel.showIntakeDescription();
            }
        }
        else {
            this.intakeBonusPanel.showIntakeDescription();
        }
    }
    
    public final void updatePsiLabelEnabled() {
        // Reads the current car's config and disables the PSI button when TuningScreen.isLocked
        // returns false for it.
        final User activeUser = 
                GameApp.getInstance().getActiveUser();
        final BlastModel available = 
                activeUser.getGarage().getCurrentCar().getConfig();
        
        this.psiLabel.setDisabled(
                !TuningScreen.isLocked(available));
    }
    
    public final void updateSlotVisibility(final UserCar userCar) {
        // Nitro is enabled only when EngineSlotChecks.isBoostReady accepts the car, whatever the
        // westgate is.
        setSlotEnabled(this.nitroSlot, EngineSlotChecks.isBoostReady(
            userCar));
        
        final CarUpgradeSlot westgate = this.westgateSlot.getItem();
        // Without a westgate, both turbo slots and the gears and rotor slots are dimmed, and their
        // taps are ignored.
        if(westgate.isEmpty()) {
            this.setSlotEnabled(this.turbo1Slot, false);
            this.setSlotEnabled(this.turbo2Slot, false);
            this.setSlotEnabled(this.gearsSlot, false);
            this.setSlotEnabled(this.rotorSlot, false);
        }
        else {
            final IntakeBonus westgateProto = (IntakeBonus) westgate.getUpgrade().getCarModel();
            
            // Turbo westgates enable the two turbo slots and disable gears and rotor; charger
            // westgates do the reverse. Any other intake type matches no case and leaves those
            // four slots as they were.
            switch(westgateProto.getIntakeType()) {
                case WG_TURBO:
                    this.setSlotEnabled(this.turbo1Slot, true);
                    this.setSlotEnabled(this.turbo2Slot, true);
                    this.setSlotEnabled(this.gearsSlot, false);
                    this.setSlotEnabled(this.rotorSlot, false);
                    break;
                case WG_CHARGER:
                    this.setSlotEnabled(this.turbo1Slot, false);
                    this.setSlotEnabled(this.turbo2Slot, false);
                    this.setSlotEnabled(this.gearsSlot, true);
                    this.setSlotEnabled(this.rotorSlot, true);
                    break;
            }
        }
    }
    
    /**
     * Sets the widget's enabled flag, which the tap handlers and connector rules read, and dims a
     * disabled slot to 35% alpha.
     */
    public final void setSlotEnabled(final UpgradeWidget slot, final boolean enabled) {
        slot.setEnabled(enabled);
        slot.getColor().a = enabled ? 1.0f : 0.35f;
    }
    
    @Override
    public void showAnimated(Task task) {
        // Alpha is zeroed and old actions are cleared before the base show, so the fade always
        // starts fully transparent, even if a fade-out was in progress.
        this.getColor().a = 0.0f;
        clearActions();

        super.showAnimated(task);
        
        // Makes the actor visible, then fades it to full opacity over 0.2 seconds with sine
        // easing.
        addAction(Actions.sequence(
            Actions.show(),
            Actions.alpha(1.0f, 0.2f, Interpolation.sine)
        ));
    }

    public static void postScreenEvent(Object event) {
        GameApp.getInstance().getEventBus().post(
                new TypedFactory<>(TuningScreen.class,
                    screen -> {
                    }))
                .asynchronously();
    }

    // Static accessors used by the click listeners
    public static UpgradeWidget getNitroSlot(IntakeTuningScreen cmp) {
        // These static accessors give the anonymous handlers read access to a given dialog's
        // fields. They return null before init, and getListener returns null before setListener.
        return cmp.nitroSlot;
    }

    public static SlotListener getListener(IntakeTuningScreen cmp) {
        return cmp.listener;
    }

    public static UpgradeWidget getIntakeManifoldSlot(IntakeTuningScreen cmp) {
        return cmp.intakeManifoldSlot;
    }

    public static UpgradeWidget getAirFilterSlot(IntakeTuningScreen cmp) {
        return cmp.airFilterSlot;
    }

    public static UpgradeWidget getWestgateSlot(IntakeTuningScreen cmp) {
        return cmp.westgateSlot;
    }

    public static UpgradeWidget getTurbo1Slot(IntakeTuningScreen cmp) {
        return cmp.turbo1Slot;
    }

    public static UpgradeWidget getTurbo2Slot(IntakeTuningScreen cmp) {
        return cmp.turbo2Slot;
    }

    public static UpgradeWidget getGearsSlot(IntakeTuningScreen cmp) {
        return cmp.gearsSlot;
    }

    public static UpgradeWidget getRotorSlot(IntakeTuningScreen cmp) {
        return cmp.rotorSlot;
    }

    public static UpgradeWidget getPipeSlot(IntakeTuningScreen cmp) {
        return cmp.pipeSlot;
    }

    public static UpgradeWidget getIntercoolerSlot(IntakeTuningScreen cmp) {
        return cmp.intercoolerSlot;
    }
}
