/*
 * Builds one SmallRyeConfig for NORMAL launch mode in the static block, registers it as the
 * process-wide config and fills the public root objects from it. Most roots go through
 * ConfigInstantiator; the OIDC default tenant goes through fill, which walks each @ConfigItem
 * field, derives its key, recurses into nested groups and turns text into typed values with
 * convert; the locale root is set by hand. The block runs once, on the first access to any field,
 * so properties set after that are not seen.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.stream.Collectors;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration roots that the startup tasks read, filled once from system properties, the
 * environment and application.properties, with the libraries' defaults where nothing is set.
 */
public final class Config {
    /**
     * Each root starts as a bare instance; final fixes only the reference, so the static block
     * fills the fields inside afterwards.
     */
    public static final io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig = new io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig();
    public static final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig();
    public static final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = new io.quarkus.vertx.http.runtime.HttpConfiguration();
    public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2 = new io.quarkus.runtime.LiveReloadConfig();
    public static final io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig = new io.quarkus.runtime.LocalesBuildTimeConfig();
    public static final io.quarkus.oidc.runtime.OidcConfig OidcConfig = new io.quarkus.oidc.runtime.OidcConfig();
    public static final io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = new io.quarkus.runtime.shutdown.ShutdownConfig();
    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = new io.quarkus.runtime.ThreadPoolConfig();
    public static final io.quarkus.runtime.TlsConfig TlsConfig = new io.quarkus.runtime.TlsConfig();
    public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = new io.quarkus.vertx.core.runtime.config.VertxConfiguration();
    public static final io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig = new io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig();
    public static final io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
    public static final io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig InfinispanClientRuntimeConfig = new io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig();

    static {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                // Quarkus supplies this per launch mode; ConfigInstantiator would leave it null.
                .withDefaultValue("quarkus.http.host", "0.0.0.0")
                .build();
        // handleObject takes no config argument, so the config has to be registered before the
        // roots are filled.
        QuarkusConfigFactory.setConfig(config);
        // LocalesBuildTimeConfig is left out of this list and set by hand at the end of the block.
        for (Object root : List.of(HibernateValidatorBuildTimeConfig, HttpBuildTimeConfig, HttpConfiguration_2,
                LiveReloadConfig_2, OidcConfig, ShutdownConfig, ThreadPoolConfig, TlsConfig, VertxConfiguration,
                OpenApiRuntimeConfig, ResteasyVertxConfig, InfinispanClientRuntimeConfig)) {
            ConfigInstantiator.handleObject(root);
        }
        // ConfigInstantiator reads the default tenant under quarkus.oidc.default-tenant and skips
        // the fields it inherits, so it is filled from quarkus.oidc here.
        OidcConfig.defaultTenant = new io.quarkus.oidc.OidcTenantConfig();
        fill("quarkus.oidc", OidcConfig.defaultTenant, config);
        // ConfigInstantiator refuses this root: its name is the parent's.
        LocalesBuildTimeConfig.defaultLocale = config.getOptionalValue("quarkus.default-locale", Locale.class)
                .orElse(Locale.getDefault());
        // Reads defaultLocale, so it must follow the line that sets it; with neither key set and a
        // JVM default of en_US, defaultLocale is en_US and locales is the set {en_US}.
        LocalesBuildTimeConfig.locales = config.getOptionalValues("quarkus.locales", Locale.class)
                .map(Set::copyOf).orElse(Set.of(LocalesBuildTimeConfig.defaultLocale));
    }

    private Config() {
    }

    /**
     * Fills a config group and its superclasses' fields under the prefix, honouring each item's name
     * and default. Values that nothing sets keep the group's own initial values.
     */
    private static void fill(String prefix, Object group, SmallRyeConfig config) {
        try {
            // Walks from the concrete class up to, but not including, Object, so items that a
            // group inherits are filled too.
            for (Class<?> type = group.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    if (item == null) {
                        continue;
                    }
                    // A lowercase letter or digit followed by a capital gets a hyphen between
                    // them, then everything is lowercased: authServerUrl becomes auth-server-url,
                    // while a run of capitals such as URLPath stays together as urlpath.
                    String name = item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                            ? field.getName().replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase()
                            : item.name();
                    // PARENT puts the item straight on the prefix; otherwise prefix quarkus.oidc
                    // and name client-id give quarkus.oidc.client-id.
                    String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                    Class<?> raw = field.getType();
                    // A nested group is created with its no-argument constructor when null and
                    // filled with its own key as the new prefix.
                    if (raw.isAnnotationPresent(ConfigGroup.class)) {
                        Object value = field.get(group);
                        if (value == null) {
                            value = raw.getDeclaredConstructor().newInstance();
                            field.set(group, value);
                        }
                        fill(key, value, config);
                        continue;
                    }
                    // The configured value wins; the annotation's default is used only when it is
                    // not NO_DEFAULT, and otherwise text stays empty.
                    Optional<String> text = config.getOptionalValue(key, String.class)
                            .or(() -> Optional.of(item.defaultValue()).filter(v -> !v.equals(ConfigItem.NO_DEFAULT)));
                    Type generic = field.getGenericType();
                    Object value;
                    // Optional, OptionalInt and Map fields are assigned even when nothing is set,
                    // as empty values that replace the group's initial ones.
                    if (raw == Optional.class) {
                        Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
                        value = text.map(v -> convert(v, element, config));
                    } else if (raw == OptionalInt.class) {
                        // Text that is not an integer throws NumberFormatException, which the
                        // catch below does not handle.
                        value = text.map(v -> OptionalInt.of(Integer.parseInt(v))).orElse(OptionalInt.empty());
                    } else if (raw == Map.class) {
                        // Map entries come from the config alone; the annotation default is not
                        // consulted here.
                        value = config.getOptionalValues(key, String.class, String.class).orElse(Map.of());
                    } else if (text.isPresent()) {
                        value = convert(text.get(), generic, config);
                    } else {
                        // No value and not an optional type: the field keeps its initial value.
                        continue;
                    }
                    field.set(group, value);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Called from the static block, this surfaces as ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(String text, Type type, SmallRyeConfig config) {
        // A generic type such as List<String> is read as comma-separated text: "a, b" gives ["a",
        // "b"], each part trimmed and converted as the first type argument.
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            return Arrays.stream(text.split(",")).map(v -> convert(v.trim(), element, config))
                    .collect(Collectors.toList());
        }
        Class<?> raw = (Class<?>) type;
        // Enums go through HyphenateEnumConverter, so hyphenated text maps to constant names;
        // every other class uses the converters the config holds.
        return raw.isEnum() ? new HyphenateEnumConverter(raw).convert(text) : config.convert(text, raw);
    }
}
