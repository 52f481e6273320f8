/*
 * Shows a car's drive train as fifteen upgrade slot widgets joined by connector strips inside a
 * dialog, and turns taps on those slots into calls on a SlotActions listener. The constructor
 * builds every widget and connector once and wires the click handlers. layout() then computes a
 * home position for each slot from the dialog size and stretches each connector between the slots
 * it joins. showAnimated and hideAnimated slide the slots between those homes and the screen edges
 * while fading the connectors. When a User arrives through dispatch while the view is visible, or
 * when the view is registered with the stage, refreshSlots hands the current car to every slot and
 * updateLinkStates enables only the connectors whose ends are filled. The Pos vectors are the
 * state shared between layout and animateIn: layout writes them and animateIn reads them, so a
 * layout pass must come before an animate-in if the slots are to end up in the right place.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

/**
 * The dialog part supplies show, hide, background and back-event handling. The Dispatcher5 part is
 * the entry point through which a User refreshes the slots.
 */
public class DriveTrainView extends BaseDialog2 implements Dispatcher5 {
    /**
     * Each slot widget is bound to one CarSlot in the constructor. layout() puts the front slots
     * against the right edge and the rear slots against the left edge, in a bottom row (index 1)
     * and a top row (index 2).
     */
    public UpgradeWidget frontHubSlot1;
    public UpgradeWidget frontHubSlot2;
    public UpgradeWidget rearHubSlot1;
    public UpgradeWidget rearHubSlot2;
    public UpgradeWidget frontShaftSlot1;
    public UpgradeWidget frontShaftSlot2;
    public UpgradeWidget rearShaftSlot1;
    public UpgradeWidget rearShaftSlot2;
    public UpgradeWidget frontSuspensionSlot1;
    public UpgradeWidget frontSuspensionSlot2;
    public UpgradeWidget rearSuspensionSlot1;
    public UpgradeWidget rearSuspensionSlot2;
    /**
     * The cardan and drive traction slots sit side by side in the middle row on the left. The
     * 300x300 engine slot is centred vertically and sits under the column of frontShaftSlot2.
     */
    public UpgradeWidget cardanShaftSlot;
    public UpgradeWidget driveTractionSlot;
    public UpgradeWidget engineSlot;
    /**
     * Starts disabled. refreshSlots enables it only while the current car has all its parts, and
     * layout and animateIn keep it centred in the dialog.
     */
    public CenterButton centerButton;
    /**
     * Fills the dialog and holds every slot, connector and the centre button, so the alpha fade in
     * showAnimated and hideAnimated applies to all of them on top of their own per-actor
     * animations.
     */
    public BaseGroup contentGroup;

    /**
     * Each connector is named after the two widgets it joins. updateLinkStates enables a connector
     * only when both of its ends hold an item, except the two connectors that end at the centre
     * button.
     */
    public SlotConnectorGroup rearSuspension1RearShaft1Link;
    public SlotConnectorGroup rearHub1RearShaft1Link;
    public SlotConnectorGroup rearShaft2RearSuspension2Link;
    public SlotConnectorGroup rearHub2RearShaft2Link;
    public SlotConnectorGroup frontShaft1FrontHub1Link;
    public SlotConnectorGroup frontSuspension1FrontShaft1Link;
    public SlotConnectorGroup frontShaft2FrontHub2Link;
    public SlotConnectorGroup frontSuspension2FrontShaft2Link;
    public SlotConnectorGroup cardanDriveLink;
    public SlotConnectorGroup driveTractionCenterLink;
    public SlotConnectorGroup rearHub1CardanLink;
    public SlotConnectorGroup rearHub2CardanLink;
    public SlotConnectorGroup centerEngineLink;
    public SlotConnectorGroup engineFrontHub1Link;
    public SlotConnectorGroup engineFrontHub2Link;
    /**
     * The receiver for slot taps and close requests. setListener writes it, and the click handlers
     * and triggerListenerIfActive read it before forwarding anything.
     */
    public SlotActions listener;
    /**
     * These are the home positions of the slots. layout() recomputes them on every pass, and
     * animateIn moves the slots back to them; until the first layout they all stay at (0, 0).
     */
    public Vector2 rearHubSlot1Pos = new Vector2(0, 0);
    public Vector2 rearShaftSlot1Pos = new Vector2(0, 0);
    public Vector2 rearSuspensionSlot1Pos = new Vector2(0, 0);
    public Vector2 rearHubSlot2Pos = new Vector2(0, 0);
    public Vector2 rearShaftSlot2Pos = new Vector2(0, 0);
    public Vector2 rearSuspensionSlot2Pos = new Vector2(0, 0);
    public Vector2 frontHubSlot1Pos = new Vector2(0, 0);
    public Vector2 frontShaftSlot1Pos = new Vector2(0, 0);
    public Vector2 frontSuspensionSlot1Pos = new Vector2(0, 0);
    public Vector2 frontHubSlot2Pos = new Vector2(0, 0);
    public Vector2 frontShaftSlot2Pos = new Vector2(0, 0);
    public Vector2 frontSuspensionSlot2Pos = new Vector2(0, 0);
    public Vector2 cardanShaftSlotPos = new Vector2(0, 0);
    public Vector2 driveTractionSlotPos = new Vector2(0, 0);
    public Vector2 engineSlotPos = new Vector2(0, 0);
    /**
     * Loaded once per view from GameApp. Each click handler checks it for null before playing it.
     */
    public Sound clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");

