/*
 * Forwards each sign-in result to LinkAccountDialog.showFirstStep, together with the dialog and
 * stage captured at construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

public final class StageCallback2 implements ResultListener5 {
    public final LinkAccountDialog owner;
    public final Stage stage;

    public StageCallback2(LinkAccountDialog owner, Stage stage) {
        this.owner = owner;
        this.stage = stage;
    }

    @Override
    public final void onResult(Object gdxSignInResult) {
        // The result object is passed on unchanged.
        LinkAccountDialog.showFirstStep(owner, stage, gdxSignInResult);
    }
}
