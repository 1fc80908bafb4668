/*
 * Handles the answer from the consent screen, reaching the view model through the activity on each
 * call instead of holding it.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenrorio.app.MainActivity;

// The VPN consent's answer: granted, the tunnel connects.
public final class VpnConsentCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public VpnConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        SubscriptionVpnViewModel viewModel = activity.getViewModel();
        // The pending request is cleared whatever the answer, so a declined consent does not leave
        // it set; only RESULT_OK connects.
        viewModel.vpnPermissionState.setValue(null);
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            viewModel.connect();
        }
    }
}
