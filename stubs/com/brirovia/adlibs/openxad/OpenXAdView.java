/*
 * Stand-in for the ad SDK's banner view (com.brirovia.adlibs.openxad), an ad service that is not
 * rebuilt here: a plain, empty View that the tabs add under R.id.openxad. It loads and shows no ad,
 * so it keeps its width and measures 0 high, leaving the tab's room to the list.
 */
package com.brirovia.adlibs.openxad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OpenXAdView extends View {

    public OpenXAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
