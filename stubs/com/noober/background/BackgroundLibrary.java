package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for Noober Background's com.noober.background.BackgroundLibrary (not on Maven Central): makes the
 * context's inflater give every framework view with bl_ attributes its background (call before the activity's
 * super.onCreate). An AppCompatActivity's views are still made by its AppCompat delegate.
 */
public class BackgroundLibrary {
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    public static void inject(Context context) {
        LayoutInflater inflater = context instanceof Activity ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        // If the inflater already has a Factory2, this stub leaves it in place and injects
        // nothing, unlike Noober Background, which forces its own factory in by reflection.
        if (inflater.getFactory2() == null) {
            inflater.setFactory2(new Factory(inflater, context instanceof AppCompatActivity ? (AppCompatActivity) context : null));
        }
    }

    private static final class Factory implements LayoutInflater.Factory2 {
        private final LayoutInflater inflater;
        private final AppCompatActivity appCompatActivity;

        Factory(LayoutInflater inflater, AppCompatActivity appCompatActivity) {
            this.inflater = inflater;
            this.appCompatActivity = appCompatActivity;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = appCompatActivity == null ? null : appCompatActivity.getDelegate().createView(parent, name, context, attrs);
            boolean background = BackgroundFactory.hasBackgroundAttributes(context, attrs);
            if (view == null && background && name.indexOf('.') < 0) {
                view = createFrameworkView(name, context, attrs);
            }
            if (view != null && background) {
                BackgroundFactory.setViewBackground(context, attrs, view);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        private View createFrameworkView(String name, Context context, AttributeSet attrs) {
            for (String prefix : PREFIXES) {
                try {
                    return inflater.createView(context, name, prefix, attrs);
                } catch (ClassNotFoundException ignored) {
                }
            }
            return null;
        }
    }
}
