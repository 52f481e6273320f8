/*
 * Shows a dialog in which the player asks the server for a linking code, sees it in a text field,
 * copies it to the clipboard and watches how long it stays valid. Pressing the right button shows
 * a loading indicator and sends requestLinkingCode. LinkingCodeCallback then reads the code and
 * its lifetime, starts the countdown and fills the field. The timer is ticked only from act, so it
 * advances only while the window acts on a stage. Each tick refreshes the label, re-enables
 * generation near expiry and clears everything at zero; hiding or disposing stops the timer and
 * restores the generate button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

public class LinkingCodeWindow extends TwoValueWindow implements Disposable {

    /**
     * Set by startCountdown; startTimer does nothing while this is null, so no countdown runs
     * before a code has arrived.
     */
    public BonusFormatter.Expirable validUntilSupplier;

    public static final TextureAtlas ATLAS = GameApp.getInstance().getCommonAtlas();

    /**
     * The generate button is enabled again once the remaining time drops below this limit, both on
     * each tick and when the window is shown.
     */
    public final int regenerateThreshold = 10000;
    public final AdaptiveLabel validTimeLabel;
    public final HintedTextField codeField;
    /**
     * Holds the last code read from the server reply; dispose resets it to an empty string.
     */
    public String linkingCode = "";
    public final float copyPadding = 50.0f;
    /**
     * Fades in over the copy button after a copy and starts fully transparent; its running actions
     * also act as the guard against repeated clicks.
     */
    public final Table copiedOverlay;
    /**
     * Null whenever no countdown is running; resetGenerate() stops it and clears it.
     */
    public CountdownTimer2 timer;

    public LinkingCodeWindow() {
        super("L_PROFILE_MENU_LINKING_CODE_TITLE"
                , "L_PROFILE_MENU_LINKING_BACK"
                , "L_PROFILE_MENU_LINKING_CODE_GENERATE");
        setSizeExtraLarge();

        Table content = new Table();

        AdaptiveLabel adaptiveLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_CODE_FIRST_STEP_TEXT")
                , FlatWindow.createTitleStyle());
        adaptiveLabel.setWrap(true);
        adaptiveLabel.setAlignment(Align.center);

        content.add(adaptiveLabel)
                .padBottom(40)
                .growX()
                .row();

        AdaptiveLabel.AdaptiveLabelStyle codeLabelStyle = FlatWindow.createTitleStyle();
        codeLabelStyle.fontColor = Colors.colorA9CC45Alt;
        validTimeLabel = AdaptiveLabel.createWithStyle("", codeLabelStyle);

        content.add(validTimeLabel)
                .expandX()
                .center()
                .padTop(20)
                .padBottom(20)
                .row();

        codeField = HintedTextField.createPrimary();
        // When the cached flag is checked, the code is masked with '*' instead of shown as plain
        // text.
        if (CacheHolder.getCached().isChecked()) {
            codeField.setPasswordMode(true);
            codeField.setPasswordCharacter('*');
        }
        codeField.setMaxTextLength(20);
        codeField.setHintVisible(false);

        content.add(codeField)
                .growX()
                .row();

        copiedOverlay = new Table();

        NinePatchDrawable bgDrawable = new NinePatchDrawable(ATLAS
                .createPatch("copy_anim_bg"));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = FlatWindow.createTitleStyle();
        labelStyle.fontColor = Colors.color151B31;
        AdaptiveLabel overlayLabel = AdaptiveLabel
                .createWithStyle(
                        GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_COPIED")
                        , labelStyle);

        copiedOverlay.setFillParent(true);
        copiedOverlay.setBackground(bgDrawable);
        copiedOverlay.add(overlayLabel);
        copiedOverlay.getColor().a = 0.0f;

        Table copyWrapper = new Table();
        ImageWidget copyIcon
                = new ImageWidget(ATLAS
                .findRegion("copy_icon"));

        copyWrapper.add(copyIcon)
                .padRight(20);

        AdaptiveLabel copyLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_COPY")
                , FlatWindow.createTitleStyle());

        copyWrapper.add(copyLabel);
        copyWrapper.setFillParent(true);

        // The button must fit both layers: a 200-wide icon-and-label row becomes 250 with padding,
        // and a wider overlay takes precedence instead.
        float copyWidth = Math.max(copyWrapper.getPrefWidth() + copyPadding
                , copiedOverlay.getPrefWidth());
        // The height comes from the nine-patch's minimum height, so the overlay background is not
        // squashed.
        float copyHeight = bgDrawable.getMinHeight();

        Group copyBtnContainer = new Group();
        copyBtnContainer.setSize(copyWidth, copyHeight);
        copyBtnContainer.addActor(copyWrapper);
        copyBtnContainer.addActor(copiedOverlay);

        // Enabled so that clicks anywhere within the group's bounds reach the listener, not only
        // clicks on its children.
        copyBtnContainer.setTouchable(Touchable.enabled);
        copyBtnContainer.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // While the fade sequence is still running (0.3 in, 0.5 hold, 0.3 out, 1.1 in
                // total), further clicks neither copy again nor restart the animation.
                if (copiedOverlay.hasActions()) {
                    return;
                }

                Gdx.app.getClipboard().setContents(codeField
                        .getText());

                copiedOverlay
                        .addAction(
                                Actions.sequence(
                                        Actions.fadeIn(0.3f)
                                        , Actions.delay(0.5f)
                                        , Actions.fadeOut(0.3f)));
            }
        });

        content.add(copyBtnContainer)
                .padTop(20);

        setBodyActor(content);
        getBodyCell().padLeft(100).padRight(100);

        // The left button closes the window; the right button goes through ValueConsumer3, built
        // with this window.
        getLeftValue().addClickHandler(result -> onBackClicked(this, result));
        getRightValue().addClickHandler(new ValueConsumer3(this));
    }

    /**
     * Stops and drops any running countdown, then puts the right button back to its generate label
     * and enables it; hide, dispose and the zero tick all rely on this.
     */
    private void resetGenerate() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }

        DialogButton rightValue = getRightValue();
        rightValue.getLabel().setText(GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_CODE_GENERATE"));
        rightValue.setDisabled(false);
    }

    /**
     * The stage must be a Dispatcher3, since both the loading indicator and the callback use it;
     * the indicator shown here is hidden again in LinkingCodeCallback.onResponse.
     */
    public static void onGenerateClicked(LinkingCodeWindow window, Object payload) {
        ((Dispatcher3) window.getStage())
                .showLoading(null);

        GameApp.getInstance().getGameSession().requestLinkingCode(new LinkingCodeCallback(window
                , ((Dispatcher3) window.getStage())));
    }

    public static void onBackClicked(LinkingCodeWindow window, Object payload) {
        window.hide();
    }

    /**
     * Converts the lifetime from seconds to milliseconds (300 becomes 300000), stores a supplier
     * that returns that value, shows the formatted time, starts the timer and disables generation.
     */
    public final void startCountdown(long seconds) {
        long milliseconds = seconds * 1000L;
        BonusFormatter.touch(validUntilSupplier = () -> milliseconds);
        validTimeLabel.setText(
                String.format(GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_CODE_VALID_TIME")
                , GameUtils.formatSeconds(milliseconds)));
        startTimer();

        DialogButton rightValue = getRightValue();
        rightValue.setDisabled(true);
    }

    /**
     * Builds a fresh CountdownTimer2 with a 1.0 interval; its listener reads the remaining time
     * through validUntilSupplier.
     */
    public final void startTimer() {
        if (validUntilSupplier == null) {
            return;
        }

        LinkingCodeWindow window = this;

        timer = new CountdownTimer2(1.0f) ;
        timer
                .setListener((v) -> {
                    long ms = BonusFormatter.getRemainingMillis(window.validUntilSupplier);

                    // At zero, the label and the field are emptied and resetGenerate drops this
                    // timer, so no later tick runs.
                    if (ms == 0L) {
                        window.validTimeLabel.setText("");
                        window.codeField.setText("");
                        window.resetGenerate();
                        return;
                    }

                    // a new code may be requested shortly before the current one expires
                    if (ms < window.regenerateThreshold) {
                        window.getRightValue()
                                .setDisabled(false);
                    }

                    window.validTimeLabel
                            .setText(String.format(GameApp.getInstance()
                                    .getString("L_PROFILE_MENU_LINKING_CODE_VALID_TIME")
                                    , GameUtils.formatSeconds(ms)));
                });

        timer.start();
    }

    /**
     * Feeds frame time into the timer; without this call the countdown would never advance.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        if (timer != null) {
            timer.update(delta);
        }
    }

    @Override
    public void dispose() {
        linkingCode = "";
        resetGenerate();
    }

    /**
     * Starts a new timer on each show, since hide discarded the old one; the generate button stays
     * disabled while at least regenerateThreshold remains.
     */
    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        startTimer();
        if (timer != null) {
            getRightValue().setDisabled(
                    BonusFormatter.getRemainingMillis(validUntilSupplier) >= regenerateThreshold);
        }
    }

    /**
     * Besides stopping the countdown, this clears keyboard focus and hides the on-screen keyboard,
     * but only while the window still has a stage.
     */
    @Override
    public void hide() {
        super.hide();
        resetGenerate();

        Stage stage = getStage();

        if (stage != null) {
            stage.unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    /**
     * Handles the reply to requestLinkingCode for one window; the base class receives the stage as
     * its screen.
     */
    public static class LinkingCodeCallback extends RequestCallback {

        public final LinkingCodeWindow owner;

        public LinkingCodeCallback(LinkingCodeWindow window, BaseScreen2 screen) {
            super(screen);
            owner = window;
        }

        @Override
        public void onResponse(Packet packet) {
            ((Dispatcher3) owner.getStage())
                    .hideLoading();

            // The reply is read in order: first the code string, then its lifetime, which
            // startCountdown treats as seconds.
            owner.linkingCode = packet.readString();
            long validUntil = packet.readLong();
            owner.startCountdown(validUntil);
            owner.codeField.setText(owner.linkingCode);
        }
    }
}
