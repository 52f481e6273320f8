/*
 * Plays a full-screen lootbox opening sequence: a three-frame box sprite sits over a black
 * backdrop, with a light line, a halo and a wave layered on it, and a white flash covers
 * everything. show fades the widget in and then calls start, which resets every layer and enters
 * the nextAnim state machine. Each stage's completion callback re-enters nextAnim, which moves
 * animationState on to the next stage. The stages run in order: fall, then shaking with sound and
 * the light line, then opening with halo, wave and screen flash, then a one-second pause, after
 * which the caller's handler fires. setLootBox swaps the box frames by rarity, and hide stops the
 * frames and fades the widget out.
 */
package mobi.sr.game.ui.menu.lootbox;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.lootbox.Lootbox;

public class LootBoxOpenWidget extends Table {

    /** Атлас текстур */
    private TextureAtlas atlas = SRGame.getInstance().getAtlasByName("LootBox");
    /** Информация об состоянии анимации */
    private AnimationState animationState;
    /** Отрисовка анимации */
    private AnimationWidget animationWidget;
    /** Полоса света анимация */
    private Image flashLine;
    /** Ореол вспышки анимация */
    private Image flashHalo;
    /** Волна анимация */
    private Image wave;
    /** Яркая заливка экран */
    private Image screenFlash;
    /** Звук */
    private SRSound sound;
    /** Фоны анимации */
    private Image bg = new Image(new RoundedColorDrawable(Color.BLACK));

    /**
     * Конструктор
     */
    public LootBoxOpenWidget() {

        // Each frame lasts 0.01 s, so after start the three-frame opening ends after three frame
        // advances. The box_white frames are shown until setLootBox replaces them.
        animationWidget = new AnimationWidget(0.01f,
            atlas.createSprite("box_white", 0),
            atlas.createSprite("box_white", 1),
            atlas.createSprite("box_white", 2));

        /** Полоса света анимация */
        flashLine = new Image (atlas.createSprite("flash_line")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // Additive blending makes the light brighten what lies beneath it; normal blending
                // is restored right after so actors drawn later in the same batch blend normally.
                // The halo and wave below do the same.
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };

        /** Ореол вспышки анимация */
        flashHalo = new Image (atlas.createSprite("flash_halo")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };

        /** Волна анимация */
        wave = new Image (atlas.createSprite("wave")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };

        // Fetched once here and played each time the fall stage ends.
        sound = SRGame.getInstance().getSound(SRSounds.UPGRADE_SUCCESS);

        /** Фон */
        bg.setFillParent(true);
        // Added first so the black backdrop draws beneath everything else and fills the whole
        // widget.
        addActor(bg);

        // The effects are children of the box widget, so they move and shake with it and are
        // placed in its local coordinates (see the wave centring in resetAnims).
        animationWidget.addActor(flashLine);
        animationWidget.addActor(flashHalo);
        animationWidget.addActor(wave);

        Table table = new Table();
        table.add(animationWidget);
        add(table).expand().center();

        // Added last so the white flash draws over the box and all effects, covering the whole
        // widget.
        screenFlash = new Image(new RoundedColorDrawable(Color.WHITE));
        screenFlash.setFillParent(true);
        addActor(screenFlash);

        // Starts with everything hidden and the box raised, so nothing shows before start runs.
        resetAnims();
    }

    public void setLootBox(Lootbox lootBox) {
        // A null box is ignored and the previous frames are kept.
        if (lootBox == null) {
            return;
        }
        // Builds the region name from the rarity's toString, lower-cased, so the atlas must hold
        // regions with that name at indexes 0, 1 and 2.
        String sprCode = "box_".concat(lootBox.getLootboxData().getRarity().toString()).toLowerCase();
        // setFrames only resets counters; the new first frame appears when resetAnims calls reset
        // during start, so call this before start.
        animationWidget.setFrames(atlas.createSprite(sprCode, 0), atlas.createSprite(sprCode, 1), atlas.createSprite(sprCode, 2));
    }

