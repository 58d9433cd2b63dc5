// Stand-in for com.hookedonplay.decoviewlib.DecoView, which is not served. The code only declares
// fields of this type and never assigns or inflates one, so the bare view is all it needs.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecoView extends View {

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
