/*
 * Holds the name, type, description, source and items of a race entry as immutable fields,
 * converted to this package's concrete types on construction. Getters hand the fields back under
 * their wider interface types, and wrap turns any RaceDescriptor into a ContentDescriptor.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ContentDescriptor extends BaseRaceDescriptor implements TextProvider {

	public final String name;
	public final MethodHandleHolder type;
	public final String description;
	public final TypedStringList source;
	public final List<? extends ValueHolder3> items;

	/**
	 * Converts each interface-typed argument with MethodHandleHolder.from, TypedStringList.from
	 * and ValueConverters.convertAll before storing it.
	 */
	public ContentDescriptor(String name, Ranked type, String description,
			MethodSignature3 source, Iterable<? extends Keyed> items) {

		this.name = name;
		this.type = MethodHandleHolder.from(type);
		this.description = description;
		this.source = TypedStringList.from(source);
		this.items = ValueConverters.convertAll(items);
	}

	/**
	 * Stores the already converted values as given, except that the item list is passed through
	 * ListUtils.normalize.
	 */
	public ContentDescriptor(String name, MethodHandleHolder type,
			String description, TypedStringList source,
			List<? extends ValueHolder3> items) {

		this.name = name;
		this.type = type;
		this.description = description;
		this.source = source;
		this.items = ListUtils.normalize(items);
	}

	@Override
	public MethodSignature3 getSource() {
		return this.source;
	}

	@Override
	public List<? extends Keyed> getItems() {
		return this.items;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Ranked getType() {
		return this.type;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	/**
	 * An existing ContentDescriptor is returned as the same instance with no copy. Any other
	 * descriptor is rebuilt field by field through the same converters as the first constructor.
	 */
	public static ContentDescriptor wrap(RaceDescriptor
			item) {

		if (item instanceof ContentDescriptor) {
			return (ContentDescriptor) item;
		}

		return new ContentDescriptor(item.getName(),
				MethodHandleHolder.from(item.getType()),
				item.getDescription(),
				TypedStringList.from(item.getSource()),
				ValueConverters.convertAll(item.getItems()));
	}
}
