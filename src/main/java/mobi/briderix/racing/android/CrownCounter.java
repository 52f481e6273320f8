/*
 * Shows a row with a tinted crown icon followed by a count label. setCount writes the rating with
 * digit grouping, so the label is empty until it is first called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CrownCounter extends Table {
    public ImageWidget crownIcon;
    public AdaptiveLabel countLabel;

    public CrownCounter() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        crownIcon = new ImageWidget(atlas.findRegion("icon_crown"));
        crownIcon.setColor(Colors.color4767A4);
        countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
            Colors.colorD7EFFC,
            33);
        add(crownIcon).padRight(25);
        add(countLabel);
    }

    public void setCount(int rating) {
        countLabel.setText(GameUtils.formatGroupedLong(rating));
    }
}
