/*
 * Works out a monthly salary's social-insurance deductions, income tax and take-home pay, and
 * shows each result in its own read-only style field. Editing the income field or flipping any of
 * the four insurance switches calls DataChanged. DataChanged clamps the income into a contribution
 * base taken from preferences and lets wf_Insurance fill the personal and employer amounts from
 * that base. It then subtracts the personal amounts from income and runs the result through one of
 * two bracket tables. The views live in fields that each step looks up again, and steps pass
 * values to one another only through the text of those views, so the order of calls inside
 * DataChanged matters.
 */
package cn.beldelin.calculator.ui.personalincometax;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.beldelin.calculator.R;

import java.math.BigDecimal;

import static cn.beldelin.calculator.Function.BeldeLinFunction.f_FormatNumber;
import static cn.beldelin.calculator.Function.BeldeLinFunction.f_RoundEx;

/**
 * 个人所得税计算器
 */
public class PersonalIncomeTaxFragment extends Fragment {

    /**
     * Set in onCreateView and not read again anywhere in this class.
     */
    private PersonalIncomeTaxViewModel personalIncomeTaxViewModel;
    /**
     * The view fields are filled by findViewById in onResume, DataChanged and wf_Insurance; a
     * field ending in Per holds the person's share of a fund and one ending in Ent holds the
     * employer's share.
     */
    private EditText etIncome;
    private EditText etInsuranceRadix;
    private Switch stEndow;
    private EditText etEndowPer;
    private EditText etEndowEnt;
    private Switch stMedical;
    private EditText etMedicalPer;
    private EditText etMedicalEnt;
    private Switch stUnemploy;
    private EditText etUnemployPer;
    private EditText etUnemployEnt;
    private Switch stHouse;
    private EditText etHousePer;
    private EditText etHouseEnt;
    private EditText etAfterInsurance;
    private EditText etPersonalIncomeTax;
    private EditText etAfterPersonalIncomeTax;
    private Button btnAfterInsurance;
    private Button btnPersonalIncomeTax;
    private Button btnAfterPersonalIncomeTax;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        personalIncomeTaxViewModel =
                ViewModelProviders.of(this).get(PersonalIncomeTaxViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_personalincometax, container, false);
        // The observer body is empty, so changes to the view model's text don't update anything on
        // screen.
        personalIncomeTaxViewModel.getText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        // The view lookups are done here rather than in onCreateView because getView() returns
        // null until onCreateView has returned its root.
        super.onResume();

