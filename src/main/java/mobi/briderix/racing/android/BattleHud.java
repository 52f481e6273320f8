/*
 * Drives an in-race heads-up display whose widgets are numbered slots built by an ElementFactory.
 * onBind must run first, because it stores the PlayerCar and creates the targeting table, the
 * factory and the HudStateUpdater that the other callbacks use. onLeave rebuilds the widget set
 * from the car's flags, and onAction stores the gear mode and shows or hides the clutch and shift
 * widgets to match. layout then places a few widgets relative to the stage centre. A
 * DriveTypePanel, made on the first locked call, forwards user changes to the listener given
 * through onCallback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Timer;
import com.esotericsoftware.spine.SkeletonRenderer;

public class BattleHud extends BaseControlScene {
    public PlayerCar session;
    public DriveTypePanel controlPanel;
    /**
     * Set by onCallback and may stay null, so each forward through it is null-checked.
     */
    public BaseControlScene.Listener2 hudListener;
    public ItemSlotTable2 targeting;
    public HudStateUpdater aimAssist;
    public ElementFactory actionBar;
    /**
     * Null until onAction runs; refreshModeButtons does nothing while it is null.
     */
    public Gearbox.GearMode mode;

    public final SkeletonRenderer resources;

    public BattleHud(SkeletonRenderer resources) {
        this.resources = resources;
    }

    @Override
    public void setActive(boolean active) {
        if (controlPanel != null) {
            controlPanel.setDisabled(!active);
        }
    }

    @Override
    public void onFire() {
        // Widget 18 is added only in restricted mode, so it can be missing here.
        UiSlot w4 = getWidget(18);
        if (w4 == null) {
            return;
        }

        w4.getActor().setVisible(false);
    }

    @Override
    public void onRelease() {
        // Lowers the speed factor at once; the ReleaseTweenAction actor added next works on the
        // same inputState.
        inputState.speedFactor = 0.08f;

        this.addActor(new ReleaseTweenAction(inputState));
    }

    @Override
    public void onStart() {
        // Sets the speed factor to 0.1 after 0.2 seconds on the libGDX Timer, not on this actor's
        // act loop.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                inputState.speedFactor = 0.1f;
            }
        }, 0.2f);
    }

    @Override
    public void onUpdate(float timeDelta) {
        // A new ValueTweenAction actor is added on every update call, fed with the frame delta and
        // the car's height factor.
        this.addActor(new ValueTweenAction(inputState, timeDelta, session.getHeightFactor()));
    }

    @Override
    public void act(float delta) {
        // Updates the aim assist and the control panel before super.act, so child actors act on
        // fresh state in this frame.
        if (this.aimAssist != null) {
            this.aimAssist.update();
        }

        if (controlPanel != null) {
            controlPanel.update();
        }

        super.act(delta);
    }

    @Override
    public void onBind(PlayerCar playerCar) {
        this.session = playerCar;
        // Targeting is built before the factory because ElementFactory takes it as an argument.
        this.targeting = new ItemSlotTable2(this::onKey, new NameIndex(session), resources);
        this.actionBar = new ElementFactory(playerCar, this, targeting);
        this.aimAssist = new HudStateUpdater(inputState, session);
    }

    @Override
    public void onAction(Gearbox.GearMode mode) {
        this.mode = mode;

        this.refreshModeButtons();
    }

    @Override
    public void onCallback(BaseControlScene.Listener2 callback) {
        this.hudListener = callback;
    }

    @Override
    public void onCar(OBD2 raceData) {
        // Relies on onBind having run, since aimAssist and session are created there.
        this.aimAssist.setRaceData(raceData);

        if (controlPanel != null) {
            controlPanel.setState(raceData);
        }

        if (session.isRestrictedMode()) {
            // Widget 18 shows only when input is enabled and the car is ready; this relies on
            // onLeave having added slot 18, which it does in restricted mode.
            boolean shouldShow = this.inputState.enabled && session.isReady();
            UiSlot slot = getWidget(18);
            slot.getActor().setVisible(shouldShow);
        }
    }

    @Override
    public void onEnter(UserCar car) {

    }

    @Override
    public void layout() {
        super.layout();

        float hudWidth = getStage().getWidth();
        // Example with a stage 1280 wide: halfWidth is 640, so widget 15 goes to x 390 and widget
        // 14 to x -590 at y 50, while widget 13 goes to x -390 when 14 is visible and to x -590
        // when it is hidden.
        float halfWidth = hudWidth / 2;
        float yOffset = 0;
        float buttonSpacing = 50;

        UiSlot w1 = getWidget(15);
        UiSlot w2 = getWidget(14);
        UiSlot w3 = getWidget(13);

        if (w1 != null) {
            w1.setPosition2(halfWidth - 150 - 100, yOffset);
        }

        if (w2 != null) {
            w2.setPosition2(-halfWidth + 150 - 100, yOffset + buttonSpacing);
        }

        // Widget 13 moves right when widget 14 occupies its slot
        if (w3 != null) {
            if (w2 != null && w2.getActor().isVisible()) {
                w3.setPosition2(-halfWidth + 150 + buttonSpacing * 4 - 100, yOffset + buttonSpacing);
            } else {
                w3.setPosition2(-halfWidth + 150 - 100, yOffset + buttonSpacing);
            }
        }

        if (controlPanel != null) {
            // Centres the panel horizontally and places it 7 units below the bottom edge.
            controlPanel.setPosition((this.getWidth() - controlPanel.getWidth()) * 0.5f, -7);
        }
    }

    @Override
    public void onLeave(UserCar car) {
        // Rebuilds the widget set from scratch; several ids are added at one of two points in the
        // sequence depending on a flag, so the order of adds itself differs between cases.
        clearWidgets();

        addWidget(19, actionBar);
        addWidget(20, actionBar);

        // Widget 1 comes before widget 2 for an unblocked car and after widget 3 for a blocked
        // one.
        if (!session.isBlocked()) {
            addWidget(1, actionBar);
        }
        addWidget(2, actionBar);

        addWidget(4, actionBar);
        addWidget(5, actionBar);
        addWidget(3, actionBar);

        if (session.isBlocked()) {
            addWidget(1, actionBar);
        }

        addWidget(16, actionBar);

        if (session.isRemovable()) {
            addWidget(15, actionBar);
            addWidget(13, actionBar);
            addWidget(14, actionBar);
        }
        addWidget(12, actionBar);
        addWidget(11, actionBar);
        addWidget(7, actionBar);
        addWidget(8, actionBar);
        addWidget(10, actionBar);
        addWidget(9, actionBar);

        // Widget 24 comes before widget 21 for premium players with pending invites and after it
        // otherwise; widget 6 is added whenever invites are pending.
        if (session.hasPendingInvites() && session.isPremium()) {
            addWidget(24, actionBar);
        }

        addWidget(21, actionBar);

        if (session.hasPendingInvites() && !session.isPremium()) {
            addWidget(24, actionBar);
        }

        if (session.hasPendingInvites()) {
            addWidget(6, actionBar);
        }

        if (targeting.getIndex().contains(23)) {
            addWidget(23, actionBar);
        }

        if (targeting.getIndex().contains(22)) {
            addWidget(22, actionBar);
        }

        if (session.isRestrictedMode()) {
            addWidget(17, actionBar);
            addWidget(18, actionBar);
        }

        // Called after the adds because it looks widgets up by id and skips any that are absent.
        refreshModeButtons();

        hideWidgets();
    }

    @Override
    public void onSelect(UserCar car) {
    }

    @Override
    public void setPosition(float x, float y) {
        // Every position given to this HUD is shifted 100 units to the right.
        super.setPosition(x + 100, y);
    }

    @Override
    public void setLocked(boolean locked) {
        if (locked) {
            // The panel and its listener are made once; later calls only show or hide it.
            if (controlPanel == null) {
                controlPanel = new DriveTypePanel();
                controlPanel.setListener(new DriveTypePanel.Listener() {
                    @Override
                    public void onDriveChanged(DriveType stateInfo) {
                        if (hudListener != null) {
                            hudListener.onDriveState(stateInfo);
                        }
                    }

                    @Override
                    public void onBlockChanged(boolean state) {
                        if (hudListener != null) {
                            hudListener.onStateChanged(state);
                        }
                    }

                    @Override
                    public void onAutoChanged(boolean byUser) {
                        if (hudListener != null) {
                            hudListener.onFlagChanged(byUser);
                        }
                    }
                });

                addActor(controlPanel);
                controlPanel.setPosition((this.getWidth() - controlPanel.getWidth()) * 0.5f, -7);
            }

            controlPanel.setVisible(true);
        } else {
            if (controlPanel != null) {
                controlPanel.setVisible(false);
            }
        }
    }

    public final void refreshModeButtons() {
        // Mapping: SEMIAUTOMAT shows widgets 19 and 20 and hides 14, MANUAL shows all three, and
        // any other mode hides all three.
        if (mode == null) {
            return;
        }

        boolean clutch = false;
        boolean shiftUp = false;
        boolean shiftDown = false;

        switch (mode) {
            case SEMIAUTOMAT:
                shiftUp = true;
                shiftDown = true;
                break;
            case MANUAL:
                shiftUp = true;
                shiftDown = true;
                clutch = true;
                break;
            default:
                break;
        }

        UiSlot w2 = getWidget(14);
        UiSlot w3 = getWidget(19);
        UiSlot w4 = getWidget(20);

        if (w2 != null) {
            w2.getActor().setVisible(clutch);
        }

        if (w3 != null) {
            w3.getActor().setVisible(shiftDown);
        }

        if (w4 != null) {
            w4.getActor().setVisible(shiftUp);
        }

        // Invalidates so that layout runs again and moves widget 13 to match the new visibility of
        // widget 14.
        this.invalidate();
    }
}
