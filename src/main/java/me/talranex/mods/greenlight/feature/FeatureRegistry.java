/*
 * Keeps the registered feature ids and a list of policy sources sorted by ascending priority, and
 * answers queries from a map merged from every source's load. Each query compares the sources'
 * fingerprints with the last list seen; on any change it bumps the generation and rebuilds the
 * map, so higher-priority entries overwrite lower ones.
 */
package me.talranex.mods.greenlight.feature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import me.talranex.mods.greenlight.feature.spi.GreenlightProvider;

import net.minecraft.resources.ResourceLocation;

/** Resolves features against the registered policy sources. */
public final class FeatureRegistry implements GreenlightProvider {

    private final Set<ResourceLocation> features = new HashSet<>();
    private final List<FeaturePolicySource> sources = new ArrayList<>();
    private final Map<ResourceLocation, FeaturePolicy> resolved = new HashMap<>();
    private List<Object> fingerprints;
    private long generation;

    @Override
    public void registerFeature(ClientFeature<?> feature) {
        features.add(feature.id());
    }

    @Override
    public void registerSource(FeaturePolicySource source) {
        sources.add(source);
        // List.sort is stable, so sources with equal priority keep registration order and the
        // later-registered one wins on overlap.
        sources.sort((a, b) -> Integer.compare(a.priority(), b.priority()));
    }

    @Override
    public PolicyQuery query(ResourceLocation feature) {
        List<Object> current = sources.stream().map(FeaturePolicySource::fingerprint).toList();
        // The cached list starts null and equals never matches it, so the first query always loads
        // and sets generation to 1.
        if (!current.equals(fingerprints)) {
            fingerprints = current;
            generation++;
            resolved.clear();
            sources.forEach(source -> resolved.putAll(source.load()));
        }
        // Ids that no source mentions resolve to DENIED.
        return new PolicyQuery(generation, resolved.getOrDefault(feature, FeaturePolicy.DENIED));
    }

    @Override
    public Set<ResourceLocation> getGrantedFeatures() {
        return features.stream().filter(id -> query(id).policy() == FeaturePolicy.GRANTED)
                .collect(Collectors.toSet());
    }
}
