/*
 * Stand-in for the ad SDK's banner view (com.brirovia.adlibs.openxad), an ad service that is not
 * rebuilt here: a plain, empty View that the tabs add under R.id.openxad. It loads and shows no ad.
 */
package com.brirovia.adlibs.openxad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OpenXAdView extends View {

    public OpenXAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
