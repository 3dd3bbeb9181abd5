/*
 * Lets the ArC container resolve beans by type and qualifier and create them through a factory of
 * the bean's own. of, produced and the constructor each choose that factory. inject builds a class
 * bean by reflection: it picks a constructor and resolves each parameter and each @Inject field
 * through resolve. resolve draws on MicroProfile Config, the container or its BeanManager. inject
 * then runs the @PostConstruct methods, superclasses first. get returns the proxy when one was
 * built, and otherwise asks the scope's active context.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.invoke.MethodType;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.inject.Inject;
import javax.inject.Qualifier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

/**
 * A bean that ArC resolves by its types and qualifier: the instance comes from a factory, which
 * for a class bean calls its constructor, sets its injected fields and runs its post-construct
 * methods. A request-scoped bean hands out a client proxy that reaches the current request's
 * instance.
 */
final class ReflectiveBean<T> implements InjectableBean<T> {
    /**
     * The container's key for the bean. For synthetic beans it is also the ArcRecorder.supplierMap
     * key.
     */
    private final String identifier;
    /**
     * Always types[0]. This may be an interface, as for the identity association bean.
     */
    private final Class<?> beanClass;
    private final Class<? extends Annotation> scope;
    /**
     * Every bean starts with Any. The constructor adds Default or the qualifier it is given.
     */
    private final Set<Annotation> qualifiers = new HashSet<>(Set.of(Any.Literal.INSTANCE));
    /**
     * Object is always a type. Because this is a set, a type passed twice collapses, as
     * Object.class does for the command line bean.
     */
    private final Set<Type> types = new HashSet<>(Set.of(Object.class));
    private final Supplier<T> factory;
    /**
     * Non-null only when a proxy factory was given. get then returns it instead of a context
     * lookup.
     */
    private final T proxy;
    /**
     * Only of sets this, after construction. Only then does destroy run PreDestroy methods.
     */
    private boolean classBean;

    /** The first of the types is the bean class. */
    ReflectiveBean(String identifier, Class<? extends Annotation> scope, Annotation qualifier, Supplier<T> factory,
            Function<Supplier<T>, T> proxyFactory, Class<?>... types) {
        // types must hold at least one class, or types[0] throws. The proxy's supplier captures
        // this object but runs only when a proxy method is called. Each run passes a new
        // CreationalContextImpl to the request context, which hands back the instance it holds for
        // this bean.
        this.identifier = identifier;
        this.beanClass = types[0];
        this.scope = scope;
        this.factory = factory;
        this.qualifiers.add(qualifier == null ? Default.Literal.INSTANCE : qualifier);
        this.types.addAll(Arrays.asList(types));
        this.proxy = proxyFactory == null ? null
                : proxyFactory.apply(() -> Arc.container().requestContext().get(this, new CreationalContextImpl<>(this)));
    }

    /** A class bean of the given scope, known by its class and the given types. */
    static <T> ReflectiveBean<T> of(Class<T> beanClass, Class<? extends Annotation> scope, Class<?>... types) {
        // The factory runs inject on each create. Caching is left to the scope's context.
        ReflectiveBean<T> bean = new ReflectiveBean<>(beanClass.getName(), scope, null, () -> inject(beanClass), null,
                withFirst(beanClass, types));
        bean.classBean = true;
        return bean;
    }

