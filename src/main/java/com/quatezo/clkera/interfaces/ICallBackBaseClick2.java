/*
 * Click callback that carries a tag, or positions plus a tag.
 */
package com.quatezo.clkera.interfaces;

public interface ICallBackBaseClick2 {
    void click(int tag);

    void clickPosition(int position, int parentPosition, int tag);
}
