/*
 * Rank panel showing the current and next rank icons with scores, a progress bar and a rating
 * counter. The widgets are attached to named slots of an animated layout built by RewardAnimation
 * and advanced every frame. The first tier from the model only fills the views. Later tier changes
 * play a change_rank animation and swap the icons when its flash event fires. Rating changes
 * redraw the progress bar from the model's progress.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public class RankWidget extends Table {
    public final TextureAtlas commonAtlas;
    public final RewardAnimation builder;
    public final TeamGlowWidget rankProgress;
    public final TeamCompetitionPanel2 currentRankView;
    public final TeamCompetitionPanel2 nextRankView;
    public final TeamScoreWidget ratingScore;
    public final WidgetGroup filler;
    public final GaugeWidget panel;
    /**
     * False until the first tier arrives; that first tier updates without animation.
     */
    public boolean initialized;

    public RankWidget(
            SteppedValue model,
            CarAtlasHolder carController,
            FunctionHolder.UnaryInvoker<String, TextureAtlas> atlasLoaderFactory,
            Localizer localizer,
            Runnable showPressed
    ) {
        this.commonAtlas = atlasLoaderFactory.invoke("atlas/Common.pack");
        this.rankProgress = new TeamGlowWidget(model, atlasLoaderFactory);
        this.currentRankView = new TeamCompetitionPanel2(false, localizer);
        this.nextRankView = new TeamCompetitionPanel2(true, localizer);
        this.ratingScore = new TeamScoreWidget(model.observeOffset(), atlasLoaderFactory);
        this.ratingScore.setSize(185, 69);
        // Listeners are added before the animated layout is built, so an emission during
        // construction would reach a widget with no panel yet.
        bindRankChanges(model);
        bindRatingChanges(model);
        builder = new RewardAnimation(this, carController);
        // The two rank views sit 38 units in from the left and right slot edges.
        builder.attachWithOffset(currentRankView, "current_rank", Align.left, 38, 0);
        builder.attachWithOffset(nextRankView, "next_rank", Align.right, -38, 0);
        builder.attach(ratingScore, "rating_score_up", Align.center);
        // The filler slot's group is kept so layout can bring it to the front.
        filler = builder.attach(rankProgress, "filler", Align.top | Align.right);
        panel = builder.build();
        builder.apply();
        // Plays show_progress on track 0, with showPressed wrapped as its listener.
        playAction("show_progress", new RunnableAdapter(showPressed));
        addActor(panel);
    }

    public final void bindRatingChanges(SteppedValue model) {
        // The emitted value is ignored; progress is read again from the model on each change.
        model.observeValue().addListener(value -> rankProgress.setProgress(model.getProgress()));
    }

    public final void bindRankChanges(SteppedValue model) {
        model.observeCurrent().addListener(tier -> {
            if (initialized) {
                playRankChange(tier, model);
            } else {
                initialized = true;
                updateRanks(tier, model);
            }
        });
    }

    public final void playRankChange(Tier tier, SteppedValue model) {
        // The listener holds the emitted tier, and the ranks change only when the animation
        // signals.
        panel.createScaledGauge(0, "change_rank", false, 0)
                .setListener(new RankFlashListener(this, tier, model));
    }

    /**
     * Only the event named flash updates the ranks, so the icons swap partway through the
     * animation.
     */
    public static void onFlash(RankWidget widget, Tier tier, SteppedValue model, AnimationState.TrackEntry segment, Event sink) {
        if ("flash".equals(sink.getData().getName())) {
            widget.updateRanks(tier, model);
        }
    }

    public final void updateRanks(Tier tier, SteppedValue model) {
        // The second view's tier is read from model.getCurrent, while the first uses the tier
        // passed in.
        Tier next = model.getCurrent();
        currentRankView.withIcon(new TextureRegionDrawable(commonAtlas.findRegion(tier.getName())));
        nextRankView.withIcon(new TextureRegionDrawable(commonAtlas.findRegion(next.getName())));
        currentRankView.withValue(tier.getScore());
        nextRankView.withValue(next.getScore());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Advances the attached animation by the same frame delta as the actors.
        builder.update(delta);
    }

    private void playAction(String id, EventContext action) {
        panel.createGauge(0, id, false).setListener(action);
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after the base layout, which keeps the filler above the other slots and the
        // progress bar at 868 by 36 on every pass.
        this.filler.toFront();
        this.rankProgress.setSize(868, 36);
    }

    public static void runAction(Runnable action, AnimationState.TrackEntry segment) {
        action.run();
    }
}
