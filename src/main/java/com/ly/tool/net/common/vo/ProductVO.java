/*
 * Holds one product as Gson reads it from the products answer: id, name, price and the features it
 * grants. Each feature is limited by a count, a length of time in a unit, or both. A checked flag
 * is kept only in memory.
 */
package com.ly.tool.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product on sale and the features it grants.
 */
public class ProductVO {
    private long id;
    private String name;
    /**
     * BigDecimal keeps the price exact, e.g. 9.9 without binary rounding.
     */
    private BigDecimal price;
    private List<ProductFeature> productFeatures;
    /**
     * transient, so Gson neither reads nor writes it; it starts false on every parsed product.
     */
    private transient boolean checked;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeature> getProductFeatures() {
        return productFeatures;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static class ProductFeature {
        private String feature;
        private boolean limitAmount;
        private int amount;
        private String amountDesc;
        private boolean limitExpireTime;
        private int expireLength;
        private ExpireUnit expireUnit;

        public String getFeature() {
            return feature;
        }

        public boolean isLimitAmount() {
            return limitAmount;
        }

        public int getAmount() {
            return amount;
        }

        public String getAmountDesc() {
            return amountDesc;
        }

        public boolean isLimitExpireTime() {
            return limitExpireTime;
        }

        public int getExpireLength() {
            return expireLength;
        }

        public ExpireUnit getExpireUnit() {
            return expireUnit;
        }
    }

    public enum ExpireUnit {
        /**
         * Gson matches the JSON unit by constant name, e.g. "MONTH"; desc is the display word for
         * that unit.
         */
        DAY("天"), WEEK("周"), MONTH("个月"), YEAR("年");

        private final String desc;

        ExpireUnit(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
