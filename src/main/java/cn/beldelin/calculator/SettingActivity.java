/*
 * Lets the user view and edit stored calculator settings: text fields and three spinners whose
 * layout ids belong to personal income tax, late payment and fixed-asset settings. onCreate binds
 * the views, fills the spinners from string arrays, reads each value from the "Calculator" shared
 * preferences with a default, and shows it. onStop reads every field back and writes them all
 * under the same keys. Every value is stored as text, exactly as typed or as the selected spinner
 * item's string, so spinner values are restored only by matching that text against the array
 * entries.
 */
package cn.beldelin.calculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import cn.beldelin.calculator.Function.BeldeLinFunction;
import cn.beldelin.calculator.Spinner.SpinnerAdapter;

import java.util.Arrays;
import java.util.List;

public class SettingActivity extends AppCompatActivity {
    /**
     * Opened in onCreate on the "Calculator" file in private mode and written through in onStop,
     * so onStop relies on onCreate having run first.
     */
    SharedPreferences sharedPreferences;

    /**
     * Bound in onCreate; each field pairs with the str field of the same suffix and with the
     * preference key equal to that suffix.
     */
    EditText etLowStartLevel;
    EditText etHighStartLevel;
    EditText etEndowPer;
    EditText etEndowEnt;
    EditText etMedicalPer;
    EditText etMedicalEnt;
    EditText etUnemployPer;
    EditText etUnemployEnt;
    EditText etHousePer;
    EditText etHouseEnt;
    EditText etLatePaymentPenaltyRate;

    /**
     * Working copies of the stored strings: loaded from preferences in onCreate, then overwritten
     * with the on-screen text in onStop just before saving.
     */
    String strLowStartLevel;
    String strHighStartLevel;
    String strEndowPer;
    String strEndowEnt;
    String strMedicalPer;
    String strMedicalEnt;
    String strUnemployPer;
    String strUnemployEnt;
    String strHousePer;
    String strHouseEnt;
    String strLatePaymentPenaltyRate;

    //设置固定资产折旧
    Spinner spDeprMethod;
    String strDeprMethod;
    Spinner spFormularyType;
    String strFormularyType;
    EditText etSalvageRate;
    String strSalvageRate;

    //起征点
    Spinner spStartLevel;
    String strStartLevel;

    /**
     * Selects the position that BeldeLinFunction.getItemPosition reports for the given text;
     * behaviour for text missing from the list depends on that helper.
     */
    public void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        spinner.setSelection(BeldeLinFunction.getItemPosition(spinner, value));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        etLowStartLevel = findViewById(R.id.etSettingPersonalIncomeTaxLowStartLevel);
        etHighStartLevel = findViewById(R.id.etSettingPersonalIncomeTaxHighStartLevel);
        etEndowPer = findViewById(R.id.etSettingPersonalIncomeTaxEndowPer);
        etEndowEnt = findViewById(R.id.etSettingPersonalIncomeTaxEndowEnt);
        etMedicalPer = findViewById(R.id.etSettingPersonalIncomeTaxMedicalPer);
        etMedicalEnt = findViewById(R.id.etSettingPersonalIncomeTaxMedicalEnt);
        etUnemployPer = findViewById(R.id.etSettingPersonalIncomeTaxUnemployPer);
        etUnemployEnt = findViewById(R.id.etSettingPersonalIncomeTaxUnemployEnt);
        etHousePer = findViewById(R.id.etSettingPersonalIncomeTaxHousePer);
        etHouseEnt = findViewById(R.id.etSettingPersonalIncomeTaxHouseEnt);

        //起征点
        spStartLevel = findViewById(R.id.spSettingPersonalIncomeTaxStartLevel);

        etLatePaymentPenaltyRate = findViewById(R.id.etLatePaymentPenaltyRate);

        //设置固定资产折旧
        spDeprMethod = findViewById(R.id.spSettingFixedAssetDeprMethod);
        spFormularyType = findViewById(R.id.spSettingFixedAssetFormularyType);
        etSalvageRate = findViewById(R.id.etSettingFixedAssetSalvageRate);


        // The spinner entries come from string arrays, and their text is what onStop saves, so
        // changing an entry's wording stops earlier saved values from matching it.
        List<String> startLevelList = Arrays.asList(getResources().getStringArray(R.array.startlevel));
        List<String> deprMethodList = Arrays.asList(getResources().getStringArray(R.array.deprmethod));
        List<String> formularyTypeList = Arrays.asList(getResources().getStringArray(R.array.formularytype));

