package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Info icon that holds one value for its tooltip. A content actor (VinylInfoDialog...) is packed
 * and shown by the TooltipManager factory of the category; any other value is a help key shown as
 * a text tooltip. TooltipManager finds the icon as the ActorTouchProvider under the touch.
 */
public class InfoHolder<T> extends Image implements ActorTouchProvider {
    public final T value;
    public final ItemCategory category;

    public InfoHolder(T value) {
        this(value, ItemCategory.BLUEPRINT);
    }

    public InfoHolder(T value, ItemCategory category) {
        super(GameApp.getInstance().getCommonAtlas().findRegion("icon_info"));
        this.value = value;
        this.category = category;
    }

    public T get() {
        return value;
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        if (value instanceof Actor) {
            return Tooltip.create(this, (Actor) value, category.name(), category);
        }
        return Tooltip.create(this, String.valueOf(value), category);
    }
}
