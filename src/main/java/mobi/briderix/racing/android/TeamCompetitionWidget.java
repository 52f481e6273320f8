/*
 * A team-competition menu button that stacks several overlays on itself: a header icon, three
 * status panels (searching, ended, in battle), a start-countdown banner and a ranking badge.
 * updateState shows at most one status panel, chosen by the match state. In battle it also starts
 * a timer task that rewrites the remaining battle time every second. setModel and every fifth
 * update call refresh the banner, the badge and the enabled state from the clan service. layout
 * pins each overlay to the button's edges, and dispose stops the timer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;
import org.joda.time.DateTimeUtils;

public class TeamCompetitionWidget extends MenuButton2
        implements Disposable {

    /**
     * Owns the countdown task; startCountdown starts it, and dispose stops and clears it.
     */
    public final Timer countdownTimer = new Timer();
    /**
     * Formats remaining milliseconds for both the start banner and the battle label.
     */
    public final CountdownLabel timeFormatter = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS);
    public final ItemInfoRow startBanner = new ItemInfoRow();
    /**
     * Reused for every banner refresh; its fields are overwritten before each applyStyle call.
     */
    public final ItemInfoRow.Style startBannerStyle = new ItemInfoRow.Style();

    /**
     * Must be set through setModel before refreshStartBanner or update run, since both read it
     * without a null check.
     */
    public ClanService model;

    /**
     * Counts update calls since the last banner refresh and is reset to 0 at 5.
     */
    public int updateTicks;

    public Image headerIcon;
    public Table searchPanel;
    public final Drawable clockDrawable;
    public Table endPanel;
    public Table battlePanel;
    public AdaptiveLabel battleTimeLabel;
    public SoundButtonContainer rankingBadge;

    /**
     * The currently scheduled countdown, or null before the first battle and after dispose.
     */
    public Timer.Task countdownTask;

    public TeamCompetitionWidget(Button.ButtonStyle style, MenuButton2.MenuButtonType type) {
        super(style, type);

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        add(label).padLeft(height).padBottom(width).left().bottom().expand();

        // Hidden until the end or battle state shows it.
        headerIcon = new Image(commonAtlas.findRegion("header_attention"));
        headerIcon.setVisible(false);
        addActor(headerIcon);

        searchPanel = new Table();
        searchPanel.setVisible(false);
        addActor(searchPanel);

        Widget searchBackground = new Image(RoundedColorDrawable
                .createUniform(Colors.color1F1F30, 7f));
        searchBackground.setFillParent(true);
        searchPanel.addActor(searchBackground);

        // Kept as a field so the start banner can reuse the clock icon.
        clockDrawable = new TextureRegionDrawable(commonAtlas.findRegion("ab_clock_icon"));

        Image searchIcon = new Image(clockDrawable);
        searchIcon.setColor(Colors.colorA9CC45);
        AdaptiveLabel searchLabel =
                AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SEARCH"),
                        GameApp.getInstance().getUbuntuMediumFont(),
                        Colors.colorA9CC45,
                        24f);

        searchPanel.add(searchIcon).padLeft(24f).padTop(14f).padBottom(14f);
        searchPanel.add(searchLabel).padLeft(16f).padRight(24f);
        // Packed now so its size is known when layout positions it from its width and height.
        searchPanel.pack();

        endPanel = new Table();
        endPanel.setVisible(false);
        addActor(endPanel);

        Widget endBackground = new Image(RoundedColorDrawable
                .createUniform(Colors.color1F1F30, 7f));
        endBackground.setFillParent(true);
        endPanel.addActor(endBackground);

        Image endIcon = new Image(commonAtlas.findRegion("qualification_condition_achieved"));
        endIcon.setColor(Colors.colorA9CC45);
        AdaptiveLabel endLabel =
                AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_END"),
                        GameApp.getInstance().getUbuntuMediumFont(),
                        Colors.colorA9CC45,
                        24f);

        endPanel.add(endIcon).padLeft(24f).padTop(14f).padBottom(14f);
        endPanel.add(endLabel).padLeft(16f).padRight(24f);
        endPanel.pack();

        battlePanel = new Table();
        battlePanel.setVisible(false);
        addActor(battlePanel);

        Widget battleBackground = new Image(RoundedColorDrawable
                .createUniform(Colors.colorFDCF52, 7f));
        battleBackground.setFillParent(true);
        battlePanel.addActor(battleBackground);

        Image battleIcon = new Image(commonAtlas.findRegion("ab_clock_icon"));
        battleIcon.setColor(Colors.color1F1F30);
        battleTimeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color1F1F30,
                22f);

        battlePanel.add(battleIcon).padLeft(14f).padTop(14f).padBottom(14f);
        battlePanel.add(battleTimeLabel).padLeft(12f).padRight(14f);
        battlePanel.pack();
        // Positioned here using the button's size at construction time; updateBattleTime and
        // layout reposition it later.
        battlePanel.setPosition(getWidth() - battlePanel.getWidth() - 7f,
                getHeight() - battlePanel.getHeight() - 7f);

        addActor(startBanner);

        Image rankingIcon = new Image(commonAtlas.findRegion("ranking_icon"));
        rankingIcon.setColor(Colors.color151B31);
        rankingIcon.setOrigin(Align.center);
        // Scaled about its center so it grows evenly inside the badge.
        rankingIcon.setScale(1.25f);

        rankingBadge = UiButtons.createIconButton(rankingIcon);
        rankingBadge.setSize(90f, 90f);
        addActor(rankingBadge);
    }

    private void startCountdown(final long endTime) {
        // The end time is converted to the local clock so it can be compared with DateTimeUtils.currentTimeMillis().
        final long endLocal = GameApp.getInstance().getFrameLimiter().toLocalTime(endTime);

        // Any earlier task is cancelled so the countdown always uses the latest end time.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        // The timer has to be started again because dispose stops it. The new task runs at once
        // and then every second.
        countdownTimer.start();
        countdownTask = countdownTimer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                refreshBattleTime(TeamCompetitionWidget.this,
                        Math.max(endLocal - DateTimeUtils.currentTimeMillis(), 0));
            }
        }, 0f, 1f);
    }

    public static void refreshBattleTime(final TeamCompetitionWidget widget, long time) {
        widget.updateBattleTime(time);
    }

    @Override
    public void addObserver(Dispatcher5 dispatcher) {
        super.addObserver(dispatcher);
        // Forwards the dispatcher so the ranking badge notifies the same observers as the button.
        rankingBadge.addObserver(dispatcher);
    }

    public void showEndState() {
        endPanel.setVisible(true);
        searchPanel.setVisible(false);
        battlePanel.setVisible(false);
        headerIcon.setVisible(true);
    }

    @Override
    public void dispose() {
        // Cancels the task, then stops and clears the timer. A later BATTLE state restarts it
        // through startCountdown.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        countdownTask = null;
        countdownTimer.stop();
        countdownTimer.clear();
    }

    public TeamCompetitionWidget setModel(ClanService model) {
        if (model == null) {
            throw new IllegalArgumentException("Model can't be null!");
        }

        this.model = model;
        // Applies the new model at once instead of waiting for the fifth update.
        refreshStartBanner();

        return this;
    }

    public void updateState(ItemResult result) {
        // A null result counts as IDLE and falls to the default branch, which hides all three
        // panels and the header icon.
        MatchState state = result != null ? result.getState() : MatchState.IDLE;
        switch (state) {
            case END_BATTLE:
                showEndState();
                break;
            case SEARCH_TEAMMATE_BLOCK:
            case SEARCH_OPPONENTS:
            case SEARCH_TEAMMATE:
                endPanel.setVisible(false);
                searchPanel.setVisible(true);
                battlePanel.setVisible(false);
                headerIcon.setVisible(false);
                break;
            case BATTLE:
                // Only this state schedules the countdown. Leaving BATTLE does not cancel it; only
                // a new countdown or dispose does.
                startCountdown(result.getEndBattleTime());
                endPanel.setVisible(false);
                searchPanel.setVisible(false);
                battlePanel.setVisible(true);
                headerIcon.setVisible(true);
                break;
            default:
                endPanel.setVisible(false);
                searchPanel.setVisible(false);
                battlePanel.setVisible(false);
                headerIcon.setVisible(false);
                break;
        }
    }

    public final void refreshStartBanner() {
        boolean isConnected = model.isConnected();
        // The button is enabled only when isLocked is true and the model is connected; any other
        // combination disables it.
        setDisabled(!isLocked() || !isConnected);

        // The banner and badge show only while disconnected. The badge stays visible even when the
        // banner is hidden below.
        startBanner.setVisible(!isConnected);
        rankingBadge.setVisible(!isConnected);

        if (!isConnected) {
            // Example: a last update 90000 ms after now gives 90000, which is formatted into the
            // banner. A time at or before now hides the banner and skips the styling.
            long remaining = model.getLastUpdate() - DateTimeUtils.currentTimeMillis();
            if (remaining <= 0) {
                startBanner.setVisible(false);
                return;
            }

            startBannerStyle.iconDrawable = clockDrawable;
            startBannerStyle.iconColor = Colors.colorA9CC45;
            startBannerStyle.primaryText = GameApp.getInstance().getString
                    ("L_TEAM_COMPETITION_START_IN");
            startBannerStyle.primaryColor = Colors.colorA9CC45;
            startBannerStyle.secondaryText = timeFormatter.formatDuration(remaining).toString();
            startBannerStyle.secondaryColor = Colors.colorA9CC45;
            startBannerStyle.backgroundColor = Colors.color1F1F30;
            startBanner.applyStyle(startBannerStyle);
        }
    }

    public final void updateBattleTime(long remaining) {
        battleTimeLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_IN_PROGRESS",
                timeFormatter.formatDuration(remaining)));
        // The label width changes with the text, so the panel is packed again and re-anchored 7
        // units inside the top-right corner.
        battlePanel.pack();
        battlePanel.setPosition(getWidth() - battlePanel.getWidth() - 7f,
                getHeight() - battlePanel.getHeight() - 7f);
    }

    @Override
    public void layout() {
        super.layout();
        // With y growing upward, the status panels and the banner sit 7 units inside the top-right
        // corner. The header icon sits 20 units from the bottom-right, and the badge 36 units from
        // it.
        headerIcon.setPosition(getWidth() - headerIcon.getWidth() - 20f, 20f);
        searchPanel.setPosition(getWidth() - searchPanel.getWidth() - 7f,
                getHeight() - searchPanel.getHeight() - 7f);
        endPanel.setPosition(getWidth() - endPanel.getWidth() - 7f,
                getHeight() - endPanel.getHeight() - 7f);
        battlePanel.setPosition(getWidth() - battlePanel.getWidth() - 7f,
                getHeight() - battlePanel.getHeight() - 7f);
        // The banner is never packed, so its preferred size is used instead of its current size.
        startBanner.setPosition(getWidth() - startBanner.getPrefWidth() - 7f,
                getHeight() - startBanner.getPrefHeight() - 7f);
        rankingBadge.setPosition(getWidth() - rankingBadge.getWidth() - 36f, 36f);
    }

    // The start banner is refreshed on every fifth update
    @Override
    public void update() {
        updateTicks++;
        // Calls one to four only raise the counter; the fifth resets it to 0 before refreshing.
        if (updateTicks < 5) {
            return;
        }
        updateTicks = 0;

        refreshStartBanner();
    }
}
