/*
 * A full-screen overlay shown after a boss is beaten, with a dimmer, avatar box, health bar, glow,
 * title, crown, flash and damage list layered in one Table that ignores touches. showAnimated
 * chains callbacks in this order: fade in, glow (skipped when the glow state is 0), box fade, star
 * fade, then the listener's onAction. When the listener finishes, playFinalSequence (alternate) or
 * showCrownOnly runs, and then the caller's onFinish. layoutActors puts every child back at its
 * hidden start position with zero alpha, and the hide methods call it so the next show starts from
 * the same state. Child positions are offsets from the popup's current centre.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import java.util.List;

public class BossDefeatedPopup extends Table {

    /**
     * Called once the star has faded in; the implementation must run onFinish, or the closing
     * animation never plays.
     */
    public static interface ActionListener {
        void onAction(BossHealthBar star, Task onFinish);
    }

    public ImageWidget dimmer;
    public BossHealthBar star;
    public GlowWidget glow;
    public ImageWidget flash;
    public final BossAvatarWidget box;
    public RaceDamageListTable particles;
    public Table title;
    public ImageWidget crown;
    /**
     * Chooses the closing animation after the listener: true plays playFinalSequence and false
     * plays showCrownOnly.
     */
    public boolean alternate = false;

    public ClanBossRaidInstance model;
    public ActionListener listener;

    public BossDefeatedPopup(SkinAccess skin) {
        super();

        this.dimmer = new ImageWidget(new RoundedColorDrawable(Colors.color0F0E1C));
        // An alpha of 0.4 darkens the screen beneath without hiding it; the dimmer stays invisible
        // until the glow step completes.
        this.dimmer.getColor().a = 0.4f;
        this.dimmer.setFillParent(true);
        this.dimmer.setVisible(false);

        this.star = BossHealthBar.createWithImage(1034);
        this.glow = new GlowWidget();
        this.box = new BossAvatarWidget(skin);
        this.box.setSize(228, 303);
        this.box.setVisible(false);
        this.glow.setState(0);
        this.glow.setFillParent(true);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        this.flash = new ImageWidget(atlas.findRegion("boss_defeated_flash"));

        this.title = new Table();

        AdaptiveLabel titleLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_RACE_BOSS_IS_DIE"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31,
                29);
        NinePatchDrawable titleBox = new NinePatchDrawable(atlas.createPatch("boss_defeated"));

        ImageWidget titleBoxImage = new ImageWidget(titleBox);
        titleBoxImage.setFillParent(true);
        this.title.addActor(titleBoxImage);
        this.title.add(titleLabel).pad(36, 91, 36, 91);
        this.title.pack();

        this.crown = new ImageWidget(atlas.findRegion("split_crown"));
        this.crown.setSize(250, 140);

        this.particles = new RaceDamageListTable();
        this.particles.setFillParent(true);

        // Add order sets draw order, so the dimmer is drawn first and the damage list last, on top
        // of everything.
        this.addActor(this.dimmer);
        this.addActor(this.crown);
        this.addActor(this.box);
        this.addActor(this.star);
        this.addActor(this.glow);
        this.addActor(this.title);
        this.addActor(this.flash);
        this.addActor(this.particles);

        this.pack();

        // With touch disabled, the overlay and its children never take input, so hits reach the
        // actors below.
        this.setTouchable(Touchable.disabled);
    }

    /**
     * Sets each child to a start position relative to the popup centre and zero alpha. For
     * example, a 1280x720 popup puts the star's left edge at 640-383=257 and the crown's bottom at
     * 360+61=421; the later sequences move the title and crown from these spots.
     */
    private void layoutActors() {
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;

        this.dimmer.setVisible(false);
        this.box.setVisible(false);
        // The box's right edge sits 423 pixels left of centre, which is 40 pixels left of the
        // star's left edge at 383.
        this.box.setPosition(cx - 423 - this.box.getWidth(), cy - 103);
        this.box.getColor().a = 0;
        this.star.setPosition(cx - 383, cy - star.getHeight() / 2);
        this.star.getColor().a = 0;
        this.glow.getColor().a = 0;
        this.crown.setPosition(cx - crown.getWidth() / 2, cy + 61);
        this.crown.getColor().a = 0;
        this.title.setPosition(cx - title.getWidth() / 2, cy - 153 - 23);
        this.title.getColor().a = 0;
        this.flash.setPosition(cx - flash.getWidth() / 2, cy - 103 - 21);
        this.flash.getColor().a = 0;

        this.particles.getColor().a = 0;
    }

    public BossHealthBar getStar() {
        return star;
    }

    public GlowWidget getGlow() {
        return this.glow;
    }

    /**
     * A non-positive duration drops alpha to 0 at once; otherwise pending actions are cleared and
     * a sine fade to 0 starts. Either way the children are reset to zero alpha immediately, so
     * they vanish before the popup's own fade ends.
     */
    public void hideAnimated(float duration) {
        if (duration <= 0) {
            this.getColor().a = 0;
        } else {
            this.clearActions();
            this.addAction(Actions.sequence(Actions.alpha(0, duration, Interpolation.sine)));
        }

        // Make sure the state is in the initial position
        this.layoutActors();
    }

    public void hideImmediately() {
        this.getColor().a = 0;
        this.layoutActors();
    }

    public void setModel(ClanBossRaidInstance model) {

        this.box.setProgress(model.getBossInfo().getLevel());

        this.model = model;
    }

    public void setTitle(String title) {
        this.star.setSubtitle(title);
    }

    public void setRewards(List<TournamentDamagerInfo> rewards) {
        this.particles.setDamagers(rewards);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setAlternate(boolean alternate) {
        this.alternate = alternate;
    }

    /**
     * Uses a fixed 0.35 second fade.
     */
    public void show(Task onFinish) {
        showAnimated(0.35f, onFinish);
    }

    /**
     * Fades the popup in, plays the glow, box and star animations and then hands over to the listener.
     * 
     * @param duration animation duration
     */
    public void showAnimated(final float duration, final Task onFinish) {
        // The popup fades in at the same time as the glow step, not before it.
        this.addAction(Actions.alpha(1f, duration, Interpolation.sine));

        // Each step starts the next from its completion callback, so glow, box and star play one
        // after another.
        animateGlow(() -> {
            dimmer.setVisible(true);

            animateBox(duration, () -> {
                animateStar(duration, () -> {
                    // With no listener set, the chain stops after the star and onFinish never
                    // runs.
                    if (listener != null) {
                        if (alternate) {
                            listener.onAction(star, () -> {
                                playFinalSequence(onFinish);
                            });
                        } else {
                            listener.onAction(star, () -> {
                                showCrownOnly(onFinish);
                            });
                        }
                    }
                });
            });
        });
    }

    /**
     * Resets the box's alpha and actions before the fade, so calling it again restarts the
     * animation; onFinish runs 0.5 s after the fade completes.
     */
    public final void animateBox(float duration, Task onFinish) {
        box.getColor().a = 0;
        box.setVisible(true);
        box.clearActions();
        box.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, duration, Interpolation.sine),
                Actions.delay(0.5f),
                Actions.run(() -> {
                    onFinish.run();
                })));
    }

    public void hide() {
        hideAnimated(0.35f);
    }

    /**
     * Runs as one sequence on the box, lasting 1 + 0.4 + 0.3 + 2 + 0.3 = 4 s. The star fades out
     * and the box slides to the horizontal centre. The 0.6 s flash pulse then posts a VarargsCall
     * with the model, hides the box crown and brings in the title and crown during the 2 s hold.
     * After that, title, crown and box fade out before onFinish runs.
     */
    public final void playFinalSequence(Task onFinish) {
        box.addAction(Actions.sequence(
                Actions.delay(1),
                Actions.run(() -> {
                    star.addAction(Actions.alpha(0, 0.3f));
                }),

                Actions.moveTo(getWidth() / 2 - box.getWidth() / 2, box.getY(), 0.4f),

                Actions.delay(0.3f),

                Actions.run(() -> {
                    flash.addAction(
                            Actions.sequence(Actions.fadeIn(0.3f), Actions.alpha(0, 0.3f), Actions.run(() -> {
                                GameApp.getInstance().getEventBus().post(new VarargsCall(this, model)).now();
                                box.setCrownVisible(false);

                                title.addAction(Actions.parallel(
                                        Actions.fadeIn(0.1f),
                                        Actions.moveTo(title.getX(), title.getY() - 58, 0.3f)));

                                crown.addAction(Actions.parallel(
                                        Actions.fadeIn(0.1f),
                                        Actions.moveTo(crown.getX(), crown.getY() + 71, 0.3f)));
                            })));
                }),

                Actions.delay(2f),
                Actions.run(() -> {
                    title.addAction(Actions.alpha(0, 0.3f));
                    crown.addAction(Actions.alpha(0, 0.3f));
                }),
                Actions.alpha(0, 0.3f),
                Actions.run(() -> {
                    if (onFinish != null) {
                        onFinish.run();
                    }
                })));
    }

    /**
     * Resets all children, then only fades the damage list in, holds it 3 s and fades it out,
     * about 3.6 s in all, before onFinish runs.
     */
    public final void showCrownOnly(Task onFinish) {
        layoutActors();

        particles.addAction(Actions.sequence(Actions.fadeIn(0.3f), Actions.delay(3), Actions.alpha(0, 0.3f),
                Actions.run(() -> {
                    if (onFinish != null)
                        onFinish.run();
                })));
    }

    public final void animateStar(float duration, Task onFinish) {
        star.clearActions();
        star.addAction(Actions.sequence(Actions.alpha(1f, duration, Interpolation.sine), Actions.delay(0.5f),
                Actions.run(() -> {
                    onFinish.run();
                })));
    }

    /**
     * State 0 skips the glow and continues synchronously; any other state fades the glow in over
     * 0.1 s and lets its own animation call onFinish.
     */
    public final void animateGlow(Task onFinish) {
        if (glow.getState() == 0) {
            onFinish.run();
        } else {
            glow.clearActions();
            glow.addAction(Actions.sequence(Actions.alpha(1f, 0.1f, Interpolation.sine),
                    Actions.run(() -> {
                        glow.runAnimation(onFinish);
                    })));
        }
    }

}
