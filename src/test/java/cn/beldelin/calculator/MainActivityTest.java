/*
 * Drives MainActivity under Robolectric: switches screens from the bottom bar and checks each
 * screen's views and action bar title, opens settings and about from the options menu, and checks
 * the about screen's contents.
 */
package cn.beldelin.calculator;

import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnIncomeTaxAndBottomBarSwitchesScreens() {
        MainActivity activity = Screens.open(R.id.navigation_personalincometax);
        assertNotNull(activity.findViewById(R.id.etPersonalIncomeTaxIncome));
        assertEquals("个人所得税", activity.getSupportActionBar().getTitle().toString());

        activity = Screens.open(R.id.navigation_latepaymentpenalty);
        assertNotNull(activity.findViewById(R.id.etLatePaymentPenaltyMoneyBase));
        // Only the current destination's views are in the hierarchy, so the previous screen's
        // field must be gone.
        assertNull(activity.findViewById(R.id.etPersonalIncomeTaxIncome));
        assertEquals("滞纳金", activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.navigation_capital).performClick();
        // Idling the main looper lets the navigation triggered by the click finish before the
        // views are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.etCapitalMoneySmall));
        assertNull(activity.findViewById(R.id.etLatePaymentPenaltyMoneyBase));
    }

    @Test
    public void optionsMenuOpensSettingsAndAbout() {
        MainActivity activity = Screens.open(R.id.navigation_personalincometax);
        // A PopupMenu only supplies an empty Menu for the activity to inflate into; the item order
        // is settings, then about.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals("设置", menu.getItem(0).getTitle());
        assertEquals("关于", menu.getItem(1).getTitle());

        activity.onOptionsItemSelected(menu.getItem(0));
        // getNextStartedActivity takes intents in start order, so each check reads the one just
        // started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        activity.onOptionsItemSelected(menu.getItem(1));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionAndPlaceholders() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version text must equal the build's version name, which AboutActivity writes.
        assertEquals("7.3.231031", Screens.text(activity, R.id.tvAboutVersionName));
        assertEquals("计算器", Screens.text(activity, R.id.tvAboutAppName));
        // Both images must have a drawable loaded.
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.ivAboutLogo)).getDrawable());
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.ivAboutSeparator)).getDrawable());
    }
}
