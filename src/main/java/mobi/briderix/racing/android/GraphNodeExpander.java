/*
 * Registry that expands list-valued providers. Each provider's nodes are written to the dispatcher
 * the first time it is expanded.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class GraphNodeExpander extends IndexedRegistry<ListValueProvider> implements EncodedValueList<ListValueProvider, Keyed> {
    public GraphNodeExpander(ValueDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public List<? extends Keyed> getValues(ListValueProvider listValueProvider) {
        return listValueProvider.getValue();
    }

    public void expandNode(ListValueProvider listValueProvider) {
        // The put returns null only on the first visit, so repeat calls for the same provider
        // write nothing.
        if (visited.put(listValueProvider, 0) == null) {
            for (Keyed node : listValueProvider.getValue())
                dispatcher.writeValue(node);
        }
    }
}
