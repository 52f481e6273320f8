/*
 * Builds an error window with a title, an icon, a wrapped message label and a single OK button,
 * and turns different error sources into message text. The constructor lays out a fill-parent
 * table in three rows: title, icon with message, and buttons. It also wires the OK button to
 * closeClicked. The setErrorMessage overloads choose text by exception type. A GameException's
 * error message is looked up as a key through getError. A PlatformApiException's code becomes a
 * PAE_ key. Any other throwable shows its own message, or its simple class name if the message is
 * empty. show repacks before displaying, so the window's size follows the current text.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.platform.v2.PlatformApiErrorCode;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.base.SRTextButton.TextButtonStyle;

public class ErrorWindow extends WindowBase {

    /**
     * Listener
     *
     */
    public static interface ErrorWindowListener extends WindowBase.WindowBaseListener {

    }

    /** Listener */
    private ErrorWindowListener listener;

    private AdaptiveLabel labelTitle;
    private Image imageIcon;
    private AdaptiveLabel labelMessage;
    private Table tableButtons;
    private SRTextButton buttonOk;


    private Cell<SRTextButton> cellButtonOk;
    /**
     * Package-visible cell holding the icon-and-message row, so code in this package can change
     * its padding or content.
     */
    Cell<Table> messageCell;

    public ErrorWindow() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();


        // Sound handed to the base class for when the window is shown.
        setSoundShow(SRGame.getInstance().getSound(SRSounds.SHOW_ERROR_WINDOW));

        NinePatch bg = atlas.createPatch("window_error_bg");
        setPatch(bg);

        Table root = getRoot();
        root.setTouchable(Touchable.enabled);
        // Padding the root by the nine-patch's own pads keeps content inside the background's
        // border.
        root.pad(bg.getPadTop(), bg.getPadLeft(), bg.getPadBottom(), bg.getPadRight());

        // Заголовок

        AdaptiveLabelStyle titleStyle = new AdaptiveLabelStyle();
        titleStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        titleStyle.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;
        titleStyle.fontSize  = 50;

        // The title text comes from a base string and is uppercased.
        labelTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getBaseString("L_ERROR_WINDOW_TITLE").toUpperCase(),titleStyle);

        labelTitle.setAlignment(Align.center);

        // Иконка

        imageIcon = new Image();
        imageIcon.setRegion(atlas.findRegion("window_error_icon"));
        imageIcon.setMinPref(true);

        // Текст ошибки

        AdaptiveLabelStyle msgStyle = new AdaptiveLabelStyle();
        msgStyle.font = font;
        msgStyle.fontColor = Color.WHITE;
        msgStyle.fontSize = 40;

        // Starts empty. One of the setErrorMessage methods fills it.
        labelMessage = AdaptiveLabel.newInstance(msgStyle);
        labelMessage.setAlignment(Align.left);
        // Wrapping lets long messages break across lines within the width the growing cell gives
        // them.
        labelMessage.setWrap(true);

        // Кнопки

        tableButtons = new Table();

        TextButtonStyle buttonStyle = new TextButtonStyle();
        buttonStyle.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
        buttonStyle.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));
        buttonStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        buttonStyle.fontSize = 40;
        buttonStyle.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;
        buttonOk = createTextButton(SRGame.getInstance().getBaseString("L_ERROR_WINDOW_OK"));
        cellButtonOk = tableButtons.add(buttonOk);

        // Layout

        Table table = new Table();
        // The icon keeps its own size while the message cell grows to take the rest of the row.
        table.add(imageIcon).pad(50).padLeft(50);
        table.add(labelMessage).grow().pad(50);

        Table main = new Table();
        // Inner padding of 4, 9, 12 and 8 (top, left, bottom, right), separate from the root
        // padding.
        main.pad(4, 9, 12, 8);
        // Filling the parent makes this table span the whole window.
        main.setFillParent(true);

        addActor(main);

        // Rows in order: the title at a fixed height of 119, then the icon-and-message row that
        // grows, then the button row at height 200 spanning the full width.
        main.add(labelTitle).height(119f).center().row();
        messageCell = main.add(table).grow().pad(50);
        messageCell.row();
        // Gives button cells 50 of padding on the left and right.
        tableButtons.defaults().padLeft(50).padRight(50);
        main.add(tableButtons).growX().height(200);

        setAutoHide(false);
        // Sizes the window to its content's preferred size at construction.
        pack();

        addListeners();
    }
    /**
     * Static factory for a blue nine-patch button with the Century Gothic font, text size 40 and a
     * preferred width of 700. It creates a new style on each call.
     */
    public static SRTextButton createTextButton(String text) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        TextButtonStyle buttonStyle = new TextButtonStyle();
        buttonStyle.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
        buttonStyle.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));
        buttonStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        buttonStyle.fontSize = 40;
        buttonStyle.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;
        SRTextButton button = SRTextButton.newInstance(buttonStyle, text);
        button.setPrefWidth(700);
        return button;
    }

    /**
     * Добавляет обработчики
     */
    private void addListeners() {
        final ErrorWindow thisWindow = this;
        buttonOk.addObserver((source, eventCode, args) -> {
            // Only event code 1 is acted on, and it calls closeClicked. Other codes are ignored.
            switch (eventCode) {
                // нажатие кнопки
                case 1:
                    thisWindow.closeClicked();
                    break;
            }
        });
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * mobi.sr.game.ui.windows.WindowBase#show(mobi.sr.game.ui.base.CompleteHandler
     * )
     */
    @Override
    public void show(CompleteHandler handler) {
        // Repacking here picks up any message set after construction, so the window is sized for
        // the current text before the base class shows it.
        pack();
        super.show(handler);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * mobi.sr.game.ui.windows.WindowBase#hide(mobi.sr.game.ui.base.CompleteHandler
     * )
     */
    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
    }

    /**
     * Text for the UNKNOWN_ERROR key, used when no error object is available.
     */
    public ErrorWindow setErrorMessageUnknown() {
        labelMessage.setText(SRGame.getInstance().getError("UNKNOWN_ERROR"));

        return this;
    }

    public ErrorWindow setErrorMessage(String message) {
        labelMessage.setText(message);

        return this;
    }

    public ErrorWindow setErrorMessageCode(String code, String message) {
        labelMessage.setText(message);

        return this;
    }

    /**
     * Shows the text looked up with the exception's error message as the key. With a null
     * exception or null key, the label shows the literal string "null". Unlike
     * setErrorMessage(Throwable), it does not repack.
     */
    public ErrorWindow setErrorMessage(GameException e) {
        String text = "null";
        if (e != null && null != e.getErrorMessage()) {
            String code = e.getErrorMessage();
            text = SRGame.getInstance().getError(code);
        }
        labelMessage.setText(text);
        return this;
    }

    /**
     * Performs the same lookup as setErrorMessage(GameException).
     */
    public ErrorWindow setErrorMessageClient(GameException e) {
        String text = "null";
        if (e != null && null != e.getErrorMessage()) {
            String code = e.getErrorMessage();
            text = SRGame.getInstance().getError(code);
        }
        labelMessage.setText(text);
        return this;
    }

    /**
     * Performs the same lookup as setErrorMessage(GameException).
     */
    public ErrorWindow setErrorMessageServer(GameException e) {
        String text = "null";
        if (e != null && null != e.getErrorMessage()) {
            String code = e.getErrorMessage();
            text = SRGame.getInstance().getError(code);
        }
        labelMessage.setText(text);
        return this;
    }

    /**
     * Builds the key as PAE_ followed by the enum constant's name, using UNKNOWN when the
     * exception carries no code. For example, a missing code gives the key PAE_UNKNOWN. Being
     * private, it is reached only through setErrorMessage(Throwable).
     */
    private ErrorWindow setErrorMessage(PlatformApiException e) {
        if (e != null) {
            String prefix = "PAE_";
            PlatformApiErrorCode code = e.getErrorCode() != null ? e
                    .getErrorCode() : PlatformApiErrorCode.UNKNOWN;
            String name = prefix + code.name();
            setErrorMessageCode(name, SRGame.getInstance().getError(name));
        } else {
            setErrorMessageUnknown();
        }
        return this;
    }

    /**
     * Dispatches on the runtime type: GameException is checked first, then PlatformApiException. A
     * null throwable falls back to the unknown-error text. The window is repacked at the end so
     * its size matches the new text.
     */
    public ErrorWindow setErrorMessage(Throwable throwable) {
        if (null != throwable) {
            if (throwable instanceof GameException) {
                setErrorMessage((GameException)throwable);
            } else if(throwable instanceof PlatformApiException) {
                setErrorMessage((PlatformApiException)throwable);
            } else {
                String className = throwable.getClass().getSimpleName();
                String message   = throwable.getMessage();

                if (message == null || message.isEmpty()) {
                    // For example, an IllegalStateException with no message has its simple class
                    // name filled into the L_ERROR_WINDOW_ERROR_CODE template.
                    labelMessage.setFormatText(SRGame.getInstance().getBaseString("L_ERROR_WINDOW_ERROR_CODE"), className);
                } else {
                    labelMessage.setText(message);
                }
            }
        } else {
            this.setErrorMessageUnknown();
        }
        pack();
        return this;
    }

    /**
     * Lets callers add more buttons to the row beside OK.
     */
    public Table getTableButtons() {
        return tableButtons;
    }

    /**
     * Registers the listener with the base class and also keeps a typed copy here.
     */
    public ErrorWindow setListener(ErrorWindowListener listener) {
        super.setListener(listener);
        this.listener = listener;
        return this;
    }
}
