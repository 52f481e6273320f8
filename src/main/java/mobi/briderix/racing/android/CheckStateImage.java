package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Shows one image while the button is checked and another in its other states, as the button's
 * content.
 */
public class CheckStateImage extends StyledWidget {
    public Actor uncheckedImage;
    public Actor checkedImage;

    public CheckStateImage setUncheckedImage(Actor image) {
        this.uncheckedImage = image;
        return this;
    }

    public CheckStateImage setCheckedImage(Actor image) {
        this.checkedImage = image;
        return this;
    }

    @Override
    public void onUp() {
        show(uncheckedImage);
    }

    @Override
    public void onDown() {
        show(uncheckedImage);
    }

    @Override
    public void onChecked() {
        show(checkedImage);
    }

    @Override
    public void onDisabled() {
        show(uncheckedImage);
    }

    @Override
    public void onLayout(StatefulGroup group) {
    }

    /**
     * Replaces the group's content with the image, unless it already shows it.
     */
    public final void show(Actor image) {
        if (group == null || image == null || image.getParent() == group) {
            return;
        }
        group.clear();
        group.add(image);
    }
}
