/*
 * Dialog that shows three exhaust upgrade slots in a row (muffler, outlet, mainfold), joined by
 * two pipe connectors, with an exhaust control icon and a bonus panel at the bottom. init builds
 * the widgets once and routes slot clicks and icon directions to the ExhaustPanelListener. layout
 * and onShow both call refresh, which binds the slots to the active user's current car and then
 * updates the pipe geometry, the pipe enabled state and the bottom bar. Show and hide fade the
 * panel's alpha over 0.35 seconds. refresh and the pipe methods use the widgets created in init,
 * so init must run before them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ExhaustPanel extends BaseDialog2 implements Lifecycle {

    /**
     * Receives slot taps and the four icon directions; the panel maps up to onPrevious, down to
     * onNext, left to onStart and right to onStop.
     */
    public interface ExhaustPanelListener extends BaseDialog2.DialogCallback {
        void onPrevious();

        void onNext();

        void onSlotClicked(CarSlot slot);

        void onStart();

        void onStop();
    }

    /**
     * Null until setListener is called; every click handler checks for null before using it.
     */
    public ExhaustPanelListener listener;

    public Table rootTable;
    public UpgradeWidget mufflerSlot;
    public UpgradeWidget outletSlot;
    public UpgradeWidget mainfoldSlot;
    public ExhaustControls exhaustIcon;
    public SlotConnectorGroup.StraightConnector mufflerPipe;
    public SlotConnectorGroup.StraightConnector outletPipe;
    public ExhaustBonusPanel bottomBar;

    public ExhaustPanel(final BaseScreen2 stage) {
        super(stage);
    }

    public static ExhaustPanelListener getListener(ExhaustPanel panel) {
        return panel.listener;
    }

    private void addListeners() {
        // Each slot reports its fixed CarSlot constant, whatever part is equipped in it.
        mufflerSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onSlotClicked(CarSlot.EXHAUST_MUFFLER_SLOT);
                }
            }
        });

        outletSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onSlotClicked(CarSlot.EXHAUST_OUTLET_SLOT);
                }
            }
        });

        mainfoldSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onSlotClicked(CarSlot.EXHAUST_MAINFOLD_SLOT);
                }
            }
        });

        exhaustIcon.setListener(new ExhaustControls.ExhaustListener() {
            @Override
            public void onUp() {
                if (listener != null) {
                    listener.onPrevious();
                }
            }

            @Override
            public void onDown() {
                if (listener != null) {
                    listener.onNext();
                }
            }

            @Override
            public void onLeft() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onRight() {
                if (listener != null) {
                    listener.onStop();
                }
            }
        });
    }

    /**
     * Repositions both pipes, then enables each pipe only when both slots it joins hold a part:
     * muffler to outlet, and outlet to mainfold.
     */
    private void updatePipes() {
        layoutPipes();
        updateConnector(mufflerPipe, mufflerSlot, outletSlot);
        updateConnector(outletPipe, outletSlot, mainfoldSlot);
    }

    /**
     * Returns absolute distances, so the order of the two points does not matter; for example,
     * (10,5) and (4,9) both give (6,4).
     */
    public final Vector2 computeOffset(float x1, float y1, float x2, float y2) {
        return new Vector2(Math.abs(x1 - x2), Math.abs(y1 - y2));
    }

    /**
     * Positions come from each slot's bottom-left corner in stage coordinates. A pipe starts 6 px
     * inside the left slot's right edge and ends 6 px inside the next slot's left edge. With slots
     * 242 px wide and a 110 px gap, the pipe is 110 + 6 + 6 = 122 px wide.
     */
    public final void layoutPipes() {

        Vector2 mufflerPos = mufflerSlot.localToStageCoordinates(new Vector2(0, 0));

        Vector2 outletPos = outletSlot.localToStageCoordinates(new Vector2(0, 0));

        Vector2 mainfoldPos = mainfoldSlot.localToStageCoordinates(new Vector2(0, 0));

        // The end point is raised by 40, so when both slots share the same y the pipe is 40 px
        // tall; the height uses the left slot's height at both ends.
        mufflerPipe.setSize(
                computeOffset(mufflerPos.x + mufflerSlot.getWidth() - 6, mufflerPos.y +
                        mufflerSlot.getHeight() * 0.5f, outletPos.x + 6, outletPos.y +
                        mufflerSlot.getHeight() * 0.5f + 40).x,
                computeOffset(mufflerPos.x + mufflerSlot.getWidth() - 6, mufflerPos.y +
                        mufflerSlot.getHeight() * 0.5f, outletPos.x + 6, outletPos.y +
                        mufflerSlot.getHeight() * 0.5f + 40).y);
        // Subtracting 20, half of the 40 px height, centers the pipe on the left slot's vertical
        // midpoint.
        mufflerPipe.setPosition(mufflerPos.x + mufflerSlot.getWidth() - 6, mufflerPos.y
                + mufflerSlot.getHeight() * 0.5f - 20);

        outletPipe.setSize(
                computeOffset(outletPos.x + outletSlot.getWidth() - 6, outletPos.y +
                        outletSlot.getHeight() * 0.5f, mainfoldPos.x + 6, mainfoldPos.y +
                        outletSlot.getHeight() * 0.5f + 40).x,
                computeOffset(outletPos.x + outletSlot.getWidth() - 6, outletPos.y +
                        outletSlot.getHeight() * 0.5f, mainfoldPos.x + 6, mainfoldPos.y +
                        outletSlot.getHeight() * 0.5f + 40).y);
        outletPipe.setPosition(outletPos.x + outletSlot.getWidth() - 6, outletPos.y
                + outletSlot.getHeight() * 0.5f - 20);
    }

    /**
     * Stores the listener both as the base dialog callback and in the typed field read by the
     * click handlers.
     */
    public void setListener(ExhaustPanelListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    /**
     * A connector is enabled only when neither of its two end slots is empty.
     */
    public final void updateConnector(SlotConnectorGroup connector, UpgradeWidget from, UpgradeWidget to) {
        CarUpgradeSlot fslot = from.getItem();
        CarUpgradeSlot tslot = to.getItem();
        boolean enabled = !fslot.isEmpty() && !tslot.isEmpty();
        connector.setEnabledState(enabled);
    }

    public final void updateButtons() {
        CarUpgradeSlot l = mufflerSlot.getItem();
        CarUpgradeSlot m = outletSlot.getItem();
        CarUpgradeSlot h = mainfoldSlot.getItem();

        // The non-short-circuit & evaluates all three isEmpty calls; the result is true only when
        // every slot is filled, and that selects the active-bonus view.
        boolean donate = (!l.isEmpty() & !m.isEmpty() & !h.isEmpty());

        if (donate) {
            bottomBar.showActiveBonus();
        } else {
            bottomBar.showDescription();
        }
    }

    @Override
    public float getMaxY() {
        return super.getMaxY() + 300;
    }

    @Override
    public void hideAnimated(final Task onFinish) {
        // Clearing pending actions first removes any running fade-in; the panel then fades to
        // alpha 0 over 0.35 s and is hidden.
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.35f,
                        Interpolation.sine),
                Actions.hide()
        ));

        super.hideAnimated(onFinish);
    }

    public void refresh() {
        // The current car is looked up on each refresh, so the slots are rebound to whichever car
        // the garage holds now.
        UserCar userCar = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();

        mufflerSlot.bind(userCar, CarSlot.EXHAUST_MUFFLER_SLOT);
        outletSlot.bind(userCar, CarSlot.EXHAUST_OUTLET_SLOT);
        mainfoldSlot.bind(userCar, CarSlot.EXHAUST_MAINFOLD_SLOT);

        // The icon and the position hint depend only on the muffler slot: they show whenever it
        // holds a part, whatever the other two slots contain.
        CarUpgradeSlot upgradeSlot = this.mufflerSlot.getItem();
        exhaustIcon.setVisible(!upgradeSlot.isEmpty());
        bottomBar.setPosHintShown(!upgradeSlot.isEmpty());
        // Runs after binding, so the pipe enabled state reflects the newly bound items.
        updatePipes();

        updateButtons();
    }

    @Override
    public void init() {
        // This guard means the widgets are created once; later calls return at once.
        if (isInitialized()) {
            return;
        }

        rootTable = new Table();
        rootTable.setFillParent(true);
        addActor(rootTable);

        exhaustIcon = new ExhaustControls(stageRef.getEngine())
                .setImage(stageRef.getEngine().getDrawable("atlas/Common.pack", "exhaust_icon"));

        mufflerSlot = new UpgradeWidget(CarSlot.EXHAUST_MUFFLER_SLOT, UpgradeSlot.create());
        outletSlot = new UpgradeWidget(CarSlot.EXHAUST_OUTLET_SLOT, UpgradeSlot.create());
        mainfoldSlot = new UpgradeWidget(CarSlot.EXHAUST_MAINFOLD_SLOT, UpgradeSlot.create());

        mufflerSlot.setContentEnabled(false);
        outletSlot.setContentEnabled(false);
        mainfoldSlot.setContentEnabled(false);

        mufflerPipe = new SlotConnectorGroup.StraightConnector();
        outletPipe = new SlotConnectorGroup.StraightConnector();

        bottomBar = new ExhaustBonusPanel();

        // Three 242 px slots separated by empty 110 px cells; the pipes later span these gaps.
        Table iconGroup = new Table();
        iconGroup.add(mufflerSlot).size(242.0f);
        iconGroup.add().width(110);
        iconGroup.add(outletSlot).size(242.0f);
        iconGroup.add().width(110);
        iconGroup.add(mainfoldSlot).size(242.0f);

        rootTable.add(iconGroup).expand().bottom().pad(40).row();
        rootTable.add(bottomBar).growX();

        // Pipes and icon are added as free actors, not table cells, so the table layout ignores
        // them and they are placed only by explicit setSize and setPosition calls.
        rootTable.addActor(mufflerPipe);
        rootTable.addActor(outletPipe);
        rootTable.addActor(exhaustIcon);

        // Listeners are attached after every widget exists, because addListeners uses each slot
        // and the icon.
        addListeners();

        markInitialized();
    }

    @Override
    public void layout() {
        if (!isInitialized()) {
            return;
        }

        // Packing sizes the table and its slots before refresh reads their positions and sizes for
        // the pipe geometry.
        rootTable.pack();

        super.layout();

        float w = getWidth();
        getHeight();

        // The icon sits 40 px from the right edge and 70 px above the bottom.
        exhaustIcon.setPosition(w - exhaustIcon.getWidth() - 40f, 70.0f);
        // refresh runs on every layout pass, so slot bindings and pipes are recomputed whenever
        // the panel is laid out.
        refresh();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Refreshes on show, so the slots reflect the current car even without a new layout pass.
        refresh();
    }

    @Override
    public void showAnimated(final Task onFinish) {
        // Validating first brings the table's layout up to date before the panel becomes visible.
        rootTable.validate();

        // Alpha starts at 0 and the fade is added after the parent's showAnimated, so the panel
        // fades in to 1 over 0.35 s.
        getColor().a = 0.0f;
        clearActions();

        super.showAnimated(onFinish);

        addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.35f,
                Interpolation.sine)));
    }
}
