// Stand-in for the Kwai ad SDK's media source (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public class MediaSource {
    public final String url;
    public final String manifest;
    public final SourceType sourceType;

    public MediaSource(MediaSourceBuilder builder) {
        url = builder.url;
        manifest = builder.manifest;
        sourceType = builder.sourceType;
    }

    public enum SourceType {
        URL, MANIFEST
    }

    public static final class MediaSourceBuilder {
        public String url;
        public String manifest;
        public SourceType sourceType;
    }
}
