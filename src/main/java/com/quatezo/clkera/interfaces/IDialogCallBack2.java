/*
 * Dialog callback that receives the confirmed text, plus a cancel notice.
 */
package com.quatezo.clkera.interfaces;

public interface IDialogCallBack2 {
    void ok(String text);

    void cancel();
}
