// Stand-in for the SMS sign-in SDK's privacy-consent call (sign-in services are not rebuilt): it
// writes the user's answer to the log ("MobSDK" tag).
package com.mob;

import android.util.Log;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        Log.i("MobSDK", "policy grant: " + granted);
    }
}
