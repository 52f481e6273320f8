/*
 * Plays a timed race-start sequence using its own scene2d actions. play shows 3, then 2, then 1,
 * then the start picture; each step queues the next through a delayed Runnable on the container,
 * and the last step reports completion through the shared Playable and hides the widget. Every
 * step calls showBackground, which slides two copies of one backdrop in from the left, cross-fades
 * them and slides them out to the right, while the step's picture crosses the other way.
 * showBurnOut and showTiresHeated each run one longer step of the same kind. Actions only advance
 * while the widget is visible, because act is skipped otherwise.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;

/**
 * Класс отображения анимации обратного отсчета. Последовательность
 * отображения такая 3, 2, 1, START
 */
public class CountdownWidget extends Container implements IPlayable {
    /**
     * Base time unit of the sequence in seconds: a digit drifts across the centre for this long
     * and a new countdown step starts every twice this long (1 s). The burn-out and tires messages
     * use twice this value for both their drift and their backdrop fade.
     */
    private static final float BASE_DELAY = 0.5f;
    // ************ Private fields ************ //
    /**
     * Громкость эффектов
     */
    private float volume = 0.1f;
    /**
     * Картинки с цифрами (1, 2, 3, 4, 5)
     */
    private Image digit1;
    private Image digit2;
    private Image digit3;
    private Image digit4;
    private Image digit5;

    /**
     * Картинка с надписью Start!
     */
    private Image start;

    /**
     * Picture for the burn-out message, shown only by showBurnOut; it is loaded from the same
     * atlas region name, countdown_start, as the start picture.
     */
    private Image burnOut;

    /**
     * Picture for the tires-heated message, shown only by showTiresHeated; it is also loaded from
     * the countdown_start region.
     */
    private Image tiresHeated;

    /**
     * Задний фон цифр
     */
    private Image background1;
    /**
     * Second backdrop copy, built from the same region flipped vertically; showBackground fades it
     * in while background1 fades out.
     */
    private Image background2;

    /** Расположение на экране по вертикали, от 0 до 1 */
    private float position = 0.6f;

    /**
     * Отслеживает проигрывание и завершение отсчета
     */
    private Playable playable;

    // ************ Звуки ************ //
    private SRSound soundTick;
    /**
     * Played once by showStart at three times the effect volume; either sound may be null, and
     * every play site checks for that before playing.
     */
    private SRSound soundStart;

    // ************ Constructors ************ //
    /**
     * Конструктор класса.
     */
    private CountdownWidget() {
        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        // The Playable holds the playing state shared by play, showStart, the two message methods
        // and isPlaying.
        playable = new Playable();

        // The backdrops are added before every picture because a group draws its children in
        // insertion order, so they render underneath the digits and messages.
        background1 = new Image();
        TextureRegion textureRegion = new TextureRegion();
        textureRegion.setRegion(atlas.findRegion("countdown_bg"));
        background1.setRegion(textureRegion);
        background1.setVisible(false);
        // pack sizes each image to its region, so the show methods can read getWidth and getHeight
        // to centre it.
        background1.pack();
        addActor(background1);

        background2 = new Image();
        textureRegion = new TextureRegion();
        textureRegion.setRegion(atlas.findRegion("countdown_bg"));
        // flip(false, true) turns this copy upside down, so the cross-fade in showBackground
        // blends the backdrop into its vertical mirror.
        textureRegion.flip(false, true);
        background2.setRegion(textureRegion);
        background2.setVisible(false);
        background2.pack();
        addActor(background2);

        // Every picture starts hidden; a show method makes it visible, and the picture's own
        // action sequence hides it again once it has left the screen.
        digit1 = new Image();
        digit1.setRegion(atlas.findRegion("countdown_d1"));
        digit1.setVisible(false);
        digit1.pack();
        addActor(digit1);

        digit2 = new Image();
        digit2.setRegion(atlas.findRegion("countdown_d2"));
        digit2.setVisible(false);
        digit2.pack();
        addActor(digit2);

        digit3 = new Image();
        digit3.setRegion(atlas.findRegion("countdown_d3"));
        digit3.setVisible(false);
        digit3.pack();
        addActor(digit3);

        digit4 = new Image();
        digit4.setRegion(atlas.findRegion("countdown_d4"));
        digit4.setVisible(false);
        digit4.pack();
        addActor(digit4);

        digit5 = new Image();
        digit5.setRegion(atlas.findRegion("countdown_d5"));
        digit5.setVisible(false);
        digit5.pack();
        addActor(digit5);

        start = new Image();
        // The region is looked up by name together with the game's locale.
        start.setRegion(SRUtils.findRegionLang(
                atlas,
                "countdown_start",
                game.getLocale()
                ));
        start.setVisible(false);
        start.pack();
        addActor(start);

        burnOut = new Image();
        burnOut.setRegion(SRUtils.findRegionLang(
                atlas,
                "countdown_start",
                game.getLocale()
                ));
        burnOut.setVisible(false);
        burnOut.pack();
        addActor(burnOut);

        tiresHeated = new Image();
        tiresHeated.setRegion(SRUtils.findRegionLang(
                atlas,
                "countdown_start",
                game.getLocale()
                ));
        tiresHeated.setVisible(false);
        tiresHeated.pack();
        addActor(tiresHeated);


        // ************ Звуки ************ //
        soundTick  = game.getSound(SRSounds.TICK);
        // Sounds are fetched once here; the show methods null-check them before each play.
        soundStart = game.getSound(SRSounds.START_RACE);
    }

