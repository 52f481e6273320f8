/*
 * Base scene2d actor for weather: loads a particle effect, records the first emitter's angle,
 * rotation and velocity as a baseline, and updates and draws the effect each frame. Subclasses
 * call start after construction and shift emitters from the baseline in setCarSpeed. Updating and
 * drawing happen only while the game's weather-effects setting is on, and with no file or atlas
 * the actor holds no effect at all.
 */
package mobi.sr.game.ground.weather;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.Container;

/**
 * Базовый класс эффекта погоды
 */
public abstract class WeatherEffect extends Container implements IWeatherEffect {
    
  /** Эффект частиц */
    private ParticleEffect weatherEffect;

    /** Исходные параметры первого эмиттера */
    protected ParticleEmitter.ScaledNumericValue angle;
    protected ParticleEmitter.ScaledNumericValue rotation;    
    protected ParticleEmitter.ScaledNumericValue velocity;
    protected float highMaxVelocity;
    protected float highMinVelocity;
    /**
     * Конструктор класса
     */
    public WeatherEffect(FileHandle particleFile, TextureAtlas atlas) {
        super();
        // Either argument null leaves the effect and baseline fields null; start, dispose, act and
        // draw check the effect for null before using it.
        if ((particleFile==null)||(atlas==null)) return;
        weatherEffect = new ParticleEffect();
        weatherEffect.load(particleFile, atlas);        
        ParticleEmitter emmiter = weatherEffect.getEmitters().first();
        // Each baseline is a separate value loaded from the emitter, so later changes to the
        // emitter leave it as loaded and subclasses can offset from it again and again.
        this.angle = new ParticleEmitter.ScaledNumericValue();
        this.angle.load(emmiter.getAngle());
        this.rotation = new ParticleEmitter.ScaledNumericValue();
        this.rotation.load(emmiter.getRotation());
        this.velocity = new ParticleEmitter.ScaledNumericValue();
        this.velocity.load(emmiter.getVelocity());
        // Touches pass through the weather to the actors below.
        setTouchable(Touchable.disabled);

    }

    /**
     * @return the weatherEffect
     */
    protected ParticleEffect getWeatherEffect() {
        return weatherEffect;
    }

    /**
     * Запуск эффекта
     */
    protected void start() {
        if (weatherEffect != null) {
            weatherEffect.start();
        }
    }

  

    /* (non-Javadoc)
     * @see com.badlogic.gdx.utils.Disposable#dispose()
     */
    @Override
    public void dispose() {
        if (weatherEffect != null) {
            // Frees the particle effect's resources; the atlas passed in is not disposed here.
            weatherEffect.dispose();
        }
    }

    /* (non-Javadoc)
     * @see com.badlogic.gdx.scenes.scene2d.Actor#act(float)
     */
    @Override
    public void act(float delta) {
        // With the setting off, neither the actor's actions nor the particles advance, so the
        // effect freezes in place.
        if( SRGame.getInstance().isWeatherEffects()) {
            super.act(delta);
            if (weatherEffect != null) {
                weatherEffect.update(delta);
            }
        }
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.ui.base.Container#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if( SRGame.getInstance().isWeatherEffects()) {
            super.draw(batch, parentAlpha);
            if (weatherEffect != null) {
                // Particles draw with additive blending, then the batch returns to normal blending
                // so later actors draw normally.
                GameUtils.setAdditiveBlend(batch);
                weatherEffect.draw(batch);
                GameUtils.setNormalBlend(batch);
            }
        }
    }


}
