package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** Asks whether an order has been paid. */
public class OrderQueryDto extends BaseDto {
    /**
     * The field name is the JSON key the backend reads.
     */
    private final String orderNo;

    public OrderQueryDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
