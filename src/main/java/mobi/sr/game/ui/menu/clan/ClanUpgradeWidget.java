/*
 * Shows one clan upgrade as a row: icon, name, description and duration on the left, and a
 * right-hand cell that holds either a buy button carrying the price or an active-time countdown.
 * update checks the upgrade's type, stores it, picks which actor fills that cell, sets the price
 * and whether buying is allowed, and then re-packs. act reads the stored upgrade every frame and
 * rewrites the countdown about once per second while the upgrade is active. A click on the buy
 * button publishes a BuyClanUpgradeEvent for this widget's type on the global bus.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.upgrade.ClanUpgrade;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.money.Money;

public class ClanUpgradeWidget extends Table {
	
	/**
	 * Set by update and read by act, so the countdown runs only after the first update.
	 */
	private ClanUpgrade upgrade;
	/**
	 * Accumulated frame time in seconds since the last countdown refresh.
	 */
	private float timer = 0;
	
	private ClanUpgradeType type;
	
	private AdaptiveLabel upgradeName;
	private AdaptiveLabel upgradeDesc;
	private AdaptiveLabel activeStatus;
	private AdaptiveLabel duration;
	private AdaptiveLabel durationValue;
	private Image icon;
	
	private MoneyWidget upgradeCost;
	private SRTextButton buyUpgrade;
	/**
	 * One cell whose actor is swapped between buyUpgrade and timerTable. The rest of the row
	 * therefore keeps its position when the state changes.
	 */
	Cell<SRTextButton> buttonCell;
	private Table timerTable;
	private AdaptiveLabel remainValue;
	
	public ClanUpgradeWidget(ClanUpgradeType type){
		this.type = type;
		
		TextureAtlas clanAtlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
		
		Image bg = new Image(clanAtlas.createPatch("flag_bg"));
		bg.setFillParent(true);
		
		this.addActor(bg);
		
		this.padTop(25f).padBottom(25f).padLeft(50f).padRight(25f);;
		
		// Name and description text are looked up by the type's string, with "_DESC" appended for
		// the description.
		upgradeName = AdaptiveLabel.newInstance(SRGame.getInstance().getString(type.toString()), 
		        SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 32f);
		upgradeDesc = AdaptiveLabel.newInstance(SRGame.getInstance().getString(type.toString()+"_DESC"), 
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 26f);
		upgradeDesc.setWrap(true);
		
		activeStatus = AdaptiveLabel.newInstance("L_INACTIVE", 
		        SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 32f);
		
		duration = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DURATION"), 
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.MAIL_GRAY_COLOR, 26f);
		
		durationValue= AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), 
                ColorSchema.MAIL_GRAY_COLOR, 26f);
		
		// The default icon region name comes from the type, lowercased and prefixed with "icon_".
		// setIcon can replace it later.
		icon = new Image(clanAtlas.findRegion("icon_" + type.toString().toLowerCase()));
		
		this.add(icon);
		
		Table textTable = new Table();
		
		textTable.add(upgradeName).left().colspan(2).row();
		textTable.add(upgradeDesc).grow().left().colspan(2).row();
		textTable.add(duration).padTop(15f).left();
		textTable.add(durationValue).padTop(15f).padLeft(10f).left().growX().row();
		
		this.add(textTable).growX().padLeft(25f).padRight(50f).top();
		
		upgradeCost = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
		// Zero amounts are hidden, so setting Money.EMPTY leaves the price visibly blank.
		upgradeCost.setDimension(1, 3, false);
        upgradeCost.setShowZero(false);
        upgradeCost.setPrice(Money.EMPTY);
		
		buyUpgrade = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_BUY_CLAN_UPGRADE"), 26f);
		// The button's label cell now holds the cost widget instead of the label, so the button
		// face shows the price.
		buyUpgrade.getLabelCell().setActor(upgradeCost);
		// Negative top and bottom padding let the button reach into the row's 25-unit vertical
		// padding.
		buttonCell = this.add(buyUpgrade).padTop(-15f).uniform().padBottom(-15f);
		
		timerTable = new Table();
		bg = new Image(clanAtlas.createPatch("member_bg"));
	    bg.setFillParent(true);
	    timerTable.addActor(bg);
		AdaptiveLabel timerTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_ACTIVE_TIME"), 
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.CHAT_GREEN_COLOR, 26f);
		remainValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), 
                ColorSchema.CHAT_GREEN_COLOR, 26f);
		
		timerTable.add(timerTitle).row();
		timerTable.add(remainValue).padTop(10f);
				
		setListeners();
	}
	
	public void setIcon(TextureRegion region){
		icon.setDrawable(new TextureRegionDrawable(region));
	}
	
	private void setListeners() {
        buyUpgrade.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int code, Object... args) {
                // event code 1 is a button click
                if (code == 1) {
                	// Only the type is sent. Whoever handles the event must find the upgrade and
                	// clan from it.
                	SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.BuyClanUpgradeEvent(type));
                }
            }
        });
    }
	
	@Override
	public void act(float delta) {
	    super.act(delta);
	    if (upgrade != null && upgrade.isActive()) {
	    	timer += delta;
	    	// At one second the timer is reset to zero rather than reduced by one, so overshoot is
	    	// dropped. Refreshes may drift slightly later than exact one-second steps.
	    	if (timer >= 1f) {
	    		updateTimer(remainValue, upgrade.getRemainingTime());
	    		timer=0;
	    	}
	    }
	}
	
	public void update(ClanUpgrade upgrade, ClanMember member){
		
		if(upgrade.getType() != type){
			throw new IllegalArgumentException("Invalid clan upgrade type");
		}
		
		this.upgrade = upgrade;
		
		if(upgrade.isActive()){
			activeStatus.setText("L_ACTIVE");
			// The countdown is written immediately, so the timer table never shows an empty value
			// before act's first tick.
			updateTimer(remainValue, upgrade.getRemainingTime());
			buttonCell.setActor(timerTable).width(400).height(170);
		}else{
			activeStatus.setText("L_OFF");
			buttonCell.setActor(buyUpgrade);
		}
		
		// The price and enablement follow the upgrade first. The member check below runs
		// afterwards so it can still disable an upgrade that is available.
		if(upgrade.canUpgrade()){
			upgradeCost.setPrice(upgrade.getPrice());
			buyUpgrade.setDisabled(false);
		}else{
			upgradeCost.setPrice(Money.EMPTY);
			buyUpgrade.setDisabled(true);
		}
		
		// A member whose role lacks canUpgrade always gets a disabled button, even when a price is
		// shown.
		if(!member.getType().canUpgrade){
			buyUpgrade.setDisabled(true);
		}
		
		updateTimerDays(durationValue, upgrade.getDuration());
		
		// pack resizes the widget to its new content, since the swapped cell actor and new texts
		// can change its preferred size.
		pack();
		
	}
	
	/**
	 * Keeps only whole days. Example: 129600000 ms is 129600 s, which is 36 hours, so the label
	 * shows 1 day and the remaining 12 hours are dropped.
	 */
	private void updateTimerDays(AdaptiveLabel label, long time) {
        long remSec = time / 1000;
        int seconds = (int) remSec % 60;
        remSec /= 60;
        int minutes = (int) remSec % 60;
        remSec /= 60;
        int hours = (int) remSec % 24;
        remSec /= 24;
        int days = (int) remSec;

        label.setText(String.format("%d%s", days, SRGame.getInstance().getString("L_DATE_DAYS")));
    }
	
	/**
	 * Splits milliseconds into days and zero-padded hours, minutes and seconds. Example: 90061000
	 * ms is 90061 s, giving 1 s, then 1501 min giving 1 min, then 25 h giving 1 h and 1 day, so
	 * the label shows 1 day 01:01:01.
	 */
	private void updateTimer(AdaptiveLabel label, long time) {
        long remSec = time / 1000;
        int seconds = (int) remSec % 60;
        remSec /= 60;
        int minutes = (int) remSec % 60;
        remSec /= 60;
        int hours = (int) remSec % 24;
        remSec /= 24;
        int days = (int) remSec;

        label.setText(String.format("%d%s %02d:%02d:%02d",
                days, SRGame.getInstance().getString("L_DATE_DAYS"), hours, minutes, seconds));
    }
	
	public ClanUpgradeType getType(){
		return type;
	}

}
