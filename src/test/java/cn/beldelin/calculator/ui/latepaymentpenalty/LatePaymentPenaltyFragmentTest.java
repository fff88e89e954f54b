/*
 * Drives the late payment screen through MainActivity: picks a begin and an end date in one month,
 * enters a base amount of 1000.00, and checks the day count, penalty and total. Also checks the
 * copy buttons, the empty-amount case, and that the values survive a stop and restart.
 */
package cn.beldelin.calculator.ui.latepaymentpenalty;

import cn.beldelin.calculator.MainActivity;
import cn.beldelin.calculator.R;
import cn.beldelin.calculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import static cn.beldelin.calculator.Screens.pickDate;
import static cn.beldelin.calculator.Screens.text;
import static cn.beldelin.calculator.Screens.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LatePaymentPenaltyFragmentTest {

    /**
     * Kept so a test can drive the activity's lifecycle after open returns.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity open(int beginDay, int endDay) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = Screens.open(controller, R.id.navigation_latepaymentpenalty);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Both dates start at today before any pick.
        assertEquals(today, text(activity, R.id.etLatePaymentPenaltyDateBegin));
        assertEquals(today, text(activity, R.id.etLatePaymentPenaltyDateEnd));
        pickDate(activity, R.id.btnLatePaymentPenaltyDateBegin, R.id.etLatePaymentPenaltyDateBegin, 2023, 1, beginDay);
        pickDate(activity, R.id.btnLatePaymentPenaltyDateEnd, R.id.etLatePaymentPenaltyDateEnd, 2023, 1, endDay);
        assertEquals(String.format("2023-01-%02d", endDay), text(activity, R.id.etLatePaymentPenaltyDateEnd));
        type(activity, R.id.etLatePaymentPenaltyMoneyBase, "1000.00");
        return activity;
    }

    @Test
    public void penaltyIsAmountTimesDaysTimesRate() {
        MainActivity activity = open(1, 11);
        // The eleventh minus the first gives 10 days; 5.00 equals 1000.00 × 10 × 0.05 ÷ 100, and
        // the total adds it to the base.
        assertEquals("10", text(activity, R.id.etLatePaymentPenaltyDateRange));
        assertEquals("5.00", text(activity, R.id.etLatePaymentPenalty));
        assertEquals("1005.00", text(activity, R.id.etLatePaymentPenaltyMoneyTotal));

        // Each copy button puts its field's text on the clipboard and shows its own toast.
        Screens.assertCopies(activity, R.id.btnLatePaymentPenaltyDateRange, "10", "滞纳天数已经复制到粘贴板");
        Screens.assertCopies(activity, R.id.btnLatePaymentPenalty, "5.00", "滞纳金额已经复制到粘贴板");
        Screens.assertCopies(activity, R.id.btnLatePaymentPenaltyMoneyTotal, "1005.00", "合计金额已经复制到粘贴板");
    }

    @Test
    public void endBeforeBeginCountsNoDays() {
        MainActivity activity = open(20, 11);
        // An end before the begin counts zero days rather than a negative number, so the penalty
        // is zero and the total equals the base.
        assertEquals("0", text(activity, R.id.etLatePaymentPenaltyDateRange));
        assertEquals("0.00", text(activity, R.id.etLatePaymentPenalty));
        assertEquals("1000.00", text(activity, R.id.etLatePaymentPenaltyMoneyTotal));
    }

    @Test
    public void emptiedAmountClearsTheResults() {
        MainActivity activity = open(1, 11);
        type(activity, R.id.etLatePaymentPenaltyMoneyBase, "");
        // All three results go blank rather than showing zero.
        assertEquals("", text(activity, R.id.etLatePaymentPenaltyDateRange));
        assertEquals("", text(activity, R.id.etLatePaymentPenalty));
        assertEquals("", text(activity, R.id.etLatePaymentPenaltyMoneyTotal));
    }

    @Test
    public void pickedDatesAndResultsStayWhenTheUserComesBack() {
        MainActivity activity = open(1, 11);
        // The same activity instance runs a full stop and restart; the picked dates must not reset
        // to today.
        controller.pause().stop().restart().start().resume();
        assertEquals("2023-01-01", text(activity, R.id.etLatePaymentPenaltyDateBegin));
        assertEquals("2023-01-11", text(activity, R.id.etLatePaymentPenaltyDateEnd));
        assertEquals("10", text(activity, R.id.etLatePaymentPenaltyDateRange));
        assertEquals("1005.00", text(activity, R.id.etLatePaymentPenaltyMoneyTotal));
    }
}
