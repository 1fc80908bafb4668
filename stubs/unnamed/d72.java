// Stand-in under the shrinker's name: kotlinx.serialization's UnknownFieldException (final there),
// with its message.
package unnamed;

import kotlinx.serialization.SerializationException;

public class d72 extends SerializationException {
    public d72(int index) {
        super("An unknown field for index " + index);
    }
}
