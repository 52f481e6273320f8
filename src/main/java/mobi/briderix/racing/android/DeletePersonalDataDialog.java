/*
 * Builds a large confirm dialog for deleting personal data. A reason view keyed to a
 * permanent-operation string sits above a centred, wrapped message. createDialog supplies the
 * title key together with the Yes and No button keys taken from FlatWindow.ButtonType.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class DeletePersonalDataDialog extends ConfirmDialog3
{
    public DeletePersonalDataDialog(String title, String confirm, String cancel)
    {
        super(title, confirm, cancel);

        setSizeLarge();

        ReportReasonView reasonView = new ReportReasonView("L_FLAT_WINDOW_PERMANENT_OPERATION");
        AdaptiveLabel message = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_DELETE_PERSONAL_DATA_WINDOW_MESSAGE"),
                FlatWindow.createTitleStyle()
        );
        message.setAlignment(Align.center);
        message.setWrap(true);

        Table table = new Table();
        table.add(reasonView).padBottom(30).growX().row();
        // The message takes the rest of the space and is inset by the window's side padding on
        // both sides, with a 30-unit gap below the reason view.
        table.add(message).padLeft(FlatWindow.sidePadding).padRight(FlatWindow.sidePadding).grow();

        setBodyActor(table);
    }

    public static DeletePersonalDataDialog createDialog() {
        return new DeletePersonalDataDialog(
                "L_DELETE_PERSONAL_DATA_WINDOW_TITLE",
                FlatWindow.ButtonType.YES.getKey(),
                FlatWindow.ButtonType.NO.getKey()
        );
    }
}
