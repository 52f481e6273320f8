/*
 * A checkable color swatch. It shows an image of the current color container, hidden when there is
 * no item, with a highlight image layered over it. A CheckableItem holds the checked state, the
 * selected index and the group link, and every Checkable2 method forwards to it. The button itself
 * adds only the visuals and the click handling, which checks the button and plays the paint sound.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ColorItemButton extends BaseGroup implements Checkable2 {
    public ColorItemImage colorImage;
    public BaseColorContainer item;
    public final Color tint;
    public ImageWidget highlight;
    public CheckableItem checkState;
    /**
     * Each button loads this through GameApp when it is constructed; the click handler tolerates a
     * null sound.
     */
    public Sound clickSound = GameApp.getInstance().getSound("sounds/paint.mp3");

    public ColorItemButton(TextureAtlas atlas) {
        colorImage = ColorItemImage.create(atlas);
        colorImage.setFillParent(true);
        colorImage.setVisible(false);
        // colorImage is added before highlight, so scene2d draws the highlight on top of the
        // color.
        addActor(colorImage);

        highlight = new ImageWidget();
        highlight.setTextureRegion(atlas.findRegion("color_item_light"));
        highlight.setFillParent(true);
        addActor(highlight);

        tint = new Color();
        tint.set(Color.BLACK);

        item = null;

        checkState = new CheckableItem();

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A click on a button that is already checked does nothing, not even the sound, so
                // a click can check the button but never uncheck it.
                if (!isChecked()) {
                    if (clickSound != null) {
                        clickSound.play();
                    }
                    setChecked(true);
                }
            }
        });

        checkState.setListener(new ActorUtils2.Callback<Checkable2>() {
            @Override
            public void onValue(Checkable2 value) {
            }
        });

    }

    /**
     * Builds the button and then calls setItem, so the color image's visibility matches whether
     * item is null.
     */
    public static ColorItemButton create(TextureAtlas atlas, BaseColorContainer item) {
        ColorItemButton result = new ColorItemButton(atlas);
        result.setItem(item);
        return result;
    }

    @Override
    public boolean isEquivalentTo(Checkable2 checkable) {
        return checkState.isEquivalentTo(checkable);
    }

    @Override
    public void setGroup(SlotListener<?> listener) {
        checkState.setGroup(listener);
    }

    public void setItem(BaseColorContainer item) {
        this.item = item;

        // A null item hides the image, but the null is still passed on to setColor.
        colorImage.setVisible(item != null);
        colorImage.setColor(item);
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        checkState.setSelectedIndex(selectedIndex);
    }

    @Override
    public boolean isChecked() {
        return checkState.isChecked();
    }

    @Override
    public int getSelectedIndex() {
        return checkState.getSelectedIndex();
    }

    @Override
    public void setChecked(boolean isChecked) {
        // This form always notifies; use the two-argument overload with false to change the state
        // without notifying.
        setChecked(isChecked, true);
    }

    public void setChecked(boolean isChecked, boolean doNotify) {
        checkState.setCheckedInternal(isChecked, doNotify);
    }
}
