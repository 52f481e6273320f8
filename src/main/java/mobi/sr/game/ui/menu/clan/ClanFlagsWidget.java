/*
 * A horizontal strip of clan upgrade flags with a centred caption below it, where the whole widget
 * reports clicks through its Listener. The constructor builds every flag in its unlit state and
 * lays them out once. updateClan then re-skins each Image from the clan's upgrade state, and can
 * be called again whenever the clan changes. Each flag reloads the atlas and builds fresh
 * drawables on every update rather than caching them.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;

public class ClanFlagsWidget extends Table {

	/**
	 * Optional click target; when null, clicks are swallowed without effect.
	 */
	private Listener listener;

	/**
	 * Five clan-wide flags come first, then torque, friction and mass flags at three levels. Level
	 * 1 uses the small flag art, level 2 the normal art and level 3 the max art, matching the off
	 * and fine region names that updateClan passes for each.
	 */
	private Image moneyFlag;
	private Image blueprintsFlag;
	private Image upgradeFlag;
	private Image attemptsFlag;
	private Image reputationFlag;
	private Image torqueFlag1;
	private Image frictionFlag1;
	private Image massFlag1;
	private Image torqueFlag2;
	private Image frictionFlag2;
	private Image massFlag2;
	private Image torqueFlag3;
	private Image frictionFlag3;
	private Image massFlag3;

	/**
	 * Package-private, so only classes in this package can create the strip.
	 */
	ClanFlagsWidget() {
		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
		// Every flag starts on its off region, so the strip shows all upgrades as inactive until
		// updateClan is called.
		moneyFlag = new Image(atlas.findRegion("flag_off"));
		blueprintsFlag = new Image(atlas.findRegion("flag_off"));
		upgradeFlag = new Image(atlas.findRegion("flag_off"));
		attemptsFlag = new Image(atlas.findRegion("flag_off"));
		reputationFlag = new Image(atlas.findRegion("flag_off"));
		torqueFlag1 = new Image(atlas.findRegion("flag_small_off"));
		frictionFlag1 = new Image(atlas.findRegion("flag_small_off"));
		massFlag1 = new Image(atlas.findRegion("flag_small_off"));
		torqueFlag2 = new Image(atlas.findRegion("flag_off"));
		frictionFlag2 = new Image(atlas.findRegion("flag_off"));
		massFlag2 = new Image(atlas.findRegion("flag_off"));
		torqueFlag3 = new Image(atlas.findRegion("flag_max_off"));
		frictionFlag3 = new Image(atlas.findRegion("flag_max_off"));
		massFlag3 = new Image(atlas.findRegion("flag_max_off"));

		// Single row with the five general flags first, then the level-3 group, then level-2, then
		// level-1. Flags are bottom-aligned so the different heights share a baseline, and
		// padLeft(-50) makes each flag overlap its left neighbour by 50 units.
		Table flags = new Table();
		flags.add(moneyFlag).bottom().padLeft(-50);
		flags.add(blueprintsFlag).bottom().padLeft(-50);
		flags.add(upgradeFlag).bottom().padLeft(-50);
		flags.add(attemptsFlag).bottom().padLeft(-50);
		flags.add(reputationFlag).bottom().padLeft(-50);
		// padLeft(0) here and at torqueFlag2 cancels the overlap, so each level group starts flush
		// against the previous group.
		flags.add(torqueFlag3).bottom().padLeft(0);
		flags.add(frictionFlag3).bottom().padLeft(-50);
		flags.add(massFlag3).bottom().padLeft(-50);
		flags.add(torqueFlag2).bottom().padLeft(0);
		flags.add(frictionFlag2).bottom().padLeft(-50);
		flags.add(massFlag2).bottom().padLeft(-50);
		// The small level-1 flags get a 20-unit gap before the group and no negative padding, so
		// they sit side by side without overlapping.
		flags.add(torqueFlag1).padLeft(20).bottom();
		flags.add(frictionFlag1).bottom();
		flags.add(massFlag1).bottom();

		AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance()
				.getString("S_CLAN_UPGRADES"), SRGame.getInstance()
				.getFontCenturyGothicRegular(), Color.WHITE, 48.0f);
		label.setAlignment(Align.center);
		// The caption draws on a nine-patch from the clan atlas, which stretches behind the text.
		label.getStyle().background = new NinePatchDrawable(atlas.createPatch("text_bg"));

		// The flag row spans all three columns of the next row. There, two growX empty cells share
		// the spare width, which keeps the 500-wide label centred.
		this.add(flags).colspan(3).row();
		this.add().growX();
		this.add(label).padBottom(50).padTop(10).width(500).fill();
		this.add().growX();

		// The listener is attached to the whole table, so a click on any flag or on the caption
		// counts.
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (listener != null) {
					listener.onClicked();
				}
			}
		});
	}

	/**
	 * Each flag is paired with its upgrade type and with the off and fine regions of its own size,
	 * so a new flag needs a matching field, a layout cell and a line here.
	 */
	public void updateClan(Clan clan, String region) {
		updateFlag(clan, ClanUpgradeType.MONEY_FLAG, moneyFlag,
				"flag_off", "flag_fine");
		updateFlag(clan, ClanUpgradeType.BLUEPRINTS_FLAG, blueprintsFlag,
				"flag_off", "flag_fine");
		updateFlag(clan, ClanUpgradeType.UPGRADE_FLAG, upgradeFlag, "flag_off",
				"flag_fine");
		updateFlag(clan, ClanUpgradeType.ATTEMPTS_FLAG, attemptsFlag,
				"flag_off", "flag_fine");
		updateFlag(clan, ClanUpgradeType.REPUTATION_FLAG, reputationFlag,
				"flag_off", "flag_fine");
		updateFlag(clan, ClanUpgradeType.TORQUE_FLAG_1, torqueFlag1,
				"flag_small_off", "flag_small_fine");
		updateFlag(clan, ClanUpgradeType.TORQUE_FLAG_2, torqueFlag2,
				"flag_off", "flag_fine");
		updateFlag(clan, ClanUpgradeType.TORQUE_FLAG_3, torqueFlag3,
				"flag_max_off", "flag_max_fine");
		updateFlag(clan, ClanUpgradeType.FRICTION_FLAG_1, frictionFlag1,
				"flag_small_off", "flag_small_fine");
		updateFlag(clan, ClanUpgradeType.FRICTION_FLAG_2, frictionFlag2,
				"flag_off", "flag_fine");
		updateFlag(clan, ClanUpgradeType.FRICTION_FLAG_3, frictionFlag3,
				"flag_max_off", "flag_max_fine");
		updateFlag(clan, ClanUpgradeType.MASS_FLAG_1, massFlag1,
				"flag_small_off", "flag_small_fine");
		updateFlag(clan, ClanUpgradeType.MASS_FLAG_2, massFlag2, "flag_off",
				"flag_fine");
		updateFlag(clan, ClanUpgradeType.MASS_FLAG_3, massFlag3,
				"flag_max_off", "flag_max_fine");
	}

	/**
	 * Picks one of three looks for a flag: fine when the upgrade is active but the clan has a
	 * penalty, the localized on art when it is active without a penalty, and off when it is
	 * inactive.
	 */
	private void updateFlag(Clan clan, ClanUpgradeType type, Image image,
			String off, String fine) {
		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
		// The on region is named after the upgrade type's toString, lowercased, and resolved for
		// the current locale. With the default enum toString, TORQUE_FLAG_2 looks up
		// torque_flag_2.
		TextureRegionDrawable on = new TextureRegionDrawable(SRUtils.findRegionLang(atlas, type
				.toString().toLowerCase(), SRGame.getInstance().getLocale()));
		TextureRegionDrawable offDrawable = new TextureRegionDrawable(
				atlas.findRegion(off));
		TextureRegionDrawable fineDrawable = new TextureRegionDrawable(
				atlas.findRegion(fine));
		// The penalty check only matters for active upgrades; an inactive upgrade shows off
		// whether or not there is a penalty.
		if (clan.getUpgrade(type).isActive()) {
			if (clan.hasPenalty()) {
				image.setDrawable(fineDrawable);
			} else {
				image.setDrawable(on);
			}
		} else {
			image.setDrawable(offDrawable);
		}
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Implemented by whoever owns the strip; set through setListener.
	 */
	public interface Listener {
		public void onClicked();
	}
}