    /**
     * The order in which actors are added is also their draw order inside contentGroup: the centre
     * button first, then the slots, then the connectors, so the connectors draw over the slot
     * edges they overlap.
     */
    public DriveTrainView(BaseScreen2 gameScreen) {
        super(gameScreen, false);
        centerButton = new CenterButton();
        // The button stays disabled until refreshSlots sees a car that has all its parts.
        centerButton.setDisabled(true);
        contentGroup = new BaseGroup();
        // With fill-parent set, contentGroup is sized to the dialog whenever the dialog lays out
        // its children.
        contentGroup.setFillParent(true);
        addActor(contentGroup);
        contentGroup.addActor(centerButton);
        frontHubSlot1 = new UpgradeWidget(CarSlot.FRONT_HUB_SLOT_1, UpgradeSlot.create());
        frontHubSlot2 = new UpgradeWidget(CarSlot.FRONT_HUB_SLOT_2, UpgradeSlot.create());
        rearHubSlot1 = new UpgradeWidget(CarSlot.REAR_HUB_SLOT_1, UpgradeSlot.create());
        rearHubSlot2 = new UpgradeWidget(CarSlot.REAR_HUB_SLOT_2, UpgradeSlot.create());
        frontShaftSlot1 = new UpgradeWidget(CarSlot.FRONT_SHAFT_SLOT_1, UpgradeSlot.create());
        frontShaftSlot2 = new UpgradeWidget(CarSlot.FRONT_SHAFT_SLOT_2, UpgradeSlot.create());
        rearShaftSlot1 = new UpgradeWidget(CarSlot.REAR_SHAFT_SLOT_1, UpgradeSlot.create());
        rearShaftSlot2 = new UpgradeWidget(CarSlot.REAR_SHAFT_SLOT_2, UpgradeSlot.create());
        frontSuspensionSlot1 = new UpgradeWidget(CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_1, UpgradeSlot.create());
        frontSuspensionSlot2 = new UpgradeWidget(CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_2, UpgradeSlot.create());
        rearSuspensionSlot1 = new UpgradeWidget(CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_1, UpgradeSlot.create());
        rearSuspensionSlot2 = new UpgradeWidget(CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_2, UpgradeSlot.create());
        cardanShaftSlot = new UpgradeWidget(CarSlot.CARDAN_SHAFT_SLOT, UpgradeSlot.create());
        driveTractionSlot = new UpgradeWidget(CarSlot.DRIVE_TRACTION_SLOT, UpgradeSlot.create());
        engineSlot = new UpgradeWidget(CarSlot.ENGINE_SLOT, UpgradeSlot.create());
        // The spacing in layout() relies on these sizes. A 200-wide slot plus an 18 px gap puts
        // each next slot 218 px further along. The 300-wide engine slot is shifted back by 150 px
        // so that it centres on a column.
        frontHubSlot1.setSize(200, 200);
        frontHubSlot2.setSize(200, 200);
        rearHubSlot1.setSize(200, 200);
        rearHubSlot2.setSize(200, 200);
        frontShaftSlot1.setSize(200, 200);
        frontShaftSlot2.setSize(200, 200);
        rearShaftSlot1.setSize(200, 200);
        rearShaftSlot2.setSize(200, 200);
        frontSuspensionSlot1.setSize(200, 200);
        frontSuspensionSlot2.setSize(200, 200);
        rearSuspensionSlot1.setSize(200, 200);
        rearSuspensionSlot2.setSize(200, 200);
        cardanShaftSlot.setSize(200, 200);
        driveTractionSlot.setSize(200, 200);
        // The engine slot is larger than the others. Its half-height of 150 is used when layout
        // centres it vertically.
        engineSlot.setSize(300, 300);
        // Thirteen straight connectors are joined slot to slot, and layout() resizes them. The two
        // engine connectors use corner shapes and get a fixed size in layout().
        rearSuspension1RearShaft1Link = new SlotConnectorGroup.StraightConnector();
        rearHub1RearShaft1Link = new SlotConnectorGroup.StraightConnector();
        rearShaft2RearSuspension2Link = new SlotConnectorGroup.StraightConnector();
        rearHub2RearShaft2Link = new SlotConnectorGroup.StraightConnector();
        frontShaft1FrontHub1Link = new SlotConnectorGroup.StraightConnector();
        frontSuspension1FrontShaft1Link = new SlotConnectorGroup.StraightConnector();
        frontShaft2FrontHub2Link = new SlotConnectorGroup.StraightConnector();
        frontSuspension2FrontShaft2Link = new SlotConnectorGroup.StraightConnector();
        cardanDriveLink = new SlotConnectorGroup.StraightConnector();
        rearHub2CardanLink = new SlotConnectorGroup.StraightConnector();
        rearHub1CardanLink = new SlotConnectorGroup.StraightConnector();
        driveTractionCenterLink = new SlotConnectorGroup.StraightConnector();
        centerEngineLink = new SlotConnectorGroup.StraightConnector();
        engineFrontHub2Link = new SlotConnectorGroup.BottomRightCornerConnector();
        engineFrontHub1Link = new SlotConnectorGroup.TopRightCornerConnector();
        // The slots are added after the centre button and before every connector, so the 6 px
        // overlap of each connector in layout() draws above the slot.
        contentGroup.addActor(frontHubSlot1);
        contentGroup.addActor(frontHubSlot2);
        contentGroup.addActor(rearHubSlot1);
        contentGroup.addActor(rearHubSlot2);
        contentGroup.addActor(frontShaftSlot1);
        contentGroup.addActor(frontShaftSlot2);
        contentGroup.addActor(rearShaftSlot1);
        contentGroup.addActor(rearShaftSlot2);
        contentGroup.addActor(frontSuspensionSlot1);
        contentGroup.addActor(frontSuspensionSlot2);
        contentGroup.addActor(rearSuspensionSlot1);
        contentGroup.addActor(rearSuspensionSlot2);
        contentGroup.addActor(cardanShaftSlot);
        contentGroup.addActor(driveTractionSlot);
        contentGroup.addActor(engineSlot);
        // layoutVerticalLink rotates these two connectors by 90 degrees. A scene2d Group applies
        // its own rotation to its children only while transform is enabled.
        rearHub2CardanLink.setTransform(true);
        rearHub1CardanLink.setTransform(true);
        // pack() gives each connector its preferred size up front. layout() replaces that size for
        // every connector before they are drawn in place.
        rearSuspension1RearShaft1Link.pack();
        rearHub1RearShaft1Link.pack();
        rearShaft2RearSuspension2Link.pack();
        rearHub2RearShaft2Link.pack();
        frontShaft1FrontHub1Link.pack();
        frontSuspension1FrontShaft1Link.pack();
        frontShaft2FrontHub2Link.pack();
        frontSuspension2FrontShaft2Link.pack();
        cardanDriveLink.pack();
        rearHub2CardanLink.pack();
        rearHub1CardanLink.pack();
        driveTractionCenterLink.pack();
        centerEngineLink.pack();
        engineFrontHub2Link.pack();
        engineFrontHub1Link.pack();
        // The connectors are added last, so they are drawn on top of both the slots and the centre
        // button.
        contentGroup.addActor(rearSuspension1RearShaft1Link);
        contentGroup.addActor(rearHub1RearShaft1Link);
        contentGroup.addActor(rearShaft2RearSuspension2Link);
        contentGroup.addActor(rearHub2RearShaft2Link);
        contentGroup.addActor(frontShaft1FrontHub1Link);
        contentGroup.addActor(frontSuspension1FrontShaft1Link);
        contentGroup.addActor(frontShaft2FrontHub2Link);
        contentGroup.addActor(frontSuspension2FrontShaft2Link);
        contentGroup.addActor(cardanDriveLink);
        contentGroup.addActor(rearHub2CardanLink);
        contentGroup.addActor(rearHub1CardanLink);
        contentGroup.addActor(driveTractionCenterLink);
        contentGroup.addActor(centerEngineLink);
        contentGroup.addActor(engineFrontHub2Link);
        contentGroup.addActor(engineFrontHub1Link);
        // The handlers refer to the slot fields, so they are attached only after every widget
        // above has been created.
        setupListeners();
    }

    /**
     * Forwards a close request when isBackEventValid accepts the current listener and no
     * background is being shown; in any other case nothing happens. The object argument plays no
     * part in that decision.
     */
    public static void triggerListenerIfActive(DriveTrainView driveTrainView, Object obj) {
        if (driveTrainView.isBackEventValid(driveTrainView.listener) && !driveTrainView.isBackgroundShown()) {
            driveTrainView.listener.requestClose();
        }
    }

    /**
     * A static accessor that the anonymous click handlers use to reach the sound of the enclosing
     * view.
     */
    public static Sound getClickSound(DriveTrainView driveTrainView) {
        return driveTrainView.clickSound;
    }

    /**
     * A static accessor that the anonymous click handlers use to reach the current listener.
     */
    public static SlotActions getListener(DriveTrainView driveTrainView) {
        return driveTrainView.listener;
    }

