package me.talranex.mods.greenlight.feature.spi;

import java.util.Set;

import me.talranex.mods.greenlight.feature.ClientFeature;
import me.talranex.mods.greenlight.feature.FeaturePolicy;
import me.talranex.mods.greenlight.feature.FeaturePolicySource;

import net.minecraft.resources.ResourceLocation;

/**
 * Service through which mods register features and policy sources and query resolved policies.
 */
public interface GreenlightProvider {

    /**
     * Registers a feature.
     */
    void registerFeature(ClientFeature<?> feature);

    /** Adds a fact-source for feature policies. */
    void registerSource(FeaturePolicySource source);

    /** Resolved policy for {@code feature}. */
    PolicyQuery query(ResourceLocation feature);

    /** The ids of every granted feature. */
    Set<ResourceLocation> getGrantedFeatures();

    /** Result of {@link #query}: the policy together with the generation it belongs to. */
    record PolicyQuery(long generation, FeaturePolicy policy) {}
}
