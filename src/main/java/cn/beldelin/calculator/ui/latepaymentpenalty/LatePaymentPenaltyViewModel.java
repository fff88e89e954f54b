/*
 * Holds a string LiveData exposed only as read-only LiveData; this class never sets it, so it
 * starts with no value.
 */
package cn.beldelin.calculator.ui.latepaymentpenalty;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LatePaymentPenaltyViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public LatePaymentPenaltyViewModel() {
        mText = new MutableLiveData<>();
    }

    public LiveData<String> getText() {
        return mText;
    }
}
