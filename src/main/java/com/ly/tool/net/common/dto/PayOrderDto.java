package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** Orders a product, to be paid by payType (alipay or wxpay). */
public class PayOrderDto extends BaseDto {
    /**
     * The field names are the JSON keys the backend reads.
     */
    private final String productId;
    private final String payType;

    public PayOrderDto(String productId, String payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
