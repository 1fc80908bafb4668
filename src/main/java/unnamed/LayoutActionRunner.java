/*
 * Runs one of three lookahead layout steps for a LookaheadPass, chosen by kind: 0 lays out the
 * children, 1 measures, and any other value places the node. Kind 0 saves each child's placeOrder
 * and resets it to Integer.MAX_VALUE. It then lets the lookahead measure result place the children
 * and marks as not placed any child whose order stayed at MAX_VALUE although it had a different
 * value before. Kind 1 measures the outer coordinator's lookahead delegate with the pass's
 * constraints. The default case places that delegate at pass.lastPosition in a placement scope
 * taken from the wrapping coordinator, or from the owner when none is found.
 */
package unnamed;

import kotlin.Unit;

/**
 * kind is fixed at construction and picks the branch of invoke; pass supplies the layout delegate,
 * constraints and last position that the branches read.
 */
public final class LayoutActionRunner implements Action {
    public final byte kind;
    public final LookaheadPass pass;

    public LayoutActionRunner(LookaheadPass pass, byte kind) {
        this.kind = kind;
        this.pass = pass;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeSet nodeSet = null;
        PlacementScope placementScope = null;
        LookaheadPass pass = this.pass;
        switch (kind) {
            case 0: {
                LayoutDelegate layoutDelegate = pass.layoutDelegate;
                // The child placement counter restarts at 0 before the children are placed again
                // in this pass.
                layoutDelegate.childPlaceOrder = 0;
                LayoutNode layoutNode = layoutDelegate.layoutNode;
                NodeVector children = layoutNode.childVector();
                Object[] items = children.items;
                int size = children.size;
                for (int i = 0; i < size; i++) {
                    LookaheadPass child = ((LayoutNode) items[i]).layoutDelegate.lookaheadPass;
                    child.getClass();
                    // Saving the old order before writing the MAX_VALUE sentinel lets the later
                    // loop tell a child that was skipped in this pass (order still MAX_VALUE) from
                    // one that was placed again.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    // A child whose usage was InLayoutBlock is reset to NotUsed before the new
                    // placement runs.
                    if (child.measuredByParent == UsageByParent.InLayoutBlock) {
                        child.measuredByParent = UsageByParent.NotUsed;
                    }
                }
                NodeVector children2 = layoutNode.childVector();
                Object[] items2 = children2.items;
                int size2 = children2.size;
                for (int i = 0; i < size2; i++) {
                    LookaheadPass child = ((LayoutNode) items2[i]).layoutDelegate.lookaheadPass;
                    child.getClass();
                    child.alignmentLines.getClass();
                }
                // A lookahead delegate on the inner coordinator is required; without one the
                // branch ends in the illegal-state error below and returns nothing.
                LookaheadDelegate lookaheadDelegate = pass.innerCoordinator().lookaheadDelegate;
                if (lookaheadDelegate != null) {
                    NodeListView childList = (NodeListView) layoutNode.children();
                    int count = ((NodeVector) childList.vector).size;
                    for (int i = 0; i < count; i++) {
                        LayoutNode child = (LayoutNode) childList.get(i);
                        LookaheadPlaceable placeable = child.nodes.outerCoordinator.lookaheadDelegate();
                        if (placeable != null) {
                            // Children whose placingForAlignment flag is already set are
                            // remembered in nodeSet, which is created lazily and so stays null
                            // when no child has the flag. Each child then takes the parent's flag
                            // for the placement.
                            if (placeable.placingForAlignment) {
                                if (nodeSet == null) {
                                    nodeSet = new NodeSet();
                                }
                                nodeSet.add(child);
                            }
                            placeable.placingForAlignment = lookaheadDelegate.placingForAlignment;
                        }
                    }
                    // Placement runs while every child's flag matches the parent's.
                    lookaheadDelegate.measureResult().placeChildren();
                    NodeListView childList2 = (NodeListView) layoutNode.children();
                    int count2 = ((NodeVector) childList2.vector).size;
                    for (int i = 0; i < count2; i++) {
                        LayoutNode child = (LayoutNode) childList2.get(i);
                        // Restores each child's own flag, true only if it was set before
                        // placement. For example, with the parent false and a child true, the
                        // child is false during placeChildren and true again here.
                        boolean wasPlacing = nodeSet != null && nodeSet.contains(child);
                        LookaheadPlaceable placeable = child.nodes.outerCoordinator.lookaheadDelegate();
                        if (placeable != null) {
                            placeable.placingForAlignment = wasPlacing;
                        }
                    }
                    NodeVector children3 = layoutNode.childVector();
                    Object[] items3 = children3.items;
                    int size3 = children3.size;
                    for (int i = 0; i < size3; i++) {
                        LookaheadPass child = ((LayoutNode) items3[i]).layoutDelegate.lookaheadPass;
                        child.getClass();
                        int previousPlaceOrder = child.previousPlaceOrder;
                        int placeOrder = child.placeOrder;
                        // The child was placed before but not in this pass.
                        if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markSubtreeNotPlaced(true);
                        }
                    }
                    NodeVector children4 = layoutNode.childVector();
                    Object[] items4 = children4.items;
                    int size4 = children4.size;
                    for (int i = 0; i < size4; i++) {
                        LookaheadPass child = ((LayoutNode) items4[i]).layoutDelegate.lookaheadPass;
                        child.getClass();
                        AlignmentLines alignmentLines = child.alignmentLines;
                        alignmentLines.getClass();
                        alignmentLines.getClass();
                    }
                    return unit;
                }
                Checks.illegalState("Expected lookahead delegate");
                return null;
            }
            case 1: {
                // The outer coordinator's lookahead delegate must exist, since getClass throws
                // NullPointerException when it is null.
                Measurable measurable = pass.layoutDelegate.outerCoordinator().lookaheadDelegate();
                measurable.getClass();
                measurable.measure(pass.constraints);
                return unit;
            }
            default: {
                LayoutDelegate layoutDelegate = pass.layoutDelegate;
                // For a node that is neither the outermost lookahead root nor detached from its
                // parent lookahead, the scope comes from the lookahead delegate of the coordinator
                // wrapping the outer one. Otherwise it comes from the wrapping coordinator itself.
                if (!LayoutNodes.isOutermostLookaheadRoot(layoutDelegate.layoutNode) && !layoutDelegate.detachedFromParentLookahead) {
                    NodeCoordinator wrappedBy = layoutDelegate.outerCoordinator().wrappedBy;
                    if (wrappedBy != null) {
                        LookaheadPlaceable lookahead = wrappedBy.lookaheadDelegate();
                        if (lookahead != null) {
                            placementScope = lookahead.placementScope;
                        }
                    }
                } else {
                    LookaheadPlaceable wrappedBy = layoutDelegate.outerCoordinator().wrappedBy;
                    if (wrappedBy != null) {
                        placementScope = wrappedBy.placementScope;
                    }
                }
                // When no wrapping coordinator provided a scope, the owner's placement scope is
                // used, which requires the node to have an owner.
                PlacementScope scope = placementScope == null
                        ? ((Owner) LayoutNodeOwners.requireOwner(layoutDelegate.layoutNode)).getPlacementScope()
                        : placementScope;
                PlaceableNode placeable = layoutDelegate.outerCoordinator().lookaheadDelegate();
                placeable.getClass();
                // Places the lookahead delegate at the position stored in the pass.
                PlacementScope.place(scope, placeable, pass.lastPosition);
                return unit;
            }
        }
    }
}
