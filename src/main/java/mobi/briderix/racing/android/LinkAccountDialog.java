/*
 * Shows a dialog with two equal buttons for the first and second account-linking steps, each given
 * a click listener bound to the stage. The windows for both steps are created once in the
 * constructor and shown later by the static helpers. The accept button is wired to
 * SessionCallback2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LinkAccountDialog extends BaseDialog3 {

    public final LinkingCodeWindow firstStep;
    public final LinkSecondStepDialog secondStep;

    public LinkAccountDialog(TextureAtlas atlas, Stage stage) {
        super("L_PROFILE_MENU_LINK_ACCOUNT", "L_FLAT_WINDOW_CANCEL");
        setSizeExtraLarge();
        firstStep = new LinkingCodeWindow();
        secondStep = new LinkSecondStepDialog();
        // One style instance serves both buttons, and only its image is swapped before the second
        // button is created.
        IconTextButton.IconTextButtonStyle style = new IconTextButton.IconTextButtonStyle();
        style.font = GameApp.getInstance().getUbuntuMediumFont();
        style.imageSize = 28f;
        style.up = new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg"));
        style.down = RoundedColorDrawable.createUniform(Colors.color82BBDA, 5f);
        style.imagePosition = 3;
        style.image = new TextureRegionDrawable(atlas.findRegion("first_step_icon"));
        style.imagePadBottom = 52;
        style.contentAlignment = 2;
        IconTextButton button = IconTextButton.create(GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_FIRST_STEP"), style);
        button.setClickListener(new StageCallback2(this, stage));
        style.image = new TextureRegionDrawable(atlas.findRegion("second_step_icon"));
        IconTextButton secondStepButton = IconTextButton.create(GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_SECOND_STEP"), style);
        secondStepButton.setClickListener(new StageForwardingConsumer(this, stage));
        Table table = new Table();
        // Both buttons are 490 by 394, with an 80-pixel gap between them.
        table.add(button).size(490, 394).padRight(80);
        table.add(secondStepButton).size(490, 394);
        table.padTop(60).padBottom(20);
        setBodyActor(table);
        setAcceptListener(new SessionCallback2(this));
    }

    /**
     * The static helpers receive the dialog explicitly; the trailing Object argument is not read.
     */
    public static void showSecondStep(LinkAccountDialog object, Stage stage, Object object2) {
        object.secondStep.show(stage);
    }

    public static void closeDialog(LinkAccountDialog object) {
        object.hide();
    }

    public static void showFirstStep(LinkAccountDialog object, Stage stage, Object object2) {
        object.firstStep.show(stage);
    }
}
