/*
 * Builds a fixed 56 by 56 copy button from a stretched nine-patch background and a copy icon
 * tinted with a set colour. A click is handled by a ChatObserver built from the given callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Класс кнопки-копирования
 */
public class CopyButton extends SoundButtonContainer {

    public CopyButton(Callback onClick) {
        super(new Button.ButtonStyle());

        Widget bgImage = new ImageWidget(new NinePatchDrawable(GameApp
                .getInstance().getAtlas("atlas/UIElements.pack")
                .createPatch("button_bg")));
        // Fill-parent makes the nine-patch background stretch to the full button size set below.
        bgImage.setFillParent(true);
        addActor(bgImage);

        Actor icon = new ImageWidget(GameApp.getInstance()
                .getAtlas("atlas/Common.pack")
                .findRegion("copy_icon"));

        icon.setColor(Colors.color6C90C5);
        // Horizontally 15 + 26 + 15 gives 56, and vertically 12 + 31 + 12 gives 55, so the padded
        // icon fits inside the 56 by 56 button.
        setContent(icon).size(26f, 31f).pad(12f, 15f, 12f, 15f);

        setSize(56f, 56f);

        addObserver(new ChatObserver(onClick));
    }

    public static void invokeClick(Callback callback, Object event) {
        // The event argument is not used, and only the callback runs.
        callback.execute();
    }

}
