package mobi.sr.game.objects;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * Physics object that gets Box2D contact callbacks with its own fixture. The three is-flags pair
 * with startContact, endContact and preSolve.
 */
public interface IObject {
	/**
	 * Получение типа объекта
	 * @return
	 */
	public ObjectType getType();
	/**
	 * Начат ли контакт
	 * @return
	 */
	public boolean isStartContact();
	/**
	 * Закончен ли контакт
	 * @return
	 */
	public boolean isEndContact();
	/**
	 * Получен ли сигнал присовлении
	 * @return
	 */
	public boolean isPreSlove();
	/**
	 * Начало контакта
	 */
	public void startContact(Contact contact, Fixture fixture);
	/**
	 * Конец контакта
	 */
	public void endContact(Contact contact, Fixture fixture);
	/**
	 * Присовлении
	 */
	public void preSolve(Contact contact, Fixture fixture, Manifold manifold);

}
