/*
 * Single-row gearbox tuning toolbar built over a GearsController, with update refreshing the state
 * of its controls. Each button gets a click listener that is given this panel. The static handle
 * methods forward to the panel: two of them open yes/no dialogs whose confirm path calls apply or
 * discard on the controller, and handleApply runs the callback supplied at construction. update
 * runs at the end of the constructor and decides from the controller which buttons can be pressed
 * or seen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class TransmissionPanel extends Table {

    public interface ActionCallback {
        void run();
    }

    public final VipStatusWidget statusWidget;
    public final SoundButtonContainer leftButton, rightButton, applyButton;
    public final ActionCallback listener;
    public final GearsController tuningModel;

    public TransmissionPanel(GearsController tuningModel, ActionCallback listener) {
        this.listener = listener;
        this.tuningModel = tuningModel;

        TuningTexts texts = new TuningTexts(GameApp.getInstance(), GameApp.getInstance());

        // buildStatusWidget reads tuningModel, so tuningModel has to be assigned above before
        // these builders run.
        leftButton = buildLeftButton(texts);
        rightButton = buildDiscardButton(texts);
        applyButton = buildApplyButton(texts);
        statusWidget = buildStatusWidget(texts);

        // The status widget starts hidden, though it still takes its cell in the row.
        statusWidget.setVisible(false);

        // From left to right the cells hold leftButton, the status widget taking the spare width,
        // applyButton and rightButton, and each button cell is 410 by 90.
        add(leftButton).size(410, 90);
        add(statusWidget).spaceLeft(50).expandX().align(Align.left);
        add(applyButton).size(410, 90).spaceRight(25);
        add(rightButton).size(410, 90);

        // Listeners are attached only after all three buttons exist, and each listener receives
        // this panel.
        bindButtons();

        // Sets the initial disabled and visible states of the buttons from the controller.
        update();
    }

    private void bindButtons() {
        leftButton.addClickHandler(new LeftButtonListener(this));
        rightButton.addClickHandler(new RightButtonListener(this));
        applyButton.addClickHandler(new ApplyButtonListener(this));
    }

    /**
     * Builds a transparent button labelled with getDiscardText in colour D7EFFC at size 28, padded
     * 42 on each side. The result is stored as applyButton.
     */
    public final SoundButtonContainer buildApplyButton(TuningTexts texts) {
        GameApp app = GameApp.getInstance();

        AdaptiveLabel message = AdaptiveLabel.createColored(
                texts.getDiscardText(),
                app.getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                28f);

        SoundButtonContainer button = UiButtons.createTransparentButton();
        button.setContent(new ScaleContainer(message))
                .pad(0f, 42f, 0f, 42f)
                .grow();

        return button;
    }

    /**
     * Builds an icon button showing getBuyTransactionText followed by an arrow image of 28 by 38.
     * The result is stored as rightButton.
     */
    public final SoundButtonContainer buildDiscardButton(TuningTexts texts) {
        GameApp app = GameApp.getInstance();

        Table group = new Table();
        AdaptiveLabel message = AdaptiveLabel.createColored(
                texts.getBuyTransactionText(),
                app.getUbuntuRegularFont(),
                Colors.color151B31,
                32f);

        ImageWidget image = new ImageWidget(texts.getArrowIcon());

        // expand lets the label take the leftover width, which pushes the arrow to the button's
        // right edge.
        group.add(new ScaleContainer(message)).pad(0f, 25f, 0f, 30f).expand();
        group.add(image).pad(0f, 30f, 0f, 30f).size(28f, 38f);

        SoundButtonContainer button = UiButtons.createIconButton(null);

        button.setContent(group).grow();
        return button;
    }

    /**
     * Builds an icon button showing a 40-unit tuning icon before the getAutoTuneText label. The
     * result is stored as leftButton.
     */
    public final SoundButtonContainer buildLeftButton(TuningTexts texts) {
        GameApp app = GameApp.getInstance();

        Table group = new Table();
        AdaptiveLabel message = AdaptiveLabel.createColored(
                texts.getAutoTuneText(),
                app.getUbuntuRegularFont(),
                Colors.color151B31,
                32f);

        ImageWidget image = new ImageWidget(texts.getTuningIcon());

        group.add(image).pad(0f, 30f, 0f, 30f).size(40f);
        group.add(new ScaleContainer(message)).pad(0f, 25f, 0f, 30f).expand();

        SoundButtonContainer button = UiButtons.createIconButton(null);

        button.setContent(group).grow();
        return button;
    }

    /**
     * The widget is given the controller, so tuningModel must already be set when this runs.
     */
    public final VipStatusWidget buildStatusWidget(TuningTexts texts) {
        return new VipStatusWidget(
                texts.getVipAutoTuneText(),
                tuningModel,
                GameApp.getInstance(),
                GameApp.getInstance());
    }

    /**
     * Static entry point that takes the panel explicitly and runs the ActionCallback given at
     * construction.
     */
    public static void handleApply(TransmissionPanel directedTableEdge, Object nullable) {
        directedTableEdge.listener.run();
    }

    /**
     * Static entry point that opens the auto-tune confirmation dialog on the given panel.
     */
    public static void handleAutotune(TransmissionPanel directedTableEdge, Object nullable) {
        directedTableEdge.showAutotuneWindow();
    }

    /**
     * Static entry point that opens the discard confirmation dialog on the given panel.
     */
    public static void handleDiscard(TransmissionPanel directedTableEdge, Object nullable) {
        directedTableEdge.showDiscardWindow();
    }

    public static GearsController getTuningModel(TransmissionPanel directedTableEdge) {
        return directedTableEdge.tuningModel;
    }

    /**
     * Confirming hides the dialog, applies the controller's tuning, and reports the gearbox setup
     * for the active user. Cancelling only hides the dialog.
     */
    public final void showAutotuneWindow() {
        ConfirmDialog3 window = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_TRANSMISSION_AUTOTUNE_WINDOW_TITLE")
                .setMessageKey("L_TRANSMISSION_AUTOTUNE_WINDOW_TEXT")
                .setSizeSmall();

        ConfirmDialog3.ConfirmCallback listener = new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                window.hide();
                getTuningModel(TransmissionPanel.this).apply();
                AnalyticsReporter.reportGearboxSetup(GameApp.getInstance().getActiveUser());
            }

            @Override
            public void onCancel() {
                window.hide();
            }
        };

        window.bindListeners(listener);
        // The dialog is given this panel's stage to appear on.
        window.onStageReady(getStage());
    }

    /**
     * Follows the same dialog flow as showAutotuneWindow, except that confirming calls discard and
     * reports nothing.
     */
    public final void showDiscardWindow() {
        ConfirmDialog3 window = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_TRANSMISSION_DISCARD_CHANGES_WINDOW_TITLE")
                .setMessageKey("L_TRANSMISSION_DISCARD_CHANGES_WINDOW_TEXT")
                .setSizeSmall();

        ConfirmDialog3.ConfirmCallback listener = new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                window.hide();
                getTuningModel(TransmissionPanel.this).discard();
            }

            @Override
            public void onCancel() {
                window.hide();
            }
        };

        window.bindListeners(listener);
        window.onStageReady(getStage());
    }

    public void update() {
        statusWidget.update();

        // leftButton is disabled when the cached value is checked or isDirty is false. For
        // example, unchecked with isDirty true leaves it enabled.
        leftButton.setDisabled(CacheHolder.getCached().isChecked() || !tuningModel.isDirty());

        // applyButton is disabled and hidden together whenever isVipAvailable is false; this
        // method leaves rightButton untouched.
        applyButton.setDisabled(!tuningModel.isVipAvailable());
        applyButton.setVisible(tuningModel.isVipAvailable());
    }
}
