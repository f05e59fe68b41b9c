/*
 * Wraps a stored graph and node as a one-argument Guava Function. Each apply call passes the
 * graph, the node and the input to one of two static helpers, chosen by the mode fixed at
 * construction.
 */
package ir.tapsell.plus;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphApplyFunction implements Function {
    // 0 selects the network function, anything else the value graph function
    public final int mode;
    public final Object graph;
    public final Object node;

    public GraphApplyFunction(
            int mode,
            Object graph,
            Object node) {
        this.mode = mode;
        this.graph = graph;
        this.node = node;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0:
                return ImmutableNetwork.c((Network) this.graph, this.node, input);
            // Any nonzero mode, negatives included, lands here, so graph must then be a ValueGraph
            // or the cast throws ClassCastException on the first apply rather than at
            // construction.
            default:
                return ImmutableValueGraph.a((ValueGraph) this.graph, this.node, input);
        }
    }
}
