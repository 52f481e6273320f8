/*
 * Button with hint up and down images from the UI atlas. It lazily builds a BenefitsTooltipBuilder
 * at its hint level and uses it to make tooltips for touched actors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HintButton extends SoundButtonContainer implements ActorTouchProvider {
    public final int hintLevel;
    public BenefitsTooltipBuilder tooltip;

    public HintButton(final int hintLevel) {
        // Double-brace initializer: an anonymous ButtonStyle subclass sets up and down in its
        // instance initializer.
        super(new Button.ButtonStyle() {{
            this.up = new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion
                    ("hint_button_up"));
            this.down = new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion
                    ("hint_button_down"));
        }});
        this.hintLevel = hintLevel;
    }

    @Override
    public Tooltip toTouchHandler(final Actor actor) {
        // Built on first use and cached, so later calls reuse the same builder with the level
        // fixed at construction.
        if (tooltip == null) {
            tooltip = new BenefitsTooltipBuilder().setLevel(hintLevel);
        }
        return tooltip.toTouchHandler(actor);
    }
}
