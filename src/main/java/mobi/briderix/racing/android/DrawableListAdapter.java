/*
 * Score widget that picks an icon by comparing an item with the widget's current value, and
 * formats values through negativeFormat.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class DrawableListAdapter extends TeamScoreWidget {
    public DrawableListAdapter(Property<Integer> source, FunctionHolder
            .UnaryInvoker<String, TextureAtlas> uiAtlases) {
        super(source, uiAtlases);
    }

    @Override
    public Drawable getIcon(int item) {
        // An item above the current value gets upIcon, one below gets downIcon, and an equal item
        // gets no icon; with value 5, item 7 gives upIcon.
        if (item > getValue()) {
            return upIcon;
        } else if (item < getValue()) {
            return downIcon;
        }
        return null;
    }

    @Override
    public com.badlogic.gdx.utils.StringBuilder formatValue(int value) {
        return this.negativeFormat.formatWithInt(value);
    }
}
