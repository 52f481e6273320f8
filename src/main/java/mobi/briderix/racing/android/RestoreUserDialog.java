/*
 * A panel that restores a user by numeric id. It shows a label, a text field and a blue button. A
 * click parses the field as a long and asks the game session to restore that user. Success and
 * server error each show a message and then clear the input, and a parse failure goes to the
 * stage's error handler with no request sent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RestoreUserDialog extends Table {
    public final HintedTextField textField;

    public RestoreUserDialog() {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25f);

        textField = HintedTextField.createSecondary();

        // The label uses a line break to stack its two words.
        AdaptiveLabel userRestoreLabel = AdaptiveLabel.createWithStyle("ИД который\nвосстановить",
                new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28f));

        final Buttons restoreButton = Buttons.createBlue(Color.BLACK, "Восстановить", 28f);

        Table mainContainer = new Table();
        mainContainer.add(userRestoreLabel).pad(10).left();
        mainContainer.add(textField).pad(10).width(300).padRight(30);
        mainContainer.add(restoreButton).pad(10).width(300).colspan(2).right();

        add(mainContainer).expand().padRight(20f);

        // Each click reads the text at that moment, so the field can be edited between attempts.
        restoreButton.addClickHandler(new ResultListener5() {

            @Override
            public void dispatch(Object object, int eventType) {
                EventDispatch.dispatch(this, object, eventType);
            }

            @Override
            public void onResult(Object result) {
                try {
                    // Text such as "12a" makes parseLong throw NumberFormatException, which the
                    // catch below hands to the stage before any request is made.
                    GameApp.getInstance().getGameSession().restoreUser(
                            Long.parseLong(textField.getText()),
                            new RequestCallback(getStage()) {
                                @Override
                                public void onError(Packet apiResponse) {
                                    // Lets the base callback handle the error first, then shows
                                    // the message and clears the input.
                                    super.onError(apiResponse);
                                    BaseDialog.showMessage("Error while restoring user", RestoreUserDialog.this.getStage());
                                    clearInput();
                                }

                                @Override
                                public void onSuccess(Packet apiResponse) {
                                    BaseDialog.showMessage("User restored", RestoreUserDialog.this.getStage());
                                    clearInput();
                                }
                            });
                } catch (Exception e) {
                    getStage().handleError(e);
                }
            }
        });

        // Sizes the panel to its contents once all children are added.
        pack();
    }

    @Override
    public BaseScreen2 getStage() {
        // Assumes the stage is a BaseScreen2; any other stage type throws ClassCastException, and
        // off-stage it returns null.
        return (BaseScreen2) super.getStage();
    }

    /**
     * Always empties the field. It unfocuses and hides the on-screen keyboard only while the panel
     * is on a stage.
     */
    private void clearInput() {
        textField.clearText();

        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
