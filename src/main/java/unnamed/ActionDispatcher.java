/*
 * Implements a Producer whose behavior is chosen by the type byte given at construction, while
 * target holds the one object that behavior works on. Most cases cast target to the class they
 * expect, so a mismatched pair throws ClassCastException when produce runs. The cases cover
 * detaching nodes, reading values, wrapping arrays, lazy projection state, measuring the window
 * size, invalidation, input method access, entering a store into composition and counters. The
 * default case flushes queued node callbacks. invoke just delegates to produce, and cases that
 * only cause an effect return UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import dev.ixderen.MainActivity;
import dev.ixderen.hook.symbols.DexKitQueryProvider;

import java.lang.invoke.VarHandle;
import java.util.HashSet;

public final class ActionDispatcher implements Producer {
   /**
    * Selects the branch taken in produce and never changes after construction.
    */
   public final byte type;
   /**
    * Must be assigned before produce runs, because every case except type 2 reads or casts it.
    */
   public Object target;

   public ActionDispatcher(byte type) {
      super();
      this.type = type;
   }

   @Override
   public final Object invoke() {
      return produce();
   }

   @Override
   public final Object produce() {
      switch (this.type) {
         case 0:
            NodeUtils.detach(((NodeOwner)this.target).node, null);
            return UnitValue.INSTANCE;
         case 1:
            return ((ValueSource)this.target).currentValue();
         case 2:
            return UnitValue.INSTANCE;
         case 3: {
            // Iterator kind 1 wraps the target array as is. The fence keeps the items write
            // ordered before the iterator is returned and possibly shared.
            ObjectIterator iterator = new ObjectIterator((byte)1);
            iterator.items = (Object[])this.target;
            VarHandle.storeStoreFence();
            return iterator;
         }
         case 4:
            ((TrackedNode)this.target).source.getClass();
            throw new ClassCastException();
         case 5:
            return ((Number)((FloatSource)this.target).get()).floatValue();
         case 6:
            return (OffsetValue)this.target;
         case 7: {
            ProjectionHolder holder = (ProjectionHolder)this.target;
            ProjectionState state = holder.projectionState;
            // The state is created lazily and stored on the holder, so later calls return the same
            // instance.
            if (state == null) {
               state = new ProjectionState();
               holder.projectionState = state;
            }

            // A projector is built only when none is set, and the state is reset before the new
            // one is stored. An existing projector leaves the state untouched.
            if (state.projector == null) {
               Projector projector = BlendModeFormatter.createProjector(holder);
               state.reset();
               state.projector = projector;
            }

            return state;
         }
         case 8: {
            // Runs the driver only when one is set, and reports true either way.
            Producer producer = ((KeyEventHandler)this.target).driver;
            if (producer != null) {
               producer.produce();
            }

            return Boolean.TRUE;
         }
         case 9: {
            ViewAnchor measurer = (ViewAnchor)this.target;
            boolean matches = PackedLongs.equal(0L, 0L);
            View view = measurer.view;
            // On a match, the size comes from window metrics when an activity, input method or
            // application context is found, and from the configuration otherwise. Without a match
            // the pixel size is 0.
            if (matches) {
               Context uiContext = view.getContext();
               Context screenContext = null;
               ContextWrapper wrapper;
               // Walk up the wrapper chain to the first activity, input method or application context
               for (Context current = uiContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                  if (current instanceof Activity || current instanceof InputMethodService || current instanceof Application) {
                     screenContext = current;
                     break;
                  }

                  wrapper = (ContextWrapper)current;
                  // A wrapper whose base context is null ends the walk and leaves screenContext
                  // null, which sends control to the configuration fallback.
                  if (wrapper.getBaseContext() == null) {
                     break;
                  }
               }

               if (screenContext != null) {
                  WindowBoundsSource.INSTANCE.getClass();
                  BitMasks masks = BitMasks.INSTANCE;
                  BitMasks sameMasks = BitMasks.INSTANCE;
                  WindowManager windowManager;
                  // A UI context supplies the WindowManager itself. Any other context goes through
                  // its application context.
                  if (screenContext.isUiContext()) {
                     windowManager = screenContext.getSystemService(WindowManager.class);
                  } else {
                     windowManager = screenContext.getApplicationContext().getSystemService(WindowManager.class);
                  }

                  // The bounds are in pixels. They are copied into a PixelRect and back into Rects
                  // only to take the width and height.
                  Rect rect = windowManager.getCurrentWindowMetrics().getBounds();
                  windowManager.getCurrentWindowMetrics().getDensity();
                  PixelRect bounds = new PixelRect(rect.left, rect.top, rect.right, rect.bottom);
                  int left = bounds.left;
                  int top = bounds.top;
                  int right = bounds.right;
                  int bottom = bounds.bottom;
                  // Width in the high 32 bits, height in the low 32 bits
                  long size = (long)new Rect(left, top, right, bottom).width() << 32
                          | new Rect(left, top, right, bottom).height() & 0xffffffffL;
                  // Example: a 1080 by 2400 window gives size = (1080L << 32) | 2400. The result
                  // pairs that pixel value with the dp value converted using the found context's
                  // density.
                  long dpSize = ComposeUtils.createDensity(screenContext).pxToDp(IxdeRenHelpers.swapPackedFloatsAlt(size));
                  return new MeasuredWindowSize(size, dpSize);
               }

               // Fallback path: the configuration gives the screen size in dp, and the density of
               // the view's context converts it to pixels.
               Configuration config = uiContext.getResources().getConfiguration();
               DensityScope density = ComposeUtils.createDensity(uiContext);
               long dpSize = IxdeRenHelpers.packFloats(config.screenWidthDp, config.screenHeightDp);
               long pxSize = IxdeRenHelpers.swapPackedFloats(density.dpToPx(dpSize));
               return new MeasuredWindowSize(pxSize, dpSize);
            }

            // The pixel size is reported as 0, and only the dp value is derived from it.
            long dpSize = ComposeUtils.createDensity(view.getContext()).pxToDp(IxdeRenHelpers.swapPackedFloatsAlt(0L));
            return new MeasuredWindowSize(0L, dpSize);
         }
         case 10:
            return ((LayoutPass)this.target).compute();
         case 11: {
            AnchorSource node = (AnchorSource)this.target;
            // The new value starts anchored to the node at 0.
            return new AnchoredValue(node, 0.0F);
         }
         case 12:
            ((SessionHandle)this.target).close();
            return UnitValue.INSTANCE;
         case 13:
            return DexKitQueryProvider.load((DexKitQueryProvider)this.target);
         case 14:
            ((RedrawTarget)this.target).redraw();
            return UnitValue.INSTANCE;
         case 15:
            ((FocusNodeEntry)this.target).invalidateFocus();
            return UnitValue.INSTANCE;
         case 16:
            return Invalidator.toValue(((ValueBox)this.target).read());
         case 17:
            // Cases 17 and 18 both look up the input method service from the context of the
            // holder's view.
            return (InputMethodManager)((View)((InputViewHolder)this.target).view).getContext().getSystemService("input_method");
         case 18:
            return (InputMethodManager)((View)((InputViewHolder)this.target).view).getContext().getSystemService("input_method");
         case 19: {
            SchemeSnapshot cfg = (SchemeSnapshot)this.target;
            ColorUtils.launchTask(cfg.configA, null, new SchemeSyncTask(cfg, null, (byte)1), 3);
            return UnitValue.INSTANCE;
         }
         case 20: {
            LayoutEntry entry = (LayoutEntry)this.target;
            LayoutState layoutState = entry.layoutState;
            // Only dirty flags are set here. The lookahead state is marked too when it exists, and
            // nothing is recomputed.
            layoutState.measureState.dirty = true;
            LookaheadState lookahead = layoutState.lookaheadState;
            if (lookahead != null) {
               lookahead.dirty = true;
            }

            return UnitValue.INSTANCE;
         }
         case 21: {
            InputSession session = (InputSession)this.target;
            // The pending job is cancelled only while the session is inactive. An active session
            // keeps its job.
            if (!(Boolean)session.isActive.getValue()) {
               PendingJob job = session.pendingJob;
               if (job != null) {
                  job.cancel();
               }
            }

            return UnitValue.INSTANCE;
         }
         case 22: {
            InputHost host = (InputHost)this.target;
            // A new connection is created on each call, and false requests a connection that is
            // not a full editor.
            return new BaseInputConnection(host.view, false);
         }
         case 23: {
            ManagedValuesStore store = (ManagedValuesStore)((StoreInstaller)this.target).holder.store;
            // A detached store is ignored. inComposition is set only after enterComposition
            // returns, so if that call throws, the flag stays false.
            if (!store.detached) {
               if (store.inComposition) {
                  Errors.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.enterComposition();
               store.inComposition = true;
            }

            return UnitValue.INSTANCE;
         }
         case 24:
            return (CachedResult)this.target;
         case 25:
            ((MainActivity)this.target).targetDeviceAddress.setValue(null);
            return UnitValue.INSTANCE;
         case 26: {
            MutableIntHolder counter = (MutableIntHolder)this.target;
            // Example: a held value of 4 becomes 5.
            counter.setInt(counter.getInt() + 1);
            return UnitValue.INSTANCE;
         }
         case 27: {
            ScrollIndicatorNode node = (ScrollIndicatorNode)this.target;
            MutableIntHolder itemCount = node.itemCount;
            Object result = null;
            // A float is produced only while itemCount is greater than firstVisibleIndex, and null
            // otherwise. Example: baseOffset 2 and count 10 give 12.0f.
            if (itemCount.getInt() > node.firstVisibleIndex.getInt()) {
               ((ImmediatePolicy)node.policy.getValue()).getClass();
               int count = itemCount.getInt();
               result = (float)(node.baseOffset() + count);
            }

            return result;
         }
         case 28:
            ((VisibilityFlag)this.target).state.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
         default: {
            NodeCallbackRegistry registry = (NodeCallbackRegistry)this.target;
            registry.scheduled = false;
            HashSet<TrackedNode> callbacks = new HashSet<>();
            ItemList entries = registry.pendingEntries;
            if (entries != null) {
               Object[] objectArray = entries.items;
               // The size is read once before the loop, so entries appended while dispatching are
               // not visited in this pass.
               int size = entries.size;

               for (int index = 0; index < size; ++index) {
                  LayoutEntry wrapper = (LayoutEntry)objectArray[index];
                  ItemList entryData = registry.entryData;
                  if (entryData == null) {
                     entryData = new ItemList();
                     registry.entryData = entryData;
                  }

                  // Data is fetched by the same index as its entry, so entryData must stay aligned
                  // with pendingEntries.
                  CallbackData data = (CallbackData)entryData.get(index);
                  DrawModifierBase head = wrapper.nodeChain.head;
                  // Only heads that are still attached receive a dispatch. Detached ones are
                  // skipped, but they are cleared with the rest.
                  if (head.attached) {
                     NodeCallbackRegistry.dispatch(head, data);
                  }
               }

               // Both lists are cleared once after the loop rather than item by item.
               entries.clear();
               ItemList entryData = registry.entryData;
               if (entryData != null) {
                  entryData.clear();
               }
            }

            ItemList nodes = registry.pendingNodes;
            if (nodes != null) {
               Object[] objectArray = nodes.items;
               int size = nodes.size;

               for (int index = 0; index < size; ++index) {
                  // Individually queued nodes follow the same pattern, matched by index against
                  // nodeData.
                  DrawModifierBase modifierInfo = (TrackedNode)objectArray[index];
                  ItemList nodeData = registry.nodeData;
                  if (nodeData == null) {
                     nodeData = new ItemList();
                     registry.nodeData = nodeData;
                  }

                  CallbackData data = (CallbackData)nodeData.get(index);
                  if (modifierInfo.attached) {
                     NodeCallbackRegistry.dispatch(modifierInfo, data);
                  }
               }

               nodes.clear();
               ItemList nodeData = registry.nodeData;
               if (nodeData != null) {
                  nodeData.clear();
               }
            }

            for (TrackedNode callback : callbacks) {
               callback.refresh();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
