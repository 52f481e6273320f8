package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.util.Callbacks;

/**
 * Picks one of the user's cars: the picked car is shown large, with the subclass's hint below it.
 * Confirming passes the car to the callback.
 */
public abstract class ChooserDialog extends ItemPickerWindow<UserCar> {

    public CarPreviewActor preview;
    public AdaptiveLabel hintLabel;

    public ChooserDialog(String title, UserCar selected, Array<UserCar> items, Callbacks.Callback<UserCar> callback) {
        super(title, selected, items, callback::onResult);
    }

    /**
     * Key of the hint text shown under the car.
     */
    public abstract String getHintKey();

    /**
     * Runs from the ItemPickerWindow constructor, so it must not rely on field initializers.
     */
    @Override
    public Actor createItemActor() {
        preview = CarPreviewActor.create();
        hintLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(getHintKey()),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 28);
        hintLabel.setAlignment(Align.center);
        hintLabel.setWrap(true);

        Table content = new Table();
        content.add(preview).size(1000, 400).row();
        content.add(hintLabel).width(1000).padTop(20);

        onSelectionChanged();
        return content;
    }

    /**
     * Shows the picked car; nothing is shown while no car is picked.
     */
    @Override
    public void onSelectionChanged() {
        if (selectedIndex >= 0 && selectedIndex < items.size) {
            preview.setCar(getSelectedItem());
        }
    }
}
