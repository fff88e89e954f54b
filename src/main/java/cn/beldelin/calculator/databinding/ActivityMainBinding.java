/*
 * Holds typed references to the views of the activity_main layout: the root ConstraintLayout, also
 * exposed as container, and a BottomNavigationView with id nav_view. inflate builds the tree and
 * hands it to bind, which fails with a NullPointerException naming nav_view if that view is
 * missing.
 */
package cn.beldelin.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.beldelin.calculator.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BottomNavigationView navView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the view itself when asked; a null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // container is the root itself, so no lookup is needed, but the root must be a
        // ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id = R.id.nav_view;
        // findViewById searches the root and all its descendants.
        BottomNavigationView navView = rootView.findViewById(id);
        if (navView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and container refer to the same view object.
        return new ActivityMainBinding((ConstraintLayout) rootView, container, navView);
    }
}
