/*
 * Works out a late-payment penalty from an amount, a begin date, an end date and a stored daily
 * rate, and shows the day count, the penalty and the total in three fields. The fragment inflates
 * its layout in onCreateView, then binds views and wires listeners in onResume. Edits to the
 * amount and choices in either date picker all call DataChanged, which reads the current field
 * texts and rewrites the three output fields. Each output field has a button that copies its text
 * to the system clipboard.
 */
package cn.beldelin.calculator.ui.latepaymentpenalty;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.beldelin.calculator.Function.BeldeLinFunction;
import cn.beldelin.calculator.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LatePaymentPenaltyFragment extends Fragment {

    private LatePaymentPenaltyViewModel latePaymentPenaltyViewModel;
    private EditText etMoneyBase;
    private EditText etDateBegin;
    private EditText etDateEnd;
    private EditText etDateRange;
    private EditText etLatePaymentPenalty;
    private EditText etMoneyTotal;
    private Button btnDateBegin;
    private Button btnDateEnd;
    private Button btnDateRange;
    private Button btnLatePaymentPenalty;
    private Button btnMoneyTotal;
    /**
     * Built in onResume after the button listeners, but read only when a date button is clicked,
     * so the dialog always gets the listener assigned by the latest resume.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListenerBegin;
    private DatePickerDialog.OnDateSetListener onDateSetListenerEnd;

    /**
     * Only inflates the layout. Views are looked up in onResume, when getView() already returns
     * this root. The observer's body is empty, so text from the view model never reaches the
     * layout.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        latePaymentPenaltyViewModel =
                ViewModelProviders.of(this).get(LatePaymentPenaltyViewModel.class);
        View root = inflater.inflate(R.layout.fragment_latepaymentpenalty, container, false);
        latePaymentPenaltyViewModel.getText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Views and listeners are looked up and attached again on every resume. The date fields
        // are set to today only while they are empty, so an earlier selection is kept.
        etMoneyBase = getView().findViewById(R.id.etLatePaymentPenaltyMoneyBase);
        etDateBegin = getView().findViewById(R.id.etLatePaymentPenaltyDateBegin);
        etDateEnd = getView().findViewById(R.id.etLatePaymentPenaltyDateEnd);
        etDateRange = getView().findViewById(R.id.etLatePaymentPenaltyDateRange);
        etLatePaymentPenalty = getView().findViewById(R.id.etLatePaymentPenalty);
        etMoneyTotal = getView().findViewById(R.id.etLatePaymentPenaltyMoneyTotal);
        btnDateBegin = getView().findViewById(R.id.btnLatePaymentPenaltyDateBegin);
        btnDateEnd = getView().findViewById(R.id.btnLatePaymentPenaltyDateEnd);
        btnDateRange = getView().findViewById(R.id.btnLatePaymentPenaltyDateRange);
        btnLatePaymentPenalty = getView().findViewById(R.id.btnLatePaymentPenalty);
        btnMoneyTotal = getView().findViewById(R.id.btnLatePaymentPenaltyMoneyTotal);
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Only the begin field is tested, but both fields are filled, so they start on the same
        // day and the first range is 0 days. Calendar.MONTH is zero-based, hence month+1 to give
        // the text form yyyy-MM-dd.
        if (etDateBegin.getText().toString().equals("")) {
            etDateBegin.setText(String.format("%04d", year)+"-"
                    +String.format("%02d", month+1)+"-"
                    +String.format("%02d", day));
            etDateEnd.setText(String.format("%04d", year)+"-"
                    +String.format("%02d", month+1)+"-"
                    +String.format("%02d", day));
        }

        // On focus the hint is moved into the view tag and cleared. On losing focus it is read
        // back from the tag. The tag is set on each focus gain, so it holds a value by the time
        // focus is lost.
        etMoneyBase.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    String strHint = etMoneyBase.getHint().toString();
                    etMoneyBase.setTag(strHint);
                    etMoneyBase.setHint("");
                }
                else
                {
                    String strHint = etMoneyBase.getTag().toString();
                    etMoneyBase.setHint(strHint);
                }
            }
        });
        etMoneyBase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with 2 as its last argument, before afterTextChanged
                // decides whether to recompute.
                BeldeLinFunction.f_FormatNumber(etMoneyBase, s,2);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty amount triggers a full recalculation. An empty one clears all three
                // outputs rather than showing zeros.
                if (!s.toString().equals("")) {
                    DataChanged();
                }
                else {
                    etDateRange.setText("");
                    etLatePaymentPenalty.setText("");
                    etMoneyTotal.setText("");
                }
            }
        });

        btnDateBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strDate = etDateBegin.getText().toString();
                // Relies on the yyyy-MM-dd text written by this fragment. The stored month is
                // 1-based while the dialog expects 0-based, so 1 is subtracted; "2024-03-05" opens
                // the picker on index 2, which is March.
                String[] parts = strDate.split("-");
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), onDateSetListenerBegin,
                        Integer.parseInt(parts[0]), Integer.parseInt(parts[1])-1, Integer.parseInt(parts[2]));
                datePickerDialog.show();
            }
        });
        onDateSetListenerBegin = new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker reports a 0-based month, so 1 is added back before the text is stored
                // in the same padded format that the click handler splits.
                etDateBegin.setText(String.format("%04d",year)+"-"+String.format("%02d", month+1)+"-"+String.format("%02d", dayOfMonth));
                // Recalculates even when the amount is empty, so the day count updates and the
                // penalty and total show 0.
                DataChanged();
            }
        };

        btnDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strDate = etDateEnd.getText().toString();
                String[] parts = strDate.split("-");
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), onDateSetListenerEnd,
                        Integer.parseInt(parts[0]), Integer.parseInt(parts[1])-1, Integer.parseInt(parts[2]));
                datePickerDialog.show();
            }
        });
        onDateSetListenerEnd = new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                etDateEnd.setText(String.format("%04d",year)+"-"+String.format("%02d", month+1)+"-"+String.format("%02d", dayOfMonth));
                DataChanged();
            }
        };

        // Each of the three copy buttons puts the current text of one output field on the
        // clipboard as plain text with no label.
        btnDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, etDateRange.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                Toast.makeText(getContext(), "滞纳天数已经复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
        });

        btnLatePaymentPenalty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, etLatePaymentPenalty.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                Toast.makeText(getContext(), "滞纳金额已经复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
        });

        btnMoneyTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, etMoneyTotal.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                Toast.makeText(getContext(), "合计金额已经复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Subtracts the epoch milliseconds and divides by 86,400,000 using long integer division,
     * which truncates toward zero. Two midnights three days apart give 259,200,000 / 86,400,000 =
     * 3. If the end is before the begin, the result is negative.
     */
    private static long DaysAfter(Date ad_date1, Date ad_date2) {
        return (ad_date2.getTime() - ad_date1.getTime()) / (1000 * 60 * 60 * 24);
    }

    private void DataChanged()
    {
        Date dateBegin = new Date();
        Date dateEnd = new Date();
        BigDecimal decRate;

        // The rate is stored as a string so that it converts exactly to BigDecimal. When no rate
        // is stored, "0.05" is used.
        SharedPreferences sharedPref = getContext().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
        String strRate = sharedPref.getString("LatePaymentPenaltyRate", "0.05");
        decRate = new BigDecimal(strRate);

        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        // Both dates start as the current moment. If parsing throws, any date not yet parsed keeps
        // that value, and the calculation still runs.
        try {
            dateBegin = dfs.parse(etDateBegin.getText().toString());
            dateEnd = dfs.parse(etDateEnd.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long lRangeDays = DaysAfter(dateBegin, dateEnd);
        // An end date before the begin date counts as zero days, so the penalty is never negative.
        if (lRangeDays < 0){
            lRangeDays = 0;
        }

        BigDecimal decLatePaymentPenalty;
        BigDecimal decMoneyTotal;
        BigDecimal decMoneyBase;
        // A lone "." would make the BigDecimal constructor throw, so it is treated like an empty
        // amount, with a base and penalty of 0.
        if (etMoneyBase.getText().toString().equals("") || etMoneyBase.getText().toString().equals("."))
        {
            decMoneyBase = new BigDecimal("0");
            decLatePaymentPenalty = new BigDecimal("0");
        }
        else
        {
            decMoneyBase = new BigDecimal(etMoneyBase.getText().toString());
            // penalty = base × days × rate / 100, so the rate is a percent per day. For example,
            // 1000 × 10 × 0.05 / 100 = 5. Dividing a finite decimal by 100 always terminates, so
            // divide without a scale or rounding mode does not throw here.
            decLatePaymentPenalty = decMoneyBase.multiply(new BigDecimal(String.valueOf(lRangeDays))).multiply(decRate).divide(new BigDecimal("100"));
            decLatePaymentPenalty = BeldeLinFunction.f_RoundEx(decLatePaymentPenalty, 2);
        }

        // The total is base plus the penalty that was already passed to f_RoundEx. Both values go
        // through f_RoundEx with 2.
        decMoneyTotal = decMoneyBase.add(decLatePaymentPenalty);
        decMoneyTotal = BeldeLinFunction.f_RoundEx(decMoneyTotal, 2);

        etDateRange.setText(String.valueOf(lRangeDays));
        // toPlainString keeps small or large results out of scientific notation.
        etLatePaymentPenalty.setText(decLatePaymentPenalty.toPlainString());
        etMoneyTotal.setText(String.valueOf(decMoneyTotal));
    }
}
