/*
 * Holds typed references to the views of the activity_about layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * seven child views by id and hands them to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so each listed id must exist in the
 * layout.
 */
package cn.beldelin.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.beldelin.calculator.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAboutLogo;

    @NonNull
    public final ImageView ivAboutSeparator;

    @NonNull
    public final TextView tvAboutAppName;

    @NonNull
    public final TextView tvAboutCompany;

    @NonNull
    public final TextView tvAboutCopyRight;

    @NonNull
    public final TextView tvAboutHomePage;

    @NonNull
    public final TextView tvAboutVersionName;

    private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAboutLogo,
            @NonNull ImageView ivAboutSeparator, @NonNull TextView tvAboutAppName,
            @NonNull TextView tvAboutCompany, @NonNull TextView tvAboutCopyRight,
            @NonNull TextView tvAboutHomePage, @NonNull TextView tvAboutVersionName) {
        this.rootView = rootView;
        this.ivAboutLogo = ivAboutLogo;
        this.ivAboutSeparator = ivAboutSeparator;
        this.tvAboutAppName = tvAboutAppName;
        this.tvAboutCompany = tvAboutCompany;
        this.tvAboutCopyRight = tvAboutCopyRight;
        this.tvAboutHomePage = tvAboutHomePage;
        this.tvAboutVersionName = tvAboutVersionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards; the parent still supplies
        // layout params, and with attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view's id for the message below.
        missingId: {
            id = R.id.ivAboutLogo;
            ImageView ivAboutLogo = rootView.findViewById(id);
            if (ivAboutLogo == null) {
                break missingId;
            }

            id = R.id.ivAboutSeparator;
            ImageView ivAboutSeparator = rootView.findViewById(id);
            if (ivAboutSeparator == null) {
                break missingId;
            }

            id = R.id.tvAboutAppName;
            TextView tvAboutAppName = rootView.findViewById(id);
            if (tvAboutAppName == null) {
                break missingId;
            }

            id = R.id.tvAboutCompany;
            TextView tvAboutCompany = rootView.findViewById(id);
            if (tvAboutCompany == null) {
                break missingId;
            }

            id = R.id.tvAboutCopyRight;
            TextView tvAboutCopyRight = rootView.findViewById(id);
            if (tvAboutCopyRight == null) {
                break missingId;
            }

            id = R.id.tvAboutHomePage;
            TextView tvAboutHomePage = rootView.findViewById(id);
            if (tvAboutHomePage == null) {
                break missingId;
            }

            id = R.id.tvAboutVersionName;
            TextView tvAboutVersionName = rootView.findViewById(id);
            if (tvAboutVersionName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityAboutBinding((ConstraintLayout) rootView, ivAboutLogo,
                    ivAboutSeparator, tvAboutAppName, tvAboutCompany, tvAboutCopyRight,
                    tvAboutHomePage, tvAboutVersionName);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
