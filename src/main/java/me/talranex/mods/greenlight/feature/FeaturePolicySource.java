package me.talranex.mods.greenlight.feature;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * One origin of {@link FeaturePolicy} facts.
 */
public interface FeaturePolicySource {

    /**
     * Priority for resource-pack sources.
     */
    int RESOURCE_PACK_PRIORITY = 0;

    /**
     * Identifier of this source itself, separate from the feature ids that key the map returned by
     * load().
     */
    ResourceLocation id();

    /** Resolution priority of this source relative to other sources. */
    int priority();

    /**
     * A value that identifies the current content of this source.
     */
    Object fingerprint();

    /**
     * Loads the facts this source contributes, keyed by feature id.
     */
    Map<ResourceLocation, FeaturePolicy> load();
}
