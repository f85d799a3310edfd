/*
 * Lays out a group of elements with the ALIGN_VERTICALLY helper. apply() looks up each element in
 * l0 through j0 and resets it with u(). It then sets one constraint from O, P or State.j and
 * another from Q, R or State.j, and applies bias last if it was changed.
 */
package com.chuanglan.shanyan_sdk;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public class AlignVerticallyReference  extends androidx.constraintlayout.core.state.a {
    public float bias = 0.5f;
    public AlignVerticallyReference(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        for (Object elementReference : l0) {
            ConstraintReference organizedWidgets = j0.e(elementReference);
            organizedWidgets.u();
            // In each pair the first non-null field wins: O over P, and Q over R. State.j is used
            // only when both fields of a pair are null.
            if (O != null) {
                organizedWidgets.A0(O);
            } else if (P != null) {
                organizedWidgets.z0(P);
            } else {
                organizedWidgets.A0(State.j);
            }
            if (Q != null) {
                organizedWidgets.A(Q);
            } else if (R != null) {
                organizedWidgets.z( R);
            } else {
                organizedWidgets.z(State.j);
            }
            // With the default 0.5, no X call is made.
            if (bias != 0.5f) {
                organizedWidgets.X(bias);
            }
        }
    }

}
