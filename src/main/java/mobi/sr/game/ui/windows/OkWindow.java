/*
 * Builds a window with an info icon, a wrapped message and one OK button, on the same background
 * patch as the error window. A title label is created and kept for setTitle. Both constructors run
 * init, which creates a content table with a message cell and an empty widget cell below it.
 * Callers reach those cells through the getters to change or add content. Pressing OK calls the
 * listener's okClicked when a listener is set and otherwise hides the window.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.base.SRTextButton.TextButtonStyle;

public class OkWindow extends WindowBase {

    private Table content;
    private Image icon;
    private AdaptiveLabel title;
    private AdaptiveLabel message;
    private SRTextButton okButton;

    /**
     * Set through setListener. While it is null, the OK button hides the window itself.
     */
    private OkWindowBase.OkWindowListener listener;
    /**
     * Cell holding the message label, returned by getContentMessage.
     */
    private Cell contentMessage;
    /**
     * Empty cell in the row under the message, where an extra actor can be placed.
     */
    private Cell contentWidget;

    /**
     * Default styles: title text size 50, and message text size 32 in white.
     */
    public OkWindow(String title, String message) {
        AdaptiveLabelStyle fontTitle = new AdaptiveLabelStyle();
        fontTitle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        fontTitle.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;
        fontTitle.fontSize = 50;

        AdaptiveLabelStyle fontMessage = new AdaptiveLabelStyle();
        fontMessage.font = SRGame.getInstance().getFontCenturyGothicRegular();
        fontMessage.fontColor = Color.WHITE;
        fontMessage.fontSize = 32;

        init(title, message, fontTitle, fontMessage);
    }

    public OkWindow(String title, String message,
                    AdaptiveLabelStyle titleStyle, AdaptiveLabelStyle messageStyle) {
        init(title, message, titleStyle, messageStyle);
    }

    private void init(String title, String message,
                      AdaptiveLabelStyle titleStyle, AdaptiveLabelStyle messageStyle) {

        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

        NinePatch bg = atlas.createPatch("window_error_bg");
        setPatch(bg);

        Table main = new Table();
        main.setFillParent(true);

        addActor(main);

        this.title = AdaptiveLabel.newInstance(title, titleStyle);
        this.message = AdaptiveLabel.newInstance(message, messageStyle);
        // The text sits at the bottom-left of the label's area and wraps to the cell width.
        this.message.setAlignment(Align.bottomLeft);
        this.message.setWrap(true);

        okButton = createTextButton("OK");
        okButton.addObserver((source, eventCode, args) -> {
            // Only event code 1 is handled. When a listener is set, the window is not hidden here,
            // because hide runs only in the no-listener branch.
            switch (eventCode) {
                // нажатие кнопки
                case 1:
                    if (listener != null) {
                        listener.okClicked();
                    } else {
                        hide();
                    }
                    break;
                default:
                    break;
            }
        });

        icon = new Image();
        icon.setRegion(atlas.findRegion("window_info_icon"));
        icon.setMinPref(true);

        content = new Table();
        // The message cell grows, so wrapped text gets the remaining space of the content table.
        contentMessage = content.add(this.message).left().center().grow();
        content.row();
        // An empty cell added now can later receive an actor through getContentWidget().setActor.
        contentWidget = content.add();

        Table table = new Table();
        // The icon is fixed at 400 by 400 and kept at the left. The content column takes the rest
        // of the width, with 60 of padding on each side.
        table.add(icon).size(400, 400).expandY().left();
        table.add(content).padLeft(60).padRight(60).growX().left();

        main.pad(4, 9, 12, 8);
        // An empty row of height 160 at the top, above the icon-and-message row.
        main.add().height(160).row();
        main.add(table).grow().row();
        // The OK button sits on the last row at height 200.
        main.add(okButton).height(200);
    }

    public Cell getContentMessage() {
        return contentMessage;
    }

    public Cell getContentWidget() {
        return contentWidget;
    }

    public void setMessage(String m) {
        message.setText(m);
    }

    public void setTitle(String t) {
        title.setText(t);
    }

    /**
     * The listener is only stored here and is not passed to any base class method.
     */
    public void setListener(OkWindowBase.OkWindowListener l) {
        this.listener = l;
    }

    /**
     * Same recipe as ErrorWindow.createTextButton: blue nine-patches, text size 40 and a preferred
     * width of 700.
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
}
