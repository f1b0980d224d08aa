package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FriendViewModel extends ViewModel {
    private final MutableLiveData<String> textInfo = new MutableLiveData<>("好友");

    public LiveData<String> getTextInfo() {
        return textInfo;
    }
}
