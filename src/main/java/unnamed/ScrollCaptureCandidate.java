/*
 * Immutable record of a scroll capture node with its depth, its viewport bounds in window
 * coordinates and its coordinator. Only toString is overridden, so equality is by identity.
 */
package unnamed;

public final class ScrollCaptureCandidate {

    public ScrollCaptureCandidate(CaptureNode node, int depth, BoundsRect boundsRect, NodeCoordinator nodeCoordinator) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = boundsRect;
        this.coordinates = nodeCoordinator;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow="
                + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }

    public final CaptureNode node;
    public final int depth;
    public final BoundsRect viewportBoundsInWindow;
    public final NodeCoordinator coordinates;
}
