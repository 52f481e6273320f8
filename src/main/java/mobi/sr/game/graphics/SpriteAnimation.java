package mobi.sr.game.graphics;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * Sprite animation with the same play modes as libGDX Animation. Index lookups store the last
 * frame and time, which LOOP_RANDOM reads on the next call, so the object is not stateless.
 */
public class SpriteAnimation {

	private float frameDuration;
	private float animationDuration;

	final Sprite[] keyFrames;

	private Animation.PlayMode playMode = Animation.PlayMode.NORMAL;

	private int lastFrameNumber;
	private float lastStateTime;

	/**
	 * Удобный конструктор.
	 *
	 * @param frameDuration - продолжительность кадра
	 * @param atlas - атлас текстур
	 * @param regionName - имя региона в атласе
	 */
	public SpriteAnimation(float frameDuration, TextureAtlas atlas, String regionName) {
		this(frameDuration, atlas.createSprites(regionName));
	}

	/**
	 * Конструктор.
	 *
	 * @param frameDuration - продолжительность кадра
	 * @param keyFrames - массив ключевых кадров
	 */
	public SpriteAnimation(float frameDuration, Sprite ... keyFrames) {
		this.frameDuration = frameDuration;
		// Total length is frame count times frame duration, e.g. 4 frames at 0.1 s give 0.4 s.
		this.animationDuration = keyFrames.length * frameDuration;
		// The caller's array is kept as it is, so later changes to it show in the animation.
		this.keyFrames = keyFrames;
		this.playMode = Animation.PlayMode.NORMAL;
	}

	/**
	 * Конструктор.
	 *
	 * @param frameDuration - продолжительность кадра
	 * @param keyFrames - список ключевых кадров
	 */
	public SpriteAnimation(float frameDuration, Array<? extends Sprite> keyFrames) {
		this.frameDuration = frameDuration;
		this.animationDuration = keyFrames.size * frameDuration;
		this.keyFrames = new Sprite[keyFrames.size];

		for (int i = 0, n = this.keyFrames.length; i < n; i++) {
			this.keyFrames[i] = keyFrames.get(i);
		}
		this.playMode = Animation.PlayMode.NORMAL;
	}

	/**
	 * Конструктор.
	 *
	 * @param frameDuration - продолжительность кадра
	 * @param keyFrames - список ключевых кадров
	 * @param playModePlayMode - режим воспроизведения
	 */
	public SpriteAnimation(float frameDuration, Array<? extends Sprite> keyFrames, PlayMode playModePlayMode) {
		this.frameDuration = frameDuration;
		this.animationDuration = keyFrames.size * frameDuration;
		this.keyFrames = new Sprite[keyFrames.size];

		for (int i = 0, n = this.keyFrames.length; i < n; i++) {
			this.keyFrames[i] = keyFrames.get(i);
		}
		this.playMode = playModePlayMode;
	}

	/**
	 * @return продолжительность всей анимации
	 */
	public float getAnimationDuration() {
		return animationDuration;
	}

	/**
	 * @return продолжительность кадра
	 */
	public float getFrameDuration() {
		return this.frameDuration;
	}

	/**
	 * Получить текущий спрайт.
	 *
	 * @param stateTime - время
	 * @param loop - зациклено (true) или нет (false)
	 * @return спрайт
	 */
	public Sprite getKeyFrame(float stateTime, boolean loop) {
		// The loop flag switches to the looping or one-shot form of the current mode. When loop is
		// true, LOOP_PINGPONG and LOOP_RANDOM stay as they are. When it is false, they become
		// NORMAL.
		PlayMode oldPlayMode = playMode;
		if (loop && (playMode == PlayMode.NORMAL || playMode == PlayMode.REVERSED)) {
			if (playMode == PlayMode.NORMAL) {
				playMode = PlayMode.LOOP;
			} else {
				playMode = PlayMode.LOOP_REVERSED;
			}
		} else if (!loop && !(playMode == PlayMode.NORMAL ||
				playMode == PlayMode.REVERSED)) {
			if (playMode == PlayMode.LOOP_REVERSED) {
				playMode = PlayMode.REVERSED;
			} else {
				playMode = PlayMode.NORMAL;
			}
		}

		Sprite frame = getKeyFrame(stateTime);
		// The mode is restored so this call leaves playMode as it found it.
		playMode = oldPlayMode;
		return frame;
	}

