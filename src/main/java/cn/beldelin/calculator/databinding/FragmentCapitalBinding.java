/*
 * Binds the views of the fragment_capital layout to typed fields, following the same steps as the
 * settings binding. inflate builds the view tree and passes its root to bind. bind looks up each
 * required id and either builds the binding or throws, naming the first absent id. getRoot returns
 * the root the binding was made from.
 */
package cn.beldelin.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.beldelin.calculator.R;

/**
 * Fields are final and public, and are set only by the private constructor, which bind calls after
 * every lookup has returned non-null.
 */
public final class FragmentCapitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCapitalDateBig;

  @NonNull
  public final Button btnCapitalMoneyBig;

  @NonNull
  public final Button btnCapitalSelectDate;

  @NonNull
  public final EditText etCapitalDateBig;

  @NonNull
  public final EditText etCapitalDateSmall;

  @NonNull
  public final EditText etCapitalMoneyBig;

  @NonNull
  public final EditText etCapitalMoneySmall;

  @NonNull
  public final Guideline glCapital;

  /**
   * A nested ConstraintLayout found by its id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvCapitalDateBig;

  @NonNull
  public final TextView tvCapitalDateSmall;

  @NonNull
  public final TextView tvCapitalDivider;

  @NonNull
  public final TextView tvCapitalMoneyBig;

  @NonNull
  public final TextView tvCapitalMoneySmall;

  /**
   * Private so that instances come only from bind; several parameters share a type, so the
   * argument order in bind must match this list exactly.
   */
  private FragmentCapitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCapitalDateBig, @NonNull Button btnCapitalMoneyBig,
      @NonNull Button btnCapitalSelectDate, @NonNull EditText etCapitalDateBig,
      @NonNull EditText etCapitalDateSmall, @NonNull EditText etCapitalMoneyBig,
      @NonNull EditText etCapitalMoneySmall, @NonNull Guideline glCapital,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView tvCapitalDateBig,
      @NonNull TextView tvCapitalDateSmall, @NonNull TextView tvCapitalDivider,
      @NonNull TextView tvCapitalMoneyBig, @NonNull TextView tvCapitalMoneySmall) {
    this.rootView = rootView;
    this.btnCapitalDateBig = btnCapitalDateBig;
    this.btnCapitalMoneyBig = btnCapitalMoneyBig;
    this.btnCapitalSelectDate = btnCapitalSelectDate;
    this.etCapitalDateBig = etCapitalDateBig;
    this.etCapitalDateSmall = etCapitalDateSmall;
    this.etCapitalMoneyBig = etCapitalMoneyBig;
    this.etCapitalMoneySmall = etCapitalMoneySmall;
    this.glCapital = glCapital;
    this.linearLayout = linearLayout;
    this.tvCapitalDateBig = tvCapitalDateBig;
    this.tvCapitalDateSmall = tvCapitalDateSmall;
    this.tvCapitalDivider = tvCapitalDivider;
    this.tvCapitalMoneyBig = tvCapitalMoneyBig;
    this.tvCapitalMoneySmall = tvCapitalMoneySmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root instead of parent; attaching happens by
    // hand just below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error code, with id still holding the id
    // that failed; the return at the end runs only when all fourteen views are found.
    missingId: {
      // Lookups go in field order, so if both etCapitalDateBig and tvCapitalDivider are absent,
      // the block exits at etCapitalDateBig and only that id is named.
      id = R.id.btnCapitalDateBig;
      Button btnCapitalDateBig = rootView.findViewById(id);
      if (btnCapitalDateBig == null) {
        break missingId;
      }

      id = R.id.btnCapitalMoneyBig;
      Button btnCapitalMoneyBig = rootView.findViewById(id);
      if (btnCapitalMoneyBig == null) {
        break missingId;
      }

      id = R.id.btnCapitalSelectDate;
      Button btnCapitalSelectDate = rootView.findViewById(id);
      if (btnCapitalSelectDate == null) {
        break missingId;
      }

      id = R.id.etCapitalDateBig;
      EditText etCapitalDateBig = rootView.findViewById(id);
      if (etCapitalDateBig == null) {
        break missingId;
      }

      id = R.id.etCapitalDateSmall;
      EditText etCapitalDateSmall = rootView.findViewById(id);
      if (etCapitalDateSmall == null) {
        break missingId;
      }

      id = R.id.etCapitalMoneyBig;
      EditText etCapitalMoneyBig = rootView.findViewById(id);
      if (etCapitalMoneyBig == null) {
        break missingId;
      }

      id = R.id.etCapitalMoneySmall;
      EditText etCapitalMoneySmall = rootView.findViewById(id);
      if (etCapitalMoneySmall == null) {
        break missingId;
      }

      id = R.id.glCapital;
      Guideline glCapital = rootView.findViewById(id);
      if (glCapital == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The generic findViewById result is assigned as a ConstraintLayout, so a view with this id
      // of another type throws ClassCastException here instead of reaching the message.
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvCapitalDateBig;
      TextView tvCapitalDateBig = rootView.findViewById(id);
      if (tvCapitalDateBig == null) {
        break missingId;
      }

      id = R.id.tvCapitalDateSmall;
      TextView tvCapitalDateSmall = rootView.findViewById(id);
      if (tvCapitalDateSmall == null) {
        break missingId;
      }

      id = R.id.tvCapitalDivider;
      TextView tvCapitalDivider = rootView.findViewById(id);
      if (tvCapitalDivider == null) {
        break missingId;
      }

      id = R.id.tvCapitalMoneyBig;
      TextView tvCapitalMoneyBig = rootView.findViewById(id);
      if (tvCapitalMoneyBig == null) {
        break missingId;
      }

      id = R.id.tvCapitalMoneySmall;
      TextView tvCapitalMoneySmall = rootView.findViewById(id);
      if (tvCapitalMoneySmall == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root is cast to
      // ConstraintLayout to match the field type.
      return new FragmentCapitalBinding((ConstraintLayout) rootView, btnCapitalDateBig,
          btnCapitalMoneyBig, btnCapitalSelectDate, etCapitalDateBig, etCapitalDateSmall,
          etCapitalMoneyBig, etCapitalMoneySmall, glCapital, linearLayout, tvCapitalDateBig,
          tvCapitalDateSmall, tvCapitalDivider, tvCapitalMoneyBig, tvCapitalMoneySmall);
    }
    // getResourceName gives the full name of the failed id, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
