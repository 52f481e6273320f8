/*
 * Shows and hides a sliding panel together with a second widget by queuing scene2d fade and move
 * actions on both. The resting position comes from setPosition, and until it arrives the -1 fields
 * mark it unknown, so show() only records a pending request. setPosition then snaps both actors to
 * hidden and transparent below the bottom edge and replays the show, so the first reveal starts
 * from a known place.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PanelSlideAnimator {
    public final ScrollableLayout slidingPanel;
    public final ImageWidget fadingContent;
    public float homeX = -1;
    public float homeY = -1;
    public float shownX = -1;
    public float shownY = -1;
    public boolean pendingShow;

    public PanelSlideAnimator(ScrollableLayout slidingPanel, ImageWidget fadingContent) {
        this.slidingPanel = slidingPanel;
        this.fadingContent = fadingContent;
    }

    public void hide() {
        hideWithDuration(0.25f);
    }

    public void hideWithDuration(float duration) {
        hideAnimated(duration);
    }

    public void show() {
        // show is deferred until the position is known
        if (!isPositioned()) {
            pendingShow = true;
            return;
        }
        showAnimated(0.25f);
    }

    public void setPosition(float x, float y, float shownX, float shownY) {
        this.homeX = x;
        this.homeY = y;
        this.shownX = shownX;
        this.shownY = shownY;
        if (pendingShow) {
            pendingShow = false;
            // A zero-duration hide clears running actions and queues an instant fade-out, and the
            // alpha and position are also set directly so the hidden state holds at once.
            hideAnimated(0);
            fadingContent.getColor().a = 0;
            slidingPanel.getColor().a = 0;
            slidingPanel.setPosition(shownX, 0 - slidingPanel.getHeight());
            show();
        }
    }

    public final boolean isPositioned() {
        // Only homeX and homeY are checked against the -1 marker.
        return homeX != -1 && homeY != -1;
    }

    public final void showAnimated(float duration) {
        fadingContent.clearActions();
        slidingPanel.clearActions();
        fadingContent.addAction(Actions.fadeIn(duration, Interpolation.exp5Out));
        // The move has zero duration, so the panel jumps to its shown spot while only the fade
        // runs over duration.
        slidingPanel.addAction(
                Actions.parallel(
                        Actions.moveTo(shownX, shownY, 0, Interpolation.exp5Out),
                        Actions.fadeIn(duration, Interpolation.exp5Out)
                )
        );
    }

    public final void hideAnimated(float duration) {
        fadingContent.clearActions();
        slidingPanel.clearActions();
        fadingContent.addAction(Actions.fadeOut(duration, Interpolation.exp5Out));
        // Hiding moves the panel at once to just below y = 0, offset by its own height, at the
        // shown x.
        slidingPanel.addAction(
                Actions.parallel(
                        Actions.moveTo(shownX, 0 - slidingPanel.getHeight(), 0, Interpolation.exp5Out),
                        Actions.fadeOut(duration, Interpolation.exp5Out)
                )
        );
    }

}
