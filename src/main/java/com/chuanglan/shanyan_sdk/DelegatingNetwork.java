/*
 * Answers every network query by forwarding it unchanged to the graph returned by delegate(), so a
 * subclass supplies only delegate() and overrides just the queries it wants to alter. No state is
 * kept here, and delegate() is called afresh on each query, so every answer reflects whatever
 * graph it returns at that moment. The two edgeConnectingOrNull overloads pass the delegate's
 * possibly null result through as is.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.graph.ElementOrder;

import java.util.Set;

import javax.annotation.CheckForNull;
import org.jspecify.annotations.NullMarked;

@NullMarked
public abstract class DelegatingNetwork<N, E> extends NetworkBase<N, E> {
  @Override
  public Set<N> predecessors(N node) {
    return delegate().predecessors(node);
  }

  @Override
  public Set<N> successors(N node) {
    return delegate().successors(node);
  }

  @Override
  public Set<E> edgesConnecting(NodePair<N> endpoints) {
    return delegate().edgesConnecting(endpoints);
  }

  /**
   * The delegate's result may be null, as the annotation allows, and reaches the caller untouched.
   */
  @Override
  public @CheckForNull E edgeConnectingOrNull(N nodeU, N nodeV) {
    return delegate().edgeConnectingOrNull(nodeU, nodeV);
  }

  @Override
  public NodePair<N> incidentNodes(E edge) {
    return delegate().incidentNodes(edge);
  }

  @Override
  public ElementOrder<E> edgeOrder() {
    return delegate().edgeOrder();
  }

  @Override
  public Set<E> incidentEdges(N node) {
    return delegate().incidentEdges(node);
  }

  /**
   * Called once per forwarded query and dereferenced at once, so it must not return null;
   * returning a different graph between calls changes what later queries see.
   */
  public abstract NetworkGraph<N, E> delegate();

  @Override
  public Set<E> edges() {
    return delegate().edges();
  }

  @Override
  public boolean hasEdgeConnecting(N nodeU, N nodeV) {
    return delegate().hasEdgeConnecting(nodeU, nodeV);
  }

  @Override
  public boolean isDirected() {
    return delegate().isDirected();
  }

  /**
   * Same check as the two-node overload but taking both endpoints as one NodePair.
   */
  @Override
  public boolean hasEdgeConnecting(NodePair<N> endpoints) {
    return delegate().hasEdgeConnecting(endpoints);
  }

  @Override
  public int degree(N node) {
    return delegate().degree(node);
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    return delegate().nodeOrder();
  }

  @Override
  public int inDegree(N node) {
    return delegate().inDegree(node);
  }

  @Override
  public boolean allowsParallelEdges() {
    return delegate().allowsParallelEdges();
  }

  @Override
  public Set<N> adjacentNodes(N node) {
    return delegate().adjacentNodes(node);
  }

  @Override
  public Set<E> inEdges(N node) {
    return delegate().inEdges(node);
  }

  @Override
  public Set<N> nodes() {
    return delegate().nodes();
  }

  @Override
  public int outDegree(N node) {
    return delegate().outDegree(node);
  }

  @Override
  public Set<E> outEdges(N node) {
    return delegate().outEdges(node);
  }

  /**
   * NodePair form of the lookup above; a null from the delegate is returned unchanged.
   */
  @Override
  public @CheckForNull E edgeConnectingOrNull(NodePair<N> endpoints) {
    return delegate().edgeConnectingOrNull(endpoints);
  }

  @Override
  public Set<E> adjacentEdges(E edge) {
    return delegate().adjacentEdges(edge);
  }

  @Override
  public Set<E> edgesConnecting(N nodeU, N nodeV) {
    return delegate().edgesConnecting(nodeU, nodeV);
  }

  @Override
  public boolean allowsSelfLoops() {
    return delegate().allowsSelfLoops();
  }
}
