package mobi.sr.game.objects;

import com.badlogic.gdx.physics.box2d.ContactFilter;
import com.badlogic.gdx.physics.box2d.Fixture;

/**
 * Box2D contact filter. Every fixture must carry a FixtureFilter as user data, or shouldCollide
 * throws.
 */
public class ObjectContactFilter implements ContactFilter {

	public static final int COLLIDE_ALL_GROUP = -1;		//Коллайдит с любым объектом
	public static final int COLLIDE_SELF_GROUP = -2;	//Коллайдит только с объктом своей группы
	public static final int NO_COLLIDE_GROUP = -3;		//Вообще не коллайдит с другими объектами
	
	@Override
	public boolean shouldCollide(Fixture fixtureA, Fixture fixtureB) {
		if(fixtureA.getUserData() == null || fixtureB.getUserData() == null) throw new IllegalArgumentException("Fixture filter data is null");
		
		FixtureFilter filterA = (FixtureFilter) fixtureA.getUserData();
		FixtureFilter filterB = (FixtureFilter) fixtureB.getUserData();
		
		// Keep global indexes at or below 46340 so the product cannot overflow int.
		int groupProduct = filterA.globalIndex * filterB.globalIndex;
		// Any negative global index, such as the sensor filter's -1, never collides.
		if(groupProduct < 0 || filterA.globalIndex < 0 || filterB.globalIndex < 0) return false;
		
		//Если один из базовых объектов коллайдится со всем остальным, то разрешено коллайдить
		if(groupProduct == 0) return filterA.globalIndex != filterB.globalIndex;
		
		
		//Если коллизия не из одной группы, то такие объекты коллайдить не могут
		if(filterA.globalIndex != filterB.globalIndex) return false;
		
		//Если один из объектов не может коллайдиться ни с чем, то разрешение коллизии запрещено
		if(filterA.groupIndex == NO_COLLIDE_GROUP || filterB.groupIndex == NO_COLLIDE_GROUP) {
			// From here both fixtures share one positive global group, and sub groups decide.
			return false;
		}
		
		//Если один из объектов может коллайдиться только с другими объектами своей группы
		if(filterA.groupIndex == COLLIDE_SELF_GROUP || filterB.groupIndex == COLLIDE_SELF_GROUP) {
			// With COLLIDE_SELF_GROUP on either side, only a pair where both are
			// COLLIDE_SELF_GROUP collides.
			return isCollideSelf(filterA.groupIndex, filterB.groupIndex);
		}
		
		//Если один из объектов может коллайдится с любым объектом, то разрешение коллизии разрешено
		if(filterA.groupIndex == COLLIDE_ALL_GROUP || filterB.groupIndex == COLLIDE_ALL_GROUP) {
			// COLLIDE_ALL_GROUP collides with any sub group other than the no-collide and
			// self-only ones handled above.
			return true;
		}
		
		//Если объекты относятся к разным под группам
		if(filterA.groupIndex != filterB.groupIndex) return true;
		// Equal non-negative sub groups never collide. For example, sub groups 3 and 3 pass
		// through each other, while 3 and 4 collide.
		return false;
	}
	
	//Коллизия разрешена только если оба объекта из группы COLLIDE_SELF_GROUP
	private boolean isCollideSelf(int index1, int index2) {
		// True only when both indexes are COLLIDE_SELF_GROUP.
		if((index1 != COLLIDE_SELF_GROUP && index2 != COLLIDE_SELF_GROUP) || index1 == index2) {
			return index1 == COLLIDE_SELF_GROUP && index2 == COLLIDE_SELF_GROUP;
		}
		return false;
	}
	
	/**
	 * Per-fixture data read by shouldCollide. Defaults to global 0, which acts as static: it
	 * collides with any positive group but never with another static.
	 */
	public static class FixtureFilter {
		
		public int globalIndex;			//Глобальная группа
		public int groupIndex;			//Под группа
		public Object userData;			//Данные объекта
		
		public FixtureFilter() {
			globalIndex = 0;
			groupIndex = 0;
			userData = null;
		}
		
		public static FixtureFilter staticObjectFilter() {
			return new FixtureFilter();
		}
		
		public static FixtureFilter staticObjectFilter(Object data) {
			FixtureFilter result = new FixtureFilter();
			result.userData = data;
			return result;
		}
		
		public static FixtureFilter sensorObjectFilter() {
			FixtureFilter result = new FixtureFilter();
			// A negative global index makes shouldCollide return false against every fixture.
			result.globalIndex = -1;
			return result;
		}
		
		/**
		 * Car filters need a positive group. Group 0 would be treated as static.
		 */
		public static FixtureFilter carObjectFilter(int group, int subGroup, Object userData) {
			FixtureFilter result = new FixtureFilter();
			result.globalIndex = group;
			result.groupIndex = subGroup;
			result.userData = userData;
			return result;
		}
		
		public static FixtureFilter carObjectFilter(int group, int subGroup) {
			return carObjectFilter(group, subGroup, null);
		}
		
		public static FixtureFilter carObjectFilter(int group) {
			return carObjectFilter(group, 0, null);
		}
	}

}
