/*
 * Upgrade slot button for a car. It draws a background, a part-type icon and an UpgradeSlotWidget3
 * for the installed upgrade, and all its margins come from the UpgradeSlot config. bind moves it
 * between icon mode and content mode: icon mode is used when there is no car or no upgrade in the
 * slot, and content mode shows the upgrade. layoutChild sizes the content to the widget and scales
 * the icon, keeping it centered in the padded area. Every click plays the click sound when it is
 * loaded.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class UpgradeWidget extends SingleActorContainer<UpgradeSlotWidget3> implements UpdateListener {

    /**
     * Slot from the last bind that had car data; it stays null until such a bind.
     */
    public CarUpgradeSlot item;
    public CarSlot owner;
    public boolean enabled = true;
    public Sound clickSound;
    public ImageWidget background;
    public ImageWidget iconImage;
    public TextureRegionDrawable iconDrawable;
    public UpgradeSlotWidget3 content;
    /**
     * Reference size for icon scaling; a widget of this size draws the icon at scale 1.
     */
    public float baseWidth = 300.0f;
    public float baseHeight = 300.0f;
    public UpgradeSlot config;

    public static Sound getClickSound(UpgradeWidget wb) {
        return wb.clickSound;
    }

    /**
     * The content must exist before bind runs, because bind calls content.setUpgrade. bind(null,
     * owner) starts the widget in icon mode.
     */
    public UpgradeWidget(CarSlot owner, UpgradeSlot config) {
        this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
        this.config = config;
        this.owner = owner;
        this.iconDrawable = new TextureRegionDrawable();
        this.iconImage = new ImageWidget(iconDrawable);
        this.background = new ImageWidget(config.background);
        this.content = createContent(config.style);
        this.background.setFillParent(true);
        this.addActor(background);
        this.addActor(iconImage);
        this.setChild(content);
        this.setFillChild(true);
        bind(null, owner);
        addClickListener();
    }

    private void addClickListener() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The sound lookup may give null, and then the click stays silent.
                if (getClickSound(UpgradeWidget.this) != null) {
                    getClickSound(UpgradeWidget.this).play();
                }
            }
        });
    }

    public CarUpgradeSlot getItem() {
        return this.item;
    }

    public CarSlot getOwner() {
        return this.owner;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads from item, which only bind sets when it gets car data.
     */
    public boolean hasNoItem() {
        return this.item.isEmpty();
    }

    public UpgradeWidget setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Sets the active state of the content and returns this for chaining.
     */
    public UpgradeWidget setContentEnabled(boolean enabled) {
        if (content == null) return this;
        content.setActive(enabled);
        return this;
    }

    public UpgradeSlotWidget3 createContent(UpgradeStyle style) {
        return new UpgradeSlotWidget3(style);
    }

    /**
     * Gives the car to the content's presenter.
     */
    public void setListener(UserCar userCar) {
        content
            .getPresenter()
            .setFleet(userCar);
    }

    /**
     * Makes exactly one of the content and the icon visible.
     */
    private void setIconMode(boolean iconMode) {
        content.setVisible(!iconMode);
        iconImage.setVisible(iconMode);
    }

    /**
     * Looks up the empty-slot icon name for the owner's part type in the upgrade icon atlas. When
     * there is no name, the icon is hidden.
     */
    private void updateIcon() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UpgradeIcons.pack");
        String part = PartEmptyIcons.iconFor(GameUtils.toPartType(owner));
        if (part != null && !part.isEmpty()) {
            iconDrawable.setRegion(atlas.findRegion(part));
            iconImage.pack();
        } else {
            iconImage.setVisible(false);
        }
    }

    public void updateWith(UserCar userCar) {
        bind(userCar, owner);
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        layoutChild();
    }

    @Override
    public void layout() {
        super.layout();
        layoutChild();
    }

    @Override
    public void onUpdate() {}

    /**
     * Scale is the smaller of the two size ratios; for example 150x300 gives min(0.5, 1) = 0.5.
     * The centered origin makes scaling keep the icon's center. With width 300, pads of 10 and
     * icon width 100, x = 10 + (280 - 100) * 0.5 = 100.
     */
    @Override
    public void layoutChild() {
        content.setSize(getWidth(), getHeight());
        super.layoutChild();
        content.refresh();
        final float w = this.getWidth();
        final float h = this.getHeight();
        final float pL = getPadLeft();
        final float pR = getPadRight();
        final float pT = getPadTop();
        final float pB = getPadBottom();
        final float innerW = w - (pL + pR);
        final float innerH = h - (pT + pB);
        iconImage.setOrigin(Align.center);
        iconImage.setScale(Math.min(this.getWidth() / baseWidth, this.getHeight() / baseHeight));
        iconImage.setPosition(pL + (innerW - iconImage.getWidth()) * 0.5f, pB + (innerH - iconImage.getHeight()) * 0.5f);
        // Rarity is applied only after a bind has set a slot.
        if (item != null) {
            content.setRarity(item.getGrade());
        }
    }

    /**
     * There are three outcomes. With no car, the upgrade is cleared and icon mode is shown. With
     * no matching slot, only the upgrade is cleared and the visibility stays as it was. Otherwise
     * icon mode is used exactly when the slot holds no upgrade.
     */
    public void bind(UserCar carData, CarSlot type) {
        this.owner = type;
        updateIcon();
        if (carData == null) {
            content.setUpgrade(null);
            setIconMode(true);
            return;
        }

        CarUpgradeSlot slot = carData.getSlotByType(type);
        this.item = slot;
        if (slot == null) {
            content.setUpgrade(null);
            return;
        }

        CarUpgrade2 upgrade = slot.getUpgrade();
        setIconMode(upgrade == null);
        content.setUpgrade(upgrade);

        // Lays out again and invalidates both actors, so the new upgrade and rarity show without
        // waiting for a size change.
        layoutChild();
        this.invalidate();
        content.invalidate();
    }

    /**
     * Pads are not stored on the container; they always come from the current config margins.
     */
    @Override
    public float getPadBottom() {
        return config.marginBottom;
    }

    @Override
    public float getPadLeft() {
        return config.marginLeft;
    }

    @Override
    public float getPadRight() {
        return config.marginRight;
    }

    @Override
    public float getPadTop() {
        return config.marginTop;
    }
}
