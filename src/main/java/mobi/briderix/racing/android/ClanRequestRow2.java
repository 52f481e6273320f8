/*
 * Builds one row of a clan request list as a scene2d Table: an alternating background, the row
 * number, an avatar, the name with optional tag, a level badge, a countdown label, an info button,
 * and either reject and accept buttons for incoming requests or one cancel button for outgoing
 * ones. The static on*Clicked methods pass the request's sender or recipient id to the listener,
 * if one is set. A CountdownTimer2 started in the constructor is advanced from act() and rewrites
 * the countdown label through its listener; dispose() stops it.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * A list item that holds clan request data. Allows to reject and
 * accept the request.
 */
public class ClanRequestRow2 extends Table implements Disposable {

    /**
     * onReject receives the sender id from onCancelClicked but the recipient id from
     * onRejectClicked, so implementations get a different id depending on the path.
     */
    public interface ClanRequestListener {
        void onAccept(long senderId);
        void onReject(long ownerId);
    }

    public static final Color DIVIDER_COLOR = Color.valueOf("334770");

    public ColorPreview avatar;
    public final AdaptiveLabel timerLabel;
    public final CountdownTimer2 timer;

    /**
     * Left null, the click methods do nothing; set it through setListener.
     */
    public ClanRequestListener listener;

    public final FriendRequest request;

    /**
     * itemNum drives both the background parity and the shown number, and isIncoming picks the
     * buttons and so the number of columns.
     */
    public ClanRequestRow2(int itemNum, FriendRequest request, boolean isIncoming,
        SkinAccess skinAccess) {
        this.request = request;

        final UserInfo info =  request.getUserInfo();

        // Background
        Color bgColor = (itemNum % 2 != 0) ? ColorPalette.ROW_BACKGROUND_ODD : ColorPalette.ROW_BACKGROUND_EVEN;
        // For example itemNum 3 picks ROW_BACKGROUND_ODD and 4 picks ROW_BACKGROUND_EVEN. The
        // image is added with addActor and fillParent, so it spans the row without taking a table
        // cell.
        final RoundedColorDrawable bg = new RoundedColorDrawable(bgColor);
        final Widget bgImage = new ImageWidget(bg);
        bgImage.setFillParent(true);
        addActor(bgImage);

        // Rank number icon
        AdaptiveLabel rankLabel = AdaptiveLabel.createColored(GameUtils.formatFloatWhole(itemNum),
        GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.TEXT, 34f);
        rankLabel.setAlignment(Align.center);

        final TextureAtlas common = GameApp.getInstance().getCommonAtlas();

        // Avatar background
        final Table avatarTableBg = new Table();
        avatarTableBg.pad(3f);
        final NinePatch avatarBg = common.createPatch("avatar_frame_blue");
        final ImageWidget avatarBgImage = new ImageWidget(avatarBg);
        avatarBgImage.setFillParent(true);
        avatarTableBg.addActor(avatarBgImage);

        // User avatar
        avatar = ColorPreview.create(skinAccess);
        avatar.setTexture(null);
        avatar.setFromModel(info);
        avatarTableBg.add(avatar).grow();

        // User name
        AdaptiveLabel.AdaptiveLabelStyle nameLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.TEXT,
                30f);
        String name = info.getName();
        // With a tag the label shows tag and name through GameUtils.getTaggedFormat; without one
        // it shows the bare name.
        if (info.getTag() != null) {
            name = GameUtils.getTaggedFormat()
                    .format(info.getTag(), info.getName()).toString();
        }
        AdaptiveLabel nameLabel = AdaptiveLabel.createWithStyle(name, nameLabelStyle);

