package cn.beldelin.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: start the app as a user does and read or drive its views. */
public final class Screens {
    private Screens() {
    }

    /** Launches MainActivity and, unless it is the start screen, taps the bottom bar item. */
    public static MainActivity open(int navigationItem) {
        // setup() runs create, start and resume before the tap.
        return open(Robolectric.buildActivity(MainActivity.class).setup(), navigationItem);
    }

    /** Taps the bottom bar item in the MainActivity that the controller has started. */
    public static MainActivity open(ActivityController<MainActivity> controller, int navigationItem) {
        MainActivity activity = controller.get();
        activity.findViewById(navigationItem).performClick();
        // The navigation runs on the main looper, so it is idled before the activity is returned.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * setText fires TextWatchers at once, so results can be read right after.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a copy button and checks the clipboard and the toast. */
    public static void assertCopies(Activity activity, int button, String expected, String toast) {
        activity.findViewById(button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the most recent toast is checked.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps a date button, checks that the picker opens at the shown date, and picks another. */
    public static void pickDate(Activity activity, int button, int field, int year, int month, int day) {
        // The shown date is read before the click so the picker's opening date can be compared
        // with it.
        String[] shown = text(activity, field).split("-");
        activity.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        // Picker months are 0-based.
        assertEquals(shown[0] + "-" + shown[1] + "-" + shown[2], String.format("%04d-%02d-%02d",
                picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        dialog.updateDate(year, month - 1, day);
        // The positive button is what calls onDateSet; updateDate alone changes nothing on screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the click finish before the caller reads the fields.
        shadowOf(getMainLooper()).idle();
    }
}
