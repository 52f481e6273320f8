/*
 * A container that lays items out in a vertical column centred horizontally. The first item's top
 * sits at the vertical centre, and each later item goes below the previous one by its height plus
 * itemSpace. Each added item is wrapped in a scale container, packed, then kept both in the list
 * and as a child. The constructor fills the pane with 32 test items before any caller can add its
 * own.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;

public class SelectScrollPane extends Container {
    public static interface SelectScrollPaneListener {

        public void clicked(Container container);

    }

    private Array<ItemContainer> items = new Array<>();
    private SelectScrollPaneListener listener;

    private float itemSpace;

    public SelectScrollPane() {

        for (int i = 0; i < 32; ++i) {
            addItem(new TestItem());
        }

        // itemSpace is read only during layout, so setting it after the items are added still
        // works.
        itemSpace = 64;

        addListener(new ActorGestureListener() {
        });

    }

    public void addItem(Container item) {
        ItemContainer container = new ItemContainer(item);
        container.pack();
        items.add(container);
        addActor(container);
    }

    @Override
    public void layout() {
        super.layout();

        float width, height, x, y;
        width = getWidth();
        height = getHeight();

        // Worked example with height 1000 and 150-high items: y starts at 500, the first item sits
        // at 350, y drops to 286, and the second item sits at 136.
        x = width * 0.5f;
        y = height * 0.5f;

        // items are stacked downwards from the vertical center
        for (int i = 0; i < items.size; ++i) {
            ItemContainer item = items.get(i);
            item.setX(x - item.getWidth() * 0.5f);
            item.setY(y - item.getHeight());

            y -= item.getHeight() + itemSpace;
        }
    }
    
    public static class TestItem extends Container {

        private Image image;

        public TestItem() {
            // The atlas is looked up by its asset path in the resource manager and cast.
            TextureAtlas atlas = (TextureAtlas)SRGame.getInstance().getResource().get("atlas/Common.pack");
            
            image = new Image();
            image.setFillParent(true);
            image.setRegion(atlas.findRegion("buy_upgrade_button"));
            image.setScaling(Scaling.stretch);
            addActor(image);

            pack();
        }

        /**
         * Fixed preferred sizes, so pack gives each test item 600 by 150, which the stretched
         * image then fills.
         */
        @Override
        public float getPrefHeight() {
            return 150.0f;
        }

        @Override
        public float getPrefWidth() {
            return 600.0f;
        }

    }

    private static class ItemContainer extends ScaleContainer<Container> {

        public ItemContainer(Container itemn) {
            super(itemn);
        }

    }
}
