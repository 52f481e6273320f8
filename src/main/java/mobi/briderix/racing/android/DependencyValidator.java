/*
 * Checks that a list of components can be ordered by their direct-injection dependencies.
 * buildGraph makes one node per component, files it under each key the component provides, and
 * links it to the providers of the keys it needs. validate then repeatedly removes nodes that
 * nothing depends on; if fewer are removed than components were given, the blocked nodes go into a
 * CyclicDependencyException. ProvisionKey keeps single-provider and multi-provider registrations
 * of one key apart.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependencyValidator {
    /**
     * A node becomes ready only once every node depending on it has been processed, so nodes still
     * waiting at the end sit on, or are needed by, a cycle.
     */
    public static void validate(List<Component<?>> dependencies) {
        Set<ComponentNode> graph = buildGraph(dependencies);
        Set<ComponentNode> next = findLeaves(graph);

        int numProcessed = 0;
        while (!next.isEmpty()) {
            ComponentNode cur = next.iterator().next();
            next.remove(cur);
            numProcessed++;
            Set<ComponentNode> dependencyComponentNodes = cur.getDependencies();
            for (ComponentNode node : dependencyComponentNodes) {
                // Processing cur releases its hold on each dependency; for example, if B is needed
                // by A and C, B joins next only after both A and C have been processed.
                node.removeDependent(cur);
                if (node.hasNoDependents()) {
                    next.add(node);
                }
            }
        }

        // Every input component has to be processed; a shortfall means some nodes never lost all
        // their dependents.
        if(numProcessed != dependencies.size()) {
            // There is a cycle in the graph.
            List<Component<?>> components = new ArrayList<Component<?>>();
            for (ComponentNode node : graph) {
                // Nodes that still have dependents and still depend on something are the ones left
                // blocked; the reported list is built from these in HashSet order.
                if (!node.hasNoDependents() && !node.hasNoDependencies()) {
                    components.add(node.getComponent());
                }
            }
            throw new CyclicDependencyException(components);
        }
    }

    public static Set<ComponentNode> findLeaves(Set<ComponentNode> graph) {
        Set<ComponentNode> leaves = new HashSet<ComponentNode>();
        for (ComponentNode node : graph) {
            if (node.hasNoDependents()) {
                leaves.add(node);
            }
        }
        return leaves;
    }

    /**
     * Graph vertex for one component: dependencies holds nodes it needs and dependents holds nodes
     * that need it; buildGraph fills both sides together, and validate only shrinks dependents.
     */
    public static class ComponentNode {
        public ComponentNode(Component<?> component) {
            this.component = component;
        }

        public void addDependency(ComponentNode node) {
            dependencies.add(node);
        }

        public void addDependent(ComponentNode node) {
            dependents.add(node);
        }

        public Component<?> getComponent() {
            return component;
        }

        public Set<ComponentNode> getDependencies() {
            return dependencies;
        }

        public boolean hasNoDependencies() {
            return dependencies.isEmpty();
        }

        public boolean hasNoDependents() {
            return dependents.isEmpty();
        }

        public void removeDependent(ComponentNode node) {
            dependents.remove(node);
        }

        public final Component<?> component;
        /**
         * These sets use ComponentNode's inherited identity equality, so one node filed under
         * several keys is still a single element.
         */
        public final Set<ComponentNode> dependencies = new HashSet<ComponentNode>();
        public final Set<ComponentNode> dependents = new HashSet<ComponentNode>();
    }

    /**
     * Map key pairing a provided key with whether several providers may share it; the same key
     * with the other flag is a separate entry.
     */
    public static class ProvisionKey {
        public ProvisionKey(AnnotatedTypeKey<?> key, boolean allowsMultiple) {
            this.key = key;
            this.allowsMultiple = allowsMultiple;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ProvisionKey) {
                ProvisionKey other = (ProvisionKey) obj;
                if (other.key.equals(key)
                        && (other.allowsMultiple == allowsMultiple)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = key.hashCode();
            // The key's hash is mixed with a constant multiplier and then XORed with the flag's
            // hash, so the same key under true and false gets different hash codes.
            return ((hash ^ 1000003) * 1000003) ^ Boolean.valueOf(allowsMultiple).hashCode();
        }

        public final AnnotatedTypeKey<?> key;
        public final boolean allowsMultiple;

        public static boolean allowsMultiple(ProvisionKey key) {
            return key.allowsMultiple;
        }
    }

    public static Set<ComponentNode> buildGraph(List<Component<?>> components) {
        // Maps each provided key to the nodes of the components that provide it.
        Map<ProvisionKey, Set<ComponentNode>> componentMap
                = new HashMap<ProvisionKey, Set<ComponentNode>>(components.size());

        // Populate the map.
        for (Component<?> component : components) {
            ComponentNode node = new ComponentNode(component);
            for (AnnotatedTypeKey<?> key : component.getProvidedKeys()) {
                // A component that is not a value registers as a multi-provider, so several such
                // components may provide the same key; a value component must be the sole
                // provider.
                ProvisionKey provision = new ProvisionKey(key, !component.isValue());
                if (!componentMap.containsKey(provision)) {
                    componentMap.put(provision, new HashSet<ComponentNode>());
                }

                Set<ComponentNode> existingNodes = componentMap.get(provision);

                // Example: if value components X and Y both provide key K, Y finds X's node
                // already under K with multiple disallowed and throws.
                if (!existingNodes.isEmpty()
                        && !ProvisionKey.allowsMultiple(provision)) {
                    throw new IllegalArgumentException(
                            String.format("Multiple components provide %s.", key));
                }

                existingNodes.add(node);
            }
        }

        // Now wire dependencies.
        for (Set<ComponentNode> nodes : componentMap.values()) {
            for (ComponentNode node : nodes) {
                Component<?> component = node.getComponent();
                // Link the ComponentNodes together based on their dependency order.
                for (Dependency requirement : component.getDependencies()) {
                    if (requirement.isDirectInjection()) {
                        // The lookup flag comes from requirement.isSet(), so a set requirement
                        // matches only multi-provider registrations and links to all of them,
                        // while a plain one matches only the single value provider.
                        Set<ComponentNode> childComponentNodes = componentMap.get(
                                new ProvisionKey(requirement.getKey(), requirement.isSet()));
                        if (childComponentNodes == null) {
                            // The dependency isn't provided by the current component set.
                            continue;
                        }
                        for (ComponentNode childComponentNode : childComponentNodes) {
                            node.addDependency(childComponentNode);
                            childComponentNode.addDependent(node);
                        }
                    }
                }
            }
        }

        Set<ComponentNode> result = new HashSet<ComponentNode>();
        for (Set<ComponentNode> nodes : componentMap.values()) {
            result.addAll(nodes);
        }
        return result;
    }
}
