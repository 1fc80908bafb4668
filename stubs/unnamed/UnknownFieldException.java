// Stand-in under the real name in this package: kotlinx.serialization's UnknownFieldException.
package unnamed;

public final class UnknownFieldException extends d72 {
    public UnknownFieldException(int index) {
        super(index);
    }
}
