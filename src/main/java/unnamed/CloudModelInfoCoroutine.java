/*
 * Runs one of two coroutine bodies, chosen by the mode byte. Mode 0 reads cached model-info JSON
 * from shared preferences and posts a readiness notice when CloudModelUtils.isUsable accepts it
 * together with the app's Xposed service client. The other modes store the application context in
 * ContextHolder and attach it to ContextHolder's notifier. For each launch, create builds a fresh
 * instance with the same context, and invoke runs that instance's invokeSuspend with Unit. No
 * branch suspends, so the work finishes inside that call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.SharedPreferences;

import dev.ixderen.IxdeRenApp;

import java.nio.charset.StandardCharsets;

public final class CloudModelInfoCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
  public final byte mode;
  /**
   * Captured at construction and passed on to every instance that create builds.
   */
  public final Context context;

  public CloudModelInfoCoroutine(Context context, Continuation continuation, byte mode) {
    super(2, continuation);
    this.mode = mode;
    this.context = context;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    byte mode = this.mode;
    Context context = this.context;
    // Modes 0 and 1 recreate themselves. Every other value, including unknown ones, becomes mode
    // 2, which runs the same default branch.
    switch (mode) {
      case 0:
        return new CloudModelInfoCoroutine(
            context, continuation, (byte) 0);
      case 1:
        return new CloudModelInfoCoroutine(context, continuation, (byte) 1);
      default:
        return new CloudModelInfoCoroutine(context, continuation, (byte) 2);
    }
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation continuation = (Continuation) completion;
    switch (mode) {
      case 0:
        ((CloudModelInfoCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
      case 1:
        ((CloudModelInfoCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
      default:
        ((CloudModelInfoCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (mode) {
      case 0:
        {
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          // Like every branch, this first passes the resumed value to throwOnFailure before doing
          // any work.
          BundleUtils.throwOnFailure(obj);
          IxdeRenApp.Companion.getClass();
          Context context = this.context;
          CloudModelUtils cloudModelHolder = CloudModelUtils.holder;
          boolean usable = false;
          SharedPreferences modelInfoPrefs = context.getSharedPreferences("cloud_model_info_preference", 0);
          XposedServiceClient client = IxdeRenApp.xposedService;
          String cachedJson = modelInfoPrefs.getString("MODEL_INFO_LIST_JSON", null);
          // Blank JSON, and JSON longer than 2,097,152 UTF-8 bytes (2 MiB), is treated as absent.
          // Only a non-blank cache within that size reaches isUsable.
          if (cachedJson != null && (StringUtils.isBlank(cachedJson) || cachedJson.getBytes(StandardCharsets.UTF_8).length > 2097152)) {
            cachedJson = null;
          }
          if (cachedJson != null) {
            usable = CloudModelUtils.isUsable(client, cachedJson);
          }
          // The notice is sent only when a cache was present and judged usable. Otherwise nothing
          // is signalled and the branch still returns Unit.
          if (usable) {
            EmptyMarker2.notifyReady(context, "cloud_model_info_ready");
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          BundleUtils.throwOnFailure(obj);
          MutableStateFlow mutableState = ContextHolder.state;
          Context context = this.context;
          // Prefers the application context so that the stored static reference is not tied to a
          // shorter-lived context. The given context is used only when getApplicationContext
          // returns null.
          Context applicationContext = context.getApplicationContext();
          if (applicationContext != null) {
            context = applicationContext;
          }
          // Both lines write shared static state, so each run replaces the context stored by any
          // earlier run.
          ContextHolder.appContext = context;
          ContextHolder.notifier.attach(context);
          return Unit.INSTANCE;
        }
      default:
        {
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          BundleUtils.throwOnFailure(obj);
          MutableStateFlow mutableState = ContextHolder.state;
          Context context = this.context;
          Context applicationContext = context.getApplicationContext();
          if (applicationContext != null) {
            context = applicationContext;
          }
          ContextHolder.appContext = context;
          ContextHolder.notifier.attach(context);
          return Unit.INSTANCE;
        }
    }
  }
}
