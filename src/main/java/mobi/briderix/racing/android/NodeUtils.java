/*
 * Builds a lazy list of descriptors from a sorted node set, cut off after the last node whose
 * descriptor is present and not a zero value. The filter decides where the list ends, and the
 * mapper gives any node without a descriptor one created from its type.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class NodeUtils {

    public static final Predicate<ValueNode> validNodeFilter = new Predicate<ValueNode>() {
        @Override
        public boolean test(ValueNode node) {
            final Keyed descriptor = node.getDescriptor();
            return descriptor != null && !ZeroValues.isZeroValue(descriptor);
        }
    };

    public static final Function<ValueNode, Keyed> nodeMapper = new Function<ValueNode, Keyed>() {
        @Override
        public Keyed apply(ValueNode node) {
            Keyed descriptor = node.getDescriptor();
            return descriptor == null ? ValueConverters.createDescriptorValue(node.getType()) : descriptor;
        }
    };

    public static Function getNodeMapper() {
        return nodeMapper;
    }

    public static ListValueProvider firstNodes(final SortedSet<? extends ValueNode> nodes) {
        // With no matching node the index is -1 and null is returned instead of a provider; with
        // five nodes where the last passing one sits at index 3, the list holds the first four.
        final int lastValidNodeIndex = CollectionUtils.lastIndexMatching(nodes, validNodeFilter);
        return lastValidNodeIndex > -1 ? new AbstractValueKey() {
            @Override
            public List<? extends Keyed> getValue() {
                return new LazyList<Keyed>() {
                    @Override
                    public Iterator<Keyed> iterator() {
                        // Each iteration re-reads the set, so nodes before the cutoff that fail
                        // the filter are still included, mapped to a created descriptor when
                        // theirs is null.
                        return nodes.stream().limit(lastValidNodeIndex + 1).map(nodeMapper).collect(Collectors.toList()).iterator();
                    }

                    @Override
                    public int size() {
                        return lastValidNodeIndex + 1;
                    }
                };
            }
        } : null;
    }

}
