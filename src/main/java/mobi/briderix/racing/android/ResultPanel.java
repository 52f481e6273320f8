/*
 * Panel for a clan tournament result: a time section at the top, the user's best time and the
 * clan's best time side by side, and an OK button. updateTimeLabel fills the top time from a race
 * award. setModel must come before update, which reads both best times from the model. The OK
 * button and fireConfirm both go through innerListener, which forwards to whatever listener was
 * last set. show and hide fade the panel in and out with a sine curve.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ResultPanel extends Table {

    public final TextureAtlas uiAtlas;

    public ClanUserTournament model;

    public AdaptiveLabel userTimeLabel;
    public AdaptiveLabel bestTimeLabel;

    public AdaptiveLabel timeLabel;

    public TournamentListener listener;

    /**
     * A fixed forwarder, so handlers created in the constructor keep working when setListener
     * later swaps the outer listener; with no listener set, confirming does nothing.
     */
    public TournamentListener innerListener = new TournamentListener() {

        @Override
        public void onConfirmed() {
            if (listener != null) {
                listener.onConfirmed();
            }
        }
    };

    public ResultPanel() {
        super();
        this.uiAtlas = GameApp.getInstance().getUiElementsAtlas();

        ImageWidget bg = new ImageWidget(uiAtlas.findRegion("createclantour_bg_main"));
        bg.setFillParent(true);
        addActor(bg);

        AdaptiveLabel labelLbl = AdaptiveLabel.createColored(GameApp.getInstance().getString(
                "S_CREATE_CLAN_TOURNAMENT_OK"), GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 33);
        SoundButtonContainer okBtn = UiButtons.createIconButton(labelLbl);
        okBtn.addClickHandler(new ResultPanelConfirmListener(this));

        // buildTimeSection assigns the timeLabel field, so it must run before updateTimeLabel is
        // used.
        add(buildTimeSection()).padTop(160).center().row();
        // buildResultSection assigns userTimeLabel and bestTimeLabel, which update needs.
        add(buildResultSection()).center().size(1800f, 437f).pad(160f, 60f, 30f, 60f).row();
        add(okBtn).center().padBottom(40).size(410f, 90f);
    }

    public final Table buildTimeSection() {
        Table table = new Table();

        AdaptiveLabel timeLblLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(
                "L_CLAN_TOURNAMENT_TIME_LABEL"), GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 27);
        // Starts empty; updateTimeLabel fills it with the award's user time.
        timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 87);

        table.add(timeLblLabel).padBottom(20).row();
        table.add(timeLabel);
        return table;
    }

    public final Table buildResultSection() {
        Table table = new Table();
        ImageWidget imageWidget = new ImageWidget(uiAtlas.findRegion("upgrade_success_bg"));
        imageWidget.setFillParent(true);
        table.addActor(imageWidget);

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        ImageWidget line = new ImageWidget(new RoundedColorDrawable(Colors.color385A88Alt));

        // user time
        Table userTempTable = new Table();
        ImageWidget timeImg = new ImageWidget(commonAtlas.findRegion("icon_timer"));
        timeImg.setColor(Colors.colorD7EFFC);
        // This local caption label hides the timeLabel field inside this method, so the field
        // still points to the large time label from buildTimeSection.
        AdaptiveLabel timeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(
                "L_CLAN_TOUR_USER_TIME"), GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 23);
        userTimeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorA9CC45, 58);

        userTempTable.add(timeLabel).left().padBottom(3).row();
        userTempTable.add(userTimeLabel).left();

        // best time
        Table bestTempTable = new Table();
        ImageWidget regionImg = new ImageWidget(commonAtlas.findRegion("icon_region"));
        AdaptiveLabel bestTimeLbl = AdaptiveLabel.createColored(GameApp.getInstance().getString(
                "L_CLAN_TOUR_BEST_TIME"), GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 23);
        bestTimeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorA9CC45, 58);

        bestTempTable.add(bestTimeLbl).left().padBottom(3).row();
        bestTempTable.add(bestTimeLabel).left();

        // Cells run left to right: timer icon, user time block, a 4-pixel vertical divider that
        // fills the height, region icon, then the best time block.
        table.add(timeImg).pad(168, 227, 168, 60);
        table.add(userTempTable).pad(165, 0, 165, 0).left().expandX();
        table.add(line).pad(58, 0, 58, 0).growY().width(4f);
        table.add(regionImg).pad(168, 186, 168, 60);
        table.add(bestTempTable).pad(165, 0, 165, 0).left().expandX();

        return table;
    }

    public void hideWithFade(float duration) {
        // A zero or negative duration skips the animation and hides at once.
        if (duration <= 0f) {
            hideImmediately();
            return;
        }
        // Clearing running actions stops an earlier show fade from working against this hide.
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0f, duration, Interpolation.sine), Actions.hide()));
    }

    public void hideImmediately() {
        setVisible(false);
        // Alpha is set to 0 as well, so a later fading show starts from fully transparent.
        getColor().a = 0f;
    }

    public void setModel(ClanUserTournament tournament) {
        this.model = tournament;
    }

    public void setListener(TournamentListener innerListener) {
        this.listener = innerListener;
    }

    public void updateTimeLabel(RaceAward award) {
        float totalTime = award.getUserTime();
        timeLabel.setText(GameUtils.formatFourDecimals(totalTime));
    }

    public void showWithFade(float duration) {
        // A zero or negative duration makes the panel fully visible at once and cancels any
        // running fade.
        if (duration <= 0f) {
            clearActions();
            setVisible(true);
            getColor().a = 1f;
            return;
        }
        clearActions();
        // The fade runs from the current alpha to 1, so a panel already at full alpha shows no
        // visible fade.
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, duration, Interpolation.sine)));
    }

    public void hide() {
        hideWithFade(0.35f);
    }

    public void show() {
        showWithFade(0.35f);
    }

    /**
     * The model must be set first; the user's best time comes from the model and the clan best
     * from its clan tournament.
     */
    public void update() {
        float userBestTime = model.getBestTime();
        userTimeLabel.setText(GameUtils.formatFourDecimals(userBestTime));
        float clanBestTime = model.getClanTournament().getBestTime();
        bestTimeLabel.setText(GameUtils.formatFourDecimals(clanBestTime));
    }

    public static interface TournamentListener {
        public void onConfirmed();
    }

    /**
     * The event argument is ignored; confirmation always goes through innerListener.
     */
    public static void fireConfirm(ResultPanel resultPanel, Object actionEvent) {
        resultPanel.innerListener.onConfirmed();
    }
}