    /**
     * Создает экземпляр класса
     */
    public static CountdownWidget newInstance() {
        // The constructor is private, so instances are created only through this factory.
        return new CountdownWidget();
    }

    @Override
    public void act(float delta) {
        // Skipping super.act while hidden freezes every queued action, including the delayed step
        // chain, so hiding the widget mid-countdown pauses it rather than letting it run on
        // unseen.
        if (isVisible()) {
            super.act(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public void play(CompleteHandler completeHandler, Object... args) {
        // Visibility must be set before the first step; otherwise act would not run and the chain
        // of delayed steps would never advance.
        setVisible(true);
        // The handler is registered before the steps start, so showStart's notifyOnComplete
        // reaches it after four steps of 1 s each, 4 s after this call.
        playable.play(completeHandler, args);
        showDigit3();
    }

    /**
     * Runs one backdrop pass lasting delay plus 0.2 s: both copies jump just off the left edge,
     * slide to the horizontal centre in 0.1 s, cross-fade for delay seconds, slide to x = width
     * (off the right edge) in 0.1 s and then hide.
     */
    private void showBackground(float delay) {
        float x = 0;
        float y1 = 0;
        float y2 = 0;

        float width = getWidth();
        float height = getHeight();

        // The vertical position is the fraction position of the free space, measured from the
        // bottom. For example, with height 600, backdrop height 100 and position 0.6, y = 500 *
        // 0.6 = 300.
        y1 = (height - background1.getHeight()) * position;
        y2 = (height - background2.getHeight()) * position;

        background1.setVisible(true);
        background2.setVisible(true);

        background1.setPosition(
                -background1.getWidth(),
                y1
                );

        background2.setPosition(
                -background2.getWidth(),
                y2
                );

        // The starting alphas are opposite, so the alpha actions below swap them: background1 goes
        // from 1 to 0 while background2 goes from 0 to 1 over the same time.
        background1.setAlpha(1);
        background2.setAlpha(0);

        // Centre x is (width - backdropWidth) / 2; for example, width 800 and backdrop width 400
        // give 200. The parallel wraps only this one move, so it behaves the same as the move on
        // its own.
        background1.addAction(
                Actions.sequence(
                        Actions.parallel(
                                Actions.moveTo(
                                        x + (width - background1.getWidth()) * 0.5f,
                                        y1,
                                        0.1f,
                                        Interpolation.linear)
                                ),
                        Actions.alpha(
                                0.0f,
                                delay,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                width,
                                y1,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );

        // Same path and timing as background1, with the fade reversed.
        background2.addAction(
                Actions.sequence(
                        Actions.parallel(
                                Actions.moveTo(
                                        x + (width - background2.getWidth()) * 0.5f,
                                        y2,
                                        0.1f,
                                        Interpolation.linear
                                        )
                                ),
                        Actions.alpha(
                                1.0f,
                                delay,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                width,
                                y2,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );
    }

    /**
     * Отображает цифру 3 и затем запускает показ цифры 2
     */
    private void showDigit3() {

        // Each step restarts the backdrop pass; with BASE_DELAY it lasts 0.7 s, so it finishes
        // before the next step starts at 1 s.
        showBackground(BASE_DELAY);

        float x = 0;
        float y = 0;
        float width = getWidth();
        float height = getHeight();

        y = (height - digit3.getHeight()) * position;

        digit3.setVisible(true);

        // The digit enters from beyond the right edge, moving opposite to the backdrop.
        digit3.setPosition(
                x + width,
                y);
        // Path for width 800 and digit width 100: the centre is 350, so the digit jumps to 390 in
        // 0.1 s, drifts to 310 over 0.5 s, leaves to -100 in 0.1 s and hides, 0.7 s in all.
        digit3.addAction(
                Actions.sequence(
                        Actions.moveTo(
                                x + (width - digit3.getWidth()) * 0.5f + 40,
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x + (width - digit3.getWidth()) * 0.5f - 40,
                                y,
                                BASE_DELAY,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x - digit3.getWidth(),
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );

        // The next step is queued on the container, not on the digit, so it fires 1 s after this
        // step began whatever the digit is doing. This chaining is the only thing that advances
        // the countdown.
        addAction(
                Actions.sequence(
                        Actions.delay(BASE_DELAY * 2.0f),
                        Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        showDigit2();
                                    }
                                })
                        )
                );

        // A missing tick sound leaves the step silent but does not stop the chain.
        if (soundTick != null) {
            soundTick.play(volume);
        }
    }

    /**
     * Отображает цифру 2 и затем запускает показ цифры 1
     */
    private void showDigit2() {

        showBackground(BASE_DELAY);

        float x = 0;
        float y = 0;
        float width = getWidth();
        float height = getHeight();

        y = (height - digit2.getHeight()) * position;

        digit2.setVisible(true);

        digit2.setPosition(
                x + width,
                y);
        digit2.addAction(
                Actions.sequence(
                        Actions.moveTo(
                                x + (width - digit2.getWidth()) * 0.5f + 40,
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x + (width - digit2.getWidth()) * 0.5f - 40,
                                y,
                                BASE_DELAY,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x - digit2.getWidth(),
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );

        // Chains to digit 1, again 1 s after this step began.
        addAction(
                Actions.sequence(
                        Actions.delay(BASE_DELAY * 2.0f),
                        Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        showDigit1();
                                    }
                                })
                        )
                );

        if (soundTick != null) {
            soundTick.play(volume);
        }
    }

    /**
     * Отображает цифру 1 и затем запускает показ надписи старта
     */
    private void showDigit1() {

        showBackground(BASE_DELAY);

        float x = 0;
        float y = 0;
        float width = getWidth();
        float height = getHeight();

        y = (height - digit1.getHeight()) * position;

        digit1.setVisible(true);

        digit1.setPosition(
                x + width,
                y);
        digit1.addAction(
                Actions.sequence(
                        Actions.moveTo(
                                x + (width - digit1.getWidth()) * 0.5f + 40,
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x + (width - digit1.getWidth()) * 0.5f - 40,
                                y,
                                BASE_DELAY,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x - digit1.getWidth(),
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );

        // Chains to the start picture 1 s after this step began, which is 3 s after play.
        addAction(
                Actions.sequence(
                        Actions.delay(BASE_DELAY * 2.0f),
                        Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        showStart();
                                    }
                                })
                        )
                );

        if (soundTick != null) {
            soundTick.play(volume);
        }
    }

    /**
     * Отображает надпись старта и завершает отсчет
     */
    private void showStart() {

        showBackground(BASE_DELAY);

        float x = 0;
        float y = 0;
        float width = getWidth();
        float height = getHeight();

        y = (height - start.getHeight()) * position;

        start.setVisible(true);

        start.setPosition(
                x + width,
                y);
        // Same entry, drift and exit as the digits, centred on the start picture's own width.
        start.addAction(
                Actions.sequence(
                        Actions.moveTo(
                                x + (width - start.getWidth()) * 0.5f + 40,
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x + (width - start.getWidth()) * 0.5f - 40,
                                y,
                                BASE_DELAY,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x - start.getWidth(),
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );

        // After 1 s the handler is notified first, and only then is the whole widget hidden. Once
        // hidden, act stops, so the widget stays idle until play or a show method makes it visible
        // again.
        addAction(
                Actions.sequence(
                        Actions.delay(BASE_DELAY * 2.0f),
                        Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        playable.notifyOnComplete();
                                    }
                                }),
                Actions.visible(false)
                        )
                );

        // The start sound plays at three times the tick volume, which is 0.3 with the default
        // volume.
        if (soundStart != null) {
            soundStart.play(volume * 3);
        }
    }

    /**
     * Shows the burn-out message as a single standalone step. Unlike play, it uses a 1 s backdrop
     * fade and a 1 s drift, swings 60 pixels to each side of centre, and leaves the container
     * visible when it is done.
     */
    public void showBurnOut() {
        setVisible(true);
        // No completion handler is passed to the Playable here, unlike in play.
        playable.play(null);
        showBackground(BASE_DELAY * 2);

        float x = 0;
        float y = 0;
        float width = getWidth();
        float height = getHeight();

        y = (height - burnOut.getHeight()) * position;

        burnOut.setVisible(true);

        burnOut.setPosition(
                x + width,
                y);
        // Timing for width 800 and picture width 200: the centre is 300, so the picture jumps to
        // 360 in 0.1 s, drifts to 240 over 1 s, leaves to -200 in 0.1 s, 1.2 s in all.
        burnOut.addAction(
                Actions.sequence(
                        Actions.moveTo(
                                x + (width - burnOut.getWidth()) * 0.5f + 60,
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x + (width - burnOut.getWidth()) * 0.5f - 60,
                                y,
                                BASE_DELAY * 2,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x - burnOut.getWidth(),
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );

        // Completion is signalled 1 s after the call, while the picture is still drifting. The
        // container is not hidden afterwards, so it stays visible and keeps acting.
        addAction(
                Actions.sequence(
                        Actions.delay(BASE_DELAY * 2.0f),
                        Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        playable.notifyOnComplete();
                                    }
                                }))
                        );

        if (soundTick != null) {
            soundTick.play(volume);
        }
    }

    /**
     * Runs the same single-step sequence as showBurnOut, using the tiresHeated picture.
     */
    public void showTiresHeated() {
        setVisible(true);
        playable.play(null);
        showBackground(BASE_DELAY * 2);

        float x = 0;
        float y = 0;
        float width = getWidth();
        float height = getHeight();

        y = (height - tiresHeated.getHeight()) * position;

        tiresHeated.setVisible(true);

        tiresHeated.setPosition(
                x + width,
                y);
        tiresHeated.addAction(
                Actions.sequence(
                        Actions.moveTo(
                                x + (width - tiresHeated.getWidth()) * 0.5f + 60,
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x + (width - tiresHeated.getWidth()) * 0.5f - 60,
                                y,
                                BASE_DELAY * 2,
                                Interpolation.linear
                                ),
                        Actions.moveTo(
                                x - tiresHeated.getWidth(),
                                y,
                                0.1f,
                                Interpolation.linear
                                ),
                        Actions.visible(false)
                        )
                );

        // Completion again fires at 1 s, before the 1.2 s picture and backdrop animations end.
        addAction(
                Actions.sequence(
                        Actions.delay(BASE_DELAY * 2.0f),
                        Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        playable.notifyOnComplete();
                                    }
                                }))
                        );

        if (soundTick != null) {
            soundTick.play(volume);
        }
    }

    @Override
    public boolean isPlaying() {
        // Delegates to the Playable, which play and the two message methods start and whose
        // notifyOnComplete the last queued Runnable calls.
        return playable.isPlaying();
    }
}
