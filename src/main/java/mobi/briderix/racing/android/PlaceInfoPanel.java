/*
 * A small rounded panel with a place icon that, when touched, offers a tooltip listing the special
 * places the host reports. The list is rebuilt on every toTouchHandler call, so it reflects the
 * host's filter at that moment.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

public class PlaceInfoPanel extends Table implements ActorTouchProvider {

    public final CarCollectionController host;
    public final Cell<ImageWidget> iconCell;
    public final Array<Object> pendingItems;

    public PlaceInfoPanel(CarCollectionController host) {
        this.pendingItems = new Array<>(4);
        this.host = host;
        Drawable icon = host.getAssets().getPlaceIcon();
        ImageWidget image = new ImageWidget(icon);
        image.setColor(Color.valueOf("121A49"));
        // The cell is sized to the icon drawable's minimum size, so the icon shows at its natural
        // size.
        this.iconCell = add(image).size(icon.getMinWidth(), icon.getMinHeight());

        Drawable smallback = RoundedColorDrawable.createUniform(UiColors.PANEL_BACKGROUND, 4.0f);
        setBackground(smallback);
        setTouchable(Touchable.enabled);
    }

    public final String buildInfoText() {
        IntArray ids = new IntArray(4);
        com.badlogic.gdx.utils.StringBuilder om = new com.badlogic.gdx.utils.StringBuilder();
        // The host fills ids, and each becomes a bullet line with a place name, separated by a
        // blank line. So ids 3 and 7 give two bullets with one empty line between them, and no ids
        // give an empty string.
        host.applyFilter(ids);

        for (int i = 0; i < ids.size; i++) {
            om.append("\u2022 ")
                .append(CarDatabase.getPlaceName(ids.get(i)));

            if (i < ids.size - 1) {
                om.append("\n\n");
            }
        }

        return om.toString();
    }

    @Override
    public Tooltip toTouchHandler(Actor cube) {
        return Tooltip.create(this, "SPECIAL_PLACE")
            .setOffset(0.0f)
            .setCentered(true)
            .setMessage(buildInfoText());
    }
}
