// Stand-in for PayFort's callback manager (com.payfort.fortpaymentsdk.callbacks, not served); see
// com/payfort/fortpaymentsdk/FortSdk.java. No payment screen is started here, so no activity
// result belongs to it.
package com.payfort.fortpaymentsdk.callbacks;

import android.content.Intent;

public interface FortCallBackManager {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static FortCallBackManager create() {
            return new FortCallBackManager() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                }
            };
        }
    }
}
