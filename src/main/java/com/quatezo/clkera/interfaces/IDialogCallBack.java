/*
 * Dialog callback that receives the entered text when the user confirms.
 */
package com.quatezo.clkera.interfaces;

public interface IDialogCallBack {
    void ok(String text);
}
