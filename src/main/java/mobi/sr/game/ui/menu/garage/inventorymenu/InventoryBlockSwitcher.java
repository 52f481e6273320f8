/*
 * Swaps which InventoryList is shown inside this container, sliding the old one below the view and
 * the new one up into place. showBlock first hides the current block, and only when that slide
 * ends does it add, position and animate the new block, update current and call the listener. An
 * empty block is never shown; instead the NothingLeftWidget, added once in the constructor, is
 * made visible and current becomes null. Preferred and actual height follow the current block and
 * are zero when none is shown.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;

/** В этом виджете переключаются блоки на основной сцене **/
public class InventoryBlockSwitcher extends Container {

    /**
     * Duration in seconds of each slide, both out and in.
     */
    private final static float SHOW_TIME = 0.25f;

    public interface ShowListener {
        void onCurrentSet();
    }

    /** Текущий блок **/
    private InventoryList current;
    private NothingLeftWidget nothingLeftWidget = new NothingLeftWidget();

    public InventoryBlockSwitcher() {
        addActor(nothingLeftWidget);
    }

    @Override
    public void layout() {
        super.layout();
        final float width = getWidth();
        final float height = getHeight();

        Stage stage = getStage();
        if (stage != null) {
            // The empty-state widget is stretched to the full stage width rather than this
            // container's width, then centred vertically.
            nothingLeftWidget.setWidth(stage.getWidth());
        }
        nothingLeftWidget.setPosition(0, (height - nothingLeftWidget.getHeight()) * 0.5f);
    }

    /** Спрятать текущий блок **/
    private void hideCurrent(final CompleteHandler handler) {
        if (current == null) {
            if (handler != null) {
                handler.onComplete();
            }
            return;
        }

        // The outgoing block's selection and any running animation are cleared before it slides
        // out.
        current.setSelected(null);
        current.clearActions();
        // Moves to twice the block's preferred height below the origin so it is fully out of view,
        // then hides it; the final custom action returns true, so it runs once and fires the
        // handler after the hide.
        current.addAction(Actions.sequence(Actions.moveTo(current.getX(), -current.getPrefHeight() * 2,
                SHOW_TIME, Interpolation.sine), Actions.hide(), new Action() {

            @Override
            public boolean act(float delta) {
                if (handler != null) {
                    handler.onComplete();
                }
                return true;
            }

        }));
    }

    /** Показать следующий блок **/
    public void showBlock(final InventoryList newBlock, final ShowListener listener) {
        // Asking for the block already shown does nothing, and the listener is not called.
        if (newBlock == current) {
            return;
        }

        hideCurrent(new CompleteHandler() {

            @Override
            public void onComplete() {
                // A null block just leaves nothing current; the listener is not called and the
                // empty-state widget keeps its visibility.
                if (newBlock == null) {
                    current = null;
                    return;
                }

                if (newBlock.getSize() <= 0) {
                    nothingLeftWidget.setVisible(true);
                    current = null;
                } else {
                    nothingLeftWidget.setVisible(false);
                    // A block is added only the first time; later reuses keep their parent and
                    // start from where the last hide left them.
                    if (newBlock.getParent() != InventoryBlockSwitcher.this) {
                        addActor(newBlock);
                        newBlock.setPosition(0, -newBlock.getPrefHeight() * 2);
                    }
                    newBlock.clearActions();
                    newBlock.addAction(Actions.sequence(Actions.show(), Actions.moveTo(0, 0, SHOW_TIME,
                            Interpolation.sine)));
                    current = newBlock;
                }

                if (listener != null) {
                    listener.onCurrentSet();
                }
            }
        });
    }

    /** Обновить показанный блок **/
    public void update() {
        // Needs a current block, whose size it reads directly; only the empty-state widget
        // changes, while the block itself stays on view.
        if (current.getSize() <= 0) {
            nothingLeftWidget.setVisible(true);
        } else {
            nothingLeftWidget.setVisible(false);
        }
    }

    @Override
    public float getPrefWidth() {
        if (current == null) {
            return 0;
        }
        return current.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        if (current == null) {
            return 0;
        }
        return current.getPrefHeight();
    }

    @Override
    public float getHeight() {
        // Height always equals the current block's preferred height, and layout uses it to centre
        // the empty-state widget; for example, with no current block and a 100-unit-tall widget,
        // layout puts it at y = -50.
        return getPrefHeight();
    }

    public InventoryList getCurrent() {
        return current;
    }
}
