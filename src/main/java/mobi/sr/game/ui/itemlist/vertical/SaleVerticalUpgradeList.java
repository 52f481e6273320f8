/*
 * Shows externally built upgrade containers in the animated root table of a vertical item list,
 * and keeps its own list of them. It also provides a drag source and a drop target that move
 * upgrade widgets in and out of the list. The source collapses a widget's container to zero width
 * when a drag starts outside the list. The target restores that width while the widget hovers over
 * it and collapses it again on reset. Every width change is set directly and followed by
 * invalidateHierarchy, so layout is recomputed at once rather than animated.
 */
package mobi.sr.game.ui.itemlist.vertical;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ui.AnimateCellTable;
import mobi.sr.game.ui.SaleFrame;
import mobi.sr.game.ui.UpgradePrice;
import mobi.sr.game.ui.base.EventDropTarget;
import mobi.sr.game.ui.itemlist.DragHorizontalScrollPane;
import mobi.sr.game.ui.itemlist.WidgetContainer;

public class SaleVerticalUpgradeList extends VerticalItemListBase {

    private static final String TAG = "SaleVerticalUpgradeList";

    private final List<WidgetContainer<UpgradePrice>> upgrades =
            new ArrayList<WidgetContainer<UpgradePrice>>();

    public static SaleVerticalUpgradeList newInstance() {
        return new SaleVerticalUpgradeList();
    }

    /**
     * A null argument leaves both the list and the table empty. Containers are attached with
     * addActor rather than as table cells.
     */
    public void setUpgrades(List<WidgetContainer<UpgradePrice>> upgrades) {
        this.upgrades.clear();
        final AnimateCellTable table = getRoot();
        table.clear();

        if (upgrades != null) {
            this.upgrades.addAll(upgrades);
            for (WidgetContainer<?> wcont : upgrades) {
                table.addActor(wcont);
            }
        }
    }

    /**
     * Returns the live backing list.
     */
    public List<WidgetContainer<UpgradePrice>> getUpgrades() {
        return upgrades;
    }

    /**
     * Only the table is emptied; the list returned by getUpgrades keeps its entries.
     */
    public void clearUpgrades() {
        final AnimateCellTable table = getRoot();
        table.clear();
    }

    public static class UpgradePriceDADSource extends DragAndDrop.Source {

        private final UpgradePrice widget;
        private final DragAndDrop parent;
        private final SaleVerticalUpgradeList list;

        public UpgradePriceDADSource(DragAndDrop parent, SaleVerticalUpgradeList list, UpgradePrice widget) {
            super(widget);

            if (parent == null) {
                throw new IllegalArgumentException("parent cannot be null");
            }

            this.parent = parent;
            this.list = list;
            this.widget = widget;
        }

        @Override
        public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
            // In horizontal-only mode, returning null refuses the drag unless the horizontal
            // gesture test accepts it.
            if (isHorizontalOnly()) {
                if (!DragHorizontalScrollPane.testHorizontalOnly(widget, event, x, y)) {
                    return null;
                }
            }

            // Cancelling the widget's actions keeps a running animation from moving it while it is
            // being dragged.
            widget.clearActions();
            final DragAndDrop.Payload payload = new DragAndDrop.Payload();
            payload.setDragActor(widget);

            // The drag actor is offset by the widget's full width and minus half its height. For
            // example, a 200x80 widget gives (200, -40).
            parent.setDragActorPosition(getActor().getWidth(), -getActor().getHeight() * 0.5f);

            // The touch point is hit-tested against touchable actors. If it lies outside this
            // list, the container is collapsed to zero width, which closes the gap; a drag that
            // starts inside the list keeps its slot.
            final Actor hit = event.getStage().hit(event.getStageX(), event.getStageY(), true);

            if (hit == null || !hit.isDescendantOf(list)){
                final WidgetContainer cont = widget.getContainer();
                if (cont != null) {
                    cont.setPrefWidth(0);
                    cont.invalidateHierarchy();
                }
            }

            return payload;
        }

        @Override
        public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload, DragAndDrop.Target target) {
            super.dragStop(event, x, y, pointer, payload, target);

            // A drop on a SaleFrame frees the widget from horizontal-only mode. Any other outcome
            // restores that mode, puts the widget back into its attached container, and clears the
            // payload's drag actor.
            if (target != null && target.getActor() instanceof SaleFrame) {
                widget.setHorizontalOnly(false);
            } else {
                widget.setHorizontalOnly(true);
                if (widget.getContainer() != null && widget.getContainer().getParent() != null) {
                    widget.getContainer().setToContainer();
                }
                payload.setDragActor(null);
            }
        }

        public boolean isHorizontalOnly() {
            return widget.isHorizontalOnly();
        }
    }

    public static class SaleVerticalUpgradeListDADTarget extends EventDropTarget {

        public SaleVerticalUpgradeListDADTarget(Actor core) {
            super(core);
        }

        @Override
        public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            // These log calls only produce output when the application log level includes debug.
            Gdx.app.debug(TAG, "drag");

            final UpgradePrice uprice = (UpgradePrice) payload.getDragActor();
            final WidgetContainer cont = uprice.getContainer();

            // The width is restored only when the container is at 0. For example, it is set once
            // to a preferred width of 180, and later drag calls see 180 and change nothing.
            if (cont != null && cont.getPrefWidth() == 0) {
                cont.setPrefWidth(uprice.getPrefWidth());
                cont.invalidateHierarchy();
            }

            return true;
        }

        @Override
        public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
            Gdx.app.debug(TAG, "reset");
            super.reset(source, payload);

            // The drag actor can be null when the source has already cleared it; in that case
            // nothing is resized.
            final UpgradePrice uprice = (UpgradePrice) payload.getDragActor();

            if (uprice != null) {
                final WidgetContainer cont = uprice.getContainer();
                if (cont != null) {
                    cont.setPrefWidth(0f);
                    cont.invalidateHierarchy();
                }
            }
        }

        @Override
        public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            super.drop(source, payload, x, y, pointer);
            Gdx.app.debug(TAG, "drop");
        }
    }
}
