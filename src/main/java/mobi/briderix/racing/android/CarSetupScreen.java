/*
 * Builds a confirm dialog from the given message and button texts, with a new CarSetup as its body
 * padded by 50.
 */
package mobi.briderix.racing.android;

public class CarSetupScreen extends ConfirmDialog3 {
    public CarSetup carSetup;

    public CarSetupScreen(String message, String positiveText, String neutralText) {
        super(message, positiveText, neutralText);
        carSetup = new CarSetup();
        setBodyActor(carSetup);
        getBodyCell().pad(50);
    }

}
