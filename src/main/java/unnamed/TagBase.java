/*
 * Collects static helpers for a Compose-based UI. They cover weighted row and column measurement,
 * packed color and size arithmetic, RenderEffect blur, shader and chain builders, an int max-heap
 * kept in re1, text-field snapshots for input methods, Android text layout with ellipsis and
 * placeholders, and rounded-rect paths. It also holds three composables: a theme surface, a themed
 * section and an image preview dialog. Each composable reads and writes remembered slots through
 * composer.L and composer.h0 in a fixed order, so those reads must happen in the same sequence on
 * every pass, and each registers a restart block that holds its arguments. Sizes are packed into
 * longs with the width bits high and the height bits low. The kind byte only affects toString and
 * hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.Result.Failure;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.widget.Toast;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Implements ex2. The static members need no instance, and an instance carries only kind.
 */
public abstract class TagBase implements ex2 {
    /**
     * Kind 15 switches toString and hashCode to the class's simple name. Every other value keeps
     * the Object defaults.
     */
    public final byte kind;

    public TagBase(byte kind) {
        this.kind = kind;
    }

    /**
     * Measures the children along the main axis: unweighted children first, then the weighted ones
     * share the remaining space.
     */
    public static t91 measureWeightedChildren(n32 policy, int mainAxisMin, int crossAxisMin, int mainAxisMax,
            int crossAxisMax, int spacing, u91 scope, List measurables, gu1[] placeables, int count) {
        // Spacing is widened to long so that (weightedCount - 1) * spacing below is computed
        // without int overflow.
        long spacingLong = spacing;
        // Holds each child's measured main-axis size, indexed like measurables and placeables, for
        // policy.d to turn into positions.
        int[] mainAxisSizes = new int[count];
        int crossAxisSize = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        // First pass: only children whose weight is not positive are measured, in order, each
        // capped by what the earlier ones left. Weighted children are just counted and their
        // weights summed.
        for (int index = 0; index < count; index++) {
            n91 child = (n91) measurables.get(index);
            float weight = eb1.J(eb1.I(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                gu1 placeable = placeables[index];
                // A placeable already in the array is reused, so only missing ones are measured
                // here.
                if (placeable == null) {
                    int maxSize;
                    // An unbounded main axis stays unbounded. Otherwise the cap is the remaining
                    // space, floored at 0 once earlier children have overflowed.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.e(policy.e(0, maxSize, crossAxisMax, false));
                }
                int mainSize = policy.i(placeable);
                int crossSize = policy.f(placeable);
                mainAxisSizes[index] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // The gap after this child shrinks to the space left. For example, remaining 50,
                // size 45 and spacing 8 give a gap of 5. lastSpacing keeps it so a trailing gap
                // can be taken off.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossAxisSize = Math.max(crossAxisSize, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        // With no weighted children, the gap after the last measured child is dropped because
        // nothing follows it.
        if (weightedCount == 0) {
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Weighted children need weightedCount - 1 gaps between them. An unbounded max falls
            // back to mainAxisMin as the space to share.
            long weightedSpacing = (weightedCount - 1) * spacingLong;
            long remainingSpace = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace
                    - weightedSpacing;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            // Each unit of weight gets an equal slice; 10 px over a total weight of 3 gives 3.333
            // per unit.
            float weightUnit = remainingSpace / totalWeight;
            // Subtracting every child's rounded share leaves only the rounding error in
            // remainingSpace. With 10 px and three weights of 1, each share rounds to 3 and 1 px
            // is left.
            for (int index = 0; index < count; index++) {
                remainingSpace -= (long) Math.round(eb1.J(eb1.I((n91) measurables.get(index))) * weightUnit);
            }
            int weightedSize = 0;
            for (int index = 0; index < count; index++) {
                // Second pass: the slots still null are the weighted children, because every
                // unweighted one was filled in the first pass.
                if (placeables[index] == null) {
                    n91 child = (n91) measurables.get(index);
                    o32 parentData = eb1.I(child);
                    float weight = eb1.J(parentData);
                    if (!(weight > 0.0F)) {
                        do0.b("All weights <= 0 should have placeables");
                    }
                    // Spread the rounding remainder one pixel at a time.
                    int remainder = Long.signum(remainingSpace);
                    // Long.signum moves the leftover toward zero by one per child. In the 10 px
                    // example the first weighted child gets 4 and the others 3, which adds back up
                    // to 10. A negative leftover takes a pixel away instead.
                    remainingSpace -= (long) remainder;
                    int size = Math.max(0, Math.round(weight * weightUnit) + remainder);
                    // When parent data is null or its b flag is set, size is passed as both
                    // bounds, so the child gets exactly its share. Otherwise the lower bound is 0.
                    gu1 placeable = child.e(policy.e(
                            (parentData != null ? parentData.b : true) && size != Integer.MAX_VALUE ? size : 0, size,
                            crossAxisMax, true));
                    int mainSize = policy.i(placeable);
                    int crossSize = policy.f(placeable);
                    mainAxisSizes[index] = mainSize;
                    weightedSize += mainSize;
                    crossAxisSize = Math.max(crossAxisSize, crossSize);
                    placeables[index] = placeable;
                }
            }
            // The weighted block is clamped between 0 and the main-axis space the unweighted
            // children left.
            weightedSpace = (int) (weightedSize + weightedSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int totalSpace = weightedSpace + fixedSpace;
        // The main size is never below mainAxisMin, so short content is padded out. The cross size
        // is the largest child or crossAxisMin, whichever is bigger.
        int mainSize = Math.max(totalSpace < 0 ? 0 : totalSpace, mainAxisMin);
        int crossSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        // policy.d fills positions from the sizes in measurables order; then policy.a builds the
        // result from placeables and positions.
        policy.d(mainSize, mainAxisSizes, positions, scope);
        return policy.a(placeables, scope, positions, mainSize, crossSize);
    }

    /**
     * Leaves the color untouched when alpha is NaN or at least 1. Otherwise the color's own alpha
     * is scaled, so 0.8 with factor 0.5 becomes 0.4.
     */
    public static final long multiplyAlpha(long color, float alpha) {
        return !Float.isNaN(alpha) && !(alpha >= 1.0F) ? PackedColor.copyWithAlpha(color, PackedColor.getAlpha(color) * alpha) : color;
    }

    /** Packs four 15-bit values into one long with the top bit set. */
    public static long packFourShorts(int first, int second, int third, int fourth) {
        // Each value is masked to its low 15 bits before shifting. first fills bits 0 to 14,
        // second 15 to 29, third 30 to 44 and fourth 45 to 59, and bit 63 is set. (1, 2, 0, 0)
        // packs to 65537 with the sign bit on, so every result is negative.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30
                | (long) (fourth & 0x7fff) << 45 | 0x8000000000000000L;
    }


    /**
     * Writes in_level and in_slope through shaderHolder, then wraps shader in a RenderEffect whose
     * content input is bound to the shader uniform named child.
     */
    public static final RenderEffect createLevelEffect(m8 shaderHolder, RuntimeShader shader, float level,
            float slope) {
        shaderHolder.a("in_level", level);
        shaderHolder.a("in_slope", slope);
        return RenderEffect.createRuntimeShaderEffect(shader, "child");
    }

    /**
     * A radius of 0.5 or less maps to sigma 0. When both axes end at 0, input is returned as is,
     * which may be null. Radius 3.5 gives sigma 3 / 0.57735, about 5.2.
     */
    public static final RenderEffect createBlurEffect(RenderEffect input, float radiusX, float radiusY) {
        // Converts the blur radius to a sigma value.
        float sigmaX = (radiusX - 0.5F) / 0.57735F;
        if (sigmaX < 0.0F) {
            sigmaX = 0.0F;
        }
        float sigmaY = (radiusY - 0.5F) / 0.57735F;
        if (sigmaY < 0.0F) {
            sigmaY = 0.0F;
        }
        if (sigmaX <= 0.0F && sigmaY <= 0.0F) {
            return input;
        }
        // A null input blurs the drawn content itself; otherwise the blur applies to input's
        // output. CLAMP repeats edge pixels for samples outside the bounds.
        if (input == null) {
            return RenderEffect.createBlurEffect(sigmaX, sigmaY, Shader.TileMode.CLAMP);
        }
        return RenderEffect.createBlurEffect(sigmaX, sigmaY, input, Shader.TileMode.CLAMP);
    }

    /**
     * Builds an effect from the shader in shaderHolder.a with childName as its content input. The
     * store fence orders the write of wrapper.b before the wrapper is returned.
     */
    public static final l8 createShaderEffect(m8 shaderHolder, String childName) {
        RenderEffect effect = RenderEffect.createRuntimeShaderEffect(shaderHolder.a, childName);
        l8 wrapper = new l8();
        wrapper.b = effect;
        VarHandle.storeStoreFence();
        return wrapper;
    }

    /**
     * Raw float bits are used, and the height half is masked so a negative height's sign bits do
     * not spread into the width half. A rect from (10, 0) to (30, 5) packs width 20 and height 5.
     */
    public static final long packSize(Rect rect) {
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /** Removes every copy of the top value from the max-heap and returns it. */
    public static final int popTop(re1 heap) {
        int initialSize = heap.b;
        // top is read once, so each pass compares the new root against the original maximum and
        // removes entries until a smaller value shows up or the heap is empty.
        int top = heap.c(0);
        // For heap [5, 5, 3], the first pass moves 3 to the root and sifts it down to [5, 3]. The
        // root is still 5, so a second pass leaves [3], and 5 is returned.
        while (heap.b != 0 && heap.c(0) == top) {
            int last = heap.b;
            if (last == 0) {
                z02.j("IntList is empty.");
                return 0;
            }
            int[] content = heap.a;
            last--;
            // The last element replaces the root and the size drops by one; the loop below then
            // sifts it down.
            heap.e(0, content[last]);
            heap.d(heap.b - 1);
            int newSize = heap.b;
            int half = newSize >>> 1;
            int index = 0;
            // Only indices below half have a left child. The children of index are 2 * index + 1
            // and 2 * index + 2.
            while (index < half) {
                int current = heap.c(index);
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.c(left);
                if (right < newSize) {
                    int rightValue = heap.c(right);
                    // The right child wins only when strictly larger than the left, so ties favour
                    // the left. It is swapped up only when it beats current.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.e(index, rightValue);
                            heap.e(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.e(index, leftValue);
                heap.e(left, current);
                index = left;
            }
        }
        return top;
    }

    public static final ExtractedText toExtractedText(zo2 value) {
        // Reports the whole text with startOffset 0. partialStartOffset -1 tells the input method
        // that the full text is sent rather than a changed range.
        ExtractedText extracted = new ExtractedText();
        String text = value.a.e;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        long selection = value.b;
        // minOf and maxOf order the packed selection, so a backward selection still gives
        // selectionStart <= selectionEnd.
        extracted.selectionStart = TextRange.minOf(selection);
        extracted.selectionEnd = TextRange.maxOf(selection);
        // Single-line flag when the text has no line break.
        extracted.flags = !bj2.w0(value.a.e, '\n') ? 1 : 0;
        return extracted;
    }


    /**
     * Resolves the theme mode and remembers a ThemeState for it. When the mode forces light or
     * dark, it overrides the night bits of the current Configuration. content then renders inside
     * ThemedSurfaceContent with that configuration provided.
     */
    public static final void ThemedSurface(ThemeMode mode, int monet, ComposableLambdaImpl content, ah0 composer, int changed) {
        composer.Y(-1679028026);
        // Each argument adds a changed bit pair to changed: 4 or 2 for mode, 32 or 16 for monet.
        // composer.O uses them to decide whether the body runs or composer.R skips it.
        int dirty = changed | (composer.d(mode.ordinal()) ? 4 : 2) | (composer.d(monet) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeMode effectiveMode;
            // monet == 1 remaps the mode: ordinal 1 becomes MonetLight, 2 becomes MonetDark, and
            // any other becomes MonetSystem. Other monet values keep mode.
            if (monet == 1) {
                int ordinal = mode.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        effectiveMode = ThemeMode.MonetSystem;
                    } else {
                        effectiveMode = ThemeMode.MonetDark;
                    }
                } else {
                    effectiveMode = ThemeMode.MonetLight;
                }
            } else {
                effectiveMode = mode;
            }
            boolean modeChanged = composer.d(effectiveMode.ordinal());
            Object stateSlot = composer.L();
            Object empty = EmptySlot.INSTANCE;
            Integer nightMode = null;
            // ThemeState is rebuilt only on first composition or when the effective mode changes.
            // It starts with the built-in light and dark palettes, no seed color, Spec2021,
            // TonalSpot and no dark override, each held in an sc1.z state.
            if (modeChanged || stateSlot == empty) {
                ColorPalette lightScheme = AppPalette.a();
                // The light palette comes from AppPalette.a(). The dark one is built from fixed
                // packed colors whenever this branch runs.
                ColorPalette darkScheme = new ColorPalette(ng.f(4280777463L), PackedColor.White, ng.f(4278219741L), ng.f(4288268273L),
                        ng.f(4293993762L), PackedColor.White, ng.f(4281206275L), ng.f(4294957782L), ng.f(4280630884L),
                        ng.f(4284971411L), ng.f(4280630884L), ng.f(4284971155L), ng.f(4282669180L),
                        ng.f(4281569252L), PackedColor.White, ng.f(4283453520L), PackedColor.White, ng.f(4282598211L), ng.f(4292467161L),
                        ng.f(4282335039L), ng.f(4286151033L), ng.f(4282400832L), ng.f(4285559152L),
                        ng.f(4282598211L), ng.f(4286348412L), ng.f(4283387727L), ng.f(4287993237L),
                        ng.f(4281023316L), ng.f(4282878207L), ng.f(4283453520L), ng.f(4280558628L),
                        ng.f(3875536895L), ng.f(4286086806L), PackedColor.Black, ng.f(4294111986L), ng.f(4280558628L),
                        ng.f(3439329279L), ng.f(2164260863L), ng.e(1728053247), ng.f(4284900966L),
                        ng.f(4280558628L), ng.f(3875536895L), ng.f(4285756275L), ng.f(4280558628L),
                        ng.f(4284900966L), ng.f(4281150765L), ng.f(4293519849L), ng.f(4282400832L),
                        ng.f(4281940281L), PackedColor.copyWithAlpha(PackedColor.Black, 0.6F), ng.e(1299876518), ng.f(4284328703L),
                        ng.e(654311423));
                kq2 specVersion = kq2.Spec2021;
                oq2 paletteStyle = oq2.TonalSpot;
                ThemeState created = new ThemeState();
                stateSlot = created;
                created.mode = sc1.z(effectiveMode);
                created.lightScheme = sc1.z(lightScheme);
                created.darkScheme = sc1.z(darkScheme);
                created.seedColor = sc1.z(null);
                created.specVersion = sc1.z(specVersion);
                created.paletteStyle = sc1.z(paletteStyle);
                created.darkTheme = sc1.z(null);
                // Orders the writes to ThemeState's fields before the object is stored in the
                // slot.
                VarHandle.storeStoreFence();
                composer.h0(stateSlot);
            }
            ThemeState state = (ThemeState) stateSlot;
            ProvidableLocal configurationLocal = AndroidCompositionLocals.LocalConfiguration;
            Configuration configuration = (Configuration) composer.j(configurationLocal);
            // Only ordinals 1 and 2 force a night mode. 16 and 32 are
            // Configuration.UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES, and any other ordinal keeps
            // the ambient setting.
            int ordinal = effectiveMode.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    nightMode = 32;
                }
            } else {
                nightMode = 16;
            }
            boolean configurationChanged = composer.f(configuration) | composer.f(nightMode);
            Object configurationSlot = composer.L();
            // The remembered configuration is refreshed when the ambient configuration or the
            // forced night value changes.
            if (configurationChanged || configurationSlot == empty) {
                if (nightMode != null) {
                    // A copy is changed so the ambient Configuration object stays as it is.
                    // Masking with ~0x30 clears UI_MODE_NIGHT_MASK before the forced bits are set.
                    configuration = new Configuration(configuration);
                    configuration.uiMode = configuration.uiMode & ~0x30 | nightMode.intValue();
                }
                composer.h0(configuration);
                configurationSlot = configuration;
            }
            ProvidedLocal providedConfiguration = configurationLocal.a((Configuration) configurationSlot);
            ThemedSurfaceContent body = new ThemedSurfaceContent((byte) 26);
            body.e = state;
            body.f = content;
            VarHandle.storeStoreFence();
            // Provides the adjusted configuration to body, which ng.O wraps as a composable lambda
            // under a fixed key.
            ng.g(providedConfiguration, ng.O(116774278, body, composer), composer, 48);
        } else {
            composer.R();
        }
        // The restart block is set on both the run and skip paths, so the scope can later
        // recompose this function with the same arguments.
        RecomposeScope scope = composer.s();
        if (scope != null) {
            ThemedSurfaceRestart restart = new ThemedSurfaceRestart((byte) 9);
            restart.g = mode;
            restart.f = monet;
            restart.e = content;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Picks the active color scheme from ThemeState's mode and keeps one remembered ColorPalette
     * and typography copy whose states are overwritten on each pass. It provides them, with
     * related locals, to content. Every composer.X group start is matched by a composer.p(false)
     * end on each branch, and any change to a branch must keep them paired.
     */
    public static final void EqualizerSection(ThemeState state, cq2 typography, ComposableLambdaImpl content, ah0 composer,
            int changed) {
        dp1 lightScheme = state.lightScheme;
        dp1 darkScheme = state.darkScheme;
        dp1 darkTheme = state.darkTheme;
        dp1 mode = state.mode;
        composer.Y(1743683553);
        // 0x10 is the same bit typography would get when unchanged, so typography is never
        // compared. mode and content add their own pairs as in ThemedSurface.
        int dirty = changed | (composer.f(state) ? 4 : 2) | 0x10 | (composer.h(content) ? 256 : 128);
        cq2 resolvedTypography;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            // When bit 1 of changed is set and composer.y() is false, the caller's typography is
            // kept. Otherwise it is read from the dq2.a local.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedTypography = typography;
            } else {
                resolvedTypography = (cq2) composer.j(dq2.a);
            }
            composer.q();
            int ordinal = ((ThemeMode) mode.getValue()).ordinal();
            Object empty = EmptySlot.INSTANCE;
            ColorPalette scheme;
            // Ordinal 0 follows the dark override or the system setting, and 1 and 2 force the
            // light and dark palettes. 3 to 5 derive a scheme from the seed color, with dark taken
            // from the override or system, false, or true.
            if (ordinal == 0) {
                composer.X(-472105063);
                // A non-null darkTheme overrides the system's dark setting for the light/dark choice.
                Boolean override = (Boolean) darkTheme.getValue();
                boolean dark;
                if (override == null) {
                    composer.X(677508490);
                    dark = UiSupport.isDarkTheme(composer);
                    composer.p(false);
                } else {
                    composer.X(677508180);
                    composer.p(false);
                    dark = override;
                }
                scheme = dark ? (ColorPalette) darkScheme.getValue() : (ColorPalette) lightScheme.getValue();
                composer.p(false);
            } else if (ordinal == 1) {
                composer.X(677512192);
                composer.p(false);
                scheme = (ColorPalette) lightScheme.getValue();
            } else if (ordinal == 2) {
                composer.X(677513631);
                composer.p(false);
                scheme = (ColorPalette) darkScheme.getValue();
            } else if (ordinal == 3) {
                scheme = null;
                composer.X(-471854118);
                Boolean override = (Boolean) darkTheme.getValue();
                boolean dark;
                if (override == null) {
                    composer.X(677516394);
                    dark = UiSupport.isDarkTheme(composer);
                    composer.p(false);
                } else {
                    composer.X(677516084);
                    composer.p(false);
                    dark = override;
                }
                PackedColor seed = state.getSeedColor();
                if (seed == null) {
                    composer.X(-471779688);
                    composer.p(false);
                } else {
                    composer.X(-471779687);
                    long seedValue = seed.value;
                    PackedColor seedKey = state.getSeedColor();
                    kq2 specVersion = state.getSpecVersion();
                    oq2 paletteStyle = state.getPaletteStyle();
                    // The seed scheme is recomputed only when the seed, darkness, spec version or
                    // palette style changes. Otherwise nq2.a's earlier result is reused from the
                    // slot.
                    boolean keysChanged = composer.f(seedKey) | composer.g(dark) | composer.d(specVersion.ordinal())
                            | composer.d(paletteStyle.ordinal());
                    Object schemeSlot = composer.L();
                    if (keysChanged || schemeSlot == empty) {
                        schemeSlot = nq2.a(seedValue, state.getSpecVersion(), state.getPaletteStyle(), dark);
                        composer.h0(schemeSlot);
                    }
                    scheme = (ColorPalette) schemeSlot;
                    composer.p(false);
                }
                // With no seed color, the scheme comes from AppPalette.systemScheme with the same darkness.
                if (scheme == null) {
                    composer.X(677523703);
                    scheme = AppPalette.systemScheme(dark, composer);
                    composer.p(false);
                } else {
                    composer.X(677517689);
                    composer.p(false);
                }
                composer.p(false);
            } else if (ordinal == 4) {
                scheme = null;
                composer.X(-471498579);
                PackedColor seed = state.getSeedColor();
                if (seed == null) {
                    composer.X(-471490179);
                    composer.p(false);
                } else {
                    composer.X(-471490178);
                    long seedValue = seed.value;
                    PackedColor seedKey = state.getSeedColor();
                    kq2 specVersion = state.getSpecVersion();
                    oq2 paletteStyle = state.getPaletteStyle();
                    // Same as the ordinal 3 path, except the scheme is always built light, so
                    // darkness is not a key.
                    boolean keysChanged = composer.f(seedKey) | composer.d(specVersion.ordinal())
                            | composer.d(paletteStyle.ordinal());
                    Object schemeSlot = composer.L();
                    if (keysChanged || schemeSlot == empty) {
                        schemeSlot = nq2.a(seedValue, state.getSpecVersion(), state.getPaletteStyle(), false);
                        composer.h0(schemeSlot);
                    }
                    scheme = (ColorPalette) schemeSlot;
                    composer.p(false);
                }
                if (scheme == null) {
                    composer.X(677532888);
                    scheme = AppPalette.systemScheme(false, composer);
                    composer.p(false);
                } else {
                    composer.X(677527029);
                    composer.p(false);
                }
                composer.p(false);
            } else if (ordinal == 5) {
                scheme = null;
                composer.X(-471213937);
                PackedColor seed = state.getSeedColor();
                if (seed == null) {
                    composer.X(-471205506);
                    composer.p(false);
                } else {
                    composer.X(-471205505);
                    long seedValue = seed.value;
                    PackedColor seedKey = state.getSeedColor();
                    kq2 specVersion = state.getSpecVersion();
                    oq2 paletteStyle = state.getPaletteStyle();
                    // Always built dark, with the same keys as the light path.
                    boolean keysChanged = composer.f(seedKey) | composer.d(specVersion.ordinal())
                            | composer.d(paletteStyle.ordinal());
                    Object schemeSlot = composer.L();
                    if (keysChanged || schemeSlot == empty) {
                        schemeSlot = nq2.a(seedValue, state.getSpecVersion(), state.getPaletteStyle(), true);
                        composer.h0(schemeSlot);
                    }
                    scheme = (ColorPalette) schemeSlot;
                    composer.p(false);
                }
                if (scheme == null) {
                    composer.X(677542039);
                    scheme = AppPalette.systemScheme(true, composer);
                } else {
                    composer.X(677536211);
                }
                composer.p(false);
                composer.p(false);
            } else {
                // Any other ordinal closes its group and reports through z02.a(). It then returns
                // before content renders and without setting a restart block.
                composer.X(677506653);
                composer.p(false);
                z02.a();
                return;
            }
            // A remembered copy of the scheme whose states are updated on every recomposition.
            Object colorsSlot = composer.L();
            if (colorsSlot == empty) {
                // The copy is made once, from the first scheme. Later passes reuse this object and
                // only update its states below, so readers of the provided palette keep one stable
                // instance.
                ColorPalette copy = new ColorPalette(scheme.j(), scheme.e(), ((PackedColor) scheme.c.getValue()).value,
                        ((PackedColor) scheme.d.getValue()).value, ((PackedColor) scheme.e.getValue()).value, ((PackedColor) scheme.f.getValue()).value,
                        ((PackedColor) scheme.g.getValue()).value, ((PackedColor) scheme.h.getValue()).value, ((PackedColor) scheme.i.getValue()).value,
                        scheme.a(), ((PackedColor) scheme.k.getValue()).value, ((PackedColor) scheme.l.getValue()).value,
                        ((PackedColor) scheme.m.getValue()).value, ((PackedColor) scheme.n.getValue()).value, ((PackedColor) scheme.o.getValue()).value,
                        ((PackedColor) scheme.p.getValue()).value, ((PackedColor) scheme.q.getValue()).value, ((PackedColor) scheme.r.getValue()).value,
                        ((PackedColor) scheme.s.getValue()).value, ((PackedColor) scheme.t.getValue()).value, ((PackedColor) scheme.u.getValue()).value,
                        ((PackedColor) scheme.v.getValue()).value, scheme.b(), ((PackedColor) scheme.x.getValue()).value,
                        ((PackedColor) scheme.y.getValue()).value, ((PackedColor) scheme.z.getValue()).value, ((PackedColor) scheme.A.getValue()).value,
                        ((PackedColor) scheme.B.getValue()).value, ((PackedColor) scheme.C.getValue()).value, ((PackedColor) scheme.D.getValue()).value,
                        ((PackedColor) scheme.E.getValue()).value, scheme.d(), ((PackedColor) scheme.G.getValue()).value, scheme.k(),
                        scheme.f(), ((PackedColor) scheme.J.getValue()).value, ((PackedColor) scheme.K.getValue()).value, scheme.i(),
                        scheme.h(), ((PackedColor) scheme.N.getValue()).value, scheme.l(), scheme.g(),
                        ((PackedColor) scheme.Q.getValue()).value, ((PackedColor) scheme.R.getValue()).value, ((PackedColor) scheme.S.getValue()).value,
                        ((PackedColor) scheme.T.getValue()).value, ((PackedColor) scheme.U.getValue()).value, ((PackedColor) scheme.V.getValue()).value,
                        scheme.c(), scheme.m(), ((PackedColor) scheme.Y.getValue()).value, ((PackedColor) scheme.Z.getValue()).value,
                        ((PackedColor) scheme.a0.getValue()).value);
                composer.h0(copy);
                colorsSlot = copy;
            }
            ColorPalette colors = (ColorPalette) colorsSlot;
            ProvidableLocal colorSchemeLocal = AppPalette.a;
            // Every state of the remembered copy is overwritten from the current scheme on each
            // pass. Field order matches the constructor above, so a new color must be added in
            // both places.
            colors.a.setValue(PackedColor.box(scheme.j()));
            colors.b.setValue(PackedColor.box(scheme.e()));
            colors.c.setValue(PackedColor.box(((PackedColor) scheme.c.getValue()).value));
            colors.d.setValue(PackedColor.box(((PackedColor) scheme.d.getValue()).value));
            colors.e.setValue(PackedColor.box(((PackedColor) scheme.e.getValue()).value));
            colors.f.setValue(PackedColor.box(((PackedColor) scheme.f.getValue()).value));
            colors.g.setValue(PackedColor.box(((PackedColor) scheme.g.getValue()).value));
            colors.h.setValue(PackedColor.box(((PackedColor) scheme.h.getValue()).value));
            colors.i.setValue(PackedColor.box(((PackedColor) scheme.i.getValue()).value));
            colors.j.setValue(PackedColor.box(scheme.a()));
            colors.k.setValue(PackedColor.box(((PackedColor) scheme.k.getValue()).value));
            colors.l.setValue(PackedColor.box(((PackedColor) scheme.l.getValue()).value));
            colors.m.setValue(PackedColor.box(((PackedColor) scheme.m.getValue()).value));
            colors.n.setValue(PackedColor.box(((PackedColor) scheme.n.getValue()).value));
            colors.o.setValue(PackedColor.box(((PackedColor) scheme.o.getValue()).value));
            colors.p.setValue(PackedColor.box(((PackedColor) scheme.p.getValue()).value));
            colors.q.setValue(PackedColor.box(((PackedColor) scheme.q.getValue()).value));
            colors.r.setValue(PackedColor.box(((PackedColor) scheme.r.getValue()).value));
            colors.s.setValue(PackedColor.box(((PackedColor) scheme.s.getValue()).value));
            colors.t.setValue(PackedColor.box(((PackedColor) scheme.t.getValue()).value));
            colors.u.setValue(PackedColor.box(((PackedColor) scheme.u.getValue()).value));
            colors.v.setValue(PackedColor.box(((PackedColor) scheme.v.getValue()).value));
            colors.w.setValue(PackedColor.box(scheme.b()));
            colors.x.setValue(PackedColor.box(((PackedColor) scheme.x.getValue()).value));
            colors.y.setValue(PackedColor.box(((PackedColor) scheme.y.getValue()).value));
            colors.z.setValue(PackedColor.box(((PackedColor) scheme.z.getValue()).value));
            colors.A.setValue(PackedColor.box(((PackedColor) scheme.A.getValue()).value));
            colors.B.setValue(PackedColor.box(((PackedColor) scheme.B.getValue()).value));
            colors.C.setValue(PackedColor.box(((PackedColor) scheme.C.getValue()).value));
            colors.D.setValue(PackedColor.box(((PackedColor) scheme.D.getValue()).value));
            colors.E.setValue(PackedColor.box(((PackedColor) scheme.E.getValue()).value));
            colors.F.setValue(PackedColor.box(scheme.d()));
            colors.G.setValue(PackedColor.box(((PackedColor) scheme.G.getValue()).value));
            colors.H.setValue(PackedColor.box(scheme.k()));
            colors.I.setValue(PackedColor.box(scheme.f()));
            colors.J.setValue(PackedColor.box(((PackedColor) scheme.J.getValue()).value));
            colors.K.setValue(PackedColor.box(((PackedColor) scheme.K.getValue()).value));
            colors.L.setValue(PackedColor.box(scheme.i()));
            colors.M.setValue(PackedColor.box(scheme.h()));
            colors.N.setValue(PackedColor.box(((PackedColor) scheme.N.getValue()).value));
            colors.O.setValue(PackedColor.box(scheme.l()));
            colors.P.setValue(PackedColor.box(scheme.g()));
            colors.Q.setValue(PackedColor.box(((PackedColor) scheme.Q.getValue()).value));
            colors.R.setValue(PackedColor.box(((PackedColor) scheme.R.getValue()).value));
            colors.S.setValue(PackedColor.box(((PackedColor) scheme.S.getValue()).value));
            colors.T.setValue(PackedColor.box(((PackedColor) scheme.T.getValue()).value));
            colors.U.setValue(PackedColor.box(((PackedColor) scheme.U.getValue()).value));
            colors.V.setValue(PackedColor.box(((PackedColor) scheme.V.getValue()).value));
            colors.W.setValue(PackedColor.box(scheme.c()));
            colors.X.setValue(PackedColor.box(scheme.m()));
            colors.Y.setValue(PackedColor.box(((PackedColor) scheme.Y.getValue()).value));
            colors.Z.setValue(PackedColor.box(((PackedColor) scheme.Z.getValue()).value));
            colors.a0.setValue(PackedColor.box(((PackedColor) scheme.a0.getValue()).value));
            Object typographySlot = composer.L();
            // Typography follows the same pattern: it is built once from resolvedTypography, then
            // each of its fourteen states is set on every pass.
            if (typographySlot == empty) {
                cq2 copy = new cq2((bq2) resolvedTypography.a.getValue(), (bq2) resolvedTypography.b.getValue(),
                        (bq2) resolvedTypography.c.getValue(), resolvedTypography.a(),
                        (bq2) resolvedTypography.e.getValue(), (bq2) resolvedTypography.f.getValue(),
                        (bq2) resolvedTypography.g.getValue(), resolvedTypography.b(),
                        (bq2) resolvedTypography.i.getValue(), (bq2) resolvedTypography.j.getValue(),
                        (bq2) resolvedTypography.k.getValue(), (bq2) resolvedTypography.l.getValue(),
                        (bq2) resolvedTypography.m.getValue(), (bq2) resolvedTypography.n.getValue());
                composer.h0(copy);
                typographySlot = copy;
            }
            cq2 textStyles = (cq2) typographySlot;
            ProvidableLocal typographyLocal = dq2.a;
            textStyles.a.setValue((bq2) resolvedTypography.a.getValue());
            textStyles.b.setValue((bq2) resolvedTypography.b.getValue());
            textStyles.c.setValue((bq2) resolvedTypography.c.getValue());
            textStyles.d.setValue(resolvedTypography.a());
            textStyles.e.setValue((bq2) resolvedTypography.e.getValue());
            textStyles.f.setValue((bq2) resolvedTypography.f.getValue());
            textStyles.g.setValue((bq2) resolvedTypography.g.getValue());
            textStyles.h.setValue(resolvedTypography.b());
            textStyles.i.setValue((bq2) resolvedTypography.i.getValue());
            textStyles.j.setValue((bq2) resolvedTypography.j.getValue());
            textStyles.k.setValue((bq2) resolvedTypography.k.getValue());
            textStyles.l.setValue((bq2) resolvedTypography.l.getValue());
            textStyles.m.setValue((bq2) resolvedTypography.m.getValue());
            textStyles.n.setValue((bq2) resolvedTypography.n.getValue());
            // The hb1 holder is recreated only when colors.d() changes, so en0.a consumers see a
            // new object only then.
            boolean colorChanged = composer.e(colors.d());
            Object colorHolderSlot = composer.L();
            if (colorChanged || colorHolderSlot == empty) {
                long color = colors.d();
                hb1 holder = new hb1();
                colorHolderSlot = holder;
                holder.a = color;
                VarHandle.storeStoreFence();
                composer.h0(colorHolderSlot);
            }
            // Six locals are provided together: the palette, typography, the color holder,
            // colors.d() boxed for uu.a, the mode for nq2.a and rb1.a for vm1.a.
            ProvidedLocal[] provided = new ProvidedLocal[6];
            hb1 colorHolder = (hb1) colorHolderSlot;
            provided[0] = AppPalette.a.a(colors);
            provided[1] = dq2.a.a(textStyles);
            provided[2] = en0.a.a(colorHolder);
            provided[3] = uu.a.a(PackedColor.box(colors.d()));
            provided[4] = nq2.a.a((ThemeMode) mode.getValue());
            provided[5] = vm1.a.a(rb1.a);
            EqualizerSectionContent body = new EqualizerSectionContent((byte) 7);
            body.e = content;
            VarHandle.storeStoreFence();
            ng.h(provided, ng.O(-1218980703, body, composer), composer, 48);
        } else {
            composer.R();
            resolvedTypography = typography;
        }
        // On a skipped pass, resolvedTypography is the caller's typography. On a run, it may be
        // the value read from the local, and that value is what the restart block replays.
        RecomposeScope scope = composer.s();
        if (scope != null) {
            EqualizerSectionRestart restart = new EqualizerSectionRestart((byte) 6);
            restart.e = state;
            restart.g = resolvedTypography;
            restart.f = content;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Builds an l7 paragraph. It validates the constraints, picks layout options from the style
     * and overflow mode, and lays the text out with paragraph.a. For end ellipsis it trims the
     * line count to the max height, then sizes the brush and shader spans and computes one rect
     * per placeholder span.
     */
    public static final l7 createTextLayout(to1 intrinsics, long constraints, int maxLines, int overflow) {
        p7 paragraphIntrinsics = (p7) intrinsics;
        l7 paragraph = new l7();
        paragraph.a = paragraphIntrinsics;
        paragraph.b = constraints;
        // A nonzero min width or height, or maxLines below 1, is reported through go0.a.
        if (ConstraintsUtil.getMinWidth(constraints) != 0 || ConstraintsUtil.getMinHeight(constraints) != 0) {
            go0.a("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        if (maxLines < 1) {
            go0.a("maxLines should be greater than 0");
        }
        bq2 style = paragraphIntrinsics.b;
        CharSequence text = paragraphIntrinsics.h;
        // Applies for overflow 2 (END) when style.a.h matches neither compared value and the
        // alignment is not 0, 5 or 4. Non-empty text then gets a zero-length an0 span just before
        // its last character, unless one is already present.
        if (overflow == 2 && !hq2.b(style.a.h, uc1.r(0)) && !hq2.b(style.a.h, hq2.c)) {
            int textAlign = style.b.a;
            if (textAlign != 0 && textAlign != 5 && textAlign != 4 && text.length() != 0) {
                Spannable spannable;
                // Spannable text is marked in place; any other text is first copied into a
                // SpannableString.
                if (text instanceof Spannable) {
                    spannable = (Spannable) text;
                } else {
                    spannable = null;
                }
                if (spannable == null) {
                    spannable = new SpannableString(text);
                }
                if (!sc1.v(spannable, an0.class)) {
                    // Exclusive at both ends, so the span does not grow when text is inserted at its
                    // position.
                    spannable.setSpan(new an0(), spannable.length() - 1, spannable.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                text = spannable;
            }
        }
        paragraph.d = text;
        vo1 paragraphStyle = style.b;
        hh2 spanStyle = style.a;
        int alignment = paragraphStyle.a;
        int layoutAlignment;
        // Alignment maps to layout alignment as 1 to 3, 2 to 4, 3 to 2 and 6 to 1. Every other
        // value, including 4 and 5, maps to 0, and 4 also turns on justification below.
        if (alignment == 1) {
            layoutAlignment = 3;
        } else if (alignment == 2) {
            layoutAlignment = 4;
        } else if (alignment == 3) {
            layoutAlignment = 2;
        } else if (alignment == 5 || alignment != 6) {
            layoutAlignment = 0;
        } else {
            layoutAlignment = 1;
        }
        int justification;
        if (alignment == 4) {
            justification = 1;
        } else {
            justification = 0;
        }
        int hyphenation;
        // paragraphStyle.h == 2 selects hyphenation value 4; any other value gives 0.
        if (paragraphStyle.h == 2) {
            hyphenation = 4;
        } else {
            hyphenation = 0;
        }
        // lineBreak packs three bytes: bits 0-7 hold the strategy, 8-15 the strictness and 16-23
        // the word break. For 0x010203, strategy 3 maps to 2, strictness 2 to 1 and word break 1
        // to 0.
        int lineBreak = paragraphStyle.g;
        int strategyValue = lineBreak & 0xff;
        int breakStrategy;
        if (strategyValue != 1) {
            if (strategyValue == 2) {
                breakStrategy = 1;
            } else if (strategyValue == 3) {
                breakStrategy = 2;
            } else {
                breakStrategy = 0;
            }
        } else {
            breakStrategy = 0;
        }
        int strictnessValue = lineBreak >> 8 & 0xff;
        int lineBreakStyle;
        if (strictnessValue != 1) {
            if (strictnessValue == 2) {
                lineBreakStyle = 1;
            } else if (strictnessValue == 3) {
                lineBreakStyle = 2;
            } else if (strictnessValue == 4) {
                lineBreakStyle = 3;
            } else {
                lineBreakStyle = 0;
            }
        } else {
            lineBreakStyle = 0;
        }
        int wordBreakValue = lineBreak >> 16 & 0xff;
        int wordBreakStyle;
        if (wordBreakValue == 1) {
            wordBreakStyle = 0;
        } else if (wordBreakValue == 2) {
            wordBreakStyle = 1;
        } else {
            wordBreakStyle = 0;
        }
        TextUtils.TruncateAt ellipsize;
        // Overflow 2, 5 and 4 select END, MIDDLE and START ellipsis; any other value lays out
        // without ellipsis.
        if (overflow == 2) {
            ellipsize = TextUtils.TruncateAt.END;
        } else if (overflow == 5) {
            ellipsize = TextUtils.TruncateAt.MIDDLE;
        } else if (overflow == 4) {
            ellipsize = TextUtils.TruncateAt.START;
        } else {
            ellipsize = null;
        }
        lp2 layout = paragraph.a(layoutAlignment, justification, ellipsize, maxLines, hyphenation, breakStrategy,
                lineBreakStyle, wordBreakStyle, text);
        Layout firstLayout = layout.f;
        // Before API 35, start/middle ellipsis with letter spacing is applied by hand.
        if (Build.VERSION.SDK_INT < 35 && paragraphIntrinsics.g.getLetterSpacing() != 0.0F
                && (overflow == 4 || overflow == 5) && firstLayout.getEllipsisCount(0) > 0) {
            int ellipsisStart = firstLayout.getEllipsisStart(0);
            int ellipsisEnd = firstLayout.getEllipsisCount(0) + ellipsisStart;
            layout = paragraph.a(layoutAlignment, justification, ellipsize, maxLines, hyphenation, breakStrategy,
                    lineBreakStyle, wordBreakStyle, TextUtils.concat(text.subSequence(0, ellipsisStart), "\u2026",
                            text.subSequence(ellipsisEnd, text.length())));
        }
        int lineCount = layout.g;
        // Applies for END overflow with more than one line allowed, when the laid-out height
        // exceeds the max height. The first line whose layout.e value passes the max height
        // becomes the new line count. The text is laid out again from paragraph.d with at least
        // one line, unless that count already equals maxLines.
        if (overflow == 2 && layout.a() > ConstraintsUtil.getMaxHeight(constraints) && maxLines > 1) {
            int maxHeight = ConstraintsUtil.getMaxHeight(constraints);
            for (int line = 0; line < lineCount; line++) {
                if (layout.e(line) > maxHeight) {
                    lineCount = line;
                    break;
                }
            }
            if (lineCount >= 0 && lineCount != maxLines) {
                layout = paragraph.a(layoutAlignment, justification, ellipsize, lineCount < 1 ? 1 : lineCount,
                        hyphenation, breakStrategy, lineBreakStyle, wordBreakStyle, paragraph.d);
            }
            paragraph.c = layout;
        } else {
            paragraph.c = layout;
        }
        // paragraph.e caches the final height. Together with paragraph.c() it forms the packed
        // brush size, width high and height low.
        paragraph.e = layout.a();
        m9 textPaint = paragraph.a.g;
        BrushDrawer brush = spanStyle.a.e();
        float width = paragraph.c();
        float height = paragraph.e;
        long widthBits = Float.floatToRawIntBits(width);
        textPaint.c(brush, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, spanStyle.a.g());
        Layout finalLayout = layout.f;
        va2[] shaderSpans;
        Spanned spannedLayoutText;
        // nextSpanTransition returns the text length when no va2 span exists, which avoids
        // fetching an empty span array.
        if (finalLayout.getText() instanceof Spanned
                && (spannedLayoutText = (Spanned) finalLayout.getText()).nextSpanTransition(-1,
                        spannedLayoutText.length(), va2.class) != spannedLayoutText.length()) {
            shaderSpans = ((Spanned) finalLayout.getText()).getSpans(0, finalLayout.getText().length(), va2.class);
        } else {
            shaderSpans = null;
        }
        if (shaderSpans != null) {
            int length = shaderSpans.length;
            for (int index = 0; index < length; index++) {
                // Each shader span gets the same packed paragraph size through its observable f
                // state.
                va2 span = shaderSpans[index];
                float spanWidth = paragraph.c();
                float spanHeight = paragraph.e;
                long spanWidthBits = Float.floatToRawIntBits(spanWidth);
                long size = Float.floatToRawIntBits(spanHeight) & 0xffffffffL | spanWidthBits << 32;
                span.f.setValue(PackedSize.create(size));
            }
        }
        CharSequence paragraphText = paragraph.d;
        List placeholderRects;
        if (!(paragraphText instanceof Spanned)) {
            // Text without spans has no placeholders, so the shared f80.d list is used.
            placeholderRects = f80.d;
        } else {
            Spanned spanned = (Spanned) paragraphText;
            Object[] placeholders = spanned.getSpans(0, paragraphText.length(), ju1.class);
            // One entry per ju1 span, in getSpans order. Null entries are kept so that indexes
            // line up with the spans.
            ArrayList rects = new ArrayList<>(placeholders.length);
            int count = placeholders.length;
            for (int index = 0; index < count; index++) {
                ju1 placeholder = (ju1) placeholders[index];
                int spanStart = spanned.getSpanStart(placeholder);
                int spanEnd = spanned.getSpanEnd(placeholder);
                int line = paragraph.c.g(spanStart);
                // A placeholder gets no rect when its line is at or past maxLines, when it reaches
                // into the ellipsized part of its line, or when it ends past paragraph.c.f(line).
                boolean beyondMaxLines = line >= maxLines;
                boolean ellipsized;
                if (paragraph.c.f.getEllipsisCount(line) > 0) {
                    int lineStart = paragraph.c.f.getLineStart(line);
                    ellipsized = spanEnd > paragraph.c.f.getEllipsisStart(line) + lineStart;
                } else {
                    ellipsized = false;
                }
                boolean pastLineEnd = spanEnd > paragraph.c.f(line);
                Rect rect;
                if (!ellipsized && !pastLineEnd && !beyondMaxLines) {
                    boolean leftToRight = paragraph.c.f.getParagraphDirection(line) == 1;
                    boolean rtlChar = paragraph.c.f.isRtlCharAt(spanStart);
                    float left;
                    float right;
                    // The horizontal edge depends on paragraph and character direction. In an LTR
                    // paragraph, an LTR char starts at j(start) and extends right, and an RTL char
                    // ends at k(start). In an RTL paragraph, an LTR char starts at k(start) and an
                    // RTL char ends at j(start). Width always comes from placeholder.b().
                    if (!leftToRight || rtlChar) {
                        if (leftToRight && rtlChar) {
                            right = paragraph.c.k(spanStart, false);
                            left = right - placeholder.b();
                        } else {
                            lp2 current = paragraph.c;
                            if (!rtlChar) {
                                left = current.k(spanStart, false);
                                right = placeholder.b() + left;
                            } else {
                                right = current.j(spanStart, false);
                                left = right - placeholder.b();
                            }
                        }
                    } else {
                        left = paragraph.c.j(spanStart, false);
                        right = placeholder.b() + left;
                    }
                    lp2 current = paragraph.c;
                    // The box rests on the line's d(line) value and rises by placeholder.a(), so
                    // its bottom equals d(line).
                    float top = current.d(line) - placeholder.a();
                    float bottom = placeholder.a() + top;
                    rect = new Rect(left, top, right, bottom);
                } else {
                    rect = null;
                }
                rects.add(rect);
            }
            placeholderRects = rects;
        }
        paragraph.f = placeholderRects;
        VarHandle.storeStoreFence();
        return paragraph;
    }

    /**
     * Shows a dialog with a preview bitmap for an item, falling back to a default bitmap. It also
     * wires an activity-result launcher whose callback gets the scope, context, item id and
     * resolved title.
     */
    public static final void ImagePreviewDialog(boolean show, String itemId, String title, ImageInfo image,
            String description, Producer onDismiss, ah0 composer, int changed) {
        String resolvedTitle = title;
        composer.Y(-927477161);
        // Changed bits are packed three per argument: show in 0x0e, itemId in 0x70, title in
        // 0x380, image in 0x1c00 and description in 0xe000. onDismiss adds none here.
        int dirty = changed | (composer.g(show) ? 4 : 2) | (composer.f(itemId) ? 32 : 16)
                | (composer.f(title) ? 256 : 128) | (composer.f(image) ? 2048 : 1024);
        int dirtyAll = (composer.f(description) ? 16384 : 8192) | dirty;
        if (composer.O(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Context context = (Context) composer.j(AndroidCompositionLocals.LocalContext);
            Object scopeSlot = composer.L();
            Object empty = EmptySlot.INSTANCE;
            if (scopeSlot == empty) {
                // A coroutine scope is created on first composition and kept in its slot
                // afterwards.
                scopeSlot = z03.x(composer);
                composer.h0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            String imagePath;
            if (image != null) {
                imagePath = image.path;
            } else {
                imagePath = null;
            }
            // When bj2.D0(title) holds, the image's name is used instead, or an empty string when
            // there is no image or no name.
            if (bj2.D0(title)) {
                if (image != null) {
                    resolvedTitle = image.name;
                } else {
                    resolvedTitle = null;
                }
                if (resolvedTitle == null) {
                    resolvedTitle = "";
                }
            }
            y2 contract = new y2((byte) 0);
            // The callback is rebuilt when the scope, context, item id or resolved title changes.
            // (dirtyAll & 0x70) == 32 is the itemId-changed pattern.
            boolean callbackChanged = composer.h(scope) | composer.h(context) | (dirtyAll & 0x70) == 32
                    | composer.f(resolvedTitle);
            Object callbackSlot = composer.L();
            if (callbackChanged || callbackSlot == empty) {
                ImagePickedCallback callback = new ImagePickedCallback((byte) 10);
                callbackSlot = callback;
                callback.e = scope;
                callback.g = context;
                callback.f = itemId;
                callback.h = resolvedTitle;
                VarHandle.storeStoreFence();
                composer.h0(callbackSlot);
            }
            ResultLauncher launcher = z03.L(contract, (Action) callbackSlot, composer, 0);
            Object defaultSlot = composer.L();
            // The default bitmap from lc1.v(context) is loaded once. A thrown error becomes a
            // Failure through qc1.s and leaves the default null.
            if (defaultSlot == empty) {
                Object result;
                try {
                    result = lc1.v(context);
                } catch (Throwable error) {
                    result = qc1.s(error);
                }
                defaultSlot = (Bitmap) (result instanceof Failure ? null : result);
                composer.h0(defaultSlot);
            }
            Bitmap bitmap = (Bitmap) defaultSlot;
            Long timestamp = image != null ? Long.valueOf(image.timestamp) : null;
            boolean pathChanged = composer.f(imagePath);
            boolean keysChanged = composer.f(timestamp) | pathChanged;
            int showBits = dirtyAll & 0xe;
            // The preview is reloaded when the image path or timestamp changes, or when show's
            // bits equal 4. A failed or null decode keeps the default bitmap.
            boolean imageChanged = keysChanged | showBits == 4;
            Object imageSlot = composer.L();
            if (imageChanged || imageSlot == empty) {
                if (imagePath != null) {
                    Object decoded;
                    try {
                        decoded = BitmapFactory.decodeFile(imagePath);
                    } catch (Throwable error) {
                        decoded = qc1.s(error);
                    }
                    Bitmap loaded = (Bitmap) (!(decoded instanceof Failure) ? decoded : null);
                    if (loaded != null) {
                        bitmap = loaded;
                    }
                }
                composer.h0(bitmap);
                imageSlot = bitmap;
            }
            Bitmap shownBitmap = (Bitmap) imageSlot;
            String dialogTitle = uc1.L(2131361880, composer);
            ImagePreviewDialogContent body = new ImagePreviewDialogContent();
            body.d = launcher;
            body.e = shownBitmap;
            body.f = onDismiss;
            body.g = context;
            body.h = scope;
            body.i = itemId;
            body.j = description;
            VarHandle.storeStoreFence();
            // show's own changed bits are forwarded to lc1.a together with 0x6000000.
            lc1.a(show, null, dialogTitle, 0L, null, 0L, 0L, false, onDismiss, null, 0L, 0L, false, false, 0.0F,
                    ng.O(1817848968, body, composer), composer, showBits | 0x6000000, 130810);
        } else {
            composer.R();
        }
        RecomposeScope restartScope = composer.s();
        if (restartScope != null) {
            ImagePreviewDialogRestart restart = new ImagePreviewDialogRestart((byte) 1);
            restart.e = show;
            restart.f = itemId;
            restart.g = title;
            restart.h = image;
            restart.i = description;
            restart.j = onDismiss;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Broadcasts an image_ready command that carries value in value_string, limited by setPackage
     * to one receiving package. Any error is passed to qc1.s, and the method still returns
     * normally.
     */
    public static final void sendImageReady(Context context, String value) {
        try {
            try {
                Intent intent = new Intent("dev.ixderen.action.command");
                intent.putExtra("command", "image_ready");
                intent.putExtra("value_string", value);
                intent.setPackage("com.android.bluetooth");
                // On a broadcast intent, 0x10000000 is Intent.FLAG_RECEIVER_FOREGROUND.
                intent.addFlags(268435456);
                context.sendBroadcast(intent);
                return;
            } catch (Throwable error) {
                qc1.s(error);
                return;
            }
        } catch (Throwable error) {
            qc1.s(error);
            return;
        }
    }

    public static final void showToast(int resId, Context context) {
        try {
            // Duration 0 is Toast.LENGTH_SHORT. Any error, including one from a null context, goes
            // to qc1.s instead of propagating.
            Toast.makeText(context.getApplicationContext(), resId, 0).show();
            return;
        } catch (Throwable error) {
            qc1.s(error);
            return;
        }
    }

    public static final qz createStateHolder(Action callback) {
        // The holder and its pz owner point at each other. The first fence orders owner.a before
        // owner is stored in holder.b, and all three boolean states start false.
        qz holder = new qz();
        holder.a = callback;
        pz owner = new pz();
        owner.a = holder;
        VarHandle.storeStoreFence();
        holder.b = owner;
        holder.c = new zf1();
        Boolean initial = Boolean.FALSE;
        holder.d = sc1.z(initial);
        holder.e = sc1.z(initial);
        holder.f = sc1.z(initial);
        VarHandle.storeStoreFence();
        return holder;
    }

    public static yj2 createEmpty() {
        return new yj2(null);
    }

    /** Adds a value to the max-heap unless it already sits at the top or the end. */
    public static final void pushValue(re1 heap, int value) {
        // Only the root and the last element are compared. Pushing 4 onto [9, 4] is skipped, while
        // pushing 7 onto [9, 7, 3] adds a second 7.
        if (heap.b != 0 && (heap.c(0) == value || heap.c(heap.b - 1) == value)) {
            return;
        }
        int index = heap.b;
        heap.a(value);
        int parent;
        for (; index > 0; index = parent) {
            // parent = (index + 1) / 2 - 1, which is (index - 1) / 2. Smaller parents move down
            // into the hole, and value is written once at its final spot. Pushing 9 onto [7, 4]
            // gives [9, 4, 7].
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.c(parent);
            if (value <= parentValue) {
                break;
            }
            heap.e(index, parentValue);
        }
        heap.e(index, value);
    }

    public static final void addRoundedRect(q7 path, float width, float height, float radius, boolean smooth) {
        Path androidPath = path.a;
        // Nothing is added when either side is zero or negative.
        if (!(width <= 0.0F) && !(height <= 0.0F)) {
            if (!smooth) {
                // The radius is clamped to between 0 and half the shorter side; width 100, height
                // 40 and radius 30 give 20.
                float cornerRadius = Math.max(0.0F, radius);
                float maxRadius = Math.min(width, height) * 0.5F;
                if (cornerRadius > maxRadius) {
                    cornerRadius = maxRadius;
                }
                // A zero radius adds a plain counter-clockwise rectangle. It reuses the RectF
                // cached in path.b, creating it only on first use.
                if (cornerRadius <= 0.0F) {
                    if (Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(width) || Float.isNaN(height)) {
                        s7.b("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF bounds = path.b;
                    if (bounds == null) {
                        bounds = new RectF();
                        path.b = bounds;
                    }
                    bounds.set(0.0F, 0.0F, width, height);
                    androidPath.addRect(path.b, Path.Direction.CCW);
                    return;
                }
                // Both corner radii are packed into one long, x high and y low, and added as a
                // rounded rect through q7.c.
                q7.c(path, uc1.c(0.0F, 0.0F, width, height,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL));
                return;
            }
            // Smooth corners: a scaled radius drawn with cubic curves.
            float scale = uc.x(1.1F, 1.0F, 2.0F);
            float cornerRadius = Math.min(width, height) * 0.5F;
            // The scaled radius is used unless it exceeds half the shorter side, in which case
            // that half is used.
            float scaledRadius = Math.max(0.0F, radius * scale);
            if (!(scaledRadius > cornerRadius)) {
                cornerRadius = scaledRadius;
            }
            if (cornerRadius <= 0.0F) {
                if (Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(width) || Float.isNaN(height)) {
                    s7.b("Invalid rectangle, make sure no value is NaN");
                }
                RectF bounds = path.b;
                if (bounds == null) {
                    bounds = new RectF();
                    path.b = bounds;
                }
                bounds.set(0.0F, 0.0F, width, height);
                androidPath.addRect(path.b, Path.Direction.CCW);
                return;
            }
            // At each corner, path.d gets control points 0.357 × radius in from the corner. For
            // radius 12, the top-right curve runs from (width - 12, 0) through (width - 4.284, 0)
            // and (width, 4.284) to (width, 12). The outline starts at (radius, 0), goes round
            // top, right, bottom and left, and is closed.
            float control = cornerRadius * 0.357F;
            androidPath.moveTo(cornerRadius, 0.0F);
            float rightStart = width - cornerRadius;
            path.f(rightStart, 0.0F);
            float rightControl = width - control;
            path.d(rightControl, 0.0F, width, control, width, cornerRadius);
            float bottomStart = height - cornerRadius;
            path.f(width, bottomStart);
            float bottomControl = height - control;
            path.d(width, bottomControl, rightControl, height, rightStart, height);
            path.f(cornerRadius, height);
            path.d(control, height, 0.0F, bottomControl, 0.0F, bottomStart);
            path.f(0.0F, cornerRadius);
            path.d(0.0F, control, control, 0.0F, cornerRadius, 0.0F);
            androidPath.close();
        }
    }

    public static final mf chainEffects(mf inner, mf outer) {
        // A null inner returns outer unchanged. Otherwise a new l8 holds
        // RenderEffect.createChainEffect(outer, inner), which runs inner first and feeds its
        // output to outer.
        if (inner != null) {
            RenderEffect effect = RenderEffect.createChainEffect(outer.c(), inner.c());
            l8 chained = new l8();
            outer = chained;
            chained.b = effect;
            VarHandle.storeStoreFence();
        }
        return outer;
    }

    public void l() {}

    public static rl2 forKind(kj0 type) {
        // Ordinals 0 to 4 map to sg2.a, ug2.a, vg2.a, yg2.a and cv2.a. Any other ordinal is
        // reported through z02.a(), and null is returned.
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return cv2.a;
                        }
                        z02.a();
                        return null;
                    }
                    return yg2.a;
                }
                return vg2.a;
            }
            return ug2.a;
        }
        return sg2.a;
    }

    public static of1 createState() {
        // neverEqualPolicy treats every write as a change, even of an equal value, so observers
        // are notified on each set.
        PolicyKind policy = PolicyKind.neverEqualPolicy;
        return new BooleanState(zu2.a, policy);
    }

    public static final void drawOutline(AndroidCanvas canvas, eb1 outline, AndroidPaint paint) {
        // Handles three outline kinds: bm1 as a plain rect, cm1 as its cached path when present or
        // a round rect otherwise, and am1 as its path. Any other kind goes to z02.a().
        if (outline instanceof bm1) {
            Rect rect = ((bm1) outline).b;
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
            return;
        }
        if (outline instanceof cm1) {
            cm1 rounded = (cm1) outline;
            RoundRect roundRect = rounded.b;
            long cornerRadius = roundRect.cornerRadius;
            q7 roundPath = rounded.c;
            if (roundPath != null) {
                canvas.drawPath(roundPath, paint);
                return;
            }
            // The packed corner radius holds x in the high 32 bits and y in the low 32 bits.
            canvas.drawRoundRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom, Float.intBitsToFloat((int) (cornerRadius >> 32)),
                    Float.intBitsToFloat((int) (0xffffffffL & cornerRadius)), paint);
            return;
        }
        if (outline instanceof am1) {
            canvas.drawPath(((am1) outline).b, paint);
            return;
        }
        z02.a();
    }

    public static final long halfSize(long size) {
        // Unpacks the width from the high half and the height from the low half, halves each and
        // repacks; 20 × 10 becomes 10 × 5.
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float halfHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
        long widthBits = Float.floatToRawIntBits(halfWidth);
        return Float.floatToRawIntBits(halfHeight) & 0xffffffffL | widthBits << 32;
    }

    public static final int viewportMainAxisSize(zn1 state) {
        // A vertical orientation reads the low 32 bits of state.i() as the main-axis size; any
        // other orientation reads the high 32 bits.
        return (int) (state.e == Orientation.Vertical ? state.i() & 0xffffffffL : state.i() >> 32);
    }

    public static final dx1 getTagHolder(View view) {
        // The holder is created on first use and stored as a view tag, so later calls on the same
        // view return the same object and list.
        dx1 holder = (dx1) view.getTag(2131034189);
        if (holder == null) {
            holder = new dx1();
            holder.a = new ArrayList<>();
            VarHandle.storeStoreFence();
            view.setTag(2131034189, holder);
        }
        return holder;
    }

    public static final Bundle getSavedStateBundle(String key, Bundle bundle) {
        // getBundle returns null both for a missing key and for a value of another type. That case
        // is reported through yb.s with the key in the message, and null is returned.
        Bundle saved = bundle.getBundle(key);
        if (saved != null) {
            return saved;
        }
        yb.s(ua0.m("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static final pb getSelectedText(zo2 value) {
        pb text = value.a;
        long selection = value.b;
        // Uses the min and max of the selection, so a backward selection returns the same text as
        // a forward one. A collapsed selection gives an empty range.
        return text.subSequence(TextRange.minOf(selection), TextRange.maxOf(selection));
    }

    public static final pb getTextAfterSelection(zo2 value, int length) {
        pb text = value.a;
        long selection = value.b;
        int start = TextRange.maxOf(selection);
        int selectionEnd = TextRange.maxOf(selection);
        // (length ^ end) & (selectionEnd ^ end) is negative only when the addition overflowed.
        // With selection end 5 and length Integer.MAX_VALUE, end wraps negative, so the text
        // length is used, and the end is then capped at that length.
        int end = selectionEnd + length;
        // On overflow, take everything up to the end of the text.
        return text.subSequence(start, Math.min(((length ^ end) & (selectionEnd ^ end)) < 0 ? text.e.length() : end,
                text.e.length()));
    }

    public static final pb getTextBeforeSelection(zo2 value, int length) {
        pb text = value.a;
        long selection = value.b;
        int selectionStart = TextRange.minOf(selection);
        // The sign test catches subtraction overflow, and the max clamps at 0. Selection start 3
        // with length 10 gives the range 0 to 3.
        int start = selectionStart - length;
        return text.subSequence(Math.max(0, ((selectionStart ^ start) & (length ^ selectionStart)) < 0 ? 0 : start),
                TextRange.minOf(selection));
    }

    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        // True when the attribute exists in the android resource namespace, whatever its value.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static final int fiveBitsAt(int value, int shift) {
        // Arithmetic shift, then a mask that keeps five bits in the range 0 to 31; fiveBitsAt(96,
        // 5) is 3.
        return value >> shift & 0x1f;
    }

    public static final void invalidateLayoutNode(p82 node) {
        // Finds the layout node for node and asks it to remeasure.
        BlendModeFormatter.requireLayoutNode(node).requestRemeasure();
    }

    public static final boolean isNearZero(float value) {
        // NaN counts as near zero. Otherwise magnitudes below 0.5 do, so 0.49 is true and 0.5
        // false.
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    // The same helpers under the names other files call them by.
    public static final long sizeOf(RectF2 rect) {
        // Packs the width high and the height low as raw float bits. The height half is masked so
        // its sign bits cannot reach the width half.
        return Float.floatToRawIntBits(rect.bottom - rect.top) & 0xffffffffL | (long) Float.floatToRawIntBits(rect.right - rect.left) << 32;
    }

    public static final void markDirty(NodeLink node) {
        NodeUtils.invalidate(node);
    }

    /** ThemedSurface as its restart block calls it. */
    public static void a(Object mode, int monet, ContentBlock content, ah0 composer, int changed) {
        // Casts back the untyped arguments stored by the restart block and passes changed through
        // unchanged.
        ThemedSurface((ThemeMode) mode, monet, (ComposableLambdaImpl) content, composer, changed);
    }

    /** EqualizerSection as its restart block calls it. */
    public static void renderTag(Object state, Object typography, ContentBlock content, ah0 composer, int changed) {
        // Casts back the stored state, typography and content, then re-enters EqualizerSection
        // with the same changed bits.
        EqualizerSection((ThemeState) state, (cq2) typography, (ComposableLambdaImpl) content, composer, changed);
    }

    public static final ShaderEffect wrap(ShaderBuilder shader, String childName) {
        return AttributeUtils.asNode(shader, childName);
    }

    /** The two effects chained: first's output is then's input. */
    public static final ImageEffect merge(ImageEffect first, ImageEffect then) {
        RenderEffect inner = first.toRenderEffect();
        RenderEffect outer = then.toRenderEffect();
        ShaderEffect chain = new ShaderEffect();
        // A null on either side returns the other effect alone; both null leave chain.effect null.
        chain.effect = inner == null ? outer : outer == null ? inner : RenderEffect.createChainEffect(outer, inner);
        return chain;
    }

    @Override
    public int hashCode() {
        // Kind 15 hashes its simple class name, matching toString, so every kind-15 instance of
        // one class gets the same hash. Other kinds keep the identity hash.
        switch (kind) {
            case 15:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 15:
                // Kind 15 returns the Kotlin simple class name through reflection; other kinds use
                // Object's form.
                return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            default:
                return super.toString();
        }
    }
}
