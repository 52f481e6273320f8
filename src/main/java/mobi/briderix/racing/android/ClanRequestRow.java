/*
 * Builds one fixed-height table row for a clan membership request: an index, the player's avatar,
 * name and level, a countdown, an info button, and then either accept and decline buttons or a
 * single cancel button, depending on the request type. Each button passes the request's gem count
 * and player name to the optional Listener2. A PollingAction re-renders the countdown as act feeds
 * it frame time, and dispose stops it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ClanRequestRow extends Table implements Disposable {

	public interface Listener2 {

		void onAccept(long gems, String name);

		void onDecline(long gems, String name);

		void onRemove(long gems, String name);

		void onExpire();
	}

	/**
	 * Shared by every row. It is parsed once from an RRGGBBAA hex string and colours the thin
	 * vertical dividers.
	 */
	public static Color separatorColor = Color.valueOf("45507847");

	/**
	 * The same object as the constructor's data, viewed through CooldownTimer; it supplies the
	 * seconds shown in timeLabel.
	 */
	public final CooldownTimer timeSource;

	public final CountdownTimer2 countdown;
	/**
	 * May stay null; every click handler copies it into a local and does nothing when that local
	 * is null.
	 */
	public Listener2 listener;

	public AdaptiveLabel timeLabel;

	public ClanRequestRow(int index, ProfileData data, SkinAccess skin) {
		// data must also implement CooldownTimer, or this cast throws ClassCastException.
		this.timeSource = (CooldownTimer) data;

		final Color primaryBackground;
		// Alternates stripe colours: an odd index such as 3 gets color283A63, and an even one such
		// as 4 gets color23345D.
		if (index % 2 != 0) {
			primaryBackground = Colors.color283A63;
		} else {
			primaryBackground = Colors.color23345D;
		}

		Widget img = new ImageWidget(new RoundedColorDrawable(primaryBackground));
		// Added as a plain actor rather than a cell, so it fills the whole row behind all the
		// cells.
		img.setFillParent(true);
		addActor(img);

		com.badlogic.gdx.utils.StringBuilder intSb = GameUtils.formatFloatWhole(index);
		AdaptiveLabel indexL = AdaptiveLabel.createColored(intSb,
				GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 34f);
		indexL.setAlignment(Align.center);

		TextureAtlas a = GameApp.getInstance().getCommonAtlas();
		Table avatarTable = new Table();
		avatarTable.pad(3);
		Widget frame = new ImageWidget(a.createPatch("avatar_frame_blue"));
		frame.setFillParent(true);
		avatarTable.addActor(frame);

		ColorPreview avatar = ColorPreview.create(skin);
		avatar.setTexture(null);
		avatar.setFromModel(data.getState());
		avatarTable.add(avatar).grow();

		AdaptiveLabel.AdaptiveLabelStyle defaultStyle = new AdaptiveLabel.AdaptiveLabelStyle(
				GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30f);

		AdaptiveLabel nameL = AdaptiveLabel.createWithStyle(data.getState().getName(), defaultStyle);

		AdaptiveLabel.AdaptiveLabelStyle levelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		levelStyle.fontColor = Colors.colorFFF8BA;
		levelStyle.fontSize = 18f;
		levelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
		levelStyle.background = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f);
		// Widens the badge insets by 15 on the left and right and by 5 above and below, so the
		// level text sits inside the rounded background with a margin.
		levelStyle.background.setLeftWidth(levelStyle.background.getLeftWidth() + 15f);
		levelStyle.background.setTopHeight(levelStyle.background.getTopHeight() + 5f);
		levelStyle.background.setBottomHeight(levelStyle.background.getBottomHeight() + 5f);
		levelStyle.background.setRightWidth(levelStyle.background.getRightWidth() + 15f);
		AdaptiveLabel levelL = AdaptiveLabel.createWithStyle(GameApp.getInstance().formatString("L_CLAN_USER_REQUEST_LEVEL_INFO", data.getState().getLevel()), levelStyle);

		Table container = new Table();
		container.add(nameL).growX().padBottom(15f).row();
		container.add(levelL).left();

		timeLabel = AdaptiveLabel.createColored("00:00:00", GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26f);
		timeLabel.setAlignment(Align.center);
		// Must run after timeLabel exists; it puts the real remaining time into the label before
		// the first poll.
		updateTime();

		SoundButtonContainer infoButton = UiButtons.createInfoButton();
		// The info button reports through onExpire, the only Listener2 callback that takes no
		// arguments.
		infoButton.addClickHandler(o -> {
			Listener2 current = listener;
			if (current != null) {
				current.onExpire();
			}
		});

		AdaptiveLabel.AdaptiveLabelStyle smallStyle = new AdaptiveLabel.AdaptiveLabelStyle(defaultStyle);
		smallStyle.fontSize = 28f;

		AdaptiveLabel.AdaptiveLabelStyle greenTextStyle = new AdaptiveLabel.AdaptiveLabelStyle(smallStyle);

		SoundButtonContainer declineButton = null;
		SoundButtonContainer acceptButton = null;
		SoundButtonContainer cancelButton = null;

		// Only USER_REQUEST rows get accept and decline buttons; any other type gets one cancel
		// button whose click calls onRemove.
		if (data.getSettings() == ClanRequestType.USER_REQUEST) {
			acceptButton = UiButtons.createIconButton(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_ACCEPT_CLAN_INVITE"),
					greenTextStyle));
			declineButton = UiButtons.createActorButton(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_DECLINE_INVITE"),
					smallStyle));
			acceptButton.addClickHandler(o -> {
				Listener2 current = listener;
				if (current != null) {
					// Gems and name are read from data at click time, not captured when the row is
					// built.
					current.onAccept(data.getGems(), data.getState().getName());
				}
			});
			declineButton.addClickHandler(o -> {
				Listener2 current = listener;
				if (current != null) {
					current.onDecline(data.getGems(), data.getState().getName());
				}
			});
		} else {
			cancelButton = UiButtons.createActorButton(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_CANCEL_REQUEST"),
					smallStyle));

			cancelButton.addClickHandler(o -> {
				Listener2 current = listener;
				if (current != null) {
					current.onRemove(data.getGems(), data.getState().getName());
				}
			});

		}

		// Row cells from left to right: index, divider, avatar, name and level block, divider,
		// timer, divider, info, divider, then the action buttons.
		add(indexL).width(77f).growY();
		add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3f).growY();
		add(avatarTable).size(110f).padLeft(33f);
		add(container).padLeft(30f).grow();
		add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3f).growY();
		add(timeLabel).width(387f);
		add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3f).growY();

		add(infoButton).size(74f, 74f).padLeft(33.5f).padRight(33.5f);

		add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3f).growY();

		if (data.getSettings() == ClanRequestType.USER_REQUEST) {

			add(declineButton).size(260f, 74f).padLeft(35f);
			add(acceptButton).size(260f, 74f).padLeft(20f).padRight(35f).row();

			// Spans all 11 cells of the first row: 9 fixed cells plus decline and accept.
			add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57))).height(5f).growX().colspan(11);
		} else {
			add(cancelButton).size(260f, 74f).padRight(35f).padLeft(35f).row();
			// Spans the 10 cells of the first row: 9 fixed cells plus the cancel button.
			add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57))).height(5f).growX().colspan(10);
		}

		// The countdown advances only when act passes it frame deltas, and it keeps running until
		// dispose stops it.
		countdown = new PollingAction(1f, timeSource, () -> updateTime());
		countdown.start();

	}

	/**
	 * Reads the cooldown seconds fresh on each call, so the label is only as current as the last
	 * poll or direct call.
	 */
	public final void updateTime() {
		long secs = timeSource.getCooldownSeconds();
		timeLabel.setText(GameUtils.formatClock(secs));
	}

	// Click handlers for the forwarding listeners; the same as the button lambdas above.
	public static void handleAccept(ClanRequestRow row, ProfileData data, Object event) {
		// Reads the listener from the given row, so these static handlers need the row passed in.
		Listener2 current = row.listener;
		if (current != null) {
			current.onAccept(data.getGems(), data.getState().getName());
		}
	}

	public static void handleDecline(ClanRequestRow row, ProfileData data, Object event) {
		Listener2 current = row.listener;
		if (current != null) {
			current.onDecline(data.getGems(), data.getState().getName());
		}
	}

	public static void handleRemove(ClanRequestRow row, ProfileData data, Object event) {
		Listener2 current = row.listener;
		if (current != null) {
			current.onRemove(data.getGems(), data.getState().getName());
		}
	}

	public void setListener(Listener2 listener) {
		this.listener = listener;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Drives the countdown from the stage's frame time; a row that is not being acted on never
		// updates its timer.
		countdown.update(delta);
	}

	@Override
	public void dispose() {
		// Removing the row from the stage does not call this; the owner must call it.
		countdown.stop();
	}

	@Override
	public float getHeight() {
		// Fixed at 150 whatever the content holds. getPrefHeight returns the same value, so
		// layouts always give the row 150 units.
		return 150;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

}
