/*
 * Sound button styled as a start button. A start label, a fuel icon and a second label sit in one
 * row, tinted differently for up, over and checked states. Only the second label changes, through
 * setText.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class FuelStartButton extends SoundButtonContainer {

    public final Label buttonLabel;

    public FuelStartButton() {
        super(UiButtons.createDefaultButtonStyle());
        GameApp app = GameApp.getInstance();
        final TextureAtlas atlas = app.getCommonAtlas();

        final Actor icon = new ImageWidget(atlas.findRegion("icon_fuel"));
        final Label label = AdaptiveLabel.createColored(app.getString("L_LOBBY_BUTTON_START"), app.getUbuntuRegularFont(), Colors.color151B31, 34f);
        // Uses the same localized string as the first label but in a medium font at 31. It matches
        // the first label until setText is called.
        buttonLabel = AdaptiveLabel.createColored(app.getString("L_LOBBY_BUTTON_START"), app.getUbuntuMediumFont(), Colors.color151B31, 31f);
        Table content = new Table();
        // expandX on the first label pushes the icon and the second label toward the right edge.
        content.add(label).padLeft(36f).align(Align.left).expandX();
        content.add(icon).size(36f, 44f);
        content.add(new ScaleContainer(buttonLabel)).spaceLeft(12f).padRight(36f);


        setContent(content).grow();

        setPayload(new TintableStyle()
                .setUpColor(Colors.color151B31)
                .setOverColor(Colors.color82BBDAAlt2)
                .setCheckedColor(Colors.color7D9DBA));
    }

    public void setText(String start) {
        this.buttonLabel.setText(start);
    }
}
