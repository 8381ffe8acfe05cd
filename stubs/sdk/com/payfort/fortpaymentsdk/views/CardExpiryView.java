// Stand-in for PayFort's card form view CardExpiryView (com.payfort.fortpaymentsdk.views, not served); see
// com/payfort/fortpaymentsdk/FortSdk.java. A plain view: no card data is taken here.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardExpiryView extends View {

    public CardExpiryView(Context context) {
        super(context);
    }

    public CardExpiryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardExpiryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
