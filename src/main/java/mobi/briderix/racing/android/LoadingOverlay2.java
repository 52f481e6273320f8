/*
 * Shows a spinner and a localized loading label side by side in one table row, both tinted the
 * same colour, with 34 units of space between them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LoadingOverlay2 extends Table {

    public LoadingSpinner spinner;

    public LoadingOverlay2() {
        spinner = new LoadingSpinner();
        spinner.setColor(Colors.colorD7EFFC);
        AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_ONLINE_MENU_LOADING"), GameApp.getInstance().getUbuntuRegularFont(),Colors.colorD7EFFC,34.0f);
        Cell cell = add(spinner);
        cell.padRight(34f);
        add(label);

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The spinner animates only while this overlay's own visible flag is set, so a hidden
        // overlay skips spinner updates.
        if(this.isVisible()) {
            spinner.update(delta);
        }
    }
}
