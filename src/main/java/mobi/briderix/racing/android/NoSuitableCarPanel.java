/*
 * Table showing a "no suitable car" image above a localized text label. Both share one tint
 * colour.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NoSuitableCarPanel extends Table {
    public ImageWidget noCarImage;
    public AdaptiveLabel loadingLabel;

    public NoSuitableCarPanel() {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        noCarImage = new ImageWidget(atlas.findRegion("no_suitable_car"));
        Color color = Colors.colorD7EFFC;
        noCarImage.setColor(color);

        loadingLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_VINYL_FAST_RATING_LOAD_TEXT"),
                GameApp.getInstance().getUbuntuMediumFont(), color, 31);

        // row() moves the label to the next line, and the 60-unit bottom pad is the gap between
        // image and text.
        add(noCarImage).size(308, 92).padBottom(60).row();
        add(loadingLabel);
    }
}
