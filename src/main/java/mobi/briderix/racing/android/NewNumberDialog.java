/*
 * Dialog that shows a car number badge inside a scaling container in its body. The static factory
 * passes the new-number title key and the OK button key to the base dialog, then sets a fade
 * transition for showing and a slide transition for hiding.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class NewNumberDialog extends BaseDialog3 {
    public NewNumberDialog(String currencyCode, String priceString, CarNumber out) {
        super(currencyCode, priceString);

        this.setSizeMedium();

        VehicleWindow badge = VehicleWindow.ofState(out);
        ScaleContainer badgeContainer = new ScaleContainer<>(badge);

        Table table = new Table();

        // Japanese numbers get a 417.3 by 178.22 cell and all others 642 by 134, so the two badge
        // kinds keep different proportions.
        if (out.isJapan()) {
            table.add(badgeContainer).size(417.3f, 178.22f).expand();
        } else {
            table.add(badgeContainer).size(642, 134).expand();
        }

        this.setBodyActor(table);
    }

    public static NewNumberDialog createNewNumberWindow(CarNumber out) {
        NewNumberDialog result = new NewNumberDialog("L_NEW_NUMBER_WINDOW_TITLE", FlatWindow.ButtonType.OK.getKey(), out);
        result.setShowTransition(FlatWindow.TransitionType.FADE);
        result.setHideTransition(FlatWindow.TransitionType.SLIDE);
        return result;
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
    }


    @Override
    public void hide() {
        super.hide();
    }
}
