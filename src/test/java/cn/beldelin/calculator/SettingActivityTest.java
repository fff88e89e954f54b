/*
 * Checks the settings screen's default values and that edited text fields and spinner choices are
 * stored when the activity stops and shown again by a new instance. Also checks that a stored
 * value matching no spinner item falls back to the first item.
 */
package cn.beldelin.calculator;

import android.content.Context;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static cn.beldelin.calculator.Screens.text;
import static cn.beldelin.calculator.Screens.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static String selected(SettingActivity activity, int id) {
        return ((Spinner) activity.findViewById(id)).getSelectedItem().toString();
    }

    @Test
    public void showsDefaultsAndSavesEveryFieldOnStop() {
        // setup runs create, start and resume, so the fields are filled before they are read.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        assertEquals("2338.00", text(activity, R.id.etSettingPersonalIncomeTaxLowStartLevel));
        assertEquals("22.50", text(activity, R.id.etSettingPersonalIncomeTaxEndowEnt));
        assertEquals("0.05", text(activity, R.id.etLatePaymentPenaltyRate));
        assertEquals("5000.00", selected(activity, R.id.spSettingPersonalIncomeTaxStartLevel));
        assertEquals("平均年限法", selected(activity, R.id.spSettingFixedAssetDeprMethod));
        assertEquals("按净值和剩余使用期间提折旧", selected(activity, R.id.spSettingFixedAssetFormularyType));

        // Only some fields change, so the reloaded screen must show edited values and defaults
        // side by side.
        type(activity, R.id.etSettingPersonalIncomeTaxHighStartLevel, "20000.00");
        type(activity, R.id.etLatePaymentPenaltyRate, "0.03");
        ((Spinner) activity.findViewById(R.id.spSettingPersonalIncomeTaxStartLevel)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spSettingFixedAssetDeprMethod)).setSelection(2);
        // Saving happens during this lifecycle run; no explicit save is called.
        controller.pause().stop().destroy();

        // The rate is stored as text under LatePaymentPenaltyRate in the Calculator preferences
        // file.
        assertEquals("0.03", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Calculator", Context.MODE_PRIVATE).getString("LatePaymentPenaltyRate", null));
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("20000.00", text(activity, R.id.etSettingPersonalIncomeTaxHighStartLevel));
        assertEquals("0.03", text(activity, R.id.etLatePaymentPenaltyRate));
        assertEquals("2338.00", text(activity, R.id.etSettingPersonalIncomeTaxLowStartLevel));
        // Index 1 of the start-level spinner is 3500.00, and index 2 of the depreciation method is
        // 双倍余额递减法.
        assertEquals("3500.00", selected(activity, R.id.spSettingPersonalIncomeTaxStartLevel));
        assertEquals("双倍余额递减法", selected(activity, R.id.spSettingFixedAssetDeprMethod));
        assertEquals("按净值和剩余使用期间提折旧", selected(activity, R.id.spSettingFixedAssetFormularyType));
    }

    @Test
    public void storedValueMissingFromTheListSelectsTheFirstItem() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Calculator", Context.MODE_PRIVATE)
                .edit().putString("StartLevel", "5000").commit();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Item 0 is 5000.00, the same as the default.
        assertEquals("5000.00", selected(activity, R.id.spSettingPersonalIncomeTaxStartLevel));
    }
}
