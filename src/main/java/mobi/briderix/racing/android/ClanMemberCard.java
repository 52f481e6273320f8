/*
 * Renders one 150-high row of a clan invite or clan request list: the rank, the clan icon, the
 * tagged clan name with a member-count badge, a time label, an info button, and either accept and
 * decline buttons for CLAN_INVITE or a cancel button otherwise. Button clicks go through forwarder
 * objects to the static notify methods, which pass the clan's getGems value and name to the
 * optional ClanCardListener. The card owns a refresh timer that act must advance and dispose must
 * stop.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

public class ClanMemberCard extends Table implements Disposable
{
    /**
     * The constructor casts its ProfileData to CooldownTimer, so the argument must implement both
     * types or construction fails with a ClassCastException.
     */
    public final CooldownTimer clanData;
    public AdaptiveLabel timeLabel;
    /**
     * Shared by every card for the thin vertical separators and set once in the static block.
     */
    public static Color separatorColor;
    public final CountdownTimer2 refreshTimer;
    public ClanCardListener listener;
    
    public ClanMemberCard(final int rank, final ProfileData clanData) {
        this.clanData = (CooldownTimer) clanData;
        final TextureAtlas textures = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        // Rows alternate background colour: odd ranks such as 1 get 35527F and even ranks such as
        // 2 get 23345D.
        final Color bgColor = (rank % 2 != 0) ? Colors.color35527F : Colors.color23345D;
        final ImageWidget bg = new ImageWidget((Drawable)new RoundedColorDrawable(bgColor));
        bg.setFillParent(true);
        this.addActor(bg);
        final AdaptiveLabel rankLabel = AdaptiveLabel.createColored(GameUtils.formatFloatWhole(rank), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 34.0f);
        rankLabel.setAlignment(Align.center);
        final Table iconHolder = new Table();
        final ImageWidget icon = new ImageWidget(textures.findRegion("team_icon"));
        icon.setColor(Colors.colorD7EFFC);
        final ImageWidget iconFrame = new ImageWidget(textures.createPatch("frame"));
        iconFrame.setFillParent(true);
        iconHolder.addActor(iconFrame);
        iconHolder.add(icon).size(62.0f, 50.0f);
        final AdaptiveLabel.AdaptiveLabelStyle nameStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30.0f);
        final AdaptiveLabel nameLabel = AdaptiveLabel.createWithStyle(GameUtils.getTaggedFormat().format(clanData.getTitle(), clanData.getName()), nameStyle);
        final int memberCount = clanData.getCount();
        final int maxMembers = clanData.getLevel();
        // The badge turns FF7259 once the clan is full. For example, 30 of 30 members shows the
        // warning colour and 29 of 30 keeps the light colour.
        final Color membersColor = (memberCount < maxMembers) ? Colors.colorD7EFFC : Colors.colorFF7259;
        final AdaptiveLabel.AdaptiveLabelStyle membersStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        membersStyle.fontColor = Colors.color151B31;
        membersStyle.fontSize = 18.0f;
        membersStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        membersStyle.background = RoundedColorDrawable.createUniform(membersColor, 3.0f);
        // The same background object is widened in four steps, 15 units left and right and 5 units
        // top and bottom, giving the badge text padding.
        final Drawable background = membersStyle.background;
        background.setLeftWidth(background.getLeftWidth() + 15.0f);
        final Drawable background2 = membersStyle.background;
        background2.setRightWidth(background2.getRightWidth() + 15.0f);
        final Drawable background3 = membersStyle.background;
        background3.setTopHeight(background3.getTopHeight() + 5.0f);
        final Drawable background4 = membersStyle.background;
        background4.setBottomHeight(background4.getBottomHeight() + 5.0f);
        final AdaptiveLabel membersLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().formatString("L_CLAN_MEMBERS", memberCount, maxMembers), membersStyle);
        final Table nameTable = new Table();
        nameTable.add(nameLabel).growX().padBottom(15.0f).row();
        nameTable.add(membersLabel).left();
        // Starts empty; refreshTimeLeft fills it at the end of the constructor and on every timer
        // tick.
        this.timeLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26.0f);
        this.timeLabel.setAlignment(Align.center);
        final SoundButtonContainer infoBtnStyle = UiButtons.createInfoButton();
        infoBtnStyle.setClickListener(new ActionSubscriber(clanData));
        // buttonStyle copies nameStyle at size 28, and buttonLabelStyle is a further copy, so the
        // accept label and the decline label use separate style objects.
        final AdaptiveLabel.AdaptiveLabelStyle buttonStyle = new AdaptiveLabel.AdaptiveLabelStyle(nameStyle);
        buttonStyle.fontSize = 28.0f;
        final AdaptiveLabel.AdaptiveLabelStyle buttonLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(buttonStyle);
        SoundButtonContainer declineBtn;
        SoundButtonContainer acceptBtn;
        SoundButtonContainer cancelBtn;
        if (clanData.getSettings() == ClanRequestType.CLAN_INVITE) {
            cancelBtn = null;
            acceptBtn = UiButtons.createIconButton(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_ACCEPT_CLAN_INVITE"), buttonLabelStyle));
            declineBtn = UiButtons.createActorButton(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_DECLINE_INVITE"), buttonStyle));
            acceptBtn.setClickListener(new BoundDispatcher2(this, clanData));
            // Accept is disabled when the clan is full, when the active user still has clan-join
            // penalty time left, or when a current team exists.
            final boolean hasJoinPenalty = GameApp.getInstance().getActiveUser().getTimersAndCounters().getRemainingTime(TimerCounters.TimerType.CLAN_JOIN_PENALTY) > 0;
            final boolean clanBlocked = GameApp.getInstance().hasCurrentTeam();
            acceptBtn.setDisabled(memberCount >= maxMembers || hasJoinPenalty || clanBlocked);
            declineBtn.setClickListener(new EventForwarder10(this, clanData));
        }
        else {
            declineBtn = null;
            acceptBtn = null;
            cancelBtn = UiButtons.createActorButton(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_CANCEL_REQUEST"), buttonStyle));
            cancelBtn.setClickListener(new DelegatingObserver5(this, clanData));
        }
        // Cells in order: rank, separator, icon, name, separator, time, separator, info,
        // separator, then the buttons. That gives 11 cells for invites and 10 for requests, which
        // the colspan of the bottom divider matches.
        this.add(rankLabel).width(77.0f).growY();
        this.add(new ImageWidget((Drawable)new RoundedColorDrawable(ClanMemberCard.separatorColor))).width(3.0f).growY();
        this.add(iconHolder).size(110.0f).padLeft(33.0f);
        this.add(nameTable).padLeft(30.0f).grow();
        this.add(new ImageWidget((Drawable)new RoundedColorDrawable(ClanMemberCard.separatorColor))).width(3.0f).growY();
        this.add(this.timeLabel).width(387.0f);
        this.add(new ImageWidget((Drawable)new RoundedColorDrawable(ClanMemberCard.separatorColor))).width(3.0f).growY();
        this.add(infoBtnStyle).size(74.0f, 74.0f).padLeft(33.5f).padRight(33.5f);
        this.add(new ImageWidget((Drawable)new RoundedColorDrawable(ClanMemberCard.separatorColor))).width(3.0f).growY();
        if (clanData.getSettings() == ClanRequestType.CLAN_INVITE) {
            this.add(declineBtn).size(260.0f, 74.0f).padLeft(35.0f);
            this.add(acceptBtn).size(260.0f, 74.0f).padLeft(20.0f).padRight(35.0f).row();
            // A 5-high divider spanning every cell closes the row.
            this.add(new ImageWidget((Drawable)new RoundedColorDrawable(Colors.color1E2D57))).height(5.0f).growX().colspan(11);
        }
        else {
            this.add(cancelBtn).size(260.0f, 74.0f).padRight(35.0f).padLeft(35.0f).row();
            this.add(new ImageWidget((Drawable)new RoundedColorDrawable(Colors.color1E2D57))).height(5.0f).growX().colspan(10);
        }
        // The timer is advanced only from act; the direct call fills the label at once instead of
        // waiting for the first tick.
        this.refreshTimer = new PollingAction(1.0f, this.clanData, () -> this.refreshTimeLeft());
        this.refreshTimer.start();
        this.refreshTimeLeft();
    }
    
    // Click handlers invoked by the button listeners
    public static void notifyAccept(final ClanMemberCard card, final ProfileData data, final Object event) {
        // The listener is read at click time; with none set, the click does nothing.
        final ClanCardListener listener = card.listener;
        if (listener != null) {
            listener.onAccept(data.getGems(), data.getName());
        }
    }
    
    public static void notifyCancel(final ClanMemberCard card, final ProfileData data, final Object event) {
        final ClanCardListener listener = card.listener;
        if (listener != null) {
            listener.onCancel(data.getGems(), data.getName());
        }
    }
    
    public static void showClanInfo(final ProfileData data, final Object event) {
        // Posts a TrackLink built from the clan's getGems value and delivers it immediately with
        // now().
        GameApp.getInstance().getEventBus().post(new TrackLink(data.getGems())).now();
    }
    
    public static void notifyDecline(final ClanMemberCard card, final ProfileData data, final Object event) {
        final ClanCardListener listener = card.listener;
        if (listener != null) {
            listener.onDecline(data.getGems(), data.getName());
        }
    }
    
    private void refreshTimeLeft() {
        // Reads the cooldown afresh on each call and shows it in clock format.
        final long cooldown = this.clanData.getCooldownSeconds();
        this.timeLabel.setText(GameUtils.formatClock(cooldown));
    }
    
    public void setListener(final ClanCardListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void act(final float delta) {
        // The time label counts down only while this card's act runs, because the refresh timer is
        // advanced here.
        super.act(delta);
        this.refreshTimer.update(delta);
    }
    
    @Override
    public void dispose() {
        // Stops the refresh timer; the card's owner must call this when the row is removed.
        this.refreshTimer.stop();
    }
    
    @Override
    public float getHeight() {
        // Reports a fixed height of 150 whatever the content, and getPrefHeight returns the same
        // value, so parent tables size every card row at 150.
        return 150.0f;
    }
    
    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }
    
    static {
        ClanMemberCard.separatorColor = Color.valueOf("");
    }
    
    /**
     * Each callback receives the clan's getGems value and its name.
     */
    public interface ClanCardListener
    {
        void onAccept(final long p0, final String p1);
        
        void onDecline(final long p0, final String p1);
        
        void onCancel(final long p0, final String p1);
    }
}
