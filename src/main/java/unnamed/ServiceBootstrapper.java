/*
 * A single Action whose behaviour is chosen by the kind byte. The five generic slots hold captured
 * values whose meaning depends on that kind. Kind 3, built by the five-argument constructor,
 * bootstraps the UI's link to the Xposed service. It creates a kind-4 listener, adds it to
 * IxdeRenApp.listeners and runs it at once, registers a broadcast receiver, announces the UI, and
 * returns a Registration holding everything it set up. The other kinds cover several jobs:
 * activity-result registration, text-input request setup, popup window attachment, drag sampling,
 * earphone list updates, cursor drawing, and lazy list content.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;

import dev.ixderen.IxdeRenApp;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ServiceBootstrapper implements Action {
   /**
    * Selects the branch in invoke. Values 0 to 7 have their own case, and any other value falls to
    * the default, which builds lazy list items.
    */
   public final byte kind;
   /**
    * The slots are untyped, and each case casts them back in its own order. fifth, for example,
    * holds entriesState for kind 3 but serviceState for kind 4.
    */
   public Object first;
   public Object second;
   public Object fifth;
   public Object third;
   public Object fourth;

   /**
    * Stores entriesState in fifth, readyState in third and serviceState in fourth, which are the
    * slots case 3 reads back.
    */
   public ServiceBootstrapper(Context context, BluetoothStateReceiver receiver, MutableStateHolder entriesState, MutableStateHolder readyState, MutableStateHolder serviceState) {
      this.kind = 3;
      this.first = context;
      this.second = receiver;
      this.fifth = entriesState;
      this.third = readyState;
      this.fourth = serviceState;
   }

   @Override
   public final Object invoke(Object obj) {
      // Returned by the branches that produce no value of their own.
      kotlin.Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) this.first;
            ActivityResultRegistry registry = (ActivityResultRegistry) this.second;
            String key = (String) this.third;
            ActivityResultContract contract = (ActivityResultContract) this.fourth;
            MutableStateHolder callbackState = (MutableStateHolder) this.fifth;
            // The subscriber forwards results into callbackState.
            Subscriber subscriber = new Subscriber();
            subscriber.callbackState = callbackState;
            // The fence orders the field writes above before the object is handed to other code.
            // The same pattern follows every object built in this method.
            VarHandle.storeStoreFence();
            Bundle pendingResults = registry.pendingResults;
            // The key is registered before its callback is stored, so any result arriving for it
            // afterwards finds a callback.
            registry.registerKey(key);
            registry.keyToCallback.put(key, new CallbackAndContract(subscriber, contract));
            LinkedHashMap parsedResults = registry.parsedPendingResults;
            // A result already parsed for this key is delivered at once and removed, so it is not
            // delivered a second time.
            if (parsedResults.containsKey(key)) {
               Object parsed = parsedResults.get(key);
               parsedResults.remove(key);
               subscriber.onActivityResult(parsed);
            }
            // A raw result still pending for the key is parsed through the contract, delivered,
            // and removed from the bundle.
            ActivityResult pending = pendingResults.getParcelable(key, ActivityResult.class);
            if (pending != null) {
               pendingResults.remove(key);
               subscriber.onActivityResult(contract.parseResult(pending.resultCode, pending.data));
            }
            // The launcher is bound to the same registry, key and contract, and is published
            // through launcherHolder.
            ResultLauncher request = new ResultLauncher((byte) 1);
            request.registry = registry;
            request.key = key;
            request.contract = contract;
            VarHandle.storeStoreFence();
            launcherHolder.launcher = request;
            // The disposer is returned to the caller and refers back to launcherHolder.
            EffectDisposer disposer = new EffectDisposer((byte) 0);
            disposer.owner = launcherHolder;
            VarHandle.storeStoreFence();
            return disposer;
         }
         case 1: {
            TextFieldValue fieldValue = (TextFieldValue) this.first;
            TextServiceAdapter stateHolder = (TextServiceAdapter) this.second;
            ImeOptions binding = (ImeOptions) this.third;
            Action handler = (Action) this.fourth;
            Action callback = (Action) this.fifth;
            // obj is the request being configured; the captured values are copied onto it.
            LegacyTextInputMethodRequest target = (LegacyTextInputMethodRequest) obj;
            LegacyTextInputNode config = stateHolder.textInputModifierNode;
            target.state = fieldValue;
            target.imeOptions = binding;
            target.onEditCommand = handler;
            target.onImeActionPerformed = callback;
            // When the modifier node is null, the text field state, the selection manager and the
            // view configuration all end up null.
            target.legacyTextFieldState = config != null ? config.legacyTextFieldState : null;
            target.textFieldSelectionManager = config != null ? config.textFieldSelectionManager : null;
            ViewConfig extra = null;
            if (config != null) {
               extra = (ViewConfig) config.currentValueOf(AndroidCompositionLocals.LocalViewConfiguration);
            }
            target.viewConfiguration = extra;
            return unit;
         }
         case 2: {
            PopupLayout layout = (PopupLayout) this.first;
            Producer action = (Producer) this.second;
            PopupProperties properties = (PopupProperties) this.fourth;
            String tag = (String) this.third;
            LayoutDirection direction = (LayoutDirection) this.fifth;
            // The popup view is added to the window manager with its current params before its
            // parameters are updated.
            layout.windowManager.addView(layout, layout.params);
            layout.updateParameters(action, properties, tag, direction);
            EffectDisposer disposer = new EffectDisposer((byte) 1);
            disposer.owner = layout;
            VarHandle.storeStoreFence();
            return disposer;
         }
         case 3: {
            Context context = (Context) this.first;
            BluetoothStateReceiver receiver = (BluetoothStateReceiver) this.second;
            MutableStateHolder entriesState = (MutableStateHolder) this.fifth;
            MutableStateHolder readyState = (MutableStateHolder) this.third;
            MutableStateHolder serviceState = (MutableStateHolder) this.fourth;
            // Starts with a null element and is shared with the kind-4 listener, which compares
            // the current preferences against it and replaces them.
            Ref.ObjectRef preferencesRef = new Ref.ObjectRef();
            Holders preferenceListener = new Holders();
            preferenceListener.entriesState = entriesState;
            preferenceListener.readyState = readyState;
            VarHandle.storeStoreFence();
            // Kind 4 reads preferencesRef from first, preferenceListener from second, entriesState
            // from third, readyState from fourth and serviceState from fifth.
            ServiceBootstrapper serviceListener = new ServiceBootstrapper((byte) 4);
            serviceListener.first = preferencesRef;
            serviceListener.fifth = serviceState;
            serviceListener.second = preferenceListener;
            serviceListener.third = entriesState;
            serviceListener.fourth = readyState;
            VarHandle.storeStoreFence();
            IxdeRenApp.Companion.getClass();
            // The listener is added to the app-wide list and then invoked once directly with the
            // current IxdeRenApp.xposedService value. This applies the service known right now
            // without waiting for a later call.
            IxdeRenApp.listeners.add(serviceListener);
            serviceListener.invoke(IxdeRenApp.xposedService);
            // The receiver hears the module's service-alive action plus Bluetooth adapter state
            // changes and device bond state changes.
            IntentFilter filter = new IntentFilter();
            filter.addAction("dev.ixderen.action.module_bluetooth_service_alive");
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            // RECEIVER_EXPORTED lets broadcasts from other packages reach the receiver.
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            // The ui_init broadcast goes out only after the receiver is already registered.
            LayoutUtils.sendBroadcastToBluetoothPackages(context, "dev.ixderen.action.ui_init");
            // Carries the context, receiver, preferences reference and both listeners back to the
            // caller.
            Registration registration = new Registration();
            registration.context = context;
            registration.receiver = receiver;
            registration.preferencesRef = preferencesRef;
            registration.serviceListener = serviceListener;
            registration.preferenceListener = preferenceListener;
            VarHandle.storeStoreFence();
            return registration;
         }
         case 4: {
            Ref.ObjectRef preferencesRef = (Ref.ObjectRef) this.first;
            MutableStateHolder serviceState = (MutableStateHolder) this.fifth;
            Holders preferenceListener = (Holders) this.second;
            MutableStateHolder entriesState = (MutableStateHolder) this.third;
            MutableStateHolder readyState = (MutableStateHolder) this.fourth;
            // obj is the current service and may be null.
            XposedServiceClient service = (XposedServiceClient) obj;
            // The service state is updated on every call, even when the preferences object does
            // not change.
            serviceState.setValue(service);
            SharedPreferences preferences = null;
            if (service != null) {
               Object result;
               // A failure from getSettingsPreferences is wrapped as a Result failure and leaves
               // preferences null.
               try {
                  result = service.getSettingsPreferences();
               } catch (Throwable throwable) {
                  result = kotlin.ResultKt.createFailure(throwable);
               }
               if (!(result instanceof kotlin.Result.Failure)) {
                  preferences = (SharedPreferences) result;
               }
            }
            Object previous = preferencesRef.element;
            // Work happens only when the preferences object differs by reference. For example, on
            // the first call with a service, previous is null and the new preferences differ, so
            // the listener is registered, entries are loaded and ready becomes true. A later call
            // with a null service unregisters the old listener and stores null.
            if (preferences != previous) {
               SharedPreferences previousPreferences = (SharedPreferences) previous;
               if (previousPreferences != null) {
                  try {
                     // Errors while unregistering are caught and discarded, so the reference is
                     // still replaced.
                     previousPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
                  } catch (Throwable throwable) {
                     kotlin.ResultKt.createFailure(throwable);
                  }
               }
               preferencesRef.element = preferences;
               if (preferences != null) {
                  try {
                     preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
                  } catch (Throwable throwable) {
                     kotlin.ResultKt.createFailure(throwable);
                  }
                  // Entries are loaded and ready is set only when new non-null preferences arrive.
                  // ready is never set back to false here.
                  EarphoneCloudStore store = EarphoneCloudStore.instance;
                  entriesState.setValue(EarphoneCloudStore.currentEntries());
                  readyState.setValue(Boolean.TRUE);
               }
            }
            return unit;
         }
         case 5: {
            DragTracker tracker = (DragTracker) this.first;
            Ref.ObjectRef positionRef = (Ref.ObjectRef) this.second;
            Ref.FloatRef projected = (Ref.FloatRef) this.third;
            DragAxis converter = (DragAxis) this.fourth;
            Ref.BooleanRef moved = (Ref.BooleanRef) this.fifth;
            // obj is the target value that the projected position is compared with.
            float targetValue = (Float) obj;
            // Takes the next pending change. With none pending, nothing is updated and false is
            // returned.
            PointerInputChange change = DragTracker.nextChange(tracker.pendingChanges);
            if (change != null) {
               Pair velocity = tracker.velocity;
               long time = change.uptimeMillis;
               // The position packs x in the high 32 bits and y in the low 32 bits as float bits,
               // so each axis feeds its own velocity tracker.
               long position = change.position;
               ((VelocityTracker) velocity.first).appendSample(time, Float.intBitsToFloat((int) (position >> 32)));
               ((VelocityTracker) velocity.second).appendSample(time, Float.intBitsToFloat((int) (position & 0xffffffffL)));
               // The accumulated pointer change is moved by the new one and stored back for the
               // next call.
               PointerInputChange updated = ((PointerInputChange) positionRef.element).movedBy(change);
               positionRef.element = updated;
               // projected.element is assigned inside this expression, before moved.element is computed from
               // it.
               moved.element = (projected.element = converter.toFloat(converter.reverseIfNeeded(updated.position))) - targetValue != 0.0F;
            }
            // Reports whether a change was consumed.
            return change != null;
         }
         case 6: {
            String key = (String) this.third;
            String name = (String) this.first;
            Context context = (Context) this.second;
            XposedServiceClient service = (XposedServiceClient) this.fourth;
            byte[] image = (byte[]) this.fifth;
            // obj is the current list of earphone entries.
            List entries = (List) obj;
            Object found = null;
            // Finds the first entry whose address equals the key, ignoring case.
            for (Object entry : entries) {
               if (StringsKt.equals(((EarphonePref) entry).address, key, true)) {
                  found = entry;
                  break;
               }
            }
            EarphonePref existing = (EarphonePref) found;
            // When no entry matches, a new one is made from the key and name.
            EarphonePref base = existing == null ? new EarphonePref(key, name) : existing;
            EarphoneCloudStore store = EarphoneCloudStore.instance;
            // The image is cached as the BOX kind for this address.
            String cachedImage = EarphoneCloudStore.cacheImage(context, service, key, ImageKind.BOX, image);
            // A blank name keeps the old name. The copy also gets the cached image, the current
            // time and an imageRevision increased by one.
            List updated = Collections.singletonList(EarphonePref.copy(base, StringUtils.isBlank(name) ? base.name : name, cachedImage, null, null,
                  System.currentTimeMillis(), null, base.imageRevision + 1L, true, 89));
            // Collects every entry whose address differs from the key ignoring case, so all case
            // variants of the key are dropped.
            ArrayList others = new ArrayList<>();
            for (Object entry : entries) {
               if (!StringsKt.equals(((EarphonePref) entry).address, key, true)) {
                  others.add(entry);
               }
            }
            // The updated entry comes first, followed by the others in their original order. For
            // example, entries [A, B, a] with key "a" give [updated, B].
            return CollectionsKt.plus((Collection) updated, (Iterable) others);
         }
         case 7: {
            CursorAnimationState cursor = (CursorAnimationState) this.first;
            OffsetMapping layoutCache = (OffsetMapping) this.second;
            TextFieldValue fieldValue = (TextFieldValue) this.third;
            LayoutPass layoutState = (LayoutPass) this.fourth;
            PaintBrush brush = (PaintBrush) this.fifth;
            ContentDrawScope drawScope = (ContentDrawScope) obj;
            // The content is drawn first so the cursor appears on top of it.
            drawScope.drawContent();
            CanvasDrawScope drawContext = drawScope.getCanvasDrawScope();
            float alpha = cursor.cursorAlpha;
            // Zero alpha skips all cursor drawing.
            if (alpha != 0.0F) {
               long selection = fieldValue.selection;
               // The high 32 bits of the selection give the cursor offset, which is then mapped
               // into transformed text.
               int cursorOffset = (int) (selection >> 32);
               int transformedOffset = layoutCache.originalToTransformed(cursorOffset);
               TextLayoutResultProxy layoutResult = layoutState.layoutResult;
               Rect rect;
               if (layoutResult != null) {
                  rect = layoutResult.value.getCursorRect(transformedOffset);
               } else {
                  // Without a layout result, the cursor uses a zero rectangle at the origin.
                  rect = new Rect(0.0F, 0.0F, 0.0F, 0.0F);
               }
               // The 2 dp width is converted to pixels, floored, and kept at least 1. At a density
               // of 2.75 this gives 5.5, floored to 5.
               float strokeWidth = (float) Math.floor(drawScope.toPx(2.0F));
               if (strokeWidth < 1.0F) {
                  strokeWidth = 1.0F;
               }
               float left = rect.left;
               float halfWidth = strokeWidth / 2.0F;
               float x = left + halfWidth;
               // x is clamped into the range from halfWidth to width minus halfWidth. With a width
               // of 100 and a stroke of 5, a left edge of 99 gives 101.5, which is clamped to
               // 97.5.
               float maxX = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - halfWidth;
               if (x > maxX) {
                  x = maxX;
               }
               float clampedX = halfWidth;
               if (!(x < halfWidth)) {
                  clampedX = x;
               }
               float lineX;
               // Odd stroke widths are centred on a half pixel to stay crisp
               if ((int) strokeWidth % 2 == 1) {
                  // Continuing that example, floor(97.5) + 0.5 gives 97.5. An even width rounds x
                  // to the nearest whole pixel.
                  lineX = (float) Math.floor(clampedX) + 0.5F;
               } else {
                  lineX = (float) Math.rint(clampedX);
               }
               float top = rect.top;
               // Each point packs x into the high 32 bits and y into the low 32 bits, giving a
               // vertical line at lineX from top to bottom.
               long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
               float bottom = rect.bottom;
               long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
               AndroidCanvas canvas = drawContext.drawParams.canvas;
               AndroidPaint paint = drawContext.strokePaint;
               // The stroke paint is created once and cached on the draw scope for later frames.
               if (paint == null) {
                  paint = new AndroidPaint();
                  paint.setStyle(1);
                  drawContext.strokePaint = paint;
               }
               Paint nativePaint = paint.internalPaint;
               // A brush applies itself using the alpha. Otherwise only the alpha is changed, and
               // only if it differs.
               if (brush != null) {
                  brush.applyTo(alpha, drawContext.getSize(), paint);
               } else if (nativePaint.getAlpha() / 255.0F != alpha) {
                  paint.setAlpha(alpha);
               }
               // Each property below is written only when it differs, so a reused paint is not
               // changed without need.
               if (!ValueEquality.areEqual(paint.colorFilter, null)) {
                  paint.setColorFilter(null);
               }
               if (paint.blendMode != 3) {
                  paint.setBlendMode(3);
               }
               if (nativePaint.getStrokeWidth() != strokeWidth) {
                  paint.setStrokeWidth(strokeWidth);
               }
               if (nativePaint.getStrokeMiter() != 4.0F) {
                  nativePaint.setStrokeMiter(4.0F);
               }
               if (paint.getStrokeCap() != 0) {
                  paint.setStrokeCap(0);
               }
               if (paint.getStrokeJoin() != 0) {
                  paint.setStrokeJoin(0);
               }
               if (!nativePaint.isFilterBitmap()) {
                  paint.setFilterQuality(1);
               }
               canvas.drawLine(start, end, paint);
            }
            return unit;
         }
         default: {
            Object state = this.first;
            ScreenModel model = (ScreenModel) this.second;
            Action callback = (Action) this.third;
            Theme theme = (Theme) this.fourth;
            List items = (List) this.fifth;
            // obj is the list scope. Header, main content and footer are added as three separate
            // items in that order, sharing state, model and callback.
            LazyListScope scope = (LazyListScope) obj;
            Builder header = new Builder((byte) 0);
            header.state = state;
            header.model = model;
            header.callback = callback;
            VarHandle.storeStoreFence();
            scope.item(null, null, new ComposableLambdaImpl(-1137441298, true, header));
            ItemsContent content = new ItemsContent();
            content.state = state;
            content.model = model;
            content.callback = callback;
            content.theme = theme;
            content.items = items;
            VarHandle.storeStoreFence();
            scope.item(null, null, new ComposableLambdaImpl(-663913193, true, content));
            Builder footer = new Builder((byte) 1);
            footer.state = state;
            footer.model = model;
            footer.callback = callback;
            VarHandle.storeStoreFence();
            scope.item(null, null, new ComposableLambdaImpl(518319542, true, footer));
            return unit;
         }
      }
   }

   /**
    * Leaves every slot null. Callers fill the slots and then fence, as done for the kind-4
    * listener.
    */
   public ServiceBootstrapper(byte kind) {
      this.kind = kind;
   }
}
