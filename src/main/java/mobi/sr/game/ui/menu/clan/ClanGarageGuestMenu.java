/*
 * A menu screen that shows another clan's garage to a guest. Both updates pass the guest flag
 * through: a null member to updateClan and true to updateRegionsInfo. The garage therefore fills
 * slots but skips prices, the upgrade slot and the flag panel. isNeedUpdate starts true, and is
 * cleared after a successful update so the owner knows when to refresh again.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.region.RegionInfo;

public class ClanGarageGuestMenu extends MenuBase implements Disposable {

	private ClanGarage garage;

	private boolean isNeedUpdate = true;

	public ClanGarageGuestMenu(GameStage stage) {
		super(stage, false);
		SRGame.getInstance().getAtlas("atlas/Clan.pack");

		garage = new ClanGarage();
		garage.setFillParent(true);

		addActor(garage);
	}

	@Override
	public void setListener(MenuBaseListener listener) {
		super.setListener(listener);
	}

	public void updateClan(Clan clan) {
		// Without a clan there is nothing to show, so an open menu closes itself.
		if (clan == null) {
			if (isShown()) {
				hide();
			}
			return;
		}
		// A null member puts the garage into guest mode.
		garage.updateClan(clan, null);
		isNeedUpdate = false;
	}

	public void updateRegionsInfo(List<RegionInfo> regionInfos) {
		garage.updateRegionsInfo(regionInfos, true);
	}

	public void setNeedUpdate(boolean isNeedUpdate) {
		this.isNeedUpdate = isNeedUpdate;
	}

	public boolean isNeedUpdate() {
		return isNeedUpdate;
	}

	@Override
	public void show(CompleteHandler handler) {
		super.show(handler);
		if (getStage() != null) {
			getStage().hideBlackness();
		}
	}

	@Override
	public void hide(CompleteHandler handler) {
		super.hide(handler);
		if (getStage() != null) {
			getStage().showBlacknessWhithHeader();
		}
	}

	@Override
	public void dispose() {
		garage.dispose();
	}
}
