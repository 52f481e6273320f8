/*
 * An item panel whose icon is built by the parent panel and then set to fill its parent, so the
 * icon stretches over the whole panel area.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class FillParentWidget extends ItemPanel2 {

    public FillParentWidget(Color borderColor, ItemData2 itemData, TuningItemProvider itemProvider, CategoryBackground icon) {
        super(borderColor, itemData, itemProvider, icon);
    }

    @Override
    public ImageWidget createIcon() {
        ImageWidget image = super.createIcon();
        image.setFillParent(true);
        return image;
    }
}
