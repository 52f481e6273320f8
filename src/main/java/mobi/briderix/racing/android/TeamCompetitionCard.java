/*
 * Full-screen scene2d table for a team competition result. It stacks a flag widget, a gradient
 * background and a rank header, then shows a progress view or a result view depending on the
 * current Tier. One second after creation it shows a press-to-continue prompt. Tapping the prompt,
 * or a view's callback followed by the flag widget finishing and three more seconds, closes the
 * card once and passes it to onClose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TeamCompetitionCard extends Table {
    public final ImageWidget background = new ImageWidget();
    public final PressToContinuePrompt stageTimer;
    public final SteppedValue context;
    public final Callbacks.ValueCallback<TeamCompetitionCard> onClose;
    public final VolumeSoundWrapper clickSound;
    public final RatingHeadWidget rankProgress;
    public final RankWidget progressView;
    public final RankPanel resultView;
    public final FlagWidget flagView;
    /**
     * Guards close so onClose runs at most once even if both the prompt and the timer fire.
     */
    public boolean closed;

    public TeamCompetitionCard(SteppedValue context, GameApp app, Callbacks.ValueCallback<TeamCompetitionCard> onClose) {
        this.setFillParent(true);
        this.context = context;
        this.onClose = onClose;
        this.clickSound = app.getSound("sounds/gnrl_button_click_v3.mp3");
        this.stageTimer = new PressToContinuePrompt(app::getAtlas, app);
        this.rankProgress = new RatingHeadWidget(context, new TeamRankController(app), (CarAtlasHolder) app.getAssetManager().get("team_competition/top#team_competition/competition_result_rank_progress"));
        this.progressView = new RankWidget(context, (CarAtlasHolder) app.getAssetManager().get("team_competition/progress#team_competition/competition_result_rank_progress"), app::getAtlas, app, this::startCloseTimer);
        this.resultView = new RankPanel(context, app::getAtlas, app, (CarAtlasHolder) app.getAssetManager().get("team_competition/progress#team_competition/competition_result_rank_progress"), this::startCloseTimer);
        this.flagView = new FlagWidget(clickSound, progressView, context);
        // scene2d draws children in add order: flag, then background, then rank header, with
        // images added later by loadImages and bindState drawn above them.
        this.addActor(flagView);
        this.addActor(background);
        this.addActor(rankProgress);
        // Queued before the card is on a stage; the delayed action checks getStage only when it
        // runs.
        this.scheduleAutoClose();
        this.loadImages(app::getAtlas);
        this.bindState(context.observeCurrent());
    }

    @Override
    public void layout() {
        super.layout();
        // The rank header and progress view share the centre point, the background covers the
        // bottom 70% of the height, and the result view sits at 55% height; on 1280x720 the
        // background is 1280x504 and the result view is at (640, 396).
        float w = this.getWidth(), h = this.getHeight();
        rankProgress.setPosition(w / 2, h / 2);
        progressView.setPosition(w / 2, h / 2);
        this.background.setSize(w, 0.7f *h);
        this.background.setPosition(0f, 0f);
        resultView.setPosition(w/ 2, h*0.55f);
    }

    /**
     * Removes the prompt before notifying onClose.
     */
    private void close() {
        if(closed) return;
        this.closed = true;
        this.stageTimer.remove();
        this.onClose.invoke(this);
    }

    /**
     * Passed to both progressView and resultView; installs a flag widget finish handler that
     * queues close after a 3-second delay.
     */
    public final void startCloseTimer(){
        flagView.setOnFinished(()->{
            this.addAction(Actions.sequence(Actions.delay(3), Actions.run(this::close)));
        });
    }

    /**
     * After 1 second shows the prompt on the card's stage; if the card has no stage by then, no
     * prompt is shown.
     */
    public final void scheduleAutoClose(){
        this.addAction(Actions.sequence(Actions.delay(1), Actions.run(()->{
            Stage stage = this.getStage();
            if (stage == null) {
                return;
            }
            this.stageTimer.show(stage, (t)->{
                clickSound.play();
                close();
            });
        })));
    }

    /**
     * On each tier change, BLACK shows resultView and removes progressView; any other tier does
     * the reverse.
     */
    public final void bindState(Property<Tier> tier){
        tier.addListener((ct)->{
            if(ct == Tier.BLACK){
                this.addActor(resultView);
                progressView.remove();
            } else {
                this.addActor(progressView);
                resultView.remove();
            }
        });
    }

    /**
     * Sets a tinted background, adds the flags image from the TeamCompetitions atlas, and uses the
     * blue gradient when the context is limited, red otherwise.
     */
    public final void loadImages(FunctionHolder.UnaryInvoker<String, TextureAtlas> loader) {
        this.setBackground(new RoundedColorDrawable("111829E8"));
        this.addActor(new ImageWidget(loader.invoke("atlas/TeamCompetitions.pack").findRegion(
                 "flags"
        )));
        String gradient = this.context.isLimited() ? "blue_grad" : "red_grad";
        background.setDrawable(new TextureRegionDrawable(loader.invoke("atlas/TeamCompetitions.pack").findRegion(gradient)));
    }
}
