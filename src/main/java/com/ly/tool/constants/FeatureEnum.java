package com.ly.tool.constants;

/** Paid features an account can hold (the backend's feature names). */
public enum FeatureEnum {
    /**
     * The constant name is compared with the backend's feature name, so renaming one breaks the
     * match.
     */
    AI_TOOL
}
