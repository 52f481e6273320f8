/*
 * A button that shows a white "?" label and, when touched, a tooltip keyed DYNO_GRAPH_DESCRIPTION.
 * create builds the up and down backgrounds, and the constructor adds the label and a
 * TintableStyle payload with an up color and an over color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class HelpButton2 extends SoundButtonContainer implements ActorTouchProvider {

    public HelpButton2(Button.ButtonStyle style){
        super(style);
        setContent(AdaptiveLabel.createColored("?", GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 45))
        .expand().center().pad(0, 6, 12, 6);

        setPayload(new TintableStyle()
                .setUpColor(Colors.color252424)
                .setOverColor(Colors.color82BBDAAlt));
    }

	@Override
    public Tooltip toTouchHandler(Actor actor) {
        // The actor argument is ignored, so the tooltip is always anchored to this button, with no
        // offset.
        return Tooltip.create(this, "DYNO_GRAPH_DESCRIPTION").setOffset(0f);
    }

    public static HelpButton2 create(){
        // Both states use nine-patches from the UIElements atlas, so the backgrounds stretch to
        // whatever size the button is laid out at.
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        return new HelpButton2(style);
    }
}
