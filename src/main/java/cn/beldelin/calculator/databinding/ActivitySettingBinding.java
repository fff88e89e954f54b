/*
 * Binds the views of the activity_setting layout to typed fields, so callers reach each view
 * without doing their own lookups. A caller either calls inflate, which inflates the layout and
 * passes the root to bind, or calls bind on a root inflated elsewhere. bind looks up each required
 * id under the root in a fixed order. Only when every view is found does it pass them all to the
 * private constructor, which stores them in final fields. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a binding.
 */
package cn.beldelin.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.beldelin.calculator.R;

/**
 * Holds one reference per required view of the layout; the fields are final and the constructor is
 * private, so each instance comes from bind and never changes after construction.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout, stored as a ConstraintLayout because bind casts the view it was given;
   * getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText, Guideline, Spinner and TextView fields below are public and final, so callers
   * read the views directly; each is non-null because bind checks every lookup before calling the
   * constructor.
   */
  @NonNull
  public final EditText etLatePaymentPenaltyRate;

  @NonNull
  public final EditText etSettingFixedAssetSalvageRate;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxEndowEnt;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxEndowPer;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxHighStartLevel;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxHouseEnt;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxHousePer;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxLowStartLevel;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxMedicalEnt;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxMedicalPer;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxUnemployEnt;

  @NonNull
  public final EditText etSettingPersonalIncomeTaxUnemployPer;

  /**
   * The two Guideline fields are required just like the input views: a root that lacks either id
   * makes bind throw.
   */
  @NonNull
  public final Guideline glSetting1;

  @NonNull
  public final Guideline glSetting2;

  /**
   * bind sets no adapter or selection on these Spinner fields; it only checks that each one
   * exists.
   */
  @NonNull
  public final Spinner spSettingFixedAssetDeprMethod;

  @NonNull
  public final Spinner spSettingFixedAssetFormularyType;

  @NonNull
  public final Spinner spSettingPersonalIncomeTaxStartLevel;

  /**
   * The TextView lookups come last in bind, so a missing TextView is reported only if every
   * EditText, Guideline and Spinner was found.
   */
  @NonNull
  public final TextView tvLatePaymentPenalty;

  @NonNull
  public final TextView tvLatePaymentPenaltyRate;

  @NonNull
  public final TextView tvLatePaymentPenaltyRateEx;

  @NonNull
  public final TextView tvSettingFixedAsset;

  @NonNull
  public final TextView tvSettingFixedAssetDeprMethod;

  @NonNull
  public final TextView tvSettingFixedAssetFormularyType;

  @NonNull
  public final TextView tvSettingFixedAssetSalvageRate;

  @NonNull
  public final TextView tvSettingFixedAssetSalvageRateEx;

  @NonNull
  public final TextView tvSettingPersonalIncomeTax;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxEndow;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxEnt;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxHighStartLevel;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxHouse;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxLowStartLevel;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxMedical;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxPer;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxStartLevel;

  @NonNull
  public final TextView tvSettingPersonalIncomeTaxUnemploy;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null; the argument order must match the call in bind exactly, because many parameters share a
   * type and a swapped pair would still compile.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLatePaymentPenaltyRate, @NonNull EditText etSettingFixedAssetSalvageRate,
      @NonNull EditText etSettingPersonalIncomeTaxEndowEnt,
      @NonNull EditText etSettingPersonalIncomeTaxEndowPer,
      @NonNull EditText etSettingPersonalIncomeTaxHighStartLevel,
      @NonNull EditText etSettingPersonalIncomeTaxHouseEnt,
      @NonNull EditText etSettingPersonalIncomeTaxHousePer,
      @NonNull EditText etSettingPersonalIncomeTaxLowStartLevel,
      @NonNull EditText etSettingPersonalIncomeTaxMedicalEnt,
      @NonNull EditText etSettingPersonalIncomeTaxMedicalPer,
      @NonNull EditText etSettingPersonalIncomeTaxUnemployEnt,
      @NonNull EditText etSettingPersonalIncomeTaxUnemployPer, @NonNull Guideline glSetting1,
      @NonNull Guideline glSetting2, @NonNull Spinner spSettingFixedAssetDeprMethod,
      @NonNull Spinner spSettingFixedAssetFormularyType,
      @NonNull Spinner spSettingPersonalIncomeTaxStartLevel,
      @NonNull TextView tvLatePaymentPenalty, @NonNull TextView tvLatePaymentPenaltyRate,
      @NonNull TextView tvLatePaymentPenaltyRateEx, @NonNull TextView tvSettingFixedAsset,
      @NonNull TextView tvSettingFixedAssetDeprMethod,
      @NonNull TextView tvSettingFixedAssetFormularyType,
      @NonNull TextView tvSettingFixedAssetSalvageRate,
      @NonNull TextView tvSettingFixedAssetSalvageRateEx,
      @NonNull TextView tvSettingPersonalIncomeTax,
      @NonNull TextView tvSettingPersonalIncomeTaxEndow, @NonNull TextView tvSettingPersonalIncomeTaxEnt,
      @NonNull TextView tvSettingPersonalIncomeTaxHighStartLevel,
      @NonNull TextView tvSettingPersonalIncomeTaxHouse,
      @NonNull TextView tvSettingPersonalIncomeTaxLowStartLevel,
      @NonNull TextView tvSettingPersonalIncomeTaxMedical,
      @NonNull TextView tvSettingPersonalIncomeTaxPer,
      @NonNull TextView tvSettingPersonalIncomeTaxStartLevel,
      @NonNull TextView tvSettingPersonalIncomeTaxUnemploy) {
    // Assigns each argument to the field of the same name; only references are stored, so the
    // fields point at the live views inside the inflated hierarchy.
    this.rootView = rootView;
    this.etLatePaymentPenaltyRate = etLatePaymentPenaltyRate;
    this.etSettingFixedAssetSalvageRate = etSettingFixedAssetSalvageRate;
    this.etSettingPersonalIncomeTaxEndowEnt = etSettingPersonalIncomeTaxEndowEnt;
    this.etSettingPersonalIncomeTaxEndowPer = etSettingPersonalIncomeTaxEndowPer;
    this.etSettingPersonalIncomeTaxHighStartLevel = etSettingPersonalIncomeTaxHighStartLevel;
    this.etSettingPersonalIncomeTaxHouseEnt = etSettingPersonalIncomeTaxHouseEnt;
    this.etSettingPersonalIncomeTaxHousePer = etSettingPersonalIncomeTaxHousePer;
    this.etSettingPersonalIncomeTaxLowStartLevel = etSettingPersonalIncomeTaxLowStartLevel;
    this.etSettingPersonalIncomeTaxMedicalEnt = etSettingPersonalIncomeTaxMedicalEnt;
    this.etSettingPersonalIncomeTaxMedicalPer = etSettingPersonalIncomeTaxMedicalPer;
    this.etSettingPersonalIncomeTaxUnemployEnt = etSettingPersonalIncomeTaxUnemployEnt;
    this.etSettingPersonalIncomeTaxUnemployPer = etSettingPersonalIncomeTaxUnemployPer;
    this.glSetting1 = glSetting1;
    this.glSetting2 = glSetting2;
    this.spSettingFixedAssetDeprMethod = spSettingFixedAssetDeprMethod;
    this.spSettingFixedAssetFormularyType = spSettingFixedAssetFormularyType;
    this.spSettingPersonalIncomeTaxStartLevel = spSettingPersonalIncomeTaxStartLevel;
    this.tvLatePaymentPenalty = tvLatePaymentPenalty;
    this.tvLatePaymentPenaltyRate = tvLatePaymentPenaltyRate;
    this.tvLatePaymentPenaltyRateEx = tvLatePaymentPenaltyRateEx;
    this.tvSettingFixedAsset = tvSettingFixedAsset;
    this.tvSettingFixedAssetDeprMethod = tvSettingFixedAssetDeprMethod;
    this.tvSettingFixedAssetFormularyType = tvSettingFixedAssetFormularyType;
    this.tvSettingFixedAssetSalvageRate = tvSettingFixedAssetSalvageRate;
    this.tvSettingFixedAssetSalvageRateEx = tvSettingFixedAssetSalvageRateEx;
    this.tvSettingPersonalIncomeTax = tvSettingPersonalIncomeTax;
    this.tvSettingPersonalIncomeTaxEndow = tvSettingPersonalIncomeTaxEndow;
    this.tvSettingPersonalIncomeTaxEnt = tvSettingPersonalIncomeTaxEnt;
    this.tvSettingPersonalIncomeTaxHighStartLevel = tvSettingPersonalIncomeTaxHighStartLevel;
    this.tvSettingPersonalIncomeTaxHouse = tvSettingPersonalIncomeTaxHouse;
    this.tvSettingPersonalIncomeTaxLowStartLevel = tvSettingPersonalIncomeTaxLowStartLevel;
    this.tvSettingPersonalIncomeTaxMedical = tvSettingPersonalIncomeTaxMedical;
    this.tvSettingPersonalIncomeTaxPer = tvSettingPersonalIncomeTaxPer;
    this.tvSettingPersonalIncomeTaxStartLevel = tvSettingPersonalIncomeTaxStartLevel;
    this.tvSettingPersonalIncomeTaxUnemploy = tvSettingPersonalIncomeTaxUnemploy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so the view tree and its binding stay
    // paired.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not turned
    // into layout params; the caller must attach getRoot() itself for it to appear anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when parent is given it supplies layout params for the root,
   * and it must be non-null whenever attachToParent is true, because it is then used to add the
   * root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so that inflate returns the layout's own
    // root rather than parent; the attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs, so if bind throws, the root is
      // still attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root; rootView must be the layout's ConstraintLayout
   * root, or the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error code after it with break, while
    // the return at its end is reached only when all views are found; id keeps the last id tried,
    // which is then the missing one.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported: if both glSetting2 and tvLatePaymentPenalty are absent, the block exits at
      // glSetting2 and the message names it.
      id = R.id.etLatePaymentPenaltyRate;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id; it is generic, so a view with this id of another type makes the assignment throw
      // ClassCastException rather than break to the message.
      EditText etLatePaymentPenaltyRate = rootView.findViewById(id);
      if (etLatePaymentPenaltyRate == null) {
        break missingId;
      }

      id = R.id.etSettingFixedAssetSalvageRate;
      EditText etSettingFixedAssetSalvageRate = rootView.findViewById(id);
      if (etSettingFixedAssetSalvageRate == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxEndowEnt;
      EditText etSettingPersonalIncomeTaxEndowEnt = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxEndowEnt == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxEndowPer;
      EditText etSettingPersonalIncomeTaxEndowPer = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxEndowPer == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxHighStartLevel;
      EditText etSettingPersonalIncomeTaxHighStartLevel = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxHighStartLevel == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxHouseEnt;
      EditText etSettingPersonalIncomeTaxHouseEnt = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxHouseEnt == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxHousePer;
      EditText etSettingPersonalIncomeTaxHousePer = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxHousePer == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxLowStartLevel;
      EditText etSettingPersonalIncomeTaxLowStartLevel = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxLowStartLevel == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxMedicalEnt;
      EditText etSettingPersonalIncomeTaxMedicalEnt = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxMedicalEnt == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxMedicalPer;
      EditText etSettingPersonalIncomeTaxMedicalPer = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxMedicalPer == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxUnemployEnt;
      EditText etSettingPersonalIncomeTaxUnemployEnt = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxUnemployEnt == null) {
        break missingId;
      }

      id = R.id.etSettingPersonalIncomeTaxUnemployPer;
      EditText etSettingPersonalIncomeTaxUnemployPer = rootView.findViewById(id);
      if (etSettingPersonalIncomeTaxUnemployPer == null) {
        break missingId;
      }

      // Guidelines are views in the tree, so they are looked up and checked the same way as the
      // widgets.
      id = R.id.glSetting1;
      Guideline glSetting1 = rootView.findViewById(id);
      if (glSetting1 == null) {
        break missingId;
      }

      id = R.id.glSetting2;
      Guideline glSetting2 = rootView.findViewById(id);
      if (glSetting2 == null) {
        break missingId;
      }

      id = R.id.spSettingFixedAssetDeprMethod;
      Spinner spSettingFixedAssetDeprMethod = rootView.findViewById(id);
      if (spSettingFixedAssetDeprMethod == null) {
        break missingId;
      }

      id = R.id.spSettingFixedAssetFormularyType;
      Spinner spSettingFixedAssetFormularyType = rootView.findViewById(id);
      if (spSettingFixedAssetFormularyType == null) {
        break missingId;
      }

      id = R.id.spSettingPersonalIncomeTaxStartLevel;
      Spinner spSettingPersonalIncomeTaxStartLevel = rootView.findViewById(id);
      if (spSettingPersonalIncomeTaxStartLevel == null) {
        break missingId;
      }

      id = R.id.tvLatePaymentPenalty;
      TextView tvLatePaymentPenalty = rootView.findViewById(id);
      if (tvLatePaymentPenalty == null) {
        break missingId;
      }

      id = R.id.tvLatePaymentPenaltyRate;
      TextView tvLatePaymentPenaltyRate = rootView.findViewById(id);
      if (tvLatePaymentPenaltyRate == null) {
        break missingId;
      }

      id = R.id.tvLatePaymentPenaltyRateEx;
      TextView tvLatePaymentPenaltyRateEx = rootView.findViewById(id);
      if (tvLatePaymentPenaltyRateEx == null) {
        break missingId;
      }

      id = R.id.tvSettingFixedAsset;
      TextView tvSettingFixedAsset = rootView.findViewById(id);
      if (tvSettingFixedAsset == null) {
        break missingId;
      }

      id = R.id.tvSettingFixedAssetDeprMethod;
      TextView tvSettingFixedAssetDeprMethod = rootView.findViewById(id);
      if (tvSettingFixedAssetDeprMethod == null) {
        break missingId;
      }

      id = R.id.tvSettingFixedAssetFormularyType;
      TextView tvSettingFixedAssetFormularyType = rootView.findViewById(id);
      if (tvSettingFixedAssetFormularyType == null) {
        break missingId;
      }

      id = R.id.tvSettingFixedAssetSalvageRate;
      TextView tvSettingFixedAssetSalvageRate = rootView.findViewById(id);
      if (tvSettingFixedAssetSalvageRate == null) {
        break missingId;
      }

      id = R.id.tvSettingFixedAssetSalvageRateEx;
      TextView tvSettingFixedAssetSalvageRateEx = rootView.findViewById(id);
      if (tvSettingFixedAssetSalvageRateEx == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTax;
      TextView tvSettingPersonalIncomeTax = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTax == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxEndow;
      TextView tvSettingPersonalIncomeTaxEndow = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxEndow == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxEnt;
      TextView tvSettingPersonalIncomeTaxEnt = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxEnt == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxHighStartLevel;
      TextView tvSettingPersonalIncomeTaxHighStartLevel = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxHighStartLevel == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxHouse;
      TextView tvSettingPersonalIncomeTaxHouse = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxHouse == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxLowStartLevel;
      TextView tvSettingPersonalIncomeTaxLowStartLevel = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxLowStartLevel == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxMedical;
      TextView tvSettingPersonalIncomeTaxMedical = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxMedical == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxPer;
      TextView tvSettingPersonalIncomeTaxPer = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxPer == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxStartLevel;
      TextView tvSettingPersonalIncomeTaxStartLevel = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxStartLevel == null) {
        break missingId;
      }

      id = R.id.tvSettingPersonalIncomeTaxUnemploy;
      TextView tvSettingPersonalIncomeTaxUnemploy = rootView.findViewById(id);
      if (tvSettingPersonalIncomeTaxUnemploy == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the arguments follow the constructor's
      // parameter order, and the cast ties this binding to a ConstraintLayout root.
      return new ActivitySettingBinding((ConstraintLayout) rootView, etLatePaymentPenaltyRate,
          etSettingFixedAssetSalvageRate, etSettingPersonalIncomeTaxEndowEnt,
          etSettingPersonalIncomeTaxEndowPer, etSettingPersonalIncomeTaxHighStartLevel,
          etSettingPersonalIncomeTaxHouseEnt, etSettingPersonalIncomeTaxHousePer,
          etSettingPersonalIncomeTaxLowStartLevel, etSettingPersonalIncomeTaxMedicalEnt,
          etSettingPersonalIncomeTaxMedicalPer, etSettingPersonalIncomeTaxUnemployEnt,
          etSettingPersonalIncomeTaxUnemployPer, glSetting1, glSetting2,
          spSettingFixedAssetDeprMethod, spSettingFixedAssetFormularyType,
          spSettingPersonalIncomeTaxStartLevel, tvLatePaymentPenalty, tvLatePaymentPenaltyRate,
          tvLatePaymentPenaltyRateEx, tvSettingFixedAsset, tvSettingFixedAssetDeprMethod,
          tvSettingFixedAssetFormularyType, tvSettingFixedAssetSalvageRate,
          tvSettingFixedAssetSalvageRateEx, tvSettingPersonalIncomeTax,
          tvSettingPersonalIncomeTaxEndow, tvSettingPersonalIncomeTaxEnt,
          tvSettingPersonalIncomeTaxHighStartLevel, tvSettingPersonalIncomeTaxHouse,
          tvSettingPersonalIncomeTaxLowStartLevel, tvSettingPersonalIncomeTaxMedical,
          tvSettingPersonalIncomeTaxPer, tvSettingPersonalIncomeTaxStartLevel,
          tvSettingPersonalIncomeTaxUnemploy);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full name, of the
    // form package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
