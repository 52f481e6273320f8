/*
 * Results panel with a race result widget stacked above a rank change widget, shown and hidden by
 * fading through scene2d actions. setData pushes one ItemDescriptor into both parts and fades them
 * in. showWithCallback makes the panel visible with both parts hidden, fades the whole panel in
 * and then runs the callback. hideWithCallback fades it out, hides it and then runs the callback.
 * UpdateRequest carries a REBUILD, START_ANIM or BOTH kind.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class LoadingPanel extends Table implements Disposable {
    public RaceResultWidget3 upperPanel;
    public RankChangeWidget lowerPanel;

    public LoadingPanel() {
        upperPanel = new RaceResultWidget3();
        lowerPanel = new RankChangeWidget();
        this.add(upperPanel).growX().row();
        this.add(lowerPanel).growX();
    }

    public final void hidePanels() {
        upperPanel.setVisible(false);
        lowerPanel.setVisible(false);
        upperPanel.clearActions();
        lowerPanel.clearActions();
        // Alpha is set to zero so that the later alpha action in showPanels fades in from fully
        // transparent, not from whatever alpha was left.
        upperPanel.getColor().a = 0.0f;
        lowerPanel.getColor().a = 0.0f;
    }

    public final void showPanels() {
        upperPanel.setVisible(true);
        lowerPanel.setVisible(true);
        // Each part fades to full opacity over one second.
        upperPanel.addAction(Actions.alpha(1f, 1));
        lowerPanel.addAction(Actions.alpha(1f, 1));
    }

    public void setData(final ItemDescriptor data) {
        this.upperPanel.onRaceResult(data);
        this.lowerPanel.applyRankChange(data);
        showPanels();
    }

    public void hide() {
        hideWithCallback(null);
    }

    public void hideWithCallback(final Task callback) {
        // Clearing actions stops a running fade-in, so the two sequences never pull alpha in
        // opposite directions.
        this.clearActions();
        final LoadingPanel target = this;
        addAction(Actions.sequence(
                Actions.alpha(0f, 1f),
                Actions.run(() -> {
                    target.setVisible(false);
                    if (callback != null) {
                        callback.run();
                    }
                })));
    }

    public void hideImmediately() {
        this.clearActions();
        this.getColor().a = 0f;
        this.setVisible(false);
    }

    public void showWithCallback(final Task callback) {
        this.clearActions();
        this.setVisible(true);
        // The parts stay hidden while the panel fades in. They appear only when setData calls
        // showPanels.
        hidePanels();
        addAction(Actions.sequence(
                Actions.alpha(1f, 1f),
                Actions.run(() -> {
                    if (callback != null) {
                        callback.run();
                    }
                })));
    }

    @Override
    public void dispose() {
        this.lowerPanel.dispose();
    }

    public static class UpdateRequest {
        public final UpdateType type;

        public UpdateRequest(UpdateType type) {
            this.type = type;
        }

        public UpdateType getType() {
            return this.type;
        }

        public enum UpdateType {
            REBUILD,
            START_ANIM,
            BOTH
        }
    }
}
