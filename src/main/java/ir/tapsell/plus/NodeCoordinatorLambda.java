/*
 * Zero-argument function bound to a NodeCoordinator. It passes the coordinator to one of two
 * static NodeCoordinator methods and returns that method's result; variant 0 selects h and any
 * other value selects l.
 */
package ir.tapsell.plus;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function0;

public final class NodeCoordinatorLambda implements Function0 {
    // selects which coordinator callback is invoked
    public final int variant;
    public final NodeCoordinator coordinator;

    public NodeCoordinatorLambda(NodeCoordinator nodeCoordinator, int i) {
        this.variant = i;
        this.coordinator = nodeCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NodeCoordinator.h(this.coordinator);
            default:
                return NodeCoordinator.l(this.coordinator);
        }
    }
}
