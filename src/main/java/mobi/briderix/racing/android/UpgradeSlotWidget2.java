/*
 * Shows one car upgrade slot as a tile: a background, a placeholder icon with the slot's title,
 * and a detail panel for the installed upgrade. bindUpgrade chooses whether the icon or the panel
 * is visible, and refreshIcon loads the placeholder and the title. layoutChild scales and
 * positions everything from the current size against a 300 by 300 base, and both layout and
 * sizeChanged rerun it. Clicking plays a button sound.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class UpgradeSlotWidget2 extends SingleActorContainer<UpgradeSlotWidget3> implements UpdateListener {
    public UpgradeSlot style;
    public CarSlot slot;
    public ImageWidget iconImage;
    public TextureRegionDrawable iconDrawable;
    public AdaptiveLabel slotLabel;
    public ImageWidget background;
    public UpgradeSlotWidget3 detailPanel;
    public float baseWidth = 300f;
    public float baseHeight = 300f;
    public CarUpgradeSlot upgradeData;
    public boolean clickEnabled = true;
    /**
     * Loaded once per widget at construction; the click listener plays it only when it is
     * non-null.
     */
    public Sound clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");

    public UpgradeSlotWidget2(final CarSlot type, final UpgradeSlot style) {
        super();
        this.style = style;
        this.slot = type;
        this.iconDrawable = new TextureRegionDrawable();
        this.iconImage = new ImageWidget(iconDrawable);
        this.slotLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color8B9194, 24f);
        this.background = new ImageWidget(style.background);
        this.detailPanel = new UpgradeSlotWidget3(style.style);
        background.setFillParent(true);
        // The order of adding sets the draw order: background first, then the icon, then the label
        // on top.
        addActor(background);
        addActor(iconImage);
        addActor(slotLabel);
        setChild(detailPanel);
        setFillChild(true);
        // Starts with no car bound, so the placeholder icon shows and the panel is empty.
        bindUpgrade(null, type);
        addClickListener();
    }

    public static Sound getClickSound(final UpgradeSlotWidget2 widget) {
        return widget.clickSound;
    }

    private void addClickListener() {
        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                if (UpgradeSlotWidget2.getClickSound(UpgradeSlotWidget2.this) != null) {
                    UpgradeSlotWidget2.getClickSound(UpgradeSlotWidget2.this).play();
                }
            }
        });
    }

    public final CharSequence getSlotTitle() {
        switch (slot) {
            case CHIP_1_SLOT:
                return GameApp.getInstance().getString("L_UPGRADE_TYPE_CHIP1");
            case CHIP_2_SLOT:
                return GameApp.getInstance().getString("L_UPGRADE_TYPE_CHIP2");
            case CHIP_3_SLOT:
                return GameApp.getInstance().getString("L_UPGRADE_TYPE_CHIP3");
            case CHIP_4_SLOT:
                return GameApp.getInstance().getString("L_UPGRADE_TYPE_CHIP4");
            case CHIP_5_SLOT:
                return GameApp.getInstance().getString("L_UPGRADE_TYPE_CHIP5");
            case CHIP_6_SLOT:
                return GameApp.getInstance().getString("L_UPGRADE_TYPE_CHIP6");
        }

        // Any slot not listed above falls back to the first chip title.
        return GameApp.getInstance().getString("L_UPGRADE_TYPE_CHIP1");
    }

    /**
     * The icon and the detail panel are mutually exclusive: true shows the icon and hides the
     * panel.
     */
    public final void showIcon(final boolean value) {
        detailPanel.setVisible(!value);
        iconImage.setVisible(value);
    }

    public void bindUpgrade(final UserCar car, final CarSlot slot) {
        this.slot = slot;
        refreshIcon();
        // With no car, the panel is cleared and the icon is shown.
        if (car == null) {
            detailPanel.setUpgrade(null);
            showIcon(true);
            return;
        }

        upgradeData = car.getSlotByType(slot);
        // A car without this slot clears the panel but leaves the icon's visibility as it was and
        // skips the relayout.
        if (upgradeData == null) {
            detailPanel.setUpgrade(null);
            return;
        }

        final CarUpgrade2 upgrade = upgradeData.getUpgrade();

        // The icon shows only when the slot is empty, so an installed upgrade replaces the
        // placeholder with the panel.
        showIcon(upgrade == null);
        detailPanel.setUpgrade(upgrade);
        layoutChild();
        invalidate();
        detailPanel.invalidate();
    }

    public final void refreshIcon() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UpgradeIcons.pack");
        final String iconName = PartEmptyIcons.iconFor(GameUtils.toPartType(slot));
        // A null or empty icon name hides the icon instead of setting a region; the title is still
        // updated.
        if (iconName != null && !iconName.isEmpty()) {
            iconDrawable.setRegion(atlas.findRegion(iconName));
            iconImage.pack();
        } else {
            iconImage.setVisible(false);
        }

        slotLabel.setText(getSlotTitle());
        slotLabel.pack();
    }

    @Override
    public void layoutChild() {
        // The panel is sized to the full widget before the base layout and its own refresh run.
        detailPanel.setSize(getWidth(), getHeight());
        super.layoutChild();
        detailPanel.refresh();

        final float w = getWidth();
        final float h = getHeight();
        final float innerWidth = w - (getPadLeft() + getPadRight());
        final float innerHeight = h - (getPadTop() + getPadBottom());

        this.iconImage.setOrigin(Align.center);
        // Uniform scale from the smaller ratio: at 150 by 300 it is min(0.5, 1) = 0.5, and scaling
        // happens about the centre set just above.
        this.iconImage.setScale(Math.min(getWidth() / baseWidth, getHeight() / baseHeight));
        // Centred in the padded area, then raised by 20 units scaled to height, so the lift is 10
        // at a height of 150.
        this.iconImage.setPosition((innerWidth - iconImage.getWidth()) * 0.5f + getPadLeft(),
                (innerHeight - iconImage.getHeight()) * 0.5f + getPadBottom() + (getHeight() / baseHeight) * 20f);
        // The label is centred horizontally and sits 35 height-scaled units above the bottom
        // padding, which is 35 at a height of 300.
        this.slotLabel.setPosition((innerWidth - slotLabel.getWidth()) * 0.5f + getPadLeft(),
                getPadBottom() + (getHeight() / baseHeight) * 35f);

        if (upgradeData != null) {
            detailPanel.setRarity(upgradeData.getGrade());
        }
    }

    @Override
    public float getPadBottom() {
        return this.style.marginRight;
    }

    @Override
    public float getPadLeft() {
        return this.style.marginTop;
    }

    @Override
    public float getPadRight() {
        return this.style.marginBottom;
    }

    @Override
    public float getPadTop() {
        return this.style.marginLeft;
    }

    @Override
    public void layout() {
        super.layout();
        layoutChild();
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        layoutChild();
    }
}
