// Stand-in under the shrinker's name: androidx.activity's result contracts: 0 RequestPermission, 1
// StartActivityForResult (the VPN consent of VpnService.prepare).
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Without RequestPermission's getSynchronousResult, a permission already granted still launches
 * the request.
 */
public final class c2 extends ActivityResultContract {
    private final ActivityResultContract real;

    public c2(byte tag) {
        this.real = tag == 0 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
