/*
 * Leaderboard row for one TopItem showing place, championship rank icon, car title and name,
 * power, optionally time, and action buttons. The constructor reads the active user's permissions
 * to decide which buttons get handlers and cells, and frames the row when it belongs to that user.
 * openItemDetails loads the car from the server when the item lacks one, then showItemDialog opens
 * a profile window built from the item's car, info and time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.ui.base.ScaleContainer;

public class TopCarCard extends Table implements Disposable {
	public static Color dividerColor = Color.valueOf("45507847");
	public static Color backgroundColor = Color.valueOf("545B9917");
	public static Color buttonUpColor = Color.valueOf("FF7259");
	public static Color buttonDownColor = Color.valueOf("FF9C8A");
	public static Color subtitleColor = Color.valueOf("6C90C5");

	/**
	 * Non-null item shown by this card; openItemDetails fills in its car when missing.
	 */
	public TopItem topItem;

	/**
	 * Whether the time column is laid out and the profile window gets a time callback.
	 */
	public boolean showTime;

	public TopCarCard(TopItem topItem, boolean showTime, boolean paintBg) {
		if (topItem == null) {
			throw new IllegalArgumentException("top item cannot be null !");
		}

		this.topItem = topItem;
		this.showTime = showTime;

		TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
		DistanceFieldFont smallFont = GameApp.getInstance().getUbuntuRegularFont();

		User user = GameApp.getInstance().getActiveUser();
		// Ownership is decided by comparing the item's id with the active user's id.
		boolean itemOwned = topItem.getId() == user.getId();
		// Disqualifying requires the TOP_DISQUALIFY permission and is never offered on the user's
		// own entry.
		boolean allowClicking = user.getUserInfo().getPermissions().has(AdminPermission.TOP_DISQUALIFY) && !itemOwned;

		// The background is added as a plain actor before any cell, so it fills the card and is
		// drawn beneath every cell's content.
		if (paintBg) {
			Widget cardBg = new ImageWidget(new RoundedColorDrawable(backgroundColor));
			cardBg.setFillParent(true);
			addActor(cardBg);
		}

		// -------------------
		// Create place label
		// -------------------

		String place = GameUtils.formatCompactNumber(topItem.getPlace());
		Label placeLabel = AdaptiveLabel.createColored(place, smallFont, Colors.colorD7EFFC, 52);
		placeLabel.setAlignment(Align.center);

		// -------------------------
		// Create championship icon
		// -------------------------

		ChampionshipResult champ = ChampionshipResult.fromProto(topItem.getInfo().getChampionshipResult().toProto());

		// The championship result is rebuilt from its proto form before its league and rank pick
		// the icon.
		Actor champIcon = ChampionshipDrawables.createRankIcon(champ.getLeague(), champ.getRank());

		// ----------------------------
		// Create car + manufacturer
		// ----------------------------

		CarLabel.LabelStyle carLabelStyle = CarLabel.LabelStyle.createDefault();
		carLabelStyle.font = smallFont;
		carLabelStyle.fontColor = buttonUpColor;
		carLabelStyle.secondaryFontColor = Colors.colorD7EFFC;
		carLabelStyle.fontSize = 32;

		// The flag passed in is whether the user holds SEE_ADDITIONAL_TOP_INFO.
		CarLabel carLabel = CarLabel.create(carLabelStyle, GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.SEE_ADDITIONAL_TOP_INFO));
		carLabel.setCar(topItem.getInfo());

		ScaleContainer carTitle = new ScaleContainer(carLabel);
		carTitle.setAlign(Align.left);

		Label carNameLabel = AdaptiveLabel.createColored(GameApp.getInstance().getCarName(topItem.getCarBaseId()), smallFont, subtitleColor, 28);

		Table carNameTable = new Table();
		// A preferred width of zero keeps a long car title from widening the row; the cell only
		// grows into spare space.
		carNameTable.add(carTitle).prefWidth(0).growX().row();
		carNameTable.add(carNameLabel).growX().row();

		// ------------------------
		// Create HP information
		// ------------------------

		Table hpTable = new Table();
		Actor hpIcon = new ImageWidget(new TextureRegionDrawable(atlas.findRegion("icon_top_hp")));
		// Power is rounded to a whole number before display.
		Label hpLabel = AdaptiveLabel.createColored(String.valueOf(Math.round(topItem.getHpt())), smallFont, Colors.colorD7EFFC, 32);

		hpTable.add(hpIcon)
				.size(52, 38)
				.padRight(15);

		hpTable.add(hpLabel);

		// ------------------------
		// Create time information
		// ------------------------

		Table timeTable = new Table();
		Actor timeIcon = new ImageWidget(atlas.findRegion("icon_top_time"));
		timeIcon.setColor(Color.valueOf("4767A4"));
		// Time is formatted with four decimal places.
		Label timeValue = AdaptiveLabel.createColored(GameUtils.formatFourDecimals(topItem.getTime()), smallFont, Colors.colorD7EFFC, 32);

		timeTable.add(timeIcon)
				.size(34, 38)
				.padRight(15);

		timeTable.add(timeValue);

		// ---------------
		// Create buttons
		// ---------------

		IconButton.IconButtonStyle sendRequestStyle = new IconButton.IconButtonStyle();
		sendRequestStyle.up = RoundedColorDrawable.createUniform(buttonUpColor, 4f);
		sendRequestStyle.down = RoundedColorDrawable.createUniform(buttonDownColor, 4f);
		sendRequestStyle.normal = new TextureRegionDrawable(atlas.findRegion("icon_chat_race"));
		sendRequestStyle.pressed = new TextureRegionDrawable(atlas.findRegion("icon_chat_race"));

		SoundButtonContainer sendRequestBtn = IconButton.create(sendRequestStyle);

		// The race handler is attached only with START_RACE_WITH_TOP_CAR; the same check at layout
		// time decides whether the button is shown at all.
		if (AdminPermission.START_RACE_WITH_TOP_CAR.isGrantedTo(GameApp.getInstance().getActiveUser())) {
			sendRequestBtn.addClickHandler(new TopRaceClickHandler(topItem));
		}

		IconButton.IconButtonStyle disqualifyStyle = new IconButton.IconButtonStyle();
		disqualifyStyle.up = RoundedColorDrawable.createUniform(buttonUpColor, 4f);
		disqualifyStyle.down = RoundedColorDrawable.createUniform(buttonDownColor, 4f);
		disqualifyStyle.normal = new TextureRegionDrawable(atlas.findRegion("report_reason_icon"));
		disqualifyStyle.pressed = new TextureRegionDrawable(atlas.findRegion("report_reason_icon"));

		SoundButtonContainer disqualifyBtn = IconButton.create(disqualifyStyle);

		if (allowClicking) {
			disqualifyBtn.addClickHandler(new ResultListener5() {
				@Override
				public void onResult(Object result) {
					// Clicking asks for a yes/no confirmation; cancelling just hides the dialog.
					ConfirmDialog confirmDialog = (ConfirmDialog) ConfirmDialog.createYesNo(null)
							.setMessageKey("L_DISQUALIFIED_CONFIRMATION")
							.setSizeSmall()
							.setNoTitle();
					confirmDialog.bindListeners(new ConfirmDialog.ConfirmCallback() {
						@Override
						public void onCancel() {
							confirmDialog.hide();
						}

						@Override
						public void onConfirm() {
							confirmDialog.hide();
							// Confirming sends the disqualify request for the item's id; the
							// card's stage must be a BaseScreen2 or the cast throws.
							GameApp.getInstance().getGameSession().disqualifyTopItem(topItem.getId(), new RequestCallback((BaseScreen2) TopCarCard.this.getStage()) {
								@Override
								public void onResponse(Packet packet) {
									BaseDialog.showMessage("User disqualified: " + topItem.getId(), (BaseScreen2) TopCarCard.this.getStage());
								}

								@Override
								public void onError(Packet packet) {
									// The base error handling runs before the stage processes the
									// error packet.
									super.onError(packet);
									stage.handleErrorPacket(packet);
								}
							});
						}
					});
					confirmDialog.onStageReady(TopCarCard.this.getStage());
				}
			});
		}

		SoundButtonContainer infoBtn = UiButtons.createInfoButton();
		infoBtn.addClickHandler(new TopCarInfoClickHandler(this));

		// --------------
		// Add to layout
		// --------------

		add(placeLabel)
				.padLeft(40)
				.width(60);

		// Cells run place, divider, rank icon, divider, car names (the only growing cell),
		// optional race and disqualify buttons, divider, power, divider, optional time with its
		// divider, then info.
		add(new ImageWidget(new RoundedColorDrawable(dividerColor)))
				.padLeft(40)
				.padRight(40)
				.width(3)
				.growY();

		add(champIcon)
				.size(70, 78);

		add(new ImageWidget(new RoundedColorDrawable(dividerColor)))
				.padLeft(40)
				.padRight(45)
				.width(3)
				.growY();

		add(carNameTable)
				.grow();

		if (AdminPermission.START_RACE_WITH_TOP_CAR.isGrantedTo(GameApp.getInstance().getActiveUser())) {
			add(sendRequestBtn)
					.size(74, 74)
					.padRight(5);
		}

		if (allowClicking) {
			add(disqualifyBtn)
					.size(74, 74);
		}

		add(new ImageWidget(new RoundedColorDrawable(dividerColor)))
				.padLeft(40)
				.width(3)
				.growY();

		add(hpTable)
				.width(268);

		add(new ImageWidget(new RoundedColorDrawable(dividerColor)))
				.width(3)
				.growY();

		if (showTime) {
			add(timeTable)
					.width(299);
			add(new ImageWidget(new RoundedColorDrawable(dividerColor)))
					.width(3)
					.growY();
		}

		add(infoBtn)
				.size(74, 74)
				.padLeft(30)
				.padRight(30);

		// The owner's frame is added last so it draws over the cells, fills the card and ignores
		// touches, which keeps the buttons below clickable.
		if (itemOwned) {
			TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
			NinePatch borderPatch = uiAtlas.createPatch("championship_selection_frame");
			ImageWidget border = new ImageWidget(new NinePatchDrawable(borderPatch));
			border.setTouchable(Touchable.disabled);
			border.setFillParent(true);
			addActor(border);
		}
	}

	@Override
	public void dispose() {
	}

	/**
	 * Fixed height of 150, also reported as preferred height so layouts cannot change it.
	 */
	@Override
	public float getHeight() {
		return 150;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	// ----------------------------
	// Click handler targets
	// ----------------------------

	public static void sendJoinRequest(TopItem topItem, Object o) {
		// Sends a race request against the item's id, using the request type from the active
		// user's dealer info and a callback bound to the current stage.
		StartRaceWithTopCommand.RaceStartCallback callback =
				new StartRaceWithTopCommand.RaceStartCallback(GameApp.getInstance().getScreen().currentStage());
		TopRequestType requestType = GameApp.getInstance().getActiveUser().getDealer().getInfo();
		GameApp.getInstance().getGameSession().sendTopRequest(requestType, topItem.getId(), callback);
	}

	public static void onItemClicked(TopCarCard topCarCard, Object o) {
		topCarCard.openItemDetails();
	}

	public static TopItem getTopItem(TopCarCard topCarCard) {
		return topCarCard.topItem;
	}

	public static void onItemDetailsLoaded(TopCarCard topCarCard) {
		topCarCard.showItemDialog();
	}

	// ----------------------------
	// Callbacks
	// ----------------------------

	public final void openItemDetails() {
		// A car already present skips the network round trip.
		if (topItem.getCar() != null) {
			showItemDialog();
			return;
		}

		final BaseScreen2 stage = (BaseScreen2) getStage();
		// A loading overlay stays up while the car is requested; the finally block hides it
		// whether resolving succeeds or throws.
		stage.showLoading("");

		// The car is not loaded yet: request it, then open the dialog
		GameApp.getInstance().getGameSession().requestCarInfo(topItem.getId(), new RequestCallback(stage) {
			@Override
			public void onResponse(Packet packet) {
				try {
					// The packet is resolved into a car, stored on the item and the dialog opened;
					// any exception goes to the stage's error handling.
					ScalableTarget car = GameApp.getInstance().getGameSession().resolveCar(packet);
					TopCarCard.getTopItem(TopCarCard.this).setCar(car);
					TopCarCard.onItemDetailsLoaded(TopCarCard.this);
				} catch (Exception e) {
					stage.handleError(e);
				} finally {
					stage.hideOverlay();
				}
			}
		});
	}

	public final void showItemDialog() {
		RaceParamsBuilder raceParamsBuilder = new RaceParamsBuilder()
				.setCar(topItem.getCar())
				.setUser(topItem.getInfo())
				.setTime(topItem.getTime());

		ProfileCardWindow profileWindow;

		// With time shown, the window also gets a callback that supplies the builder's time;
		// otherwise it is built without one.
		if (showTime) {
			profileWindow = ProfileCardWindow.createWindowWithCallback(raceParamsBuilder, raceParamsBuilder::getTime);
		} else
			profileWindow = ProfileCardWindow.createWindow(raceParamsBuilder);

		profileWindow.onStageReady(getStage());
	}
}
