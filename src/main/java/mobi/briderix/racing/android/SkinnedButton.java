package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

/**
 * Sound button on the rounded menu-button background, whose content is added cell by cell.
 */
public class SkinnedButton extends SoundButtonContainer {
    public final SkinAccess skin;

    public SkinnedButton(SkinAccess skin) {
        super(createStyle());
        this.skin = skin;
    }

    public static Button.ButtonStyle createStyle() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = RoundedColorDrawable.createUniform(Colors.color283A63, 5.f);
        style.down = RoundedColorDrawable.createUniform(Colors.color315D8E, 5.f);
        return style;
    }

    /**
     * Unlike setContent, keeps what the content group already holds.
     */
    public Cell addContent(Actor actor) {
        return getContent().add(actor);
    }
}
