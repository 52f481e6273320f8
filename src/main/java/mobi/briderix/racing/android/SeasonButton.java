/*
 * Fixed-height skinned button showing a title above a centred effect image, over a background
 * effect drawable that fills the button. The three-argument constructor builds the layout and then
 * attaches a SeasonButtonRelay around the callback; runCallback is a static helper that ignores
 * the event and invokes the callback. updateEffect swaps the centred image and its size, then
 * invalidates the holder so its layout centres the image again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class SeasonButton extends SkinnedButton {

    public final float buttonHeight = 190;
    public final AdaptiveLabel titleLabel;
    public final EffectHolder effectHolder = new EffectHolder();
    public final ImageWidget effectImage;

    public static class EffectHolder extends WidgetGroup {
        public final ImageWidget image = new ImageWidget();

        public EffectHolder() {
            addActor(image);
        }

        /**
         * Example: a 200 by 100 holder with a 60 by 40 image places it at (70, 30).
         */
        @Override
        public void layout() {
            super.layout();

            final float width = getWidth();
            final float height = getHeight();

            image.setPosition(width / 2f - image.getWidth() / 2f, height / 2f - image.getHeight() / 2f);
        }
    }

    public SeasonButton(String title, SkinAccess skin, Callbacks callback) {
        this(title, skin);
        setClickListener(new SeasonButtonRelay(callback));
    }

    public static void runCallback(Callbacks callback, Object event) {
        callback.invoke();
    }

    public SeasonButton(String title, SkinAccess skin) {
        super(skin);

        GameApp game = GameApp.getInstance();

        // setFillParent makes the background effect span the whole button.
        effectImage = new ImageWidget(skin.getDrawable("atlas/Garage.pack", "profile_season_button_bg_effect"));
        effectImage.setFillParent(true);

        titleLabel = AdaptiveLabel.createColored(title, game.getUbuntuMediumFont(), Colors.color6C90C5, 22);

        addActor(effectImage);

        Table content = new Table();

        // The title sits in a ScaleContainer with 10 padding on each side; the effect holder below
        // grows into the remaining space.
        content.add(new ScaleContainer(titleLabel)).pad(0, 10, 0, 10).row();
        content.add(effectHolder).grow();

        addContent(content).pad(10, 0, 0, 0).grow();
    }

    public void updateEffect(Drawable effect, float width, float height) {
        effectHolder.image.setDrawable(effect);
        effectHolder.image.setSize(width, height);
        // Without invalidate the holder would keep its old layout and the new image would stay off
        // centre.
        effectHolder.invalidate();
    }

    /**
     * Always reports 190 whatever size was set, and getPrefHeight follows it, so layouts give this
     * button a fixed height.
     */
    @Override
    public float getHeight() {
        return buttonHeight;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
