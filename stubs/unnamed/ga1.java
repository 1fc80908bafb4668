// Stand-in under the shrinker's name: kotlinx.serialization's PluginGeneratedSerialDescriptor.
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class ga1 extends PluginGeneratedSerialDescriptor {
    public ga1(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    // addElement
    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
