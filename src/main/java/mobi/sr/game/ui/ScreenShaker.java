/*
 * A camera shake that fades out linearly. shake() resets the timer, and each update moves the
 * camera by a random offset scaled by intensity, zoom and the fraction of time left. For example,
 * intensity 10, duration 1, elapsed 0.5 and zoom 1 give up to ±2.5 units on each axis. A duration
 * of 0 never shakes, because elapsed is not less than 0.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.OrthographicCamera;

import java.util.Random;

public class ScreenShaker{
        

    private Random random;
    private float duration;
    private float intensity;
    private float elapsed;
    

    public ScreenShaker() {

        this.random = new Random();
    }
    
    
    public void shake(float intensity, float duration){
        this.duration = duration;
        this.intensity = intensity;
        this.elapsed = 0f;
    }
    
    public void update(float delta, OrthographicCamera camera){
        if (elapsed < duration){
            float intense = intensity * camera.zoom * ((duration-elapsed)/duration);
            camera.translate(-1 * (random.nextFloat() - 0.5f) * intense, -1 * (random.nextFloat() - 0.5f) * intense);
            elapsed += delta;
        }
    }
}
