/*
 * Row with an attention icon button followed by an orange complaint label. The button's click
 * handler is a ChangeRelay bound to this panel, and the static runCallback runs the Runnable given
 * at construction. create builds the panel from the common atlas, using the app as its localizer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ComplaintButtonPanel extends Table {

    public final Runnable callback;

    public ComplaintButtonPanel(TextureAtlas atlas, Localizer localizer, Runnable callback) {
        this.callback = callback;

        buildLayout(atlas, localizer);
    }

    public static ComplaintButtonPanel create(Runnable callback) {
        GameApp app = GameApp.getInstance();

        return new ComplaintButtonPanel(app.getAtlas("atlas/Common.pack"), app, callback);
    }

    public final void buildLayout(TextureAtlas atlas, Localizer localizer) {
        SpriteImageButton button = SpriteImageButton.create(atlas.findRegion("attention_button_up"),
                atlas.findRegion("attention_button_down"));

        // The button is fixed at 90 px and left-aligned; the label follows it with 25 px of left
        // padding.
        add(button)
                .size(90f)
                .fill()
                .left();

        Label label = AdaptiveLabel.createColored(
                localizer.getString("L_CLAN_COMPLAINT"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFF8553,
                27f);

        add(label)
                .padLeft(25f)
                .left();

        button.addClickHandler(new ChangeRelay(this));
    }

    /**
     * Static hook that takes the panel explicitly and runs its stored callback.
     */
    public static void runCallback(ComplaintButtonPanel panel, Object o) {
        panel.callback.run();
    }
}
