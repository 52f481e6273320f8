/*
 * Base for typed entries that sorts, compares and hashes them by visibility, type and children
 * together.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

public abstract class ItemBase3 implements TypedEntry {
	/**
	 * Orders by type alone, unlike compareTo.
	 */
	public static final Comparator<? super TypedEntry> TYPE_ORDER = new Comparator<TypedEntry>() {
		@Override
		public int compare(TypedEntry o1, TypedEntry o2) {
			return o1.getType().compareTo(o2.getType());
		}
	};

	@Override
	public int compareTo(TypedEntry o) {
		// Visibility is compared first, then type, then children; each later key only breaks ties.
		int comparison = Integer.compare(getVisibility(), o.getVisibility());
		if (comparison != 0)
			return comparison;

		comparison = getType().compareTo(o.getType());
		if (comparison != 0)
			return comparison;

		return CollectionUtils.compareSorted(getChildren(), o.getChildren());
	}

	@Override
	public boolean equals(Object obj) {
		// Any TypedEntry with equal visibility, type and children counts as equal, which matches
		// the fields hashCode uses.
		if (obj instanceof TypedEntry) {
			TypedEntry other = (TypedEntry) obj;
			return getVisibility() == other.getVisibility()
					&& getType().equals(other.getType())
					&& getChildren().equals(other.getChildren());
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		int result = getVisibility();
		result = 31 * result + getType().hashCode();
		result = 31 * result + getChildren().hashCode();
		return result;
	}
}
