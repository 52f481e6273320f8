/*
 * Confirmation dialog for removing the account link. Confirming clears the linked account on the
 * screen and in the session, reports the unbind, marks the stage as logging out and disconnects
 * the renderer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class DeleteLinkDialog extends ConfirmDialog3 {
    public DeleteLinkDialog(){
        super("L_PROFILE_MENU_DELETE_LINK_WINDOW_TITLE", FlatWindow.ButtonType.OK.getKey(), FlatWindow.ButtonType.CANCEL.getKey());

        setSizeLarge();

        Table table = new Table();

        AdaptiveLabel text = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROFILE_MENU_DELETE_LINK_WINDOW_TEXT"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 33);
        text.setWrap(true);
        text.setAlignment(Align.center);
        table.add(text).padLeft(90).padRight(90).grow();

        setBodyActor(table).grow().center();

        bindListeners(new ConfirmDialog3.ConfirmCallback() {
            // The stage must be both a BaseScreen2 and a Dispatcher3, or the casts here throw
            // ClassCastException. The logging-out flag is set before the renderer disconnects, so
            // it is already in place when the disconnect runs.
            @Override
            public void onConfirm() {
                ((BaseScreen2) getStage()).setLinkedAccount(null);
                GameApp.getInstance().getGameSession().unlinkAccount();

                AnalyticsReporter.reportAccountUnbind();

                ((Dispatcher3)getStage()).setLoggingOut(true);
                GameApp.getInstance().getRenderer().disconnect();
            }

            @Override
            public void onClose() {
                ConfirmCallbackDefaults.onClose(this);
            }

            @Override
            public void onCancel() {
                // Cancel only hides the dialog; nothing is unlinked.
                hide();
            }
        });
    }
}
