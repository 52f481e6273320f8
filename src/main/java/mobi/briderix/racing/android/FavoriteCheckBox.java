/*
 * A 90×90 button that shows a favorite icon whose state is read from a supplier rather than stored
 * in the button. update asks the supplier and applies the answer to both the disabled state and
 * the checked state, so a checked button cannot be clicked. setChecked swaps the icon region and
 * the tint style together. The tooltip appears only while the supplier reports true.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class FavoriteCheckBox extends SoundButtonContainer implements ActorTouchProvider {

    /**
     * Runs the listener first, so that update reads any state the listener has changed.
     */
    public static void refresh(final FavoriteCheckBox self,
                               Callbacks listener, Object wholeButtonCompliantContext) {
        listener.invoke();
        self.update();
    }

    /**
     * Asked on every update and on every tooltip request, so the button always reflects the
     * current answer.
     */
    public final FunctionHolder<Boolean> checkedSupplier;

    public final TextureRegion uncheckedRegion;
    public final TextureRegion checkedRegion;

    public final ImageWidget icon;

    public final StyledWidget normalStyle;
    public final StyledWidget checkedStyle;

    public FavoriteCheckBox(final Callbacks onClick, final FunctionHolder<Boolean> isChecked) {
        super(UiButtons.createDefaultButtonStyle());

        this.checkedSupplier = isChecked;

        // The unchecked and checked images come from two different atlases.
        this.uncheckedRegion = GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("icon_favorite_unchecked");
        this.checkedRegion = GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("star");

        TextureRegionDrawable drawable = new TextureRegionDrawable(uncheckedRegion);
        icon = new ImageWidget(drawable);

        setContent(icon).size(60);

        normalStyle = new TintableStyle()
                .setUpColor(Colors.color151B31)
                .setOverColor(Colors.color82BBDAAlt2);

        checkedStyle = new TintableStyle()
                .setUpColor(Color.WHITE)
                .setOverColor(Color.WHITE);

        // Sets the widget to show in a regular state
        setPayload(normalStyle);
        setSize(90, 90);

        addClickHandler(new ForwardingListener12(this, onClick));

        // Syncs the initial icon, style and disabled state with the supplier.
        update();
    }

    @Override
    public Tooltip toTouchHandler(final Actor it) {
        // Returns null, which means no tooltip, while the box is not checked. A delay of 0 shows
        // the tooltip at once.
        if (!checkedSupplier.invoke()) return null;

        return Tooltip.create(it, "FAVOURITE_COLLECTION_CAR")
                .setDelay(0);
    }

    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);

        final TextureRegionDrawable it = (TextureRegionDrawable) icon.getDrawable();
        it.setRegion(isChecked ? checkedRegion : uncheckedRegion);

        // Both styles are TintableStyle, so removing by this class clears whichever style was set
        // before the new one is added.
        removeContent(normalStyle.getClass());

        if (isChecked) {
            setPayload(checkedStyle);
        } else {
            setPayload(normalStyle);
        }
    }

    public void update() {
        final boolean unlocked = checkedSupplier.invoke();
        // A checked box is also disabled.
        setDisabled(unlocked);
        setChecked(unlocked);
    }

}
