/*
 * Panel with a 4-unit divider line above a garage widget. The widget's binding reads the active
 * user, and on change it saves that user through the game session.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DividedPanel extends Table {

    public DividedPanel(SkinAccess skin) {
        StateHolder5 garage = new StateHolder5(new SelectionBinding(
                DividedPanel::getSettings, level -> GameApp.getInstance().getGameSession().save(getSettings())));
        GarageWidget garageWidget = new GarageWidget(garage, skin);

        final RoundedColorDrawable drawable = new RoundedColorDrawable("456BA4BC");

        this.add(new Image(drawable)).height(4).growX().row();
        this.add(garageWidget).spaceTop(23).growX();
    }

    public static User getSettings() {
        return GameApp.getInstance().getActiveUser();
    }
}
