// Stand-in for PayFort's card form view CardCvvView (com.payfort.fortpaymentsdk.views, not served); see
// com/payfort/fortpaymentsdk/FortSdk.java. A plain view: no card data is taken here.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardCvvView extends View {

    public CardCvvView(Context context) {
        super(context);
    }

    public CardCvvView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardCvvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
