/*
 * View model for one car in a list, pairing a CarModel key with an optional UserCar item. Every
 * setKey or setItem recomputes a FlagSet in updateFlags. The icon, badge, label, tint, background
 * and overlay getters ask the ItemRenderer, and the boolean queries test those flags. The flags
 * are a snapshot: later changes to the user's money, level or wallet appear only after the next
 * setKey or setItem.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ItemViewModel2 extends ItemSelection {

    /**
     * Rebuilt from scratch by updateFlags and shared with every Requirement this model returns.
     */
    public final FlagSet flags;
    /**
     * Reused buffer. Every getPriceBuilder call resets and refills it, so a caller must read it
     * before the next call.
     */
    public final Money priceBuilder;
    public final ItemRenderer renderer;

    public ItemViewModel2(ItemRenderer renderer, ItemSource3.Resolver<CarModel, UserCar> builder) {
        super(builder);
        this.flags = new FlagSet();
        this.priceBuilder = Money.empty();
        this.renderer = renderer;
    }

    public boolean isFlagged() {
        return flags.hasFlag40();
    }

    public boolean isLocked() {
        return flags.hasFlag100();
    }

    @Override
    public void setKey(CarModel carModel) {
        // Flags are recomputed after each key or item change, so they match the current pair.
        super.setKey(carModel);
        updateFlags();
    }

    @Override
    public void setItem(UserCar userCar) {
        super.setItem(userCar);
        updateFlags();
    }

    public final void updateFlags() {
        // Cleared first so bits from the previous car never remain. A null key leaves the flags
        // empty.
        flags.clearBits();
        CarModel key = getKey();

        if (key == null) {
            return;
        }

        // Bit 1 marks that a UserCar item is set.
        if (hasItem()) {
            flags.addBits(1);
        }

        // Exactly one of 4, 64 or 128 is added for shop index 1, 2 or 3. Any other index,
        // including 0, adds 2.
        if (key.getShopIndex() == 1) {
            flags.addBits(4);
        } else if (key.getShopIndex() == 2) {
            flags.addBits(64);
        } else if (key.getShopIndex() == 3) {
            flags.addBits(128);
        } else {
            flags.addBits(2);
        }

        // Bit 512 is added when ItemScanner reports a pending entry for this car id in the active
        // user's wallet.
        if (ItemScanner.hasPending(key.getId(), GameApp.getInstance().getActiveUser().getWallet())) {
            flags.addBits(512);
        }

        // For example, a car of level 12 and a user of level 10 add bit 16; equal levels do not.
        if (key.getLevel() > GameApp.getInstance().getActiveUser().getLevel()) {
            flags.addBits(16);
        }

        // Bits 32 and 8 are both added when the user can pay the car's regular price.
        if (getUser().hasEnoughMoney(key.getPrice(PriceType.REGULAR_PRICE))) {
            flags.addBits(32);
            flags.addBits(8);
        }

        if (!key.isAppearanceReached()) {
            flags.addBits(256);
        }
    }

    public Drawable getIcon() {
        return renderer.iconFor(flags);
    }

    public Drawable getBadge() {
        return renderer.badgeFor(flags);
    }

    public float getAlpha() {
        // Full opacity when hasFlag1 holds, 0.6 otherwise.
        return flags.hasFlag1() ? 1.0F : 0.6F;
    }

    public String getLabel() {
        CarModel key = getKey();
        // Returns an empty label when there is no key.
        return key != null ? renderer.labelFor(flags, key) : "";
    }

    public Color getTint() {
        return renderer.tintFor(flags);
    }

    public FlagSet getItemFlags() {
        return flags;
    }

    public Drawable getBackground() {
        return renderer.backgroundFor(flags);
    }

    public Money getPriceBuilder() {
        // With no key the reset, empty Money is returned.
        priceBuilder.reset();
        CarModel key = getKey();
        if (key != null) {
            priceBuilder.copyFrom(key.getPrice(PriceType.REGULAR_PRICE));
        }
        return priceBuilder;
    }

    public String getCountText() {
        CarModel key = getKey();
        // Level 0 stands in when there is no key.
        int level = key != null ? key.getLevel() : 0;
        return renderer.countTextFor(flags, level);
    }

    public Color getOverlayColor() {
        return renderer.overlayColorFor(flags);
    }

    public final User getUser() {
        // Read on each call, so it always reflects the currently active user.
        return GameApp.getInstance().getActiveUser();
    }

    /**
     * Checks if there is flag 80
     */
    public boolean isOwned() { return flags.hasFlag80(); }

    public boolean isInstalled() { return flags.hasFlag200(); }

    public boolean isEquipped() { return flags.hasFlag2();}

    public boolean isUpgradeable() {
        return (flags.hasFlag100())  ||
                (flags.hasFlag1()) ||
                (flags.lacksFlag1() && !flags.hasAnyFlag() &&!flags.hasFlag8()) ||
                (flags.lacksFlag1() && flags.hasFlag10() && flags.hasAnyFlag() && !flags.hasFlag8());
    }

    public boolean isSelectable() { return (flags.hasFlag8()) || (flags.hasAnyFlag() && flags.hasFlag10())  ; }

    public boolean isPurchasable() { return (flags.lacksFlag1() && flags.hasAnyFlag() && flags.hasFlag10()); }

    public boolean isAffordable() {
        return (!flags.hasFlag100() &&
                (flags.lacksFlag1() &&
                        (flags.hasAnyFlag() || flags.hasFlag8()) &&
                        (flags.lacksFlag10())));
    }

    public boolean isBuyable() {
        return (flags.lacksFlag1() && (flags.hasAnyFlag()));
    }

    /**
     * The level requirement of a car the user does not own; met when the car's level is not above
     * the user's.
     */
    public static class Requirement {
        public final FlagSet flags;

        public Requirement(FlagSet flags) {
            this.flags = flags;
        }

        public boolean isMet() {
            return flags.lacksFlag10();
        }
    }

    public Requirement getRequirement() {
        // Wraps this model's own FlagSet rather than a copy, so the result follows later
        // updateFlags calls.
        return new Requirement(flags);
    }

    public CarModel getCar() {
        return getKey();
    }

    /**
     * The requirement shows for a car that is sold in a shop and not owned.
     */
    public boolean isRequirementVisible() {
        return flags.lacksFlag1() && flags.hasAnyFlag();
    }

    /**
     * The special places row shows for a car that is not owned and not sold in any shop.
     */
    public boolean isActionsVisible() {
        return flags.lacksFlag1() && flags.hasFlag2();
    }

    /**
     * The price buttons show for a car that can be bought.
     */
    public boolean isPartsVisible() {
        return isBuyable();
    }

    public boolean isBannerEnabled() {
        return flags.hasFlag1();
    }

    /**
     * A car whose appearance is not reached cannot be opened.
     */
    public boolean isBannerAvailable() {
        return !flags.hasFlag100();
    }
}
