package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Hint panel of the spoiler tuning screen: the lower hint text over a solid background.
 */
public class SpoilerHintPanel extends Table {

    public final Label hintLabel;

    public SpoilerHintPanel() {
        // Solid background filling the panel behind the hint text.
        ImageWidget background = new ImageWidget(new RoundedColorDrawable(Color.valueOf("181c27")));
        background.setFillParent(true);
        addActor(background);

        hintLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_SPOILER_CONFIG_MENU_LOWER_HINT").toUpperCase(),
                GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("92aace"), 22.0f);
        hintLabel.setWrap(true);

        add(hintLabel).grow().pad(20f);
    }
}
