// Stand-in for PayFort's card form view PayfortPayButton (com.payfort.fortpaymentsdk.views, not served); see
// com/payfort/fortpaymentsdk/FortSdk.java. A plain view: no card data is taken here.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PayfortPayButton extends View {

    public PayfortPayButton(Context context) {
        super(context);
    }

    public PayfortPayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayfortPayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
