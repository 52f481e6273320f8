/*
 * Snow particle overlay that fills its parent, starts at once, and tilts and speeds up with car
 * speed. It offsets the angle and velocity the base recorded from the first emitter and, unlike
 * rain, leaves the loaded scale and rotation unchanged.
 */
package mobi.sr.game.ground.weather;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

import mobi.sr.game.SRGame;

public class Snow extends WeatherEffect {

    /** Файл эффекта снега */
    private final static FileHandle SNOW_FILE = Gdx.files.internal("snow_effect.party");

    /**
     * Конструктор класса
     */
    protected Snow() {
        super(SNOW_FILE, SRGame.getInstance().getAtlasByName("Race"));
        setFillParent(true);
        start();
    }
    
    /** Задаем скорость автомобиля для эффекта погоды */
    @Override
    public void setCarSpeed(float carSpeed){
        
        // Same clamp as rain: the offset is the speed limited to [-70, 70], added to the recorded
        // angle so calls do not build up.
        float deltaAngle = (Math.abs(carSpeed) > 70 ? Math.signum(carSpeed)*70 : carSpeed);    	
        for (ParticleEmitter emitter : getWeatherEffect().getEmitters()){
            float angleMax = this.angle.getHighMin()+deltaAngle;
            float angleMin = this.angle.getLowMin()+deltaAngle;
            // Both ends of the high and low angle ranges shift by the offset, keeping each range's
            // width.
            emitter.getAngle().setHigh(angleMax,this.angle.getHighMax()+deltaAngle);
            emitter.getAngle().setLow(angleMin,this.angle.getLowMax()+deltaAngle);
            double llV = Math.cos((angleMax * Math.PI / 180));
            double lV = Math.cos((angleMin * Math.PI / 180));
            // Velocity factor is max(1, |offset| * 0.3 * cosine), with angleMax for high and
            // angleMin for low. Offset 20 with cosine 0.5 gives 20 * 0.3 * 0.5 = 3, so velocity
            // triples; a cosine at or below 0 leaves it as loaded.
            emitter.getVelocity().setHigh(velocity.getHighMin() * Math.max(1, Math.abs(deltaAngle)*0.3f*(float)llV),velocity.getHighMax()* Math.max(1, Math.abs(deltaAngle)*0.3f*(float)llV));
            emitter.getVelocity().setLow(velocity.getLowMin() * Math.max(1, Math.abs(deltaAngle)*0.3f*(float)lV),velocity.getLowMax()* Math.max(1, Math.abs(deltaAngle)*0.3f*(float)lV));                
        }
    }

    /* (non-Javadoc)
     * @see com.badlogic.gdx.scenes.scene2d.Actor#layout()
     */
    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();

        float spawnWidth = getWeatherEffect().getEmitters().first()
                .getSpawnWidth().getHighMin();

        // Centres the effect in the actor's current size.
        getWeatherEffect().setPosition(w / 2, h / 2);

    }
}
