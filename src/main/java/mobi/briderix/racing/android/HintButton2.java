/*
 * Hint button whose up and down looks are regions from the UI elements atlas, with touch handling
 * passed on through the provider given to the superclass.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HintButton2 extends DelegatingButton {

    public HintButton2(ActorTouchProvider touchProvider) {
        super(touchProvider, new Button.ButtonStyle() {
            {
                up = new TextureRegionDrawable(
                        GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("hint_button_up"));
                down = new TextureRegionDrawable(
                        GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("hint_button_down"));
            }
        });
    }
}
