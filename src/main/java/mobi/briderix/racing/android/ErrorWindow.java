/*
 * Builds a large error dialog with a title, an OK button, an open sound and a body showing an
 * error icon beside wrapped text. Factory methods create the window, then set its body from
 * buildContent(), using either a message or text derived from a Throwable. throwableText() turns
 * known exception types into localized error text. For other types it falls back to the
 * exception's message or class name.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.common.exception.GameException;

public class ErrorWindow extends BaseDialog
{
    public ErrorWindow()
    {
        super("L_ERROR_WINDOW_TITLE", "L_ERROR_WINDOW_OK", true, true);
        setOpenSound(GameApp.getInstance().getSound("sounds/window_open2.mp3"));
        setSizeLarge();

        setSmallButtonRow();
    }

    /**
     * The message is treated as an error-text key and localized in buildContent().
     */
    public static ErrorWindow ofMessage(String rawObject, boolean align)
    {
        ErrorWindow window = new ErrorWindow();
        window.setBodyActor(buildContent(rawObject, align, true));
        return window;
    }

    /**
     * The third flag is passed on as buildContent()'s lookup flag: true localizes the message as a
     * key, false shows it as given.
     */
    public static ErrorWindow ofMessageFlags(String rawObject, boolean align, boolean mediumFont)
    {
        ErrorWindow window = new ErrorWindow();
        window.setBodyActor(buildContent(rawObject, align, mediumFont));
        return window;
    }

    /**
     * Text from throwableText() is already resolved, so buildContent() is told not to look it up
     * again.
     */
    public static ErrorWindow ofThrowable(Throwable error, boolean align)
    {
        ErrorWindow window = new ErrorWindow();
        String message = throwableText(error);
        window.setBodyActor(buildContent(message, align, false));
        return window;
    }

    private static String vrErrorText(GameException vr)
    {
        // Falls back to the unknown-error text when there is no exception or no error message.
        if (vr == null || vr.getErrorMessage() == null) return unknownErrorText();
        return GameApp.getInstance().getErrorText(vr.getErrorMessage());
    }

    private static String paeErrorText(ErrorCodeException pae)
    {
        if (pae == null) return unknownErrorText();
        String base = "PAE_";
        // A missing code is treated as UNKNOWN, giving the key PAE_UNKNOWN.
        BillingError code = pae.getCode() != null ? pae.getCode() : BillingError.UNKNOWN;
        String key = base + code.name();
        String template = GameApp.getInstance().getErrorText(key);
        // Without a message, the template is returned as is; otherwise the message is filled into
        // it with the space formatter.
        if (pae.getMessage() == null) return template;
        return GameUtils.getSpaceFormat().formatWithObjectPair(template, pae.getMessage()).toString();
    }

    private static String unknownErrorText()
    {
        return GameApp.getInstance().getErrorText("UNKNOWN_ERROR");
    }

    static String throwableText(Throwable error)
    {
        // Known exception types are tested first. Any other throwable shows its own message, or,
        // if that is null or empty, its simple class name inserted into the
        // L_ERROR_WINDOW_ERROR_CODE format.
        if (error == null) return unknownErrorText();

        if (error instanceof GameException)
        {
            GameException vr = (GameException) error;
            return vrErrorText(vr);
        }
        else if (error instanceof ErrorCodeException)
        {
            ErrorCodeException pae = (ErrorCodeException) error;
            return paeErrorText(pae);
        }
        else
        {
            String message = error.getMessage();
            if (message != null && !message.isEmpty()) return message;
            String simple = error.getClass().getSimpleName();
            String fmt = GameApp.getInstance().getBaseText("L_ERROR_WINDOW_ERROR_CODE");
            return String.format(fmt, simple);
        }
    }

    /**
     * overflow centers the text and widens its right padding from 55 to 190. paine decides whether
     * input is an error key to localize or literal text.
     */
    static Table buildContent(String input, boolean overflow, boolean paine)
    {
        TextureAtlas atlas = GameApp.getInstance().getBaseAtlas();

        Table layout = new Table();
        Image image = new Image(atlas.findRegion("window_error_icon_flat"));
        AdaptiveLabel text = AdaptiveLabel.createWithStyle(paine ? GameApp.getInstance().getErrorText(input) : input,
            FlatWindow.createTitleStyle());
        text.setWrap(true);
        float rpad = 55f;

        if (overflow)
        {
            rpad = 190f;
            text.setAlignment(Align.center);
        }
        else
        {
            text.setAlignment(Align.left);
        }

        // The icon is fixed at 158 by 235 on the left, and the text cell grows to fill the rest.
        layout.add(image).size(158f, 235f).expandY().left().center().padTop(60f).padRight(58f);
        layout.add(text).grow().padTop(30f).padRight(rpad);

        return layout;
    }
}
