/*
 * The current user's own clan garage as a menu. updateClan shows the clan only if the user is one
 * of its members, and otherwise closes the menu. The first show requests region info from the
 * server under a loading indicator and feeds the reply into the garage. isNeedUpdate tracks
 * whether the owner should push fresh clan data.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.region.RegionInfo;

public class ClanGarageMenu extends MenuBase implements Disposable {

	private ClanGarage clanGarage;

	private boolean isNeedUpdate = true;
	private boolean regionsUpdated = false;

	public ClanGarageMenu() {
		super(null, false);
	}

	public ClanGarageMenu(GameStage gameStage) {
		super(gameStage, false);

		clanGarage = new ClanGarage();
		clanGarage.setFillParent(true);

		addActor(clanGarage);
	}

	@Override
	public void setListener(MenuBaseListener listener) {
		super.setListener(listener);
	}

	public void updateClan(Clan clan) {
		if (clan == null) {
			if (isShown()) {
				hide();
			}
			return;
		}
		// The user's own membership record supplies the member-mode flag and the rank used for the
		// upgrade slot; without it the menu closes like it does for a null clan.
		ClanMember clanMember = clan.getMember(SRGame.getInstance().getUser().getId());
		if (clanMember == null) {
			if (isShown()) {
				hide();
			}
			return;
		}
		clanGarage.updateClan(clan, clanMember);
		isNeedUpdate = false;
	}

	public void updateRegionsInfo(List<RegionInfo> regionInfos) {
		clanGarage.updateRegionsInfo(regionInfos, false);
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

		// The regions request is sent only on the first show. After that, the data is stored in
		// the garage and is reused by later calls to updateClan.
		if (!regionsUpdated) {
			final GameStage stage = getStage();
			stage.showLoading(null);
			SRGame.getInstance().getController()
					.getRegionsInfo(new GdxPackListener() {

						@Override
						public void onReceive(Pack pack) {
							List<RegionInfo> regionInfos = SRGame.getInstance()
									.getController()
									.handleGetRegionsInfo(pack);
							updateRegionsInfo(regionInfos);
							stage.hideLoading();
						}
					});
			// The flag is set as soon as the request is sent rather than when the reply arrives,
			// so showing the menu again while waiting does not send a second request.
			regionsUpdated = true;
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
		clanGarage.dispose();
	}
}
