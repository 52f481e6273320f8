/*
 * Builds a confirmation dialog that offers to create a swap. The body is a scrollable hint made of
 * a help image above a wrapping text label. The accept and cancel buttons are resized and given a
 * smaller font.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class CreateSwapDialog extends ConfirmDialog3 {

    public ImageWidget helpImage;
    public AdaptiveLabel helpLabel;

    /**
     * setSizeSmall() must return this same instance, or the cast throws ClassCastException.
     */
    public static CreateSwapDialog create(String message, String hint) {
        return (CreateSwapDialog) new CreateSwapDialog(
                message,
                "L_CREATE_SWAP_BUTTON",
                FlatWindow.ButtonType.CANCEL.getKey(), hint).setSizeSmall();
    }

    /**
     * The message, accept key and cancel key go to ConfirmDialog3, which creates the two buttons.
     * Those buttons must exist before they are resized and restyled further down. hintKey is
     * resolved to text through GameApp.getString.
     */
    public CreateSwapDialog(
            String message,
            String acceptKey,
            String cancelKey,
            String hintKey
    ) {
        super(message, acceptKey, cancelKey);
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        helpImage = new ImageWidget(commonAtlas.findRegion("create_swap_help"));
        helpLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString(hintKey),
                FlatWindow.createTitleStyle());
        helpLabel.setAlignment(Align.left);
        helpLabel.setWrap(true);

        Table hintTable = new Table();

        // The scroll bar patches come from the UI atlas, which is loaded by its path, while the
        // help image comes from the common atlas.
        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
        style.vScroll =  new NinePatchDrawable(uiAtlas.createPatch("scroll_bar_bg"));
        style.vScrollKnob =  new NinePatchDrawable(uiAtlas.createPatch("scroll_bar_knob"));

        final ScrollPane pane = new ScrollPane(hintTable, style);
        // Vertical scrolling is always enabled and the bars never fade, so the scroll bar stays
        // visible even when the hint fits.
        pane.setForceScroll(false, true);
        pane.setFadeScrollBars(false);

        // The image keeps a fixed 490x160 cell on its own row, so the label always starts on the
        // row below it.
        hintTable
                .add(helpImage)
                .size(490, 160)
                .padTop(30)
                .padBottom(20)
                .row();
        // growX gives the label the full row width less 60 on each side, which is the width the
        // wrapped text breaks at.
        hintTable.add(helpLabel).growX().padLeft(60).padRight(60);

        getRightButton().setSize(410, 90);
        getLeftButton().setSize(410, 90);

        // The style is read, its font size changed to 28, then set back on the button so the
        // button applies the new size. Editing the style alone might not trigger a relayout.
        AdaptiveLabel.AdaptiveLabelStyle acceptButtonLabelStyle = getRightButton().getLabelStyle();
        acceptButtonLabelStyle.fontSize = 28;
        getRightButton().setLabelStyle(acceptButtonLabelStyle);

        AdaptiveLabel.AdaptiveLabelStyle cancelButtonLabelStyle = getLeftButton().getLabelStyle();
        cancelButtonLabelStyle.fontSize = 28;
        getLeftButton().setLabelStyle(cancelButtonLabelStyle);

        Table  scrollTable = new Table();
        scrollTable
                .add(pane)
                .pad(20, 30, 20, 30)
                .fill()
                .growX();

        // The scroll table becomes the dialog body, with 20 padding above and below and 30 on each
        // side.
        setBodyActor(scrollTable);

    }
}
