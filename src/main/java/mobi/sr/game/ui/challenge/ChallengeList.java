/*
 * Shows the challenges of a Challenges object as one horizontal row of widgets inside a scroll
 * pane, and passes the item of a clicked widget to a ChallengeListListener. setChallenges rebuilds
 * the row and then scrolls so that the first active challenge is centred in view.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.challenge.ChallengeItem;
import mobi.sr.logic.challenge.Challenges;

@Deprecated
public class ChallengeList extends Container {

    private Table root;

    private SRScrollPane pane;

    private Challenges challenges;

    private Array<ChallengeWidget> widgets;

    private ChallengeListListener listener;

    /**
     * Forwards the clicked widget's item; clicks are dropped while no listener is set.
     */
    private final ChallengeWidget.ChallengeWidgetListener challengeWidgetListener = new ChallengeWidget.ChallengeWidgetListener() {

        @Override
        public void clicked(ChallengeWidget challengeWidget) {
            if (listener != null) {
                listener.challengeClicked(challengeWidget.getChallengeItem());
            }
        }

    };

    private ChallengeList() {
        super();

        root = new Table();
        // Every cell gets 16 padding and expands horizontally, and since setChallenges never calls
        // row(), all widgets share a single row.
        root.defaults().pad(16).expandX();
        addActor(root);

        // Passes the pane's visible area on to root so that its children outside the view can be
        // culled.
        Table wrapper = new Table() {

            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                ChallengeList.this.root.setCullingArea(cullingArea);
            }

        };

        wrapper.add(root).grow();

        pane = new SRScrollPane(wrapper);
        pane.setFillParent(true);
        addActor(pane);

        challenges = null;
        widgets = new Array<ChallengeWidget>();
    }

    public static ChallengeList newInstance() {
        return new ChallengeList();
    }

    public Challenges getChallenges() {
        return challenges;
    }

    /**
     * A null value clears the row and skips the scroll.
     */
    public void setChallenges(Challenges challenges) {
        this.challenges = challenges;
        root.clear();
        widgets.clear();

        if (challenges != null) {
            for (ChallengeItem item : challenges.getChallengeList()) {
                ChallengeWidget challengeWidget = ChallengeWidget.newInstance(item);
                challengeWidget.setListener(challengeWidgetListener);

                root.add(challengeWidget);
                widgets.add(challengeWidget);
            }
        }

        // Only the first active item in list order is used; if none is active, the scroll position
        // is left unchanged.
        ChallengeWidget activeWidget = null;

        for (ChallengeWidget challengeWidget : widgets) {
            if (challengeWidget.getChallengeItem().isActive()) {
                activeWidget = challengeWidget;
                break;
            }
        }

        // Validating first lays out root and the pane, so the widget positions read below are
        // current rather than left over from the previous content.
        root.validate();
        pane.validate();

        if (activeWidget != null) {
            // Requests a rectangle the size of the viewport centred on the widget, so the pane
            // centres it as far as the scroll limits allow. Example: a widget centred at x 1000 in
            // an 800-wide viewport gives a rectangle from 600 to 1400.
            pane.scrollTo(activeWidget.getX(Align.center)
                    - this.pane.getScrollWidth() * 0.5f,
                    activeWidget.getY(Align.center)
                    - this.pane.getScrollHeight() * 0.5f, pane.getScrollWidth(),
                    this.pane.getScrollHeight());
            // Moves the visible position straight to the target instead of animating towards it.
            pane.updateVisualScroll();
        }
    }

    public void setListener(ChallengeListListener listener) {
        this.listener = listener;
    }

    public interface ChallengeListListener {

        void challengeClicked(ChallengeItem challengeItem);

    }
}
