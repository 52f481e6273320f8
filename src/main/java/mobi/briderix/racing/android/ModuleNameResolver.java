/*
 * Finds the Java module name of a Kotlin continuation's class through reflection, calling
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name. resolveMethods looks up the
 * three methods and caches them in a static field, or stores EMPTY_METHODS when a lookup fails.
 * getModuleName uses the cache and returns null at any step that yields nothing.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Method;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class ModuleNameResolver {
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();

    public static ModuleMethods cachedMethods;

    /**
     * A sentinel compared by identity; once it is cached, every later call returns null without
     * any reflection.
     */
    public static final ModuleMethods EMPTY_METHODS = new ModuleMethods(null, null, null);

    public static final class ModuleMethods {
        public final Method getModuleMethod;
        public final Method getDescriptorMethod;
        public final Method nameMethod;

        public ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.nameMethod = nameMethod;
        }
    }

    public final String getModuleName(BaseContinuationImpl continuation) {
        try {
            Object descriptorResult;
            Object module;
            ModuleMethods methods = cachedMethods;
            if (methods == null) {
                methods = resolveMethods(continuation);
            }
            if (methods == EMPTY_METHODS) {
                return null;
            }
            Method getModuleMethod = methods.getModuleMethod;
            if (getModuleMethod != null) {
                Class<?> cls = continuation.getClass();
                // getModule is an instance method of Class, so the continuation's class object is
                // the receiver.
                module = getModuleMethod.invoke(cls, new Object[0]);
            } else {
                module = null;
            }
            if (module == null) {
                return null;
            }
            Method getDescriptorMethod = methods.getDescriptorMethod;
            if (getDescriptorMethod != null) {
                descriptorResult = getDescriptorMethod.invoke(module, new Object[0]);
            } else {
                descriptorResult = null;
            }
            // An unnamed module has no descriptor, so classes outside a named module give null
            // here.
            if (descriptorResult == null) {
                return null;
            }
            Method nameMethod = methods.nameMethod;
            Object name = nameMethod != null ? nameMethod.invoke(descriptorResult, new Object[0]) : null;
            if (name instanceof String) {
                return (String) name;
            }
            return null;
        } catch (Throwable thrown) {
            // Reflective failures, InvocationTargetException included, are passed on unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final ModuleMethods resolveMethods(BaseContinuationImpl continuation) {
        try {
            Method moduleMethod = Class.class.getDeclaredMethod("getModule", new Class[0]);
            // A null class loader makes this throw NullPointerException, which the catch turns
            // into EMPTY_METHODS.
            Class<?> moduleClass = continuation.getClass().getClassLoader().loadClass("java.lang.Module");
            Method descriptorMethod = moduleClass.getDeclaredMethod("getDescriptor", new Class[0]);
            Class<?> descriptorClass = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor");
            return cachedMethods = new ModuleMethods(moduleMethod, descriptorMethod, descriptorClass.getDeclaredMethod("name", new Class[0]));
        } catch (Exception ignored) {
            // Any lookup failure, such as a runtime without java.lang.Module, caches the empty
            // sentinel, so resolution is not tried again.
            return cachedMethods = EMPTY_METHODS;
        }
    }
}
