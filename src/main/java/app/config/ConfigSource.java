package app.config;

/** What a StateHolder can be built from; StateHolder reads nothing from it. */
public final class ConfigSource {
}
