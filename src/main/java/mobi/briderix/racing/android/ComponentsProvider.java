/*
 * Supplies the component list of a Firebase registrar; DEFAULT just asks the registrar itself.
 */
package mobi.briderix.racing.android;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentsProvider {
    ComponentsProvider DEFAULT =
        ComponentRegistrar::getComponents;

    List<Component<?>> getComponents(final ComponentRegistrar registrar);
}
