/*
 * Shows a vertical, scroll-only list of region quick-access items with an arrow button above and
 * below it. Items are kept sorted by rid, and a new item replaces any item with the same rid. The
 * first addItem call sets the list padding from that item's height and caches centerY, the stage Y
 * of the widget's middle. act then uses centerY every frame to fade each item by its distance from
 * that centre. Arrow visibility is recomputed after each add, when the widget is shown, and from
 * the scroll pane's callback while the user scrolls.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.utils.defaultlist.DefaultList;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;

public class MapRegionQuickAccessWidget extends Table {

    private static final float ITEMS_PAD = 40f;
    private static final float ARROW_WIDTH = 80f;
    private static final float ARROW_HEIGHT = 60f;

    public MapRegionQuickAccessWidget(final float width, final float height) {
        super();

        // The two arrow rows take 60 each and the list gets what remains, so a height of 500
        // leaves 380.
        this.listHeight = height - (ARROW_HEIGHT * 2f);

        defaultList = new DefaultList(true);
        defaultList.setVisibleFrame(false);
        // paneListener is set by a field initializer, so it already holds its listener when the
        // constructor body reaches this line.
        defaultList.setScrollPaneListener(paneListener);
        // Horizontal scrolling is turned off and vertical scrolling is kept.
        defaultList.setScrollingDisabled(true, false);

        Button.ButtonStyle arrowBottomButtonStyle = new Button.ButtonStyle();
        arrowBottomButtonStyle.up =
                new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_bottom"));
        arrowDown = SRButton.newInstance(arrowBottomButtonStyle);

        Button.ButtonStyle arrowTopButtonStyle = new Button.ButtonStyle();
        arrowTopButtonStyle.up =
                new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_top"));
        arrowUp = SRButton.newInstance(arrowTopButtonStyle);

        Table table = new Table().padTop(0f);
        table.setSize(width, height);
        table.add(arrowUp).height(ARROW_HEIGHT).width(ARROW_WIDTH).row();
        table.add(defaultList).height(listHeight).row();
        table.add(arrowDown).height(ARROW_HEIGHT).width(ARROW_WIDTH);
        // The outer cell is sized to listHeight and the full width, while the inner table holds
        // both arrows plus the list.
        add(table).height(listHeight).width(width).row();

        defaultList.setSpacing(ITEMS_PAD);
        defaultList.layout();
    }

    @Override
    public void clear() {
        defaultList.clearList();
    }

    public void addItem(final MapRegionQuickAccessItem widget) {
        // Padding and centerY come from the first item added; later items with other heights do
        // not change them.
        if (!isUpdated) {
            update(widget.getHeight());
        }

        // Attaches the listener set at this moment. scene2d's addListener rejects null, so
        // setListener must run before the first addItem, and a later setListener does not reach
        // items already added.
        widget.addListener(listener);
        MapRegionQuickAccessItem findWidget = null;
        int index = 0;
        final int rid = widget.getRid();

        // Counts items with a lower rid until it meets one with the same rid, which gives the
        // insert position in a list kept sorted by rid. With rids 1, 3, 5, adding 4 gives index 2;
        // adding 3 again gives index 1 and removes the old 3.
        for (DefaultListItem item : this.defaultList.getItems()) {
            if (((MapRegionQuickAccessItem) item.getWidget()).getRid() < rid) {
                index++;
            }

            if (((MapRegionQuickAccessItem) item.getWidget()).getRid() == rid) {
                findWidget = (MapRegionQuickAccessItem) item.getWidget();
                break;
            }
        }

        if (findWidget != null) {
            defaultList.removeItem(findWidget);
        }

        this.defaultList.addItem(widget, true, index);

        // The arrows are refreshed against the new content height at the current visual scroll
        // position.
        updateArrows(defaultList.getPane().getVisualScrollPercentY());

        defaultList.pack();
        pack();
    }

    /**
     * Removes the first item whose rid matches and does nothing when none matches; the arrows are
     * not refreshed here.
     */
    public void removeItemWithRid(final int rid) {
        MapRegionQuickAccessItem widget = null;

        for (DefaultListItem item : this.defaultList.getItems()) {
            if (((MapRegionQuickAccessItem) item.getWidget()).getRid() == rid) {
                widget = (MapRegionQuickAccessItem) item.getWidget();
                break;
            }
        }

        if (widget != null) {
            defaultList.removeItem(widget);
        }
    }

    private void update(float widgetHeight) {
        // Pads the list content above and below by one item height.
        defaultList.setRootPad(widgetHeight, 0f, widgetHeight, 0f);
        // translateCoordinates returns its argument unchanged, so centerY is the stage Y of this
        // widget's point at half listHeight, taken at the moment of the first add.
        centerY = translateCoordinates(this.localToStageCoordinates(
                new Vector2(0, listHeight / 2f))).y;
        isUpdated = true;
    }

    @Override
    public void setVisible(boolean value) {
        super.setVisible(value);
        // Arrows are refreshed only when the widget becomes visible, not when it is hidden.
        if (value) {
            updateArrows(defaultList.getPane().getVisualScrollPercentY());
        }

    }

    private void updateArrows(final float visualPercentY) {
        // When the content is no taller than the list, nothing can scroll, so both arrows hide
        // whatever the scroll fraction is.
        if (defaultList.getPane().getActor().getHeight() <= defaultList.getHeight()) {
            arrowDown.setVisible(false);
            arrowUp.setVisible(false);
        } else {
            // The fraction runs from 0 at the top to 1 at the bottom. At 1 only the up arrow
            // shows, at 0 only the down arrow shows, and in between both show.
            if (visualPercentY >= 1) {
                arrowDown.setVisible(false);
                arrowUp.setVisible(true);
            } else if (visualPercentY <= 0) {
                arrowDown.setVisible(true);
                arrowUp.setVisible(false);
            } else {
                arrowDown.setVisible(true);
                arrowUp.setVisible(true);
            }
        }
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public EventListener getListener() {
        return listener;
    }

    public void setRid(int rid) {
        this.lastRid = rid;
    }

    public int getLastRid() {
        return this.lastRid;
    }

    private DefaultList defaultList;
    private EventListener listener;
    private boolean isUpdated = false;
    private float listHeight;
    private float centerY;

    /**
     * Passes posY straight to updateArrows, which reads it as a 0 to 1 scroll fraction.
     */
    SRScrollPane.SRScrollPaneListener paneListener = new SRScrollPane.SRScrollPaneListener() {

        @Override
        public void scrolled(float posX, float posY) {
            updateArrows(posY);
        }
    };
    private int lastRid;
    private SRButton arrowDown;
    private SRButton arrowUp;

    @Override
    public void act(float delta) {
        super.act(delta);
        // Sets each item's alpha every frame from its distance to centerY.
        for (DefaultListItem item : this.defaultList.getItems()) {
            float distY = normalize(
                    Math.abs(centerY - getItemY(item)));
            item.getColor().a = getAlpha(distY);
        }
    }

    /**
     * Returns the stage Y of the item's middle, pushed half an item height further from centerY,
     * which is its edge farther from the centre. An item whose middle sits exactly on centerY
     * keeps its middle.
     */
    private float getItemY(DefaultListItem item) {

        Vector2 pos = translateCoordinates(item.localToStageCoordinates(
                new Vector2(0, item.getHeight() / 2)));

        float y = pos.y;

        if (pos.y > centerY) {
            y += item.getHeight() * 0.5f;
        } else if (pos.y < centerY){
            y -= item.getHeight() * 0.5f;
        }

        return y;
    }

    private Vector2 translateCoordinates(Vector2 position) {
        return position;
    }

    private float normalize(float val) {
        // Measures distance in half list heights. With a listHeight of 400, an item 100 away gives
        // 0.5 and one at the list edge gives 1.
        float div = listHeight * 0.5f;
        return val / div;
    }

    private float getAlpha(float distY) {
        // Clamps the distance to 0..1, then eases 1 minus the distance with exp10Out. Distance 0
        // gives alpha 1, 0.5 gives about 0.97, and 1 or more gives 0, so items stay nearly opaque
        // until they are close to the edges.
        float dist = MathUtils.clamp(distY, 0f, 1f);
        return Interpolation.exp10Out.apply(1f - dist);
    }

}
