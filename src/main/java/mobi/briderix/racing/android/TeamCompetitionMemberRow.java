/*
 * Row in a team-competition friend list showing a friend's avatar, tagged name and presence, plus
 * a right-hand state cell. That cell swaps between an invite button, a blocked-resend notice, a
 * waiting-for-answer panel, an in-team panel and an accepted panel. A CountdownTimer2, advanced
 * from act, calls onCountdownTick to count down the blocked (30), waiting (20) and accepted (90)
 * states and brings back the invite button at zero. The invite button's enabled state is
 * recomputed from status, disabled, online and blockedResend whenever one changes.
 * onCountdownFinished reports the friend id to the ActionListener and then enters the waiting
 * state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.game.ui.base.ScaleContainer;

public class TeamCompetitionMemberRow extends Table implements Disposable {

    public interface ActionListener {
        void onAction(long friendId);
    }

    /**
     * Shared color of the vertical divider between the info panel and the state cell.
     */
    public static final Color borderColor = Colors.color334770Alt;

    /**
     * Set through setDisabled; while true, the invite button stays disabled whatever the presence.
     */
    public boolean disabled = false;

    /**
     * Only FRIEND_IS_ONLINE shows the online panel and allows the invite button to be enabled.
     */
    public Presence status;
    public final Table onlinePanel;
    public final Table offlinePanel;
    /**
     * Info-panel cell that setStatus switches between onlinePanel and offlinePanel.
     */
    public final Cell statusCell;

    public long friendId;
    /**
     * Taken from UserInfo.isOnline in the constructor and in update. It is kept apart from status,
     * and both must show online for inviting to be possible.
     */
    public boolean online;

    public final CountdownTimer2 countdownTimer;
    /**
     * Seconds left in the current countdown. Each tick decrements it before checking, so a start
     * of 30 gives 29 label updates and the reset on the 30th tick.
     */
    public int countdownSeconds = 0;
    /**
     * True during the waiting countdown; tells onCountdownTick to refresh the waiting label.
     */
    public boolean awaitingAnswer = false;
    /**
     * True during a blocked countdown; while set, setStatus, update and setDisabled keep the
     * invite button disabled.
     */
    public boolean blockedResend = false;

    public ActionListener actionListener;

    public final SoundButtonContainer inviteButton;
    public AdaptiveLabel inviteLabel;
    public Table blockedPanel;
    public AdaptiveLabel blockedLabel;
    public Table waitingPanel;
    public AdaptiveLabel waitingLabel;
    public Table inTeamPanel;
    public Table acceptedPanel;
    public final ColorPreview avatar;
    public AdaptiveLabel nameLabel;
    /**
     * Right-hand cell whose actor the show methods replace; all five state views are built once
     * and reused.
     */
    public Cell stateCell;

    public TeamCompetitionMemberRow(int index, UserInfo userInfo, Presence status, SkinAccess skin) {
        this.status = status;

        this.friendId = userInfo.getId();
        this.online = userInfo.isOnline();

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");

        // Rows alternate background color by index parity, one color for odd and another for even.
        Color bgColor = index % 2 != 0 ? Colors.color283A63 : Colors.color23345D;
        ImageWidget backgroundImage = new ImageWidget(new RoundedColorDrawable(bgColor));
        backgroundImage.setFillParent(true);
        addActor(backgroundImage);

        Table avatarPanel = new Table();
        avatarPanel.pad(3);
        ImageWidget avatarBackground = new ImageWidget(commonAtlas.createPatch("avatar_frame_blue"));
        avatarBackground.setFillParent(true);
        avatarPanel.addActor(avatarBackground);
        avatar = ColorPreview.create(skin);
        avatar.setTexture(null);
        avatar.setFromModel(userInfo);
        avatarPanel.add(avatar).grow();

        Table infoPanel = new Table();

        // A tagged user shows the tag and name combined through the shared tagged format, and an
        // untagged one shows the bare name; update repeats this.
        String userName = userInfo.getTag() != null
                ? GameUtils.getTaggedFormat().formatWithObjectPair(userInfo.getTag(), userInfo.getName()).toString()
                : userInfo.getName();
        nameLabel = AdaptiveLabel.createColored(userName, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30);
        infoPanel.add(nameLabel).padBottom(10).row();
        infoPanel.align(Align.left);

        onlinePanel = new Table();
        ImageWidget onlineIcon = new ImageWidget(commonAtlas.findRegion("online_icon"));
        onlineIcon.setScaling(Scaling.none);
        AdaptiveLabel onlineLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_FRIEND_IS_ONLINE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorA9CC45, 22);
        onlinePanel.add(onlineIcon).size(25);
        onlinePanel.add(onlineLabel).padLeft(16);

        offlinePanel = new Table();
        ImageWidget offlineIcon = new ImageWidget(commonAtlas.findRegion("offline_icon"));
        AdaptiveLabel offlineLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_FRIEND_OFFLINE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color747DA6, 22);
        offlinePanel.add(offlineIcon).size(25);
        offlinePanel.add(offlineLabel).padLeft(16);

        statusCell = infoPanel.add(status == Presence.FRIEND_IS_ONLINE ? onlinePanel : offlinePanel).left();

        inviteLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_INVITE_FRIEND"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 26);
        inviteButton = UiButtons.createIconButton(inviteLabel);
        // disabled is still false and blockedResend is not yet set, so only status and online
        // decide this first state.
        inviteButton.setDisabled(status != Presence.FRIEND_IS_ONLINE || disabled || !online);
        inviteButton.setClickListener(new ReflectionBridge(this));

        blockedPanel = new Table();
        // Both the blocked and waiting labels start at 0 seconds; the show methods write the real
        // count before either panel appears.
        blockedLabel = AdaptiveLabel.createColored(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_BLOCKED_RESEND_INVITATIONS_LABEL", 0), GameApp.getInstance().getUbuntuRegularFont(), Colors.color7D9DBAAlt, 22);
        blockedLabel.setAlignment(Align.center);
        ImageWidget clockIcon = new ImageWidget(commonAtlas.findRegion("ab_clock_icon"));
        clockIcon.setColor(Colors.color7D9DBAAlt);
        blockedPanel.add(clockIcon).padLeft(24);
        blockedPanel.add(blockedLabel).growX();

        waitingPanel = new Table();
        waitingLabel = AdaptiveLabel.createColored(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_WAITING_ANSWER", 0), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 22);
        waitingLabel.setAlignment(Align.center);
        ScaleContainer scalingWrapper = new ScaleContainer(waitingLabel);
        // The loader bundle is read from the asset manager under team_competition/loader and cast
        // to CarAtlasHolder, so it must be available as that type when a row is built.
        GaugeWidget loaderIcon = RenderFactory.createBasic(((CarAtlasHolder) GameApp.getInstance().getAssetManager().get("team_competition/loader")).newBundle());
        loaderIcon.createGauge(0, "loader_animation", true);
        loaderIcon.setScaling(Scaling.none);
        waitingPanel.add(loaderIcon).size(68);
        waitingPanel.add(scalingWrapper).padLeft(10).growX();

        inTeamPanel = new Table();
        ImageWidget inTeamBorder = new ImageWidget(atlas.createPatch("green_frame"));
        inTeamBorder.setFillParent(true);
        inTeamPanel.addActor(inTeamBorder);
        AdaptiveLabel inTeamLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_IN_TEAM"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorA9CC45, 22);
        inTeamLabel.setAlignment(Align.center);
        inTeamPanel.add(new ImageWidget(commonAtlas.findRegion("qualification_condition_achieved"))).padLeft(24);
        inTeamPanel.add(inTeamLabel).growX();

        acceptedPanel = new Table();
        ImageWidget acceptedBorder = new ImageWidget(atlas.createPatch("green_frame"));
        acceptedBorder.setFillParent(true);
        acceptedPanel.addActor(acceptedBorder);
        AdaptiveLabel acceptedLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_INVITATION_ACCEPTED"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorA9CC45, 22);
        acceptedLabel.setAlignment(Align.center);
        acceptedPanel.add(new ImageWidget(commonAtlas.findRegion("qualification_condition_achieved"))).padLeft(24);
        acceptedPanel.add(acceptedLabel).growX();

        // The first row holds four cells (avatar, info, divider and state cell), and the 5-high
        // separator below spans all four through colspan(4).
        add(avatarPanel).size(110).padLeft(30);
        add(infoPanel).padLeft(30).expandY().growX().left();
        add(new ImageWidget(new RoundedColorDrawable(borderColor))).width(3).growY();
        stateCell = add(inviteButton).size(280, 74).padLeft(35).padRight(35);
        row();
        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57))).height(5).growX().colspan(4);

        countdownTimer = new CountdownTimer2(1.0f);
        // Ticks once per second while a countdown is running
        countdownTimer.setListener(tick -> onCountdownTick());
    }

    /**
     * Static form that takes the row explicitly. It notifies the listener with friendId only if
     * one is set, then always switches to the waiting panel with a 20-second count.
     */
    public static void onCountdownFinished(TeamCompetitionMemberRow self, Object source) {
        if (self.actionListener != null) {
            self.actionListener.onAction(self.friendId);
        }
        self.showWaiting();
    }

    /**
     * At zero it clears both flags, puts the invite label back in the button and the button back
     * in stateCell, recomputes the enabled state and stops the timer. This also replaces the
     * accepted panel once its 90 seconds run out.
     */
    private void onCountdownTick() {
        countdownSeconds--;
        if (countdownSeconds <= 0) {
            blockedResend = false;
            awaitingAnswer = false;
            inviteButton.setContent(inviteLabel);
            stateCell.setActor(inviteButton);
            inviteButton.setDisabled(status != Presence.FRIEND_IS_ONLINE || disabled || !online);
            countdownTimer.stop();
        } else {
            if (blockedResend) {
                blockedLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_BLOCKED_RESEND_INVITATIONS_LABEL", countdownSeconds));
            }
            if (awaitingAnswer) {
                waitingLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_WAITING_ANSWER", countdownSeconds));
            }
        }
    }

    public Presence getStatus() {
        return status;
    }

    /**
     * Only swaps the view and recomputes the enabled state; a running countdown keeps going and
     * resets the cell when it ends.
     */
    public void showInvite() {
        stateCell.setActor(inviteButton);
        inviteButton.setContent(inviteLabel);
        inviteButton.setDisabled(status != Presence.FRIEND_IS_ONLINE || disabled || !online);
    }

    /**
     * Starts a 90-second countdown without setting either flag, so no label is refreshed until the
     * invite button returns at zero.
     */
    public void showAccepted() {
        stateCell.setActor(acceptedPanel);
        countdownSeconds = 90;
        countdownTimer.start();
    }

    /**
     * growX is applied to what setContent returns so the blocked panel spreads across the button,
     * which stays disabled until the 30-second count reaches zero.
     */
    public void showBlocked() {
        blockedResend = true;
        inviteButton.setContent(blockedPanel).growX();
        inviteButton.setDisabled(true);
        stateCell.setActor(inviteButton);
        countdownSeconds = 30;
        blockedLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_BLOCKED_RESEND_INVITATIONS_LABEL", countdownSeconds));
        countdownTimer.start();
    }

    /**
     * Stops the timer so the in-team panel stays, and clears both countdown flags.
     */
    public void showInTeam() {
        stateCell.setActor(inTeamPanel);
        countdownTimer.stop();
        blockedResend = false;
        awaitingAnswer = false;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Includes blockedResend, so a presence change cannot enable the button during a block.
     */
    public void setStatus(Presence status) {
        this.status = status;
        inviteButton.setDisabled(status != Presence.FRIEND_IS_ONLINE || disabled || !online || blockedResend);
        statusCell.setActor(status == Presence.FRIEND_IS_ONLINE ? onlinePanel : offlinePanel);
    }

    /**
     * Sets awaitingAnswer so each tick rewrites the waiting label, counting down from 20.
     */
    public final void showWaiting() {
        awaitingAnswer = true;
        stateCell.setActor(waitingPanel);
        countdownSeconds = 20;
        waitingLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_WAITING_ANSWER", countdownSeconds));
        countdownTimer.start();
    }

    /**
     * Refreshes online, avatar and name from fresh user data; presence is left to setStatus.
     */
    public void update(UserInfo userInfo) {
        this.online = userInfo.isOnline();

        avatar.setFromModel(userInfo);
        String userName = userInfo.getTag() != null
                ? GameUtils.getTaggedFormat().formatWithObjectPair(userInfo.getTag(), userInfo.getName()).toString()
                : userInfo.getName();
        nameLabel.setText(userName);

        inviteButton.setDisabled(status != Presence.FRIEND_IS_ONLINE || disabled || !online || blockedResend);
    }

    /**
     * Advances the countdown by the frame delta, so no tick fires unless the row is being acted
     * on.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        countdownTimer.update(delta);
    }

    @Override
    public void dispose() {
        countdownTimer.stop();
    }

    /**
     * Fixed height of 150 whatever the content; getPrefHeight returns the same value.
     */
    @Override
    public float getHeight() {
        return 150;
    }

    public long getId() {
        return friendId;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Stores the flag and recomputes the enabled state at once, using the same four conditions as
     * setStatus.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        inviteButton.setDisabled(status != Presence.FRIEND_IS_ONLINE || disabled || !online || blockedResend);
    }
}
