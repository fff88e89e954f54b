/*
 * Drives the uppercase screen through MainActivity: types amounts, picks dates with the picker
 * dialog and copies the results, checking the uppercase text each time.
 */
package cn.beldelin.calculator.ui.capital;

import cn.beldelin.calculator.MainActivity;
import cn.beldelin.calculator.R;
import cn.beldelin.calculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static cn.beldelin.calculator.Screens.text;
import static cn.beldelin.calculator.Screens.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CapitalFragmentTest {

    private static void assertMoney(MainActivity activity, String small, String big) {
        type(activity, R.id.etCapitalMoneySmall, small);
        // The watcher runs before setText returns, so the uppercase field is already updated; the
        // small amount serves as the failure message.
        assertEquals(small, big, text(activity, R.id.etCapitalMoneyBig));
    }

    private static void assertDate(MainActivity activity, int year, int month, int day, String big) {
        Screens.pickDate(activity, R.id.btnCapitalSelectDate, R.id.etCapitalDateSmall, year, month, day);
        assertEquals(String.format("%04d-%02d-%02d", year, month, day), text(activity, R.id.etCapitalDateSmall));
        assertEquals(big, text(activity, R.id.etCapitalDateBig));
    }

    @Test
    public void writesAmountAndDateInUppercaseAndCopiesThem() {
        MainActivity activity = Screens.open(R.id.navigation_capital);
        // The date field starts at today because the fragment resets it on resume.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity, R.id.etCapitalDateSmall));

        assertMoney(activity, "1409.50", "壹仟肆佰零玖元伍角");
        assertDate(activity, 2023, 10, 31, "贰零贰叁年零壹拾月叁拾壹日");
        Screens.assertCopies(activity, R.id.btnCapitalMoneyBig, "壹仟肆佰零玖元伍角", "大写金额已经复制到粘贴板");
        Screens.assertCopies(activity, R.id.btnCapitalDateBig, "贰零贰叁年零壹拾月叁拾壹日", "大写日期已经复制到粘贴板");

        // Emptying the amount must clear the uppercase text.
        assertMoney(activity, "", "");
    }

    @Test
    public void zerosAndWholeAmountsFollowTheRules() {
        MainActivity activity = Screens.open(R.id.navigation_capital);
        assertMoney(activity, "16409.02", "壹万陆仟肆佰零玖元零贰分");
        assertMoney(activity, "100", "壹佰元整");
        assertMoney(activity, "10", "壹拾元整");
        // The zeros that close the 万 group fold into 万; the zeros after it read as one 零 before
        // 壹佰.
        assertMoney(activity, "1000100", "壹佰万零壹佰元整");
        assertMoney(activity, "100000000", "壹亿元整");
        assertMoney(activity, "0.05", "伍分");
        // Zero writes no digits, so the whole-amount case gives 零元整.
        assertMoney(activity, "0", "零元整");
    }

    @Test
    public void monthsAndDaysTakeTheirPrefixes() {
        MainActivity activity = Screens.open(R.id.navigation_capital);
        // February takes a 零 before the month and day 5 one before the day; day 20 takes one as a
        // multiple of ten; March and day 15 take none.
        assertDate(activity, 2024, 2, 5, "贰零贰肆年零贰月零伍日");
        assertDate(activity, 2023, 11, 20, "贰零贰叁年壹拾壹月零贰拾日");
        assertDate(activity, 2025, 3, 15, "贰零贰伍年叁月壹拾伍日");
    }
}
