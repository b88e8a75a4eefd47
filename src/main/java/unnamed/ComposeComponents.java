/*
 * Holds shared constants, Modifier padding helpers, lock-based compare-and-set writers for
 * FutureState, list and slot searches, and a group of Compose screens written directly against the
 * composer object. The screens build on the helpers. They pad with paddingSymmetric and
 * paddingEachDefaults, attach applyBaseBlock and withInsetsElement elements, take list insets from
 * defaultInsets and split durations with splitDuration, and ListPickerContent nests LabeledHeader.
 * The shared state is the set of prebuilt lambdas, semantics keys and block lambdas that the
 * static initializer creates once. Inside a composable, derived values are read through
 * composer.L() and handed to composer.h0() only when their change tests are true or the slot holds
 * ComposerEmpty.EMPTY. At the end, the function stores a restart object carrying its arguments
 * into the scope from composer.s(), after a store-store fence.
 */
package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Shader;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ComposeComponents {
   public static LazyHolder lazyHolder;
   public static final BiasValue NEGATIVE_BIAS = new BiasValue(-1.0F);
   public static final BiasValue POSITIVE_BIAS = new BiasValue(1.0F);
   public static final ByteVariant FIRST_VARIANT = new ByteVariant((byte) 0);
   public static final ByteVariant SECOND_VARIANT = new ByteVariant((byte) 1);
   public static final SingletonValue SHARED_SINGLETON = new SingletonValue();
   public static final EmptyInstance EMPTY_INSTANCE = new EmptyInstance();
   /**
    * Prebuilt composable lambdas, all created in the static block below. Each one pairs a fixed
    * integer key with a body object that was constructed with a case byte. Because the keys are
    * literals, they are the same on every run.
    */
   public static final ComposableLambdaImpl firstContent;
   public static final ComposableLambdaImpl secondContent;
   public static final ComposableLambdaImpl thirdContent;
   public static final ComposableLambdaImpl fourthContent;
   public static final ComposableLambdaImpl fifthContent;
   public static final ComposableLambdaImpl sixthContent;
   public static final ComposableLambdaImpl seventhContent;
   public static final ComposableLambdaImpl eighthContent;
   public static final ComposableLambdaImpl ninthContent;
   public static final ComposableLambdaImpl tenthContent;
   public static final ComposableLambdaImpl eleventhContent;
   public static final ComposableLambdaImpl twelfthContent;
   public static final IndexedHandler DEFAULT_HANDLER;
   // Seconds in one second, one minute and one hour.
   public static final int[] SECONDS_PER_UNIT;
   public static final NamedMarker NO_OWNER;
   /**
    * A shared zero-length array, so code that needs an empty Object[] can reuse this one instead
    * of allocating.
    */
   public static final Object[] EMPTY_ITEMS;
   // Null-terminated ASCII digit strings.
   public static final byte[] DIGITS_015;
   public static final byte[] DIGITS_010;
   public static final byte[] DIGITS_009;
   public static final byte[] DIGITS_005;
   public static final byte[] DIGITS_001;
   public static final byte[] DIGITS_001_ALT;
   public static final byte[] DIGITS_002;
   public static final SemanticsKey TEST_TAGS_AS_RESOURCE_ID;
   public static final SemanticsKey ACCESSIBILITY_CLASS_NAME;
   public static final SemanticsKey CREDENTIAL_REQUEST;
   public static final int[] BASE_CODES;
   public static final int[] EXTENDED_CODES;
   /**
    * FIRST_BLOCK is attached by applyBaseBlock. DualLabelPanel's layered branch stacks
    * SECOND_BLOCK and THIRD_BLOCK on top of it, in that order.
    */
   public static final BlockLambdas FIRST_BLOCK;
   public static final BlockLambdas SECOND_BLOCK;
   public static final BlockLambdas THIRD_BLOCK;
   /** A list item's slot content whose body is not known: the empty kind-5 body. */
   public static final ComposableLambdaImpl TokenSpec4;

   static {
      // Fills the prebuilt lambdas in declaration order. ContentBodies, ContentBlocks and
      // DispatchFunction each take a case byte, and the first int given to ComposableLambdaImpl is
      // the lambda's key. The false second argument turns tracking off for all of them.
      ContentBodies firstBody = new ContentBodies((byte) 7);
      firstContent = new ComposableLambdaImpl(-805389486, false, firstBody);
      ContentBodies secondBody = new ContentBodies((byte) 10);
      secondContent = new ComposableLambdaImpl(-722900903, false, secondBody);
      ContentBodies thirdBody = new ContentBodies((byte) 11);
      thirdContent = new ComposableLambdaImpl(-794592062, false, thirdBody);
      ContentBodies fourthBody = new ContentBodies((byte) 12);
      fourthContent = new ComposableLambdaImpl(-1913548862, false, fourthBody);
      ContentBlocks fifthBody = new ContentBlocks((byte) 19);
      fifthContent = new ComposableLambdaImpl(1702060376, false, fifthBody);
      ContentBlocks sixthBody = new ContentBlocks((byte) 20);
      sixthContent = new ComposableLambdaImpl(-302675468, false, sixthBody);
      DispatchFunction seventhBody = new DispatchFunction((byte) 1);
      seventhContent = new ComposableLambdaImpl(415152317, false, seventhBody);
      ContentBodies eighthBody = new ContentBodies((byte) 18);
      eighthContent = new ComposableLambdaImpl(1821437855, false, eighthBody);
      DispatchFunction ninthBody = new DispatchFunction((byte) 2);
      ninthContent = new ComposableLambdaImpl(711475350, false, ninthBody);
      DispatchFunction tenthBody = new DispatchFunction((byte) 3);
      tenthContent = new ComposableLambdaImpl(110609120, false, tenthBody);
      ContentBodies eleventhBody = new ContentBodies((byte) 19);
      eleventhContent = new ComposableLambdaImpl(-1648886846, false, eleventhBody);
      DispatchFunction twelfthBody = new DispatchFunction((byte) 4);
      twelfthContent = new ComposableLambdaImpl(-2136001607, false, twelfthBody);
      DispatchFunction unusedBody = new DispatchFunction((byte) 5);
      TokenSpec4 = new ComposableLambdaImpl(-1678406377, false, unusedBody);
      DispatchFunction spareBody = new DispatchFunction((byte) 6);
      new ComposableLambdaImpl(-1968859695, false, spareBody);
      DEFAULT_HANDLER = new IndexedHandler((byte) 2);
      // Multiplying a splitDuration amount by the entry at its unit index gives the seconds back.
      // For example, splitDuration(7200) yields (2, 2), and 2 * SECONDS_PER_UNIT[2] = 7200.
      SECONDS_PER_UNIT = new int[]{1, 60, 3600};
      NO_OWNER = new NamedMarker("NO_OWNER");
      EMPTY_ITEMS = new Object[0];
      DIGITS_015 = new byte[]{48, 49, 53, 0};
      DIGITS_010 = new byte[]{48, 49, 48, 0};
      DIGITS_009 = new byte[]{48, 48, 57, 0};
      DIGITS_005 = new byte[]{48, 48, 53, 0};
      DIGITS_001 = new byte[]{48, 48, 49, 0};
      DIGITS_001_ALT = new byte[]{48, 48, 49, 0};
      DIGITS_002 = new byte[]{48, 48, 50, 0};
      // Each semantics key gets a name, a boolean flag and its own MergeLambdas case.
      // AccessibilityClassName is the only one of the three whose flag is true.
      TEST_TAGS_AS_RESOURCE_ID = new SemanticsKey("TestTagsAsResourceId", false, new MergeLambdas((byte) 20));
      MergeLambdas classNameMerge = new MergeLambdas((byte) 12);
      ACCESSIBILITY_CLASS_NAME = new SemanticsKey("AccessibilityClassName", true, classNameMerge);
      CREDENTIAL_REQUEST = new SemanticsKey("CredentialRequest", false, new MergeLambdas((byte) 21));
      BASE_CODES = new int[]{4096, 8192, 12288, 16384, 16400, 20480, 24576, 28672, 28688};
      EXTENDED_CODES = new int[]{16777216, 33554432, 33554433, 33558528, 50331649, 50331648, 50331650, 50331652,
            50331653, 50331651, 50331654, 50331655, 50331656, 50331657, 50331664, 50331665, 50331666, 50331667,
            50331668, 50331669, 50331670, 50331671, 50331672, 50331673, 50331680, 50335745, 50335746, 50335747,
            50335748, 50339840, 50339841, 50339842, 50339843, 50339844, 50339845, 50339846, 50339847, 50339848,
            50339849, 50339858, 50339859, 50339860, 50339861, 50339862, 50339863, 50339864, 50339865, 50343936,
            50343937, 50343938, 50343939, 50343940, 50343941, 50343942, 50343943, 50343944, 50343945, 50343952,
            50343953, 50343954, 50343955, 50343956, 50343957, 50343958, 50343959, 50343960, 50343961, 50343968,
            50343969, 50343971, 50343972, 50343973, 50343974, 50343986, 50343987, 50343991};
      // The three block lambdas differ only in their case byte (21, 22, 23). The modifiers that
      // attach them decide their stacking order.
      FIRST_BLOCK = new BlockLambdas((byte) 21);
      SECOND_BLOCK = new BlockLambdas((byte) 22);
      THIRD_BLOCK = new BlockLambdas((byte) 23);
   }

   /**
    * A plain field write with no lock. Unlike the compareAndSet methods below, nothing here orders
    * it against writes from other threads.
    */
   public void setThread(WaiterNode waiter, Thread thread) {
      waiter.thread = thread;
   }

   public void setNext(WaiterNode waiter, WaiterNode next) {
      waiter.next = next;
   }

   // Replaces the expected listener with the tombstone marker.
   public boolean compareAndSetStatus(FutureState future, ListenerNode expected) {
      // Succeeds only when future.listeners is the exact object passed, compared by identity
      // rather than equals. The check and the write both happen under the future's monitor, so two
      // callers holding the same expected node cannot both succeed. The winner leaves TOMBSTONE in
      // place.
      ListenerNode tombstone = ListenerNode.TOMBSTONE;
      synchronized (future) {
         if (future.listeners != expected) {
            return false;
         }
         future.listeners = tombstone;
      }
      return true;
   }

   /**
    * Uses the same monitor as the other two compare-and-set methods, so value, listener and waiter
    * updates made through this class are serialized with one another. An expected object that is
    * equal but not identical returns false and leaves value unchanged.
    */
   public boolean compareAndSetValue(FutureState future, Object expected, Object update) {
      synchronized (future) {
         if (future.value != expected) {
            return false;
         }
         future.value = update;
      }
      return true;
   }

   /**
    * Swaps the head of the waiters list. A false return leaves waiters untouched, so a retry needs
    * a fresh read of the current head.
    */
   public boolean compareAndSetLink(FutureState future, WaiterNode expected, WaiterNode update) {
      synchronized (future) {
         if (future.waiters != expected) {
            return false;
         }
         future.waiters = update;
      }
      return true;
   }

   /**
    * Applies the same amount on all four sides. PaddingModifierNode takes its arguments in the
    * order start, top, end, bottom, as paddingEach shows.
    */
   public static final Modifier paddingAll(Modifier modifier, float all) {
      return modifier.then(new PaddingModifierNode(all, all, all, all));
   }

   /**
    * Horizontal goes to start and end, and vertical goes to top and bottom. For example,
    * paddingSymmetric(m, 16, 8) builds a node with (16, 8, 16, 8).
    */
   public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
      return modifier.then(new PaddingModifierNode(horizontal, vertical, horizontal, vertical));
   }

   /**
    * Bit 1 of defaults forces horizontal to 0 and bit 2 forces vertical to 0; all other bits are
    * ignored. A forced side ignores the value passed. For example, DualLabelPanel passes 2, which
    * zeroes vertical and keeps its horizontal content padding.
    */
   public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
      if ((defaults & 1) != 0) {
         horizontal = 0.0F;
      }

      if ((defaults & 2) != 0) {
         vertical = 0.0F;
      }

      return paddingSymmetric(modifier, horizontal, vertical);
   }

   public static final Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
      return modifier.then(new PaddingModifierNode(start, top, end, bottom));
   }

   /**
    * Bits 1, 2, 4 and 8 of defaults zero start, top, end and bottom respectively. For example, a
    * mask of 13 (1+4+8) with sides (0, 6, 0, 0) keeps only the top 6, which is how
    * TimeDigitsDisplay spaces its slider. A mask of 7 keeps only the bottom.
    */
   public static Modifier paddingEachDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      if ((defaults & 1) != 0) {
         start = 0.0F;
      }

      if ((defaults & 2) != 0) {
         top = 0.0F;
      }

      if ((defaults & 4) != 0) {
         end = 0.0F;
      }

      if ((defaults & 8) != 0) {
         bottom = 0.0F;
      }

      return paddingEach(modifier, start, top, end, bottom);
   }

   // The padding helpers under the names other files call them by.
   public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingEachDefaults(modifier, start, top, end, bottom, defaults);
   }

   public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
      return paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
   }

   /**
    * paddingFrom, paddingOf, paddingEdges, paddingEachWithMask and paddingWithOffsets all forward
    * unchanged to paddingEachDefaults. They therefore share its four-bit mask, and changing that
    * method changes all of them.
    */
   public static Modifier paddingFrom(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingEachDefaults(modifier, start, top, end, bottom, defaults);
   }

   public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingEachDefaults(modifier, start, top, end, bottom, defaults);
   }

   public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingEachDefaults(modifier, start, top, end, bottom, defaults);
   }

   public static Modifier paddingEachWithMask(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingEachDefaults(modifier, start, top, end, bottom, defaults);
   }

   public static Modifier paddingWithOffsets(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingEachDefaults(modifier, start, top, end, bottom, defaults);
   }

   /**
    * paddingCustom and the two methods after it forward to paddingSymmetricDefaults, so they use
    * its two-bit mask.
    */
   public static Modifier paddingCustom(Modifier modifier, float horizontal, float vertical, int defaults) {
      return paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
   }

   public static Modifier paddingSymmetricWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
      return paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
   }

   public static Modifier paddingSymmetricWithFlags(Modifier modifier, float horizontal, float vertical, int defaults) {
      return paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
   }

   /**
    * The array position comes from table.g(index). The slot is set to ComposerEmpty.EMPTY before
    * the check, so it ends up cleared even when the check fails. A mismatch is reported through
    * ErrorLog.reportError with both objects in the message; nothing is thrown here.
    */
   public static final void releaseSlot(bd2 table, int index, Object expected) {
      int slot = table.g(index);
      Object[] slots = table.c;
      Object actual = slots[slot];
      slots[slot] = ComposerEmpty.EMPTY;
      // The comparison is by identity, so an equal but distinct object still counts as a mismatch.
      if (expected == actual) {
         return;
      }
      ErrorLog.reportError("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
   }

   /**
    * Removes the entries whose location falls in [location, limit) from a list kept sorted by
    * location. It starts at the binary-search result for location.
    */
   public static final void removeEntriesBelow(List entries, int location, int limit) {
      int index = binarySearchByOffset(location, entries);
      // A miss comes back as -(insertion point + 1). Adding one and negating recovers the
      // insertion point: -3 becomes -2 and then 2. A hit keeps the found index, so an entry
      // exactly at location is removed as well.
      if (index < 0) {
         index++;
         index = -index;
      }

      // Each removal shifts the next entry into the same index, so the index is never advanced.
      // The loop stops at the first entry whose location is at or above limit, or at the end of
      // the list. When limit <= location, nothing is removed.
      while (index < entries.size() && ((RangeEntry) entries.get(index)).location < limit) {
         RangeEntry removed = (RangeEntry) entries.remove(index);
      }
   }

   /**
    * Modes 0 to 3 map to CLAMP, REPEAT, MIRROR and DECAL. Any other int, including a negative one,
    * falls back to CLAMP, the same as 0.
    */
   public static final Shader.TileMode toTileMode(int mode) {
      Shader.TileMode tileMode;
      if (mode == 0) {
         tileMode = Shader.TileMode.CLAMP;
      } else if (mode == 1) {
         tileMode = Shader.TileMode.REPEAT;
      } else if (mode == 2) {
         tileMode = Shader.TileMode.MIRROR;
      } else if (mode == 3) {
         tileMode = Shader.TileMode.DECAL;
      } else {
         tileMode = Shader.TileMode.CLAMP;
      }

      return tileMode;
   }

   /**
    * A DispatchedContinuation supplies its own text. Any other continuation is shown as its
    * toString, then '@', then its identity hash in hex. If building that string throws, the
    * Throwable is wrapped by PodUiUtils.failureOf, ResultUtils.exceptionOf then reports it, and
    * the class name is used in place of toString. So a throwing toString never escapes this
    * method.
    */
   public static final String safeToString(Continuation continuation) {
      if (continuation instanceof DispatchedContinuation) {
         return ((DispatchedContinuation) continuation).toString();
      }
      Object result;
      try {
         result = continuation + "@" + identityHexString(continuation);
      } catch (Throwable throwable) {
         result = PodUiUtils.failureOf(throwable);
      }
      return (String) (ResultUtils.exceptionOf(result) != null
            ? new StringBuilder(continuation.getClass().getName()).append('@')
                  .append(identityHexString(continuation)).toString()
            : result);
   }

   /**
    * Lays out a column holding an optional title, an optional subtitle and the caller's content.
    * The column sits inside a full-size box that carries pointer input and semantics lambdas built
    * on onDismiss. The corner size, vertical offset, height cap and bottom inset all depend on
    * expanded. Each derived value follows one pattern: read it with composer.L(), rebuild it when
    * its listed tests are true or the slot is ComposerEmpty.EMPTY, and store the new object with
    * composer.h0().
    */
   public static final void DualLabelPanel(String title, long titleColor, String subtitle, long subtitleColor,
         long backgroundColor, long contentPadding, long outerPadding, boolean layered,
         Animatable offsetAnimation, IntStateHolder heightState, Producer onDismiss, boolean expanded,
         Modifier modifier, float sizeLimit, ComposableLambdaImpl content, ah0 composer, int changed) {
      composer.Y(-1259229736);
      // Each argument sets one of two bits in its own three-bit group: the higher value (4, 32,
      // 256, …) when the composer check returns true, and the lower one (2, 16, 128, …) otherwise.
      // title uses bits 1–2, titleColor bits 4–5, subtitle bits 7–8, and so on up to
      // offsetAnimation at bits 25–26.
      int dirtyTitle = changed | (composer.f(title) ? 4 : 2) | (composer.e(titleColor) ? 32 : 16);
      int dirtySubtitle = dirtyTitle | (composer.f(subtitle) ? 256 : 128);
      int dirtySubtitleColor = dirtySubtitle | (composer.e(subtitleColor) ? 2048 : 1024);
      int dirtyBackground = dirtySubtitleColor | (composer.e(backgroundColor) ? 16384 : 8192);
      int dirty = dirtyBackground | (composer.e(contentPadding) ? 131072 : 65536)
            | (composer.e(outerPadding) ? 1048576 : 524288) | (composer.g(layered) ? 8388608 : 4194304)
            | (composer.h(offsetAnimation) ? 67108864 : 33554432);
      // The preset 0x180006 sets bits 1, 2, 19 and 20 for groups that have no check here. The
      // other groups come from expanded (bits 4–5), modifier (7–8), the first null check (10–11),
      // sizeLimit (13–14) and the second null check (16–17).
      int dirty1 = 0x180006 | (composer.g(expanded) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)
            | (composer.f(null) ? 2048 : 1024) | (composer.c(sizeLimit) ? 16384 : 8192)
            | (composer.f(null) ? 131072 : 65536);
      // The second argument is false only when bit 0 of dirty is clear and every masked lower bit
      // of dirty is set, and dirty1 matches 0x92492. Bit 28 has no check of its own, so it can
      // only come from changed. In dirty1, the preset supplies bits 1 and 19 of the pattern,
      // leaving the expanded, modifier, sizeLimit and both null groups to decide. When composer.O
      // returns false, the body is replaced by composer.R().
      if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
         ProvidableLocal densityLocal = DetailsTokens.density;
         DensityScope density = (DensityScope) composer.j(densityLocal);
         // The vertical part of the window size. It is used later to cap the panel's height when
         // expanded is true.
         float windowHeight = DimenUtils.vertical(
               ((Dimens) (WindowInfoSource) composer.j(DetailsTokens.windowInfo)).size());
         // Bits 4–6 of dirty1 are untouched by the preset, so expandedFlags is 32 exactly when
         // composer.g(expanded) returned true. Several slots below use this as their change test.
         int expandedFlags = dirty1 & 0x70;
         int expandedChanged = expandedFlags == 32 ? 1 : 0;
         Object alignmentSlot = composer.L();
         EmptySlot empty = ComposerEmpty.EMPTY;
         // The alignment is chosen from expanded alone. It is rebuilt only when expanded's check
         // fired or the slot is still empty.
         if (expandedChanged != 0 || alignmentSlot == empty) {
            if (expanded) {
               alignmentSlot = Alignments.expandedAlignment;
            } else {
               alignmentSlot = Alignments.compactAlignment;
            }
            composer.h0(alignmentSlot);
         }
         AlignmentSpec alignment = (AlignmentSpec) alignmentSlot;
         Context context = (Context) composer.j(ResourceKeys.localContext);
         float densityValue = ((DensityScope) composer.j(densityLocal)).getDensity();
         WindowInsets rootWindowInsets = ((View) composer.j(ResourceKeys.localView)).getRootWindowInsets();
         // The radius is recomputed when either the context check or the root-insets check reports
         // true. getRootWindowInsets gives null while the view is not attached, and that case uses
         // the resource fallback.
         boolean insetsChanged = composer.f(context) | composer.f(rootWindowInsets);
         Object radiusSlot = composer.L();
         if (insetsChanged || radiusSlot == empty) {
            int intValue;
            int identifier;
            // Looks up the bottom-left rounded corner (RoundedCorner position 3). A missing
            // corner, or a radius of 0 or less, falls back to the platform dimen
            // rounded_corner_radius_bottom. An identifier of 0 means the dimen is missing, and
            // then the radius is 0. All three fallback branches do the same lookup, and the result
            // is in pixels.
            if (rootWindowInsets != null) {
               RoundedCorner roundedCorner = rootWindowInsets.getRoundedCorner(3);
               if (roundedCorner != null) {
                  int radius = roundedCorner.getRadius();
                  Integer integer = radius;
                  if (radius <= 0) {
                     integer = null;
                  }
                  if (integer != null) {
                     intValue = integer;
                  } else {
                     identifier = context.getResources()
                           .getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
                     intValue = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
                  }
               } else {
                  identifier = context.getResources()
                        .getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
                  intValue = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
               }
            } else {
               identifier = context.getResources()
                     .getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
               intValue = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
            }
            radiusSlot = intValue;
            composer.h0(radiusSlot);
         }
         // Dividing pixels by the density gives dp. For example, a 96 px radius at density 3.0
         // gives 32.
         float cornerRadius = ((Number) radiusSlot).intValue() / densityValue;
         composer.X(-1467786356);
         float horizontalPadding = DimenUtils.horizontal(contentPadding);
         boolean radiusChanged = composer.c(cornerRadius);
         boolean cornerChanged = composer.c(horizontalPadding) | radiusChanged | expandedFlags == 32;
         Object cornerSlot = composer.L();
         if (cornerChanged || cornerSlot == empty) {
            // An expanded panel keeps the 32 corner. Otherwise the corner radius minus the
            // horizontal content padding is coerced into [32, 48]. For example, radius 40 with
            // padding 16 gives 24, which is raised to 32. Radius 70 with padding 16 gives 54,
            // which is lowered to 48.
            float corner = 32.0F;
            if (expanded) {
               int compactClass = SizeClasses.COMPACT;
            } else {
               Dp inner = Dp.box(cornerRadius - DimenUtils.horizontal(contentPadding));
               Dp minimum = Dp.box(32.0F);
               Dp maximum = Dp.box(48.0F);
               if (minimum.compareTo(maximum) > 0) {
                  throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + minimum + ".");
               }
               if (inner.compareTo(minimum) < 0) {
                  inner = minimum;
               } else if (inner.compareTo(maximum) > 0) {
                  inner = maximum;
               }
               corner = inner.value;
            }
            cornerSlot = Dp.box(corner);
            composer.h0(cornerSlot);
         }
         float cornerSize = ((Dp) cornerSlot).value;
         composer.p(false);
         // The tap and semantics lambdas below capture this holder rather than onDismiss itself.
         // They are rebuilt only when composer.f(dismissState) is true.
         MutableStateHolder dismissState = ScopeUtils.latestOf(onDismiss, composer);
         composer.X(-1467260131);
         WeakHashMap insetsCache = InsetsCache.CACHE;
         // The top inset is the largest of the gesture, bar and cutout top insets. For example,
         // with 24, 32 and 28 dp, bar and cutout compare first and 32 is kept, then 32 beats the
         // gesture inset. The Dp comparisons choose a boxed object, and its value is read at the
         // end.
         float gestureTop = ComposeInternals.asPadding(InsetsRegistry.current(composer).gestureInsets, composer).top();
         float barTop = ComposeInternals.asPadding(InsetsRegistry.current(composer).barInsets, composer).top();
         float cutoutTop = ComposeInternals.asPadding(InsetsRegistry.current(composer).cutoutInsets, composer).top();
         Dp gestureValue = Dp.box(gestureTop);
         Dp barValue = Dp.box(barTop);
         Dp cutoutValue = Dp.box(cutoutTop);
         if (barValue.compareTo(cutoutValue) < 0) {
            barValue = cutoutValue;
         }
         float topInset = (gestureValue.compareTo(barValue) < 0 ? barValue : gestureValue).value;
         composer.p(false);
         float bottomInset;
         // An expanded panel takes no bottom inset. Otherwise the navigation and bar bottom insets
         // are added together, for example 24 + 0 = 24 dp.
         if (expanded) {
            composer.X(-1466712330);
            composer.p(false);
            bottomInset = 0.0F;
         } else {
            composer.X(-1466681981);
            bottomInset = ComposeInternals.asPadding(InsetsRegistry.current(composer).navigationInsets, composer).bottom()
                  + ComposeInternals.asPadding(InsetsRegistry.current(composer).barInsets, composer).bottom();
            composer.p(false);
         }
         float verticalPadding = DimenUtils.vertical(contentPadding);
         // The offset is rebuilt when expanded's group reports a change, or when density,
         // bottomInset or the vertical padding check returns true.
         boolean offsetChanged = expandedFlags == 32
               | (composer.f(density) | composer.c(bottomInset) | composer.c(verticalPadding));
         Object offsetSlot = composer.L();
         if (offsetChanged || offsetSlot == empty) {
            // When not expanded, the vertical content padding plus the bottom inset (in dp) goes
            // through density.dpToPx. For example, 8 + 24 = 32 dp is converted. Expanded gives 0.
            offsetSlot = expanded ? 0.0F : density.dpToPx(DimenUtils.vertical(contentPadding) + bottomInset);
            composer.h0(offsetSlot);
         }
         float offsetPx = ((Number) offsetSlot).floatValue();
         boolean offsetLambdaChanged = expandedFlags == 32 | composer.h(offsetAnimation) | composer.c(offsetPx);
         Object offsetLambdaSlot = composer.L();
         // OffsetLambdas captures expanded, offsetAnimation, heightState and the pixel offset. It
         // is rebuilt when the expanded, offsetAnimation or offset checks fire. heightState is not
         // among those tests.
         if (offsetLambdaChanged || offsetLambdaSlot == empty) {
            OffsetLambdas offsetLambda = new OffsetLambdas((byte) 0);
            offsetLambdaSlot = offsetLambda;
            offsetLambda.second = expanded;
            offsetLambda.third = offsetAnimation;
            offsetLambda.fourth = heightState;
            offsetLambda.first = offsetPx;
            // storeStoreFence orders the field stores before the store that publishes the lambda.
            // A thread that sees the lambda through the slot therefore sees its fields set. The
            // same fence comes before the other publications of freshly filled objects below.
            VarHandle.storeStoreFence();
            composer.h0(offsetLambdaSlot);
         }
         Action offsetAction = (Action) offsetLambdaSlot;
         Modifier none = ModifierDefaults.NONE;
         // The order is the offset first, then the caller's modifier, then the width cap up to
         // sizeLimit, then the height cap. The height bound is two thirds of windowHeight when
         // expanded (900 gives 600) and NaN otherwise.
         Modifier sized = ThemeDefaults.limitHeight(
               ThemeDefaults.limitWidth(Border.offsetBy(none, offsetAction).then(modifier), 0.0F, sizeLimit, 1), 0.0F,
               expanded ? windowHeight * 0.6666667F : Float.NaN, 1);
         // Built only when the slot is empty, with no other change test. A different heightState
         // passed on a later pass does not replace the captured one.
         Object heightSlot = composer.L();
         if (heightSlot == empty) {
            HeightLambdas heightLambda = new HeightLambdas((byte) 0);
            heightSlot = heightLambda;
            heightLambda.first = heightState;
            VarHandle.storeStoreFence();
            composer.h0(heightSlot);
         }
         Modifier measured = ComposeInternals.withNode(sized, (Action) heightSlot);
         Object handlerSlot = composer.L();
         // The pointer handler is PointerHandlerHolder.DEFAULT, stored once. Its pointer input is
         // keyed by Unit.INSTANCE, so the key itself never differs between passes.
         if (handlerSlot == empty) {
            handlerSlot = PointerHandlerHolder.DEFAULT;
            composer.h0(handlerSlot);
         }
         PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
         Unit unitKey = Unit.INSTANCE;
         // The panel chain is: pointer input, then rounded background in backgroundColor with
         // cornerSize, then the outer padding. dirty >> 9 & 0x70 moves backgroundColor's group
         // (bits 13–14) to bits 4–5, for example 16384 becomes 32.
         Modifier panelModifier = paddingSymmetric(
               Modifiers.roundedBackground(LayoutRenders.pointerInput(measured, unitKey, handler), backgroundColor,
                     cornerSize, composer, dirty >> 9 & 0x70),
               DimenUtils.horizontal(outerPadding), DimenUtils.vertical(outerPadding));
         Modifier layers;
         // A layered panel stacks FIRST_BLOCK, SECOND_BLOCK and THIRD_BLOCK elements in that order
         // on an empty modifier. Otherwise it starts from ModifierDefaults.NONE.
         if (layered) {
            Modifier base = applyBaseBlock(none);
            BlockElement secondElement = new BlockElement();
            secondElement.block = SECOND_BLOCK;
            VarHandle.storeStoreFence();
            Modifier withSecond = base.then(secondElement);
            BlockElement thirdElement = new BlockElement();
            thirdElement.block = THIRD_BLOCK;
            VarHandle.storeStoreFence();
            layers = withSecond.then(thirdElement);
         } else {
            layers = none;
         }
         Modifier filled = layers.then(ThemeDefaults.FILL_ALL);
         boolean tapChanged = composer.f(dismissState);
         Object tapSlot = composer.L();
         // The tap lambda and the semantics lambda below both capture dismissState, and both are
         // rebuilt on the same test.
         if (tapChanged || tapSlot == empty) {
            HandlerLambdas tapLambda = new HandlerLambdas((byte) 3);
            tapSlot = tapLambda;
            tapLambda.captured = dismissState;
            VarHandle.storeStoreFence();
            composer.h0(tapSlot);
         }
         Modifier tappable = LayoutRenders.pointerInput(filled, unitKey, (PointerInputEventHandler) tapSlot);
         boolean semanticsChanged = composer.f(dismissState);
         Object semanticsSlot = composer.L();
         if (semanticsChanged || semanticsSlot == empty) {
            StateLambdas semanticsLambda = new StateLambdas((byte) 5);
            semanticsSlot = semanticsLambda;
            semanticsLambda.first = dismissState;
            VarHandle.storeStoreFence();
            composer.h0(semanticsSlot);
         }
         // The inner call zeroes vertical (mask 2) and keeps the horizontal content padding. The
         // outer call uses mask 5 (1+4), which zeroes start and end and keeps topInset and the
         // vertical content padding. So sides get the padding and the top clears the largest
         // system inset.
         Modifier boxModifier = paddingEachDefaults(
               paddingSymmetricDefaults(ListenerModifiers.semantics(tappable, false, (Action) semanticsSlot),
                     DimenUtils.horizontal(contentPadding), 0.0F, 2),
               0.0F, topInset, 0.0F, DimenUtils.vertical(contentPadding), 5);
         AlignmentHolder boxPolicy = NodeUtils.boxPolicy(Alignments.boxAlignment, false);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.l();
         Modifier boxMaterialized = Arrays2.materialize(composer, boxModifier);
         ComposerEmpty2.COMPANION.getClass();
         // After composer.a0(), the getInserting branch chooses composer.k() or composer.k0().
         // Then the measure policy, locals map, key hash and materialized modifier are set in that
         // order through the Alignments setters. The column just below, and the nested layouts in
         // the other composables here, repeat this order.
         composer.a0();
         if (composer.getInserting()) {
            composer.k();
         } else {
            composer.k0();
         }
         DispatchFunction setPolicy = Alignments.setMeasurePolicy;
         ComposeUtils.set(setPolicy, composer, boxPolicy);
         DispatchFunction setLocals = Alignments.setLocalMap;
         ComposeUtils.set(setLocals, composer, localMap);
         Integer hash = hashCode;
         DispatchFunction setHash = Alignments.setKeyHash;
         ComposeUtils.set(setHash, composer, hash);
         ComposeUtils.finishKey(composer);
         DispatchFunction setModifier = Alignments.setModifier;
         ComposeUtils.set(setModifier, composer, boxMaterialized);
         // The panel is placed inside the box using the alignment kept in the slot, so expanded
         // and compact panels sit at different alignments.
         Modifier aligned = BoxScopes.INSTANCE.align(panelModifier, alignment);
         AlignmentData columnPolicy = AlignmentProvider.column(Border.TOP, Alignments.columnAlignment, composer, 0);
         int columnHashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocalMap = composer.l();
         Modifier columnMaterialized = Arrays2.materialize(composer, aligned);
         composer.a0();
         if (composer.getInserting()) {
            composer.k();
         } else {
            composer.k0();
         }
         ComposeUtils.set(setPolicy, composer, columnPolicy);
         ComposeUtils.set(setLocals, composer, columnLocalMap);
         NodeKeys.setHash(columnHashCode, composer, setHash, composer);
         ComposeUtils.set(setModifier, composer, columnMaterialized);
         // A null title still opens a keyed group and closes it, under a key different from the
         // text branch.
         if (title == null) {
            composer.X(-2022367801);
            composer.p(false);
         } else {
            composer.X(-2022367800);
            // dirty << 3 & 0x380 moves titleColor's group from bits 4–5 to bits 7–8, which is the
            // color position of the text call. For example, 32 becomes 256. Mask 7 zeroes start,
            // top and end and keeps the 12 bottom gap.
            TextComposables.text(title,
                  paddingEachDefaults(ThemeDefaults.fillWidth(none, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), titleColor,
                  ((bq2) ((cq2) composer.j(TypographyHolder.LOCAL)).n.getValue()).a.b, FontWeights.LABEL_WEIGHT,
                  null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, dirty << 3 & 0x380 | 0x180030, 0,
                  261032);
            composer.p(false);
         }
         if (subtitle == null) {
            composer.X(-2021968614);
            composer.p(false);
         } else {
            composer.X(-2021968613);
            // dirty >> 3 & 0x380 moves subtitleColor's group from bits 10–11 to bits 7–8. For
            // example, 2048 becomes 256.
            TextComposables.text(subtitle,
                  paddingEachDefaults(ThemeDefaults.fillWidth(none, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7),
                  subtitleColor, ((bq2) ((cq2) composer.j(TypographyHolder.LOCAL)).c.getValue()).a.b, null, null,
                  0L, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0x380 | 0x30, 0, 261096);
            composer.p(false);
         }
         content.invoke(composer, 6);
         // Two closes with true, one for each node opened above: the box and the column.
         composer.p(true);
         composer.p(true);
      } else {
         composer.R();
      }
      // The restart object copies every parameter except composer and changed.
      ScopeHolder scope = composer.s();
      if (scope != null) {
         DualLabelPanelRestart restart = new DualLabelPanelRestart();
         restart.title = title;
         restart.titleColor = titleColor;
         restart.subtitle = subtitle;
         restart.subtitleColor = subtitleColor;
         restart.backgroundColor = backgroundColor;
         restart.contentPadding = contentPadding;
         restart.outerPadding = outerPadding;
         restart.layered = layered;
         restart.offsetAnimation = offsetAnimation;
         restart.heightState = heightState;
         restart.onDismiss = onDismiss;
         restart.expanded = expanded;
         restart.modifier = modifier;
         restart.sizeLimit = sizeLimit;
         restart.content = content;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Builds slot-held animations and shown state, then runs a VisibilityEffect keyed by visible,
    * which drives shownState, the animations and onHidden. While visible is false and shownState
    * is false, the function returns right after that effect. Otherwise it remembers scope,
    * progress, height, drag and dismiss objects and passes them, with all its arguments, to
    * container through a lambda keyed 1606327985.
    */
   public static final void ToggleRowContent(boolean visible, long titleColor, long subtitleColor,
         long backgroundColor, long contentPadding, long outerPadding, ComposableLambdaImpl container, Modifier modifier,
         String title, String subtitle, boolean expanded, Producer onDismiss, Producer onHidden, boolean layered,
         float sizeLimit, ComposableLambdaImpl content, ah0 composer, int changed, int changed1) {
      composer.Y(-1876105781);
      // bit1, bit4, bit7 and so on hold the lower group values 2, 16, 128, …. They are reused
      // below for changed1, whose groups sit at the same positions.
      int bit1 = 2;
      int dirty;
      // Unlike DualLabelPanel, a group is checked only when both of its bits in changed are zero.
      // If the caller set either bit, the caller's bits are kept as given.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.g(visible) ? 4 : 2);
      } else {
         dirty = changed;
      }
      int bit4 = 16;
      if ((changed & 0x30) == 0) {
         dirty |= composer.e(titleColor) ? 32 : 16;
      }
      int bit7 = 128;
      if ((changed & 0x180) == 0) {
         dirty |= composer.e(subtitleColor) ? 256 : 128;
      }
      int bit10 = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.e(backgroundColor) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.e(contentPadding) ? 16384 : 8192;
      }
      int bit16 = 65536;
      if ((changed & 0x30000) == 0) {
         dirty |= composer.e(outerPadding) ? 131072 : 65536;
      }
      int bit19 = 524288;
      if ((changed & 0x180000) == 0) {
         dirty |= composer.h(container) ? 1048576 : 524288;
      }
      int bit22 = 4194304;
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.f(modifier) ? 8388608 : 4194304;
      }
      int bit25 = 33554432;
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.f(title) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.f(subtitle) ? 536870912 : 268435456;
      }
      int dirtyExtra;
      if ((changed1 & 6) == 0) {
         dirtyExtra = changed1 | (composer.g(expanded) ? 4 : bit1);
      } else {
         dirtyExtra = changed1;
      }
      if ((changed1 & 0x30) == 0) {
         dirtyExtra |= composer.h(onDismiss) ? 32 : bit4;
      }
      if ((changed1 & 0x180) == 0) {
         dirtyExtra |= composer.h(onHidden) ? 256 : bit7;
      }
      // 0x6000 sets both bits of changed1's fifth group unconditionally. That group has no
      // argument checked here.
      int dirtyLayered = ((changed1 & 0xc00) == 0 ? dirtyExtra | (composer.g(layered) ? 2048 : bit10) : dirtyExtra)
            | 0x6000;
      if ((changed1 & 0x30000) == 0) {
         dirtyLayered |= composer.c(sizeLimit) ? 131072 : bit16;
      }
      if ((changed1 & 0x180000) == 0) {
         dirtyLayered |= composer.f(null) ? 1048576 : bit19;
      }
      if ((changed1 & 0xc00000) == 0) {
         dirtyLayered |= composer.f(null) ? 8388608 : bit22;
      }
      int dirty1 = (changed1 & 0x6000000) == 0 ? dirtyLayered | (composer.h(content) ? 67108864 : bit25)
            : dirtyLayered;
      // The run test matches DualLabelPanel's first word, and the second word uses mask 0x2492493
      // against 0x2492492. It covers expanded through content, including bit 25 for content.
      if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
         Object fineSlot = composer.L();
         EmptySlot empty = ComposerEmpty.EMPTY;
         if (fineSlot == empty) {
            // Both animations start at 0 and are created only once. The effect and the body
            // capture them.
            fineSlot = Flows.newAnimatable(0.0F, 0.0001F);
            composer.h0(fineSlot);
         }
         Animatable fineAnimation = (Animatable) fineSlot;
         Object coarseSlot = composer.L();
         if (coarseSlot == empty) {
            coarseSlot = Flows.newAnimatable(0.0F, 0.01F);
            composer.h0(coarseSlot);
         }
         Animatable coarseAnimation = (Animatable) coarseSlot;
         MutableStateHolder hiddenCallback = ScopeUtils.latestOf(onHidden, composer);
         Object shownSlot = composer.L();
         if (shownSlot == empty) {
            shownSlot = ScopeUtils.newState(Boolean.FALSE);
            composer.h0(shownSlot);
         }
         MutableStateHolder shownState = (MutableStateHolder) shownSlot;
         DensityScope density = (DensityScope) composer.j(DetailsTokens.density);
         WeakHashMap insetsCache = InsetsCache.CACHE;
         CacheEntry keyboard = InsetsRegistry.current(composer).imeInsets;
         pe2 textService = (pe2) composer.j(DetailsTokens.textService);
         composer.X(948646394);
         int compactClass = SizeClasses.COMPACT;
         ProvidableLocal windowInfoLocal = DetailsTokens.windowInfo;
         Dimens windowSize = (Dimens) (WindowInfoSource) composer.j(windowInfoLocal);
         float windowWidth = DimenUtils.horizontal(windowSize.size());
         boolean wide;
         // wide requires both a height of at least 480 dp and a width of at least 840 dp. For
         // example, a 600 × 900 window is wide, while a 900 × 600 window fails the width test.
         if (Dp.compare(DimenUtils.vertical(windowSize.size()), 480.0F) >= 0 && Dp.compare(windowWidth, 840.0F) >= 0) {
            wide = true;
         } else {
            wide = false;
         }
         composer.p(false);
         Boolean visibleKey = visible;
         // (dirty & 0xe) == 4 means visible's check returned true, and (dirty1 & 0xe) == 4 means
         // the same for expanded. Any such change, a wide flip, or a true check on the animations,
         // keyboard, density, text service or hidden callback rebuilds the effect.
         boolean effectChanged = (dirty & 0xe) == 4 | composer.g(wide) | (dirty1 & 0xe) == 4
               | composer.h(coarseAnimation) | composer.h(fineAnimation) | composer.f(keyboard)
               | composer.f(density) | composer.f(textService) | composer.f(hiddenCallback);
         Object effectSlot = composer.L();
         if (effectChanged || effectSlot == empty) {
            effectSlot = new VisibilityEffect(wide, visible, shownState, expanded, fineAnimation, keyboard, density,
                  textService, coarseAnimation, hiddenCallback, null);
            composer.h0(effectSlot);
         }
         // Keyed by visibleKey, so a change of visible alone gives the effect a new key even when
         // the slot was kept.
         ComposeInternals.runEffect((SuspendFunction2) effectSlot, composer, visibleKey);
         // While hidden and never shown, the function returns here. The bottom restart code is
         // never reached, so this branch stores its own restart with the same arguments and both
         // change words.
         if (!visible && !(Boolean) shownState.getValue()) {
            ScopeHolder scope = composer.s();
            if (scope != null) {
               ToggleRowRestart restart = new ToggleRowRestart((byte) 0);
               restart.visible = visible;
               restart.titleColor = titleColor;
               restart.subtitleColor = subtitleColor;
               restart.backgroundColor = backgroundColor;
               restart.contentPadding = contentPadding;
               restart.outerPadding = outerPadding;
               restart.container = container;
               restart.modifier = modifier;
               restart.title = title;
               restart.subtitle = subtitle;
               restart.expanded = expanded;
               restart.onDismiss = onDismiss;
               restart.onHidden = onHidden;
               restart.layered = layered;
               restart.sizeLimit = sizeLimit;
               restart.content = content;
               restart.changed = changed;
               restart.changed1 = changed1;
               VarHandle.storeStoreFence();
               scope.updateBlock = restart;
               return;
            }
            return;
         }
         DerivedInterface shown = shownState;
         Object scopeSlot = composer.L();
         if (scopeSlot == empty) {
            scopeSlot = ComposeInternals.rememberScope(composer);
            composer.h0(scopeSlot);
         }
         RememberedCoroutineScope coroutineScope = (RememberedCoroutineScope) scopeSlot;
         Object progressSlot = composer.L();
         if (progressSlot == empty) {
            progressSlot = new FloatState(1.0F);
            composer.h0(progressSlot);
         }
         zo1 progress = (zo1) progressSlot;
         Object heightSlot = composer.L();
         if (heightSlot == empty) {
            heightSlot = new MutableIntState(0);
            composer.h0(heightSlot);
         }
         IntStateHolder heightState = (IntStateHolder) heightSlot;
         Object dragSlot = composer.L();
         if (dragSlot == empty) {
            dragSlot = Flows.newAnimatable(0.0F, 0.01F);
            composer.h0(dragSlot);
         }
         Animatable dragAnimation = (Animatable) dragSlot;
         MutableStateHolder dismissCallback = ScopeUtils.latestOf(onDismiss, composer);
         WindowInfoSource windowInfo = (WindowInfoSource) composer.j(windowInfoLocal);
         Object dismissSlot = composer.L();
         if (dismissSlot == empty) {
            CallbackLambdas dismiss = new CallbackLambdas((byte) 6);
            dismissSlot = dismiss;
            dismiss.first = dismissCallback;
            VarHandle.storeStoreFence();
            composer.h0(dismissSlot);
         }
         // Built once around the dismissCallback holder. A new onDismiss reaches it through that
         // holder rather than through a rebuild.
         Producer dismissAction = (Producer) dismissSlot;
         Object settleSlot = composer.L();
         if (settleSlot == empty) {
            // SettleAnimation is built once over the drag animation and the progress state.
            settleSlot = new SettleAnimation(dragAnimation, progress, null);
            composer.h0(settleSlot);
         }
         Action settleAction = (Action) settleSlot;
         Object shownValue = shown.getValue();
         // The body is rebuilt on each pass through this point, unlike the slot-held objects
         // above. It therefore always carries the current arguments.
         ToggleRowContentBody body = new ToggleRowContentBody();
         body.visible = visible;
         body.scope = coroutineScope;
         body.settleAction = settleAction;
         body.dragAnimation = dragAnimation;
         body.expanded = expanded;
         body.coarseAnimation = coarseAnimation;
         body.fineAnimation = fineAnimation;
         body.wide = wide;
         body.windowInfo = windowInfo;
         body.modifier = modifier;
         body.title = title;
         body.titleColor = titleColor;
         body.subtitle = subtitle;
         body.subtitleColor = subtitleColor;
         body.backgroundColor = backgroundColor;
         body.contentPadding = contentPadding;
         body.outerPadding = outerPadding;
         body.layered = layered;
         body.heightState = heightState;
         body.dismissAction = dismissAction;
         body.sizeLimit = sizeLimit;
         body.progress = progress;
         body.content = content;
         VarHandle.storeStoreFence();
         // dirty >> 12 & 0x380 moves container's group from bits 19–20 to bits 7–8; for example,
         // 1048576 becomes 256. 0x30 fills the second group, the lambda's position.
         container.invokeWith(shownValue, ComposeLambdas.lambdaOf(1606327985, body, composer), composer,
               dirty >> 12 & 0x380 | 0x30);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         ToggleRowRestart restart = new ToggleRowRestart((byte) 1);
         restart.visible = visible;
         restart.titleColor = titleColor;
         restart.subtitleColor = subtitleColor;
         restart.backgroundColor = backgroundColor;
         restart.contentPadding = contentPadding;
         restart.outerPadding = outerPadding;
         restart.container = container;
         restart.modifier = modifier;
         restart.title = title;
         restart.subtitle = subtitle;
         restart.expanded = expanded;
         restart.onDismiss = onDismiss;
         restart.onHidden = onHidden;
         restart.layered = layered;
         restart.sizeLimit = sizeLimit;
         restart.content = content;
         restart.changed = changed;
         restart.changed1 = changed1;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Shows ScreenContents.placeholder through ComposeLambdas.showContent. With no parameters of
    * its own, the second argument of composer.O is just changed != 0.
    */
   public static final void ContentHost(int changed, ah0 composer) {
      composer.Y(1822193110);
      if (composer.O(changed & 1, changed != 0)) {
         ComposeLambdas.showContent(null, ScreenContents.placeholder, composer, 24576, 15);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         MergeLambdas restart = new MergeLambdas((byte) 27);
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   public static final void CollectionSection(Modifier modifier, BroadcastState state, SourceHolder source,
         LayoutScope padding, ah0 composer, int changed) {
      // state.mode is read before anything else, so state must be non-null on entry.
      BroadcastMode mode = state.mode;
      composer.Y(352663017);
      int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(state) ? 32 : 16)
            | (composer.f(source) ? 256 : 128) | (composer.f(padding) ? 2048 : 1024);
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         // An empty state.modes is treated as absent. The fallback is a single-item list of mode
         // when mode is set, otherwise f80.d. If that list is empty too, a list holding only
         // BroadcastMode.OFF is used. So the list given to the items lambda is never empty.
         Collection modes = state.modes;
         if (modes.isEmpty()) {
            modes = null;
         }
         if (modes == null) {
            if (mode != null) {
               modes = Collections.singletonList(mode);
            } else {
               modes = f80.d;
            }
            if (modes.isEmpty()) {
               modes = Collections.singletonList(BroadcastMode.OFF);
            }
         }
         Modifier listModifier = withInsetsElement(modifier.then(ThemeDefaults.FILL_ALL), padding);
         // Mask 5 (1+4) zeroes start and end, so the list insets are (0, 12, 0, 16) with 12
         // between items.
         PaddingInsets insets = defaultInsets(12.0F, 16.0F, 5);
         Spacing spacing = Border.spacedBy(12.0F);
         // (dirty & 0x380) == 256 means source's check fired and (dirty & 0x70) == 32 means
         // state's did. A null mode is keyed as -1 so that it differs from every ordinal.
         boolean keysChanged = (dirty & 0x380) == 256
               | (composer.h(modes) | composer.d(mode == null ? -1 : mode.ordinal())) | (dirty & 0x70) == 32;
         Object itemsSlot = composer.L();
         if (keysChanged || itemsSlot == ComposerEmpty.EMPTY) {
            ListLambdas items = new ListLambdas((byte) 5);
            itemsSlot = items;
            items.first = state;
            items.second = modes;
            items.third = mode;
            items.fourth = source;
            VarHandle.storeStoreFence();
            composer.h0(itemsSlot);
         }
         ComposeLambdas.lazyList(listModifier, null, insets, spacing, null, null, false, null, (Action) itemsSlot,
               composer, 24960, 490);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         RestartLambdas restart = new RestartLambdas((byte) 2);
         restart.first = modifier;
         restart.second = state;
         restart.third = source;
         restart.fourth = padding;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * A labelled row shows the slider position as an integer above a slider over range. The
    * position lives in a slot-held state. ValueSyncEffect, keyed by the clamped value, writes
    * incoming values into it. The slider's finish lambda passes the result on to onValueChange.
    */
   public static final void TimeDigitsDisplay(String label, Integer value, IntRange range, Action onValueChange,
         ah0 composer, int changed) {
      // range.first is read before composer.Y, so range must be non-null on entry.
      int rangeStart = range.first;
      composer.Y(1519805499);
      int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16)
            | (composer.h(range) ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024);
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         // A null value counts as 0 before it is clamped into [range.first, range.last].
         int initial = value != null ? value.intValue() : 0;
         int rangeEnd = range.last;
         int clamped = ComposeHelpers.clamp(initial, rangeStart, rangeEnd);
         Object draggingSlot = composer.L();
         EmptySlot empty = ComposerEmpty.EMPTY;
         if (draggingSlot == empty) {
            draggingSlot = ScopeUtils.newState(Boolean.FALSE);
            composer.h0(draggingSlot);
         }
         MutableStateHolder dragging = (MutableStateHolder) draggingSlot;
         Object positionSlot = composer.L();
         // The position state is seeded with the clamped value only when the slot is empty. Later
         // values reach it through the sync effect below.
         if (positionSlot == empty) {
            zo1 created = new FloatState(clamped);
            composer.h0(created);
            positionSlot = created;
         }
         zo1 position = (zo1) positionSlot;
         Integer clampedKey = clamped;
         boolean clampedChanged = composer.d(clamped);
         Object syncSlot = composer.L();
         // The sync effect is rebuilt when composer.d(clamped) is true. It is also keyed by
         // clamped, so a new value restarts it.
         if (clampedChanged || syncSlot == empty) {
            syncSlot = new ValueSyncEffect(clamped, dragging, position, null, (byte) 0);
            composer.h0(syncSlot);
         }
         ComposeInternals.runEffect((SuspendFunction2) syncSlot, composer, clampedKey);
         ModifierDefaults none = ModifierDefaults.NONE;
         Modifier columnModifier = paddingSymmetric(ThemeDefaults.fillWidth(none, 1.0F), 16.0F, 8.0F);
         AlignmentData columnPolicy = AlignmentProvider.column(Border.TOP, Alignments.columnAlignment, composer, 0);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.l();
         Modifier columnMaterialized = Arrays2.materialize(composer, columnModifier);
         ComposerEmpty2.COMPANION.getClass();
         composer.a0();
         if (composer.getInserting()) {
            composer.k();
         } else {
            composer.k0();
         }
         DispatchFunction setPolicy = Alignments.setMeasurePolicy;
         ComposeUtils.set(setPolicy, composer, columnPolicy);
         DispatchFunction setLocals = Alignments.setLocalMap;
         ComposeUtils.set(setLocals, composer, localMap);
         Integer hash = hashCode;
         DispatchFunction setHash = Alignments.setKeyHash;
         ComposeUtils.set(setHash, composer, hash);
         ComposeUtils.finishKey(composer);
         DispatchFunction setModifier = Alignments.setModifier;
         ComposeUtils.set(setModifier, composer, columnMaterialized);
         Modifier rowModifier = ThemeDefaults.fillWidth(none, 1.0F);
         VerticalAlignment rowAlignment = Alignments.rowAlignment;
         RowPolicy rowPolicy = RowPolicies.row(Border.START, rowAlignment, composer, 48);
         int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap rowLocalMap = composer.l();
         Modifier rowMaterialized = Arrays2.materialize(composer, rowModifier);
         composer.a0();
         if (composer.getInserting()) {
            composer.k();
         } else {
            composer.k0();
         }
         ComposeUtils.set(setPolicy, composer, rowPolicy);
         ComposeUtils.set(setLocals, composer, rowLocalMap);
         NodeKeys.setHash(rowHashCode, composer, setHash, composer);
         ComposeUtils.set(setModifier, composer, rowMaterialized);
         long labelSize = ComposeUtils.sp(14);
         FontWeights labelWeight = FontWeights.LABEL_WEIGHT;
         TextComposables.text(label, new WeightModifier(1.0F, true), 0L, labelSize, labelWeight, null, 0L, null, 0L,
               0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 0, 262060);
         // The cast truncates, so a position of 12.7 displays as "12".
         String valueText = String.valueOf((int) position.g());
         long valueSize = ComposeUtils.sp(14);
         TextComposables.text(valueText, null, ((ColorPalette) composer.j(ColorLocals.LOCAL)).j(), valueSize,
               FontWeights.VALUE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
         composer.p(true);
         float current = position.g();
         kotlin.ranges.ClosedFloatingPointRange sliderRange = ComposeHelpers.rangeOf(rangeStart, rangeEnd);
         Modifier sliderModifier = paddingEachDefaults(ThemeDefaults.fillWidth(none, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
         Object changeSlot = composer.L();
         if (changeSlot == empty) {
            PairLambdas change = new PairLambdas((byte) 1);
            changeSlot = change;
            change.first = dragging;
            change.second = position;
            VarHandle.storeStoreFence();
            composer.h0(changeSlot);
         }
         Action onChange = (Action) changeSlot;
         // The finish lambda is rebuilt when range or clamped checks fire, or when onValueChange's
         // group (bits 10–11) reports 2048.
         boolean finishChanged = composer.h(range) | composer.d(clamped) | (dirty & 0x1c00) == 2048;
         Object finishSlot = composer.L();
         if (finishChanged || finishSlot == empty) {
            SliderChangeLambdas finish = new SliderChangeLambdas((byte) 0);
            finishSlot = finish;
            finish.third = range;
            finish.first = clamped;
            finish.fourth = onValueChange;
            finish.second = dragging;
            finish.fifth = position;
            VarHandle.storeStoreFence();
            composer.h0(finishSlot);
         }
         SliderComposables.slider(current, onChange, sliderModifier, false, sliderRange, 0, (Producer) finishSlot,
               0.0F, null, null, false, null, 0.0F, composer, 432, 16296);
         composer.p(true);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         RestartLambdas restart = new RestartLambdas((byte) 1);
         restart.first = label;
         restart.second = value;
         restart.third = range;
         restart.fourth = onValueChange;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   public static final void LabeledHeader(String text, Action onTextChange, Modifier modifier, ah0 composer,
         int changed) {
      composer.Y(-161591345);
      int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(modifier) ? 256 : 128);
      // Mask 0x93 against 0x92 also tests bit 4, onTextChange's group, which is never checked
      // here. Only the caller's changed can set it. ListPickerContent passes 48 (0x30), which sets
      // it, so there only text and modifier decide.
      if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier sized = ThemeDefaults.limitHeight(modifier, 44.0F, 0.0F, 2);
         LocalProvider colorsLocal = ColorLocals.LOCAL;
         Modifier fieldModifier = paddingSymmetric(
               Backgrounds.background(sized,
                     ((PackedColor) ((ColorPalette) composer.j(colorsLocal)).x.getValue()).value,
                     RoundedShape.rounded(12.0F)),
               14.0F, 12.0F);
         // The text style takes its color from the palette and a 14 sp size. The decoration lambda
         // captures text and is rebuilt on every pass.
         bq2 style = new bq2(((ColorPalette) composer.j(colorsLocal)).f(), ComposeUtils.sp(14), null, 0L, 0, 0L, 16777180);
         TextLambdas decoration = new TextLambdas((byte) 3);
         decoration.first = text;
         VarHandle.storeStoreFence();
         TextFields.basicTextField(text, onTextChange, fieldModifier, false, style, null, null, true, 0, 0, null,
               null, null, null, ComposeLambdas.lambdaOf(-330941710, decoration, composer), composer,
               dirty & 0xe | 0x6000030, 196608, 32472);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         HeaderRestartLambdas restart = new HeaderRestartLambdas((byte) 10);
         restart.third = text;
         restart.second = onTextChange;
         restart.first = modifier;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * A dialog for picking an amount and a unit. The amount and unit states come from
    * splitDuration(seconds) and go to a PickerLambdas body along with the unit labels and both
    * callbacks.
    */
   public static final void DurationPickerDialog(boolean visible, int seconds, Producer onDismiss,
         Action onConfirm, ah0 composer, int changed) {
      composer.Y(-1499397711);
      // onDismiss is not checked. Its group bit 7 is in the 0x493 mask, so it can come only from
      // changed.
      int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.d(seconds) ? 32 : 16)
            | (composer.h(onConfirm) ? 2048 : 1024);
      int changedFlag = 1;
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         Pair split = splitDuration(seconds);
         int visibleFlags = dirty & 0xe;
         int amountChanged = visibleFlags == 4 ? 1 : 0;
         Object amountSlot = composer.L();
         EmptySlot empty = ComposerEmpty.EMPTY;
         // The states are replaced when visible's check returned true (group value 4), so opening
         // or closing the dialog reseeds them from seconds. A change of seconds alone, with
         // visible unchanged, keeps the current states.
         if (amountChanged != 0 || amountSlot == empty) {
            int intValue = ((Number) split.getFirst()).intValue();
            amountSlot = new MutableIntState(intValue);
            composer.h0(amountSlot);
         }
         IntStateHolder amount = (IntStateHolder) amountSlot;
         int unitChanged = visibleFlags != 4 ? 0 : changedFlag;
         Object unitSlot = composer.L();
         if (unitChanged != 0 || unitSlot == empty) {
            int intValue = ((Number) split.getSecond()).intValue();
            IntStateHolder created = new MutableIntState(intValue);
            composer.h0(created);
            unitSlot = created;
         }
         IntStateHolder unit = (IntStateHolder) unitSlot;
         List unitLabels = CollectionUtils.asList(new String[]{ComposeUtils.resString(2131361900, composer),
               ComposeUtils.resString(2131361899, composer), ComposeUtils.resString(2131361898, composer)});
         String dialogTitle = ComposeUtils.resString(2131362038, composer);
         PickerLambdas body = new PickerLambdas((byte) 0);
         body.second = amount;
         body.third = unit;
         body.fourth = unitLabels;
         body.first = onDismiss;
         body.fifth = onConfirm;
         VarHandle.storeStoreFence();
         // visibleFlags passes visible's own group through as the dialog's first group, and
         // 0x6000000 fills the group of the content lambda.
         TextComposables.dialog(visible, null, dialogTitle, 0L, null, 0L, 0L, false, onDismiss, null, 0L, 0L, false,
               false, 0.0F, ComposeLambdas.lambdaOf(-1108894110, body, composer), composer,
               visibleFlags | 0x6000000, 130810);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         PickerRestart restart = new PickerRestart((byte) 0);
         restart.flag = visible;
         restart.changed = seconds;
         restart.arg0 = onDismiss;
         restart.arg1 = onConfirm;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Bits 1 and 4 zero the 16 start and end, and bits 2 and 8 zero top and bottom. For example,
    * defaultInsets(12, 16, 5) gives (0, 12, 0, 16), and a mask of 0 gives (16, 12, 16, 16).
    */
   public static PaddingInsets defaultInsets(float top, float bottom, int defaults) {
      float start = (defaults & 1) != 0 ? 0.0F : 16.0F;
      float resolvedTop = (defaults & 2) != 0 ? 0.0F : top;
      float end = (defaults & 4) != 0 ? 0.0F : 16.0F;
      float resolvedBottom = (defaults & 8) != 0 ? 0.0F : bottom;
      return new PaddingInsets(start, resolvedTop, end, resolvedBottom);
   }

   /**
    * Shows collected log entries in a scrolling list, capped by a count that LimitEffect advances
    * toward limit. Under the list, a LabeledHeader text field and a button send the typed text
    * with the context. Three ScrollEffects react to the shown entries, the keyboard's bottom inset
    * and the list state.
    */
   public static final void ListPickerContent(Modifier modifier, LayoutScope padding, int limit, boolean autoScroll,
         ah0 composer, int changed) {
      composer.Y(1438271085);
      int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(padding) ? 32 : 16)
            | (composer.d(limit) ? 256 : 128) | (composer.g(autoScroll) ? 2048 : 1024);
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         Context context = (Context) composer.j(ResourceKeys.localContext);
         Object helperSlot = composer.L();
         EmptySlot empty = ComposerEmpty.EMPTY;
         // The collector is created once from the application context, so it outlives a context
         // change. The dispose effect below is rebuilt for the new context.
         if (helperSlot == empty) {
            RepositoryFactory factory = LogCollector.FACTORY;
            Context applicationContext = context.getApplicationContext();
            helperSlot = factory.create(applicationContext, applicationContext, null, null);
            composer.h0(helperSlot);
         }
         LogCollector helper = (LogCollector) helperSlot;
         DerivedInterface entriesState = ComposeHelpers.collectState(helper.entries, composer);
         HolderState listState = ChipRowState.remember(composer);
         Object textSlot = composer.L();
         if (textSlot == empty) {
            textSlot = ScopeUtils.newState("");
            composer.h0(textSlot);
         }
         MutableStateHolder textState = (MutableStateHolder) textSlot;
         Object countSlot = composer.L();
         if (countSlot == empty) {
            countSlot = new MutableIntState(0);
            composer.h0(countSlot);
         }
         IntStateHolder visibleCount = (IntStateHolder) countSlot;
         boolean helperChanged = composer.h(helper) | composer.h(context);
         Object disposeSlot = composer.L();
         if (helperChanged || disposeSlot == empty) {
            SwitchLambda dispose = new SwitchLambda((byte) 29);
            disposeSlot = dispose;
            dispose.first = context;
            dispose.second = helper;
            VarHandle.storeStoreFence();
            composer.h0(disposeSlot);
         }
         ComposeInternals.runDisposableEffect(context, (Action) disposeSlot, composer);
         Integer limitKey = limit;
         boolean limitChanged = (dirty & 0x380) == 256 | composer.f(entriesState);
         Object limitSlot = composer.L();
         if (limitChanged || limitSlot == empty) {
            // LimitEffect is rebuilt when limit's group reports 256 or entriesState's check fires.
            // It is keyed by limit and writes into visibleCount.
            limitSlot = new LimitEffect(limit, entriesState, visibleCount, null, (byte) 2);
            composer.h0(limitSlot);
         }
         ComposeInternals.runEffect((SuspendFunction2) limitSlot, composer, limitKey);
         List entries = (List) entriesState.getValue();
         int count = visibleCount.get();
         int size = ((List) entriesState.getValue()).size();
         // The number shown is the smaller of the count and the list size. For example, count 50
         // with 20 entries shows 20, and count 0 shows none.
         List shownEntries = ListHelpers.take(count > size ? size : count, entries);
         Integer shownSize = shownEntries.size();
         Boolean autoScrollKey = autoScroll;
         boolean shownChanged = composer.h(shownEntries);
         int autoScrollFlags = dirty & 0x1c00;
         boolean scrollChanged = shownChanged | autoScrollFlags == 2048 | composer.f(listState);
         Object scrollSlot = composer.L();
         if (scrollChanged || scrollSlot == empty) {
            scrollSlot = new ScrollEffect(shownEntries, autoScroll, listState, null);
            composer.h0(scrollSlot);
         }
         // The first scroll effect is keyed on the shown size and autoScroll, the second on the
         // keyboard's bottom inset, and the third on the list state. Each gets its own
         // ScrollEffect, built from the same three values in a different argument order.
         ComposeInternals.runKeyedEffect(shownSize, autoScrollKey, (SuspendFunction2) scrollSlot, composer);
         WeakHashMap insetsCache = InsetsCache.CACHE;
         CacheEntry keyboard = InsetsRegistry.current(composer).imeInsets;
         DensityScope density = (DensityScope) composer.j(DetailsTokens.density);
         Integer keyboardKey = keyboard.getInsets().bottom;
         boolean keyboardChanged = autoScrollFlags == 2048 | composer.h(shownEntries) | composer.f(listState);
         Object keyboardSlot = composer.L();
         if (keyboardChanged || keyboardSlot == empty) {
            keyboardSlot = new ScrollEffect(autoScroll, shownEntries, listState, null);
            composer.h0(keyboardSlot);
         }
         ComposeInternals.runEffect((SuspendFunction2) keyboardSlot, composer, keyboardKey);
         boolean stateChanged = composer.f(listState) | autoScrollFlags == 2048 | composer.h(shownEntries);
         Object stateSlot = composer.L();
         if (stateChanged || stateSlot == empty) {
            stateSlot = new ScrollEffect(listState, autoScroll, shownEntries, null);
            composer.h0(stateSlot);
         }
         ComposeInternals.runEffect((SuspendFunction2) stateSlot, composer, listState);
         // The sides get a 12 gap, and the top and bottom add 12 to the caller's padding. For
         // example, a top of 24 becomes 36.
         Modifier columnModifier = paddingEach(modifier.then(ThemeDefaults.FILL_ALL), 12.0F, padding.top() + 12.0F, 12.0F,
               padding.bottom() + 12.0F);
         AlignmentData columnPolicy = AlignmentProvider.column(Border.spacedBy(12.0F), Alignments.columnAlignment,
               composer, 6);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.l();
         Modifier columnMaterialized = Arrays2.materialize(composer, columnModifier);
         ComposerEmpty2.COMPANION.getClass();
         composer.a0();
         if (composer.getInserting()) {
            composer.k();
         } else {
            composer.k0();
         }
         DispatchFunction setPolicy = Alignments.setMeasurePolicy;
         ComposeUtils.set(setPolicy, composer, columnPolicy);
         DispatchFunction setLocals = Alignments.setLocalMap;
         ComposeUtils.set(setLocals, composer, localMap);
         Integer hash = hashCode;
         DispatchFunction setHash = Alignments.setKeyHash;
         ComposeUtils.set(setHash, composer, hash);
         ComposeUtils.finishKey(composer);
         DispatchFunction setModifier = Alignments.setModifier;
         ComposeUtils.set(setModifier, composer, columnMaterialized);
         // The weight makes the list take the space left after the input row.
         Modifier listModifier = ThemeDefaults.fillWidth(new WeightModifier(1.0F, true), 1.0F);
         Spacing spacing = Border.spacedBy(10.0F);
         boolean itemsChanged = composer.h(shownEntries);
         Object itemsSlot = composer.L();
         if (itemsChanged || itemsSlot == empty) {
            ItemsLambdas items = new ItemsLambdas((byte) 3);
            itemsSlot = items;
            items.first = shownEntries;
            VarHandle.storeStoreFence();
            composer.h0(itemsSlot);
         }
         ComposeLambdas.lazyList(listModifier, listState, null, spacing, null, null, false, null, (Action) itemsSlot,
               composer, 24576, 492);
         Modifier rowModifier = applyBaseBlock(ThemeDefaults.fillWidth(ModifierDefaults.NONE, 1.0F));
         RowPolicy rowPolicy = RowPolicies.row(Border.spacedBy(8.0F), Alignments.rowAlignment, composer, 54);
         int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap rowLocalMap = composer.l();
         Modifier rowMaterialized = Arrays2.materialize(composer, rowModifier);
         composer.a0();
         if (composer.getInserting()) {
            composer.k();
         } else {
            composer.k0();
         }
         ComposeUtils.set(setPolicy, composer, rowPolicy);
         ComposeUtils.set(setLocals, composer, rowLocalMap);
         NodeKeys.setHash(rowHashCode, composer, setHash, composer);
         ComposeUtils.set(setModifier, composer, rowMaterialized);
         String text = (String) textState.getValue();
         Object textChangeSlot = composer.L();
         if (textChangeSlot == empty) {
            StateLambdas textChange = new StateLambdas((byte) 21);
            textChangeSlot = textChange;
            textChange.first = textState;
            VarHandle.storeStoreFence();
            composer.h0(textChangeSlot);
         }
         LabeledHeader(text, (Action) textChangeSlot, new WeightModifier(1.0F, true), composer, 48);
         String buttonLabel = ComposeUtils.resString(2131361884, composer);
         boolean contextChanged = composer.h(context);
         Object sendSlot = composer.L();
         // The send action reads commandState when it runs, so it uses the text at that moment. It
         // is rebuilt only when the context check fires.
         if (contextChanged || sendSlot == empty) {
            DebugCommandAction send = new DebugCommandAction((byte) 2);
            sendSlot = send;
            send.context = context;
            send.commandState = textState;
            VarHandle.storeStoreFence();
            composer.h0(sendSlot);
         }
         Buttons.button(buttonLabel, (Producer) sendSlot, null, false, 0.0F, 0.0F, 0.0F,
               ButtonStyles.defaults(composer), null, null, composer, 0, 3964);
         composer.p(true);
         composer.p(true);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         PickerRestart restart = new PickerRestart((byte) 3);
         restart.arg0 = modifier;
         restart.arg1 = padding;
         restart.changed = limit;
         restart.flag = autoScroll;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Shows a clickable icon built from the entry. Its click lambda captures the clipboard service,
    * the entry, the context and a resource message.
    */
   public static final void CopyToClipboardButton(LogEntry icon, ah0 composer, int changed) {
      composer.Y(-1971468875);
      int dirty = (composer.f(icon) ? 4 : 2) | changed;
      boolean notChanged = false;
      if (composer.O(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context) composer.j(ResourceKeys.localContext);
         ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
         String message = ComposeUtils.resString(2131361883, composer);
         // The click lambda is rebuilt when the clipboard, the context or the message check fires,
         // or when icon's group reports 4.
         boolean keysChanged = composer.h(clipboard) | ((dirty & 0xe) == 4 ? true : notChanged)
               | composer.h(context) | composer.f(message);
         Object copySlot = composer.L();
         if (keysChanged || copySlot == ComposerEmpty.EMPTY) {
            ClipboardLambdas copy = new ClipboardLambdas((byte) 5);
            copySlot = copy;
            copy.first = clipboard;
            copy.second = icon;
            copy.third = context;
            copy.fourth = message;
            VarHandle.storeStoreFence();
            composer.h0(copySlot);
         }
         Producer onClick = (Producer) copySlot;
         DeviceSettingsLambda iconContent = new DeviceSettingsLambda((byte) 15);
         iconContent.captured = icon;
         VarHandle.storeStoreFence();
         ComposeLambdas.clickableIcon(null, 0.0F, null, null, null, false, onClick,
               ComposeLambdas.lambdaOf(-423974913, iconContent, composer), composer, 805306368, 383);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         SingleLambdas restart = new SingleLambdas((byte) 26);
         restart.first = icon;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Builds a lazy list whose SectionListBody holds eight state–callback pairs and three label
    * lists. The first word of dirty carries modifier through onFourthChange, and dirty1 carries
    * fifthState through onEighthChange, three bits per argument.
    */
   public static final void SectionGroup(Modifier modifier, LayoutScope padding, MutableStateHolder firstState,
         Action onFirstChange, MutableStateHolder secondState, Action onSecondChange,
         MutableStateHolder thirdState, Action onThirdChange, MutableStateHolder fourthState,
         Action onFourthChange, MutableStateHolder fifthState, Action onFifthChange,
         MutableStateHolder sixthState, Action onSixthChange, MutableStateHolder seventhState,
         Action onSeventhChange, MutableStateHolder eighthState, Action onEighthChange, ah0 composer,
         int changed) {
      composer.Y(389824588);
      int dirtyModifier = changed | (composer.f(modifier) ? 4 : 2);
      int dirtyPadding = dirtyModifier | (composer.f(padding) ? 32 : 16);
      int dirtyFirst = dirtyPadding | (composer.f(firstState) ? 256 : 128);
      int dirtyFirstChange = dirtyFirst | (composer.h(onFirstChange) ? 2048 : 1024);
      int dirtySecond = dirtyFirstChange | (composer.f(secondState) ? 16384 : 8192);
      int dirtySecondChange = dirtySecond | (composer.h(onSecondChange) ? 131072 : 65536);
      int dirtyThird = dirtySecondChange | (composer.f(thirdState) ? 1048576 : 524288);
      int dirty = dirtyThird | (composer.h(onThirdChange) ? 8388608 : 4194304)
            | (composer.f(fourthState) ? 67108864 : 33554432) | (composer.h(onFourthChange) ? 536870912 : 268435456);
      int dirty1 = (composer.f(fifthState) ? 4 : 2) | (composer.h(onFifthChange) ? 32 : 16)
            | (composer.f(sixthState) ? 256 : 128) | (composer.h(onSixthChange) ? 2048 : 1024)
            | (composer.f(seventhState) ? 16384 : 8192) | (composer.h(onSeventhChange) ? 131072 : 65536)
            | (composer.f(eighthState) ? 1048576 : 524288) | (composer.h(onEighthChange) ? 8388608 : 4194304);
      boolean notChanged = false;
      // (0x492493 & dirty1) != 4793490 checks the lower bits of all eight second-word groups. Bit
      // 0 of dirty1 is never set, so only the first word's bit 0 comes from changed.
      if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
         composer.T();
         if ((changed & 1) != 0 && !composer.y()) {
            composer.R();
         }
         composer.q();
         List firstLabels = CollectionUtils.asList(new String[]{ComposeUtils.resString(2131362338, composer),
               ComposeUtils.resString(2131362339, composer), ComposeUtils.resString(2131362337, composer)});
         List secondLabels = CollectionUtils.asList(new String[]{ComposeUtils.resString(2131361855, composer),
               ComposeUtils.resString(2131361856, composer)});
         List fifthLabels = CollectionUtils.asList(new String[]{ComposeUtils.resString(2131361945, composer),
               ComposeUtils.resString(2131361946, composer)});
         Modifier listModifier = modifier.then(ThemeDefaults.FILL_ALL);
         float top = padding.top();
         float bottom = padding.bottom() + 12.0F;
         PaddingInsets insets = new PaddingInsets(12.0F, top + 12.0F, 12.0F, bottom);
         // For a state, the term is true when its group XOR 0x180 exceeds 256 and composer.f
         // agrees, or when the group's bits read 256. With the group at 256, the second test is
         // true. At 128, the XOR gives 256, which is not above it, so the term is false. At 0, the
         // XOR gives 384 and composer.f decides.
         boolean keysChanged = ((dirty & 0x380 ^ 0x180) > 256 && composer.f(firstState) || (dirty & 0x180) == 256)
               | composer.f(firstLabels) | (dirty & 0x1c00) == 2048
               | ((dirty & 0xe000 ^ 0x6000) > 16384 && composer.f(secondState) || (dirty & 0x6000) == 16384)
               | composer.f(secondLabels) | (dirty & 0x70000) == 131072
               | ((dirty & 0x380000 ^ 0x180000) > 1048576 && composer.f(thirdState)
                     || (dirty & 0x180000) == 1048576)
               | (dirty & 0x1c00000) == 8388608
               | ((dirty1 & 0xe ^ 6) > 4 && composer.f(fifthState) || (dirty1 & 6) == 4) | composer.f(fifthLabels)
               | (dirty1 & 0x70) == 32
               | ((0xe000000 & dirty ^ 0x6000000) > 67108864 && composer.f(fourthState)
                     || (dirty & 0x6000000) == 67108864)
               | (0x70000000 & dirty) == 536870912
               | ((dirty1 & 0x380 ^ 0x180) > 256 && composer.f(sixthState) || (dirty1 & 0x180) == 256)
               | (dirty1 & 0x1c00) == 2048
               | ((dirty1 & 0xe000 ^ 0x6000) > 16384 && composer.f(seventhState) || (dirty1 & 0x6000) == 16384)
               | (dirty1 & 0x70000) == 131072;
         boolean eighthChanged;
         // This is the same test for eighthState, written negated: it is false only when neither
         // the XOR test with composer.f nor the 1048576 match holds.
         if (((dirty1 & 0x380000 ^ 0x180000) <= 1048576 || !composer.f(eighthState))
               && (dirty1 & 0x180000) != 1048576) {
            eighthChanged = false;
         } else {
            eighthChanged = true;
         }
         boolean anyChanged = keysChanged | eighthChanged | ((dirty1 & 0x1c00000) == 8388608 ? true : notChanged);
         Object bodySlot = composer.L();
         if (anyChanged || bodySlot == ComposerEmpty.EMPTY) {
            SectionListBody body = new SectionListBody();
            bodySlot = body;
            body.firstState = firstState;
            body.firstLabels = firstLabels;
            body.onFirstChange = onFirstChange;
            body.secondState = secondState;
            body.secondLabels = secondLabels;
            body.onSecondChange = onSecondChange;
            body.thirdState = thirdState;
            body.onThirdChange = onThirdChange;
            body.fifthState = fifthState;
            body.fifthLabels = fifthLabels;
            body.onFifthChange = onFifthChange;
            body.fourthState = fourthState;
            body.onFourthChange = onFourthChange;
            body.sixthState = sixthState;
            body.onSixthChange = onSixthChange;
            body.seventhState = seventhState;
            body.onSeventhChange = onSeventhChange;
            body.eighthState = eighthState;
            body.onEighthChange = onEighthChange;
            VarHandle.storeStoreFence();
            composer.h0(bodySlot);
         }
         ComposeLambdas.lazyList(listModifier, null, insets, null, null, null, false, null, (Action) bodySlot,
               composer, 0, 506);
      } else {
         composer.R();
      }
      ScopeHolder scope = composer.s();
      if (scope != null) {
         SectionGroupRestart restart = new SectionGroupRestart();
         restart.modifier = modifier;
         restart.padding = padding;
         restart.firstState = firstState;
         restart.onFirstChange = onFirstChange;
         restart.secondState = secondState;
         restart.onSecondChange = onSecondChange;
         restart.thirdState = thirdState;
         restart.onThirdChange = onThirdChange;
         restart.fourthState = fourthState;
         restart.onFourthChange = onFourthChange;
         restart.fifthState = fifthState;
         restart.onFifthChange = onFifthChange;
         restart.sixthState = sixthState;
         restart.onSixthChange = onSixthChange;
         restart.seventhState = seventhState;
         restart.onSeventhChange = onSeventhChange;
         restart.eighthState = eighthState;
         restart.onEighthChange = onEighthChange;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Adds page up, down, left and right actions only for a node that Border.hasScroll accepts and
    * whose scroll entry is absent or has a value other than 8. Each action is added only when the
    * node's properties hold it, and it keeps that action's label.
    */
   public static final void addAccessibilityPageActions(SemanticsCollector collector, SemanticsNode node) {
      SemanticsConfiguration config = node.config;
      SemanticsPropertyMap properties = config.props;
      SemanticsKey scrollKey = v82.x;
      Object scrollValue = config.props.get(scrollKey);
      f32 scroll = (f32) (scrollValue == null ? null : scrollValue);
      if (Border.hasScroll(node) && (scroll == null || scroll.a != 8)) {
         Object pageUpValue = properties.get(SemanticsKeys.pageUp);
         AccessibilityActionInfo pageUp = (AccessibilityActionInfo) (pageUpValue == null ? null : pageUpValue);
         if (pageUp != null) {
            collector.add(new e2(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
         }
         Object pageDownValue = properties.get(SemanticsKeys.pageDown);
         AccessibilityActionInfo pageDown = (AccessibilityActionInfo) (pageDownValue == null ? null : pageDownValue);
         if (pageDown != null) {
            collector.add(new e2(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
         }
         Object pageLeftValue = properties.get(SemanticsKeys.pageLeft);
         AccessibilityActionInfo pageLeft = (AccessibilityActionInfo) (pageLeftValue == null ? null : pageLeftValue);
         if (pageLeft != null) {
            collector.add(new e2(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
         }
         Object pageRightValue = properties.get(SemanticsKeys.pageRight);
         AccessibilityActionInfo pageRight =
               (AccessibilityActionInfo) (pageRightValue == null ? null : pageRightValue);
         if (pageRight != null) {
            collector.add(new e2(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
         }
      }
   }

   /**
    * A node group adds its node and stops, so nodes nested inside it are not visited. Any other
    * group visits its children, stepping by each child's size. For example, group 10 of size 6
    * scans 11 to 15, and a child at 11 of size 3 moves the scan to 14.
    */
   public static final void collectTreeNodes(TreeHolder tree, ArrayList nodes, int group) {
      boolean isNode = tree.isNode(group);
      int[] groups = tree.groups;
      if (isNode) {
         nodes.add(tree.nodeAt(group));
         return;
      }
      int end = GroupSizes.groupSize(groups, group) + group;
      // Each group occupies five ints; the fourth holds the group's size.
      for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
         collectTreeNodes(tree, nodes, child);
      }
   }

   // Splits seconds into an amount and a unit index: 0 seconds, 1 minutes, 2 hours.
   public static final Pair splitDuration(int seconds) {
      // Hours are tried first, then minutes, then seconds. For example, 7200 gives (2, 2), 3600
      // gives (1, 2) and 120 gives (2, 1). 90 fails both multiples and is clamped to (59, 0). 0
      // becomes (1, 0), and 90000 caps at (24, 2).
      if (seconds >= 3600 && seconds % 3600 == 0) {
         Integer amount = ComposeHelpers.clamp(seconds / 3600, 1, 24);
         Integer unit = 2;
         return new Pair(amount, unit);
      }
      if (seconds >= 60 && seconds % 60 == 0) {
         Integer amount = ComposeHelpers.clamp(seconds / 60, 1, 59);
         Integer unit = 1;
         return new Pair(amount, unit);
      }
      Integer amount = ComposeHelpers.clamp(seconds, 1, 59);
      Integer unit = 0;
      return new Pair(amount, unit);
   }

   /**
    * Each paragraph draws and then moves the canvas down by paragraph.a.e, so the next one starts
    * below it. The canvas is left translated by the sum of these moves.
    */
   public static final void drawChildren(TextLines lines, AndroidCanvas canvas, BrushDrawer brush, float alpha,
         ShadowStyle shadow, DecorationStyle decoration, ColorUtils drawStyle) {
      ArrayList paragraphs = lines.paragraphs;
      int size = paragraphs.size();
      for (int index = 0; index < size; index++) {
         ro1 paragraph = (ro1) paragraphs.get(index);
         paragraph.a.f(canvas, brush, alpha, shadow, decoration, drawStyle);
         canvas.translate(0.0F, paragraph.a.e);
      }
   }

   // Returns the index of the entry at the location, or -(insertion point + 1).
   public static final int binarySearchByOffset(int location, List entries) {
      int high = entries.size() - 1;
      int low = 0;
      while (low <= high) {
         // The shift binds after the addition, so this is (low + high) >>> 1. The unsigned shift
         // keeps the midpoint positive even if the sum overflows. For example, locations [2, 5, 9]
         // with target 5 return 1, and target 6 ends with low 2 and returns -3.
         int middle = low + high >>> 1;
         int comparison = Arrays2.compare(((RangeEntry) entries.get(middle)).location, location);
         if (comparison < 0) {
            low = middle + 1;
            continue;
         }
         if (comparison <= 0) {
            return middle;
         }
         high = middle - 1;
      }
      low++;
      return -low;
   }

   public static final String identityHexString(Object value) {
      return Integer.toHexString(System.identityHashCode(value));
   }

   /**
    * Returns node itself when its first equals key and its second equals value. Otherwise it
    * searches first and then second. first is an Integer, so the search into it returns null and
    * the answer comes from second. A non-pair node ends the search with null.
    */
   public static final Object findInPairTree(Object node, Integer key, Integer value) {
      NodePair pair;
      if (node instanceof NodePair) {
         pair = (NodePair) node;
      } else {
         pair = null;
      }
      if (pair != null) {
         Object second = pair.second;
         Integer first = pair.first;
         if (first.equals(key) && Arrays2.equal(second, value)) {
            return node;
         }
         Object found = findInPairTree(first, key, value);
         return found == null ? findInPairTree(second, key, value) : found;
      }
      return null;
   }

   /**
    * A fresh element is created on each call. All elements share the FIRST_BLOCK lambda.
    */
   public static final Modifier applyBaseBlock(Modifier modifier) {
      BlockElement element = new BlockElement();
      element.block = FIRST_BLOCK;
      VarHandle.storeStoreFence();
      return modifier.then(element);
   }

   // Returns the index of the key with the hash, or the bitwise complement of an insertion point.
   public static final int indexOfEntry(SlotMap map, Object key, int hash) {
      int size = map.size;
      // An empty map gives -1, which is ~0, meaning insertion at 0.
      if (size == 0) {
         return -1;
      }
      int index;
      try {
         // An index past the stored hashes means the map was changed while it was being read, and
         // that is reported as ConcurrentModificationException.
         index = Flows.binarySearch(map.hashes, size, hash);
      } catch (IndexOutOfBoundsException exception) {
         throw new ConcurrentModificationException();
      }
      if (index < 0 || Arrays2.equal(key, map.keys[index])) {
         return index;
      }
      int end;
      // Hash collisions sit next to each other, so the scan goes forward through equal hashes and
      // then backward from the hit.
      for (end = index + 1; end < size && map.hashes[end] == hash; end++) {
         if (Arrays2.equal(key, map.keys[end])) {
            return end;
         }
      }
      index--;
      for (; index >= 0 && map.hashes[index] == hash; index--) {
         if (Arrays2.equal(key, map.keys[index])) {
            return index;
         }
      }
      // If no key matched, end is the first slot after the equal-hash run. For example, hashes [3,
      // 7, 7, 9] with a miss on 7 scan indexes 1, 2 and 0, then return ~3, which is -4.
      return ~end;
   }

   public static final Modifier withCustomNode(Modifier modifier, NodeFactory node) {
      CustomNodeElement element = new CustomNodeElement();
      element.node = node;
      VarHandle.storeStoreFence();
      return modifier.then(element);
   }

   /**
    * Packs the four values into one PointerElement. pass is carried unchanged into the element.
    */
   public static final Modifier withPointerFilter(Modifier modifier, LayoutBlocker blockLayout, PointerCallback onPointer,
         ReleaseCallback onRelease, boolean pass) {
      PointerElement element = new PointerElement();
      element.blockLayout = blockLayout;
      element.onPointer = onPointer;
      element.onRelease = onRelease;
      element.pass = pass;
      VarHandle.storeStoreFence();
      return modifier.then(element);
   }

   public static final Modifier withInsetsElement(Modifier modifier, LayoutScope insets) {
      InsetsElement element = new InsetsElement();
      element.insets = insets;
      VarHandle.storeStoreFence();
      return modifier.then(element);
   }

   /** The multipoint page's headers of its connected and its paired devices. */
   public static final ComposableLambdaImpl connectedHeader = header(R.string.multipoint_connected_header);
   public static final ComposableLambdaImpl historyHeader = header(R.string.multipoint_history_header);

   /**
    * The string resource id doubles as the lambda's key, so two headers built from the same id
    * share a key. Tracking is off, like the lambdas in the static block, and the body shows the
    * string through TextKt.Text.
    */
   static ComposableLambdaImpl header(int title) {
      return new ComposableLambdaImpl(title, false, (ChoiceAction) (scope, composer, changed) -> {
         TextKt.Text(ComposeSupport.stringResource(title, (Composer) composer), NoopModifier.instance, 0L, 0L, null, null, 0L, null,
               0L, 0, false, 0, 0, null, composer, 0, 0, 0);
         return Unit.INSTANCE;
      });
   }
}
