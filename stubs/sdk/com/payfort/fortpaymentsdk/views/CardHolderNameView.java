// Stand-in for PayFort's card form view CardHolderNameView (com.payfort.fortpaymentsdk.views, not served); see
// com/payfort/fortpaymentsdk/FortSdk.java. A plain view: no card data is taken here.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardHolderNameView extends View {

    public CardHolderNameView(Context context) {
        super(context);
    }

    public CardHolderNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardHolderNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
