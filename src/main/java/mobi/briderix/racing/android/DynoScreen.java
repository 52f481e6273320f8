/*
 * Screen that acts as the host for an EcuTestController. The controller calls back into
 * showStatus, the backdrop methods, showConfirmation and updateStates. In the other direction, the
 * screen forwards frame ticks from act and bus events marked @Handler to the controller. Top-bar
 * button states come from the controller's enabled map, which onShown, onHidden and layout push to
 * BaseScreen2's top bar. The backdrop panel is created once, but it is only in the actor tree
 * between showBackdrop and the end of hideBackdrop's fade.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Objects;

import net.engio.mbassy.listener.Handler;

public class DynoScreen extends DialogScreen implements EcuTestController.EcuTestHost {
    public final Table contentTable;
    /**
     * Not added in the constructor. showBackdrop attaches it and hideBackdrop detaches it, and
     * isTopScreen tests whether it is attached.
     */
    public final EcuInfoPanel backdrop;
    public final SlidingControlGroup engineGauge;
    public final SettingsView rpmGauge;

    public final Label errorLabel;

    public final EcuTestController controller;
    public TextureAtlas atlas;

    /**
     * Duration in seconds of every fade on the content table and backdrop. It is static, so
     * changing it affects all instances.
     */
    public static float fadeDuration = 0.2f;

    /**
     * active gates updateStates and the hull and world event handlers. It is false after onShown
     * and true after onHidden.
     */
    public boolean active = false;

    public DynoScreen(CarController player) {
        super();

        contentTable = new Table();
        contentTable.setFillParent(true);
        contentTable.pad(40f);

        atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        this.backdrop = new EcuInfoPanel(atlas);
        backdrop.setFillParent(true);

        engineGauge = new SlidingControlGroup(atlas);
        rpmGauge = new RpmGaugeWidget(atlas).setGaugeLabel("RPM x1000");
        addActor(contentTable);
        // The controller receives this screen as its host, both gauges, and the engine gauge's
        // left panel.
        controller = new EcuTestController(this, player, engineGauge, rpmGauge, engineGauge.getLeftPanel());
        errorLabel = createErrorLabel();
    }

    private Label createErrorLabel() {
        AdaptiveLabel label = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 45f);
        label.setAlignment(Align.center);
        label.setWrap(true);
        return label;
    }

    @Override
    public ContractHeaderPanel getHeaderPanel() {
        return ((BaseScreen2) getStage()).getTopBar();
    }

    @Override
    public void buildContent() {
        // Only stops the engine through the controller. The table gets its cells when showStatus
        // is called.
        controller.stopEngine();
    }


    @Override
    public User getUser() {
        return GameApp.getInstance().getActiveUser();
    }

    @Override
    public ItemData2 createHeader() {
        return ItemData2.ECU_TUNING;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        // Returns whatever controller.handleBack returns, so the controller's back handling runs
        // each time this is queried.
        return controller.handleBack();
    }

    @Override
    public void onShown() {
        super.onShown();
        // While shown, active stays false, so updateStates called from layout does nothing.
        active = false;

        final Stage stage = getStage();
        if (stage instanceof BaseScreen2) {
            final BaseScreen2 gameScreen = (BaseScreen2) stage;
            // Passes every key in the enabled map to navigate, whatever its Boolean value.
            // updateStates, by contrast, picks showPanel or navigate per value.
            for (ObjectMap.Entry<ButtonId, Boolean> next : controller.getEnabledMap()) {
                gameScreen.getTopBar().navigate(next.key);
            }
        } else {
            Objects.toString(stage);
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        active = true;
        // active is set first; otherwise updateStates would return immediately.
        updateStates(controller.getEnabledMap());
    }

    @Override
    public void updateStates(ObjectMap<ButtonId, Boolean> enabledMap) {
        // No Changes
        if (!active) {
            return;
        }

        final Stage stage = getStage();
        if (stage instanceof BaseScreen2) {
            final BaseScreen2 gameScreen = (BaseScreen2) stage;
            for (ObjectMap.Entry<ButtonId, Boolean> next : enabledMap) {
                // A true value maps to showPanel and false to navigate. For example, a map
                // {A=true, B=false} shows A's panel and navigates for B.
                if (next.value) {
                    gameScreen.getTopBar().showPanel(next.key);
                } else {
                    gameScreen.getTopBar().navigate(next.key);
                }
            }
        } else {
            Objects.toString(stage);
        }
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after every layout pass, but does nothing until onHidden has set active.
        updateStates(controller.getEnabledMap());
    }

    @Override
    public void onError(Exception e) {
        ((BaseScreen2) getStage()).handleError(e);
    }

    @Override
    public void showStatus(boolean ok, String result) {
        // Clearing first means repeated calls swap between the gauge layout and the error layout
        // instead of stacking cells.
        contentTable.clearChildren();

        if (ok) {
            // Success layout: the engine gauge takes all spare space with 50 units below it. A new
            // row follows, where the RPM gauge stretches only horizontally.
            final Cell<SlidingControlGroup> topCell = contentTable.add(engineGauge);
            topCell.padBottom(50f);
            topCell.grow();

            contentTable.row();

            final Cell<Actor> bottomCell = contentTable.add((Actor) rpmGauge);
            bottomCell.growX();
        } else {
            // Failure layout: the wrapped, centered error label alone fills the table and shows
            // result.
            errorLabel.setText(result);
            contentTable.add(errorLabel).grow().center();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Each frame's delta, in seconds as scene2d passes it, is forwarded after the screen's
        // actors have acted.
        controller.onSpeedUpdate(delta);
    }

    @Override
    public void setContentVisible(boolean visible) {
        // Dropping a running fade stops it from overriding this one, for example a fade-out still
        // running when visibility is turned back on.
        contentTable.clearActions();

        if (visible) {
            contentTable.addAction(Actions.fadeIn(fadeDuration));
        } else {
            contentTable.addAction(Actions.fadeOut(fadeDuration));
        }
    }

    @Override
    public boolean isTopScreen() {
        // True from showBackdrop until the remove action at the end of hideBackdrop's fade, so it
        // stays true during the fade-out.
        return backdrop.getParent() != null;
    }

    @Override
    public void showBackdrop() {
        // Added to the content table's parent, after its existing children, so it is drawn above
        // them.
        contentTable.getParent().addActor(backdrop);
        backdrop.clearActions();
        // Alpha is forced to 0 instantly before fading in, so the fade always starts from
        // transparent.
        backdrop.addAction(Actions.sequence(Actions.fadeOut(0f), Actions.fadeIn(fadeDuration)));
    }

    @Override
    public void hideBackdrop() {
        // Removal is queued after the fade, so the backdrop stays attached while it fades. Earlier
        // actions on the backdrop are not cleared on this path.
        backdrop.addAction(Actions.sequence(
                Actions.fadeOut(fadeDuration),
                Actions.run(backdrop::remove)
        ));
    }

    public void dispatchCommand(Object... args) {
        controller.onLoaded(args);
    }

    @Override
    public void showConfirmation(String title, String description, Callback onApplied, Callback cancelled) {
        final ConfirmDialog dialog = new ConfirmDialog(title).setFirstLine(description);
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Both buttons hide the dialog before running their callback. onClose only defers
                // to the interface's default.
                dialog.hide();
                onApplied.execute();
            }

            @Override
            public void onClose() {
                ConfirmDialog3.ConfirmCallback.super.onClose();
            }

            @Override
            public void onCancel() {
                dialog.hide();
                cancelled.execute();
            }
        });
        dialog.onStageReady(getStage());
    }

    @Override
    public String getString(String resName) {
        return getLocalizer().getString(resName);
    }

    @Override
    public Localizer getLocalizer() {
        // The application object itself is the localizer, so getString reads strings through
        // GameApp.
        return GameApp.getInstance();
    }

    @Override
    public void onUpdate() {
        controller.saveResults();
    }

    @Handler
    public void onHullsEvent(EmptyContent event) {
        if (!active) return;

        controller.handleExit();
    }

    @Handler
    public void onWorldEvent(final WorldEvent event) {
        if (!active) return;

        controller.onEngineEvent(event);
    }

    /**
     * Unlike the hull and world handlers, ECU-set changes and reset requests reach the controller
     * whatever active is.
     */
    @Handler
    public void onEcuSetChanged(final IndexHolder event) {
        controller.applyLimit(event.getIndex());
    }

    @Handler
    public void onResetEcuEvent(EmptyMarker3 event) {
        controller.onResetRequest();
    }
}
