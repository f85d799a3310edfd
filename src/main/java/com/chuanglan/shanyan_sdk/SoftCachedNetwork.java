/*
 * Network node view that keeps edge-to-node maps for incoming and outgoing edges and caches, as
 * soft-referenced multisets, how often each node appears among predecessors and successors. The
 * caches are built on first use from the inEdgeMap or outEdgeMap values. The garbage collector may
 * clear them, in which case the next read rebuilds them. Each mapping override calls the
 * superclass first, then adjusts the cache it targets only if that cache is still held.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multiset;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.base.Preconditions;
import org.jspecify.annotations.NullMarked;
import com.google.common.graph.AbstractNetwork;
import com.google.errorprone.annotations.concurrent.LazyInit;

@NullMarked
public final class SoftCachedNetwork<N, E>
        extends AbstractNetwork<N, E> {

    public static <N, E> SoftCachedNetwork<N, E> createDefault() {
        // Starts with two empty HashMaps of capacity 2 and load factor 1.0, and no self-loops.
        return new SoftCachedNetwork<N, E>(
                new HashMap<>(2, 1.0F),
                new HashMap<>(2, 1.0F),
                0);
    }

    @LazyInit
    @CheckForNull
    public transient Reference<Multiset<N>> predecessorNodesCache;

    @LazyInit
    @CheckForNull
    public transient Reference<Multiset<N>> successorNodesCache;

    public SoftCachedNetwork(Map<E, N> inEdges,
                              Map<E, N> outEdges,
                              int selfLoopCount) {
        super(inEdges, outEdges, selfLoopCount);
    }

    public static Multiset successorNodesOf(SoftCachedNetwork network) {
        return network.successorNodes();
    }

    public static <N, E> SoftCachedNetwork<N, E> create(Map<E, N> inEdges, Map<E, N> outEdges, int selfLoopCount) {
        // ImmutableMap.copyOf copies both maps and throws NullPointerException on a null key or
        // value.
        return new SoftCachedNetwork<>(ImmutableMap.copyOf(inEdges), ImmutableMap.copyOf(outEdges), selfLoopCount);
    }

    @Override
    public Set<N> successorNodeSet(){
        // Unmodifiable view of the distinct nodes in the successor multiset, building that cache
        // if needed.
        return Collections.unmodifiableSet(successorNodes().elementSet());
    }
    @Override
    public Set<N> predecessorNodeSet(){
        return Collections.unmodifiableSet(predecessorNodes().elementSet());
    }
    @Override
    public Set<E> incidentEdges(N node) {
        SoftCachedNetwork __this__ = this;
        // size() does not walk the edges: it returns how many times node occurs among the
        // successors, so out edges e1→B, e2→B, e3→C give size 2 for B.
        return new ConnectingEdgeSet<E>(outEdgeMap, node) {
            @Override
            public int size() {
                return successorNodesOf(__this__).count(node);
            }
        };
    }

    @CheckForNull
    public static <T> T dereference(@CheckForNull Reference<T> reference) {
        // Null both for a missing reference and for one the garbage collector has cleared.
        return (reference == null) ? null : reference.get();
    }

    @Override
    public N unlinkEdge(E edge,boolean isSuccessor) {
        N nodeInPath = super.unlinkEdge(edge,isSuccessor);
        Multiset<N> set = dereference(predecessorNodesCache);
        if (set != null) {
            // Multiset.remove returns false when the node was not counted, which checkState turns
            // into an IllegalStateException.
            Preconditions.checkState(set.remove(nodeInPath));
        }
        return nodeInPath;
    }

    @Override
    public void putEdgeMapping(E edge, N node) {
        super.putEdgeMapping(edge, node);
        Multiset<N> set = dereference(successorNodesCache);
        if (set != null) {
            // Multiset.add returns true for every element, so this check passes whenever the cache
            // exists.
            Preconditions.checkState(set.add(node));
        }
    }

    @Override
    public void addEdgeMapping(E edge, N node, boolean isSuccessor) {
        super.addEdgeMapping(edge, node, isSuccessor);
        Multiset<N> set = dereference(predecessorNodesCache);
        if (set != null) {
            Preconditions.checkState(set.add(node));
        }
    }

    @Override
    public N removeEdgeMapping(E edge) {
        N node = super.removeEdgeMapping(edge);
        Multiset<N> set = dereference(successorNodesCache);
        if (set != null) {
            Preconditions.checkState(set.remove(node));
        }
        return node;
    }

    public final Multiset<N> predecessorNodes() {
        Multiset<N> predecessorNodes = dereference(predecessorNodesCache);
        if (predecessorNodes == null) {
            // One entry per incoming edge, so a node reached by three edges has count 3.
            predecessorNodes = HashMultiset.create(inEdgeMap.values());
            predecessorNodesCache = new SoftReference<>(predecessorNodes);
        }
        return predecessorNodes;
    }

    public final Multiset<N> successorNodes() {
        Multiset<N> successorNodes = dereference(successorNodesCache);
        if (successorNodes == null) {
            successorNodes = HashMultiset.create(outEdgeMap.values());
            successorNodesCache = new SoftReference<>(successorNodes);
        }
        return successorNodes;
    }

}
