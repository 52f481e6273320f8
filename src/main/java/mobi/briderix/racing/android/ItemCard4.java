/*
 * A fixed 230 by 230 item card built from stacked layers. Each layer sits in its own fill-parent
 * Table added in order, so later layers draw on top: glow, white frame, grade frame, icon, large
 * image, set flag, then the unsuitable frame. The constructor flags choose which optional layers
 * exist. setItemIcon, updatePatch and updateFlag change the layers afterward, and observers and
 * events share one delegate dispatcher.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public abstract class ItemCard4 extends BaseGroup implements EventSource {
    /**
     * Read from the GameApp singleton when the card is created. The frames and flags come from it,
     * but setItemIcon uses the upgrade icon atlas.
     */
    public final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
    /**
     * When this is null, updatePatch shows the white grade frame; otherwise it uses the grade of
     * the slot's item.
     */
    public UpgradeSlotView3 slot;
    public ImageWidget glowFrame;
    public ImageWidget whiteFrame;
    public ImageWidget colorFrame;
    public ImageWidget iconImage;
    public ImageWidget largeImage;
    public ImageWidget flagImage;
    public ImageWidget unsuitableFrame;
    /**
     * The field initializer runs before the constructor body, so its value of 3 is used in the
     * table pads. Changing it later does not move tables that are already built.
     */
    public int padding = 3;
    /**
     * addObserver and dispatchEvent both go through this one dispatcher, so registered observers
     * receive every event passed to the card.
     */
    public EventDispatcher5 delegate = new EventDispatcher5();

    public ItemCard4() {
        // Builds all six optional layers.
        this(true, true, true, true, true, true);
    }

    @Override
    public void addObserver(Dispatcher5 listener) {
        delegate.addObserver(listener);
    }

    /**
     * A false flag leaves that field null. setItemIcon and updatePatch then throw a
     * NullPointerException on a card without an icon or color frame; only updateFlag checks for
     * null.
     */
    public ItemCard4(boolean initGlow, boolean initWhiteFrame, boolean initColorFrame, boolean initIcon, boolean initLarge, boolean initFlag) {
        if (initGlow) {
            glowFrame = new ImageWidget(new NinePatchDrawable(atlas.createPatch("frame_glow_thin")));
            glowFrame.setVisible(false);

            Table table = new Table();
            table.setFillParent(true);
            // Negative pads push the glow outside the card: 4 units to the left and right, and
            // padding - 4 = -1 at the top and bottom.
            table.add(glowFrame).grow().padLeft(-4).padRight(-4).padTop(padding - 4).padBottom(padding - 4);

            addActor(table);
        }

        if (initWhiteFrame) {
            whiteFrame = new ImageWidget(new NinePatchDrawable(atlas.createPatch("bg_item_frame_white")));
            whiteFrame.setVisible(true);

            Table table = new Table();
            table.setFillParent(true);
            table.add(whiteFrame).grow();

            addActor(table);
        }

        if (initColorFrame) {
            // Starts on the white grade patch, the same one updatePatch uses when there is no
            // slot.
            colorFrame = new ImageWidget(atlas.createPatch(ItemGrade.WHITE.getPatchName(true)));
            colorFrame.setVisible(true);

            Table table = new Table();
            table.setFillParent(true);
            table.add(colorFrame).grow().padLeft(14).padRight(14).padTop(padding + 14).padBottom(padding + 14);

            addActor(table);
        }

        if (initIcon) {
            iconImage = new ImageWidget();
            iconImage.setScaling(Scaling.fit);

            Table table = new Table();
            table.setFillParent(true);
            // On the 230-unit card a pad of 50 leaves a 130 by 130 area for the icon, and
            // Scaling.fit keeps its aspect ratio.
            table.add(iconImage).grow().pad(50);

            addActor(table);
        }

        if (initLarge) {
            largeImage = new ImageWidget();
            largeImage.setScaling(Scaling.fit);

            Table table = new Table();
            table.setFillParent(true);
            // A pad of 70 leaves 90 by 90 for the large image.
            table.add(largeImage).grow().pad(70);

            addActor(table);
        }

        if (initFlag) {
            // The flag reports 75% of its drawable's preferred size as both its preferred and
            // actual size, so layout cannot stretch it. For example, a 40 by 40 region shows at 30
            // by 30.
            flagImage = new ImageWidget() {
                @Override
                public float getWidth() {
                    return getPrefWidth();
                }

                @Override
                public float getHeight() {
                    return getPrefHeight();
                }

                @Override
                public float getPrefHeight() {
                    return super.getPrefHeight() * 0.75f;
                }

                @Override
                public float getPrefWidth() {
                    return super.getPrefWidth() * 0.75f;
                }
            };
            flagImage.setVisible(false);

            Table table = new Table();
            table.setFillParent(true);
            // Pinned to the top-right corner, 23 units from the top (padding + 20) and 20 from the
            // right.
            table.add(flagImage).expand().top().right().padTop(padding + 20).padRight(20);

            addActor(table);
        }

        // Always created, whatever the flags, and hidden. It uses the same insets as the grade
        // frame: 14 at the sides and 17 at the top and bottom.
        unsuitableFrame = new ImageWidget(atlas.findRegion("upgrade_frame_unsuitable"));
        unsuitableFrame.setVisible(false);

        Table table = new Table();
        table.setFillParent(true);
        table.add(unsuitableFrame).grow().padLeft(14).padRight(14).padTop(padding + 14).padBottom(padding + 14);

        addActor(table);
    }

    public void setItemIcon(CarUpgrade upgrade) {
        TextureAtlas atlas = GameApp.getInstance().getUpgradeIconsAtlas();
        if (upgrade != null) {
            // Looks up the upgrade's icon name plus the suffix _icon. A null upgrade leaves the
            // current icon in place.
            iconImage.setTextureRegion(atlas.findRegion(upgrade.getIconName() + "_icon"));
        }
    }

    public void updatePatch() {
        if (slot == null) {
            colorFrame.setNinePatch(atlas.createPatch(ItemGrade.WHITE.getPatchName(true)));
        } else {
            // Builds a new nine-patch on each call from the grade of the slot's current item.
            colorFrame.setNinePatch(atlas.createPatch(slot.getItem().getGrade().getPatchName(true)));
        }
    }

    public void updateFlag(CarUpgrade upgrade) {
        if (upgrade != null && flagImage != null) {
            int setId = upgrade.getBaseSetId();

            // A set id of -1 hides the flag. Any other id selects the indexed set_flag region. A
            // null upgrade, or a card without a flag layer, leaves the flag as it was.
            if (setId != -1) {
                flagImage.setDrawable(new TextureRegionDrawable(atlas.findRegion("set_flag", setId)));
                flagImage.setVisible(true);
            } else {
                flagImage.setVisible(false);
            }
        }
    }

    @Override
    public void dispatchEvent(Object sender, int eventType) {
        delegate.dispatchEvent(sender, eventType);
    }

    @Override
    public float getWidth() {
        // Width and height are always 230, whatever size the actor is given, and the preferred
        // sizes return the same values.
        return 230;
    }

    @Override
    public float getHeight() {
        return 230;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
