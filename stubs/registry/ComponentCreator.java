// Stand-in for the component library's creator of one component from its dependencies.
package registry;

import components.ComponentLookup;

public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
