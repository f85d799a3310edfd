/*
 * Joins two CombinablePredicate parts into one predicate whose test defers to
 * PredicateOps.evaluate with both parts and the input. The and, or and negate methods wrap this
 * combined instance again through PredicateOps, so calls can keep chaining.
 */
package com.chuanglan.shanyan_sdk;

public final class CombinedPredicate implements CombinablePredicate {

    public final CombinablePredicate l, r;

    public CombinedPredicate(CombinablePredicate l, CombinablePredicate r) {
        this.l = l;
        this.r = r;
    }

    @Override
    public final boolean test(Object input) {
        return PredicateOps.evaluate(l, r, input);
    }

    @Override
    public CombinablePredicate and(CombinablePredicate other) {
        return PredicateOps.and(CombinedPredicate.this, other);
    }

    @Override
    public CombinablePredicate negate() {
        return PredicateOps.negate(CombinedPredicate.this);
    }

    @Override
    public CombinablePredicate or(CombinablePredicate other) {
        return PredicateOps.or(CombinedPredicate.this, other);
    }
}
