/*
 * Robolectric tests that drive the personal income tax screen of MainActivity through its views.
 * Each test opens the screen with Screens.open, types into the income field and reads the shown
 * text back, so every expectation is the formatted string on screen rather than a number. The
 * expected values chain together: the insurance base gives four personal shares, income minus
 * those shares gives the after-insurance amount, and that amount minus the tax gives the after-tax
 * income.
 */
package cn.beldelin.calculator.ui.personalincometax;

import android.content.Context;
import android.widget.Switch;

import cn.beldelin.calculator.MainActivity;
import cn.beldelin.calculator.R;
import cn.beldelin.calculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static cn.beldelin.calculator.Screens.text;
import static cn.beldelin.calculator.Screens.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PersonalIncomeTaxFragmentTest {

    /**
     * The order must match the shares array in the default-settings test, since the two are
     * compared index by index.
     */
    private static final int[] PERSONAL = {R.id.etPersonalIncomeTaxEndowPer, R.id.etPersonalIncomeTaxMedicalPer,
            R.id.etPersonalIncomeTaxUnemployPer, R.id.etPersonalIncomeTaxHousePer};

    private MainActivity typeIncome(String income) {
        MainActivity activity = Screens.open(R.id.navigation_personalincometax);
        type(activity, R.id.etPersonalIncomeTaxIncome, income);
        return activity;
    }

    @Test
    public void incomeGivesInsuranceTaxAndAfterTaxWithDefaultSettings() {
        MainActivity activity = typeIncome("10000");
        assertEquals("6705.00", text(activity, R.id.etPersonalIncomeTaxInsuranceRadix));
        // Each share is a fixed fraction of the 6705.00 base: 8%, 2%, 1% and 7%. Together they
        // make 1206.90, so 10000 - 1206.90 = 8793.10.
        String[] shares = {"536.40", "134.10", "67.05", "469.35"};
        for (int i = 0; i < PERSONAL.length; i++) {
            assertEquals(shares[i], text(activity, PERSONAL[i]));
        }
        assertEquals("1508.63", text(activity, R.id.etPersonalIncomeTaxEndowEnt));
        assertEquals("8793.10", text(activity, R.id.etPersonalIncomeTaxAfterInsurance));
        assertEquals("169.31", text(activity, R.id.etPersonalIncomeTax));
        // After-tax income is after-insurance minus tax: 8793.10 - 169.31 = 8623.79.
        assertEquals("8623.79", text(activity, R.id.etPersonalIncomeTaxAfterPersonalIncomeTax));

        Screens.assertCopies(activity, R.id.btnPersonalIncomeTaxAfterInsurance, "8793.10", "扣除四金后金额已经复制到粘贴板");
        Screens.assertCopies(activity, R.id.btnPersonalIncomeTax, "169.31", "应交个税已经复制到粘贴板");
        Screens.assertCopies(activity, R.id.btnPersonalIncomeTaxAfterPersonalIncomeTax, "8623.79", "税后收入已经复制到粘贴板");
    }

    @Test
    public void insuranceBaseIsClampedToTheStoredLevels() {
        // 4000 lies inside the levels and stays as typed. 500 is raised to 1341.00, just as 10000
        // is lowered to 6705.00 above.
        assertEquals("4000.00", text(typeIncome("4000"), R.id.etPersonalIncomeTaxInsuranceRadix));
        assertEquals("1341.00", text(typeIncome("500"), R.id.etPersonalIncomeTaxInsuranceRadix));
    }

    @Test
    public void switchedOffInsuranceIsZeroAndTotalsFollow() {
        MainActivity activity = typeIncome("10000");
        ((Switch) activity.findViewById(R.id.stPersonalIncomeTaxEndow)).setChecked(false);
        assertEquals("0", text(activity, R.id.etPersonalIncomeTaxEndowPer));
        assertEquals("0", text(activity, R.id.etPersonalIncomeTaxEndowEnt));
        // Only the 8% share drops out: 10000 - (134.10 + 67.05 + 469.35) = 9329.50.
        assertEquals("9329.50", text(activity, R.id.etPersonalIncomeTaxAfterInsurance));
        assertEquals("222.95", text(activity, R.id.etPersonalIncomeTax));
    }

    @Test
    public void switchToggledWithEmptyIncomeCountsZeroIncome() {
        MainActivity activity = Screens.open(R.id.navigation_personalincometax);
        ((Switch) activity.findViewById(R.id.stPersonalIncomeTaxEndow)).setChecked(false);
        assertEquals("1341.00", text(activity, R.id.etPersonalIncomeTaxInsuranceRadix));
        // An empty field counts as zero, but the base is still raised to 1341.00. The three
        // remaining shares (26.82 + 13.41 + 93.87 = 134.10) then make the after-insurance amount
        // negative, while the tax stays at 0.00.
        assertEquals("-134.10", text(activity, R.id.etPersonalIncomeTaxAfterInsurance));
        assertEquals("0.00", text(activity, R.id.etPersonalIncomeTax));
    }

    @Test
    public void startLevel3500FromSettingsUsesThe3500Table() {
        // commit writes synchronously and runs before the screen opens, so the stored value is
        // already in place when the income is typed.
        RuntimeEnvironment.getApplication().getSharedPreferences("Calculator", Context.MODE_PRIVATE)
                .edit().putString("StartLevel", "3500.00").commit();
        MainActivity activity = typeIncome("10000");
        assertEquals("503.62", text(activity, R.id.etPersonalIncomeTax));
        // The tax base is unchanged at 8793.10, so only the tax differs: 8793.10 - 503.62 =
        // 8289.48.
        assertEquals("8289.48", text(activity, R.id.etPersonalIncomeTaxAfterPersonalIncomeTax));
    }

    @Test
    public void emptiedIncomeClearsResultsAndScreenStaysUsable() {
        MainActivity activity = typeIncome("10000");
        type(activity, R.id.etPersonalIncomeTaxIncome, "");
        assertEquals("", text(activity, R.id.etPersonalIncomeTaxAfterInsurance));
        assertEquals("", text(activity, R.id.etPersonalIncomeTax));
        assertEquals("", text(activity, R.id.etPersonalIncomeTaxAfterPersonalIncomeTax));
        type(activity, R.id.etPersonalIncomeTaxIncome, "4000");
        assertEquals("4000.00", text(activity, R.id.etPersonalIncomeTaxInsuranceRadix));
        // With all four shares at 18% of 4000, 720 is deducted. Clearing the field must therefore
        // not leave the switches or the base in a broken state.
        assertEquals("3280.00", text(activity, R.id.etPersonalIncomeTaxAfterInsurance));
    }

    @Test
    public void typedIncomeIsKeptToTwoDecimals() {
        MainActivity activity = typeIncome("12.345");
        // The third decimal is cut off rather than rounded, which would give 12.35.
        assertEquals("12.34", text(activity, R.id.etPersonalIncomeTaxIncome));
        type(activity, R.id.etPersonalIncomeTaxIncome, ".");
        assertEquals("0.", text(activity, R.id.etPersonalIncomeTaxIncome));
        type(activity, R.id.etPersonalIncomeTaxIncome, "007");
        assertEquals("7", text(activity, R.id.etPersonalIncomeTaxIncome));
    }
}
