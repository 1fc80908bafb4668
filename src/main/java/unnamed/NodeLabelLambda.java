/*
 * Maps a ServerNode to its name field; tag is ignored, and anything but a ServerNode fails the
 * cast.
 */
package unnamed;

import com.fenrorio.app.core.ServerNode;

import kotlin.jvm.functions.Function1;

// A server's name, for the list of placeholder servers that a subscription reports.
public final class NodeLabelLambda implements Function1 {
    public final int tag;

    public NodeLabelLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object node) {
        return ((ServerNode) node).name;
    }
}
