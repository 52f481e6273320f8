/*
 * Shows a tool's icon and, on touch, a tooltip with the tool's details. It is backed either by a
 * plain ToolsItem or by a ToolsHelper carPart, whose stats become the item. Both setters call
 * resetPending, which updates the icon from item. createContent builds the icon view and the info
 * panel that toTouchHandler reuses.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;

@Deprecated
public class ItemPreviewWidget2 extends BaseItemWidget implements ActorTouchProvider {
    public ImageWidget iconView;
    public ToolsHelper carPart;
    public ToolsItem item;
    public ToolsFrameWidget infoPanel;

    public ItemPreviewWidget2() {
    }

    public static ItemPreviewWidget2 create() {
        return new ItemPreviewWidget2();
    }

    public static ItemPreviewWidget2 ofItem(ToolsItem item) {
        return new ItemPreviewWidget2(item);
    }

    public static ItemPreviewWidget2 ofCarPart(ToolsHelper carPart) {
        return new ItemPreviewWidget2(carPart);
    }

    /**
     * Returns null before createContent has built infoPanel, or when neither carPart nor item is
     * set. carPart is preferred when present.
     */
    @Override
    public Tooltip toTouchHandler(Actor sourceActor) {
        if (this.infoPanel == null) {
            return null;
        } else {
            if (this.carPart != null) {
                this.infoPanel.setSelectedFromItem(this.carPart);
            } else {
                if (this.item == null) {
                    return null;
                }

                this.infoPanel.setSelectedTool(this.item);
            }

            Tooltip tooltipWidget = Tooltip.create(this, this.infoPanel, "", ItemCategory.TOOLS);
            tooltipWidget.setAnchor(sourceActor);
            return tooltipWidget;
        }
    }

    /**
     * The sprite is looked up in the upgrade icons atlas by the item's name; with no item the icon
     * is cleared.
     */
    @Override
    public void resetPending() {
        super.resetPending();

        if (this.item != null) {
            TextureAtlas iconsAtlas = GameApp.getInstance().getUpgradeIconsAtlas();
            this.iconView.setSprite(iconsAtlas.createSprite(item.getName()));
        } else {
            iconView.clearDrawable();
        }
    }

    @Override
    public Actor createContent() {
        infoPanel = ToolsFrameWidget.create6();
        iconView = new ImageWidget();
        iconView.setFillParent(true);
        iconView.setScaling(Scaling.fit);
        return iconView;
    }

    /**
     * Only a carPart has a count; a widget showing a plain item reports 0.
     */
    @Override
    public int readCount() {
        return carPart != null ? carPart.getCount() : 0;
    }

    /**
     * Clearing carPart here keeps the widget from holding a stale part, so readCount returns 0
     * afterwards.
     */
    public void setItem(ToolsItem item) {
        carPart = null;
        this.item = item;
        resetPending();
    }

    /**
     * A null carPart also clears item, so resetPending clears the icon.
     */
    public void setCarPart(ToolsHelper carPart) {
        this.carPart = carPart;
        this.item = carPart != null ? carPart.getStats() : null;
        resetPending();
    }

    public ItemPreviewWidget2(ToolsItem item) {
        setItem(item);
    }

    public ItemPreviewWidget2(ToolsHelper carPart) {
        setCarPart(carPart);
    }
}
