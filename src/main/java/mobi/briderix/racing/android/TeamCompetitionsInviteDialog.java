/*
 * Shows a caller-supplied table as the body of a 1560 by 868 invite dialog whose accept listener
 * dismisses it. hide makes the table invisible again, and showOn makes it visible before reuse.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TeamCompetitionsInviteDialog extends BaseDialog3 {

    public TeamCompetitionsInviteDialog(String title, String acceptLabel) {
        super(title, acceptLabel);
    }

    public static void showOn(BaseScreen2 screen, Table table) {
        // A null screen shows nothing.
        if (screen == null) {
            return;
        }

        TeamCompetitionsInviteDialog dialog = (TeamCompetitionsInviteDialog) (
                new TeamCompetitionsInviteDialog("L_TEAM_COMPETITIONS_INVITE_FRIEND_TITLE", FlatWindow.ButtonType.BACK.getKey())
        ).setWindowSize(1560, 868);

        // The table must be made visible here, because an earlier hide of this dialog leaves it
        // invisible.
        table.setVisible(true);

        dialog.setAcceptListener(new DialogDismissCallback(dialog));
        dialog.setBodyActor(table).grow();

        dialog.onStageReady(screen);
    }

    @Override
    public void hide() {
        super.hide();

        getBodyCell().getActor().setVisible(false);
    }
}
