/*
 * Builds a header table for the achievement cars section. It shows a localized title in a light
 * colour with a thin separator line underneath, and its update step does nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class AchievementCarsTable extends Table implements Updatable5 {
    public final AdaptiveLabel title;

    public AchievementCarsTable(SkinAccess resources) {
        final String text = resources.getString("ACHIEVEMENT_CARS_TITLE");
        final Color color = Colors.colorD7EFFC;
        final float sizeMultiplier = 32.0f;
        title = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuBoldFont(), color, sizeMultiplier);
        // The title sits bottom-left in its expanded cell.
        final Cell<AdaptiveLabel> headerBlock = add(title).align(Align.bottomLeft).expand();

        // Ends the title row so the separator gets a row of its own beneath it.
        headerBlock.row();
        final ImageWidget horizontalSeparator = new ImageWidget(resources.getTextStyle("8DA7DC33"));
        // The separator is 3 units high, sits 13 units below the title and stretches across the
        // table's full width.
        add(horizontalSeparator).spaceTop(13.0f).height(3.0f).growX();
    }

    /**
     * There is no dynamic content, so each update leaves the table as built.
     */
    @Override
    public void update() {
    }
}
