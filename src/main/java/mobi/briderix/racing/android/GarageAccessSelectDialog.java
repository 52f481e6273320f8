/*
 * Choice dialog for picking a garage visibility level. It offers every PrivacyLevel value as a
 * button with a localized label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

public class GarageAccessSelectDialog extends ChoiceDialog<PrivacyLevel> {

    public GarageAccessSelectDialog(final String title, final PrivacyLevel state, final Array<PrivacyLevel> items, final Callbacks.ValueCallback<PrivacyLevel> callback) {
        super(title, state, items, callback);
    }

    /**
     * Opens the dialog with the source's current level preselected. A choice is stored on the
     * source before the callback runs, so the callback already sees the new level.
     */
    public static void show(final StateHolder5 source, final Stage stage, final Runnable callback) {
        final PrivacyLevel state = source.getState();
        final Callbacks.ValueCallback<PrivacyLevel> result = new Callbacks.ValueCallback<PrivacyLevel>() {
            @Override
            public void invoke(final PrivacyLevel selection) {
                source.setState(selection);
                callback.run();
            }
        };

        new GarageAccessSelectDialog("L_GARAGE_SHOW_ACCESS", state,
                Array.with(PrivacyLevel.values()), result).onStageReady(stage);
    }

    @Override
    public String getButtonLabel(final PrivacyLevel value) {
        // Labels come from the level's own text lookup against the application instance.
        return value.getText(GameApp.getInstance());
    }
}
