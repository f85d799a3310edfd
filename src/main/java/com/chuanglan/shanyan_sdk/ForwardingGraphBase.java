/*
 * Abstract graph that answers each query by forwarding it to the BaseGraph returned by delegate(),
 * which subclasses supply. The raw Iterable methods a and b cast their argument to N and route to
 * the typed a_5 and b_4, so both overloads reach the same delegate call. edgeCount is the one
 * method that computes instead of forwarding: it takes the size of the delegate's edge set.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.graph.ElementOrder;

import java.util.Set;
import org.jspecify.annotations.NullMarked;
import com.google.common.graph.EndpointPair;

@NullMarked
public abstract class ForwardingGraphBase<N> extends ForwardingGraph2<N> {
    public ForwardingGraphBase() {
    }

    @Override
    public Iterable b(Object obj) {
        // The cast to N is unchecked, so no type check happens at this point.
        return b_4((N) obj);
    }

    @Override
    public Set<N> b_4(N node) {
        return delegate().b_4(node);
    }

    /**
     * Every forwarding method calls this afresh. Nothing is cached in this class.
     */
    public abstract BaseGraph<N> delegate();

    @Override
    public Iterable a(Object obj) {
        return a_5((N) obj);
    }

    @Override
    public Set<N> a_5(N node) {
        return delegate().a_5(node);
    }

    @Override
    public long edgeCount() {
        // The result is edges().size(), an int widened to long, rather than the delegate's own
        // edgeCount.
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
    public Set<EndpointPair<N>> incidentEdges(N node) {
        return delegate().incidentEdges(node);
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
