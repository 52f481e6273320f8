/*
 * Button drawn from the UI atlas's hint up/down regions. When touched, it supplies a zero-delay
 * tooltip whose content is a BankItemView built from the label and icon source. That view is
 * created on first use and cached in cachedActor, so every later tooltip reuses the same actor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Null;
import mobi.sr.bank.BankItem;

public class HintButton3 extends SoundButtonContainer implements ActorTouchProvider {
    public final String label;
    public final BankItem iconSource;
    @Null
    public Actor cachedActor;

    public HintButton3(String label, BankItem iconSource) {
        super(createButtonStyle());
        this.iconSource = iconSource;
        this.label = label;
    }

    /**
     * Static because its result is passed to super() before any instance field exists.
     */
    public static Button.ButtonStyle createButtonStyle() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("hint_button_up"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("hint_button_down"));

        return buttonStyle;
    }

    @Override
    public Tooltip toTouchHandler(Actor owner) {
        // The tooltip text is empty; all visible content comes from the cached actor, and the zero
        // delay shows it at once.
        return Tooltip.create(
                this,
                getOrCreateActor(),
                "",
                ItemCategory.DESCRIPTION)
                .setDelay(0.0f);
    }

    /**
     * Builds the view only when cachedActor is null; setting that field back to null forces a
     * rebuild on the next call.
     */
    public final Actor getOrCreateActor() {
        if (cachedActor != null) {
            return cachedActor;
        }

        cachedActor = new BankItemView(GameApp.getInstance()).create(label, iconSource);

        return cachedActor;
    }
}