    /** The bean that a no-argument producer method of a class bean returns. */
    static ReflectiveBean<Object> produced(Class<?> declaring, String method, Class<? extends Annotation> scope,
            Class<?>... types) {
        // The identifier is the declaring class name, a hash sign and the method name, for example
        // io.quarkus.security.runtime.IdentityProviderManagerCreator#ipm. getMethod finds only
        // public methods, and the method is called with no arguments. Its receiver is the
        // container's instance of the declaring class, so that class must be a bean too. Any
        // reflective failure, including an exception the producer throws, surfaces as
        // IllegalStateException.
        return new ReflectiveBean<>(declaring.getName() + "#" + method, scope, null, () -> {
            try {
                return declaring.getMethod(method).invoke(Arc.container().instance(declaring).get());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, null, types);
    }

    private static Class<?>[] withFirst(Class<?> beanClass, Class<?>... types) {
        // Example: OidcIdentityProvider with types [IdentityProvider] gives [OidcIdentityProvider,
        // IdentityProvider]. The bean class ends up in types[0].
        Class<?>[] all = new Class<?>[types.length + 1];
        all[0] = beanClass;
        System.arraycopy(types, 0, all, 1, types.length);
        return all;
    }

    /**
     * Also called directly by the identity association bean's factory. The order matters:
     * constructor arguments first, then fields from the top superclass down, then PostConstruct.
     * This way callbacks see every injected field.
     */
    static <T> T inject(Class<T> beanClass) {
        try {
            Constructor<?>[] constructors = beanClass.getDeclaredConstructors();
            Constructor<?> constructor = Arrays.stream(constructors).filter(c -> c.isAnnotationPresent(Inject.class))
                    .findFirst().orElse(constructors.length == 1 ? constructors[0] : beanClass.getDeclaredConstructor());
            constructor.setAccessible(true);
            Object[] arguments = new Object[constructor.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                // Resolved by generic type, so an Instance or Event parameter keeps its type
                // argument.
                arguments[i] = resolve(constructor.getGenericParameterTypes()[i], constructor.getParameters()[i]);
            }
            T instance = beanClass.cast(constructor.newInstance(arguments));
            // When resolve returns null, the set is skipped and the field keeps what the
            // constructor left there.
            for (Class<?> type : hierarchy(beanClass)) {
                for (Field field : type.getDeclaredFields()) {
                    Object value;
                    if (field.isAnnotationPresent(Inject.class) && (value = resolve(field.getGenericType(), field)) != null) {
                        field.setAccessible(true);
                        field.set(instance, value);
                    }
                }
            }
            invoke(instance, PostConstruct.class);
            return instance;
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including a constructor that throws, is reported with the
            // class name.
            throw new IllegalStateException("Cannot create " + beanClass.getName(), e);
        }
    }

    /**
     * A ConfigProperty annotation wins over qualifiers and over the type checks below.
     */
    private static Object resolve(Type type, AnnotatedElement point) {
        Class<?> raw = raw(type);
        ConfigProperty property = point.getAnnotation(ConfigProperty.class);
        if (property != null) {
            // Unset, the field keeps its Java default, as with the library's own defaults.
            Class<?> boxed = MethodType.methodType(raw).wrap().returnType();
            // Example: an int field is read as Integer, since wrap maps int to Integer and leaves
            // reference types as they are. With no configured value, the result is null.
            return ConfigProvider.getConfig().getOptionalValue(property.name(), boxed).orElse(null);
        }
        // Only annotations whose own type is marked @Qualifier are passed to the lookups.
        Annotation[] qualifiers = Arrays.stream(point.getAnnotations())
                .filter(a -> a.annotationType().isAnnotationPresent(Qualifier.class)).toArray(Annotation[]::new);
        // Instance and Event points must be parameterized, because the first type argument is read
        // through a cast to ParameterizedType.
        if (raw == Instance.class) {
            return Arc.container().select(raw(((ParameterizedType) type).getActualTypeArguments()[0]), qualifiers);
        } else if (raw == Event.class) {
            return Arc.container().beanManager().getEvent()
                    .select(raw(((ParameterizedType) type).getActualTypeArguments()[0]), qualifiers);
        } else if (raw == BeanManager.class) {
            return Arc.container().beanManager();
        } else if (raw == Config.class) {
            return ConfigProvider.getConfig();
        }
        // Any other type is looked up by raw type and qualifiers, so its type arguments are
        // dropped.
        return Arc.container().instance(raw, qualifiers).get();
    }

    private static Class<?> raw(Type type) {
        // List<String> gives List; a plain Class comes back as is.
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    private static List<Class<?>> hierarchy(Class<?> beanClass) {
        List<Class<?>> classes = new ArrayList<>();
        // Example: for C extends B extends A, this collects [C, B, A] and leaves out Object. The
        // reversal gives [A, B, C], superclasses first.
        for (Class<?> type = beanClass; type != Object.class; type = type.getSuperclass()) {
            classes.add(type);
        }
        Collections.reverse(classes);
        return classes;
    }

    private static void invoke(Object instance, Class<? extends Annotation> callback) throws ReflectiveOperationException {
        // Walks the runtime class of the instance, not beanClass. Each annotated method is called
        // with no arguments, superclass methods first, and the first exception stops the walk.
        for (Class<?> type : hierarchy(instance.getClass())) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(callback)) {
                    method.setAccessible(true);
                    method.invoke(instance);
                }
            }
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        // Ignores the creational context and runs the factory every time.
        return factory.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // For proxied beans, the request context is consulted only inside the proxy, on each call.
        return proxy != null ? proxy : Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        try {
            // Produced, synthetic and constructor-built beans skip PreDestroy, because classBean
            // is set only by of.
            if (classBean) {
                invoke(instance, PreDestroy.class);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