        //绑定控件
        etIncome = getView().findViewById(R.id.etPersonalIncomeTaxIncome);
        etInsuranceRadix = getView().findViewById(R.id.etPersonalIncomeTaxInsuranceRadix);
        stEndow = getView().findViewById(R.id.stPersonalIncomeTaxEndow);
        stMedical = getView().findViewById(R.id.stPersonalIncomeTaxMedical);
        stUnemploy = getView().findViewById(R.id.stPersonalIncomeTaxUnemploy);
        stHouse = getView().findViewById(R.id.stPersonalIncomeTaxHouse);
        etAfterInsurance = getView().findViewById(R.id.etPersonalIncomeTaxAfterInsurance);
        etPersonalIncomeTax = getView().findViewById(R.id.etPersonalIncomeTax);
        etAfterPersonalIncomeTax = getView().findViewById(R.id.etPersonalIncomeTaxAfterPersonalIncomeTax);
        btnAfterInsurance = getView().findViewById(R.id.btnPersonalIncomeTaxAfterInsurance);
        btnPersonalIncomeTax = getView().findViewById(R.id.btnPersonalIncomeTax);
        btnAfterPersonalIncomeTax = getView().findViewById(R.id.btnPersonalIncomeTaxAfterPersonalIncomeTax);
        //事件
        //复制到粘贴板
        btnAfterInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, etAfterInsurance.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "扣除四金后金额已经复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
        });
        btnPersonalIncomeTax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, etPersonalIncomeTax.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "应交个税已经复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
        });
        btnAfterPersonalIncomeTax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, etAfterPersonalIncomeTax.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "税后收入已经复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
        });

        //绑定事件
        stEndow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataChanged();
            }
        });
        stMedical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataChanged();
            }
        });
        stUnemploy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataChanged();
            }
        });
        stHouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataChanged();
            }
        });
        // While the income field has focus its hint is moved into the view's tag and cleared; when
        // focus leaves, the hint is read back from the tag, so the tag must already hold it by
        // then.
        etIncome.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    String hint = etIncome.getHint().toString();
                    etIncome.setTag(hint);
                    etIncome.setHint("");
                }else{
                    String hint = etIncome.getTag().toString();
                    etIncome.setHint(hint);
                }
            }
        });
        etIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs f_FormatNumber on every keystroke with the field, the new text and 2,
                // before afterTextChanged decides whether to recompute.
                f_FormatNumber(etIncome, s, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a truly empty field clears the three result fields; a lone "." is not
                // empty, so it reaches DataChanged, which counts it as zero.
                if(!s.toString().equals("")){
                    DataChanged();
                }else{
                    etAfterInsurance.setText("");
                    etPersonalIncomeTax.setText("");
                    etAfterPersonalIncomeTax.setText("");
                }
            }
        });
    }

    /**
     * Recomputes every derived field from the income text and the stored preferences, in a fixed
     * order: base, fund amounts, after-insurance amount, tax, after-tax amount. Each later step
     * reads the text that an earlier step wrote, so reordering the steps makes them read stale or
     * empty values.
     */
    public void DataChanged(){
        //获取控件
        etIncome = getView().findViewById(R.id.etPersonalIncomeTaxIncome);
        // The per-person amount fields are looked up here because onResume never binds them, and
        // they are read below after wf_Insurance fills them.
        etInsuranceRadix = getView().findViewById(R.id.etPersonalIncomeTaxInsuranceRadix);
        etEndowPer = getView().findViewById(R.id.etPersonalIncomeTaxEndowPer);
        etMedicalPer = getView().findViewById(R.id.etPersonalIncomeTaxMedicalPer);
        etUnemployPer = getView().findViewById(R.id.etPersonalIncomeTaxUnemployPer);
        etHousePer = getView().findViewById(R.id.etPersonalIncomeTaxHousePer);
        etAfterInsurance = getView().findViewById(R.id.etPersonalIncomeTaxAfterInsurance);
        etPersonalIncomeTax = getView().findViewById(R.id.etPersonalIncomeTax);
        etAfterPersonalIncomeTax = getView().findViewById(R.id.etPersonalIncomeTaxAfterPersonalIncomeTax);

        //获取数据源
        String ls_cash = etIncome.getText().toString();
        BigDecimal ld_cash = new BigDecimal("0");
        // An empty field or a lone decimal point counts as zero income for the base and the
        // after-insurance amount.
        if(ls_cash.equals("") || ls_cash.equals(".")){
            ld_cash = new BigDecimal("0");
        }else {
            // Any other text that is not a valid decimal number makes new BigDecimal throw
            // NumberFormatException.
            ld_cash = new BigDecimal(ls_cash);
            ld_cash = f_RoundEx(ld_cash, 2);
        }
        //三金基数
        //获取封顶基数
        SharedPreferences sharedPreferences =  getContext().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
        //低位基数
        String LowStartLevel  = sharedPreferences.getString("LowStartLevel", "1341");
        // Commas are stripped from the two stored base levels only, so a value saved with
        // thousands separators such as "6,705" still parses; the rate preferences read in
        // wf_Insurance get no such stripping.
        BigDecimal ld_lowstartlevel = new BigDecimal(LowStartLevel.replace(",",""));
        ld_lowstartlevel = f_RoundEx(ld_lowstartlevel, 2);
        //高位基数
        String HighStartLevel  = sharedPreferences.getString("HighStartLevel", "6705");
        BigDecimal ld_highstartlevel = new BigDecimal(HighStartLevel.replace(",",""));
        ld_highstartlevel = f_RoundEx(ld_highstartlevel, 2);
        // compareTo < 1 means less than or equal and > -1 means greater than or equal, so the base
        // is the income clamped into [low, high]. With the defaults 1341 and 6705: income 1000
        // gives a base of 1341, 3000 stays 3000, and 10000 gives 6705.
        if( ld_cash.compareTo(ld_lowstartlevel) < 1){
            etInsuranceRadix.setText(ld_lowstartlevel.toPlainString());
        }else if(ld_cash.compareTo(ld_highstartlevel) > -1){
            etInsuranceRadix.setText(ld_highstartlevel.toPlainString());
        }else{
            etInsuranceRadix.setText(ld_cash.toPlainString());
        }
        //获取四金额度
        wf_Insurance();
        //计算扣除四金后的金额
        String ls_InsurancePer = f_RoundEx(new BigDecimal(etEndowPer.getText().toString()), 2).add(
                    f_RoundEx(new BigDecimal(etMedicalPer.getText().toString()), 2).add(
                            f_RoundEx(new BigDecimal(etUnemployPer.getText().toString()), 2).add(
                                    f_RoundEx(new BigDecimal(etHousePer.getText().toString()), 2)))).toPlainString();
        // With all four switches on and the default personal rates 8, 2, 1 and 7 percent on a base
        // of 6705, the deductions are 536.40 + 134.10 + 67.05 + 469.35 = 1206.90, so an income of
        // 10000 leaves 8793.10. An income of 0 still gets the 1341 minimum base, so the result
        // here is negative (-241.38).
        etAfterInsurance.setText(ld_cash.subtract(new BigDecimal(ls_InsurancePer)).toPlainString());
        //计算是否起征点
        String StartLevel = sharedPreferences.getString("StartLevel", "5000.00");
        // Only the exact stored string "5000.00" picks the 5000 table; any other value, including
        // "5000", falls to the 3500 table.
        if(StartLevel.equals("5000.00")){
            // Continuing the example: 8793.10 minus 5000 is 3793.10, which lands in the 10% band,
            // so the tax is 379.31 - 210 = 169.31.
            BigDecimal ld_IncomeTax = f_calculator_PersonalIncomeTax_5000(f_RoundEx(new BigDecimal(etAfterInsurance.getText().toString()), 2));
            etPersonalIncomeTax.setText(f_RoundEx(ld_IncomeTax, 2).toPlainString());
        }else{
            BigDecimal ld_IncomeTax = f_calculator_PersonalIncomeTax_3500(f_RoundEx(new BigDecimal(etAfterInsurance.getText().toString()), 2));
            etPersonalIncomeTax.setText(f_RoundEx(ld_IncomeTax, 2).toPlainString());
        }
        //计算税后金额
        etAfterPersonalIncomeTax.setText(f_RoundEx(new BigDecimal(etAfterInsurance.getText().toString()), 2)
                .subtract(f_RoundEx(new BigDecimal(etPersonalIncomeTax.getText().toString()), 2)).toPlainString());
    }

    /**
     * 计算个人所得税(5000元起征点)
     * @param ad_income  收入
     * @return  应缴个税
     */
    public BigDecimal f_calculator_PersonalIncomeTax_5000(BigDecimal ad_income){
        // Stays zero when the taxable amount is below zero, so any income under the threshold
        // yields no tax.
        BigDecimal ld_out_PersonalIncomeTax = new BigDecimal("0");
        //计算净收入
        BigDecimal ld_real_income = f_RoundEx(ad_income.subtract(new BigDecimal("5000")), 2);
        //判断角标
        if(ld_real_income.compareTo(new BigDecimal("0")) == -1){
            //小于0
            ld_out_PersonalIncomeTax = new BigDecimal("0");
        }else if((ld_real_income.compareTo(new BigDecimal("0")) > -1
                && ld_real_income.compareTo(new BigDecimal("2999.99")) < 1) ){
            //7级税率 3%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.03")).subtract(new BigDecimal("0"));
        }else if((ld_real_income.compareTo(new BigDecimal("3000")) > -1
                && ld_real_income.compareTo(new BigDecimal("11999.99")) < 1) ){
            //7级税率 10%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.10")).subtract(new BigDecimal("210"));
        }else if((ld_real_income.compareTo(new BigDecimal("12000")) > -1
                && ld_real_income.compareTo(new BigDecimal("24999.99")) < 1) ){
            //7级税率 20%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.20")).subtract(new BigDecimal("1410"));
        }else if((ld_real_income.compareTo(new BigDecimal("25000")) > -1
                && ld_real_income.compareTo(new BigDecimal("34999.99")) < 1) ){
            //7级税率 25%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.25")).subtract(new BigDecimal("2660"));
        }else if((ld_real_income.compareTo(new BigDecimal("35000")) > -1
                && ld_real_income.compareTo(new BigDecimal("54999.99")) < 1) ){
            //7级税率 30%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.30")).subtract(new BigDecimal("4410"));
        }else if((ld_real_income.compareTo(new BigDecimal("55000")) > -1
                && ld_real_income.compareTo(new BigDecimal("79999.99")) < 1) ){
            //7级税率 35%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.35")).subtract(new BigDecimal("7160"));
        }else if(ld_real_income.compareTo(new BigDecimal("80000")) > -1){
            //7级税率 45%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.45")).subtract(new BigDecimal("15160"));
        }
        // The result goes through f_RoundEx at scale 2 again, because multiplying by a two-digit
        // rate adds two more decimal places to the amount.
        return f_RoundEx(ld_out_PersonalIncomeTax, 2);
    }

    /**
     * 计算个人所得税(3500元起征点)
     * @param ad_income  收入
     * @return  应缴个税
     */
    public BigDecimal f_calculator_PersonalIncomeTax_3500(BigDecimal ad_income){
        // Zero is returned for a taxable amount below zero, just as in the 5000 table.
        BigDecimal ld_out_PersonalIncomeTax = new BigDecimal("0");
        //计算净收入
        BigDecimal ld_real_income = f_RoundEx(ad_income.subtract(new BigDecimal("3500")), 2);
        //判断角标
        if(ld_real_income.compareTo(new BigDecimal("0")) == -1){
            //小于0
            ld_out_PersonalIncomeTax = new BigDecimal("0");
        }else if((ld_real_income.compareTo(new BigDecimal("0")) > -1
                && ld_real_income.compareTo(new BigDecimal("1499.99")) < 1) ){
            //7级税率 3%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.03")).subtract(new BigDecimal("0"));
        }else if((ld_real_income.compareTo(new BigDecimal("1500")) > -1
                && ld_real_income.compareTo(new BigDecimal("4499.99")) < 1) ){
            //7级税率 10%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.10")).subtract(new BigDecimal("105"));
        }else if((ld_real_income.compareTo(new BigDecimal("4500")) > -1
                && ld_real_income.compareTo(new BigDecimal("8999.99")) < 1) ){
            //7级税率 20%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.20")).subtract(new BigDecimal("555"));
        }else if((ld_real_income.compareTo(new BigDecimal("9000")) > -1
                && ld_real_income.compareTo(new BigDecimal("34999.99")) < 1) ){
            //7级税率 25%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.25")).subtract(new BigDecimal("1005"));
        }else if((ld_real_income.compareTo(new BigDecimal("35000")) > -1
                && ld_real_income.compareTo(new BigDecimal("54999.99")) < 1) ){
            //7级税率 30%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.30")).subtract(new BigDecimal("2755"));
        }else if((ld_real_income.compareTo(new BigDecimal("55000")) > -1
                && ld_real_income.compareTo(new BigDecimal("79999.99")) < 1) ){
            //7级税率 35%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.35")).subtract(new BigDecimal("5505"));
        }else if(ld_real_income.compareTo(new BigDecimal("80000")) > -1){
            //7级税率 45%
            ld_out_PersonalIncomeTax = ld_real_income.multiply(new BigDecimal("0.45")).subtract(new BigDecimal("13505"));
        }

        // As in the 5000 version, the product is rounded back to two places before it is returned.
        return f_RoundEx(ld_out_PersonalIncomeTax, 2);
    }

    /**
     * 封装社保
     */
    private void wf_Insurance(){
        //获取控件
        etInsuranceRadix = getView().findViewById(R.id.etPersonalIncomeTaxInsuranceRadix);
        // The fund views are looked up again here so this method does not depend on which of them
        // onResume or DataChanged happened to bind.
        etEndowPer = getView().findViewById(R.id.etPersonalIncomeTaxEndowPer);
        etEndowEnt = getView().findViewById(R.id.etPersonalIncomeTaxEndowEnt);
        etMedicalPer = getView().findViewById(R.id.etPersonalIncomeTaxMedicalPer);
        etMedicalEnt = getView().findViewById(R.id.etPersonalIncomeTaxMedicalEnt);
        etUnemployPer = getView().findViewById(R.id.etPersonalIncomeTaxUnemployPer);
        etUnemployEnt = getView().findViewById(R.id.etPersonalIncomeTaxUnemployEnt);
        etHousePer = getView().findViewById(R.id.etPersonalIncomeTaxHousePer);
        etHouseEnt = getView().findViewById(R.id.etPersonalIncomeTaxHouseEnt);
        stEndow = getView().findViewById(R.id.stPersonalIncomeTaxEndow);
        stMedical = getView().findViewById(R.id.stPersonalIncomeTaxMedical);
        stUnemploy = getView().findViewById(R.id.stPersonalIncomeTaxUnemploy);
        stHouse = getView().findViewById(R.id.stPersonalIncomeTaxHouse);
        //获取比例数据
        SharedPreferences sharedPreferences =  getContext().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
        // Each fund has a personal and an employer rate, stored as percentage strings; the
        // defaults apply when a key has never been saved.
        String EndowPer  = sharedPreferences.getString("EndowPer", "8.00");
        String EndowEnt  = sharedPreferences.getString("EndowEnt", "22.50");
        String MedicalPer  = sharedPreferences.getString("MedicalPer", "2.00");
        String MedicalEnt  = sharedPreferences.getString("MedicalEnt", "12.00");
        String UnemployPer  = sharedPreferences.getString("UnemployPer", "1.00");
        String UnemployEnt  = sharedPreferences.getString("UnemployEnt", "2.00");
        String HousePer  = sharedPreferences.getString("HousePer", "7.00");
        String HouseEnt  = sharedPreferences.getString("HouseEnt", "7.00");
        //转BigDecimal
        BigDecimal ld_EndowPer  = f_RoundEx(new BigDecimal(EndowPer), 2);
        BigDecimal ld_EndowEnt  = f_RoundEx(new BigDecimal(EndowEnt), 2);
        BigDecimal ld_MedicalPer  = f_RoundEx(new BigDecimal(MedicalPer), 2);
        BigDecimal ld_MedicalEnt  = f_RoundEx(new BigDecimal(MedicalEnt), 2);
        BigDecimal ld_UnemployPer  = f_RoundEx(new BigDecimal(UnemployPer), 2);
        BigDecimal ld_UnemployEnt  = f_RoundEx(new BigDecimal(UnemployEnt), 2);
        BigDecimal ld_HousePer  = f_RoundEx(new BigDecimal(HousePer), 2);
        BigDecimal ld_HouseEnt  = f_RoundEx(new BigDecimal(HouseEnt), 2);
        //计算金额
        BigDecimal ld_Insurance = f_RoundEx(new BigDecimal(etInsuranceRadix.getText().toString()), 2);
        //计算社保
        if(stEndow.isChecked()){
            // Dividing by 100 turns a percentage into an amount; the exact divide() cannot throw
            // here because 100 has only 2 and 5 as prime factors, so the quotient always
            // terminates. For example, 6705 × 8.00 / 100 = 536.40.
            etEndowPer.setText(f_RoundEx(ld_Insurance.multiply(ld_EndowPer).divide(new BigDecimal("100")), 2).toPlainString());
            etEndowEnt.setText(f_RoundEx(ld_Insurance.multiply(ld_EndowEnt).divide(new BigDecimal("100")), 2).toPlainString());
        }else{
            // A switched-off fund writes zero into both its personal and employer fields, so the
            // sum in DataChanged simply skips that fund.
            etEndowPer.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
            etEndowEnt.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
        }
        // Medical uses the same base and scheme; the default rates of 2.00 and 12.00 give 134.10
        // and 804.60 on 6705.
        if(stMedical.isChecked()){
            etMedicalPer.setText(f_RoundEx(ld_Insurance.multiply(ld_MedicalPer).divide(new BigDecimal("100")),2).toPlainString());
            etMedicalEnt.setText(f_RoundEx(ld_Insurance.multiply(ld_MedicalEnt).divide(new BigDecimal("100")),2).toPlainString());
        }else{
            etMedicalPer.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
            etMedicalEnt.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
        }
        // Unemployment follows the same pattern; the default personal rate of 1.00 gives 67.05 on
        // a base of 6705.
        if(stUnemploy.isChecked()){
            etUnemployPer.setText(f_RoundEx(ld_Insurance.multiply(ld_UnemployPer).divide(new BigDecimal("100")),2).toPlainString());
            etUnemployEnt.setText(f_RoundEx(ld_Insurance.multiply(ld_UnemployEnt).divide(new BigDecimal("100")),2).toPlainString());
        }else{
            etUnemployPer.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
            etUnemployEnt.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
        }
        // Housing fund uses the same pattern; its defaults are 7.00 for both the person and the
        // employer.
        if(stHouse.isChecked()){
            etHousePer.setText(f_RoundEx(ld_Insurance.multiply(ld_HousePer).divide(new BigDecimal("100")),2).toPlainString());
            etHouseEnt.setText(f_RoundEx(ld_Insurance.multiply(ld_HouseEnt).divide(new BigDecimal("100")),2).toPlainString());
        }else{
            etHousePer.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
            etHouseEnt.setText(new BigDecimal("0").divide(new BigDecimal("100")).toPlainString());
        }

    }
}
