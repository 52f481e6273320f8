/*
 * Rain particle overlay that fills its parent and tilts with car speed. The base constructor loads
 * the effect from the rain file and the Race atlas and records the first emitter's angle, rotation
 * and velocity; this constructor then widens the first emitter's scale ranges and starts it.
 * setCarSpeed rebuilds every emitter's angle, rotation and velocity from those recorded values,
 * and layout keeps the effect centred.
 */
package mobi.sr.game.ground.weather;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

import mobi.sr.game.SRGame;

public class Rain extends WeatherEffect {

    /** Файл эффекта дождя */
    private final static FileHandle RAIN_FILE = Gdx.files.internal("rain_effect.party");

    /**
     * Конструктор класса
     */
    protected Rain() {
        super(RAIN_FILE, SRGame.getInstance().getAtlasByName("Race"));
        ParticleEmitter emitter = getWeatherEffect().getEmitters().first();
        // Scale high becomes a range of 1 to 7 in x and 3 to 10 in y, with low 0; setCarSpeed
        // never touches scale, so these stay.
        emitter.getXScale().setHigh(1, 7);
        emitter.getXScale().setLow(0);
        emitter.getYScale().setHigh(3, 10);
        emitter.getYScale().setLow(0);
        setFillParent(true);
        start();
    }
    
    /** Задаем скорость автомобиля для эффекта погоды */
    @Override
    public void setCarSpeed(float carSpeed){  
        // Speed is clamped to [-70, 70] and used directly as an angle offset: 100 gives 70, -30
        // gives -30. Offsets are added to the recorded values, not the current ones, so repeated
        // calls do not accumulate.
        float deltaAngle = (Math.abs(carSpeed) > 70 ? Math.signum(carSpeed)*70 : carSpeed);    	
        for (ParticleEmitter emitter : getWeatherEffect().getEmitters()){
            float angleMax = this.angle.getHighMin()+deltaAngle;
            float angleMin = this.angle.getLowMin()+deltaAngle;
            emitter.getAngle().setHigh(angleMax);
            emitter.getAngle().setLow(angleMin);
            // Rotation shifts by a fifth of the offset, e.g. 14 at offset 70.
            emitter.getRotation().setHigh(this.rotation.getHighMin()+deltaAngle*0.2f,this.rotation.getHighMax()+deltaAngle*0.2f);
            emitter.getRotation().setLow(this.rotation.getLowMin()+deltaAngle*0.2f,this.rotation.getLowMax()+deltaAngle*0.2f);
            double llV = Math.cos(angleMax * Math.PI / 180);
            double lV = Math.cos(angleMin * Math.PI / 180);
            // Velocity factor is max(1, |offset| * 0.1 * cos(angleMax in degrees)); with offset 70
            // and cosine 0.5 it is 3.5, and where the cosine is 0 or negative the recorded speed
            // is kept.
            emitter.getVelocity().setHigh(velocity.getHighMin() * Math.max(1, Math.abs(deltaAngle)*0.1f*(float)llV));
            emitter.getVelocity().setLow(velocity.getLowMin() * Math.max(1, Math.abs(deltaAngle)*0.1f*(float)llV));          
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

        // Centres the effect in this actor, which fills its parent, so the effect follows every
        // resize.
        getWeatherEffect().setPosition(w / 2, h / 2);
    }
}
