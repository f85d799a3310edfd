/*
 * Abstract value graph that forwards each query, including edge-value lookups, to the ValueGraph
 * returned by delegate(). The raw a and b methods cast their argument to N and go through a_5 and
 * b_4. edgeCount is computed as the size of the delegate's edge set instead of being forwarded.
 * Methods not overridden here, such as incidentEdges, come from AbstractValueGraph.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.graph.ElementOrder;

import java.util.Set;

import javax.annotation.CheckForNull;
import org.jspecify.annotations.NullMarked;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

@NullMarked
public abstract class ForwardingValueGraphBase<N, V> extends AbstractValueGraph<N, V> {
    public ForwardingValueGraphBase() {
    }

    @Override
    public Iterable b(Object obj) {
        // The cast to N is unchecked, so a wrong argument type is not caught here.
        return b_4((N) obj);
    }

    @Override
    public Set<N> b_4(N node) {
        return delegate().b_4(node);
    }

    /**
     * Called afresh by every forwarding method; no graph reference is kept here.
     */
    public abstract ValueGraph<N, V> delegate();

    @Override
    public Iterable a(Object obj) {
        return a_5((N) obj);
    }

    @Override
    public Set<N> a_5(N node) {
        return delegate().a_5(node);
    }

    @Override
    @CheckForNull
    public V edgeValueOrDefault(N nodeU, N nodeV, @CheckForNull V defaultValue) {
        // The delegate returns defaultValue, which may be null, when no edge joins nodeU to nodeV.
        return delegate().edgeValueOrDefault(nodeU, nodeV, defaultValue);
    }

    @Override
    @CheckForNull
    public V edgeValueOrDefault(EndpointPair<N> endpointPair, @CheckForNull V defaultValue) {
        // Same lookup, with the two nodes given as one endpoint pair.
        return delegate().edgeValueOrDefault(endpointPair, defaultValue);
    }

    @Override
    public long edgeCount() {
        // Counts through edges().size(), widened from int to long.
        return delegate().edges().size();
    }

    @Override
    public boolean hasEdgeConnecting(N nodeU, N nodeV) {
        return delegate().hasEdgeConnecting(nodeU, nodeV);
    }

    @Override
    public boolean e() {
        return delegate().e();
    }

    @Override
    public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
        return delegate().hasEdgeConnecting(endpoints);
    }

    @Override
    public int g(N node) {
        return delegate().g(node);
    }

    @Override
    public ElementOrder<N> h() {
        return delegate().h();
    }

    @Override
    public int i(N node) {
        return delegate().i(node);
    }

    @Override
    public boolean j() {
        return delegate().j();
    }

    @Override
    public Set<N> adjacentNodes(N node) {
        return delegate().adjacentNodes(node);
    }

    @Override
    public Set<N> nodes() {
        return delegate().nodes();
    }

    @Override
    public int n(N node) {
        return delegate().n(node);
    }

    @Override
    public ElementOrder<N> p() {
        return delegate().p();
    }
}
