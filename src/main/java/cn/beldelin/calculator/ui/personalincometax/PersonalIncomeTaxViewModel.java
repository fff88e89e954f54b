/*
 * Holds a string LiveData exposed only as read-only LiveData; this class never sets it, so it
 * starts with no value.
 */
package cn.beldelin.calculator.ui.personalincometax;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PersonalIncomeTaxViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public PersonalIncomeTaxViewModel() {
        mText = new MutableLiveData<>();
    }

    public LiveData<String> getText() {
        return mText;
    }
}
