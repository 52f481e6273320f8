/*
 * Acts as the view half of DynoTestController. It builds a full-screen layout: a background, a
 * left column with the power graph above a results panel, and a fixed-width right column with a
 * comparison table and two buttons. The buttons forward clicks to the presenter. The presenter in
 * turn calls the view methods here, which only pass data on to the matching widgets. Hiding the
 * screen stops the presenter's runner, and the first activation marks the screen initialized.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Align;

public class DynoTestScreen extends RegisteringScreen implements DynoTestController.DynoTestView {
    public final Table rootTable;
    public final PowerCurveGraph chart;
    public final GraphPanel resultsPanel;

    public final ComparisonTable wheelView;

    public final DynoTestController presenter;

    public final SoundButtonContainer unitTestButton;
    public final SoundButtonContainer saveButton;

    public DynoTestScreen(BaseScreen2 parent, boolean activate) {
        super(parent, activate);

        rootTable = new Table();
        chart = new PowerCurveGraph(ShopGraphWidget.createStyle());
        resultsPanel = new GraphPanel();

        // The presenter receives this view while wheelView and both buttons are still unassigned,
        // so its constructor must not reach them.
        presenter = new DynoTestController(this);
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        wheelView = new ComparisonTable(atlas);

        unitTestButton = UiButtons.createTransparentActorButton(LabelFactory.createLabelWithSize(getString("L_UNIT_TEST_MANAGEMENT"), 26));
        // The unit test button triggers postResultsToView, while the save button triggers
        // beginTest.
        ActorUtils2.addClickHandler(unitTestButton, presenter::postResultsToView);

        GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        saveButton = UiButtons.createFlatOrangeButton(getString("L_ECU_DYNO_SAVE_TEXT"));
        ActorUtils2.addClickHandler(saveButton, presenter::beginTest);

        // The background fills the screen and is added before rootTable, so it is drawn beneath
        // the layout.
        final Image back = new Image(GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("bg"));
        back.setFillParent(true);
        addActor(back);
        rootTable.pad(30);

        final Table left = new Table();

        // The chart grows into whatever height remains above the 276-high results panel.
        left.add(chart).grow().row();
        // The panel sits at the bottom of its 276-high cell.
        left.add(resultsPanel).height(276).growX().padTop(30).align(Align.bottom);

        rootTable.add(left).padRight(30).grow();
        final Table right = new Table();

        // expandY on the top cell pushes both buttons to the bottom of the right column.
        right.add(wheelView).width(500).expandY().top().row();
        right.add(unitTestButton).growX().pad(0, 5, 20, 5).height(90).row();
        right.add(saveButton).growX().height(90);

        // The right column is fixed at 500 wide, and the left column takes the rest of the width.
        rootTable.add(right).width(500).growY();

        rootTable.setFillParent(true);
        addActor(rootTable);
    }

    /**
     * onActivate calls this on every resume, but initialize runs only while the screen is not yet
     * initialized.
     */
    private void init() {
        // This guard ensures markInitialized runs only on the first activation.
        if (isInitialized()) return;
        markInitialized();
    }

    @Override
    public void setVehicle(UserCar vehicle) {
        chart.setGameState(vehicle);
    }

    public void showDynoResult(UserCar vehicle, EcuTestData controller, @Null DynoTestResult result, TestSession session, Callbacks.PairCallback<Float, Integer> callback) {
        chart.setGameState(vehicle);
        // Binds the vehicle to the chart before the presenter starts, so its first updates draw
        // for that vehicle.
        presenter.start(vehicle, controller, result, session, callback);
    }

    @Override
    public ContractHeaderPanel getEnvironment() {
        return getStage().getHeader();
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void dispose() {
        super.dispose();
        chart.dispose();
    }

    @Override
    public Localizer getPreferences() {
        return GameApp.getInstance();
    }

    @Override
    public String getString(String localeKey) {
        return GameApp.getInstance().getString(localeKey);
    }

    @Override
    public void showSamples(Array<DynoTestPoint> dynoResults) {
        resultsPanel.setData(dynoResults);
    }

    @Override
    public void onActivate() {
        super.onActivate();
        init();
    }

    @Override
    public void showResults(PooledLabel left, PooledLabel right) {
        wheelView.setResults(left, right);
    }

    @Override
    public void updateStates(ObjectMap<ButtonId, Boolean> states) {
        // For each entry, a true value shows that button's panel in the header and a false value
        // navigates to it.
        for (ObjectMap.Entry<ButtonId, Boolean> state : states) {
            if (state.value) {
                getEnvironment().showPanel(state.key);
            } else {
                getEnvironment().navigate(state.key);
            }
        }
    }

    @Override
    public void setBusy(boolean busy) {
        // Only the save button reflects the busy state; the unit test button stays enabled.
        saveButton.setDisabled(busy);
    }

    @Override
    public void showUnitResult(EcuTestData dynoResult, @Null Metrics performanceMetrics) {
        // Resets the units and secondary stats on every call, so stats from an earlier call do not
        // survive when the metrics are null or an EcuTestData.
        chart.setPrimaryUnit(1);
        chart.setSecondaryUnit(1);
        chart.setSecondaryStats(null);
        chart.setCurrentGraph(dynoResult);

        // A DynoTestResult becomes the secondary stats, an EcuTestData becomes the saved graph,
        // and anything else is ignored.
        if (performanceMetrics instanceof DynoTestResult) {
            chart.setSecondaryStats((DynoTestResult) performanceMetrics);
        } else if (performanceMetrics instanceof EcuTestData) {
            chart.setSavedGraph((EcuTestData) performanceMetrics);
        }
        if (performanceMetrics != null) {
            chart.setCurrentGraph(dynoResult);
        }
        // Redraws once, after all the setters have run.
        chart.update();
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        // Stops the presenter's runner after the hide animation has been started.
        presenter.stopRunner();
    }
}
