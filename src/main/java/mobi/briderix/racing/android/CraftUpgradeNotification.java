/*
 * Non-touchable notification that shows a part preview beside a formatted message, fading in and
 * then out on its own. showUpgrade fills in the content and repacks. show fades in and restarts a
 * 7.5 s countdown, which act advances every frame. When the countdown expires, the listener stops
 * and resets it and calls hide, which fades to transparent and then hides the table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class CraftUpgradeNotification extends Table {

    public final UpgradeSlotView3 partPreview;
    public final AdaptiveLabel messageLabel;
    public final CountdownTimer2 hideTimer;

    public CraftUpgradeNotification() {
        setTouchable(Touchable.disabled);

        TextureAtlas garageAtlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");

        Widget shadowBackground = new ImageWidget(new NinePatchDrawable(garageAtlas.createPatch("achievement_notification_bg_shadow")));
        shadowBackground.setFillParent(true);
        Widget background = new ImageWidget(new NinePatchDrawable(garageAtlas.createPatch("achievement_notification_bg")));
        background.setFillParent(true);

        partPreview = UpgradeSlotView3.createDefault();
        partPreview.setFrameVisible(false);
        ScaleContainer container = new ScaleContainer<>();
        container.setWidget(partPreview);

        BitmapFont font = GameApp.getInstance().getUbuntuRegularFont();
        font.getData().markupEnabled = true;
        messageLabel = AdaptiveLabel.createEmpty(font, Color.WHITE, 28f);

        Table goblin = new Table();
        goblin.addActor(shadowBackground);
        goblin.add(container).width(70f).height(70f).pad(0, 4f, 8f, 4f).center();

        Table messageBg = new Table();
        messageBg.addActor(background);
        messageBg.add(messageLabel).pad(15, 20f, 15f, 20f).grow();

        add(goblin).padTop(8f).spaceRight(15f).left();
        add(messageBg).height(65f);
        pack();

        setVisible(false);
        // Starting hidden at alpha 0 lets the first show fade in from fully transparent.
        getColor().a = 0f;

        hideTimer = new CountdownTimer2(7.5f);
        hideTimer.setListener(timer -> {
            timer.stop();
            // Stopping and resetting keeps the expired timer from firing again until the next show
            // starts it.
            timer.reset();
            hide();
        });
    }

    public void showUpgrade(RecordDraft recordDraft) {
        TuningPart part = TuningPart.fromValue(recordDraft.getCount());
        CarUpgrade upgrade = PartFactory.createPart((int) recordDraft.getUpdatedAt(), part).cloneWhite();
        upgrade.setGrade(recordDraft.getCategory());
        String description = upgrade.describe(GameApp.getInstance());
        partPreview.setItem(upgrade);
        // Doubling '[' escapes it for the markup enabled on the font above, so the label value
        // shows as text rather than being read as a color tag. Newlines in the description become
        // spaces.
        String message = String.format(GameApp.getInstance().getString("L_CRAFT_UPGRADE_NOTIFICATION"), "|" + recordDraft.getDescription() + "|", String.valueOf(recordDraft.getLabel()).replace("[", "[["), description.replaceAll("\n", " ") );
        messageLabel.setText(message);
        pack();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        hideTimer.update(delta);
    }

    public void hide() {
        // Clearing first drops an unfinished fade-in, so the two alpha actions do not run
        // together.
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0f, 0.35f, Interpolation.sine),
                Actions.hide()
        ));
    }

    public void show() {
        // A notification that is already visible keeps its current countdown, so repeated calls do
        // not extend it. This includes the 0.35 s fade-out, because the table stays visible until
        // the final hide step runs.
        if (isVisible()) {
            return;
        }
        hideTimer.reset();
        hideTimer.start();

        clearActions();
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.35f, Interpolation.sine)
        ));
    }
}
