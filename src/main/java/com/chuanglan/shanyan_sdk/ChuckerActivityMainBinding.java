/*
 * Binds the views of one inflated layout to typed final fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and then hand the root to bind.
 * bind looks up seven child views by ID and builds the binding only if every one is found. The
 * root view itself must be a ConstraintLayout, because bind casts it to one for getRoot.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChuckerActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView transactionsRecyclerView;
    @NonNull
    public final TextView tutorialDescription;
    @NonNull
    public final Group tutorialGroup;
    @NonNull
    public final TextView tutorialLink;
    @NonNull
    public final TextView tutorialTitle;
    public ChuckerActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialToolbar toolbar, @NonNull RecyclerView transactionsRecyclerView,
            @NonNull TextView tutorialDescription, @NonNull Group tutorialGroup,
            @NonNull TextView tutorialLink, @NonNull TextView tutorialTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.transactionsRecyclerView = transactionsRecyclerView;
        this.tutorialDescription = tutorialDescription;
        this.tutorialGroup = tutorialGroup;
        this.tutorialLink = tutorialLink;
        this.tutorialTitle = tutorialTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChuckerActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller is left to place the returned
        // root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChuckerActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(com.chuckerteam.chucker.R.layout.chucker_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChuckerActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the ID of the view currently being looked up, so after a break it names
        // the first missing view in lookup order. For example, if the toolbar is absent, the
        // search stops at its ID and the five later views are never searched.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; reaching
        // the return means all seven views were found.
        missingId: {
            id = com.chuckerteam.chucker.R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = com.chuckerteam.chucker.R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.chuckerteam.chucker.R.id.transactionsRecyclerView;
            RecyclerView transactionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (transactionsRecyclerView == null) {
                break missingId;
            }

            id = com.chuckerteam.chucker.R.id.tutorialDescription;
            TextView tutorialDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialDescription == null) {
                break missingId;
            }

            id = com.chuckerteam.chucker.R.id.tutorialGroup;
            Group tutorialGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (tutorialGroup == null) {
                break missingId;
            }

            id = com.chuckerteam.chucker.R.id.tutorialLink;
            TextView tutorialLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialLink == null) {
                break missingId;
            }

            id = com.chuckerteam.chucker.R.id.tutorialTitle;
            TextView tutorialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ChuckerActivityMainBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
                    transactionsRecyclerView, tutorialDescription, tutorialGroup, tutorialLink,
                    tutorialTitle);
        }
        // The numeric ID is turned into its full resource name, so the message reads "Missing
        // required view with ID: " followed by that name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
