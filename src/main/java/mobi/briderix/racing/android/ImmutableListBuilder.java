/*
 * Collects items in an inherited array that starts with capacity 4 and builds a Guava
 * ImmutableList from the first size entries; addItem returns the builder for chaining.
 */
package mobi.briderix.racing.android;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ImmutableListBuilder extends ElementArrayBuilder {
    public ImmutableListBuilder() {
        super(4);
    }

    public final ImmutableList build() {
        copyOnWrite = true;
        return ImmutableList.copyOf(Arrays.copyOf(contents, size));
    }

    public final ImmutableListBuilder addItem(Object item) {
        super.add(item);
        return this;
    }
}
