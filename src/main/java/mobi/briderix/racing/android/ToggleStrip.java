/*
 * Horizontal row of two-state images, one per StateList entry, spread evenly across the group's
 * width and centred on its height. Each image's drawables are chosen by whether its entry is
 * non-null. The selection methods later switch each image, by index, between its two drawables.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

public class ToggleStrip extends WidgetGroup {

    public Array<SwitchImage> items;

    public ToggleStrip(StateList states, DrawableSet set) {
        items = createItems(states, set);
        addItems();
    }

    public final void addItems() {
        for (int i = 0; i < items.size; i++) {
            addActor(items.get(i));
        }
    }

    public final Array<SwitchImage> createItems(StateList states, DrawableSet set) {
        Array<SwitchImage> images = new Array<>(states.size());
        for (int i = 0; i < states.size(); i++) {
            boolean value = states.isSet(i);
            // A non-null entry takes the on pair of drawables and a null entry the off pair. The
            // base becomes the image's on drawable and the overlay its off drawable, which is what
            // shows first.
            Drawable base = value ? set.onBase : set.offBase;
            Drawable overlay = value ? set.onOverlay : set.offOverlay;
            SwitchImage image = new SwitchImage(base, overlay);
            images.add(image);
        }
        return images;
    }

    public float getItemY(int count) {
        return items.get(count).getY();
    }

    public float getItemCenterX(int count) {
        SwitchImage image = items.get(count);
        return image.getX() + image.getWidth() / 2;
    }

    public float getItemTop(int count) {
        return items.get(count).getTop();
    }

    /**
     * Turns on items 0 through count inclusive and turns all others off; selectUpTo(2) on five
     * items lights 0, 1 and 2.
     */
    public void selectUpTo(int count) {
        setRangeSelected(0, count);
    }

    public void setItemSelected(int count, boolean on) {
        items.get(count).setOn(on);
    }

    /**
     * Both bounds are inclusive, and every item outside them is switched off. A range reaching
     * past the array covers fewer items.
     */
    public void setRangeSelected(int left, int right) {
        for (int i = 0; i < items.size; i++) {
            setItemSelected(i, left <= i && right >= i);
        }
    }

    /**
     * Item i is centred at i/(size-1) of the width. For example, 3 items on width 200 get centres
     * at 0, 100 and 200. A single item is centred at half the width.
     */
    public final void layoutItems() {
        float width = getWidth();
        float height = getHeight() / 2;
        for (int i = 0; i < items.size; i++) {
            float total = items.size > 1 ? (1f * i) / (items.size - 1) : 0.5f;
            SwitchImage item = items.get(i);
            float posX = total * width - item.getWidth() / 2;
            // Every item is centred vertically on half the group's height.
            float posY = height - item.getHeight() / 2;
            item.setPosition(posX, posY);
        }
    }

    public void setItemVisible(int count, boolean visible) {
        items.get(count).setVisible(visible);
    }

    @Override
    public void layout() {
        super.layout();
        // Items are repositioned on every layout pass, after the base layout.
        layoutItems();
    }

    public static class DrawableSet {
        public Drawable offOverlay;
        public Drawable offBase;
        public Drawable onOverlay;
        public Drawable onBase;
    }

    public static class StateList {
        public final Array<Object> values = new Array<>();

        public void add(Object state) {
            values.add(state);
        }


        public <T> T get(int tab) {
            return (T) values.get(tab);
        }

        /**
         * An entry counts as set when it is not null, whatever its value.
         */
        public boolean isSet(int tab) {
            Object model = values.get(tab);
            return model != null;
        }

        public int size() {
            return values.size;
        }
    }

    public static class SwitchImage extends Image {
        public Drawable onDrawable;
        public Drawable offDrawable;

        /**
         * Shows offDrawable until setOn(true) is called.
         */
        public SwitchImage(Drawable onDrawable, Drawable offDrawable) {
            super(offDrawable);
            this.onDrawable = onDrawable;
            this.offDrawable = offDrawable;
        }

        public void setOn(boolean on) {
            setDrawable(on ? onDrawable : offDrawable);
        }
    }
}
