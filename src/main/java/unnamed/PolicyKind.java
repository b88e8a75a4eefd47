/*
 * Holds one byte-tagged class that does several jobs. It acts as an equality policy: typeCode 19
 * reports any two values as different, and every other code compares by identity. It is also the
 * home of shared static constants: alignments, biases, node setters, reporters and aliases for
 * them. It also runs the composable routines for overlay items and tabs. renderSegment and
 * renderSegmentAlt create and register a state record for each item or tab, taking its z-index
 * from the shared AnimationSpecs.nextZIndex counter. renderLists walks both lists and draws each
 * entry through renderItem or renderTab. localizedContext and localizeContent build a context for
 * a locale choice, and both fall back to the locale that ensureDefaultLocale captures on its first
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Shared implementation whose behaviour for equality and {@link #toString()} depends on {@link #typeCode}.
 */
public final class PolicyKind
        implements kotlin.coroutines.CoroutineContext.Key, EquivalencePolicy, SnapshotMutationPolicy, Clearable {
    /**
     * Written only by ensureDefaultLocale, and only while it is still null, so it keeps the first
     * locale seen. It is the fallback for any locale choice other than 1 or 2. Nothing in this
     * class clears it, so later changes to the device or process locale do not change what the
     * fallback returns.
     */
    public static Locale cachedLocale;
    /**
     * Each alignment is a (horizontal, vertical) bias pair in the range -1 to 1, as the static
     * block shows. For example, topStart is (-1, -1) and bottomCenter is (0, 1). Here -1 means
     * start or top, 0 means centre, and 1 means end or bottom.
     */
    public static final BiasAlignment topStart;
    public static final BiasAlignment topCenter;
    public static final BiasAlignment topEnd;
    public static final BiasAlignment centerStart;
    public static final BiasAlignment center;
    public static final BiasAlignment centerEnd;
    public static final BiasAlignment bottomStart;
    public static final BiasAlignment bottomCenter;
    public static final BiasAlignment bottomEnd;
    /**
     * One-axis vertical biases: top is -1, centerVertically is 0 and bottom is 1.
     */
    public static final VerticalBias top;
    public static final VerticalBias centerVertically;
    public static final VerticalBias bottom;
    /**
     * One-axis horizontal biases: start is -1, centerHorizontally is 0 and end is 1.
     */
    public static final HorizontalBias start;
    public static final HorizontalBias centerHorizontally;
    public static final HorizontalBias end;
    /**
     * Instances of this class that differ only in typeCode. Only codes 19 and 25 change what
     * equivalent or toString return. Every other code compares by identity and prints the default
     * Object text.
     */
    public static final PolicyKind one;
    public static final Logger six;
    public static final PolicyKind three;
    /**
     * renderItem and renderTab pass these four setters to NodeUpdater.set in a fixed order:
     * typeTen, typeNine, typeEleven, then typeEight. updateCompositeKeyHash runs between the last
     * two.
     */
    public static final DispatchFunction typeEight;
    public static final DispatchFunction typeNine;
    public static final DispatchFunction typeTen;
    public static final DispatchFunction typeEleven;
    public static final Callback typeTwelve;
    public static final PolicyKind four;
    public static final PolicyKind five;
    public static final PolicyKind kindSix;
    public static final PolicyKind kindSeven;
    /**
     * All four coordinates are NaN. NaN never compares equal to anything, itself included, so code
     * reading this rectangle must test with Float.isNaN rather than with ==.
     */
    public static final RectF2 unspecifiedRect;
    public static final PolicyKind kindNine;
    public static final PolicyKind kindTen;
    public static final PolicyKind kindEleven;
    public static final PolicyKind kindTwelve;
    public static final PolicyKind kindThirteen;
    public static final EmptyModifierImpl emptyModifierImpl;
    public static final PolicyKind kindSixteen;
    public static final PolicyKind kindSeventeen;
    public static final PolicyKind kindEighteen;
    /**
     * typeCode 19: equivalent returns false even when both arguments are the same object, and
     * toString returns "NeverEqualPolicy".
     */
    public static final PolicyKind neverEqualPolicy;
    public static final PolicyKind kindTwenty;
    public static final PolicyKind kindTwentyOne;
    public static final PolicyKind kindTwentyTwo;
    public static final PolicyKind kindTwentyThree;
    public static final PolicyKind kindTwentyFour;
    /**
     * typeCode 25 takes the default branch of equivalent, so it compares by identity. Only
     * toString sets it apart from the other codes.
     */
    public static final PolicyKind referentialEqualityPolicy;
    public static final PolicyKind kindTwentySix;
    public static final PolicyKind kindTwentySeven;
    public static final PolicyKind kindTwentyEight;
    public static final ErrorReporter reporterFour;
    public static final ErrorReporter reporterFive;
    public static final ErrorReporter reporterSix;
    public static final ErrorReporter reporterSeven;
    /**
     * Chooses the branch in equivalent and toString. It is set once in the constructor and never
     * changed afterwards.
     */
    public final byte typeCode;

    /**
     * Any byte is accepted without a check. A code other than 19 or 25 gives identity comparison
     * and Object's toString.
     */
    public PolicyKind(byte paramByte) {
        this.typeCode = paramByte;
    }

    // localeChoice: 1 = simplified Chinese, 2 = English, anything else = the locale the app started with
    public static Context localizedContext(int localeChoice, Context baseContext) {
        // Runs first so that the very first call records the base context's own locale in
        // cachedLocale. That happens before LocaleList.setDefault below changes the process
        // default. For example, if the first call asks for choice 2 on a Chinese device, Chinese
        // is still what later calls with choice 0 get back.
        ensureDefaultLocale(baseContext);
        Locale locale;
        if (localeChoice != 1) {
            if (localeChoice != 2) {
                // The fallback tries cachedLocale first. If that is null it uses the first locale
                // of the system resources, and if that is also null it uses the JVM default.
                locale = cachedLocale;
                if (locale == null) {
                    locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                }
            } else {
                locale = Locale.ENGLISH;
            }
        } else {
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        // The copy constructor keeps the base context's own Configuration unchanged. Only the copy
        // gets the new locale list.
        Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
        LocaleList localeList = new LocaleList(locale);
        // This sets the process-wide default locale list, not only the returned context.
        // Locale-dependent code elsewhere in the process sees the chosen locale after this call.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        // Returns a new context that carries the copied configuration. baseContext itself keeps
        // its original resources.
        return baseContext.createConfigurationContext(configuration);
    }

    /**
     * Records the given context's first configured locale once, the first time cachedLocale is
     * found null. If that list yields no first locale, it stores Locale.getDefault() instead.
     * Calls made after cachedLocale is set do nothing, whatever context they pass.
     */
    public static void ensureDefaultLocale(Context param) {
        if (cachedLocale == null) {
            Locale locale2 = param.getResources().getConfiguration().getLocales().get(0);
            Locale locale1 = locale2;
            if (locale2 == null)
                locale1 = Locale.getDefault();
            cachedLocale = locale1;
        }
    }

    /**
     * Draws one PopupColorSet inside a box that fills its parent. The box holds a backdrop layer
     * and a content layer, and both appear and disappear with a ToggleHolder. A launched effect
     * keyed on the item's visibility value drives that holder. paramBoolean marks a wide layout;
     * with the item's back flag it chooses between a fade-and-scale animation and a slide.
     */
    public void renderItem(PopupColorSet item, boolean paramBoolean, Composer paramComposer, int paramInt) {
        paramComposer.startRestartGroup(-390794067);
        // The change flags pack one slot per parameter: the item adds 4 if the composer saw it
        // change and 2 if not, and the boolean adds 32 or 16 the same way. Bits already set in
        // paramInt are kept.
        int flags = paramInt | (paramComposer.changed(item) ? 4 : 2) | (paramComposer.changedBoolean(paramBoolean) ? 32 : 16);
        // Take paramInt 384, as renderLists passes. 384 sets no bit under the 0x13 mask. An
        // unchanged item adds 2 and an unchanged boolean adds 16, giving 18, so the second
        // argument is false and the composer may skip. If either input changed, the masked value
        // differs from 18.
        if (paramComposer.shouldExecute(flags & 0x1, (flags & 0x13) != 18)) {
            // These three rememberedValue reads each take the next slot in turn. Their order must
            // stay the same on every recomposition, or the casts below would meet the wrong
            // object. The first call creates a hidden ToggleHolder and two false Boolean states.
            Object object = paramComposer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (object == empty) {
                object = new ToggleHolder(Boolean.FALSE);
                paramComposer.updateValue(object);
            }
            ToggleHolder toggleHolder = (ToggleHolder) object;
            Object object1 = paramComposer.rememberedValue();
            if (object1 == empty) {
                object1 = ValueUtils.createMutableState(Boolean.FALSE);
                paramComposer.updateValue(object1);
            }
            MutableStateHolder mutableStateHolder1 = (MutableStateHolder) object1;
            Object object2 = paramComposer.rememberedValue();
            if (object2 == empty) {
                object2 = ValueUtils.createMutableState(Boolean.FALSE);
                paramComposer.updateValue(object2);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) object2;
            // The input controller, the density and the view cache are read here so that a change
            // in any of them rebuilds the coroutine below.
            Cleanable layoutDirection = (Cleanable) paramComposer.consume(UiLocals.INPUT_CONTROLLER);
            DensityScope density = (DensityScope) paramComposer.consume(LocalProviders.LocalDensity);
            WeakHashMap weakHashMap = InsetsCache.CACHE;
            ViewCacheHolder viewCacheHolder = IconHelper.rememberViewCache(paramComposer).viewCache;
            ReadableState readableState = item.visibleState;
            float zIndex = item.zIndex;
            Object value = readableState.getValue();
            // (flags & 0xe) == 4 means the caller reported the item as changed. Any one of the
            // changes in this expression replaces the remembered coroutine.
            boolean changed = (flags & 0xe) == 4 | paramComposer.changedInstance(toggleHolder)
                    | paramComposer.changed(viewCacheHolder) | paramComposer.changed(density)
                    | paramComposer.changed(layoutDirection);
            Object object3 = paramComposer.rememberedValue();
            if (changed || object3 == empty) {
                // The coroutine gets the item, the toggle holder, the view cache, the density, the
                // controller and both Boolean states. The trailing null fills the continuation
                // slot.
                object3 = new ModelImageCacheCoroutine(item, toggleHolder, viewCacheHolder, density, layoutDirection, mutableStateHolder2, mutableStateHolder1, null);
                paramComposer.updateValue(object3);
            }
            // Keyed on the current visibility value, so the effect restarts each time that value
            // changes.
            ComposeInternals.launchedEffect((BiAction) object3, paramComposer, value);
            // The toggle's current value and the first Boolean state are the two keys of the
            // effect below. A change in either restarts it.
            Boolean current = toggleHolder.current();
            Boolean shown = (Boolean) mutableStateHolder1.getValue();
            boolean changed1 = paramComposer.changedInstance(toggleHolder);
            Object object4 = paramComposer.rememberedValue();
            if (changed1 || object4 == empty) {
                // Variant 0 of CoroutineLambdaPlaceholder. renderTab builds variant 1 with the
                // same two arguments.
                object4 = new CoroutineLambdaPlaceholder(toggleHolder, mutableStateHolder1, null, (byte) 0);
                paramComposer.updateValue(object4);
            }
            ComposeInternals.twoKeyEffect(current, shown, (BiAction) object4, paramComposer);
            // The shared item list is handed to the content lambda so that the content can reach
            // the other items.
            MenuItems menuItems = (MenuItems) paramComposer.consume(ComposeUtilsKeys.itemStates);
            boolean bool2;
            // The value is true only when the layout is wide and the item's backEnabled state is
            // true. It selects the default enter and exit animations built below.
            if (paramBoolean && (Boolean) item.backEnabled.getValue()) {
                bool2 = true;
            } else {
                bool2 = false;
            }
            // Emit a full-size box node that hosts the backdrop and the item content
            SizeModifier sizeModifier = ThemeDefaults.fillModifier;
            // The box aligns its children to topStart and does not pass its minimum constraints on
            // to them.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(topStart, false);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two halves.
            // That int is the value the key-hash setter receives.
            int hashCode = Long.hashCode(paramComposer.compoundKeyHash);
            LocalMap localMap = paramComposer.currentLocals();
            Modifier modifier = ModifierUtils.materialize(paramComposer, sizeModifier);
            paramComposer.startReusableNode();
            // While inserting, a new node is created. Otherwise the node already in the slot table
            // is reused, and the setters below update it in place.
            if (paramComposer.inserting) {
                paramComposer.createNode();
            } else {
                paramComposer.useNode();
            }
            NodeUpdater.set(typeTen, paramComposer, measurePolicy);
            NodeUpdater.set(typeNine, paramComposer, localMap);
            Integer hashKey = hashCode;
            NodeUpdater.set(typeEleven, paramComposer, hashKey);
            NodeUpdater.updateCompositeKeyHash(paramComposer);
            NodeUpdater.set(typeEight, paramComposer, modifier);
            // The backdrop sits 0.001 below the content's z-index when enabled and 0.002 below
            // when disabled. For example, an item at 3.0 gets its backdrop at 2.999, and the next
            // item's content at 4.0 stays above both. The offsets stay far below the counter's
            // step of 1, so layers of different items never overlap.
            boolean backdropEnabled = (Boolean) item.backdropEnabled.getValue();
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            if (backdropEnabled) {
                // The two branches open groups with different keys. That keeps the slot contents
                // of the enabled and disabled backdrops apart when the flag flips.
                paramComposer.startGroup(-439297492);
                Modifier backdropModifier = LayerModifiers.withZIndex(baseModifier, zIndex - 0.001F);
                ShapeSpec backdropEnter = (ShapeSpec) item.backdropEnterState.getValue();
                // A null backdrop spec falls back to the shared defaults in AnimationSpecs. Enter
                // and exit are resolved separately.
                ShapeSpec enter = backdropEnter == null ? AnimationSpecs.defaultEnter : backdropEnter;
                ExitTransition backdropExit = (ExitTransition) item.backdropExitState.getValue();
                ExitTransition exit = backdropExit == null ? AnimationSpecs.defaultExit : backdropExit;
                ItemContentLambda itemContentLambda = new ItemContentLambda((byte) 0);
                itemContentLambda.item = item;
                // The fence makes the store to itemContentLambda.item visible before the lambda is
                // handed to the composer. The same pattern follows each lambda filled in here.
                VarHandle.storeStoreFence();
                ComposeInternals.animatedVisibility(toggleHolder, backdropModifier, enter, exit, null, ColorConversions.composableLambda(-1518717996, itemContentLambda, paramComposer), paramComposer, 196608, 16);
                paramComposer.endGroup(false);
            } else {
                paramComposer.startGroup(-437643673);
                ComposeInternals.animatedVisibility(toggleHolder, LayerModifiers.withZIndex(baseModifier, zIndex - 0.002F), null, null, null, ContentLambda.hiddenItemBackdrop, paramComposer, 196608, 28);
                paramComposer.endGroup(false);
            }
            Modifier contentModifier = LayerModifiers.withZIndex(baseModifier, zIndex);
            ShapeSpec enterSpec = (ShapeSpec) item.enterState.getValue();
            // A null enter spec means none was set on the item, so a default is built and
            // remembered. The default is rebuilt only when bool2 changes, because only that choice
            // alters it.
            if (enterSpec == null) {
                paramComposer.startGroup(955755041);
                PolicyKind renderer = AnimationSpecs.renderer;
                Float threshold = 0.0001F;
                boolean changed2 = paramComposer.changedBoolean(bool2);
                Object object5 = paramComposer.rememberedValue();
                if (changed2 || object5 == empty) {
                    if (bool2) {
                        // Wide with back enabled: a fade made from a GainCurveSpec of 0.9, 438.6
                        // and the 0.0001 threshold, plus a scale from 0.8 around the centre with
                        // the same spec values.
                        ShapeSpec fade = Transitions.enterWith(new GainCurveSpec(0.9F, 438.6F, threshold), 2);
                        GainCurveSpec springParams = new GainCurveSpec(0.9F, 438.6F, threshold);
                        long origin = Origins.CENTER;
                        object5 = fade.plus(new EnterTransition(new TransitionData(null, null, null, new ScaleParams(0.8F, origin, springParams), null, 119)));
                    } else {
                        // Otherwise the item slides in using OffsetLambda variant 9 and
                        // SlideOffset variant 1, timed by a spring of 0.88 and 450.
                        GainCurveSpec springParams = AnimationFactory.spring(0.88F, 450.0F, null, 4);
                        OffsetLambda offsetLambda = new OffsetLambda((byte) 9);
                        SlideOffset slideOffset = new SlideOffset(offsetLambda, (byte) 1);
                        object5 = new EnterTransition(new TransitionData(null, new SlideParams(slideOffset, springParams), null, null, null, 125));
                    }
                    paramComposer.updateValue(object5);
                }
                enterSpec = (ShapeSpec) object5;
            } else {
                // A spec that was set still opens a group, with its own key, so that the endGroup
                // after the branch closes a group on both paths.
                paramComposer.startGroup(955754080);
            }
            paramComposer.endGroup(false);
            ExitTransition exitSpec = (ExitTransition) item.exitState.getValue();
            // The exit default mirrors the enter default: a fade plus scale to 0.8 around the
            // centre when bool2 is true, otherwise a slide. Both use tweens built from 200. The
            // slide uses SlideOffset variant 3 where the enter slide uses variant 1.
            if (exitSpec == null) {
                paramComposer.startGroup(955758784);
                PolicyKind renderer = AnimationSpecs.renderer;
                boolean changed2 = paramComposer.changedBoolean(bool2);
                Object object5 = paramComposer.rememberedValue();
                if (changed2 || object5 == empty) {
                    if (bool2) {
                        ExitTransition fade = Transitions.exitWith(AnimationFactory.tween(200, new EasingCurve((byte) 0), 2), 2);
                        TweenSpec tweenParams = AnimationFactory.tween(200, new EasingCurve((byte) 0), 2);
                        long origin = Origins.CENTER;
                        object5 = fade.plus(new ExitTransition(new TransitionData(null, null, null, new ScaleParams(0.8F, origin, tweenParams), null, 119)));
                    } else {
                        TweenSpec tweenParams = AnimationFactory.tween(200, new EasingCurve((byte) 0), 2);
                        OffsetLambda offsetLambda = new OffsetLambda((byte) 9);
                        SlideOffset slideOffset = new SlideOffset(offsetLambda, (byte) 3);
                        object5 = new ExitTransition(new TransitionData(null, new SlideParams(slideOffset, tweenParams), null, null, null, 125));
                    }
                    paramComposer.updateValue(object5);
                }
                exitSpec = (ExitTransition) object5;
            } else {
                paramComposer.startGroup(955757854);
            }
            paramComposer.endGroup(false);
            // LambdaDispatch variant 2 carries the item and the shared list to the content layer.
            // renderTab uses variant 1 with the same two fields.
            LambdaDispatch overlayContentLambda = new LambdaDispatch((byte) 2);
            overlayContentLambda.state = item;
            overlayContentLambda.extra = menuItems;
            VarHandle.storeStoreFence();
            ComposeInternals.animatedVisibility(toggleHolder, contentModifier, enterSpec, exitSpec, null, ColorConversions.composableLambda(1223001487, overlayContentLambda, paramComposer), paramComposer, 196608, 16);
            // endGroup(true) closes the node group that startReusableNode opened, after both
            // layers have been emitted inside it.
            paramComposer.endGroup(true);
        } else {
            // Keeps the slots and node from the last run unchanged when the composer skips this
            // call.
            paramComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this call. Otherwise the
        // SettingsCallback stores this, the item and the flag, so the same call can be made again
        // later.
        RecomposeScope scope = paramComposer.endRestartGroup();
        if (scope != null) {
            SettingsCallback settingsCallback = new SettingsCallback((byte) 3);
            settingsCallback.owner = this;
            settingsCallback.target = item;
            settingsCallback.flag = paramBoolean;
            VarHandle.storeStoreFence();
            scope.block = settingsCallback;
        }
    }

    @Override
    public boolean equivalent(Object paramObject1, Object paramObject2) {
        // Code 19 falls through to return false for every pair, the same object included. Every
        // other code returns true only when both arguments are the same reference, so two equal
        // but distinct objects count as different.
        switch (this.typeCode) {
            default:
                return (paramObject1 == paramObject2);
            case 19:
                break;
        }
        return false;
    }

    @Override
    public void clearState(StateRecordLike paramClearable) {
        // The only step is passing the call on to the record's own clear method.
        paramClearable.clear();
    }

    /**
     * Creates and remembers one PopupColorSet for the given visibility state. It wraps each
     * animation, flag and content parameter in remembered state, and binds a StateSyncTask that
     * copies them onto the item. Effects keyed on the visibility value and on the state object
     * then connect the item to a shared list.
     */
    public void renderSegment(MutableStateHolder paramMutableStateHolder1, ShapeSpec paramShapeSpec, ExitTransition paramColorSpec, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, BiAction paramFunction2, Composer paramComposer, int paramInt) {
        paramComposer.startRestartGroup(200290691);
        // The two specs add their changed or unchanged marks in the second and third slots.
        // paramBoolean3 adds 536870912 when it changed and 268435456 when not. The constant
        // 0x6db0000 sets fixed marks for the slots in between.
        int flags = paramInt | (paramComposer.changed(paramShapeSpec) ? 32 : 16) | (paramComposer.changed(paramColorSpec) ? 256 : 128)
                | 0x6db0000 | (paramComposer.changedBoolean(paramBoolean3) ? 536870912 : 268435456);
        // The body runs unless the bits under mask 0x12492493 equal 306783378 exactly. That value
        // needs bit 0 clear and every masked slot showing its unchanged mark.
        if (paramComposer.shouldExecute(flags & 0x1, (0x12492493 & flags) != 306783378)) {
            List list;
            // With paramBoolean3 set, the list comes from the menuItems local, falling back to
            // itemStates when that local gives null. Otherwise it is itemStates directly. The
            // inner group is closed before the outer one, so the groups stay balanced on both
            // paths.
            if (paramBoolean3) {
                paramComposer.startGroup(1151198821);
                list = (List) paramComposer.consume(ComposeUtilsKeys.menuItems);
                if (list == null) {
                    paramComposer.startGroup(-794146966);
                    list = (MenuItems) paramComposer.consume(ComposeUtilsKeys.itemStates);
                } else {
                    paramComposer.startGroup(-794148547);
                }
                paramComposer.endGroup(false);
                paramComposer.endGroup(false);
            } else {
                paramComposer.startGroup(1151276166);
                list = (MenuItems) paramComposer.consume(ComposeUtilsKeys.itemStates);
                paramComposer.endGroup(false);
            }
            Object object = paramComposer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (object == empty) {
                // Each new item is stacked above the previous ones
                float zIndex = AnimationSpecs.nextZIndex;
                // nextZIndex is a static counter shared with renderSegmentAlt, so items and tabs
                // draw from one increasing sequence. For example, if it holds 5, this item takes 5
                // and the next new item or tab takes 6. It advances only on the first composition
                // of each call site.
                AnimationSpecs.nextZIndex = 1.0F + zIndex;
                PopupColorSet tabItemState = new PopupColorSet();
                object = tabItemState;
                // The item holds the caller's visibility state object itself, so writes to that
                // state are seen by renderItem through the item.
                tabItemState.visibleState = paramMutableStateHolder1;
                tabItemState.zIndex = zIndex;
                // Enter and exit start as null, which makes renderItem build its defaults. The
                // backdrop and back flags both start true.
                tabItemState.enterState = ValueUtils.createMutableState(null);
                tabItemState.exitState = ValueUtils.createMutableState(null);
                Boolean enabled = Boolean.TRUE;
                tabItemState.backdropEnabled = ValueUtils.createMutableState(enabled);
                tabItemState.backEnabled = ValueUtils.createMutableState(enabled);
                tabItemState.backdropEnterState = ValueUtils.createMutableState(null);
                tabItemState.backdropExitState = ValueUtils.createMutableState(null);
                tabItemState.firstExtraState = ValueUtils.createMutableState(null);
                tabItemState.secondExtraState = ValueUtils.createMutableState(null);
                // Content starts as ContentLambda.defaultItemContent until the sync task writes
                // the caller's content into it.
                tabItemState.contentState = ValueUtils.createMutableState(ContentLambda.defaultItemContent);
                // All PopupColorSet fields are written before the fence, so the object reaches the
                // slot table fully initialised.
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object);
            }
            PopupColorSet tabItemState = (PopupColorSet) object;
            // Each argument is kept in remembered state, so the sync task always reads the latest
            // argument. The four extra states start as null.
            MutableStateHolder mutableStateHolder1 = ValueUtils.rememberMutableState(paramShapeSpec, paramComposer);
            MutableStateHolder mutableStateHolder2 = ValueUtils.rememberMutableState(paramColorSpec, paramComposer);
            MutableStateHolder mutableStateHolder3 = ValueUtils.rememberMutableState(paramBoolean1, paramComposer);
            MutableStateHolder mutableStateHolder4 = ValueUtils.rememberMutableState(paramBoolean2, paramComposer);
            MutableStateHolder mutableStateHolder5 = ValueUtils.rememberMutableState(null, paramComposer);
            MutableStateHolder mutableStateHolder6 = ValueUtils.rememberMutableState(null, paramComposer);
            MutableStateHolder mutableStateHolder7 = ValueUtils.rememberMutableState(null, paramComposer);
            MutableStateHolder mutableStateHolder8 = ValueUtils.rememberMutableState(null, paramComposer);
            MutableStateHolder mutableStateHolder9 = ValueUtils.rememberMutableState(paramFunction2, paramComposer);
            // A new identity for the item or for any holder rebuilds the StateSyncTask. Otherwise
            // the task already bound keeps running.
            boolean changed = paramComposer.changed(tabItemState) | paramComposer.changed(mutableStateHolder1)
                    | paramComposer.changed(mutableStateHolder2) | paramComposer.changed(mutableStateHolder3)
                    | paramComposer.changed(mutableStateHolder4) | paramComposer.changed(mutableStateHolder5)
                    | paramComposer.changed(mutableStateHolder6) | paramComposer.changed(mutableStateHolder7)
                    | paramComposer.changed(mutableStateHolder8) | paramComposer.changed(mutableStateHolder9);
            Object object1 = paramComposer.rememberedValue();
            if (changed || object1 == empty) {
                StateSyncTask stateSyncTask = new StateSyncTask();
                object1 = stateSyncTask;
                stateSyncTask.target = tabItemState;
                stateSyncTask.enterState = mutableStateHolder1;
                stateSyncTask.exitState = mutableStateHolder2;
                stateSyncTask.primaryEnabledState = mutableStateHolder3;
                stateSyncTask.secondaryEnabledState = mutableStateHolder4;
                stateSyncTask.firstExtraState = mutableStateHolder5;
                stateSyncTask.secondExtraState = mutableStateHolder6;
                stateSyncTask.thirdExtraState = mutableStateHolder7;
                stateSyncTask.fourthExtraState = mutableStateHolder8;
                stateSyncTask.contentState = mutableStateHolder9;
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object1);
            }
            ComposeInternals.bindAttrs((Attrs) object1, paramComposer);
            // This value is the launched effect's key, so the effect restarts when the visibility
            // value changes.
            Object value = paramMutableStateHolder1.getValue();
            boolean changed1 = paramComposer.changedInstance(list) | paramComposer.changed(tabItemState);
            Object object2 = paramComposer.rememberedValue();
            if (changed1 || object2 == empty) {
                // CloudSyncCoroutine variant 2 gets the visibility state, the chosen list and the
                // item. renderSegmentAlt builds variant 3 with a TabItem.
                object2 = new CloudSyncCoroutine(paramMutableStateHolder1, list, tabItemState, null, (byte) 2);
                paramComposer.updateValue(object2);
            }
            ComposeInternals.launchedEffect((BiAction) object2, paramComposer, value);
            MutableStateHolder visibleState = tabItemState.visibleState;
            boolean changed2 = paramComposer.changedInstance(list) | paramComposer.changed(tabItemState);
            Object object3 = paramComposer.rememberedValue();
            if (changed2 || object3 == empty) {
                // SegmentLambda variant 27 captures the list and the item. It is rebuilt when
                // either changes and is passed to onAction, keyed on the visibility state object.
                SegmentLambda segmentLambda = new SegmentLambda((byte) 27);
                object3 = segmentLambda;
                segmentLambda.items = list;
                segmentLambda.state = tabItemState;
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object3);
            }
            ComposeInternals.onAction(visibleState, (Action) object3, paramComposer);
        } else {
            paramComposer.skipToGroupEnd();
        }
        RecomposeScope scope = paramComposer.endRestartGroup();
        if (scope != null) {
            // DialogLambda variant 0 captures every argument so the restart can call this method
            // again with them. renderSegmentAlt builds variant 1.
            DialogLambda dialogLambda = new DialogLambda((byte) 0);
            dialogLambda.owner = this;
            dialogLambda.state = paramMutableStateHolder1;
            dialogLambda.enter = paramShapeSpec;
            dialogLambda.exit = paramColorSpec;
            dialogLambda.primaryEnabled = paramBoolean1;
            dialogLambda.secondaryEnabled = paramBoolean2;
            dialogLambda.preferOverride = paramBoolean3;
            dialogLambda.content = paramFunction2;
            VarHandle.storeStoreFence();
            scope.block = dialogLambda;
        }
    }

    /**
     * Draws every registered overlay item, then every tab, each through the shared
     * AnimationSpecs.renderer. It also runs a two-key effect on the two list sizes and an action
     * that holds both lists.
     */
    public void renderLists(int paramInt, Composer paramComposer) {
        paramComposer.startRestartGroup(-74985928);
        // Only bit 0 of paramInt is read. It is passed both as the change bit and as the test for
        // whether the body must run.
        int changedBit = paramInt & 0x1;
        if (paramComposer.shouldExecute(changedBit, changedBit != 0)) {
            MenuItems itemStates = (MenuItems) paramComposer.consume(ComposeUtilsKeys.itemStates);
            MenuItems tabItems = (MenuItems) paramComposer.consume(ComposeUtilsKeys.tabItems);
            WindowSizeAlt windowSize = (WindowSizeAlt) paramComposer.consume(LocalProviders.LocalConfiguration);
            float dpValue = SizeConversions.toDp(windowSize.size());
            // Wide needs the width to be at least 480 and the dp value from toDp to be at least
            // 840. For example, 600 and 900 give wide, and 600 and 700 do not.
            boolean wide = RangeCheck.compareSafe(SizeConversions.widthOf(windowSize.size()), 480.0F) >= 0
                    && RangeCheck.compareSafe(dpValue, 840.0F) >= 0;
            paramComposer.startGroup(952973683);
            ListIterator iterator = itemStates.listIterator();
            while (true) {
                ListIterator cursor = (ListIterator) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                PopupColorSet tabItemState = (PopupColorSet) cursor.next();
                // Each item's group is keyed by its visibility state. If the list is reordered,
                // the item's remembered slots move with it instead of staying in place.
                paramComposer.startMovableGroup(952975095, tabItemState.visibleState);
                // The call goes through AnimationSpecs.renderer, not this, and passes 384 as the
                // incoming change flags.
                AnimationSpecs.renderer.renderItem(tabItemState, wide, paramComposer, 384);
                paramComposer.endGroup(false);
            }
            paramComposer.endGroup(false);
            paramComposer.startGroup(952982109);
            ListIterator iterator1 = tabItems.listIterator();
            while (true) {
                ListIterator cursor = (ListIterator) iterator1;
                if (!cursor.hasNext()) {
                    break;
                }
                TabItem tabItem = (TabItem) cursor.next();
                // Tabs get the same movable keying by their visibility state. Each one is drawn
                // with 48 as its incoming flags.
                paramComposer.startMovableGroup(952983490, tabItem.visibleState);
                AnimationSpecs.renderer.renderTab(tabItem, paramComposer, 48);
                paramComposer.endGroup(false);
            }
            paramComposer.endGroup(false);
            // The two sizes are the effect's keys, so the effect restarts when an item or tab is
            // added or removed. The coroutine is replaced when either list reports a change.
            Integer itemCount = itemStates.size();
            Integer tabCount = tabItems.size();
            boolean changed = paramComposer.changed(itemStates) | paramComposer.changed(tabItems);
            Object object = paramComposer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (changed || object == empty) {
                object = new ListSizeCoroutine(itemStates, tabItems, null, (byte) 5);
                paramComposer.updateValue(object);
            }
            ComposeInternals.twoKeyEffect(itemCount, tabCount, (SuspendFunction2) object, paramComposer);
            boolean changed1 = paramComposer.changed(itemStates) | paramComposer.changed(tabItems);
            Object object1 = paramComposer.rememberedValue();
            if (changed1 || object1 == empty) {
                // TabsLambda variant 1 holds both lists. renderSegmentAlt builds variant 0 with a
                // list and a single tab.
                TabsLambda tabsLambda = new TabsLambda((byte) 1);
                object1 = tabsLambda;
                tabsLambda.first = itemStates;
                tabsLambda.second = tabItems;
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object1);
            }
            Action action = (Action) object1;
            // The key is the constant Unit.INSTANCE, so this action is never re-keyed. Only the
            // remembered lambda is swapped when the lists change.
            ComposeInternals.onAction(Unit.INSTANCE, action, paramComposer);
        } else {
            paramComposer.skipToGroupEnd();
        }
        RecomposeScope scope = paramComposer.endRestartGroup();
        if (scope != null) {
            // ComposeLambda variant 15 holds only this receiver, because renderLists has no other
            // argument to replay.
            ComposeLambda listsRestartLambda = new ComposeLambda((byte) 15);
            listsRestartLambda.target = this;
            VarHandle.storeStoreFence();
            scope.block = listsRestartLambda;
        }
    }

    /**
     * Draws one TabItem in the same two-layer box as renderItem. The differences are that it takes
     * no wide flag, uses fixed default tweens and adds a ListItemContent whose active flag depends
     * on the back state.
     */
    public void renderTab(TabItem tab, Composer paramComposer, int paramInt) {
        paramComposer.startRestartGroup(-1330679091);
        int flags = paramInt | (paramComposer.changed(tab) ? 4 : 2);
        // Only the tab's slot is tested here: the body may be skipped when (flags & 3) equals 2,
        // meaning the tab is unchanged and bit 0 is clear.
        if (paramComposer.shouldExecute(flags & 0x1, (flags & 0x3) != 2)) {
            // Same slot order as in renderItem: the toggle holder, then two Boolean states, all
            // created on the first composition.
            Object object = paramComposer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (object == empty) {
                object = new ToggleHolder(Boolean.FALSE);
                paramComposer.updateValue(object);
            }
            ToggleHolder toggleHolder = (ToggleHolder) object;
            Object object1 = paramComposer.rememberedValue();
            if (object1 == empty) {
                object1 = ValueUtils.createMutableState(Boolean.FALSE);
                paramComposer.updateValue(object1);
            }
            MutableStateHolder mutableStateHolder1 = (MutableStateHolder) object1;
            Object object2 = paramComposer.rememberedValue();
            if (object2 == empty) {
                object2 = ValueUtils.createMutableState(Boolean.FALSE);
                paramComposer.updateValue(object2);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) object2;
            ReadableState readableState = tab.visibleState;
            float zIndex = tab.zIndex;
            Object value = readableState.getValue();
            // Kept in a variable because it also decides below whether the AnchorLambda is
            // rebuilt.
            boolean tabChanged = (flags & 0xe) == 4;
            boolean changed = tabChanged | paramComposer.changedInstance(toggleHolder);
            Object object3 = paramComposer.rememberedValue();
            if (changed || object3 == empty) {
                // BranchSuspendLambda variant 3 is rebuilt when the tab changes or the toggle
                // holder's instance changes. The effect runs again whenever the visibility value
                // changes.
                BranchSuspendLambda branchLambda = new BranchSuspendLambda(tab, toggleHolder, mutableStateHolder2, mutableStateHolder1, null, (byte) 3);
                paramComposer.updateValue(branchLambda);
                object3 = branchLambda;
            }
            ComposeInternals.launchedEffect((BiAction) object3, paramComposer, value);
            Boolean current = toggleHolder.current();
            Boolean shown = (Boolean) mutableStateHolder1.getValue();
            boolean changed1 = paramComposer.changedInstance(toggleHolder);
            Object object4 = paramComposer.rememberedValue();
            if (changed1 || object4 == empty) {
                // Variant 1 of the placeholder, keyed like renderItem on the toggle's current
                // value and the first Boolean state.
                object4 = new CoroutineLambdaPlaceholder(toggleHolder, mutableStateHolder1, null, (byte) 1);
                paramComposer.updateValue(object4);
            }
            ComposeInternals.twoKeyEffect(current, shown, (BiAction) object4, paramComposer);
            MenuItems menuItems = (MenuItems) paramComposer.consume(ComposeUtilsKeys.tabItems);
            // Emit a full-size box node that hosts the backdrop and the tab content
            SizeModifier sizeModifier = ThemeDefaults.fillModifier;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(paramComposer.compoundKeyHash);
            LocalMap localMap = paramComposer.currentLocals();
            Modifier modifier = ModifierUtils.materialize(paramComposer, sizeModifier);
            paramComposer.startReusableNode();
            if (paramComposer.inserting) {
                paramComposer.createNode();
            } else {
                paramComposer.useNode();
            }
            NodeUpdater.set(typeTen, paramComposer, measurePolicy);
            NodeUpdater.set(typeNine, paramComposer, localMap);
            Integer hashKey = hashCode;
            NodeUpdater.set(typeEleven, paramComposer, hashKey);
            NodeUpdater.updateCompositeKeyHash(paramComposer);
            NodeUpdater.set(typeEight, paramComposer, modifier);
            boolean backdropEnabled = (Boolean) tab.backdropEnabled.getValue();
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // The backdrop offsets match renderItem: 0.001 below the content when enabled and
            // 0.002 below when disabled. A null backdrop spec falls back to the tab defaults in
            // AnimationSpecs.
            if (backdropEnabled) {
                paramComposer.startGroup(1539337049);
                Modifier backdropModifier = LayerModifiers.withZIndex(baseModifier, zIndex - 0.001F);
                ShapeSpec backdropEnter = (ShapeSpec) tab.backdropEnterState.getValue();
                ShapeSpec enter = backdropEnter == null ? AnimationSpecs.defaultTabEnter : backdropEnter;
                ExitTransition backdropExit = (ExitTransition) tab.backdropExitState.getValue();
                ComposeInternals.animatedVisibility(toggleHolder, backdropModifier, enter, backdropExit == null ? AnimationSpecs.defaultTabExit : backdropExit, null, ContentLambda.tabBackdrop, paramComposer, 196608, 16);
                paramComposer.endGroup(false);
            } else {
                paramComposer.startGroup(1540670824);
                ComposeInternals.animatedVisibility(toggleHolder, LayerModifiers.withZIndex(baseModifier, zIndex - 0.002F), null, null, null, ContentLambda.hiddenTabBackdrop, paramComposer, 196608, 28);
                paramComposer.endGroup(false);
            }
            Modifier contentModifier = LayerModifiers.withZIndex(baseModifier, zIndex);
            ShapeSpec enterSpec = (ShapeSpec) tab.enterState.getValue();
            // With no bool2 to depend on, the default enter is built only once, on the first
            // composition: a fade from tween(200, null, 6).
            if (enterSpec == null) {
                paramComposer.startGroup(-781543796);
                PolicyKind renderer = AnimationSpecs.renderer;
                Object object5 = paramComposer.rememberedValue();
                if (object5 == empty) {
                    object5 = Transitions.enterWith(AnimationFactory.tween(200, null, 6), 2);
                    paramComposer.updateValue(object5);
                }
                enterSpec = (ShapeSpec) object5;
            } else {
                paramComposer.startGroup(-781544726);
            }
            paramComposer.endGroup(false);
            ExitTransition exitSpec = (ExitTransition) tab.exitState.getValue();
            // The default exit is built only once as well: a fade from tween(150, null, 6).
            if (exitSpec == null) {
                paramComposer.startGroup(-781540757);
                PolicyKind renderer = AnimationSpecs.renderer;
                Object object5 = paramComposer.rememberedValue();
                if (object5 == empty) {
                    object5 = Transitions.exitWith(AnimationFactory.tween(150, null, 6), 2);
                    paramComposer.updateValue(object5);
                }
                exitSpec = (ExitTransition) object5;
            } else {
                paramComposer.startGroup(-781541656);
            }
            paramComposer.endGroup(false);
            LambdaDispatch overlayContentLambda = new LambdaDispatch((byte) 1);
            overlayContentLambda.state = tab;
            overlayContentLambda.extra = menuItems;
            VarHandle.storeStoreFence();
            ComposeInternals.animatedVisibility(toggleHolder, contentModifier, enterSpec, exitSpec, null, ColorConversions.composableLambda(110319151, overlayContentLambda, paramComposer), paramComposer, 196608, 16);
            BoxScope boxScope = NodeUpdater.boxScope(paramComposer);
            // The back handling is active only when the tab's back flag is set and the toggle is
            // shown or moving towards shown. For example, during a hide animation both values can
            // be false, which makes it inactive.
            boolean backActive = (Boolean) tab.backEnabled.getValue()
                    && ((Boolean) toggleHolder.currentState.getValue() || (Boolean) toggleHolder.targetState.getValue());
            Object object5 = paramComposer.rememberedValue();
            // The AnchorLambda, variant 28, depends only on the tab, so it is rebuilt just when
            // the caller reports the tab as changed.
            if (tabChanged || object5 == empty) {
                AnchorLambda anchorLambda = new AnchorLambda((byte) 28);
                object5 = anchorLambda;
                anchorLambda.tab = tab;
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object5);
            }
            ComposeUtils.ListItemContent(boxScope, backActive, null, (Attrs) object5, paramComposer, 0, 4);
            // endGroup(true) closes the node opened by startReusableNode. ListItemContent is
            // emitted inside the same box before it closes.
            paramComposer.endGroup(true);
        } else {
            paramComposer.skipToGroupEnd();
        }
        RecomposeScope scope = paramComposer.endRestartGroup();
        if (scope != null) {
            // TabActionLambda variant 16 captures this and the tab so the composer can redraw the
            // tab.
            TabActionLambda tabActionLambda = new TabActionLambda((byte) 16);
            tabActionLambda.owner = this;
            tabActionLambda.tab = tab;
            VarHandle.storeStoreFence();
            scope.block = tabActionLambda;
        }
    }

    @Override
    public boolean neverEqual(Object paramObject1, Object paramObject2) {
        // Returns false for every pair, whatever typeCode holds.
        return false;
    }

    /**
     * The tab version of renderSegment. It registers a TabItem, which has fewer states than
     * PopupColorSet: two extra states instead of four. It draws from menuItemsAlt or tabItems
     * instead of the item lists.
     */
    public void renderSegmentAlt(MutableStateHolder paramMutableStateHolder1, ShapeSpec paramShapeSpec, ExitTransition paramColorSpec, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, BiAction paramFunction2, Composer paramComposer, int paramInt) {
        paramComposer.startRestartGroup(385483896);
        // paramBoolean3 sits in a lower slot here than in renderSegment: it adds 8388608 when
        // changed and 4194304 when not. The constant 0x1b0000 covers the slots in between.
        int flags = paramInt | (paramComposer.changed(paramShapeSpec) ? 32 : 16) | (paramComposer.changed(paramColorSpec) ? 256 : 128)
                | 0x1b0000 | (paramComposer.changedBoolean(paramBoolean3) ? 8388608 : 4194304);
        if (paramComposer.shouldExecute(flags & 0x1, (0x2492493 & flags) != 38347922)) {
            List list;
            // The list comes from menuItemsAlt when preferred, falling back to tabItems when that
            // local is null. It is tabItems directly otherwise.
            if (paramBoolean3) {
                paramComposer.startGroup(-791115566);
                list = (List) paramComposer.consume(ComposeUtilsKeys.menuItemsAlt);
                if (list == null) {
                    paramComposer.startGroup(1082860319);
                    list = (MenuItems) paramComposer.consume(ComposeUtilsKeys.tabItems);
                } else {
                    paramComposer.startGroup(1082858800);
                }
                paramComposer.endGroup(false);
                paramComposer.endGroup(false);
            } else {
                paramComposer.startGroup(-791040174);
                list = (MenuItems) paramComposer.consume(ComposeUtilsKeys.tabItems);
                paramComposer.endGroup(false);
            }
            Object object = paramComposer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (object == empty) {
                // Each new tab is stacked above the previous ones
                float zIndex = AnimationSpecs.nextZIndex;
                // Draws from the same counter as renderSegment, so a tab created after an item is
                // drawn above it.
                AnimationSpecs.nextZIndex = 1.0F + zIndex;
                TabItem tabItem = new TabItem();
                object = tabItem;
                tabItem.visibleState = paramMutableStateHolder1;
                tabItem.zIndex = zIndex;
                tabItem.enterState = ValueUtils.createMutableState(null);
                tabItem.exitState = ValueUtils.createMutableState(null);
                Boolean enabled = Boolean.TRUE;
                tabItem.backdropEnabled = ValueUtils.createMutableState(enabled);
                tabItem.backEnabled = ValueUtils.createMutableState(enabled);
                tabItem.backdropEnterState = ValueUtils.createMutableState(null);
                tabItem.backdropExitState = ValueUtils.createMutableState(null);
                // Content starts as ContentLambda.defaultTabContent. There are no first or second
                // extra states, unlike PopupColorSet.
                tabItem.contentState = ValueUtils.createMutableState(ContentLambda.defaultTabContent);
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object);
            }
            TabItem tabItem = (TabItem) object;
            MutableStateHolder mutableStateHolder1 = ValueUtils.rememberMutableState(paramShapeSpec, paramComposer);
            MutableStateHolder mutableStateHolder2 = ValueUtils.rememberMutableState(paramColorSpec, paramComposer);
            MutableStateHolder mutableStateHolder3 = ValueUtils.rememberMutableState(paramBoolean1, paramComposer);
            MutableStateHolder mutableStateHolder4 = ValueUtils.rememberMutableState(paramBoolean2, paramComposer);
            MutableStateHolder mutableStateHolder5 = ValueUtils.rememberMutableState(null, paramComposer);
            MutableStateHolder mutableStateHolder6 = ValueUtils.rememberMutableState(null, paramComposer);
            // Seven holders feed StateSyncAltTask. Any change in their identity or in the tab
            // rebuilds the task.
            MutableStateHolder mutableStateHolder7 = ValueUtils.rememberMutableState(paramFunction2, paramComposer);
            boolean changed = paramComposer.changed(tabItem) | paramComposer.changed(mutableStateHolder1)
                    | paramComposer.changed(mutableStateHolder2) | paramComposer.changed(mutableStateHolder3)
                    | paramComposer.changed(mutableStateHolder4) | paramComposer.changed(mutableStateHolder5)
                    | paramComposer.changed(mutableStateHolder6) | paramComposer.changed(mutableStateHolder7);
            Object object1 = paramComposer.rememberedValue();
            if (changed || object1 == empty) {
                StateSyncAltTask stateSyncAltTask = new StateSyncAltTask();
                object1 = stateSyncAltTask;
                stateSyncAltTask.target = tabItem;
                stateSyncAltTask.enterState = mutableStateHolder1;
                stateSyncAltTask.exitState = mutableStateHolder2;
                stateSyncAltTask.primaryEnabledState = mutableStateHolder3;
                stateSyncAltTask.secondaryEnabledState = mutableStateHolder4;
                stateSyncAltTask.firstExtraState = mutableStateHolder5;
                stateSyncAltTask.secondExtraState = mutableStateHolder6;
                stateSyncAltTask.contentState = mutableStateHolder7;
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object1);
            }
            ComposeInternals.bindAttrs((Attrs) object1, paramComposer);
            Object value = paramMutableStateHolder1.getValue();
            boolean changed1 = paramComposer.changedInstance(list) | paramComposer.changed(tabItem);
            Object object2 = paramComposer.rememberedValue();
            if (changed1 || object2 == empty) {
                // Variant 3 of the coroutine, given the tab in place of a PopupColorSet.
                CloudSyncCoroutine cloudSyncCoroutine = new CloudSyncCoroutine(paramMutableStateHolder1, list, tabItem, null, (byte) 3);
                paramComposer.updateValue(cloudSyncCoroutine);
                object2 = cloudSyncCoroutine;
            }
            ComposeInternals.launchedEffect((BiAction) object2, paramComposer, value);
            MutableStateHolder visibleState = tabItem.visibleState;
            boolean changed2 = paramComposer.changedInstance(list) | paramComposer.changed(tabItem);
            Object object3 = paramComposer.rememberedValue();
            if (changed2 || object3 == empty) {
                // TabsLambda variant 0 pairs the chosen list with this one tab.
                TabsLambda tabsLambda = new TabsLambda((byte) 0);
                object3 = tabsLambda;
                tabsLambda.first = list;
                tabsLambda.second = tabItem;
                VarHandle.storeStoreFence();
                paramComposer.updateValue(object3);
            }
            ComposeInternals.onAction(visibleState, (Action) object3, paramComposer);
        } else {
            paramComposer.skipToGroupEnd();
        }
        RecomposeScope scope = paramComposer.endRestartGroup();
        if (scope != null) {
            // DialogLambda variant 1 stores the same argument set as renderSegment's variant 0.
            DialogLambda dialogLambda = new DialogLambda((byte) 1);
            dialogLambda.owner = this;
            dialogLambda.state = paramMutableStateHolder1;
            dialogLambda.enter = paramShapeSpec;
            dialogLambda.exit = paramColorSpec;
            dialogLambda.primaryEnabled = paramBoolean1;
            dialogLambda.secondaryEnabled = paramBoolean2;
            dialogLambda.preferOverride = paramBoolean3;
            dialogLambda.content = paramFunction2;
            VarHandle.storeStoreFence();
            scope.block = dialogLambda;
        }
    }

    // Provides a configuration and context with the chosen locale to the given content
    public void localizeContent(int paramInt, ContentBlock content, Composer paramComposer, int paramInt1) {
        paramComposer.startRestartGroup(957832865);
        // Unlike the rendering methods, the locale choice is compared as an int: it adds 4 when it
        // changed and 2 when not.
        int flags = paramInt1 | (paramComposer.changedInt(paramInt) ? 4 : 2);
        // The body may be skipped only when the bits under mask 0x93 equal 146.
        if (paramComposer.shouldExecute(flags & 0x1, (flags & 0x93) != 146)) {
            ProvidableLocal contextLocal = ResourceKeys.localContext;
            Context context = (Context) paramComposer.consume(contextLocal);
            // Captures the composition context's locale on the first call, the same way
            // localizedContext does.
            ensureDefaultLocale(context);
            // When this value is null, only the configuration and context locals are provided
            // below.
            Object platformState = PlatformLocal.current(paramComposer);
            ProvidableLocal configurationLocal = ResourceKeys.localConfiguration;
            Configuration configuration = (Configuration) paramComposer.consume(configurationLocal);
            // The locale configuration is rebuilt when the choice changes or when the incoming
            // Configuration differs.
            boolean changed = (flags & 0xe) == 4 | paramComposer.changed(configuration);
            Object object = paramComposer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (changed || object == empty) {
                Configuration configuration1 = new Configuration(configuration);
                object = configuration1;
                // The choice mapping is the same as in localizedContext: 1 gives simplified
                // Chinese, 2 gives English, and anything else uses the cached locale. This path
                // never calls LocaleList.setDefault, so the process default locale stays as it
                // was.
                if (paramInt != 1) {
                    if (paramInt != 2) {
                        Locale locale = cachedLocale;
                        if (locale == null) {
                            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                            if (locale == null) {
                                locale = Locale.getDefault();
                            }
                        }
                        Locale[] arrayOfLocale = {locale};
                        configuration1.setLocales(new LocaleList(arrayOfLocale));
                    } else {
                        Locale[] arrayOfLocale = {Locale.ENGLISH};
                        configuration1.setLocales(new LocaleList(arrayOfLocale));
                    }
                } else {
                    Locale[] arrayOfLocale = {Locale.SIMPLIFIED_CHINESE};
                    configuration1.setLocales(new LocaleList(arrayOfLocale));
                }
                paramComposer.updateValue(object);
            }
            Configuration configuration2 = (Configuration) object;
            // A new context is created only when the source context or the locale configuration
            // changes. Otherwise the remembered one is reused.
            boolean changed1 = paramComposer.changed(context) | paramComposer.changed(configuration2);
            Object object1 = paramComposer.rememberedValue();
            if (changed1 || object1 == empty) {
                object1 = context.createConfigurationContext(configuration2);
                paramComposer.updateValue(object1);
            }
            Context context2 = (Context) object1;
            // The two branches differ only in whether the platform local is passed through again.
            // Their distinct group keys keep the slots of the two branches apart.
            if (platformState != null) {
                paramComposer.startGroup(-962942994);
                ProvidedLocal[] providedLocals = {configurationLocal.provides(configuration2), contextLocal.provides(context2), PlatformLocal.LOCAL.provides(platformState)};
                LocalizedContentLambda localizedContentLambda = new LocalizedContentLambda((byte) 1);
                localizedContentLambda.content = content;
                VarHandle.storeStoreFence();
                ColorConversions.provideLocals(providedLocals, ColorConversions.composableLambda(-394057220, localizedContentLambda, paramComposer), paramComposer, 48);
                paramComposer.endGroup(false);
            } else {
                paramComposer.startGroup(-962635195);
                ProvidedLocal[] providedLocals = {configurationLocal.provides(configuration2), contextLocal.provides(context2)};
                LocalizedContentLambda localizedContentLambda = new LocalizedContentLambda((byte) 2);
                localizedContentLambda.content = content;
                VarHandle.storeStoreFence();
                ColorConversions.provideLocals(providedLocals, ColorConversions.composableLambda(302320389, localizedContentLambda, paramComposer), paramComposer, 48);
                paramComposer.endGroup(false);
            }
        } else {
            paramComposer.skipToGroupEnd();
        }
        RecomposeScope scope = paramComposer.endRestartGroup();
        if (scope != null) {
            // ProtocolLambda variant 0 holds this, the choice and the content block, so the call
            // can be redrawn with them.
            ProtocolLambda protocolLambda = new ProtocolLambda((byte) 0);
            protocolLambda.receiver = this;
            protocolLambda.value = paramInt;
            protocolLambda.content = content;
            VarHandle.storeStoreFence();
            scope.block = protocolLambda;
        }
    }

    @Override
    public String toString() {
        // Code 19 returns "NeverEqualPolicy". Code 25 breaks out of the switch and returns
        // "ReferentialEqualityPolicy". Every other code uses Object's default text.
        switch (this.typeCode) {
            default:
                return super.toString();
            case 19:
                return "NeverEqualPolicy";
            case 25:
                break;
        }
        return "ReferentialEqualityPolicy";
    }

    static {
        // Static initialisers run in the order they appear in the source. The alias fields below
        // this block are therefore assigned after it and see the values set here. Moving an alias
        // above the block would leave it null.
        topStart = new BiasAlignment(-1.0F, -1.0F);
        topCenter = new BiasAlignment(0.0F, -1.0F);
        topEnd = new BiasAlignment(1.0F, -1.0F);
        centerStart = new BiasAlignment(-1.0F, 0.0F);
        center = new BiasAlignment(0.0F, 0.0F);
        centerEnd = new BiasAlignment(1.0F, 0.0F);
        bottomStart = new BiasAlignment(-1.0F, 1.0F);
        bottomCenter = new BiasAlignment(0.0F, 1.0F);
        bottomEnd = new BiasAlignment(1.0F, 1.0F);
        top = new VerticalBias(-1.0F);
        centerVertically = new VerticalBias(0.0F);
        bottom = new VerticalBias(1.0F);
        start = new HorizontalBias(-1.0F);
        centerHorizontally = new HorizontalBias(0.0F);
        end = new HorizontalBias(1.0F);
        // The PolicyKind codes in this block run from 1 to 28 with gaps. Only 19 and 25 reach the
        // special branches.
        one = new PolicyKind((byte) 1);
        six = new Logger((byte) 6);
        three = new PolicyKind((byte) 3);
        typeEight = new DispatchFunction((byte) 8);
        typeNine = new DispatchFunction((byte) 9);
        typeTen = new DispatchFunction((byte) 10);
        typeEleven = new DispatchFunction((byte) 11);
        typeTwelve = new Callback((byte) 16);
        four = new PolicyKind((byte) 4);
        five = new PolicyKind((byte) 5);
        kindSix = new PolicyKind((byte) 6);
        kindSeven = new PolicyKind((byte) 7);
        // Uses the NaN fill described at the field, with all four coordinates set.
        unspecifiedRect = new RectF2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        kindNine = new PolicyKind((byte) 9);
        kindTen = new PolicyKind((byte) 10);
        kindEleven = new PolicyKind((byte) 11);
        kindTwelve = new PolicyKind((byte) 12);
        kindThirteen = new PolicyKind((byte) 13);
        emptyModifierImpl = new EmptyModifierImpl();
        kindSixteen = new PolicyKind((byte) 16);
        kindSeventeen = new PolicyKind((byte) 17);
        kindEighteen = new PolicyKind((byte) 18);
        // This and the instance with code 25 are the only ones whose equivalent or toString differ
        // from the default branches.
        neverEqualPolicy = new PolicyKind((byte) 19);
        kindTwenty = new PolicyKind((byte) 20);
        kindTwentyOne = new PolicyKind((byte) 21);
        kindTwentyTwo = new PolicyKind((byte) 22);
        kindTwentyThree = new PolicyKind((byte) 23);
        kindTwentyFour = new PolicyKind((byte) 24);
        referentialEqualityPolicy = new PolicyKind((byte) 25);
        kindTwentySix = new PolicyKind((byte) 26);
        kindTwentySeven = new PolicyKind((byte) 27);
        kindTwentyEight = new PolicyKind((byte) 28);
        reporterFour = new ErrorReporter((byte) 4);
        reporterFive = new ErrorReporter((byte) 5);
        reporterSix = new ErrorReporter((byte) 6);
        reporterSeven = new ErrorReporter((byte) 7);
    }

    // The names other files read these by. The node setters: typeTen sets the measure policy,
    // typeNine the composition locals, typeEleven the key hash and typeEight the modifier.
    public static final PolicyKind typeThree = three;
    /** The colour spec object under the name the colour functions read it by. */
    public static final EmptyModifierImpl emptyModifier = emptyModifierImpl;
    /**
     * Each of these names points to the same object as typeTen, so == holds between any two of
     * them. Changing typeTen therefore changes what every alias gives.
     */
    public static final DispatchFunction SET_MEASURE_POLICY = typeTen, measurePolicySetter = typeTen,
            alignmentPolicy = typeTen, setMeasurePolicy = typeTen, BRUSH_KEY = typeTen;
    /**
     * Every name on this line is the same typeNine instance that renderItem and renderTab pass for
     * the composition locals.
     */
    public static final DispatchFunction SET_LOCALS = typeNine, localMapSetter = typeNine, densitySetter = typeNine,
            localsPolicy = typeNine, setLocals = typeNine, LOCAL_KEY = typeNine;
    /**
     * All of these are typeEleven, the setter that receives the folded int compound key hash.
     */
    public static final DispatchFunction SET_KEY_HASH = typeEleven, keyHashSetter = typeEleven, hashSetter = typeEleven,
            hashPolicy = typeEleven, setKeyHash = typeEleven, HASH_KEY = typeEleven;
    /**
     * All of these are typeEight, the last setter applied in the node sequence.
     */
    public static final DispatchFunction SET_MODIFIER = typeEight, modifierSetter = typeEight,
            layoutDirectionSetter = typeEight, modifierPolicy = typeEight, setModifier = typeEight, MODIFIER_KEY = typeEight;
    /**
     * Aliases center, the (0, 0) alignment.
     */
    public static final BiasAlignment CENTER = center;
    /**
     * Two more aliases, for typeNine and typeEleven.
     */
    public static final DispatchFunction setLocalMap = typeNine, setCompositeKeyHash = typeEleven;
    /**
     * setBrush and setAlignment are typeTen, setLocalScope is typeNine, and setIndex and setKey
     * are typeEleven.
     */
    public static final DispatchFunction setBrush = typeTen, setAlignment = typeTen, setLocalScope = typeNine, setIndex = typeEleven,
            setKey = typeEleven;
    /**
     * Both names hold the centerVertically bias of 0.
     */
    public static final VerticalBias alignCenter = centerVertically, rowAlignment = centerVertically;
    public static final BiasAlignment centerOrigin = center;
    /**
     * The same topStart alignment, (-1, -1), that the boxes in renderItem and renderTab use.
     */
    public static final BiasAlignment contentAlignment = topStart;
    /**
     * The start horizontal bias, -1.
     */
    public static final HorizontalBias horizontalAlignment = start;
    /** The adjustment a handle drag passes on (the stand-in selection manager reads none). */
    public static final ErrorReporter selectionAdjustment = reporterFour;
    /**
     * START and horizontalStart are -1, while CENTER_HORIZONTALLY and horizontalCenter are 0.
     */
    public static final HorizontalBias START = start, horizontalStart = start, CENTER_HORIZONTALLY = centerHorizontally,
            horizontalCenter = centerHorizontally;
    /**
     * The two centre names hold 0, and verticalTop holds the top bias of -1.
     */
    public static final VerticalBias CENTER_VERTICALLY = centerVertically, verticalCenter = centerVertically, verticalTop = top;
    /** The job's key in a coroutine context. */
    public static final kotlin.coroutines.CoroutineContext.Key JOB_KEY = kotlinx.coroutines.Job.Key;
    /** Markers a JSON path holds in place of an element: no debug info, or a hidden one. */
    public static final Object DEBUG_INFO_DISABLED = new Object(), HIDDEN = new Object();
}