        // Each adapter uses the platform dropdown item layout and passes the textsizeLarger
        // dimension, already converted to pixels, to the project's SpinnerAdapter.
        SpinnerAdapter startLevelAdapter = new SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, startLevelList, getResources().getDimensionPixelSize(R.dimen.textsizeLarger));
        SpinnerAdapter deprMethodAdapter = new SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, deprMethodList, getResources().getDimensionPixelSize(R.dimen.textsizeLarger));
        SpinnerAdapter formularyTypeAdapter = new SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, formularyTypeList, getResources().getDimensionPixelSize(R.dimen.textsizeLarger));
        spStartLevel.setAdapter(startLevelAdapter);
        spDeprMethod.setAdapter(deprMethodAdapter);
        spFormularyType.setAdapter(formularyTypeAdapter);


        // Keys and defaults must stay identical to the keys written in onStop; a default applies
        // only while its key has never been saved.
        sharedPreferences = getSharedPreferences("Calculator", MODE_PRIVATE);
        strLowStartLevel = sharedPreferences.getString("LowStartLevel", "2338.00");
        strHighStartLevel = sharedPreferences.getString("HighStartLevel", "11688.00");
        strEndowPer = sharedPreferences.getString("EndowPer", "8.00");
        strEndowEnt = sharedPreferences.getString("EndowEnt", "22.50");
        strMedicalPer = sharedPreferences.getString("MedicalPer", "2.00");
        strMedicalEnt = sharedPreferences.getString("MedicalEnt", "12.00");
        strUnemployPer = sharedPreferences.getString("UnemployPer", "1.00");
        strUnemployEnt = sharedPreferences.getString("UnemployEnt", "2.00");
        strHousePer = sharedPreferences.getString("HousePer", "7.00");
        strHouseEnt = sharedPreferences.getString("HouseEnt", "7.00");

        //起征点
        strStartLevel = sharedPreferences.getString("StartLevel", "5000.00");

        strLatePaymentPenaltyRate = sharedPreferences.getString("LatePaymentPenaltyRate", "0.05");

        //设置固定资产折旧
        strDeprMethod = sharedPreferences.getString("DeprMethod", "平均年限法");
        strFormularyType = sharedPreferences.getString("FormularyType", "按净值和剩余使用期间提折旧");
        strSalvageRate = sharedPreferences.getString("SalvageRate", "5.00");


        etLowStartLevel.setText(strLowStartLevel);
        etHighStartLevel.setText(strHighStartLevel);
        etEndowPer.setText(strEndowPer);
        etEndowEnt.setText(strEndowEnt);
        etMedicalPer.setText(strMedicalPer);
        etMedicalEnt.setText(strMedicalEnt);
        etUnemployPer.setText(strUnemployPer);
        etUnemployEnt.setText(strUnemployEnt);
        etHousePer.setText(strHousePer);
        etHouseEnt.setText(strHouseEnt);

        //起征点
        setSpinnerItemSelectedByValue(spStartLevel, strStartLevel);


        etLatePaymentPenaltyRate.setText(strLatePaymentPenaltyRate);

        setSpinnerItemSelectedByValue(spDeprMethod, strDeprMethod);
        setSpinnerItemSelectedByValue(spFormularyType, strFormularyType);
        etSalvageRate.setText(strSalvageRate);
    }



    /**
     * Runs on every stop, so leaving the screen by any route saves the current input as is, with
     * no validation; a cleared field is saved as an empty string and replaces its default on the
     * next load.
     */
    @Override
    protected void onStop() {
        strLowStartLevel = etLowStartLevel.getText().toString();
        strHighStartLevel = etHighStartLevel.getText().toString();
        strEndowPer = etEndowPer.getText().toString();
        strEndowEnt = etEndowEnt.getText().toString();
        strMedicalPer = etMedicalPer.getText().toString();
        strMedicalEnt = etMedicalEnt.getText().toString();
        strUnemployPer = etUnemployPer.getText().toString();
        strUnemployEnt = etUnemployEnt.getText().toString();
        strHousePer = etHousePer.getText().toString();
        strHouseEnt = etHouseEnt.getText().toString();

        //起征点
        strStartLevel = spStartLevel.getSelectedItem().toString();

        strLatePaymentPenaltyRate = etLatePaymentPenaltyRate.getText().toString();

        strDeprMethod = spDeprMethod.getSelectedItem().toString();
        strFormularyType = spFormularyType.getSelectedItem().toString();
        strSalvageRate = etSalvageRate.getText().toString();


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LowStartLevel", strLowStartLevel);
        editor.putString("HighStartLevel", strHighStartLevel);
        editor.putString("EndowPer", strEndowPer);
        editor.putString("EndowEnt", strEndowEnt);
        editor.putString("MedicalPer", strMedicalPer);
        editor.putString("MedicalEnt", strMedicalEnt);
        editor.putString("UnemployPer", strUnemployPer);
        editor.putString("UnemployEnt", strUnemployEnt);
        editor.putString("HousePer", strHousePer);
        editor.putString("HouseEnt", strHouseEnt);

        //起征点
        editor.putString("StartLevel", strStartLevel);

        editor.putString("LatePaymentPenaltyRate", strLatePaymentPenaltyRate);

        editor.putString("DeprMethod", strDeprMethod);
        editor.putString("FormularyType", strFormularyType);
        editor.putString("SalvageRate", strSalvageRate);


        // commit writes synchronously, so the values are persisted before this method returns and
        // before super.onStop runs.
        editor.commit();

        super.onStop();
    }
}
