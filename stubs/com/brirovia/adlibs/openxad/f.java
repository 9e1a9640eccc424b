/*
 * Stand-in for the ad SDK's initialiser (com.brirovia.adlibs.openxad), an ad service that is not
 * rebuilt here: it takes the app's package, activity and service id and does nothing with them.
 */
package com.brirovia.adlibs.openxad;

import android.app.Activity;
import android.content.Context;

public class f {

    public f(Context context) {
    }

    public void a(String packageName, Activity activity, int serviceId, boolean flag) {
    }
}