	/**
	 * Получить спрайт для заданного времени.
	 *
	 * @param stateTime - время
	 * @return спрайт
	 */
	public Sprite getKeyFrame(float stateTime) {
		int frameNumber = getKeyFrameIndex(stateTime);
		return keyFrames[frameNumber];
	}

	/**
	 * Получить номер текущего кадра.
	 *
	 * @param stateTime - время
	 */
	public int getKeyFrameIndex(float stateTime) {

		// A single frame returns at once. This also keeps the ping-pong modulus 2n-2 from being
		// zero.
		if (keyFrames.length == 1) {
			return 0;
		}

		// The time is truncated, so 0.25 s with 0.1 s frames gives frame 2.
		int frameNumber = (int)(stateTime / frameDuration);

		switch (playMode) {
			case NORMAL:
				frameNumber = Math.min(keyFrames.length - 1, frameNumber);
				break;

			case LOOP:
				frameNumber = frameNumber % keyFrames.length;
				break;

			case LOOP_PINGPONG:
				// One ping-pong cycle has 2n-2 steps so the end frames are not shown twice. With 4
				// frames, steps 0..5 give 0,1,2,3,2,1.
				frameNumber = frameNumber % ((keyFrames.length * 2) - 2);

				if (frameNumber >= keyFrames.length) {
					frameNumber = keyFrames.length - 2 - (frameNumber - keyFrames.length);
				}

				break;

			case LOOP_RANDOM:
				// A new random frame is drawn only when the whole frame number changed since the
				// previous call. Otherwise the previous pick is reused. This local shadows the
				// field.
				int lastFrameNumber = (int)(lastStateTime / frameDuration);

				if (lastFrameNumber != frameNumber) {
					frameNumber = MathUtils.random(keyFrames.length - 1);
				} else {
					frameNumber = this.lastFrameNumber;
				}

				break;

			case REVERSED:
				// Counts down from the last frame and stays on frame 0 once time passes the end.
				frameNumber = Math.max(keyFrames.length - frameNumber - 1, 0);
				break;

			case LOOP_REVERSED:
				frameNumber = frameNumber % keyFrames.length;
				frameNumber = keyFrames.length - frameNumber - 1;
				break;
		}

		// Stored for LOOP_RANDOM on the next call.
		lastFrameNumber = frameNumber;
		lastStateTime = stateTime;

		return frameNumber;
	}

	/**
	 * Получить массив ключевых кадров.
	 *
	 * @return array
	 */
	public Sprite[] getKeyFrames () {
		return keyFrames;
	}

	/**
	 * Получить режим воспроизведения.
	 *
	 * @return playMode
	 */
	public PlayMode getPlayMode () {
		return playMode;
	}

	/**
	 * Проверить, завершена ли анимация при однократном воспроизведении.
	 *
	 * @param stateTime - время
	 * @return true/false
	 */
	public boolean isAnimationFinished (float stateTime) {
		int frameNumber = (int)(stateTime / frameDuration);
		// Based on time alone, whatever the play mode.
		return keyFrames.length - 1 < frameNumber;
	}

	/**
	 * Установить продолжительность кадра в секундах.
	 * Time period, getKeyFrame() has to be called with, to animate the animation.
	 *
	 * @param frameDuration - duration of a frame in seconds
	 */
	public void setFrameDuration (float frameDuration) {
		this.frameDuration = frameDuration;
		// Keeps the total length in step with the new frame duration.
		this.animationDuration = keyFrames.length * frameDuration;
	}

	/**
	 * Установить режим воспроизведения анимации.
	 *
	 * @param playMode - режим воспроизведения
	 */
	public void setPlayMode (PlayMode playMode) {
		this.playMode = playMode;
	}

}
