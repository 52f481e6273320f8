/*
 * Plays two sound tracks, A and B, tied to one slider: each starts with a music clip, switches to
 * a looping sound once that clip ends, and finishes with an end sound. Start and stop calls set
 * the active flags, and update must be called regularly to move from music to loop and to end A
 * when the slider reaches its maximum or B when it falls to its minimum. Every playback method
 * returns at once while sound is disabled in GameApp.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundController {

    public final PsiSlider meter;
    public boolean activeA; // Флаг А активен?
    public Music musicA; // Фоновая музыка А
    public Sound loopSoundA;// Звук для зацикливания А
    public Sound endSoundA;// Звук окончания А
    /**
     * Set when music A starts, so update can tell a clip that has finished from one that never
     * started.
     */
    public boolean musicStartedA;
    public boolean activeB; // Флаг B активен?
    public Music musicB; // Фоновая музыка B
    public Sound loopSoundB;// Звук для зацикливания B
    public Sound endSoundB;// Звук окончания B
    public boolean musicStartedB;

    //конструктор; параметры: meter - шкала, за значением которой следим
    public SoundController(final PsiSlider meter) {
        this.meter = meter;

        musicStartedA = false;
        activeA = false;
        musicStartedB = false;
        activeB = false;

        // The music asset is stored as MusicWithEffects, and its delegate is what gets played and
        // stopped.
        musicA = ((MusicWithEffects) GameApp.getInstance().getAssetManager().get(SoundPaths.compressorSound00)).getDelegate();
        loopSoundA = (Sound) GameApp.getInstance().getAssetManager().get(SoundPaths.compressorSound01);
        endSoundA = (Sound) GameApp.getInstance().getAssetManager().get(SoundPaths.compressorSound02);

        musicB = ((MusicWithEffects) GameApp.getInstance().getAssetManager().get(SoundPaths.tiresDeflationSound00)).getDelegate();
        loopSoundB = (Sound) GameApp.getInstance().getAssetManager().get(SoundPaths.tiresDeflationSound01);
        endSoundB = (Sound) GameApp.getInstance().getAssetManager().get(SoundPaths.tiresDeflationSound02);
    }

    //стартует звук виджета А
    public void startA() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        activeA = true;
        // activeA must already be true here, since startMusicA plays nothing while A is inactive.
        startMusicA();
    }

    //стопит звук виджета А
    public void stopA() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        // playEndA runs before the flag is cleared because it acts only while A is still active;
        // reversing the order would stop nothing and play no end sound.
        playEndA();
        activeA = false;
    }

    //стартует звук виджета B
    public void startB() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        activeB = true;
        startMusicB();
    }

    //стопит звук виджета B
    public void stopB() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        playEndB();
        activeB = false;
    }

    //как итог проигрывает заключительный саунд A
    public final void playEndA() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        if (activeA) {
            musicA.stop();
            loopSoundA.stop();

            // The end sound plays once, and its volume of 0.35 is set on the instance id returned
            // by play.
            long id = endSoundA.play();
            endSoundA.setVolume(id, 0.35f);
        }
    }

    //как итог проигрывает заключительный саунд B
    public final void playEndB() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        if (activeB) {
            musicB.stop();
            loopSoundB.stop();

            long id = endSoundB.play();
            endSoundB.setVolume(id, 0.35f);
        }
    }

    //зацикленный саунд A
    public final void loopA() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        if (activeA) {
            musicA.stop();

            long id = loopSoundA.loop();
            loopSoundA.setVolume(id, 0.7f);
        }
    }

    //зацикленный звук В
    public final void loopB() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }
        if (activeB) {
            musicB.stop();

            long id = loopSoundB.loop();
            // B's loop plays at 0.35, half the 0.7 used for A.
            loopSoundB.setVolume(id, 0.35f);
        }
    }

    //стартует музыку А
    public final void startMusicA() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }

        if (activeA) {
            // Marking the music as started lets update later notice when it stops and switch to
            // the loop.
            musicStartedA = true;

            musicA.play();
            musicA.setVolume(0.7f);
        }
    }

    //стартует музыку B
    public final void startMusicB() {
        if (!GameApp.getInstance().isSoundEnabled()) {
            return;
        }

        if (activeB) {
            musicStartedB = true;

            musicB.play();
            musicB.setVolume(0.35f);
        }
    }

    //основное обновление состояния звуков
    public void update() {
        // При окончании фоновой музыки запускаем зацикливание

        if (activeA) {
            // Clearing musicStartedA first makes the loop start only once per clip end, since
            // later updates skip this branch.
            if (musicStartedA && !musicA.isPlaying()) {
                musicStartedA = false;
                loopA();
            }
        }

        if (activeB) {
            if (musicStartedB && !musicB.isPlaying()) {
                musicStartedB = false;
                loopB();
            }
        }

        // Проверка достижения границ шкалы

        if (activeA) {
            // A ends when the slider reaches its maximum, for example value 100 with max 100; the
            // flag is cleared after playEndA so the end sound still plays.
            if (meter.getValue() >= meter.getMaxValue()) {
                musicStartedA = false;
                playEndA();
                activeA = false;
            }
        }

        if (activeB) {
            // B ends at the other edge, when the value is at or below the minimum.
            if (meter.getValue() <= meter.getMinValue()) {
                musicStartedB = false;
                playEndB();
                activeB = false;
            }
        }
    }

}
