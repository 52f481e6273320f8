/*
 * Listens to DynoStage's setup flow panel. It moves the camera when the panel shows or a tab is
 * picked, starts a DYNO test when the panel closes, and passes the last test result to the flow on
 * attach. All panel access goes through DynoStage's static accessors.
 */
package mobi.briderix.racing.android;

public class DynoStateListener implements DynoSetupPanel.DynoSetupListener {
    public final DynoStage stage;

    public DynoStateListener(DynoStage dynoStage) {
        stage = dynoStage;
    }

    @Override
    public void onBack() {
        // Leaves the stage only when the flow's handleBack returns true.
        if (DynoStage.getStageFlow(stage).handleBack()) {
            stage.goBack();
        }
    }

    @Override
    public void onDismissed() {
        DialogCallbacks.onClosed(this);
    }

    @Override
    public void onClose() {
        stage.startDynoTest(PerformanceMetric.DYNO);
    }

    @Override
    public void onAttached() {
        // The result is read from the test panel before setDynoData(null) clears it. After that,
        // only BACK stays in the top bar.
        DynoStage.getStageFlow(stage).setEcuData(DynoStage.getTirePanel(stage).getTestResult());
        DynoStage.getTirePanel(stage).setDynoData(null);
        stage.getTopBar().resetAll();
        stage.getTopBar().showPanel(ButtonId.BACK);
    }

    @Override
    public void onPanelSelected(ItemData2 menu) {
        Vehicle xyState = DynoStage.getDynoViewOf(stage).getVehicle();
        // applyMenu rebuilds the top bar before the camera moves.
        DynoStage.applyMenu(stage, menu);
        switch (menu) {
            // SPOILER locks the view at its minimum x, follows the rotated car and, if there is a
            // vehicle, sets its hand brake. Every other tab, DYNO included, runs focusCar.
            case SPOILER:
                DynoStage.getDynoViewOf(stage).setLocked(true);
                DynoStage.getDynoViewOf(stage).clampToMinX();
                DynoStage.getDynoViewOf(stage).followRotatedCar(() -> {
                });
                if (xyState != null) {
                    xyState.getControls().setHandBraking(true);
                }
                break;
            case DYNO:
                stage.focusCar();
                break;
            default:
                stage.focusCar();
                break;
        }
    }

    @Override
    public void onResultSelected(RaceType type,
                                 DialogScreen parentScreenId) {
        stage.showStageDialog(type, parentScreenId);
    }

    @Override
    public void onShowing() {
        // Nothing moves without a vehicle.
        Vehicle xyState = DynoStage.getDynoViewOf(stage).getVehicle();
        if (xyState == null) {
            return;
        }
        RaceController.CameraState state = DynoStage.getDynoViewOf(stage).getCameraState();
        state.updateCameraOffset(xyState.getCarData(), true, 0.0f);

        // The same target as focusCar (half the width, 40% of the height), but here only x is
        // clamped.
        float x = state.getPosition().x - DynoStage.getDynoViewOf(stage).getCamera().getViewWidth() * 0.5f;
        float y = state.getPosition().y - DynoStage.getDynoViewOf(stage).getCamera().getViewHeight() * 0.4f;

        x = x < DynoStage.getDynoViewOf(stage).getGroundMinX() ? DynoStage.getDynoViewOf(stage).getGroundMinX() : x;
        // x is held between groundMinX and groundMaxX minus the view width. Example: ground x
        // 0..2000 with a view 800 wide turns x = 1700 into 1200. y is left unclamped, and the
        // finish callback only unlocks the view.
        x = x > (DynoStage.getDynoViewOf(stage).getGroundMaxX() - DynoStage.getDynoViewOf(stage).getCamera().getViewWidth()) ? (DynoStage.getDynoViewOf(stage).getGroundMaxX() - DynoStage.getDynoViewOf(stage).getCamera().getViewWidth()) : x;

        DynoStage.getDynoViewOf(stage).animateTo(x, y, DynoStage.getDynoViewOf(stage).getGroundWidth(), 0.5f, () -> {
            DynoStage.getDynoViewOf(stage).setLocked(false);
        });
    }
}
