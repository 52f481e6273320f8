/*
 * Builds a full-screen, vertically scrolling list with one ClanUpgradeWidget per clan upgrade type
 * and refreshes every row from a Clan snapshot. The constructor creates the fourteen widgets, lays
 * them out and draws a background behind them. updateClan looks up the current user's membership,
 * then passes each widget its own type's upgrade together with that member. The isNeedUpdate flag
 * records whether the shown data is stale. show and hide also switch the stage's dimming off and
 * back on.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;

public class ClanUpgradeMenu extends MenuBase {
	
	/**
	 * Starts true so the menu counts as stale until the first successful updateClan. Only a
	 * completed update clears it, early returns leave it as it was, and setNeedUpdate lets other
	 * code mark it stale again.
	 */
	private boolean isNeedUpdate = true;
	
    private ClanUpgradeWidget money;
    private ClanUpgradeWidget blueprints;
    private ClanUpgradeWidget upgrade;
    private ClanUpgradeWidget attempts;
    private ClanUpgradeWidget torque1;
    private ClanUpgradeWidget torque2;
    private ClanUpgradeWidget torque3;
    private ClanUpgradeWidget friction1;
    private ClanUpgradeWidget friction2;
    private ClanUpgradeWidget friction3;
    private ClanUpgradeWidget mass1;
    private ClanUpgradeWidget mass2;
    private ClanUpgradeWidget mass3;
    private ClanUpgradeWidget reputation;
    
    private Table root;
    private Table upgradeTable;
    private SRScrollPane pane;
    
	public ClanUpgradeMenu(GameStage stage){
		super(stage, false);
		
		TextureAtlas clanAtlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
		
		// Each widget is bound to one upgrade type for its lifetime. updateClan must hand it the
		// upgrade of that same type, because ClanUpgradeWidget.update throws
		// IllegalArgumentException on any other type.
		money = new ClanUpgradeWidget(ClanUpgradeType.MONEY_FLAG);
		blueprints = new ClanUpgradeWidget(ClanUpgradeType.BLUEPRINTS_FLAG);
		upgrade = new ClanUpgradeWidget(ClanUpgradeType.UPGRADE_FLAG);
		attempts = new ClanUpgradeWidget(ClanUpgradeType.ATTEMPTS_FLAG);
		torque1 = new ClanUpgradeWidget(ClanUpgradeType.TORQUE_FLAG_1);
		torque2 = new ClanUpgradeWidget(ClanUpgradeType.TORQUE_FLAG_2);
		torque3 = new ClanUpgradeWidget(ClanUpgradeType.TORQUE_FLAG_3);
		
		// The three tiers of an upgrade share one icon. This replaces the icon the widget looked
		// up from its own type name ("icon_" plus the lowercased type).
		torque1.setIcon(clanAtlas.findRegion("icon_torque_flag"));
		torque2.setIcon(clanAtlas.findRegion("icon_torque_flag"));
		torque3.setIcon(clanAtlas.findRegion("icon_torque_flag"));
		
		friction1 = new ClanUpgradeWidget(ClanUpgradeType.FRICTION_FLAG_1);
		friction2 = new ClanUpgradeWidget(ClanUpgradeType.FRICTION_FLAG_2);
		friction3 = new ClanUpgradeWidget(ClanUpgradeType.FRICTION_FLAG_3);
		
		friction1.setIcon(clanAtlas.findRegion("icon_friction_flag"));
		friction2.setIcon(clanAtlas.findRegion("icon_friction_flag"));
		friction3.setIcon(clanAtlas.findRegion("icon_friction_flag"));
		
		mass1 = new ClanUpgradeWidget(ClanUpgradeType.MASS_FLAG_1);
		mass2 = new ClanUpgradeWidget(ClanUpgradeType.MASS_FLAG_2);
		mass3 = new ClanUpgradeWidget(ClanUpgradeType.MASS_FLAG_3);
		
		mass1.setIcon(clanAtlas.findRegion("icon_mass_flag"));
		mass2.setIcon(clanAtlas.findRegion("icon_mass_flag"));
		mass3.setIcon(clanAtlas.findRegion("icon_mass_flag"));
		reputation = new ClanUpgradeWidget(ClanUpgradeType.REPUTATION_FLAG);
		
		Image image = new Image(clanAtlas.findRegion("bg"));
		image.setFillParent(true);
		
		root = new Table();
		root.setFillParent(true);
		// addActor places the background outside the table's cell layout, so with fill parent it
		// covers the whole root. Because it is added before the pane's cell, it is drawn beneath
		// the pane.
		root.addActor(image);
		
		addActor(root);
		
		upgradeTable = new Table();
		pane = new SRScrollPane(upgradeTable);
		// The arguments disable the x axis and leave the y axis enabled, so the list scrolls only
		// vertically and rows can stretch to the pane's width.
		pane.setScrollingDisabled(true, false);
		
		// Row order here is the on-screen order, top to bottom. Each growX row stretches to the
		// table's width.
		upgradeTable.add(money).growX().row();
		upgradeTable.add(blueprints).growX().row();
		upgradeTable.add(upgrade).growX().row();
		upgradeTable.add(attempts).growX().row();
		upgradeTable.add(torque1).growX().row();
		upgradeTable.add(torque2).growX().row();
		upgradeTable.add(torque3).growX().row();
		upgradeTable.add(friction1).growX().row();
		upgradeTable.add(friction2).growX().row();
		upgradeTable.add(friction3).growX().row();
		upgradeTable.add(mass1).growX().row();
		upgradeTable.add(mass2).growX().row();
		upgradeTable.add(mass3).growX().row();
		upgradeTable.add(reputation).growX().row();
		
		// growX gives the pane the full width, and expandY with top keeps it anchored to the top
		// of the remaining height.
		root.add(pane).growX().expandY().top();
		
	}
	
	/**
	 * A null clan and a clan without the current user are treated alike: the menu hides itself if
	 * it is showing, no widget is touched, and isNeedUpdate keeps its value.
	 */
	public void updateClan(Clan clan) {
	    if (clan == null) {
            if (isShown()) {
                hide();
            }
            return;
        }
	    // The membership is found by the logged-in user's id. The same member object goes to every
	    // widget so each can check the member's right to buy upgrades.
	    ClanMember member = clan.getMember(SRGame.getInstance().getUser().getId());
	    if (member == null) {
	    	if (isShown()) {
                hide();
            }
            return;
	    }
	    money.update(clan.getUpgrade(ClanUpgradeType.MONEY_FLAG),member);
	    blueprints.update(clan.getUpgrade(ClanUpgradeType.BLUEPRINTS_FLAG),member);
	    upgrade.update(clan.getUpgrade(ClanUpgradeType.UPGRADE_FLAG),member);
	    attempts.update(clan.getUpgrade(ClanUpgradeType.ATTEMPTS_FLAG),member);
	    torque1.update(clan.getUpgrade(ClanUpgradeType.TORQUE_FLAG_1),member);
	    torque2.update(clan.getUpgrade(ClanUpgradeType.TORQUE_FLAG_2),member);
	    torque3.update(clan.getUpgrade(ClanUpgradeType.TORQUE_FLAG_3),member);
	    friction1.update(clan.getUpgrade(ClanUpgradeType.FRICTION_FLAG_1),member);
	    friction2.update(clan.getUpgrade(ClanUpgradeType.FRICTION_FLAG_2),member);
	    friction3.update(clan.getUpgrade(ClanUpgradeType.FRICTION_FLAG_3),member);
	    mass1.update(clan.getUpgrade(ClanUpgradeType.MASS_FLAG_1),member);
	    mass2.update(clan.getUpgrade(ClanUpgradeType.MASS_FLAG_2),member);
	    mass3.update(clan.getUpgrade(ClanUpgradeType.MASS_FLAG_3),member);
	    reputation.update(clan.getUpgrade(ClanUpgradeType.REPUTATION_FLAG),member);
		
		// Reached only after all fourteen widgets have taken their new data.
		isNeedUpdate = false;
	}
	
	public void setNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }
	
	@Override
	public void setListener(MenuBaseListener listener) {
	    super.setListener(listener);
	}
	
	@Override
	public void show(CompleteHandler handler) {
	    super.show(handler);
	    // getStage can be null when the menu is not attached to a stage, so the dimming call is
	    // guarded. Showing removes the stage's blackness so the menu's own background is visible.
	    if (getStage() != null) {
            getStage().hideBlackness();
        }
	}
	
	@Override
	public void hide(CompleteHandler handler) {
	    super.hide(handler);
	    // Hiding restores the stage's blackness together with its header, reversing what show did.
	    if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
	}
}
