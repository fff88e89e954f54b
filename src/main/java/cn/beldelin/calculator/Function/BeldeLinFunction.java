package cn.beldelin.calculator.Function;

import android.widget.EditText;
import android.widget.Spinner;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 公共函数
 */
public class BeldeLinFunction {

    /**
     * 四舍五入到 n 位小数
     */
    public static BigDecimal f_RoundEx(BigDecimal value, int n) {
        // HALF_UP rounds ties away from zero: with n = 2, 2.345 gives 2.35 and -2.345 gives -2.35.
        // A larger n pads with zeros, so 1.5 with n = 2 gives 1.50.
        return value.setScale(n, RoundingMode.HALF_UP);
    }

    /**
     * Keeps a typed amount to at most n decimals while it is typed: extra decimals are cut, a
     * leading "." becomes "0." and leading zeros before a digit are dropped. When the text is
     * rewritten the cursor goes to its end.
     */
    public static void f_FormatNumber(EditText editText, CharSequence s, int n) {
        String strText = s.toString();
        int iDot = strText.indexOf(".");
        if (iDot >= 0 && strText.length() - iDot - 1 > n) {
            // This cuts the extra decimals without rounding: with n = 2, "12.345" becomes "12.34".
            strText = strText.substring(0, iDot + n + 1);
        }
        if (strText.startsWith(".")) {
            strText = "0" + strText;
        }
        // "007" becomes "7" and "00" becomes "0". "0.5" is kept because the character after the
        // zero is not a digit.
        while (strText.length() > 1 && strText.charAt(0) == '0' && Character.isDigit(strText.charAt(1))) {
            strText = strText.substring(1);
        }
        // setText fires the same TextWatcher again. Rewriting only when the text changed lets the
        // second pass find nothing to do and stop.
        if (!strText.equals(s.toString())) {
            editText.setText(strText);
            editText.setSelection(strText.length());
        }
    }

    /**
     * 取下拉框中文本等于 value 的项的位置，没有时为 0
     */
    public static int getItemPosition(Spinner spinner, String value) {
        // Item text must match exactly, so "5000" does not find "5000.00" and falls through to
        // position 0.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(value)) {
                return i;
            }
        }
        return 0;
    }
}
