/*
 * Shows a full-screen level-up or qualification banner made of a background, title, divider, hero
 * sprite and reward header, and plays a sound. show zeroes the alpha of each part, fades the parts
 * in, and runs the hero's own animation. It then slides the hero left and places and fades in the
 * header beside it. The effects resource acquired at the start of show is released once, either
 * from the header's show callback or directly after the slide.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

public class LevelUpPanel extends BaseGroup implements Disposable {

    public enum Kind {
        LEVEL_UP,
        QUALIFICATION
    }

    public LevelUpPopup heroSprite;
    public ImageWidget background;
    public ImageWidget divider;
    public AdaptiveLabel titleLabel;
    public RewardPopup2 header;
    public ScopedResource effects;

    public Interpolation swingInterpolation;
    public Sound levelUpSound;

    public LevelUpPanel(Kind kind) {
        // Fetch assets
        TextureAtlas atlas = GameApp.getInstance().getCommonAnimAtlas();
        levelUpSound = GameApp.getInstance().getSound("sounds/levelup2.mp3");

        // Create level up hero
        heroSprite = new LevelUpPopup(kind);

        // Background
        background = new ImageWidget(atlas.createSprite("lvl_up_bg"));
        background.setFillParent(true);
        addActor(background);

        // Header
        header = RewardPopup2.create();
        header.setHeight(227f);
        effects = new ScopedResource();

        // Title
        String title = kind == Kind.LEVEL_UP ?
                GameApp.getInstance().getString("L_RACE_STAGE_LEVEL_UP") :
                GameApp.getInstance().getString("L_QUALIFICATION_UP_LABEL");

        titleLabel = AdaptiveLabel.createColored(
                title,
                GameApp.getInstance().getUbuntuCondensedFont(),
                Colors.colorD7EFFC, 82f);

        // Create divider
        divider = new ImageWidget(new RoundedColorDrawable(Colors.color223668));
        divider.setHeight(4f);

        // Swinging effect
        swingInterpolation = new Interpolation.Swing(1.1f);

        // Add actors
        addActor(titleLabel);
        addActor(divider);
        addActor(heroSprite);
        addActor(header);
    }

    @Override
    public void dispose() {
        header.dispose();
    }

    @Override
    public void layout() {
        super.layout();

        // Insets the divider by 120 on each side. On a 1280-wide panel it is 1040 wide, starts at
        // x 120 and sits 250 below the top.
        divider.setWidth(getWidth() - 240f);
        divider.setPosition(120f, getHeight() - 250f);

        // Center title
        titleLabel.setPosition(
                getWidth() / 2f - titleLabel.getWidth() / 2f,
                getHeight() - 100f - titleLabel.getHeight());
    }

    private void resetAlpha() {
        divider.getColor().a = 0f;
        titleLabel.getColor().a = 0f;
        background.getColor().a = 0f;
        header.getColor().a = 0f;
        // Centers the hero horizontally but subtracts height/1.6 instead of half, so it sits below
        // center. On a 720-tall panel with a 320-tall hero, y is 360 - 200 = 160 instead of 200.
        heroSprite.setPosition(getWidth() / 2f - heroSprite.getWidth() / 2f, getHeight() / 2f - heroSprite.getHeight() / 1.6f);
    }

    public void setText(String levelUpText) {
        heroSprite.setTitle(levelUpText);
    }

    public void show(Task task, Object... args) {
        // Effects are released from the header.show callback when the reward exists and is not
        // pending; otherwise they are released once the hero slide ends.
        effects.acquire(task, args);

        if (levelUpSound != null) {
            levelUpSound.play();
        }

        setVisible(true);

        clearActions();
        // Starting the whole group at zero alpha lets the 0.5 s exp5 fade bring it in, on top of
        // the per-child fades.
        setAlpha(0f);

        addAction(Actions.alpha(1f, 0.5f, Interpolation.exp5));
        // The children are zeroed before their fadeIn actions are queued, so each fade starts from
        // invisible. The header gets no fade here and stays hidden until the slide ends.
        resetAlpha();

        background.addAction(Actions.fadeIn(0.6f));
        titleLabel.addAction(Actions.fadeIn(0.6f));
        divider.addAction(Actions.fadeIn(0.6f));

        heroSprite.playShowAnimation(() -> {
            // Runs only after the hero's show animation completes: the hero slides 548 to the left
            // over 0.45 s, and then the run step continues.
            heroSprite.addAction(Actions.sequence(Actions.moveTo(
                    heroSprite.getX() - 548f,
                    heroSprite.getY(),
                    0.45f,
                    swingInterpolation), Actions.run(() -> {
                heroSprite.startPulse();

                // Places the header 175 right of the hero's right edge and 151 above its bottom,
                // using the hero's position after the slide.
                header.setPosition(
                        heroSprite.getX() + heroSprite.getWidth() + 175f,
                        heroSprite.getY() + 151f);
                header.addAction(Actions.fadeIn(1f));

                // args must hold at least one element, either null or a LevelUpAwardInfo; an empty array
                // or another type throws here.
                LevelUpAwardInfo reward = (LevelUpAwardInfo) args[0];
                if (reward != null && !reward.isPending()) {
                    header.show(() -> effects.release(), args);
                } else {
                    effects.release();
                }
            })));
        });
    }

    public void setOnFinished(Qualification qualification) {
        heroSprite.setReward(qualification);
    }

    public void hideHero() {
        heroSprite.stopPulse();
    }
}
