/*
 * Discovers startup components listed as meta-data on the InitializationProvider entry in the app
 * manifest, builds each through its no-argument constructor and caches what it creates by class.
 * discoverAndInitialize reads that bundle and passes it to registerFromMetadata, which records
 * matching ContextFactory classes and builds each one with doInitialize. Dependencies are built
 * depth-first before create runs. Later lookups through getInitialized or resolve reuse cached
 * results under LOCK and build missing ones on demand.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {

  public static final Object LOCK = new Object();

  public static volatile AppInitializer instance;

  /**
   * Classes found through meta-data; components built only on demand via getInitialized are not
   * added here.
   */
  public final Set<Class<? extends ContextFactory<?>>> initializers;

  /**
   * Results of create keyed by component class; a stored null still counts as built because
   * doInitialize checks containsKey.
   */
  public final Map<Class<?>, Object> initialized;

  public final Context context;

  public AppInitializer(Context context) {
    this.context = context.getApplicationContext();
    initializers = new HashSet<>();
    initialized = new HashMap<>();
  }

  /**
   * Double-checked locking on the volatile field: only the first caller's context is used, and
   * later contexts are ignored.
   */
  public static AppInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public void discoverAndInitialize() {
    try {
      Trace2.beginSection("Startup");
      ComponentName provider = new ComponentName(context.getPackageName(),
          InitializationProvider.class.getName());
      ProviderInfo providerInfo = context.getPackageManager()
          .getProviderInfo(provider, PackageManager.GET_META_DATA);
      Bundle metadata = providerInfo.metaData;
      registerFromMetadata(metadata);
    } catch (PackageManager.NameNotFoundException exception) {
      throw new InitializationException(exception);
    } finally {
      Trace2.endSection();
    }
  }

  public void registerFromMetadata(Bundle metadata) {
    // An entry counts only when its value equals this string resource; its key is then taken as a
    // class name.
    String startup = context.getString(StartupStrings.androidx_startup);
    if (metadata != null) {
      try {
        Set<Class<?>> discovered = new HashSet<>();
        for (String key : metadata.keySet()) {
          String value = metadata.getString(key, null);
          if (startup.equals(value)) {
            Class<?> clazz = Class.forName(key);
            // Classes carrying the marker value but not implementing ContextFactory are skipped,
            // while a name that cannot be loaded aborts everything with InitializationException.
            if (ContextFactory.class.isAssignableFrom(clazz)) {
              Class<ContextFactory<?>> component = (Class<ContextFactory<?>>) clazz;
              initializers.add(component);
            }
          }
        }
        for (Class<? extends ContextFactory<?>> component : initializers) {
          doInitialize(component, discovered);
        }
      } catch (ClassNotFoundException exception) {
        throw new InitializationException(exception);
      }
    }
  }

  public <T> T getInitialized(Class<? extends ContextFactory<?>> component) {
    synchronized (LOCK) {
      Object result = initialized.get(component);
      if (result == null) {
        result = doInitialize(component, new HashSet<>());
      }
      return (T) result;
    }
  }

  public final <T> T doInitialize(
      Class<? extends ContextFactory<?>> component,
      Set<Class<?>> initializing
  ) {
    Object result;
    boolean tracingEnabled = Trace2.isEnabled();
    try {
      if (tracingEnabled) {
        Trace2.beginSection(component.getSimpleName());
      }
      // The set holds the chain being built, so meeting a class again means a dependency loops
      // back to it; raised inside a parent's try, this reaches callers wrapped as
      // InitializationException.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      if (!initialized.containsKey(component)) {
        initializing.add(component);
        try {
          Constructor<? extends ContextFactory<?>> ctor = component.getDeclaredConstructor();
          ContextFactory<?> instance = ctor.newInstance();
          // getDependencies must return a non-null list of ContextFactory classes; each one not
          // yet built is created first with the same tracking set.
          List<?> dependencies = instance.getDependencies();
          if (!dependencies.isEmpty()) {
            for (Object dependency : dependencies) {
              if (!initialized.containsKey(dependency)) {
                //noinspection unchecked
                doInitialize((Class<? extends ContextFactory<?>>) dependency, initializing);
              }
            }
          }
          result = instance.create(context);
          // Removal comes only after create succeeds, so on success the tracking set is left as it
          // was on entry.
          initializing.remove(component);
          initialized.put(component, result);
        } catch (Throwable throwable) {
          throw new InitializationException(throwable);
        }
      } else {
        result = initialized.get(component);
      }
      return (T) result;
    } finally {
      Trace2.endSection();
    }
  }

  public <T> T resolve(Class<? extends ContextFactory<T>> contentProvider) {
    return getInitialized(contentProvider);
  }

  public boolean isRegistered(Class<? extends ContextFactory<?>> component) {
    return initializers.contains(component);
  }
}
