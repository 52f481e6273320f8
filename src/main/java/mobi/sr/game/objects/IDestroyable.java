package mobi.sr.game.objects;

import com.badlogic.gdx.physics.box2d.World;

/**
 * Интерфейс разрушаемого объекта
 *
 */
public interface IDestroyable {

	/**
	 * Уничтожение объекта
	 * @param world
	 */
	void destroy(World world);
	
}