    /**
     * Attaches a HoldClickListener to all fifteen slots and a click listener to the centre button.
     * Every slot handler follows the same order: base click handling, then the click sound if it
     * loaded, then a guarded forward to the matching open method on the listener.
     */
    private void setupListeners() {
        // A tap on the centre button goes through an ObjectConsumer that wraps this view, not
        // through the slot handlers below.
        centerButton.setClickListener(new ObjectConsumer(this));
        frontHubSlot1.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                // The base HoldClickListener handling runs first, before the sound plays and the
                // tap is forwarded.
                super.clicked(inputEvent, x, y);
                // The sound may be null if loading returned nothing, so it is checked before play.
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                // The tap is forwarded only while the back event is valid for the listener and no
                // background is shown; otherwise the sound still plays but nothing opens.
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown()) {
                    // Opens the editor for the slot bound to CarSlot.FRONT_HUB_SLOT_1.
                    DriveTrainView.getListener(DriveTrainView.this).openFrontHubSlot1();
                }
            }
        });
        frontHubSlot2.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                // This handler has the same shape as the one above, only aimed at the second front
                // hub slot.
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                // This is guarded by the same two checks as the first front hub handler, without
                // an isShown test.
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown()) {
                    // Opens the editor for the slot bound to CarSlot.FRONT_HUB_SLOT_2.
                    DriveTrainView.getListener(DriveTrainView.this).openFrontHubSlot2();
                }
            }
        });
        rearHubSlot1.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                // The guard for the first rear hub slot uses the same two conditions.
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown()) {
                    // Opens the editor for the slot bound to CarSlot.REAR_HUB_SLOT_1.
                    DriveTrainView.getListener(DriveTrainView.this).openRearHubSlot1();
                }
            }
        });
        rearHubSlot2.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                // From this handler on, the guard also requires isShown(), so a tap that lands
                // while the dialog is not shown plays the sound but forwards nothing.
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.REAR_HUB_SLOT_2.
                    DriveTrainView.getListener(DriveTrainView.this).openRearHubSlot2();
                }
            }
        });
        frontShaftSlot1.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                // Uses the three-part guard with isShown, like all the handlers that follow.
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.FRONT_SHAFT_SLOT_1.
                    DriveTrainView.getListener(DriveTrainView.this).openFrontShaftSlot1();
                }
            }
        });
        frontShaftSlot2.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.FRONT_SHAFT_SLOT_2.
                    DriveTrainView.getListener(DriveTrainView.this).openFrontShaftSlot2();
                }
            }
        });
        rearShaftSlot1.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.REAR_SHAFT_SLOT_1.
                    DriveTrainView.getListener(DriveTrainView.this).openRearShaftSlot1();
                }
            }
        });
        rearShaftSlot2.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.REAR_SHAFT_SLOT_2.
                    DriveTrainView.getListener(DriveTrainView.this).openRearShaftSlot2();
                }
            }
        });
        frontSuspensionSlot1.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to
                    // CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_1.
                    DriveTrainView.getListener(DriveTrainView.this).openFrontSuspensionSlot1();
                }
            }
        });
        frontSuspensionSlot2.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to
                    // CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_2.
                    DriveTrainView.getListener(DriveTrainView.this).openFrontSuspensionSlot2();
                }
            }
        });
        rearSuspensionSlot1.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to
                    // CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_1.
                    DriveTrainView.getListener(DriveTrainView.this).openRearSuspensionSlot1();
                }
            }
        });
        rearSuspensionSlot2.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to
                    // CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_2.
                    DriveTrainView.getListener(DriveTrainView.this).openRearSuspensionSlot2();
                }
            }
        });
        // The engine slot is wired like the others, even though it is the larger 300x300 widget.
        engineSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.ENGINE_SLOT.
                    DriveTrainView.getListener(DriveTrainView.this).openEngineSlot();
                }
            }
        });
        cardanShaftSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.CARDAN_SHAFT_SLOT.
                    DriveTrainView.getListener(DriveTrainView.this).openCardanShaftSlot();
                }
            }
        });
        driveTractionSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                super.clicked(inputEvent, x, y);
                if (DriveTrainView.getClickSound(DriveTrainView.this) != null) {
                    DriveTrainView.getClickSound(DriveTrainView.this).play();
                }
                if (isBackEventValid(DriveTrainView.getListener(DriveTrainView.this)) && !isBackgroundShown() && isShown()) {
                    // Opens the editor for the slot bound to CarSlot.DRIVE_TRACTION_SLOT, which is
                    // the last of the fifteen slot handlers.
                    DriveTrainView.getListener(DriveTrainView.this).openDriveTractionSlot();
                }
            }
        });
    }

    /**
     * Sends the content off screen over f seconds. Front slots and the engine slide right to x =
     * width, while rear slots, cardan and drive traction slide left to x = -ownWidth. Connectors
     * and the centre button fade out and are then hidden. With a 1280-wide dialog, a front slot
     * ends at x = 1280 and a 200-wide rear slot ends at x = -200, with y unchanged either way.
     */
    private void animateOut(float f) {
        float width = getWidth();
        getHeight();
        // Every actor's running actions are cleared first, so a half-finished animateIn move or
        // fade cannot keep running and pull an actor back while it leaves.
        this.rearSuspension1RearShaft1Link.clearActions();
        this.rearHub1RearShaft1Link.clearActions();
        this.rearShaft2RearSuspension2Link.clearActions();
        this.rearHub2RearShaft2Link.clearActions();
        this.frontShaft1FrontHub1Link.clearActions();
        this.frontSuspension1FrontShaft1Link.clearActions();
        this.frontShaft2FrontHub2Link.clearActions();
        this.frontSuspension2FrontShaft2Link.clearActions();
        this.cardanDriveLink.clearActions();
        this.rearHub2CardanLink.clearActions();
        this.rearHub1CardanLink.clearActions();
        this.driveTractionCenterLink.clearActions();
        this.centerEngineLink.clearActions();
        this.engineFrontHub2Link.clearActions();
        this.engineFrontHub1Link.clearActions();
        this.centerButton.clearActions();
        this.frontHubSlot1.clearActions();
        this.frontHubSlot2.clearActions();
        this.rearHubSlot1.clearActions();
        this.rearHubSlot2.clearActions();
        this.frontShaftSlot1.clearActions();
        this.frontShaftSlot2.clearActions();
        this.rearShaftSlot1.clearActions();
        this.rearShaftSlot2.clearActions();
        this.frontSuspensionSlot1.clearActions();
        this.frontSuspensionSlot2.clearActions();
        this.rearSuspensionSlot1.clearActions();
        this.rearSuspensionSlot2.clearActions();
        this.cardanShaftSlot.clearActions();
        this.driveTractionSlot.clearActions();
        this.engineSlot.clearActions();
        // A zero or negative duration jumps straight to the end state that the animated branch
        // reaches.
        if (f <= 0.0f) {
            // Alpha is set to 0 as well as hiding each connector, so a later animateIn fade starts
            // from fully transparent rather than popping in at full opacity.
            this.rearSuspension1RearShaft1Link.getColor().a = 0.0f;
            this.rearSuspension1RearShaft1Link.setVisible(false);
            this.rearHub1RearShaft1Link.getColor().a = 0.0f;
            this.rearHub1RearShaft1Link.setVisible(false);
            this.rearShaft2RearSuspension2Link.getColor().a = 0.0f;
            this.rearShaft2RearSuspension2Link.setVisible(false);
            this.rearHub2RearShaft2Link.getColor().a = 0.0f;
            this.rearHub2RearShaft2Link.setVisible(false);
            this.frontShaft1FrontHub1Link.getColor().a = 0.0f;
            this.frontShaft1FrontHub1Link.setVisible(false);
            this.frontSuspension1FrontShaft1Link.getColor().a = 0.0f;
            this.frontSuspension1FrontShaft1Link.setVisible(false);
            this.frontShaft2FrontHub2Link.getColor().a = 0.0f;
            this.frontShaft2FrontHub2Link.setVisible(false);
            this.frontSuspension2FrontShaft2Link.getColor().a = 0.0f;
            this.frontSuspension2FrontShaft2Link.setVisible(false);
            this.cardanDriveLink.getColor().a = 0.0f;
            this.cardanDriveLink.setVisible(false);
            this.rearHub2CardanLink.getColor().a = 0.0f;
            this.rearHub2CardanLink.setVisible(false);
            this.rearHub1CardanLink.getColor().a = 0.0f;
            this.rearHub1CardanLink.setVisible(false);
            this.driveTractionCenterLink.getColor().a = 0.0f;
            this.driveTractionCenterLink.setVisible(false);
            this.centerEngineLink.getColor().a = 0.0f;
            this.centerEngineLink.setVisible(false);
            this.engineFrontHub2Link.getColor().a = 0.0f;
            this.engineFrontHub2Link.setVisible(false);
            this.engineFrontHub1Link.getColor().a = 0.0f;
            this.engineFrontHub1Link.setVisible(false);
            this.centerButton.getColor().a = 0.0f;
            this.centerButton.setVisible(false);
            // At x = width the left edge of the slot sits on the right border of the dialog, so
            // the whole slot is outside it.
            Actor actor = this.frontHubSlot1;
            actor.setPosition(width, actor.getY());
            Actor actor2 = this.frontHubSlot2;
            actor2.setPosition(width, actor2.getY());
            Actor actor3 = this.rearHubSlot1;
            // Moving the slot to minus its own width puts its right edge on the left border. A
            // 200-wide rear hub slot lands at x = -200.
            actor3.setPosition(-actor3.getWidth(), this.rearHubSlot1.getY());
            Actor actor4 = this.rearHubSlot2;
            actor4.setPosition(-actor4.getWidth(), this.rearHubSlot2.getY());
            Actor actor5 = this.frontShaftSlot1;
            actor5.setPosition(width, actor5.getY());
            Actor actor6 = this.frontShaftSlot2;
            actor6.setPosition(width, actor6.getY());
            Actor actor7 = this.rearShaftSlot1;
            actor7.setPosition(-actor7.getWidth(), this.rearShaftSlot1.getY());
            Actor actor8 = this.rearShaftSlot2;
            actor8.setPosition(-actor8.getWidth(), this.rearShaftSlot2.getY());
            Actor actor9 = this.frontSuspensionSlot1;
            actor9.setPosition(width, actor9.getY());
            Actor actor10 = this.frontSuspensionSlot2;
            actor10.setPosition(width, actor10.getY());
            Actor actor11 = this.rearSuspensionSlot1;
            actor11.setPosition(-actor11.getWidth(), this.rearSuspensionSlot1.getY());
            Actor actor12 = this.rearSuspensionSlot2;
            actor12.setPosition(-actor12.getWidth(), this.rearSuspensionSlot2.getY());
            Actor actor13 = this.cardanShaftSlot;
            // Cardan and drive traction leave to the left with the rear slots because they sit on
            // the left side in layout().
            actor13.setPosition(-actor13.getWidth(), this.cardanShaftSlot.getY());
            Actor actor14 = this.driveTractionSlot;
            actor14.setPosition(-actor14.getWidth(), this.driveTractionSlot.getY());
            Actor actor15 = this.engineSlot;
            // The engine leaves to the right with the front slots, whose column it shares.
            actor15.setPosition(width, actor15.getY());
        } else {
            // The fade runs first and hide follows, so each connector stays drawn while it fades
            // and stops being drawn only once alpha has reached 0.
            this.rearSuspension1RearShaft1Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.rearHub1RearShaft1Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.rearShaft2RearSuspension2Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.rearHub2RearShaft2Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.frontShaft1FrontHub1Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.frontSuspension1FrontShaft1Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.frontShaft2FrontHub2Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.frontSuspension2FrontShaft2Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.cardanDriveLink.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.rearHub2CardanLink.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.rearHub1CardanLink.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.driveTractionCenterLink.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.centerEngineLink.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.engineFrontHub2Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            this.engineFrontHub1Link.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            // The centre button fades in place; neither branch moves it.
            this.centerButton.addAction(Actions.sequence(Actions.alpha(0.0f, f, Interpolation.sine), Actions.hide()));
            // Each target is taken from the current y when the call is made, so the slot slides
            // horizontally along the row it is on.
            this.frontHubSlot1.addAction(Actions.moveTo(width, this.frontHubSlot1.getY(), f, Interpolation.sine));
            this.frontHubSlot2.addAction(Actions.moveTo(width, this.frontHubSlot2.getY(), f, Interpolation.sine));
            this.rearHubSlot1.addAction(Actions.moveTo(-this.rearHubSlot1.getWidth(), this.rearHubSlot1.getY(), f, Interpolation.sine));
            this.rearHubSlot2.addAction(Actions.moveTo(-this.rearHubSlot2.getWidth(), this.rearHubSlot2.getY(), f, Interpolation.sine));
            this.frontShaftSlot1.addAction(Actions.moveTo(width, this.frontShaftSlot1.getY(), f, Interpolation.sine));
            this.frontShaftSlot2.addAction(Actions.moveTo(width, this.frontShaftSlot2.getY(), f, Interpolation.sine));
            this.rearShaftSlot1.addAction(Actions.moveTo(-this.rearShaftSlot1.getWidth(), this.rearShaftSlot1.getY(), f, Interpolation.sine));
            this.rearShaftSlot2.addAction(Actions.moveTo(-this.rearShaftSlot2.getWidth(), this.rearShaftSlot2.getY(), f, Interpolation.sine));
            this.frontSuspensionSlot1.addAction(Actions.moveTo(width, this.frontSuspensionSlot1.getY(), f, Interpolation.sine));
            this.frontSuspensionSlot2.addAction(Actions.moveTo(width, this.frontSuspensionSlot2.getY(), f, Interpolation.sine));
            this.rearSuspensionSlot1.addAction(Actions.moveTo(-this.rearSuspensionSlot1.getWidth(), this.rearSuspensionSlot1.getY(), f, Interpolation.sine));
            this.rearSuspensionSlot2.addAction(Actions.moveTo(-this.rearSuspensionSlot2.getWidth(), this.rearSuspensionSlot2.getY(), f, Interpolation.sine));
            this.cardanShaftSlot.addAction(Actions.moveTo(-this.cardanShaftSlot.getWidth(), this.cardanShaftSlot.getY(), f, Interpolation.sine));
            this.driveTractionSlot.addAction(Actions.moveTo(-this.driveTractionSlot.getWidth(), this.driveTractionSlot.getY(), f, Interpolation.sine));
            this.engineSlot.addAction(Actions.moveTo(width, this.engineSlot.getY(), f, Interpolation.sine));
        }
    }

    /**
     * Brings the content back over f seconds. Each slot moves from wherever it is to its Pos
     * vector from the last layout, and the connectors and centre button are shown and faded to
     * full alpha. After a hide on a 1280-wide dialog, rearHubSlot1 travels from x = -200 to x =
     * 25.
     */
    private void animateIn(float f) {
        float width = getWidth();
        float height = getHeight();
        // In-flight hide actions are cleared so a fade-then-hide sequence cannot hide a connector
        // after it has been shown again.
        this.rearSuspension1RearShaft1Link.clearActions();
        this.rearHub1RearShaft1Link.clearActions();
        this.rearShaft2RearSuspension2Link.clearActions();
        this.rearHub2RearShaft2Link.clearActions();
        this.frontShaft1FrontHub1Link.clearActions();
        this.frontSuspension1FrontShaft1Link.clearActions();
        this.frontShaft2FrontHub2Link.clearActions();
        this.frontSuspension2FrontShaft2Link.clearActions();
        this.cardanDriveLink.clearActions();
        this.rearHub2CardanLink.clearActions();
        this.rearHub1CardanLink.clearActions();
        this.driveTractionCenterLink.clearActions();
        this.centerEngineLink.clearActions();
        this.engineFrontHub2Link.clearActions();
        this.engineFrontHub1Link.clearActions();
        this.centerButton.clearActions();
        this.frontHubSlot1.clearActions();
        this.frontHubSlot2.clearActions();
        this.rearHubSlot1.clearActions();
        this.rearHubSlot2.clearActions();
        this.frontShaftSlot1.clearActions();
        this.frontShaftSlot2.clearActions();
        this.rearShaftSlot1.clearActions();
        this.rearShaftSlot2.clearActions();
        this.frontSuspensionSlot1.clearActions();
        this.frontSuspensionSlot2.clearActions();
        this.rearSuspensionSlot1.clearActions();
        this.rearSuspensionSlot2.clearActions();
        this.cardanShaftSlot.clearActions();
        this.driveTractionSlot.clearActions();
        this.engineSlot.clearActions();
        // A zero or negative duration snaps every actor into its final shown state without
        // animating.
        if (f <= 0.0f) {
            this.rearSuspension1RearShaft1Link.getColor().a = 1.0f;
            this.rearSuspension1RearShaft1Link.setVisible(true);
            this.rearHub1RearShaft1Link.getColor().a = 1.0f;
            this.rearHub1RearShaft1Link.setVisible(true);
            this.rearShaft2RearSuspension2Link.getColor().a = 1.0f;
            this.rearShaft2RearSuspension2Link.setVisible(true);
            this.rearHub2RearShaft2Link.getColor().a = 1.0f;
            this.rearHub2RearShaft2Link.setVisible(true);
            this.frontShaft1FrontHub1Link.getColor().a = 1.0f;
            this.frontShaft1FrontHub1Link.setVisible(true);
            this.frontSuspension1FrontShaft1Link.getColor().a = 1.0f;
            this.frontSuspension1FrontShaft1Link.setVisible(true);
            this.frontShaft2FrontHub2Link.getColor().a = 1.0f;
            this.frontShaft2FrontHub2Link.setVisible(true);
            this.frontSuspension2FrontShaft2Link.getColor().a = 1.0f;
            this.frontSuspension2FrontShaft2Link.setVisible(true);
            this.cardanDriveLink.getColor().a = 1.0f;
            this.cardanDriveLink.setVisible(true);
            this.rearHub2CardanLink.getColor().a = 1.0f;
            this.rearHub2CardanLink.setVisible(true);
            this.rearHub1CardanLink.getColor().a = 1.0f;
            this.rearHub1CardanLink.setVisible(true);
            this.driveTractionCenterLink.getColor().a = 1.0f;
            this.driveTractionCenterLink.setVisible(true);
            this.centerEngineLink.getColor().a = 1.0f;
            this.centerEngineLink.setVisible(true);
            this.engineFrontHub2Link.getColor().a = 1.0f;
            this.engineFrontHub2Link.setVisible(true);
            this.engineFrontHub1Link.getColor().a = 1.0f;
            this.engineFrontHub1Link.setVisible(true);
            this.centerButton.getColor().a = 1.0f;
            this.centerButton.setVisible(true);
            // These positions come from the last layout() pass. Before any layout, every vector is
            // still (0, 0).
            Actor actor = this.rearHubSlot1;
            Vector2 vector2 = this.rearHubSlot1Pos;
            actor.setPosition(vector2.x, vector2.y);
            Actor actor2 = this.rearShaftSlot1;
            Vector2 vector22 = this.rearShaftSlot1Pos;
            actor2.setPosition(vector22.x, vector22.y);
            Actor actor3 = this.rearSuspensionSlot1;
            Vector2 vector23 = this.rearSuspensionSlot1Pos;
            actor3.setPosition(vector23.x, vector23.y);
            Actor actor4 = this.rearHubSlot2;
            Vector2 vector24 = this.rearHubSlot2Pos;
            actor4.setPosition(vector24.x, vector24.y);
            Actor actor5 = this.rearShaftSlot2;
            Vector2 vector25 = this.rearShaftSlot2Pos;
            actor5.setPosition(vector25.x, vector25.y);
            Actor actor6 = this.rearSuspensionSlot2;
            Vector2 vector26 = this.rearSuspensionSlot2Pos;
            actor6.setPosition(vector26.x, vector26.y);
            Actor actor7 = this.frontHubSlot1;
            Vector2 vector27 = this.frontHubSlot1Pos;
            actor7.setPosition(vector27.x, vector27.y);
            Actor actor8 = this.frontShaftSlot1;
            Vector2 vector28 = this.frontShaftSlot1Pos;
            actor8.setPosition(vector28.x, vector28.y);
            Actor actor9 = this.frontSuspensionSlot1;
            Vector2 vector29 = this.frontSuspensionSlot1Pos;
            actor9.setPosition(vector29.x, vector29.y);
            Actor actor10 = this.frontHubSlot2;
            Vector2 vector210 = this.frontHubSlot2Pos;
            actor10.setPosition(vector210.x, vector210.y);
            Actor actor11 = this.frontShaftSlot2;
            Vector2 vector211 = this.frontShaftSlot2Pos;
            actor11.setPosition(vector211.x, vector211.y);
            Actor actor12 = this.frontSuspensionSlot2;
            Vector2 vector212 = this.frontSuspensionSlot2Pos;
            actor12.setPosition(vector212.x, vector212.y);
            Actor actor13 = this.cardanShaftSlot;
            Vector2 vector213 = this.cardanShaftSlotPos;
            actor13.setPosition(vector213.x, vector213.y);
            Actor actor14 = this.driveTractionSlot;
            Vector2 vector214 = this.driveTractionSlotPos;
            actor14.setPosition(vector214.x, vector214.y);
            // Only this instant branch re-centres the centre button. The animated branch leaves
            // its position as it is and fades it, which works because animateOut never moves it.
            this.centerButton.setPosition((width * 0.5f) - (this.centerButton.getWidth() * 0.5f), (height * 0.5f) - (this.centerButton.getHeight() * 0.5f));
            Actor actor15 = this.engineSlot;
            Vector2 vector215 = this.engineSlotPos;
            actor15.setPosition(vector215.x, vector215.y);
        } else {
            // show comes first in each sequence, so the connector is visible for the whole fade.
            // The fade rises from whatever alpha animateOut left, which is 0 after a full hide.
            VisibleAction showAction = Actions.show();
            this.rearSuspension1RearShaft1Link.addAction(Actions.sequence(showAction, Actions.alpha(1.0f, f, Interpolation.sine)));
            this.rearHub1RearShaft1Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.rearShaft2RearSuspension2Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.rearHub2RearShaft2Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.frontShaft1FrontHub1Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.frontSuspension1FrontShaft1Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.frontShaft2FrontHub2Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.frontSuspension2FrontShaft2Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.cardanDriveLink.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.rearHub2CardanLink.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.rearHub1CardanLink.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.driveTractionCenterLink.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.centerEngineLink.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.engineFrontHub2Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.engineFrontHub1Link.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            this.centerButton.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, f, Interpolation.sine)));
            // Each slot eases from its current spot to its home with a sine curve over the same f
            // seconds as the fades, so movement and fading end together.
            this.rearHubSlot1.addAction(Actions.moveTo(this.rearHubSlot1Pos.x, this.rearHubSlot1Pos.y, f, Interpolation.sine));
            this.rearShaftSlot1.addAction(Actions.moveTo(this.rearShaftSlot1Pos.x, this.rearShaftSlot1Pos.y, f, Interpolation.sine));
            this.rearSuspensionSlot1.addAction(Actions.moveTo(this.rearSuspensionSlot1Pos.x, this.rearSuspensionSlot1Pos.y, f, Interpolation.sine));
            this.rearHubSlot2.addAction(Actions.moveTo(this.rearHubSlot2Pos.x, this.rearHubSlot2Pos.y, f, Interpolation.sine));
            this.rearShaftSlot2.addAction(Actions.moveTo(this.rearShaftSlot2Pos.x, this.rearShaftSlot2Pos.y, f, Interpolation.sine));
            this.rearSuspensionSlot2.addAction(Actions.moveTo(this.rearSuspensionSlot2Pos.x, this.rearSuspensionSlot2Pos.y, f, Interpolation.sine));
            this.frontHubSlot1.addAction(Actions.moveTo(this.frontHubSlot1Pos.x, this.frontHubSlot1Pos.y, f, Interpolation.sine));
            this.frontShaftSlot1.addAction(Actions.moveTo(this.frontShaftSlot1Pos.x, this.frontShaftSlot1Pos.y, f, Interpolation.sine));
            this.frontSuspensionSlot1.addAction(Actions.moveTo(this.frontSuspensionSlot1Pos.x, this.frontSuspensionSlot1Pos.y, f, Interpolation.sine));
            this.frontHubSlot2.addAction(Actions.moveTo(this.frontHubSlot2Pos.x, this.frontHubSlot2Pos.y, f, Interpolation.sine));
            this.frontShaftSlot2.addAction(Actions.moveTo(this.frontShaftSlot2Pos.x, this.frontShaftSlot2Pos.y, f, Interpolation.sine));
            this.frontSuspensionSlot2.addAction(Actions.moveTo(this.frontSuspensionSlot2Pos.x, this.frontSuspensionSlot2Pos.y, f, Interpolation.sine));
            this.cardanShaftSlot.addAction(Actions.moveTo(this.cardanShaftSlotPos.x, this.cardanShaftSlotPos.y, f, Interpolation.sine));
            this.driveTractionSlot.addAction(Actions.moveTo(this.driveTractionSlotPos.x, this.driveTractionSlotPos.y, f, Interpolation.sine));
            this.engineSlot.addAction(Actions.moveTo(this.engineSlotPos.x, this.engineSlotPos.y, f, Interpolation.sine));
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // After the base attach handling, the view passes itself to sendEvent.
        sendEvent(this);
    }

    /**
     * Enables the connector only when both ends are true. For example, with rearHub1 filled and
     * rearShaft1 empty, this gets true && false and the connector is set disabled.
     */
    public final void applyLinkState(ActiveStateListener activeStateListener, boolean z, boolean z2) {
        activeStateListener.setEnabledState(z && z2);
    }

    public void setListener(SlotActions slotActions) {
        // The listener is stored twice: in the base dialog callback and in the local field that
        // the click handlers and triggerListenerIfActive read.
        super.setCallback(slotActions);
        this.listener = slotActions;
    }

    /**
     * Reads the user's current car once and gives that same car to every slot widget. The centre
     * button becomes enabled only when the car reports it has all its parts.
     */
    public void refreshSlots(User user) {
        UserCar car = user.getGarage().getCurrentCar();
        // Both branches set the button explicitly, so a car that loses a part after being complete
        // turns the button off again.
        if (car.hasAllParts()) {
            this.centerButton.setDisabled(false);
        } else {
            this.centerButton.setDisabled(true);
        }
        this.frontHubSlot1.updateWith(car);
        this.frontHubSlot2.updateWith(car);
        this.rearHubSlot1.updateWith(car);
        this.rearHubSlot2.updateWith(car);
        this.frontShaftSlot1.updateWith(car);
        this.frontShaftSlot2.updateWith(car);
        this.rearShaftSlot1.updateWith(car);
        this.rearShaftSlot2.updateWith(car);
        this.frontSuspensionSlot1.updateWith(car);
        this.frontSuspensionSlot2.updateWith(car);
        this.rearSuspensionSlot1.updateWith(car);
        this.rearSuspensionSlot2.updateWith(car);
        this.cardanShaftSlot.updateWith(car);
        this.driveTractionSlot.updateWith(car);
        this.engineSlot.updateWith(car);
    }

    /**
     * Derives each connector's state from the slot widgets' hasNoItem, so it must run after
     * refreshSlots has updated those widgets. Both callers, dispatch and registerWithStage, call
     * it in that order.
     */
    public void updateLinkStates() {
        // Each pair passes the two slot widgets at the connector's ends, so the connector is
        // enabled only when both ends hold an item.
        applyLinkState(this.rearSuspension1RearShaft1Link, !this.rearSuspensionSlot1.hasNoItem(), !this.rearShaftSlot1.hasNoItem());
        applyLinkState(this.rearHub1RearShaft1Link, !this.rearHubSlot1.hasNoItem(), !this.rearShaftSlot1.hasNoItem());
        applyLinkState(this.rearShaft2RearSuspension2Link, !this.rearSuspensionSlot2.hasNoItem(), !this.rearShaftSlot2.hasNoItem());
        applyLinkState(this.rearHub2RearShaft2Link, !this.rearHubSlot2.hasNoItem(), !this.rearShaftSlot2.hasNoItem());
        applyLinkState(this.frontShaft1FrontHub1Link, !this.frontHubSlot1.hasNoItem(), !this.frontShaftSlot1.hasNoItem());
        applyLinkState(this.frontSuspension1FrontShaft1Link, !this.frontSuspensionSlot1.hasNoItem(), !this.frontShaftSlot1.hasNoItem());
        applyLinkState(this.frontShaft2FrontHub2Link, !this.frontHubSlot2.hasNoItem(), !this.frontShaftSlot2.hasNoItem());
        applyLinkState(this.frontSuspension2FrontShaft2Link, !this.frontSuspensionSlot2.hasNoItem(), !this.frontShaftSlot2.hasNoItem());
        applyLinkState(this.cardanDriveLink, !this.cardanShaftSlot.hasNoItem(), !this.driveTractionSlot.hasNoItem());
        applyLinkState(this.rearHub2CardanLink, !this.rearHubSlot2.hasNoItem(), !this.cardanShaftSlot.hasNoItem());
        applyLinkState(this.rearHub1CardanLink, !this.rearHubSlot1.hasNoItem(), !this.cardanShaftSlot.hasNoItem());
        applyLinkState(this.engineFrontHub2Link, !this.engineSlot.hasNoItem(), !this.frontHubSlot2.hasNoItem());
        applyLinkState(this.engineFrontHub1Link, !this.engineSlot.hasNoItem(), !this.frontHubSlot1.hasNoItem());
        // These two connectors end at the centre button rather than at a slot, so only the slot
        // end decides whether they are enabled.
        this.driveTractionCenterLink.setEnabledState(!this.driveTractionSlot.hasNoItem());
        this.centerEngineLink.setEnabledState(!this.engineSlot.hasNoItem());
    }

    /**
     * Stretches a 30 px tall connector across the horizontal gap from the right edge of the left
     * actor to the left edge of the right actor, centred on the left actor's height. Negative f
     * and f2 push the connector into both actors. For rearHub1 (x 25, w 200) to rearShaft1 (x
     * 243): width = 243 - 225 + 12 = 30, x = 225 - 6 = 219, y = 25 + (200 - 30) / 2 = 110.
     */
    public final void layoutHorizontalLink(SlotConnectorGroup slotConnectorGroup, Actor actor, Actor actor2, float f, float f2) {
        slotConnectorGroup.setSize((actor2.getX() - (actor.getX() + actor.getWidth())) - (f2 + f), 30.0f);
        // getHeight here returns the 30 just set by setSize, so the centring uses the connector's
        // final thickness.
        slotConnectorGroup.setPosition(actor.getX() + actor.getWidth() + f, actor.getY() + ((actor.getHeight() - slotConnectorGroup.getHeight()) * 0.5f));
    }

    // The connector is laid out horizontally, then rotated upright between the two actors.
    public final void layoutVerticalLink(SlotConnectorGroup slotConnectorGroup, Actor actor, Actor actor2, float f, float f2) {
        // The length is the vertical gap from the top of the lower actor to the bottom of the
        // upper actor, minus (f2 + f). For rearHub1 (y 25, h 200) below cardan (y 260): 260 - 225
        // - (-12) = 47.
        slotConnectorGroup.setSize((actor2.getY() - (actor.getY() + actor.getHeight())) - (f2 + f), 30.0f);
        // The +15 shift on x and the -15 shift on y offset the 30 px thickness for a rotation
        // about the actor's default lower-left origin, which leaves the rotated strip centred on
        // the lower actor's column. For rearHub1 this gives x = 25 + 85 + 15 = 125 and y = 225 - 2
        // - 15 = 208.
        slotConnectorGroup.setPosition((actor.getX() + ((actor.getWidth() - slotConnectorGroup.getHeight()) * 0.5f)) + 15.0f, (actor.getY() + actor.getHeight()) + f + (-15.0f));
        // This rotation shows on screen only because the two vertical connectors had transform
        // enabled in the constructor.
        slotConnectorGroup.setRotation(90.0f);
    }

    @Override
    public void dispatch(Object obj, int i) {
        // Only User payloads are handled, and only while the view is visible. Anything else, or
        // any dispatch while hidden, leaves the slots unchanged.
        if (isVisible() && (obj instanceof User)) {
            refreshSlots((User) obj);
            updateLinkStates();
        }
    }

    @Override
    public void hideAnimated(Task task) {
        // Base hide handling runs first. The content fade then lasts 0.2 s, the same duration
        // passed to animateOut, so the fade and the slide finish at the same moment.
        super.hideAnimated(task);
        // The pending content fade is cleared so that a show fade still running cannot fight the
        // fade-out.
        this.contentGroup.clearActions();
        this.contentGroup.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, BaseDialog2.smoothInterpolation)));
        animateOut(0.2f);
    }

    /**
     * Recomputes every slot home from the current dialog size, moves the slots onto those homes,
     * and then sizes the connectors from the slots' actual positions. Worked for 1280x720 with 200
     * px slots: the rear bottom row is at x 25, 243 and 461, y 25; the top rows are at y 495; the
     * front rows are at x 1055, 837 and 619.
     */
    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();
        // A 25 px margin from the dialog corner and an 18 px gap between slots, so the next x is
        // 25 + 200 + 18 = 243.
        this.rearHubSlot1Pos.x = 25.0f;
        this.rearHubSlot1Pos.y = 25.0f;
        this.rearShaftSlot1Pos.x = 25.0f + this.rearHubSlot1.getWidth() + 18.0f;
        this.rearShaftSlot1Pos.y = 25.0f;
        this.rearSuspensionSlot1Pos.x = this.rearShaftSlot1Pos.x + this.rearShaftSlot1.getWidth() + 18.0f;
        this.rearSuspensionSlot1Pos.y = 25.0f;
        this.rearHubSlot2Pos.x = 25.0f;
        // The top row sits 25 px below the top edge. With height 720 this is 720 - 25 - 200 = 495,
        // and every other top-row slot copies this y.
        this.rearHubSlot2Pos.y = (height - 25.0f) - this.rearHubSlot2.getHeight();
        this.rearShaftSlot2Pos.x = 25.0f + this.rearHubSlot2.getWidth() + 18.0f;
        this.rearShaftSlot2Pos.y = this.rearHubSlot2Pos.y;
        this.rearSuspensionSlot2Pos.x = this.rearShaftSlot2Pos.x + this.rearShaftSlot2.getWidth() + 18.0f;
        this.rearSuspensionSlot2Pos.y = this.rearHubSlot2Pos.y;
        // The front slots are laid out leftwards from the right margin: 1280 - 25 - 200 = 1055,
        // then 1055 - 218 = 837, then 837 - 218 = 619.
        this.frontHubSlot1Pos.x = (width - 25.0f) - this.frontHubSlot1.getWidth();
        this.frontHubSlot1Pos.y = 25.0f;
        this.frontShaftSlot1Pos.x = (this.frontHubSlot1Pos.x - this.frontShaftSlot1.getWidth()) - 18.0f;
        this.frontShaftSlot1Pos.y = 25.0f;
        this.frontSuspensionSlot1Pos.x = (this.frontShaftSlot1Pos.x - this.frontSuspensionSlot1.getWidth()) - 18.0f;
        this.frontSuspensionSlot1Pos.y = 25.0f;
        this.frontHubSlot2Pos.x = (width - 25.0f) - this.frontHubSlot2.getWidth();
        this.frontHubSlot2Pos.y = this.rearHubSlot2Pos.y;
        this.frontShaftSlot2Pos.x = (this.frontHubSlot2Pos.x - this.frontShaftSlot2.getWidth()) - 18.0f;
        this.frontShaftSlot2Pos.y = this.frontHubSlot2Pos.y;
        this.frontSuspensionSlot2Pos.x = (this.frontShaftSlot2Pos.x - this.frontSuspensionSlot2.getWidth()) - 18.0f;
        this.frontSuspensionSlot2Pos.y = this.frontHubSlot2Pos.y;
        this.cardanShaftSlotPos.x = 25.0f;
        // The cardan slot is centred vertically at the left margin: 360 - 100 = 260. Drive
        // traction follows at x = 25 + 218 = 243 on the same y.
        this.cardanShaftSlotPos.y = (height * 0.5f) - (this.cardanShaftSlot.getHeight() * 0.5f);
        this.driveTractionSlotPos.x = this.cardanShaftSlotPos.x + this.cardanShaftSlot.getWidth() + 18.0f;
        this.driveTractionSlotPos.y = (height * 0.5f) - (this.driveTractionSlot.getHeight() * 0.5f);
        // The engine is centred on the frontShaftSlot2 column: 837 + 100 - 150 = 787, and
        // vertically 360 - 150 = 210.
        this.engineSlotPos.x = (this.frontShaftSlot2Pos.x + (this.frontShaftSlot2.getWidth() * 0.5f)) - (this.engineSlot.getWidth() * 0.5f);
        this.engineSlotPos.y = (height * 0.5f) - (this.engineSlot.getHeight() * 0.5f);
        // Slots are placed before any connector is sized, because the connector helpers read the
        // live getX and getY of the slots, not the Pos vectors.
        Actor actor = this.rearHubSlot1;
        Vector2 vector2 = this.rearHubSlot1Pos;
        actor.setPosition(vector2.x, vector2.y);
        Actor actor2 = this.rearShaftSlot1;
        Vector2 vector22 = this.rearShaftSlot1Pos;
        actor2.setPosition(vector22.x, vector22.y);
        Actor actor3 = this.rearSuspensionSlot1;
        Vector2 vector23 = this.rearSuspensionSlot1Pos;
        actor3.setPosition(vector23.x, vector23.y);
        Actor actor4 = this.rearHubSlot2;
        Vector2 vector24 = this.rearHubSlot2Pos;
        actor4.setPosition(vector24.x, vector24.y);
        Actor actor5 = this.rearShaftSlot2;
        Vector2 vector25 = this.rearShaftSlot2Pos;
        actor5.setPosition(vector25.x, vector25.y);
        Actor actor6 = this.rearSuspensionSlot2;
        Vector2 vector26 = this.rearSuspensionSlot2Pos;
        actor6.setPosition(vector26.x, vector26.y);
        Actor actor7 = this.frontHubSlot1;
        Vector2 vector27 = this.frontHubSlot1Pos;
        actor7.setPosition(vector27.x, vector27.y);
        Actor actor8 = this.frontShaftSlot1;
        Vector2 vector28 = this.frontShaftSlot1Pos;
        actor8.setPosition(vector28.x, vector28.y);
        Actor actor9 = this.frontSuspensionSlot1;
        Vector2 vector29 = this.frontSuspensionSlot1Pos;
        actor9.setPosition(vector29.x, vector29.y);
        Actor actor10 = this.frontHubSlot2;
        Vector2 vector210 = this.frontHubSlot2Pos;
        actor10.setPosition(vector210.x, vector210.y);
        Actor actor11 = this.frontShaftSlot2;
        Vector2 vector211 = this.frontShaftSlot2Pos;
        actor11.setPosition(vector211.x, vector211.y);
        Actor actor12 = this.frontSuspensionSlot2;
        Vector2 vector212 = this.frontSuspensionSlot2Pos;
        actor12.setPosition(vector212.x, vector212.y);
        Actor actor13 = this.cardanShaftSlot;
        Vector2 vector213 = this.cardanShaftSlotPos;
        actor13.setPosition(vector213.x, vector213.y);
        Actor actor14 = this.driveTractionSlot;
        Vector2 vector214 = this.driveTractionSlotPos;
        actor14.setPosition(vector214.x, vector214.y);
        // The centre button is centred on the dialog from its own size. The two connectors that
        // touch it therefore depend on that size.
        this.centerButton.setPosition((width * 0.5f) - (this.centerButton.getWidth() * 0.5f), (height * 0.5f) - (this.centerButton.getHeight() * 0.5f));
        Actor actor15 = this.engineSlot;
        Vector2 vector215 = this.engineSlotPos;
        actor15.setPosition(vector215.x, vector215.y);
        // Every horizontal connector overlaps 6 px into both ends, so an 18 px gap gives a 30 px
        // connector starting 6 px inside the left slot.
        layoutHorizontalLink(this.rearSuspension1RearShaft1Link, this.rearShaftSlot1, this.rearSuspensionSlot1, -6.0f, -6.0f);
        layoutHorizontalLink(this.rearHub1RearShaft1Link, this.rearHubSlot1, this.rearShaftSlot1, -6.0f, -6.0f);
        layoutHorizontalLink(this.rearShaft2RearSuspension2Link, this.rearShaftSlot2, this.rearSuspensionSlot2, -6.0f, -6.0f);
        layoutHorizontalLink(this.rearHub2RearShaft2Link, this.rearHubSlot2, this.rearShaftSlot2, -6.0f, -6.0f);
        layoutHorizontalLink(this.frontShaft1FrontHub1Link, this.frontShaftSlot1, this.frontHubSlot1, -6.0f, -6.0f);
        layoutHorizontalLink(this.frontSuspension1FrontShaft1Link, this.frontSuspensionSlot1, this.frontShaftSlot1, -6.0f, -6.0f);
        layoutHorizontalLink(this.frontShaft2FrontHub2Link, this.frontShaftSlot2, this.frontHubSlot2, -6.0f, -6.0f);
        layoutHorizontalLink(this.frontSuspension2FrontShaft2Link, this.frontSuspensionSlot2, this.frontShaftSlot2, -6.0f, -6.0f);
        // Cardan to drive traction spans the same 18 px gap in the middle row, so this connector
        // is also 30 px long with the 1280x720 example.
        layoutHorizontalLink(this.cardanDriveLink, this.cardanShaftSlot, this.driveTractionSlot, -6.0f, -6.0f);
        // This connector's length is the gap between drive traction's right edge at 443 and the
        // left edge of the centred button, plus 12.
        layoutHorizontalLink(this.driveTractionCenterLink, this.driveTractionSlot, this.centerButton, -6.0f, -6.0f);
        // This connector spans from the centre button's right edge to the engine's left edge at
        // 787, again lengthened by 12 for the overlaps.
        layoutHorizontalLink(this.centerEngineLink, this.centerButton, this.engineSlot, -6.0f, -6.0f);
        // Here the cardan slot is the lower actor and rearHub2 the upper one. The gap from 460 to
        // 495 plus 12 gives 47. The lower end is pulled 2 px into the cardan slot, and the upper
        // end extends 10 px into the hub.
        layoutVerticalLink(this.rearHub2CardanLink, this.cardanShaftSlot, this.rearHubSlot2, -2.0f, -10.0f);
        // Here rearHub1 is the lower actor and cardan the upper one: 260 - 225 + 12 = 47 long,
        // placed at (125, 208) in the 1280x720 example.
        layoutVerticalLink(this.rearHub1CardanLink, this.rearHubSlot1, this.cardanShaftSlot, -2.0f, -10.0f);
        // The corner connectors get a fixed 75x200 size rather than being stretched. Their x is
        // the engine's right edge minus 5, which is 787 + 300 - 5 = 1082.
        this.engineFrontHub2Link.setSize(75.0f, 200.0f);
        // This connector ends 10 px above the bottom of the top front row: 495 - 200 + 10 = 305.
        this.engineFrontHub2Link.setPosition((this.engineSlot.getX() + this.engineSlot.getWidth()) - 5.0f, (this.frontSuspensionSlot2.getY() - this.engineFrontHub2Link.getHeight()) + 10.0f);
        this.engineFrontHub1Link.setSize(75.0f, 200.0f);
        // This connector starts 2 px below the top of the bottom front row: 25 + 200 - 2 = 223.
        this.engineFrontHub1Link.setPosition((this.engineSlot.getX() + this.engineSlot.getWidth()) - 5.0f, (this.frontSuspensionSlot1.getY() + this.frontSuspensionSlot1.getHeight()) - 2.0f);
    }

    @Override
    public void registerWithStage() {
        // After base registration, the slots are filled from GameApp's active user at once, so the
        // view is up to date without waiting for a dispatch.
        super.registerWithStage();
        refreshSlots(GameApp.getInstance().getActiveUser());
        updateLinkStates();
    }

    @Override
    public void showAnimated(Task task) {
        // This mirrors hideAnimated: the content fades to alpha 1 over 0.2 s while animateIn
        // slides the slots home over the same 0.2 s.
        super.showAnimated(task);
        this.contentGroup.clearActions();
        this.contentGroup.addAction(Actions.sequence(Actions.alpha(1.0f, 0.2f, BaseDialog2.smoothInterpolation)));
        animateIn(0.2f);
    }

    /**
     * Declares one open method for each of the fifteen slot widgets, which the click handlers in
     * setupListeners call one to one, plus the close request.
     */
    public interface SlotActions extends BaseDialog2.DialogCallback {
        void openCardanShaftSlot();

        void openDriveTractionSlot();

        void openEngineSlot();

        void openFrontHubSlot1();

        void openFrontHubSlot2();

        void openFrontShaftSlot1();

        void openFrontShaftSlot2();

        void openFrontSuspensionSlot1();

        void openFrontSuspensionSlot2();

        void openRearHubSlot1();

        void openRearHubSlot2();

        void openRearShaftSlot1();

        void openRearShaftSlot2();

        void openRearSuspensionSlot1();

        void openRearSuspensionSlot2();

        /**
         * Called through triggerListenerIfActive, under the same back-event and background checks
         * the slot handlers use.
         */
        void requestClose();
    }
}
