/*
 * Creates model objects from a fixed list of typed initializers. b finds the initializer
 * registered for the requested class and calls it with the given extras, while a hands the work to
 * FactoryDefaults.
 */
package mobi.briderix.racing.android;

public final class ViewModelFactory implements androidx.lifecycle.o.b {
   public final TypedInitializer<?>[] initializers;

   public ViewModelFactory(TypedInitializer<?>... initializers) {
      Checks.checkNotNullParameter(initializers, "initializers");
      this.initializers = initializers;
   }

   @Override
   public ScopedResources a(Class modelClass) {
      ScopedResources created = FactoryDefaults.create(this, modelClass);
      return created;
   }

   public <T extends ScopedResources> T b(Class<T> modelClass, ContextHolder extras) {
      Checks.checkNotNullParameter(modelClass, "modelClass");
      Checks.checkNotNullParameter(extras, "extras");
      ScopedResources factoryModel = null;
      TypedInitializer<?>[] initializers = this.initializers;
      int index = 0;

      // The loop does not stop at a match, so when two initializers share a class, the later one's
      // result is returned.
      for(int count = initializers.length; index < count; ++index) {
         TypedInitializer<?> initializer = initializers[index];
         if (Checks.areEqual(initializer.getClazz(), modelClass)) {
            Object created = initializer.getInitializer().invoke(extras);
            // An initializer that returns something other than ScopedResources counts as no
            // result.
            factoryModel = created instanceof ScopedResources ? (ScopedResources)created : null;
         }
      }

      ScopedResources result = factoryModel;
      // Both a missing initializer and a non-model result end in an IllegalArgumentException that
      // names the class.
      if (factoryModel == null) {
         String className = modelClass.getName();
         throw new IllegalArgumentException("No initializer set for given class " + className);
      } else {
         return (T) result;
      }
   }
}
