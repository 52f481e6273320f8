/*
 * A full-screen overlay that shows a reward: a dimmed backdrop and a centered panel holding an
 * item icon with a shine, a title and a subtitle. show places the given slot actor in the icon
 * group, and layoutContent resets alphas and positions. show then queues timed actions: the popup
 * fades in, the icon fades in, flashes and slides left, and the background and labels fade and
 * slide in. After startDelay + 2 seconds, a repeating poll calls hide once autoHide is set. hide
 * fades out over 0.5s, and hideImmediately jumps straight to invisible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import mobi.sr.game.ui.base.ScaleContainer;

public class RewardPopup extends Table {
    /**
     * Shared timing for most fades. startDelay holds back the icon fade and the label entrance, so
     * with these values the labels start at 0.3*2 + 1.1 = 1.7s.
     */
    public static float fadeDuration = 0.3f;
    public static float startDelay = 1.1f;

    public BaseScreen2 data;
    public ImageWidget shineImage;
    public ImageWidget successBackground;
    public BaseGroup contentGroup;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel textLabel;
    public ScaleContainer subtitleLabel;
    public BaseGroup iconGroup;
    public ImageWidget backdrop;
    public boolean autoHide;

    public RewardPopup(BaseScreen2 data) {
        super();
        this.data = data;
        autoHide = false;

        // The backdrop is added first so it draws behind the panel, and it covers the whole
        // screen.
        backdrop = new ImageWidget(new RoundedColorDrawable(Colors.color0F0E1C80));
        backdrop.setFillParent(true);
        addActor(backdrop);

        setFillParent(true);

        TextureAtlas helper = GameApp.getInstance().getUiElementsAtlas();
        successBackground = new ImageWidget(helper.findRegion("upgrade_success_bg"));
        successBackground.setFillParent(true);
        contentGroup = new BaseGroup();
        contentGroup.addActor(successBackground);
        // The cell and contentGroup both take the background region's size, because layoutContent
        // places children from contentGroup's width and height.
        add(contentGroup).width(successBackground.getWidth()).height(successBackground.getHeight()).center();
        contentGroup.setSize(successBackground.getWidth(), successBackground.getHeight());

        titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CRAFT_SUCCESS"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color8DDC3FAlt2, 31);

        textLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 48);
        subtitleLabel = new ScaleContainer(textLabel);
        subtitleLabel.setSize(1000, 61);
        subtitleLabel.setAlign(Align.left);
        // The shine draws with additive blending, then normal blending is restored so later actors
        // draw as usual.
        shineImage = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion("upgrade_widget_shine")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };
        // The shine starts invisible; only animateShine raises its alpha.
        shineImage.getColor().a = 0f;

        iconGroup = new BaseGroup();

        contentGroup.addActor(titleLabel);
        contentGroup.addActor(subtitleLabel);
        contentGroup.addActor(iconGroup);
    }

    /**
     * Zeroes alphas so the fades in show start from nothing, centers the icon group and puts both
     * labels at the horizontal center, from which they later slide to x 740.
     */
    private void layoutContent() {
        successBackground.getColor().a = 0.0f;
        subtitleLabel.getColor().a = 0.0f;
        titleLabel.getColor().a = 0.0f;
        titleLabel.getColor().a = 0.0f;

        float x = contentGroup.getWidth() / 2f;
        float y = contentGroup.getHeight() / 2f;

        iconGroup.setPosition(x - iconGroup.getWidth() / 2f, y - iconGroup.getHeight() / 2f);
        subtitleLabel.setPosition(x, 157);
        titleLabel.setPosition(x, 240);
    }

    /**
     * Clears only this table's actions; children's actions keep running. Alpha 0 makes the next
     * show fade in from zero.
     */
    public void hideImmediately() {
        clearActions();
        getColor().a=0f;
        setVisible(false);
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    /**
     * An amount above 1 adds a suffix, so "Gem" with 3 becomes "Gem x3"; 1 or less leaves the text
     * unchanged.
     */
    public void show(ItemSlotActor from, String text, int amount) {
        setTouchable(Touchable.enabled);

        if (amount > 1)
            text += " x" + amount;

        textLabel.setText(text);
        // The shine reaches 120 units past each side of the icon.
        shineImage.setBounds(-120, -120, from.getWidth() + 240, from.getHeight() + 240);
        iconGroup.clearChildren();
        iconGroup.addActor(shineImage);
        iconGroup.addActor(from);
        // The icon group takes the slot actor's size so layoutContent can center it.
        iconGroup.setSize(from.getWidth(), from.getHeight());
        layoutContent();

        // Drops a pending hide or auto-hide poll from an earlier show, and the icon group's pending
        // actions; actions on other child actors are not cleared here.
        clearActions();
        iconGroup.clearActions();
        addAction(sequence(Actions.show(), alpha(1f, fadeDuration, Interpolation.sine)));
        // Forces the icon group to alpha 0 and fades it in over 1s. The sequence below runs
        // alongside it.
        iconGroup.addAction(sequence(Actions.show(), alpha(0f), alpha(1f, 1f, Interpolation.sine)));
        // Timeline with defaults: fade-in from 1.1s to 1.4s, shine flash at 1.4s, then a slide to
        // x 360 from 1.7s to 2.1s that keeps the vertical center.
        iconGroup.addAction(sequence(delay(startDelay), fadeIn(fadeDuration),
                        run(new ActorUtils2.OnceAction() {
                            @Override
                            public void run() {
                                runShineAnimation(RewardPopup.this);
                            }
                        }),
                        delay(fadeDuration), moveTo(360, contentGroup.getHeight() / 2f - iconGroup.getHeight() / 2f, 0.4f)
                )
        );
        // The background fades in from 0.6s to 0.9s.
        successBackground.addAction(sequence(delay(fadeDuration * 2f), fadeIn(fadeDuration)));

        GameApp.getInstance().getEventBus().post(new FormattedError(this)).now();

        // Both labels wait 1.7s, then fade in while sliding from the center to x 740 over
        // fadeDuration.
        subtitleLabel.addAction(sequence(delay((fadeDuration * 2) + startDelay), parallel(fadeIn(fadeDuration), moveTo(740, 157, fadeDuration))));
        titleLabel.addAction(sequence(delay((fadeDuration * 2f) + startDelay), parallel(fadeIn(fadeDuration), moveTo(740, 240, fadeDuration))));

        // Poll the auto-hide flag every 0.1s once the intro animation is over
        addAction(sequence(delay(startDelay + 2f), forever(sequence(
                        run(() -> {
                            // hide clears this table's own actions, including this forever loop,
                            // so the poll triggers at most one hide per show.
                            if (autoHide) hide();
                        })
                        , delay(0.1f)))));
    }

    /**
     * Flashes to full alpha over 0.2s, then fades out over fadeDuration.
     */
    public final void animateShine() {
        shineImage.addAction(sequence(alpha(1f, 0.2f, Interpolation.sine), alpha(0f, fadeDuration, Interpolation.sine)));
    }

    public static void runShineAnimation(RewardPopup popup) {
        popup.animateShine();
    }

    /**
     * Stops pending fade-ins and the auto-hide poll on this table. The icon group's running
     * sequences are not cleared and continue during the 0.5s fade-out.
     */
    public void hide() {
        clearActions();
        shineImage.getColor().a = 0f;
        iconGroup.addAction(sequence(alpha(0f, 0.5f, Interpolation.sine), Actions.hide()));
        addAction(sequence(alpha(0f, 0.5f, Interpolation.sine), Actions.hide()));
    }
}
