/*
 * A confirmation dialog whose body shows an engine image above a left-aligned, wrapped
 * description. It also enlarges the two value widgets inherited from the parent dialog. create()
 * builds the dialog with fixed text keys, a cancel button and the extra-large size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class EngineSwapDialog extends ConfirmDialog3 {
    public AdaptiveLabel descriptionLabel;
    public ImageWidget enginePreview;

    public static EngineSwapDialog create() {
        EngineSwapDialog dialog = new EngineSwapDialog("L_EXTRACT_ENGINE_WINDOW_TITLE",
                "L_EXTRACT_ENGINE_BUTTON", FlatWindow.ButtonType.CANCEL.getKey());
        // The cast holds only if setSizeExtraLarge returns this same dialog.
        return (EngineSwapDialog) dialog.setSizeExtraLarge();
    }

    public EngineSwapDialog(String title, String confirmationButtonText, String cancelButtonText) {
        super(title, confirmationButtonText, cancelButtonText);

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        enginePreview = new ImageWidget(atlas.findRegion("engine_swap_help"));
        descriptionLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_EXTRACT_ENGINE_WINDOW_DESC"),
                FlatWindow.createTitleStyle());
        descriptionLabel.setAlignment(Align.left);
        descriptionLabel.setWrap(true);

        // Both value widgets are set to 410x90 with 28-size text. Each style is read, changed,
        // then set back so the label applies the new size.
        getLeftValue().setSize(410f, 90f);
        getRightValue().setSize(410f, 90f);
        AdaptiveLabel.AdaptiveLabelStyle leftValueStyle = getLeftValue().getLabelStyle();
        leftValueStyle.fontSize = 28f;
        getLeftValue().setLabelStyle(leftValueStyle);
        AdaptiveLabel.AdaptiveLabelStyle rightValueStyle = getRightValue().getLabelStyle();
        rightValueStyle.fontSize = 28f;
        getRightValue().setLabelStyle(rightValueStyle);
        Table body = new Table();
        {
            // Both rows use padLeft 60 so the image and the text share a left edge. growX plus
            // padRight 60 makes the description wrap to the dialog's width.
            body.add(enginePreview).padLeft(60f).size(180f, 180f).row();
            body.add(descriptionLabel).growX().padLeft(60f).padRight(60f);
        }
        setBodyActor(body);
    }
}
