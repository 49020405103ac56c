/*
 * Adds nothing to AppCompatEditText: its three constructors pass their arguments unchanged to the
 * matching superclass ones, so layouts inflate it exactly like the base widget.
 */
package com.quatezo.clkera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text field in its edit dialogs. */
public class XEditText extends AppCompatEditText {
    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
