package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.math.Vector2;

/**
 * Интерфейс, описывающий размерность объекта
 */
public interface IScaled {
	/**
	 * точка начала трансформации
	 */
	public Vector2 getScaleOrigin();
	
	/**
	 * Расстояние от камеры
	 * @return
	 */
	public float getZ();
}
