/*
 * Drives a sound player from race distance. start loads the sound and play starts playback, and
 * both reset the state. While the player is started or playing, update turns distance into a 0 to
 * 1 position and passes it on with speed and looping.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;

public class InterpolatedPlayer implements Disposable {
	public final TurboSoundPlayer player = new TurboSoundPlayer();
	public boolean started;
	public float position = 0;
	public float speed = 1;
	public boolean looping = true;
	public float elapsed;
	public boolean playing = false;
	
	public void start() {
		player.loadSound();
		resetState();
		started = true;
	}
	
	public void play() {
		resetState();
		player.play();
		playing = true;
	}
	
	@Override
	public void dispose() {
		player.dispose();
	}
	
	public void stop() {
		resetState();
		playing = false;
		player.stop();
	}
	
	/**
	 * Every reset restores speed 1 and looping on, along with zero position and elapsed time.
	 */
	private void resetState() {
		elapsed = 0;
		position = 0;
		speed = 1;
		looping = true;
	}
	
	public void update(float deltaTime, int distance, int maxDistance) {
		if (started || playing) {
			elapsed += deltaTime;
			// For example, distance 250 of 1000 gives 0.25. Linear interpolation from 0 to 1
			// leaves that value as it is.
			float distAlpha = MathUtils.norm(0, maxDistance, distance);
			position = Interpolation.linear.apply(0, 1, distAlpha);
			player.updateSound(position, speed, 1, looping, false);
		}
	}
}
