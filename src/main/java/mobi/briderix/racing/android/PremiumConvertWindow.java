/*
 * Confirmation dialog with OK and Cancel that shows a conversion as two info panels with an arrow
 * between them, built from a ValueTimer created for the given item id. OK hides the dialog and
 * then runs the supplied callback, while Cancel only hides it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class PremiumConvertWindow extends ConfirmDialog3 implements ValueTimer.Owner {

    public final ValueTimer pair;

    public PremiumConvertWindow(int itemId, Callbacks callback) {
        super("L_PREMIUM_CONVERT_WINDOW_TITLE", BaseDialog.ButtonType.OK.getKey(), BaseDialog.ButtonType.CANCEL.getKey());
        // The timer has to exist before buildContent runs, because buildContent reads its values
        // for both panels.
        pair = new ValueTimer(itemId, this);
        buildContent();
        setCloseAction(callback);
    }

    private void buildContent() {
        ConvertResources resources = ConvertResources.create();
        // The left panel shows the item id and the base duration, and the right panel shows the
        // count and the current duration.
        Actor lInfo = new CarInfoPanel(pair.getItemId(), pair.getBaseDuration(), resources);
        Actor mInfo = new CarInfoPanel(pair.getCount(), pair.getDuration(), resources);
        Image arrow = new Image(resources.getDrawable());

        Table layout = new Table();
        layout.add(lInfo);
        layout.add(arrow).space(0f, 140f, 0f, 140f);
        layout.add(mInfo);
        setBodyActor(layout).expand();
    }

    public final void setCloseAction(final Callbacks callback) {
        bindListeners(new ConfirmCallback() {

            @Override
            public void onConfirm() {
                // The dialog is hidden before the callback runs.
                hide();
                callback.invoke();
            }

            @Override
            public void onCancel() {
                hide();
            }
        });
    }
    
}
