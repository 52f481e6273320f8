/*
 * Shows a scrollable grid of avatars with a frame image that moves over the selected cell. The
 * data store's item list feeds the grid. A change of the current item records its index and sets
 * pendingScroll. The next layout sizes the scroll container and then calls scrollToSelected, which
 * moves the frame and scrolls the cell into view. The first move is instant and later ones
 * animate.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class AvatarPicker<T extends AbstractBaseEntity> extends WidgetGroup {
    public final ItemSelector<T> dataStore;
    public final AvatarGrid scrollPane;
    public final ItemRowTable scrollContainer;
    public final Vector2 target = new Vector2();

    public final Image frame;
    public int selectedIndex;
    public boolean pendingScroll;
    public boolean animated;

    public AvatarPicker(ItemSelector<T> dataStore, NamedObjectRegistry registry) {
        this.dataStore = dataStore;

        frame = new Image(registry.getDrawable("atlas/Avatars.pack", "frame"));
        frame.setTouchable(Touchable.disabled);
        frame.setSize(154f, 154f);

        // Keeps the frame drawn above the cells whenever the grid's children change.
        scrollPane = new AvatarGrid(registry, this::onItemSelected) {
            @Override
            public void childrenChanged() {
                super.childrenChanged();
                frame.toFront();
            }
        };

        scrollPane.addActor(frame);

        ToggleableScrollPane scroller = new ToggleableScrollPane(scrollPane) {
            @Override
            public void sizeChanged() {
                super.sizeChanged();
                // The grid's width follows the scroller's width.
                scrollPane.setWidth(getWidth());
            }
        };
        scroller.setOverscroll(false, false);

        scrollContainer = new ItemRowTable(
                scroller,
                ScrollBar.createWithColors(
                        registry.getColor("1D2143B2"),
                        registry.getColor("4A618C")),
                54f,
                12f);

        addActor(scrollContainer);

        dataStore.getItems().replaceListener(scrollPane::setItems);
        dataStore.getCurrent().replaceListener(value -> {
            selectedIndex = dataStore.getCurrentIndex();
            // When nothing is current, the first cell is used.
            if (selectedIndex == -1) {
                selectedIndex = 0;
            }
            pendingScroll = true;
            // The scroll is deferred to layout so cell positions use the current size.
            invalidate();
        });
    }

    // Moves the frame onto the selected cell and scrolls it into view.
    public final void scrollToSelected() {
        scrollPane.getCellPosition(selectedIndex, target);
        frame.clearActions();
        // The frame is placed 7 units left of and below the cell origin. For a cell at (100, 300)
        // it moves to (93, 293). The duration is 0 on the first call because animated starts
        // false.
        frame.addAction(Actions.moveTo(target.x - 7f, target.y - 7f, animated ? 0.8f : 0f, Interpolation.exp10Out));
        frame.toFront();
        // For a cell above the grid's middle, 150 is added to the scroll target. With grid height
        // 1000 and target.y 600, scrollTo gets y 750.
        float offset = target.y > scrollPane.getHeight() / 2 ? 150f : 0f;
        scrollContainer.getActor().scrollTo(0f, target.y + offset, 140f, 140f);
        pendingScroll = false;
        animated = true;
    }

    public final void onItemSelected(AvatarWidget cl) {
        ModelHolder avatar = cl.getAvatar();
        // Cells without an avatar ignore the tap.
        if (avatar == null) return;
        // The avatar's level is the value passed to select.
        dataStore.select(avatar.getLevel());
        cl.update();
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        scrollContainer.setSize(w, h);
        scrollContainer.setPosition(0f, 0f);
        scrollContainer.pack();

        // The pending scroll runs only after the container has its final size.
        if (pendingScroll) {
            scrollToSelected();
        }
    }
}
