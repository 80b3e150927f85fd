// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served): its metadata.
package config;

public final class ConfigFetcher {
    public static final int[] LOOKUP_TABLE = {2, 4, 8, 16, 32, 64, 128, 256};

    public FetchMetadata metadata;
}
