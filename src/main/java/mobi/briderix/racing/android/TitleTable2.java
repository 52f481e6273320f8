/*
 * A title row with one left-aligned label in size 35 medium font and a minimum height of 46.
 * Setting the name sets the label's text rather than the actor's name.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TitleTable2 extends Table {
    public AdaptiveLabel titleLabel;

    public TitleTable2() {
        GameApp application = GameApp.getInstance();
        titleLabel = AdaptiveLabel.createEmpty(application.getUbuntuMediumFont(), Colors.colorD7EFFC, 35);
        add(titleLabel).expandX().left();
    }

    @Override
    public float getMinHeight() {
        return 46;
    }

    @Override
    public void setName(String text) {
        // Every space becomes a line break, so "A B" shows as two lines. The actor's own name is
        // not set, and a null text throws a NullPointerException.
        titleLabel.setText(text.replaceAll(" ", "\n"));
    }
}
