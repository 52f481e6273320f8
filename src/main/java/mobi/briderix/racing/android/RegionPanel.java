/*
 * Builds and updates the map panel for one clan region. It shows the flag, the localized name, an
 * owner line, a button bar for refreshing the top list, a top clans table, a clans cell and an
 * action cell. updateRegion stores the latest ClanRegionInfo, rewrites the owner line, and picks a
 * RegionState from the player's clan membership and the region's tournament and boss raid. It then
 * puts the matching widget into the action cell. The on...Updated and on...Cleared methods patch
 * the stored info and rerun updateRegion. The static click handlers take the panel explicitly and
 * turn clicks into event bus messages or info dialogs, while act repositions the panel every frame
 * from dragFrom and dragTo.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;
import java.util.TimeZone;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;

public class RegionPanel extends Table {

	/**
	 * What the action cell shows, as chosen in updateRegion.
	 */
	public enum RegionState {
		EMPTY,
		CREATE_TOURNAMENT,
		JOIN_TOURNAMENT,
		SHOW_TOURNAMENT,
		JOIN_RAID_BOSS,
		BOSS_RAID_SHOW
	}


	/**
	 * Null until the first updateRegion; the raid and tournament update and clear handlers ignore
	 * calls until then.
	 */
	public ClanRegionInfo regionInfo;
	/**
	 * Points that act uses to place the panel; both start at the origin.
	 */
	public Vector2 dragFrom = new Vector2();
	public Vector2 dragTo = new Vector2();
	public Table topClansTable;
	/**
	 * A label "ABC" and name "Foo" give "|ABC| Foo"; the points format below prefixes the clan id,
	 * for example "7 : |ABC| Foo".
	 */
	public TextFormatter topClanFormat = new TextFormatter("|{0}| {1}");
	public TextFormatter topClanPointsFormat = new TextFormatter("{0} : |{1}| {2}");
	public TextFormatter ownerFormat = new TextFormatter("{0}");

	public int regionId;
	public ImageWidget flagWidget;
	public AdaptiveLabel freeLabel;
	public SoundButtonContainer topBar;
	public final SoundButton bossRaidPanel;
	public SoundButtonContainer selectButton;

	/**
	 * Empty at first; filled by updateCurrentRegion and emptied by resetClansCell.
	 */
	public Cell<Buttons> clansCell;
	/**
	 * Holds whichever widget updateRegion selects, or nothing in the EMPTY state.
	 */
	public Cell actionCell;
	public CreateTournamentButton createTournamentPanel;
	public ClanTournamentPanel showTournamentPanel;
	public Table currentRegionBox;
	public AdaptiveLabel currentRegionLabel;


	public RegionPanel(int regionId, SkinAccess skin) {
		this.regionId = regionId;

		final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
		final TextureAtlas mapAtlas = GameApp.getInstance().getAtlas("atlas/Map.pack");
		ImageWidget background = new ImageWidget(atlas.createPatch("map_region_widget_bg"));
		background.setFillParent(true);

		bossRaidPanel = new SoundButton(skin);

		createTournamentPanel = new CreateTournamentButton();
		createTournamentPanel.setSize(365, 299);
		showTournamentPanel = new ClanTournamentPanel();

		// The flag region is looked up by name with regionId as its atlas index.
		flagWidget = new ImageWidget(atlas.findRegion("set_flag", regionId));

		AdaptiveLabel regionName = AdaptiveLabel.createColored(
				GameApp.getInstance().getOrDefault("L_REGION_NAME_" + regionId),
				GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("b1c9eb"), 26);
		regionName.setAlignment(Align.center);
		freeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_REGION_FREE"),
				GameApp.getInstance().getUbuntuRegularFont(), Colors.color69FCAE, 26);
		freeLabel.setAlignment(Align.left);

		AdaptiveLabel upadteTopText = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_UPDATE_REGION_TOP"),
				GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("b1c9eb"), 24);

		Button.ButtonStyle topBarStyle = new Button.ButtonStyle();
		topBarStyle.up = new NinePatchDrawable(mapAtlas.createPatch("update_top_up"));
		topBarStyle.down = new NinePatchDrawable(mapAtlas.createPatch("update_top_down"));
		topBar = SoundButtonContainer.create(topBarStyle);
		Table topUpdate = new Table();
		ImageWidget topIcon = new ImageWidget(atlas.findRegion("icon_top_active"));
		topIcon.setColor(Colors.colorD7EFFC);
		topUpdate.add(topIcon);
		topUpdate.add(upadteTopText);
		topBar.setContent(topUpdate);
		topBar.invalidate();

		selectButton = UiButtons.createIconButton(
				AdaptiveLabel.createColored(GameApp.getInstance().getString("L_SELECT_REGION"),
						GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 33));

		Table regionName2 = new Table();
		regionName2.add(regionName).padBottom(13).row();
		regionName2.add(freeLabel);

		Table flagTable = new Table();
		flagTable.addActor(background);
		flagTable.add(flagWidget).padTop(17).padBottom(22).size(116, 80).row();
		flagTable.add(regionName2).center().padBottom(40).row();

		currentRegionBox = new Table();
		currentRegionLabel = AdaptiveLabel.createColored(
				GameApp.getInstance().getString("L_CURRENT_REGION"),
				GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 25);

		ImageWidget widget = new ImageWidget(new NinePatchDrawable(atlas.createPatch("map_widget_label_bg")));
		widget.setFillParent(true);
		currentRegionBox.addActor(widget);

		ScaleContainer wrapper = new ScaleContainer(currentRegionLabel);
		currentRegionBox.add(wrapper).padLeft(10).padRight(10);

		topClansTable = new Table();

		Table mainTable = new Table();
		mainTable.add(flagTable).growX().row();
		mainTable.add(topBar).height(90).grow().row();
		mainTable.add(topClansTable).growX().row();
		clansCell = mainTable.add().growX();
		// Added to this table before mainTable, so the action widget sits in its own row above the
		// flag, top bar and lists.
		actionCell = add().expandX().padBottom(55);
		row();
		add(mainTable).grow().padBottom(10).row();
		// pack sizes the panel from its content; bindButtons runs last, once every widget it
		// attaches listeners to exists.
		pack();
		bindButtons();
	}

	private void bindButtons() {
		selectButton.addClickHandler(new SelectRegionListener(this));
		topBar.addClickHandler(new OwnerCallbackAdapter2(this));
		createTournamentPanel.addObserver(new ForwardingListener41(this));
		bossRaidPanel.addObserver(new ForwardingListener42(this));
		showTournamentPanel.addObserver(new ForwardingListener44(this));
	}

	public static void onRaidInProgress(RegionPanel self, Object event) {
		// -1 means the region has no tournament, and nothing happens.
		if (self.regionInfo.getTournamentId() == -1L) return;
		// Clan members get an info dialog instead; only players without a clan post the tournament
		// together with the user's tournament entry.
		if (GameApp.getInstance().getCurrentTeam() != null) {
			InfoDialog2 dlg = InfoDialog2.createWithBody("L_CLAN_TIME_RAID_PUBLIC_RAID_IN_PROGRESS_INFO_TITLE",
					"L_CLAN_TIME_RAID_PUBLIC_RAID_IN_PROGRESS_INFO_BODY", true);
			dlg.setAcceptListener(new HideActionListener(dlg));
			dlg.onStageReady(self.getStage());
			return;
		}
		GameApp.getInstance().getEventBus().post(new Pair3(self.regionInfo.getTournament(),
				self.regionInfo.getUserTournament())).now();
	}

	public static void onKickClick(RegionPanel self, Object event) {
		GameApp.getInstance().getEventBus().publish(new ClanMenuEvent.SelectRegionEvent(self.getRegionId()));
	}

	public static void onPublishClick(RegionPanel self, Object event) {
		GameApp.getInstance().getEventBus().publish(new IntHolder5(self.getRegionId()));
	}

	public static void onRaidClick(RegionPanel self, Object event) {
		// Without a clan the region id is published; with a clan, a lobby event carrying the
		// region's current boss raid is posted.
		if (GameApp.getInstance().getCurrentTeam() == null) {
			GameApp.getInstance().getEventBus().publish(new IntHolder2(self.regionId));
		} else {
			GameApp.getInstance().getEventBus().post(new BossLobbyEvent(self.regionInfo.getBossRaid())).now();
		}
	}

	public static void onInfoClick(RegionPanel self, Object event) {
		// When a wipe is near, the dialog replaces the info event entirely.
		if (self.isWipeSoon()) {
			InfoDialog2 dlg = InfoDialog2.createWithBody("L_WIPE_COMING_SOON_INFO_TITLE",
					"L_WIPE_COMING_SOON_INFO_BODY", false);
			dlg.setAcceptListener(new HideActionListener(dlg));
			dlg.onStageReady(self.getStage());
			return;
		}
		GameApp.getInstance().getEventBus().publish(new IntHolder4(self.getRegionId()));
	}



	/**
	 * Stores the raid and binds the raid panel to it before redrawing.
	 */
	public void onRaidUpdated(ClanBossRaidInstance raid) {
		if (this.regionInfo != null) {
			this.regionInfo.setBossRaid(raid);
			bossRaidPanel.bindHandler(raid);
			updateRegion(regionInfo);
		}
	}

	public void onTournamentUpdated(ClanTournament2 tournament) {
		if (this.regionInfo != null) {
			// The user's tournament entry is reset together with the tournament change.
			this.regionInfo.setUserTournament(null);
			this.regionInfo.setTournament(tournament);
			updateRegion(regionInfo);
		}
	}

	/**
	 * True only when the player is in a clan, info names that same clan by id, and the player's
	 * member type has canInvite. The active user must be listed as a member of the current clan,
	 * since getMember's result is dereferenced.
	 */
	public final boolean isOwnClan(ClanInfo info) {
		Clan clan = GameApp.getInstance().getCurrentTeam();
		if (clan == null) {
			return false;
		}

		if (info == null) {
			return false;
		}

		if (clan.getId() != info.getClanId()) {
			return false;
		}

		ClanMember m = clan.getMember(GameApp.getInstance().getActiveUser().getId());
		return m.getType().canInvite;
	}

	public int getRegionId() {
		return regionId;
	}

	public void resetClansCell() {
		// Removes the actor and zeroes pad and height so the empty cell takes no space.
		clansCell.clearActor();
		clansCell.pad(0).height(0);
		pack();
	}

	public final boolean isWipeSoon() {
		// The frame limiter's time offset and zone are written into the shared
		// SlotConstants.longSlotBounds definition before nextTime is asked for the next slot
		// boundary, so every other user of that definition sees them too.
		long time = GameApp.getInstance().getFrameLimiter().getTimeOffset();
		TimeZone zone = GameApp.getInstance().getFrameLimiter().getTimeZone();

		ScheduleUtils.CalendarDefinition def = SlotConstants.longSlotBounds;
		def.offsetMillis = time;
		def.timeZone = zone;

		long slot = def.nextTime();
		long diff = BonusFormatter.diffInUnits(slot, org.joda.time.DateTimeUtils.currentTimeMillis(), 10);
		// True when the count diffInUnits returns for the gap between that boundary and now is
		// below 48.
		return diff < 48;
	}

	public void onRegionCleared(ClanBossRaidInstance raid) {
		if (this.regionInfo != null) {
			this.regionInfo.setBossRaid(null);
			updateRegion(regionInfo);
		}
	}

	public void onTournamentCleared(ClanTournament2 tournament) {
		if (this.regionInfo != null) {
			this.regionInfo.setUserTournament(null);
			this.regionInfo.setTournament(null);
			updateRegion(regionInfo);
		}
	}

	public void setDragFrom(float x, float y) {
		dragFrom.set(x, y);
	}

	public void setDragTo(float x, float y) {
		dragTo.set(x, y);
	}

	/**
	 * A null owner shows the free text in one color constant; an owner shows the formatted owner
	 * string in another. pack then resizes the panel for the new text.
	 */
	public final void updateOwnerLabel(ClanInfo info) {
		if (info == null) {
			freeLabel.setText(GameApp.getInstance().getString("L_REGION_FREE"));
			freeLabel.getStyle().fontColor = Colors.color69FCAE;
		} else {
			freeLabel.setText(GameApp.getInstance().formatString("L_REGION_OWNER", info.getClanName()));
			freeLabel.getStyle().fontColor = Colors.colorFDCF52;
		}
		pack();
	}

	/**
	 * regionInfo must be non-null, since getInfo is read right away. Priority differs by
	 * membership. Without a clan, a tournament wins over boss raid rewards (JOIN_TOURNAMENT before
	 * BOSS_RAID_SHOW). With a clan, raid rewards win (JOIN_RAID_BOSS), then a tournament
	 * (SHOW_TOURNAMENT), then CREATE_TOURNAMENT for an own clan member with invite rights.
	 * Anything else stays EMPTY.
	 */
	public void updateRegion(ClanRegionInfo regionInfo) {
		this.regionInfo = regionInfo;
		ClanInfo info = regionInfo.getInfo();
		updateOwnerLabel(info);
		Clan clan = GameApp.getInstance().getCurrentTeam();
		RegionState state = RegionState.EMPTY;
		if (clan == null) {
			if (regionInfo.hasTournament()) {
				state = RegionState.JOIN_TOURNAMENT;
			} else if (regionInfo.getBossRaidRewards() != null){
				state = RegionState.BOSS_RAID_SHOW;
				bossRaidPanel.bindHandler(regionInfo.getBossRaid());
			}
		} else {
			if (regionInfo.getBossRaidRewards() != null) {
				state = RegionState.JOIN_RAID_BOSS;
				bossRaidPanel.bindHandler(regionInfo.getBossRaid());
			} else if (regionInfo.hasTournament()) {
				state = RegionState.SHOW_TOURNAMENT;
			} else if (isOwnClan(info)) {
				state = RegionState.CREATE_TOURNAMENT;
			}
		}
		// Both tournament states reuse one panel refreshed with the current tournament. Both raid
		// states show the raid panel left-aligned; all other states are centered.
		switch (state) {
			case EMPTY:
				actionCell.setActor(null);
				actionCell.center();
				break;

			case CREATE_TOURNAMENT:
				actionCell.setActor(createTournamentPanel);
				actionCell.center();
				break;

			case JOIN_TOURNAMENT:
			case SHOW_TOURNAMENT:
				showTournamentPanel.updateTournament(regionInfo.getTournament());
				actionCell.setActor(showTournamentPanel);
				actionCell.center();
				break;

			case JOIN_RAID_BOSS:
				bossRaidPanel.unbindHandler(regionInfo.getBossRaid());
				actionCell.setActor(bossRaidPanel);
				actionCell.left();
				break;

			case BOSS_RAID_SHOW:
				bossRaidPanel.unbindHandler(regionInfo.getBossRaid());
				actionCell.setActor(bossRaidPanel);
				actionCell.left();
				break;
		}
		pack();
	}

	public void updateRaidInfo(ClanBossRaidInstance raid) {
		// There is nothing to update without stored region info or an existing raid instance.
		if (this.regionInfo == null || this.regionInfo.getBossRaid() == null) {
			return;
		}

		// The incoming raid's state is copied into the existing instance through a proto round
		// trip, so regionInfo keeps the same object.
		this.regionInfo.getBossRaid().loadProto(raid.buildProto());
		bossRaidPanel.unbindHandler(regionInfo.getBossRaid());
		updateRegion(regionInfo);
	}

	/**
	 * Rebuilds the table from scratch; null or empty input leaves it empty with zero padding.
	 */
	public void updateTopClans(List<ClanRegionTop> topClans) {
		topClansTable.clear();
		if (topClans == null || topClans.isEmpty()) {
			topClansTable.pad(0);
			pack();
			return;
		}

		topClansTable.pad(20, 34, 20, 34);

		ImageWidget background = new ImageWidget(new RoundedColorDrawable(Colors.color161525));
		background.setFillParent(true);
		topClansTable.addActor(background);

		AdaptiveLabel clanTitle = AdaptiveLabel.createColored(GameApp.getInstance().getString(
				"L_REGION_TOP_CLAN_MANE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 27);
		AdaptiveLabel pointsTitle = AdaptiveLabel.createColored(GameApp.getInstance().getString(
				"L_REGION_TOP_CLAN_POINTS"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 27);

		topClansTable.add(clanTitle).growX().left().padBottom(17);
		topClansTable.add(pointsTitle).growX().left().padBottom(17).row();

		for (ClanRegionTop top : topClans) {
			com.badlogic.gdx.utils.StringBuilder data = topClanFormat.formatWithObjectPair(top.getInfo().getLabel(),
					top.getInfo().getClanName());
			// Players with the CLAN_OBSERVE permission also see the clan id before the label and
			// name.
			if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.CLAN_OBSERVE)) {
				data = topClanPointsFormat.formatWithObjectTriple(top.getInfo().getClanId(), top.getInfo().getLabel(), top.getInfo().getClanName());
			}
			
			AdaptiveLabel dataText = AdaptiveLabel.createColored(data, GameApp.getInstance().getUbuntuRegularFont(), Colors.color6497B7, 24);
			// Points go through ownerFormat ("{0}") and appear as a plain number.
			AdaptiveLabel pointsText = AdaptiveLabel.createColored(ownerFormat.formatWithInt(top.getPoints()),
					GameApp.getInstance().getUbuntuRegularFont(), Colors.color6497B7, 24);
			dataText.setAlignment(Align.left);
			pointsText.setAlignment(Align.left);

			// uniformX gives every name cell the same width, so the points column lines up.
			topClansTable.add(dataText).left().uniformX().padRight(15);
			topClansTable.add(pointsText).growX().right().row();
		}

		pack();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// While visible, the panel is moved so that its centre sits at dragTo plus the drag vector
		// scaled by panel size over parent size, which requires a parent. Example: dragFrom
		// (100,100), dragTo (300,200), parent 1000x500, panel 575x400 gives x =
		// 200/1000*575+300-287.5 = 127.5 and y = 100/500*400+200-200 = 80.
		if (isVisible()) {
			float x = dragTo.x - dragFrom.x;
			float y = dragTo.y - dragFrom.y;

			x /= getParent().getWidth();
			y /= getParent().getHeight();

			x *= getWidth();
			y *= getHeight();

			x += dragTo.x;
			y += dragTo.y;

			x -= getWidth() / 2f;
			y -= getHeight() / 2f;

			setPosition(x, y);
		}
	}

	@Override
	public float getMinWidth() {
		return 575;
	}

	/**
	 * The position the panel would have with its centre exactly at dragTo, without the drag offset
	 * that act adds.
	 */
	public Vector2 getPosition() {
		return new Vector2(dragTo.x - getWidth() * 0.5f, dragTo.y - getHeight() * 0.5f);
	}

	@Override
	public float getPrefWidth() {
		return 575;
	}

	/**
	 * For players without a clan this only packs. With show set, the label reads as the current
	 * region. Otherwise, leaders or generals get the select button and other members get the
	 * change text.
	 */
	public void updateCurrentRegion(boolean show) {
		if (GameApp.getInstance().getCurrentTeam() != null) {
			if (show) {
				currentRegionLabel.setText(GameApp.getInstance().getString("L_CURRENT_REGION"));
				clansCell.setActor(currentRegionBox).pad(0).height(54).width(0);
			} else if (GameApp.getInstance().getCurrentTeam().isLeaderOrGeneral(
					GameApp.getInstance().getActiveUser().getUserInfo().getId())) {
				clansCell.setActor(selectButton).pad(0).size(410, 90).padTop(26);
			} else {
				currentRegionLabel.setText(GameApp.getInstance().getString("L_CURRENT_REGION_CHANGE"));
				clansCell.setActor(currentRegionBox).pad(0).height(54).width(0);
			}
		}
		pack();
	}
}