    /**
     * Запуск анимации
     * @param completeHandler - когда завершена
     * */
    public void start(final CompleteHandler completeHandler) {
        // Setting ANIM_START first makes the switch in nextAnim begin with the fall, whatever
        // state a previous run ended in.
        animationState = AnimationState.ANIM_START;
        resetAnims();
        nextAnim(completeHandler);
    }

    /**
     * Последовательность анимаций
     * */
    private void nextAnim(final CompleteHandler completeHandler) {
        // Every case sets the following state before launching its animations, so when its
        // callback re-enters nextAnim the next case runs. Any state without its own case ends the
        // sequence.
        switch (animationState) {
            case ANIM_START:
                animationState = AnimationState.ANIM_FALL;
                animFall(new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        nextAnim(completeHandler);
                    }
                });
                break;
            case ANIM_FALL:
                // Only the shaking's callback advances the sequence. The light line starts 0.8 s
                // in and is fully lit at 1.3 s, while the shaking starts at 0.5 s and runs to 1.8
                // s.
                sound.play();
                animationState = AnimationState.ANIM_SHAKING;
                animStartFlashLine(0.8f, null);
                animShaking(0.5f, 1.3f, 20, new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        nextAnim(completeHandler);
                    }
                });
                break;
            case ANIM_SHAKING:
                animationState = AnimationState.ANIM_OPEN;
                // At opening the line vanishes in 0.05 s, the halo appears in 0.1 s, and the wave
                // and flash start together. Only the frame animation's end advances the sequence.
                animEndFlashLine(null);
                animStartFlashHalo(0, null);
                animWave(null);
                // With level 1.0 the screen goes white in 0.05 s and fades back over 0.95 s, 1 s
                // in all.
                animScreenFlash(1.0f, null);
                animOpen(new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        nextAnim(completeHandler);
                    }
                });
                break;
            case ANIM_OPEN:
                animationState = AnimationState.ANIM_OPEN_DELAY;
                animDelay(1.0f, new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        nextAnim(completeHandler);
                    }
                });
                break;
            default:
                // A null handler is allowed; the sequence simply ends.
                if (completeHandler != null) {
                    completeHandler.onComplete();
                }
                break;
        }
    }

    /**
     * Анимация падения
     * */
    private void animFall(final CompleteHandler completeHandler) {

        // Clearing drops any action left from an earlier run. The box drops to y 0 with a bounce
        // over 0.5 s while fading in over 0.25 s, and the callback runs after the longer of the
        // two.
        animationWidget.clearActions();
        animationWidget.addAction(Actions.sequence(
            Actions.parallel(
                Actions.moveTo(animationWidget.getX(), 0f, 0.5f, Interpolation.bounceOut),
                Actions.alpha(1f, 0.25f, Interpolation.sine)
            ),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Анимация тряски
     * */
    private void animShaking(float delay, float time, float force, final CompleteHandler completeHandler) {
        // time and force are passed straight to ShakingAction after the delay. The callback runs
        // once it completes.
        animationWidget.clearActions();
        animationWidget.addAction(Actions.sequence(
            Actions.delay(delay),
            new ShakingAction(time, force),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Открытие сундука
     * */
    private void animOpen(final CompleteHandler completeHandler) {
        // start resets to frame 0 and begins advancing on the next act. The listener is replaced
        // on each call, so only this run's handler is notified.
        animationWidget.start();
        animationWidget.setListener(new AnimationWidget.AnimationWidgetListener() {

            @Override
            public void onAnimationFinished() {
                if (completeHandler != null) {
                    completeHandler.onComplete();
                }
            }

        });
    }

    /**
     * Полоса света анимация
     * визуализация
     * */
    private void animStartFlashLine(float delay, final CompleteHandler completeHandler) {
        // Clearing first cancels any fade still running on the line, so a new start or end takes
        // over at once. The same holds for the halo and wave methods below.
        flashLine.clearActions();
        flashLine.addAction(Actions.sequence(
            Actions.delay(delay),
            Actions.alpha(1f, 0.5f, Interpolation.sine),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Полоса света анимация
     * скрыть
     * */
    private void animEndFlashLine(final CompleteHandler completeHandler) {
        flashLine.clearActions();
        flashLine.addAction(Actions.sequence(
            Actions.alpha(0f, 0.05f, Interpolation.sine),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Ореол вспышки анимация
     * визуализация
     * */
    private void animStartFlashHalo(float delay, final CompleteHandler completeHandler) {
        flashHalo.clearActions();
        flashHalo.addAction(Actions.sequence(
            Actions.delay(delay),
            Actions.alpha(1f, 0.1f, Interpolation.sine),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Ореол вспышки анимация
     * скрыть
     * */
    private void animEndFlashHalo(final CompleteHandler completeHandler) {
        flashHalo.clearActions();
        flashHalo.addAction(Actions.sequence(
            Actions.alpha(0f, 0.005f, Interpolation.sine),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Волна анимация
     * */
    private void animWave(final CompleteHandler completeHandler) {
        // The wave grows from scale 0, set by resetAnims, to 5 around its centre while fading from
        // 1 to 0 over 0.45 s.
        wave.clearActions();
        wave.addAction(Actions.sequence(
            Actions.parallel(
                Actions.scaleTo(5f, 5f, 0.45f, Interpolation.sine),
                Actions.alpha(0f, 0.45f, Interpolation.sine)
            ),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Задержка
     * */
    private void animDelay(float delay, final CompleteHandler completeHandler) {
        // Added to this widget without clearing its actions, so it runs alongside anything already
        // there.
        addAction(Actions.sequence(
            Actions.delay(delay),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }

    /**
     * Яркая заливка экран
     * */
    private void animScreenFlash(float level, final CompleteHandler handler) {
        // level scales both durations: 5% of it for the rise and 95% for the fade.
        screenFlash.clearActions();
        screenFlash.addAction(Actions.sequence(
            Actions.alpha(1f, 0.05f * level, Interpolation.circleIn),
            Actions.alpha(0, level * 0.95f, Interpolation.sine)
        ));
    }

    private void resetAnims() {
        animationWidget.reset();
        // The box starts invisible and is raised 300 units above its current y; animFall brings it
        // back down to y 0.
        animationWidget.getColor().a = 0f;
        animationWidget.setPosition(
            animationWidget.getX(),
            animationWidget.getY() + 300);

        flashLine.setAlpha(0);
        flashHalo.setAlpha(0);
        // Centres the wave inside the box using the box's overridden size, which is the current
        // frame's image size.
        wave.setPosition(
            (animationWidget.getWidth() - wave.getWidth()) * 0.5f,
            (animationWidget.getHeight() - wave.getHeight()) * 0.5f);
        wave.setOrigin(Align.center);
        // Scale 0 keeps the wave invisible until animWave. Alpha is set back to 1 because animWave
        // ends it at 0.
        wave.setScale(0);
        wave.setAlpha(1f);

        screenFlash.setAlpha(0);
    }

    /**
     * Показать
     * @param completeHandler - когда показана
     * */
    public void show(final CompleteHandler completeHandler) {
        // Zeroing alpha first makes every show fade in from fully transparent. The opening
        // sequence starts only after the 0.35 s fade-in ends.
        getColor().a = 0.0f;
        clearActions();
        addAction(Actions.sequence(
            Actions.show(),
            Actions.fadeIn(0.35f, Interpolation.circleOut),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    start(completeHandler);
                }
            })
        ));
    }

    /**
     * Скрыть
     * @param completeHandler - когда скрыта
     * */
    public void hide(final CompleteHandler completeHandler) {
        // Stopping the frames keeps the open listener from firing during the fade-out. Clearing
        // cancels a pending show that would otherwise still call start.
        animationWidget.stop();
        clearActions();
        addAction(Actions.sequence(
            Actions.alpha(0f, 1.0f, Interpolation.sine),
            Actions.hide(),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                }
            })
        ));
    }
    /**
     * Отрисовка анимации
     * */
    private static class AnimationWidget extends Container {
        /**
         * Листнер
         */
        public interface AnimationWidgetListener {
            /**
             * Когда анимация завершена
             */
            void onAnimationFinished();
        }

        /**
         * Время кадра
         */
        private float frameTime = 0.0f;
        /**
         * Текущий кадр
         */
        private int currentFrame = 0;
        /**
         * Время с начала текущего кадра
         */
        private float time = 0.0f;
        /**
         * Список кадров
         */
        private Sprite[] frames;
        /**
         * Отображение
         */
        private Image image;
        /**
         * Запущена ли анимация
         */
        private boolean started;
        /**
         * Listener
         */
        private AnimationWidgetListener listener;

        /**
         * Конструктор
         *
         * @param frameTime - время кадра
         * @param frames    - кадры
         */
        public AnimationWidget(float frameTime, Sprite... frames) {
            // The sprites are stored as passed, and there must be at least one, because the
            // constructor and reset read index 0.
            this.frameTime = frameTime;
            this.frames = frames;

            this.image = new Image();
            addActor(image);

            // Shows the first frame now so the widget has a size before layout.
            setSprite(getFrame());
        }

        /**
         * Установить листнер
         *
         * @param listener - листнер
         */
        public AnimationWidget setListener(AnimationWidgetListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Width and height come from the image, so layout and the wave centring follow the current
         * frame's size.
         */
        @Override
        public float getWidth() {
            return image.getWidth();
        }

        @Override
        public float getHeight() {
            return image.getHeight();
        }

        @Override
        public float getPrefWidth() {
            return image.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return image.getPrefHeight();
        }

        /**
         * Установить кадры
         *
         * @param frames
         */
        public void setFrames(Sprite... frames) {
            // Only the counters are reset; the shown sprite changes at the next reset or frame
            // advance.
            this.frames = frames;
            time = 0.0f;
            currentFrame = 0;
        }

        /**
         * Получить кадр
         */
        private Sprite getFrame() {
            return frames[currentFrame];
        }

        /**
         * Обновление
         *
         * @param delta
         */
        @Override
        public void act(float delta) {
            // super.act keeps running attached actions such as fall and shake even while the
            // frames are stopped.
            super.act(delta);
            if (started) {
                time += delta;
                if (time >= frameTime) {
                    // time resets to 0 rather than keeping the excess, so each act call advances
                    // at most one frame. With a 0.016 s delta, three frames take three act calls.
                    time = 0.0f;
                    ++currentFrame;
                    if (currentFrame >= frames.length) {
                        // The counter wraps to 0 without changing the sprite, so the last frame
                        // stays visible. stop runs before the listener, so the listener may
                        // restart the animation.
                        currentFrame = 0;
                        stop();
                        if (listener != null) {
                            listener.onAnimationFinished();
                        }
                    } else {
                        setSprite(getFrame());
                    }
                }
            }
        }

        /**
         * Старт
         */
        public void start() {
            // started is set before reset, so the first frame is shown and counting begins on the
            // next act.
            started = true;
            reset();
        }

        /**
         * Конец
         */
        public void stop() {
            started = false;
        }

        /**
         * Сброс
         */
        public void reset() {
            time = 0.0f;
            currentFrame = 0;
            setSprite(getFrame());
        }

        /**
         * Заменить кадр
         * @param sprite - кадр
         */
        private void setSprite(Sprite sprite) {
            image.setSprite(sprite);
            // The image is packed to the sprite's size first, then the container is packed to fit
            // the image.
            image.pack();
            this.pack();
        }
    }

    /**
     * Stage order for nextAnim, which moves forward one value each time a stage completes.
     */
    private enum AnimationState {
        ANIM_START,
        ANIM_FALL,
        ANIM_SHAKING,
        ANIM_OPEN,
        ANIM_OPEN_DELAY,
        ANIM_ITEMS_SPRING
    }

}
