/*
 * Builds one engine-upgrade tile as a table with a caption, a divider line, the circular upgrade
 * item and a price plate, and turns taps on it into purchase or slot events. The owner calls
 * update with the car and slot to refresh the caption, the price and three state flags. The click
 * listener reads those flags to decide whether a tap reaches the outer Listener as a purchase,
 * goes to the slot, or only plays the flash. Slot taps from the inner item are relayed through the
 * same Listener.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.money.Money;

class EngineUgradeWidget extends Table {

    /**
     * Callbacks to the owner of the tile: clicked is a purchase request for this tile, and
     * upgradeSlotClicked relays a tap on its slot.
     */
    public interface Listener {

        public void clicked(EngineUgradeWidget engine);

        public void upgradeSlotClicked(EngineUpgradeSlot slot);
    }

    private ACar.EngineUpgradeType type;
    private EngineUpgradeItem upgrade;

    private AdaptiveLabel text;
    private Image line;
    private Price money;

    private Listener listener;
    private Sound sound;

    /**
     * Only update writes these flags, and the click listener and getters read them; before the
     * first update all are false, so a tap then counts as not enough money.
     */
    private boolean isMax = false;
    private boolean isEnoughMoney = false;
    private boolean isFlareEffect = false;

    EngineUgradeWidget(ACar.EngineUpgradeType type, UpgradeSlot slot) {
        this.type = type;
        sound = SRGame.getInstance().getSound(SRSounds.UPGRADE_ENGINE);
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = SRGame.getInstance().getFontTahoma();
        style.fontSize = 34;
        style.fontColor = Color.WHITE;

        text = AdaptiveLabel.newInstance(style);
        add(text).left().row();

        line = new Image(atlas.findRegion("engine/title_line"));
        add(line).left().height(2).row();

        upgrade = new EngineUpgradeItem(type, slot);
        add(upgrade).width(upgrade.getWidth()).height(upgrade.getHeight()).row();

        money = new Price();
        add(money).center();

        addListeners();
    }

    private void addListeners(){
        addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // A maxed tile has nothing to buy, so the tap is sent to the slot's event and
                // never reaches the listener.
                if (isMax){
                    upgrade.riseSlotEvent();
                    return;
                }

                // Without enough money the flash still plays as feedback, but no sound is played
                // and no purchase is requested.
                if (!isEnoughMoney){
                    upgrade.playClickAnimation();
                    return;
                }

                if (sound != null){
                    sound.play();
                }

                if (listener != null){
                    listener.clicked(EngineUgradeWidget.this);
                }
                upgrade.playClickAnimation();
            }
        });

        upgrade.setListener(new EngineUpgradeItem.Listener() {

            @Override
            public void slotClicked(EngineUpgradeSlot slot) {
                if (listener != null){
                    listener.upgradeSlotClicked(slot);
                }
            }
        });
    }

    public void update(UserCar car, boolean instant, UpgradeSlot slot){
        ACar.EngineUpgrade engineUpgrade = car.getEngineUpgrade(type);
        upgrade.updateSlot(slot);
        upgrade.update(engineUpgrade, car, instant);

        if (engineUpgrade.isMaxed()){
            text.setText("MAX");
            money.setVisible(false);
            isMax = true;
            isEnoughMoney = true;
            isFlareEffect = false;
            // pack resizes the table after the caption text and the price visibility change.
            pack();
            return;
        }

        // The caption shows the gain from the next level: a bonus of 10 with a next bonus of 15
        // gives "+5" followed by the localized torque label.
        int hpGain = engineUpgrade.getNextBonus() - engineUpgrade.getBonus();
        text.setFormatText("+%d %s", hpGain,
                SRGame.getInstance().getString("L_ENGINE_UPGRADE_TORQUE"));
        money.setVisible(true);
        money.setPrice(engineUpgrade.getNextPrice());
        isMax = false;

        // Affordability is checked against the current user's money only when update runs, so the
        // flag keeps its value until the next update.
        if (SRGame.getInstance().getUser().getMoney().canAfford(engineUpgrade.getNextPrice())){
            isEnoughMoney = true;
        } else {
            isEnoughMoney = false;
        }

        // The flare flag is raised only when exactly one level remains, for example at level 4 of
        // a maximum of 5.
        if (engineUpgrade.getMaxLevel() - engineUpgrade.getLevel() == 1){
            isFlareEffect = true;
        } else {
            isFlareEffect = false;
        }
        pack();
    }

    public ACar.EngineUpgradeType getType() {
        return type;
    }

    public boolean isMax() {
        return isMax;
    }

    public boolean isFlareEffect() {
        return isFlareEffect;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Price plate holding the money widget centred on a background image; setPrice re-packs so the
     * plate fits the new amount.
     */
    private static class Price extends Table {

        private MoneyWidget money;

        Price(){
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

            setBackground(new Image(atlas.findRegion("engine/cost_back")).getDrawable());

            money = MoneyWidget.newInstance();
            money.setCheckMoney(true);
            add(money).center();
        }

        public void setPrice(Money price){
            money.setPrice(price);
            pack();
        }
    }
}
