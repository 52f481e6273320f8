package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Second step of account linking: the code generated on the other device (LinkingCodeWindow) is
 * typed or pasted here and sent to the server. Once the server accepts it, this device logs in
 * again, now to the linked account.
 */
public class LinkSecondStepDialog extends TwoValueWindow {

    public static final TextureAtlas ATLAS = GameApp.getInstance().getCommonAtlas();

    public final HintedTextField codeField;

    public LinkSecondStepDialog() {
        super("L_PROFILE_MENU_LINKING_SECOND_STEP"
                , "L_PROFILE_MENU_LINKING_BACK"
                , "L_PROFILE_MENU_LINKING_CODE_APPLY");
        setSizeExtraLarge();

        Table content = new Table();

        AdaptiveLabel textLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_CODE_SECOND_STEP_TEXT")
                , FlatWindow.createTitleStyle());
        textLabel.setWrap(true);
        textLabel.setAlignment(Align.center);
        content.add(textLabel).padBottom(40).growX().row();

        codeField = HintedTextField.createPrimary();
        if (CacheHolder.getCached().isChecked()) {
            // Streamer mode masks the code on screen.
            codeField.setPasswordMode(true);
            codeField.setPasswordCharacter('*');
        }
        // As long as the codes LinkingCodeWindow shows.
        codeField.setMaxTextLength(20);
        codeField.setHintVisible(false);
        content.add(codeField).growX().row();

        Table pasteTable = new Table();
        pasteTable.add(new ImageWidget(ATLAS.findRegion("copy_icon"))).padRight(20);
        pasteTable.add(AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_PASTE")
                , FlatWindow.createTitleStyle()));
        pasteTable.setTouchable(Touchable.enabled);
        pasteTable.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                codeField.setText(Gdx.app.getClipboard().getContents());
            }
        });
        content.add(pasteTable).padTop(20);

        setBodyActor(content);
        getBodyCell().padLeft(100).padRight(100);

        getLeftValue().addClickHandler(result -> hide());
        getRightValue().addClickHandler(result -> onApplyClicked());
    }

    /**
     * An empty field sends nothing. The loading indicator stays up until the answer comes.
     */
    public void onApplyClicked() {
        String code = codeField.getText();
        if (code == null || code.trim().isEmpty()) {
            return;
        }
        final BaseScreen2 screen = (BaseScreen2) getStage();
        screen.showLoading(null);
        GameApp.getInstance().getGameSession().applyLinkingCode(code, new RequestCallback(screen) {
            @Override
            public void onResponse(Packet packet) {
                screen.hideLoading();
                super.onResponse(packet);
            }

            @Override
            public void onSuccess(Packet packet) {
                hide();
                // The account now belongs to the other device's user: log in again, as after
                // unlinking (DeleteLinkDialog).
                ((Dispatcher3) screen).setLoggingOut(true);
                GameApp.getInstance().getRenderer().disconnect();
            }
        });
    }

    @Override
    public void hide() {
        super.hide();
        codeField.clearText();
        Stage stage = getStage();
        if (stage != null) {
            stage.unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
