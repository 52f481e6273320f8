/*
 * Plays rating messages at the head of a view through a reward animation and forwards each message
 * key to the owning controller. On construction it shows "rating_up" or "rating_down", depending
 * on whether the progress value is limited, and then listens for changes. The first change
 * notification is swallowed. Each later one plays "head_hide", and that gauge's listener then
 * plays "rank_up" or "rank_down". act advances the animation every frame.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.spine.AnimationState;

public class RatingHeadWidget extends Table {

    public boolean initialized;

    public final TeamRankController owner;

    public final RewardAnimation ratingView;

    public final TitleSubtitleTable animationState = new TitleSubtitleTable();

    public final GaugeWidget ratingLabel;

    public RatingHeadWidget(
        SteppedValue progress,
        TeamRankController owner,
        CarAtlasHolder atlasHolder
    ) {
        // The stored owner is whatever withView returns, not necessarily the controller passed in.
        this.owner = owner.withView(animationState);
        this.ratingView = new RewardAnimation(this, atlasHolder);
        this.ratingView.bindText(animationState, "head_text");
        this.ratingLabel = this.ratingView.getGaugeWidget();
        addActor(ratingLabel);
        ratingLabel.needsLayout();
        showInitialRating(progress);
        listenForRankChange(progress);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        ratingView.update(delta);
    }

    public final void showInitialRating(SteppedValue progress) {
        String key = progress.isLimited() ? "rating_up" : "rating_down";
        showMessage(key, segment -> {});
    }

    private void listenForRankChange(SteppedValue progress) {
        progress.observeCurrent().addListener(delta -> {
            // the first notification only marks the widget as initialized
            if (!initialized) {
                initialized = true;
                return;
            }
            showMessage("head_hide", segment ->
                showMessage(progress.isLimited() ? "rank_up" : "rank_down", next -> {}));
        });
    }

    /**
     * Each message creates a gauge for the key and sends the same key to the owner; the listener
     * is how one step chains to the next.
     */
    public void showMessage(String key, EventContext listener) {
        ratingLabel.createGauge(0, key, false).setListener(listener);
        owner.dispatch(key);
    }

}
