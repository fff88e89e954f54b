/*
 * Turns a typed amount into Chinese uppercase money wording and a picked date into uppercase date
 * wording, and copies either to the clipboard. The amount watcher first trims the input to two
 * decimals, then rebuilds the uppercase amount on every change. The date button opens a picker at
 * the shown date, and setDate writes both the yyyy-MM-dd text and its uppercase form. onResume
 * resets the date to today each time the screen shows.
 */
package cn.beldelin.calculator.ui.capital;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.beldelin.calculator.databinding.FragmentCapitalBinding;

import java.math.BigDecimal;
import java.util.Calendar;

import static cn.beldelin.calculator.Function.BeldeLinFunction.f_FormatNumber;
import static cn.beldelin.calculator.Function.BeldeLinFunction.f_RoundEx;

/**
 * 金额和日期大写
 */
public class CapitalFragment extends Fragment {

    /**
     * Indexed by digit value, so charAt(d) gives the uppercase numeral for d from 0 to 9.
     */
    private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    /**
     * Unit within a four-digit group, indexed by a digit's position modulo 4.
     */
    private static final String[] UNITS = {"", "拾", "佰", "仟"};

    /**
     * Valid only between onCreateView and onDestroyView; the listeners read it when they fire.
     */
    private FragmentCapitalBinding binding;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCapitalBinding.inflate(inflater, container, false);

        binding.etCapitalMoneySmall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多两位小数
                f_FormatNumber(binding.etCapitalMoneySmall, s, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 清空小写金额时大写金额也清空
                String strMoney = binding.etCapitalMoneySmall.getText().toString();
                // Reads the field itself rather than s, so it sees any text that f_FormatNumber
                // rewrote; an empty field clears the result instead of being parsed.
                binding.etCapitalMoneyBig.setText(strMoney.equals("") ? "" : f_CapitalMoney(new BigDecimal(strMoney)));
            }
        });

        // 在显示的日期处打开日期选择框
        binding.btnCapitalSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on setDate's yyyy-MM-dd form; the picker takes zero-based months, hence
                // the minus one here and the plus one in onDateSet.
                String[] parts = binding.etCapitalDateSmall.getText().toString().split("-");
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        setDate(year, month + 1, dayOfMonth);
                    }
                }, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
                datePickerDialog.show();
            }
        });

        binding.btnCapitalMoneyBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(binding.etCapitalMoneyBig.getText().toString(), "大写金额已经复制到粘贴板");
            }
        });
        binding.btnCapitalDateBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(binding.etCapitalDateBig.getText().toString(), "大写日期已经复制到粘贴板");
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次显示时日期恢复为今天
        Calendar calendar = Calendar.getInstance();
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setDate(int year, int month, int day) {
        binding.etCapitalDateSmall.setText(String.format("%04d", year) + "-"
                + String.format("%02d", month) + "-"
                + String.format("%02d", day));
        binding.etCapitalDateBig.setText(f_CapitalDate(year, month, day));
    }

    private void copyToClipboard(String strText, String strToast) {
        // Needs the fragment to be attached, since getContext supplies both the clipboard service
        // and the toast.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, strText));
        Toast.makeText(getContext(), strToast, Toast.LENGTH_SHORT).show();
    }

    /**
     * 金额大写，例如 1409.50 为壹仟肆佰零玖元伍角，16409.02 为壹万陆仟肆佰零玖元零贰分
     */
    private static String f_CapitalMoney(BigDecimal money) {
        // Rounds half up to two decimals first, so the cent arithmetic below sees exactly two
        // fractional digits.
        money = f_RoundEx(money, 2);
        String strYuan = money.toBigInteger().toString();
        // Shifting two places and taking the remainder by 100 leaves the fractional part in fen:
        // 1409.50 gives 140950 and then 50, so jiao 5 and fen 0.
        int iFen = money.movePointRight(2).remainder(new BigDecimal("100")).intValue();
        int iJiao = iFen / 10;
        iFen = iFen % 10;

        StringBuilder sb = new StringBuilder();
        boolean bZero = false;
        boolean bGroup = false;
        for (int i = 0; i < strYuan.length(); i++) {
            int iDigit = strYuan.charAt(i) - '0';
            // Power of ten of this digit: in 1409 the 1 has position 3 and takes 仟.
            int iPosition = strYuan.length() - 1 - i;
            if (iDigit == 0) {
                // 连续的零只读一个，且只在后面有非零数字时读出
                bZero = sb.length() > 0;
            } else {
                if (bZero) {
                    sb.append('零');
                    bZero = false;
                }
                sb.append(DIGITS.charAt(iDigit)).append(UNITS[iPosition % 4]);
                bGroup = true;
            }
            // 每四位一节：万节内有数字时加万，亿位前有数字时加亿
            if (iPosition % 4 == 0 && iPosition > 0) {
                // At multiples of 8, 亿 is written whenever anything came before; at other
                // multiples of 4, 万 is written only if that group had a nonzero digit. For 1000100
                // the 1 at position 6 sets bGroup, so 万 follows; for 100000000 the zeros up to
                // position 4 leave bGroup false and no 万 appears.
                if (iPosition % 8 == 0 ? sb.length() > 0 : bGroup) {
                    sb.append(iPosition % 8 == 0 ? "亿" : "万");
                    bZero = false;
                }
                bGroup = false;
            }
        }
        // No 元 when the integer part is zero, so 0.05 reads 伍分.
        if (sb.length() > 0) {
            sb.append('元');
        }

        if (iJiao == 0 && iFen == 0) {
            return sb.length() > 0 ? sb.append('整').toString() : "零元整";
        }
        // With no jiao, a 零 stands in for it only when yuan were written, as in 16409.02 giving
        // 壹万陆仟肆佰零玖元零贰分.
        if (iJiao > 0) {
            sb.append(DIGITS.charAt(iJiao)).append('角');
        } else if (sb.length() > 0) {
            sb.append('零');
        }
        if (iFen > 0) {
            sb.append(DIGITS.charAt(iFen)).append('分');
        }
        return sb.toString();
    }

    /**
     * 日期大写，例如 2023-10-31 为贰零贰叁年零壹拾月叁拾壹日
     */
    private static String f_CapitalDate(int year, int month, int day) {
        StringBuilder sb = new StringBuilder();
        // Each digit of the year is read on its own, so 2023 gives 贰零贰叁.
        for (char c : String.valueOf(year).toCharArray()) {
            sb.append(DIGITS.charAt(c - '0'));
        }
        sb.append('年');
        // 一、二、十月和一至十日、二十日、三十日前加零，防止涂改
        if (month <= 2 || month == 10) {
            sb.append('零');
        }
        sb.append(f_CapitalNumber(month)).append('月');
        if (day <= 10 || day % 10 == 0) {
            sb.append('零');
        }
        sb.append(f_CapitalNumber(day)).append('日');
        return sb.toString();
    }

    // 1 至 31 的大写，十位上的一也写出，如壹拾壹
    private static String f_CapitalNumber(int number) {
        if (number < 10) {
            return String.valueOf(DIGITS.charAt(number));
        }
        // For 10 and up the tens digit is always written, so 10 gives 壹拾 and 15 gives 壹拾伍; a zero
        // ones digit is left off.
        return DIGITS.charAt(number / 10) + "拾" + (number % 10 == 0 ? "" : String.valueOf(DIGITS.charAt(number % 10)));
    }
}
