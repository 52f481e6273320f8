/*
 * Draws an upgrade slot, made of a grade-coloured background, frame, icon or empty-slot
 * placeholder, item-set flag, packed badge and an optional reason label, and lets the slot be
 * dragged with DragAndDrop. Setters for the upgrade, type, base, compatibility and sell-price flag
 * only mark the widget dirty. The next act call then runs updateWidget, which picks textures from
 * the atlases, sets visibility, restarts the cross-fade between the packed badge and the set flag,
 * and refreshes the popup. layout places the child images as fractions of the widget's size.
 * Touching an upgrade requests a popup, and moving 120 stage units away or lifting the finger
 * hides it through the stage's help manager, which gets the popup from getHelpConfig.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpDataProviders;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.game.ui.itemlist.DragUpScrollPane;
import mobi.sr.game.ui.itemlist.WidgetContainer;
import mobi.sr.game.ui.utils.OneTouchListener;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class UpgradeWidget<T extends Upgrade> extends Container implements
        Containerable<WidgetContainer<?>>, IDragable, HelpTarget {

    public interface UpgradeWidgetList {
        public UpgradeWidget<?> findUpgradeWidgetById(long upgradeId);
    }

    public interface UpgradeWidgetCreator {
        public UpgradeWidget<?> createUpgradeWidget(CarUpgrade carUgrade);

        public UpgradeWidget<?> createUpgradeWidget(Upgrade upgrade);
    }

    /**
     * Each constant holds a common-atlas region name for a slot background, kept in the public
     * name field rather than in Enum.name().
     */
    public enum SlotColor {
        WHITE ("frame_bg_item_white"),
        GREEN ("frame_bg_item_green"),
        BLUE ("frame_bg_item_blue"),
        PURPLE ("frame_bg_item_purple"),
        YELLOW ("frame_bg_item_yellow"),
        ORANGE ("frame_bg_item_orange"),
        RED ("frame_bg_item_red");

        public final String name;

        private SlotColor(final String name) {
            this.name = name;
        }

    }

    /**
     * When copyable, a drag leaves the original in place and drags a fresh copy; otherwise the
     * widget itself is dragged. Sizes and offsets saved in dragStart are restored in dragStop, so
     * both calls must pair up on the same source instance.
     */
    public static class UpgradeWidgetDADSource extends DragAndDrop.Source {

        private final UpgradeWidget<?> widget;
        private final DragAndDrop parent;

        /**
         * Preferred size before the drag enlarges the widget, and the shift that keeps it centred;
         * dragStop undoes both.
         */
        private float oldWidth, oldHeight;
        private float offsetX, offsetY;

        private final boolean copyable;

        public UpgradeWidgetDADSource(DragAndDrop parent,
                final UpgradeWidget<?> widget, final boolean isCopyable) {
            super(widget);

            // Copyable drags register new sources on parent, so it must exist.
            if (parent == null) {
                throw new IllegalArgumentException("parent cannot be null");
            }

            this.parent = parent;
            this.widget = widget;
            this.copyable = isCopyable;
        }

        @Override
        public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
            DragAndDrop.Payload payload = new DragAndDrop.Payload();
            final UpgradeWidget<?> dragWidget;

            // Returning null from dragStart starts no drag, so an incompatible widget cannot be
            // picked up.
            if (!widget.isCompatible()) {
                return null;
            }

            // For up-only widgets, DragUpScrollPane judges from the touch whether this counts as
            // an upward drag; if not, no drag starts.
            if (isUpOnly() && !DragUpScrollPane.testUpOnly(widget, event, x, y)) {
                return null;
            }

            if (copyable) {
                dragWidget = widget.newCopy();
                // The copy gets its own non-copyable source, so after it lands it can be dragged
                // again and is moved rather than copied.
                parent.addSource(
                        new UpgradeWidgetDADSource(parent, dragWidget, false));
            } else {
                dragWidget = widget;
            }

            // Drags always start from unscaled size.
            dragWidget.setScale(1.0f);

            payload.setDragActor(dragWidget);

            oldWidth = dragWidget.getPrefWidth();
            oldHeight = dragWidget.getPrefHeight();

            // Example: a 100 by 80 preferred size grows to 110 by 88, giving offsets of -5 and -4,
            // which move the widget left and down by half the growth so it stays centred.
            final float newWidth = oldWidth * EXPAND;
            final float newHeight = oldHeight * EXPAND;

            offsetX = (oldWidth - newWidth) * 0.5f;
            offsetY = (oldHeight - newHeight) * 0.5f;

            dragWidget.setSize(newWidth, newHeight);
            dragWidget.moveBy(offsetX, offsetY);

            dragWidget.showPopup(x, y);

            // The offset from the pointer uses the source actor's current size, not the enlarged
            // copy's.
            parent.setDragActorPosition(getActor().getWidth() * 0.5f, -getActor().getHeight() * 0.5f);

            return payload;
        }

        @Override
        public void dragStop(InputEvent event, float x, float y,
                                int pointer,
                                DragAndDrop.Payload payload,
                                DragAndDrop.Target target) {
            super.dragStop(event, x, y, pointer, payload, target);
            // The dragged actor may be a copy, so sizes are restored on the payload's actor; this
            // local hides the widget field.
            UpgradeWidget<?> widget = (UpgradeWidget<?>) payload.getDragActor();

            widget.setSize(oldWidth, oldHeight);
            widget.moveBy(-offsetX, -offsetY);

            // A drop on an UpgradeFrame clears up-only. Any other drop of a non-copyable widget
            // sets up-only and hands the widget back to its container: moveToContainer when the
            // container has a parent, setToContainer otherwise.
            if (target != null && (target.getActor() instanceof UpgradeFrame)) {
                widget.setUpOnly(false);
            } else {
                if (!copyable) {
                    widget.setUpOnly(true);
                    if (widget.getContainer() != null) {
                        if (widget.getContainer().getParent() != null) {
                            widget.getContainer().moveToContainer();
                        } else {
                            widget.getContainer().setToContainer();
                        }
                    }
                    payload.setDragActor(null);
                }
            }
        }

        public boolean isUpOnly() {
            return widget.isUpOnly();
        }

    }

    /**
     * Drag enlargement factor; 1.1 makes the dragged widget 10% larger on each side.
     */
    private static final float EXPAND = 1.1f;

    public interface UpgradeComparatorSource {

        /**
         * Возвращает источник для сравнения данного виджета
         */
        public UpgradeWidget<?> getCompareSource(UpgradeWidget<?> upgradeWidget);

    }

    private boolean base;
    private UpgradeComparatorSource comparatorSource;
    private WidgetContainer<UpgradeWidget<T>> container;
    private boolean stretchIconWithoutFrame;

    /**
     * Applies the new value at once instead of waiting for the dirty flag.
     */
    public void setShowItemSetIcon(boolean showItemSetIcon) {
        this.showItemSetImage = showItemSetIcon;
        updateItemSetIcon();
    }

    private boolean showItemSetImage = true;

    /**
     * The set flag shows only when an upgrade is present, its set id is not -1 and
     * showItemSetImage is true.
     */
    private void updateItemSetIcon() {
        if (upgrade == null) {
            itemSetImage.setVisible(false);
        } else {
            if (upgrade.getSetId() == -1) {
                itemSetImage.setVisible(false);
            } else {
                itemSetImage.setVisible(showItemSetImage);
            }
        }
    }

    public void setVisibleBackground(boolean visibleBackground) {
        this.background.setVisible(visibleBackground);
    }
    /**
     * Returns this so calls can chain. Hiding the frame lets layout stretch the icon when
     * stretchIconWithoutFrame is set, but preferred size still comes from the frame.
     */
    public UpgradeWidget setVisibleFrame(boolean visibleFrame) {
        this.frame.setVisible(visibleFrame);
        return this;
    }

    public void setStretchIconWithoutFrame(final boolean stretchIconWithoutFrame) {
        this.stretchIconWithoutFrame = stretchIconWithoutFrame;
    }
    private UpgradeType upgradeType;
    /**
     * When false, getHelpConfig returns null and no popup is offered.
     */
    private boolean popupVisible = true;

    private Image background;
    private Image frame;
    private Image emptyIcon;
    private UpgradeIcon icon;
    private Image itemSetImage;
    private Image packed;

    private PopupUpgradeInfo popupUpgradeInfo;
    /**
     * Set by setters and cleared in act, so several changes in one frame cost a single
     * updateWidget.
     */
    private boolean dirty;
    private T upgrade;
    private CarUpgrade carUpgrade;
    /**
     * Up-only and horizontal-only are kept mutually exclusive by their setters.
     */
    private boolean isUpOnly;
    private boolean isHorizontalOnly;
    private boolean isShowPopup;
    private boolean isSellPrice;
    private boolean isCompatible;
    private AdaptiveLabel reason;

    /**
     * Children are added in draw order, with later ones on top: background, frame, empty icon,
     * icon, set flag, packed badge and the reason label. Defaults are then set, the reason is
     * hidden, the widget is packed and touch listeners are added.
     */
    protected UpgradeWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        background = new Image();
        background.setRegion(atlasCommon.findRegion(SlotColor.WHITE.name));
        background.setFillParent(true);
        this.addActor(background);

        frame = new Image();
        frame.setRegion(atlasCommon.findRegion("upgrade_frame_item"));
        frame.setFillParent(true);
        this.addActor(frame);

        emptyIcon = new Image();
        emptyIcon.setScaling(Scaling.fit);
        this.addActor(emptyIcon);

        icon = UpgradeIcon.newInstance();
        this.addActor(icon);

        itemSetImage = new Image();
        this.addActor(itemSetImage);

        packed = new Image();
        packed.setRegion(atlasCommon.findRegion("upgrade_packed"));
        packed.setScaling(Scaling.fill);
        this.addActor(packed);

        popupUpgradeInfo = PopupUpgradeInfo.newInstance(this);

        dirty = false;
        upgrade = null;
        carUpgrade = null;
        // setBase forwards to icon, so it must come after icon is created.
        setBase(false);
        isUpOnly = false;
        isHorizontalOnly = false;
        isShowPopup = false;
        isSellPrice = true;
        isCompatible = true;

        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        AdaptiveLabel.AdaptiveLabelStyle reasonStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        reasonStyle.font = font;
        reasonStyle.fontColor = Color.WHITE;
        reasonStyle.fontSize = 34.0f;
        reasonStyle.background = new NinePatchDrawable(atlasCommon.createPatch("popup_info_bg"));
        reason = AdaptiveLabel.newInstance(reasonStyle);
        reason.setAlignment(Align.center);
        this.addActor(reason);
        hideReason();

        // pack sizes the widget to its preferred size, which comes from the frame image.
        pack();

        addListeners();

        this.setVisibleFrame(true);
    }

    @Override
    public HelpConfig getHelpConfig(Actor actor) {
        if (!isPopupVisible()) {
            return null;
        }

        // Hands popupUpgradeInfo to the help system with no delay.
        HelpConfig config = HelpConfig.from(this, popupUpgradeInfo, "", HelpDataProviders.UPGRADE);
        config.delay(0.0f);
        return config;
    }

    protected UpgradeWidget(T upgrade) {
        // setUpgrade runs only after the no-argument constructor has built every child it touches.
        this();
        setUpgrade(upgrade);
    }

    protected UpgradeWidget(CarUpgrade carUpgrade) {
        this();
        setCarUpgrade(carUpgrade);
    }

    private void addListeners() {

        // Reused across events to avoid allocations: touchCoords holds the stage position of the
        // press, and dragCoords holds the current drag point.
        final Vector2 dragCoords = new Vector2(0.0f, 0.0f);
        final Vector2 touchCoords = new Vector2(0.0f, 0.0f);

        this.addListener(new OneTouchListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer) {
                if (upgrade != null) {
                    showPopup(x, y);
                }
                // Kept in stage coordinates, so the distance check is not skewed when dragStart
                // resizes and moves the widget.
                touchCoords.x = getTouchX();
                touchCoords.y = getTouchY();
                localToStageCoordinates(touchCoords);
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y) {
                dragCoords.x = x;
                dragCoords.y = y;
                localToStageCoordinates(dragCoords);
                // Uses the larger of the two axis distances: a drag of 130 right and 10 up hides
                // the popup, but 100 by 100 does not.
                if (Math.max(Math.abs(touchCoords.x - dragCoords.x), Math.abs(touchCoords.y - dragCoords.y)) >= 120.0f) {
                    hidePopup();
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer) {
                if (isShowPopup()) {
                    hidePopup();
                }
            }
        });
    }

    public static <T extends Upgrade> UpgradeWidget<T> newInstance() {
        return new UpgradeWidget<T>();
    }

    public static <T extends Upgrade> UpgradeWidget<T> newInstance(T upgrade) {
        return new UpgradeWidget<T>(upgrade);
    }

    public static <T extends Upgrade> UpgradeWidget<T> newInstance(CarUpgrade carUpgrade) {
        return new UpgradeWidget<T>(carUpgrade);
    }

    /**
     * Maps a grade to a slot colour, with VIOLET becoming PURPLE. An unmatched grade gives null,
     * and a null grade would throw in the switch, which is why updateWidget checks for null first.
     */
    public static SlotColor toSlotColor(UpgradeGrade grade) {
        switch (grade) {
            case BLUE : return SlotColor.BLUE;
            case GREEN : return SlotColor.GREEN;
            case ORANGE: return SlotColor.ORANGE;
            case RED: return SlotColor.RED;
            case VIOLET: return SlotColor.PURPLE;
            case WHITE: return SlotColor.WHITE;
            case YELLOW: return SlotColor.YELLOW;
            default: return null;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (dirty) {
            dirty = false;
            updateWidget();
        }
    }

    /**
     * Copies the data source, bounds and sell-price flag; the copy starts with default flags, so
     * compatibility, base, up-only and frame visibility are not carried over.
     */
    public UpgradeWidget<T> newCopy() {
        UpgradeWidget<T> copy;
        // Passing the CarUpgrade when present keeps the packed badge on the copy.
        if (isCarUpgrade()) {
            copy = new UpgradeWidget<>(carUpgrade);
        } else {
            copy = new UpgradeWidget<>(upgrade);
        }
        copy.setX(getX());
        copy.setY(getY());
        copy.setWidth(getWidth());
        copy.setHeight(getHeight());
        copy.setSellPrice(isSellPrice());
        return copy;
    }

    public boolean isShowPopup() {
        return isShowPopup;
    }

    /**
     * Hides whatever help popup the GameStage shows; on any other stage, or when detached, nothing
     * happens.
     */
    public void hidePopup() {
        Stage stage = getStage();
        if (stage instanceof GameStage) {
            ((GameStage) stage).getHelpManager().hideHelp();
        }
    }

    public void showPopup(float x, float y) {
    }

    public boolean isPopupVisible() {
        return popupVisible;
    }

    public void setPopupVisible(boolean popupVisible) {
        this.popupVisible = popupVisible;
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage == null) {
            isShowPopup();
        }
    }

    /**
     * The type matters for drawing only while no upgrade is set, where it picks the empty-slot
     * placeholder.
     */
    public void setUpgradeType(UpgradeType type) {
        this.upgradeType = type;
        dirty = true;
    }

    public UpgradeType getUpgradeType() {
        return upgradeType;
    }

    /**
     * Clears carUpgrade, so isCarUpgrade becomes false. With null, upgradeType keeps its old
     * value, so the empty slot still shows that type's placeholder.
     */
    public void setUpgrade(Upgrade upgrade) {
        if (upgrade != null) {
            this.upgrade = (T) upgrade;
            this.upgradeType = upgrade.getUpgradeType();
        } else {
            this.upgrade = null;
        }
        this.carUpgrade = null;
        dirty = true;
    }

    public T getUpgrade() {
        return upgrade;
    }

    public boolean isCarUpgrade() {
        return carUpgrade != null;
    }

    /**
     * The upgrade is taken from the car upgrade; null clears both but keeps upgradeType.
     */
    public void setCarUpgrade(CarUpgrade carUpgrade) {
        if (carUpgrade != null) {
            this.upgrade = (T) carUpgrade.getUpgrade();
            this.upgradeType = carUpgrade.getUpgradeType();
        } else {
            this.upgrade = null;
        }
        this.carUpgrade = carUpgrade;
        dirty = true;
    }

    @Override
    public void updateWidget() {
        // Incompatible widgets are drawn at 0.9 alpha.
        if (isCompatible) {
            this.setAlpha(1.0f);
        } else {
            this.setAlpha(0.9f);
        }

        // Empty slot: white background, no icon, and a placeholder from EmptyIcons when the type
        // has one.
        if (upgrade == null) {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            TextureAtlas atlasUpgrades = SRGame.getInstance().getAtlasUpgradeIcons();

            this.background.setRegion(atlasCommon.findRegion(SlotColor.WHITE.name));
            this.icon.setIcon(null);
            String name = EmptyIcons.getName(upgradeType);

            if (upgradeType == null
                    || name == null) {
                emptyIcon.setVisible(false);
            } else {
                emptyIcon.setVisible(true);
                emptyIcon.setSprite(atlasUpgrades.createSprite(name));
            }

            packed.setVisible(false);
        } else {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            // A null grade falls back to WHITE.
            SlotColor color =
                    upgrade.getGrade() != null ? toSlotColor(upgrade.getGrade()) : SlotColor.WHITE;

            this.background.setRegion(atlasCommon.findRegion(color.name));
            emptyIcon.setVisible(false);
            this.icon.setIcon(upgrade.getIcon());

            // The packed badge shows only for a packed CarUpgrade, never for a plain Upgrade.
            if (carUpgrade != null && carUpgrade.isPacked()) {
                packed.setVisible(true);
            } else {
                packed.setVisible(false);
            }

            TextureAtlas atlasUpgrades = SRGame.getInstance().getAtlasUpgradeIcons();
            int baseSetId = upgrade.getSetId();
            // The flag region is found by name and set id. At -1 the drawable stays as it was, but
            // updateItemSetIcon hides it.
            if (baseSetId != -1) {
                itemSetImage.setDrawable(
                        new TextureRegionDrawable(
                                atlasUpgrades.findRegion("set_flag", baseSetId)
                        )
                );
            }
        }
        updateItemSetIcon();
        // Runs after visibility is final, because updateActions reads it to choose between
        // cross-fading and full alpha.
        updateActions(packed, itemSetImage);
        popupUpgradeInfo.updateWidget();
    }

    /**
     * Requires a non-null upgrade.
     */
    public boolean hasItemSet() {
        return upgrade.getSetId() != -1;
    }

    public Image getItemSetImage() {
        return itemSetImage;
    }

    /**
     * Places the label 10 units in from each edge of the current size: a 200 by 160 widget gives a
     * 180 by 140 label at (10, 10).
     */
    public void setReason(final String text) {
        this.reason.setFormatText(text);
        this.reason.setVisible(true);
        float width1 = getWidth() - 20;
        float height1 = getHeight() - 20;
        this.reason.setBounds(10, 10, width1, height1);
    }

    public void hideReason() {
        this.reason.setVisible(false);
    }

    public CarUpgrade getCarUpgrade() {
        return carUpgrade;
    }

    public UpgradeIcon getUpgradeIcon() {
        return icon;
    }

    @Override
    public WidgetContainer<UpgradeWidget<T>> getContainer() {
        return container;
    }

    @Override
    public void setContainer(WidgetContainer<?> container) {
        // Unchecked cast to this widget's own container type.
        this.container = (WidgetContainer<UpgradeWidget<T>>) container;
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

        float offsetX = width * 0.056f;
        float offsetY = height * 0.135f;
        float iconWidth = width * 0.884f;
        float iconHeight = height * 0.722f;

        float packedSize = width * 0.3f;

        // With stretching on and the frame hidden, both icons fill the whole widget.
        if (stretchIconWithoutFrame && !this.frame.isVisible()) {
            offsetX = 0.0f;
            offsetY = 0.0f;
            iconWidth = width;
            iconHeight = height;
        }

        emptyIcon.setBounds(offsetX, offsetY, iconWidth, iconHeight);
        icon.setBounds(offsetX, offsetY, iconWidth, iconHeight);

        // The set flag is a quarter of the height tall and 1.4307692 times that wide, pinned to
        // the top-right corner; at height 160 it is about 57.2 by 40.
        float itemSetFlagSize = height * 0.25f;
        itemSetImage.setSize(itemSetFlagSize * 1.4307692f, itemSetFlagSize);
        itemSetImage.setPosition(width - itemSetImage.getWidth(),
                height - itemSetImage.getHeight());

        packed.setSize(packedSize, packedSize);
        // With Align.topRight the point is the badge's top-right corner, so it sticks out 1.5% of
        // the width past the top and right edges. toFront keeps it above the reason label, which
        // was added after it.
        packed.setPosition(width + width * 0.015f, height + width * 0.015f, Align.topRight);
        packed.toFront();
    }

    @Override
    public float getPrefWidth() {
        return frame.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return frame.getPrefHeight();
    }

    public boolean isBase() {
        return base;
    }

    public void setBase(boolean base) {
        this.base = base;
        icon.setBase(base);
        // Marking dirty refreshes the widget on the next act.
        dirty = true;
    }

    public boolean isUpOnly() {
        return isUpOnly;
    }

    public void setUpOnly(boolean isUpOnly) {
        // Setting either direction flag clears the other.
        this.isHorizontalOnly = false;
        this.isUpOnly = isUpOnly;
    }

    public boolean isHorizontalOnly() {
        return isHorizontalOnly;
    }

    public void setHorizontalOnly(boolean isHorizontalOnly) {
        this.isUpOnly = false;
        this.isHorizontalOnly = isHorizontalOnly;
    }

    public boolean isSellPrice() {
        return isSellPrice;
    }

    public void setSellPrice(boolean isSellPrice) {
        this.isSellPrice = isSellPrice;
        dirty = true;
    }

    public boolean isCompatible() {
        return isCompatible;
    }

    public void setCompatible(boolean isCompatible) {
        this.isCompatible = isCompatible;
        dirty = true;
    }

    public UpgradeComparatorSource getComparatorSource() {
        return comparatorSource;
    }

    public void setComparatorSource(UpgradeComparatorSource comparatorSource) {
        this.comparatorSource = comparatorSource;
    }


    /**
     * Clears old actions on both images. When both are visible, they cross-fade forever: img2
     * fades out while img1 fades in, each over 2.5 s, with a 0.2 s pause, then they reverse, for a
     * 5.2 s half-cycle. If only one is visible, it is set to full alpha so a stopped fade cannot
     * leave it partly transparent.
     */
    public static void updateActions(Image img1, Image img2) {
        if (img1 != null) {
            img1.clearActions();
        }

        if (img2 != null) {
            img2.clearActions();
        }

        if (img1 != null && img2 != null) {
            if (img1.isVisible() && img2.isVisible()) {
                img2.addAction(Actions.repeat(RepeatAction.FOREVER,
                        Actions.sequence(
                                Actions.alpha(0, 2.5f, Interpolation.sine),
                                Actions.delay(0.2f),
                                Actions.alpha(1, 2.5f, Interpolation.sine))
                ));

                // Starting img1 at zero puts it in the opposite phase to img2, which fades from
                // its current alpha.
                img1.getColor().a = 0;

                img1.addAction(Actions.repeat(RepeatAction.FOREVER,
                        Actions.sequence(
                                Actions.alpha(1, 2.5f,  Interpolation.sine),
                                Actions.delay(0.2f),
                                Actions.alpha(0, 2.5f, Interpolation.sine))
                ));
            } else {
                if (img1.isVisible()) {
                    img1.getColor().a = 1;
                }
                if (img2.isVisible()) {
                    img2.getColor().a = 1;
                }
            }
        }
    }
}
