/*
 * Fluent holder of race parameters plus an optional activity type. put writes into the parameters
 * and returns the builder for chaining, and the nested subclass adds a chainable parent setter.
 */
package mobi.briderix.racing.android;

public class ItemBuilder {

	public RaceParams properties;

	public ActivityType2 parent;

	public ItemBuilder() {
		// The no-argument form leaves parent null.
		properties = new RaceParams();
	}

	public ItemBuilder put(String key, Object value) {
		properties.put(key, value);
		return this;
	}

	public RaceParams getProperties() {
		return properties;
	}

	public ActivityType2 getParent() {
		return parent;
	}

	public ItemBuilder(ActivityType2 parent, User user) {
		// Builds fresh parameters from the user, then delegates to the two-argument constructor.
		this(parent, new RaceParams(user));
	}

	public ItemBuilder(ActivityType2 type, RaceParams properties) {
		this.parent = type;
		this.properties = properties;
	}

	public static class ItemBuilderEx extends ItemBuilder {
		public ItemBuilderEx withParent(ActivityType2 type) {
			super.parent = type;
			return this;
		}
	}
}
