/*
 * A scrollable clan garage: a top and bottom frame around two columns of member slots with a flag
 * panel between them, over a tiled background. updateClan resets every slot, then opens the slots
 * the clan's member limit allows and fills them with the leader and members. updateRegionsInfo
 * caches region data that updateClan later hands to the flag panel, so region info should arrive
 * first for the panel to get a non-null list. A null current member means a guest view, where
 * prices, the upgrade slot and flag updates are skipped.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.money.Money;

public class ClanGarage extends Container {

	private SRScrollPane pane;
	private List<RegionInfo> regionInfos;
	private ClanFlagWidget flagWidget;
	private Table root;
	private Table garageLeft;
	private Table garageRight;
	private List<ClanGarageWidget> widgets;

	private TiledDrawable centerDrawable;
	private TiledDrawable bgDrawable;

	public ClanGarage() {
		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

		flagWidget = new ClanFlagWidget();

		root = new Table();
		Table garage = new Table();
		pane = new SRScrollPane(root);
		pane.setFillParent(true);
		pane.setOverscroll(false, false);

		garageLeft = new Table();
		garageRight = new Table();
		widgets = new ArrayList<ClanGarageWidget>();
		// Twenty slots whose index order alternates columns: even indices go left and odd go
		// right, so slot 0 is top-left, slot 1 top-right, slot 2 second-left.
		for (int i = 0; i <= 19; i++) {
			boolean isLeft = (i % 2 == 0) ? true : false;
			ClanGarageWidget widget = new ClanGarageWidget(isLeft);
			widgets.add(widget);
			if (isLeft) {
				garageLeft.add(widget).row();
			} else {
				garageRight.add(widget).row();
			}
		}

		centerDrawable = new TiledDrawable(atlas.findRegion("garage_center"));
		Image center = new Image(centerDrawable);
		center.setFillParent(true);

		bgDrawable = new TiledDrawable(atlas.findRegion("garage_bg"));
		Image bg = new Image(bgDrawable);
		bg.setFillParent(true);

		Image top = new Image(atlas.findRegion("garage_top"));
		Image bottom = new Image(atlas.findRegion("garage_bottom"));

		// The tiled center image fills the fixed 353-wide middle column behind the flag panel,
		// which is pinned to its top.
		Table flagContainer = new Table();
		flagContainer.addActor(center);
		flagContainer.add(flagWidget).expand().top();
		garage.add(top).growX().colspan(3).row();
		garage.add(garageLeft).growY();
		garage.add(flagContainer).width(353).growY();
		garage.add(garageRight).growY().row();
		garage.add(bottom).growX().colspan(3);

		// The background is added as a raw actor filling root, so it sits behind the garage table
		// rather than taking a cell.
		root.addActor(bg);
		root.add(garage).expand().center();
		addActor(pane);
	}

	public void showFlag(boolean isShown) {
		flagWidget.setVisible(isShown);
	}

	public void updateClan(Clan clan, ClanMember currentUser) {
		// A null clan leaves every slot exactly as it was.
		if (clan == null) {
			return;
		}

		boolean isNoClan = currentUser == null;

		Money price = clan.getUpgrade(ClanUpgradeType.MAX_MEMBERS)
				.getPrice();
		// All twenty slots are first emptied and locked, so nothing from a previous clan remains.
		// Every slot gets the MAX_MEMBERS upgrade price, but only for a member view.
		for (ClanGarageWidget widget : widgets) {
			widget.setMember(null, isNoClan);
			widget.setLocked(true, true);
			if (!isNoClan) {
				widget.updatePrice(price);
			}
		}

		List<ClanMember> members = clan.getMemberList();
		int membersSize = members.size();
		// The bound is inclusive, so getMaxMembers()+1 slots open, with slot 0 as leader and slot
		// i holding member i-1. For example, with a limit of 3 and two members, slot 0 holds the
		// leader, slots 1 and 2 hold members, slot 3 is empty, and slots 4 to 19 stay locked.
		for (int i = 0; i <= clan.getMaxMembers(); i++) {
			widgets.get(i).setLocked(false, true);
			if (i == 0) {
				widgets.get(i).setMember(clan.getLeader(), isNoClan);
			} else {
				if ((i - 1) < membersSize) {
					widgets.get(i).setMember(members.get(i - 1), isNoClan);
				} else {
					widgets.get(i).setMember(null, isNoClan);
				}
			}
		}

		if (!isNoClan) {
			// Only the first slot past the open range gets the other lock variant. This happens
			// only when such a slot exists and the viewer's member type allows upgrades.
			if (widgets.size() > clan.getMaxMembers() + 1
					&& currentUser.getType().canUpgrade) {
				widgets.get(clan.getMaxMembers() + 1).setLocked(true, false);
			}
			// This passes whatever updateRegionsInfo last stored, which is null if it hasn't been
			// called yet.
			flagWidget.updateClan(clan, regionInfos);
		}
	}

	public void updateRegionsInfo(List<RegionInfo> regionInfos, boolean isNoClan) {
		// The list is stored even for a guest, but the flag panel is only refreshed for a member
		// view.
		this.regionInfos = regionInfos;
		if (!isNoClan) {
			flagWidget.updateRegions(regionInfos);
		}
	}

	public void dispose() {
		for (ClanGarageWidget garageWidget : widgets) {
			garageWidget.dispose();
		}
	}
}
