/*
 * Receives text from a TextSplitDispatcher and shows each piece in a new holiday gift dialog on
 * one stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class StageDialogPresenter implements TextSplitDispatcher.TextSink {

    public final Stage stage;

    public StageDialogPresenter(Stage stage) {
        this.stage = stage;
    }

    @Override
    public void accept(String value) {
        showDialog(value);
    }

    public final void showDialog(String value) {
        HolidayGiftDialog2 dialog = HolidayGiftDialog2.createHolidayGift(value);
        // Accepting the dialog only hides it, and each call creates its own dialog.
        dialog.setAcceptListener(dialog::hide);
        dialog.onStageReady(stage);
    }
}
