/*
 * Confirmation dialog with a fixed 1492x790 window and small button row, whose body stacks a
 * ReportReasonView for the reason above a centered, wrapping message label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class MessageDialog extends ConfirmDialog3 {

    public MessageDialog(String title, String reason, String message, String yes, String cancel) {
        super(title, yes, cancel);

        setWindowSize(1492f, 790f);
        setSmallButtonRow();

        ReportReasonView body1 = new ReportReasonView(reason);

        AdaptiveLabel descriptionLabel = AdaptiveLabel.createWithStyle(message, FlatWindow.createTitleStyle());
        descriptionLabel.setAlignment(Align.center);
        descriptionLabel.setWrap(true);

        Table bodyTable = new Table();
        bodyTable.add(body1).padBottom(30f).growX().row();
        // The message takes the remaining space with FlatWindow.sidePadding on both sides, while
        // the reason view only grows horizontally, 30 units above it.
        bodyTable.add(descriptionLabel).padLeft(FlatWindow.sidePadding).padRight(FlatWindow.sidePadding).grow();

        setBodyActor(bodyTable);
    }
}
