/*
 * Stacks a left gauge, a right engine-test panel, and a sliding result panel kept in front of
 * both. In CONFIG mode the result panel slides to the right edge, and in TESTING mode it slides to
 * the left edge, each over 0.35 s. Mode changes take effect only after the first layout has placed
 * the children. The other callbacks forward to the children. Samples go to the test panel and the
 * result panel, and dial state goes to the test panel. Tab, start, stop and title go to the result
 * panel, and engine type goes to the result panel and the gauge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class SlidingControlGroup extends WidgetGroup implements GameServiceCallbacks {

    public final ValueSlider2 leftPanel;
    public final EngineTestPanel rightPanel;
    public final EcuTuningResultPanel handle;
    public TextureAtlas atlas;
    public final float padding = 10.0f;
    /**
     * Set by the first layout. Later layout calls leave positions alone, so the handle stays where
     * its last slide left it. Mode changes are ignored until this is true.
     */
    public boolean layoutDone;

    public SlidingControlGroup(TextureAtlas atlas) {
        this.atlas = atlas;
        this.handle = new EcuTuningResultPanel(atlas);
        this.leftPanel = new IgnitionAngleGauge(atlas);
        this.rightPanel = new EngineTestPanel(atlas);
        addActor((Actor) leftPanel);
        addActor(rightPanel);
        addActor(handle);
        handle.toFront();
    }

    public ValueSlider2 getLeftPanel() {
        return leftPanel;
    }

    public final void showPanel() {
        handle.refreshData();
        handle.clearActions();
        // The target x puts the handle's right edge past the group's right edge by its right pad.
        handle.addAction(Actions.moveTo(getWidth() - handle.getWidth() + handle.getPadRight(),
                handle.getY(), 0.35f, Interpolation.sine));
        // When this sequence's move finishes after 0.35 s, the dial is set to START.
        this.handle.addAction(Actions.sequence(
                Actions.moveTo(
                        getWidth() - handle.getWidth() + handle.getPadRight(),
                        handle.getY(), 0.35f, Interpolation.sine),
                Actions.run(() -> setInvitationListener(EcuTestDial.DialState.START))));
    }

    public final void hidePanel() {
        handle.clearActions();
        // Unlike showPanel, this sets the dial to START at once rather than after the slide.
        setInvitationListener(EcuTestDial.DialState.START);
        // Slides left until only the handle's left pad lies outside the group, at x = -padLeft.
        handle.addAction(Actions.moveTo(-handle.getPadLeft(), handle.getY(), 0.35f, Interpolation.sine));
    }

    @Override
    public void setRequestListener(DynoRunner.Sample gameData) {
        rightPanel.updateProgress(gameData.progress);
        handle.applyResult(gameData);
    }

    @Override
    public void onModeChanged(SettingsListener.Mode mode) {
        if (layoutDone) {
            // Other modes leave the handle where it is.
            switch (mode) {
                case CONFIG:
                    showPanel();
                    break;

                case TESTING:
                    hidePanel();
                    break;
            }
        }
    }

    @Override
    public void setInvitationListener(EcuTestDial.DialState state) {
        rightPanel.setEngineState(state);
        switch (state) {
        }
    }

    @Override
    public void setMatchListener(Callbacks callbacks) {
        rightPanel.setListener(callbacks);
    }

    @Override
    public void onStart() {
        handle.onStart();
    }

    @Override
    public void onStop() {
        handle.onStop();
    }

    @Override
    public void layout() {
        if (!layoutDone) {
            Actor leftActor = (Actor) leftPanel;
            // Both side panels get the same size: the group width minus the handle width minus
            // both pads, and the handle height minus both pads. For example, a 1000-wide group
            // with a 400 by 300 handle gives 580 by 280.
            float leftWidth = getWidth() - handle.getWidth() - 2 * padding;
            leftActor.setSize(leftWidth, handle.getHeight() - 2 * padding);
            leftActor.setPosition(padding, (getHeight() - leftActor.getHeight()) / 2f);
            rightPanel.setSize(getWidth() - handle.getWidth() - 2 * padding, handle.getHeight() - 2 * padding);
            // The right panel ends one pad short of the group's right edge. All three children are
            // centred vertically.
            rightPanel.setPosition(
                    getWidth() - rightPanel.getWidth() - padding,
                    (getHeight() - rightPanel.getHeight()) / 2f);
            // The handle starts at the same right-edge spot that showPanel slides to.
            handle.setPosition(getWidth() - handle.getWidth() + handle.getPadRight(),
                    (getHeight() - handle.getHeight()) / 2f);
            layoutDone = true;
        }
    }

    @Override
    public void onSelect(int tabIndex) {
        handle.onSelect(tabIndex);
    }

    @Override
    public void setRoomListener(MarketEngine.EngineType engineType) {
        handle.setTuningData(engineType);
        leftPanel.removeListener(engineType);
        // Invalidates layout. Because layoutDone is already set after the first pass, this group's
        // own layout leaves child sizes unchanged.
        needsLayout();
    }

    @Override
    public void setPlayerName(String name) {
        handle.setTitle(name);
        needsLayout();
    }
}
