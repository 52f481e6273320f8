/*
 * Table that shows a fixed 810 by 528 cup background, added as a free actor rather than a table
 * cell, and pins it to its top edge on every layout pass.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AchievementCupView extends Table {

    public Image backgroundImage;

    public AchievementCupView(SkinAccess skinAccess) {
        super();
        buildBackground(skinAccess);
    }

    public final void buildBackground(SkinAccess skinAccess) {
        backgroundImage = new Image(skinAccess.getDrawable("atlas/Achievements.pack", "cup_bg"));
        backgroundImage.setSize(810, 528);
        addActor(backgroundImage);
    }

    @Override
    public void layout() {
        super.layout();
        float availableHeight = getHeight();

        // The scene2d y axis points up, so height minus image height keeps the image's top flush
        // with the table's top; for example, a table height of 600 puts the image at y 72.
        backgroundImage.setPosition(0, availableHeight - backgroundImage.getHeight());
    }
}
