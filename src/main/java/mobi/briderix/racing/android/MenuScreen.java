package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Menu panel: a title line above a content area that takes the rest of the panel.
 */
public class MenuScreen extends Table {

    public final AdaptiveLabel titleLabel;

    public final Table content;

    public MenuScreen() {
        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 40);
        content = new Table();

        add(titleLabel).left().pad(20).row();
        add(content).grow();
    }

    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    public void addContent(Actor actor) {
        content.add(actor).grow();
    }
}
