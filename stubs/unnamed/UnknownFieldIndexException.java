// Stand-in under a descriptive name: kotlinx.serialization's UnknownFieldException.
package unnamed;

public final class UnknownFieldIndexException extends d72 {
    public UnknownFieldIndexException(int index) {
        super(index);
    }
}
