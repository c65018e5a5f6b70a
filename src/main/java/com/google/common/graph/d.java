package com.google.common.graph;

import com.google.common.base.Function;

// Builds a graph element through the helper chosen by a: 0 for a network, otherwise a value graph.
public final class d implements Function {
    /**
     * Chooses the branch in apply; c is cast to Network when this is 0 and to ValueGraph
     * otherwise.
     */
    public final int a;
    public final Object c;
    public final Object b;

    public d(int i, Object obj, Object obj2) {
        this.a = i;
        this.c = obj;
        this.b = obj2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = this.a;
        // Any nonzero a takes the value-graph branch, not only 1, so c must be a ValueGraph there
        // or the cast throws ClassCastException.
        if (i == 0) {
            return ImmutableNetwork.d((Network) this.c, this.b, obj);
        }
        return ImmutableValueGraph.a((ValueGraph) this.c, this.b, obj);
    }
}