        // User level
        AdaptiveLabel.AdaptiveLabelStyle appVersionLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        appVersionLabelStyle.fontColor = ColorPalette.BADGE_TEXT;
        appVersionLabelStyle.fontSize = 18f;
        appVersionLabelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        final Drawable levelLabelDrawable = RoundedColorDrawable
                .createUniform(ColorPalette.TEXT, 3f);
        appVersionLabelStyle.background = levelLabelDrawable;
        // Increase padding
        levelLabelDrawable.setLeftWidth(levelLabelDrawable.getLeftWidth() + 15f);
        levelLabelDrawable.setTopHeight(levelLabelDrawable.getTopHeight() + 5f);
        levelLabelDrawable.setBottomHeight(levelLabelDrawable.getBottomHeight() + 5f);
        levelLabelDrawable.setRightWidth(levelLabelDrawable.getRightWidth() + 15f);
        AdaptiveLabel levelLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().formatString(
                "L_CLAN_USER_REQUEST_LEVEL_INFO", info.getLevel()),
                appVersionLabelStyle);

        // Text information content
        Table textContent = new Table();
        textContent.add(nameLabel).growX().padBottom(15f).row();
        textContent.add(levelLabel).left();

        // Timer
        timerLabel = AdaptiveLabel.createColored("00:00:00",
                GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.TEXT,
                26f);
        timerLabel.setAlignment(Align.center);
        // Runs once here so the label shows the real remaining time before the first timer tick
        // instead of "00:00:00"; request is already assigned above, which this call needs.
        refreshTimer();

        // Info button
        SoundButtonContainer infoTools = UiButtons.createInfoButton();
        infoTools.addClickHandler(new ConsumerAdapter10(info));

        SoundButtonContainer acceptBtn = null;
        SoundButtonContainer rejectBtn = null;
        SoundButtonContainer cancelBtn = null;

        AdaptiveLabel.AdaptiveLabelStyle commonStyle =
                new AdaptiveLabel.AdaptiveLabelStyle(nameLabelStyle);
        commonStyle.fontSize = 28f;

        AdaptiveLabel.AdaptiveLabelStyle acceptLabelStyle =
                new AdaptiveLabel.AdaptiveLabelStyle(commonStyle);


        if (isIncoming) {
            // Accept button
            final AdaptiveLabel acceptLbl = AdaptiveLabel.createWithStyle(GameApp.getInstance()
                    .getString("L_CLAN_ACCEPT_CLAN_INVITE"), acceptLabelStyle);
            acceptBtn = UiButtons.createIconButton(acceptLbl);

            // Reject button
            final AdaptiveLabel rejectLbl = AdaptiveLabel.createWithStyle(GameApp.getInstance()
                    .getString("L_CLAN_DECLINE_INVITE"), commonStyle);
            rejectBtn = UiButtons.createActorButton(rejectLbl);

            acceptBtn.addClickHandler(new ForwardingListener48(this, request));
            rejectBtn.addClickHandler(new ActionBinding5(this, request));
        } else {
            // Cancel button
            final AdaptiveLabel cancelLbl = AdaptiveLabel.createWithStyle(GameApp.getInstance()
                    .getString("L_CLAN_CANCEL_REQUEST"), commonStyle);
            cancelBtn = UiButtons.createActorButton(cancelLbl);

            cancelBtn.addClickHandler(new ForwardingConsumer11(this, request));
        }

        // The row always has nine cells before the buttons: rank, divider, avatar, text, divider,
        // timer, divider, info, divider.
        add(rankLabel).width(77f).growY();
        add(new ImageWidget(new RoundedColorDrawable(DIVIDER_COLOR))).width(3f).growY();
        add(avatarTableBg).size(110f).padLeft(33f);
        add(textContent).padLeft(30f).grow();
        add(new ImageWidget(new RoundedColorDrawable(DIVIDER_COLOR))).width(3f).growY();
        add(timerLabel).width(387f);
        add(new ImageWidget(new RoundedColorDrawable(DIVIDER_COLOR))).width(3f).growY();
        add(infoTools).size(74f, 74f).padLeft(33.5f).padRight(33.5f);
        add(new ImageWidget(new RoundedColorDrawable(DIVIDER_COLOR))).width(3f).growY();

        // Incoming rows add two buttons (9 + 2 = 11 cells) and outgoing rows one (9 + 1 = 10), so
        // the separator colspan below must match that count to span the full row.
        if (isIncoming) {
            add(rejectBtn).size(260f, 74f).padLeft(35f);
            add(acceptBtn).size(260f, 74f).padLeft(20f).padRight(35f).row();
            add(new ImageWidget(new RoundedColorDrawable(ColorPalette.ROW_SEPARATOR))).height(5f).growX()
                    .colspan(11);
        } else {
            add(cancelBtn).size(260f, 74f).padRight(35f).padLeft(35f).row();
            add(new ImageWidget(new RoundedColorDrawable(ColorPalette.ROW_SEPARATOR))).height(5f).growX()
                    .colspan(10);
        }

        // Created after timerLabel exists, because its listener calls refreshTimer, which writes
        // to that label.
        timer = new CountdownTimer2(1f);
        timer.setListener(arg -> refreshTimer());
        timer.start();
    }

    /**
     * Reads the remaining seconds fresh on every call and formats them as a clock, so the label
     * follows the request rather than a local count.
     */
    private void refreshTimer() {
        long seconds = request.getRemainingSeconds();
        timerLabel.setText(GameUtils.formatClock(seconds));
    }

    /**
     * Routes a cancel to onReject with the sender id.
     */
    public static void onCancelClicked(ClanRequestRow2 me, FriendRequest request, Object sender) {
        if (me.listener != null) {
            me.listener.onReject(request.getSenderId());
        }
    }

    /**
     * Routes a reject to onReject with the recipient id.
     */
    public static void onRejectClicked(ClanRequestRow2 me, FriendRequest request, Object sender) {
        if (me.listener != null) {
            me.listener.onReject(request.getRecipientId());
        }
    }

    /**
     * Routes an accept to onAccept with the sender id.
     */
    public static void onAcceptClicked(ClanRequestRow2 me, FriendRequest request, Object sender) {
        if (me.listener != null) {
            me.listener.onAccept(request.getSenderId());
        }
    }

    /**
     * Posts a RemoveFriendRequest for the user's id on the app event bus and sends it right away
     * through now().
     */
    public static void postRequestNow(final UserInfo user, Object sender) {
        GameApp.getInstance().getEventBus().post(new RemoveFriendRequest(user.getId())).now();
    }

    @Override
    public float getHeight() {
        // A fixed height of 150 whatever the content; getPrefHeight returns the same value, so the
        // list lays out each row at 150.
        return 150;
    }

    public void setListener(ClanRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public float getPrefHeight() {
        return getHeight(); // Use same value
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        timer.update(delta);
    }

    @Override
    public void dispose() {
        timer.stop();
    }
}
