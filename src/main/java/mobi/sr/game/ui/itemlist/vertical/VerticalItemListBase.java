/*
 * Base class for vertical item lists: a padded AnimateCellTable sits at the top of an expanding
 * table, which fills a DragHorizontalScrollPane. Subclasses add item actors to getRoot() and then
 * call composition to lay them out.
 */
package mobi.sr.game.ui.itemlist.vertical;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.AnimateCellTable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.itemlist.DragHorizontalScrollPane;

public class VerticalItemListBase extends Container {

    private AnimateCellTable root;
    private Table expand;
    private DragHorizontalScrollPane pane;

    protected VerticalItemListBase() {
        super();
        root = new AnimateCellTable();
        root.setPad(8f);

        expand = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                root.setCullingArea(cullingArea);
            }
        };
        expand.add(root).expand().fillX().top().row();

        pane = new DragHorizontalScrollPane(expand);
        pane.setFillParent(true);
        addActor(pane);
    }

    public DragHorizontalScrollPane getPane() {
        return pane;
    }

    public AnimateCellTable getRoot() {
        return root;
    }

    /**
     * Validates from the outside in before the root recomposes, then from the inside out so the
     * pane picks up the root's new size.
     */
    public void composition(final boolean animate) {
        pane.validate();
        expand.validate();
        root.composition(animate);
        expand.validate();
        pane.validate();
    }
}
