/*
 * Checks that the higher-priority source's policy wins the merge and that queries with unchanged
 * fingerprints do not reload.
 */
package me.talranex.mods.greenlight.feature;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Tests {@link FeatureRegistry}. */
public class FeatureRegistryTest {

    /**
     * The record components supply the id, priority, fingerprint and load methods of the source.
     */
    record Source(ResourceLocation id, int priority, Object fingerprint,
            Map<ResourceLocation, FeaturePolicy> load) implements FeaturePolicySource {}

    public void testHigherPriorityWinsWithoutReload() {
        FeatureRegistry registry = new FeatureRegistry();
        ResourceLocation id = new ResourceLocation("a", "b");
        registry.registerFeature(new ClientFeature<>(id));
        registry.registerSource(new Source(id, 1, 1, Map.of(id, FeaturePolicy.GRANTED)));
        registry.registerSource(new Source(id, 0, 0, Map.of(id, FeaturePolicy.DENIED)));
        // Sorted as priorities [0, 1], DENIED loads first and GRANTED overwrites it; this first
        // query sets generation 1.
        assert registry.getGrantedFeatures().contains(id);
        // Fingerprints are still [0, 1], so nothing reloads and the generation stays 1.
        assert registry.query(id).generation() == 1;
    }
}
