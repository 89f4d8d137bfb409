package me.talranex.mods.greenlight.feature;

/** Whether a feature may run. */
public enum FeaturePolicy {
    /**
     * DENIED is also the answer for features no source mentions.
     */
    GRANTED, DENIED
}
