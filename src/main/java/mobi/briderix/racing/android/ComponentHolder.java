/*
 * Holds one ThingKey, public and reassignable, also returned by getComponent.
 */
package mobi.briderix.racing.android;

public class ComponentHolder {
	public ThingKey component;

	public ComponentHolder(ThingKey component) {
		super();
		this.component = component;
	}

	public ThingKey getComponent() {
		return component;
	}
}
