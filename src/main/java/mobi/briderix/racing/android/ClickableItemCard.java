/*
 * Item card bound to a car slot. When clicks are enabled, a click plays a sound and notifies a
 * listener. An attention badge appears when the inventory holds a better packed upgrade that fits
 * the active car's class, and a challenge badge appears for special upgrades while challenge mode
 * is on. refresh reads a slot and drives setCurrentCard and setSelection, which rebuild the shown
 * upgrade view and badges, and layout pins both badges to corners.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class ClickableItemCard<T extends CarUpgrade> extends ItemCard4 {
    public CarSlot item;
    /**
     * The sound is loaded once per card; if it is null, a click only skips playback.
     */
    public Sound clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
    /**
     * Clicks are ignored until setClickEnabled(true) is called, although the hold-click superclass
     * handling still runs first.
     */
    public boolean clickEnabled = false;
    public ItemClickListener clickListener = null;

    public ImageWidget attentionIcon;
    public ImageWidget upgradeIcon;
    public boolean upgradeChallenge;

    public ClickableItemCard() {
        attentionIcon = new ImageWidget(atlas.findRegion("attention"));
        attentionIcon.setVisible(false);
        addActor(attentionIcon);

        upgradeIcon = new ImageWidget(atlas.findRegion("upgrade_challenge"));
        upgradeIcon.setVisible(false);
        upgradeChallenge = false;
        addActor(upgradeIcon);

        pack();
        installClickListener();
    }

    private void installClickListener() {
        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Both the sound and the callback depend on clickEnabled, while super.clicked runs
                // regardless of it.
                if (ClickableItemCard.this.clickEnabled) {
                    if (ClickableItemCard.this.clickSound != null) {
                        ClickableItemCard.this.clickSound.play();
                    }
                    if (ClickableItemCard.this.clickListener != null) {
                        ClickableItemCard.this.clickListener.onClick(ClickableItemCard.this);
                    }
                }
            }
        });
    }

    public static <T extends CarUpgrade> ClickableItemCard<T> create() {
        return new ClickableItemCard<T>();
    }

    /**
     * Слот, к которому привязана данная карта.
     */
    public CarSlot getItem() {
        return item;
    }

    /**
     * The slot is looked up through this card's item field, and the parameter only supplies the
     * upgrade type. An empty slot with no installed upgrade returns false before scanning.
     * Otherwise the method returns true at the first inventory upgrade that is packed, lists the
     * active car's class and compares as better than the installed part (compareParts returns 1).
     */
    public final boolean canUpgrade(CarUpgrade item) {
        final User user = GameApp.getInstance().getActiveUser();
        final CarGarage garage = user.getGarage();
        final Array<CarUpgrade2> items = user.getInventory().getCarUpgradesFor(item.getUpgradeType());
        final CarUpgrade2 current = garage.getActiveCar().getSlotByType(this.item).getUpgrade();
        final UserCar car = garage.getActiveCar();

        if (current == null) {
            return false;
        }

        for (Iterator<CarUpgrade2> it = items.iterator(); it.hasNext(); ) {
            final CarUpgrade2 upgrade = it.next();

            if (upgrade.isPacked() && upgrade.getCarModel().getCarClasses().contains(ActorTags.valueOf(car.getCarClass()), true) && ComparatorUtils.compareParts(current.getCarModel(), upgrade.getCarModel()) == 1) {
                return true;
            }
        }
        return false;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    /**
     * The icon and the large placeholder are always opposite: the icon shows for a filled slot,
     * the placeholder for an empty one.
     */
    public void setPanelVisible(boolean visible) {
        iconImage.setVisible(visible);
        largeImage.setVisible(!visible);
    }

    public void setUpgradeVisible(boolean visible) {
        // The flag is inverted here: the unsuitable frame shows when visible is false.
        unsuitableFrame.setVisible(!visible);
    }

    public void setUpgradeChallenge(boolean enabled) {
        upgradeChallenge = enabled;
    }

    /**
     * A null item clears the slot, the icon and the flag. Otherwise a new view is built from the
     * upgrade, its pending state is reset, and the icon and flag are taken from it.
     */
    public void setSelection(CarUpgrade2 item) {
		if (item == null) {
			slot = null;
			setItemIcon(null);
			flagImage.setVisible(false);
			return;
		}

		slot = UpgradeSlotView3.createFromSource(item);
        slot.resetPending();
		setItemIcon(slot.getItem());
		updateFlag(slot.getItem());
	}

    public void refresh(CarUpgradeSlot slot) {
        TextureAtlas icons = GameApp.getInstance().getUpgradeIconsAtlas();
        // The placeholder icon depends only on the slot category and is set even for a filled
        // slot; a null name leaves the previous texture in place.
        String iconName = PartEmptyIcons.iconFor(GameUtils.toPartType(slot.getCategory()));
        if (iconName != null) {
            largeImage.setTextureRegion(icons.findRegion(iconName));
        }
        if (slot.isEmpty()) {
            setCurrentCard(null);
            setSelection(null);
            setPanelVisible(false);
        } else {
            setCurrentCard(UpgradeSlotView3.createFromSource(slot.getUpgrade()));
            setSelection(slot.getUpgrade());
            setPanelVisible(true);
        }
        // The frame is rebuilt after every refresh, whether the slot is empty or filled.
        refreshFrame();
    }

    public void setItem(CarSlot item) {
        this.item = item;
    }

    public void setCurrentCard(UpgradeSlotView3<?> card) {
        // Passing the same instance returns early, so no change event is dispatched.
        if (slot == card) {
            return;
        }

        // A null card keeps the previous slot and only hides both icons.
        if (card != null) {
            slot = card;
            card.setBackgroundVisible(false);
            slot.setFrameVisible(false);
        }

        if (card != null && card.getItem() != null) {
            // Every card change reruns the inventory scan in canUpgrade.
            attentionIcon.setVisible(canUpgrade(card.getItem()));
            upgradeIcon.setVisible(upgradeChallenge && card.getItem().isSpecial());
        } else {
            attentionIcon.setVisible(false);
            upgradeIcon.setVisible(false);
        }

        // A change event is dispatched after every call that gets past the identity check,
        // including one with a null card.
        dispatchEvent(this, 0);
    }

    public final void refreshFrame() {
        updatePatch();
        // Each call creates a new nine-patch from the atlas.
        whiteFrame.setNinePatch(atlas.createPatch("bg_item_frame_white"));
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

        // The null checks keep layout working while the badges are not yet assigned.
        if (attentionIcon != null) {
            // The attention badge sits 20 px from the right and 22 px from the top. For example, a
            // 40×40 badge on a 200×260 card lands at (140, 198).
            attentionIcon.setPosition(width - attentionIcon.getWidth() - 20, height - attentionIcon.getHeight() - 22);
        }
        if (upgradeIcon != null) {
            upgradeIcon.setPosition(20, 20);
        }
    }

    public interface ItemClickListener {
        /**
         * Receives the clicked card itself.
         */
        void onClick(ClickableItemCard item);
    }

}
