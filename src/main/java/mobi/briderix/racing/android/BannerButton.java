package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Banner button of the car collection's side panel, drawn with the collection skin's button style.
 */
public class BannerButton extends SoundButtonContainer {

    public BannerButton(Button.ButtonStyle style) {
        super(style);
    }
}
