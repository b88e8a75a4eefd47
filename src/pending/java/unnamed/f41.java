/*
 * Resolves a wz1 once when the class loads. Reflection loads the platform's
 * AndroidCompositionLocals class and calls getLocalSavedStateRegistryOwner. Its result is kept
 * only when the method has no k00 annotation and the value is a wz1. Otherwise, or on any failure,
 * a new mi2 built from a ProviderFactory is used.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class f41 {

   public static final wz1 a;

   static {
      Object search;
      try {
         // The class is loaded through x42's class loader, so a missing class lands in the catch
         // block.
         Class<?> clazz = x42.class.getClassLoader()
               .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
         Method method = clazz.getMethod("getLocalSavedStateRegistryOwner");
         search = null;
         // The platform local is only used when it does not carry the k00 annotation
         boolean marked = false;
         for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof k00) {
               marked = true;
               break;
            }
         }
         if (!marked) {
            // The getter is static, so it is invoked with a null receiver.
            Object result = method.invoke(null);
            search = result instanceof wz1 ? (wz1) result : null;
         }
      } catch (Throwable throwable) {
         // Any failure is turned into a value by qc1.s.
         search = qc1.s(throwable);
      }

      // A p22 value is treated as absent, which sends control to the fallback below.
      wz1 local = search instanceof p22 ? null : (wz1) search;
      if (local == null) {
         ProviderFactory providerFactory = new ProviderFactory((byte) 24);
         local = new mi2(providerFactory);
      }

      a = local;
   }
}
