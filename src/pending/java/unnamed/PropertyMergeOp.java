/*
 * Implements two-argument functions chosen by kind. Kinds 0, 1, 4 and the default turn an object
 * into a list of saved parts through SaverRegistry and a SaveScope. Kinds 2, 3, 5 and 6 read one
 * value back out. Kinds 7 to 22 merge a parent value with a child value: they keep the parent,
 * join lists, pick the non-null value or refuse. Kind 23 compares two SemanticsNodes, 24 to 26 do
 * nothing, 27 composes a preview and 28 pairs a position with a vertical flag.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

// Two-argument lambdas chosen by kind: state savers, merge policies, a comparator and composable bodies.
public final class PropertyMergeOp implements SuspendFunction2 {
    public final byte kind;

    public PropertyMergeOp(byte flag) {
        this.kind = flag;
    }

    @Override
    public final Object invoke(Object parentObj, Object childObj) {
        switch (kind) {
            case 0: {
                Object[] values = new Object[4];
                SaveScope scope = (SaveScope) parentObj;
                QuadValue quad = (QuadValue) childObj;
                QuadComponent first = quad.first;
                ValueSaver componentSaver = SaverRegistry.componentSaver;
                // All four components go through the same componentSaver, in a fixed order that
                // gives list positions 0 to 3.
                values[0] = SaverRegistry.save(first, componentSaver, scope);
                values[1] = SaverRegistry.save(quad.second, componentSaver, scope);
                values[2] = SaverRegistry.save(quad.third, componentSaver, scope);
                values[3] = SaverRegistry.save(quad.fourth, componentSaver, scope);
                return NodeUtils.listOf(values);
            }
            case 1: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) parentObj;
                ValueWithCode item = (ValueWithCode) childObj;
                values[0] = item.value;
                ValueSaver baseSaver = SaverRegistry.generalSaver;
                int code = item.code;
                CodeBox box = new CodeBox();
                box.code = code;
                // The fence orders the write to box.code before box is passed to the saver.
                VarHandle.storeStoreFence();
                // The raw value is stored as is, while the int code is saved inside a CodeBox.
                // Kind 2 reads the code back out of a CodeBox.
                values[1] = SaverRegistry.save(box, BoxSavers.codeBoxSaver, scope);
                return NodeUtils.listOf(values);
            }
            case 2: {
                // Returns the int code boxed as an Integer.
                return ((CodeBox) childObj).code;
            }
            case 3: {
                return ((ValueBox) childObj).value;
            }
            case 4: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) parentObj;
                ModeSetting setting = (ModeSetting) childObj;
                int mode = setting.mode;
                ModeBox box = new ModeBox();
                box.mode = mode;
                VarHandle.storeStoreFence();
                // The mode goes in slot 0 inside a ModeBox, which kind 5 reads back, and extra
                // goes raw into slot 1.
                values[0] = SaverRegistry.save(box, BoxSavers.modeBoxSaver, scope);
                values[1] = setting.extra;
                return NodeUtils.listOf(values);
            }
            case 5: {
                return ((ModeBox) childObj).mode;
            }
            case 6: {
                return ((StateRef) childObj).state.current();
            }
            case 7: {
                List parentList = (List) parentObj;
                List childList = (List) childObj;
                // A null parent is replaced by EMPTY before plus, so null with [a] becomes
                // plus(EMPTY, [a]).
                return ListUtils.plus(parentList == null ? EmptyLists.EMPTY : parentList, childList);
            }
            case 8: {
                List parentList = (List) parentObj;
                List childList = (List) childObj;
                // A null parent returns the child list itself. Otherwise a new list is built from
                // a copy of the parent followed by the child, so [a] and [b] give [a, b].
                if (parentList == null) {
                    return childList;
                }
                List<Object> merged = new ArrayList(parentList);
                merged.addAll(childList);
                return merged;
            }
            case 9: {
                return parentObj;
            }
            case 10: {
                // Throws whatever the two values are, so any merge that reaches this kind fails.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 11: {
                return parentObj;
            }
            case 12: {
                return parentObj;
            }
            case 13: {
                return parentObj;
            }
            case 14: {
                List parentList = (List) parentObj;
                List childList = (List) childObj;
                if (parentList == null) {
                    return childList;
                }
                List<Object> merged = new ArrayList(parentList);
                merged.addAll(childList);
                return merged;
            }
            case 15: {
                return parentObj;
            }
            case 16: {
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 17: {
                return parentObj;
            }
            case 18: {
                return parentObj;
            }
            case 19: {
                return parentObj;
            }
            case 20: {
                return parentObj;
            }
            case 21: {
                // If either value is non-null it calls MergeErrors.unexpectedValue. If both are
                // null it returns null with no call.
                if (parentObj != null || childObj != null) {
                    MergeErrors.unexpectedValue();
                }
                return null;
            }
            case 22: {
                // The parent wins whenever it is non-null: (null, x) gives x, and (y, x) gives y.
                return parentObj == null ? childObj : parentObj;
            }
            case 23: {
                // Orders nodes by a float property, missing values count as 0
                SemanticsNode parent = (SemanticsNode) parentObj;
                SemanticsNode child = (SemanticsNode) childObj;
                Object fallback = 0.0F;
                SemanticsConfig parentConfig = parent.d;
                PropertyKey key = SemanticsProperties.t;
                Object parentValue = parentConfig.props.get(key);
                float p = ((Number) (parentValue == null ? fallback : parentValue)).floatValue();
                Object childValue = child.d.props.get(key);
                // Float.compare gives the sign. A parent value of 1.5 with a missing child
                // compares 1.5 to 0.0 and returns 1. NaN sorts above every number, and 0.0 sorts
                // above -0.0.
                return Integer.valueOf(Float.compare(p, ((Number) (childValue != null ? childValue : fallback)).floatValue()));
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) parentObj;
                ((Integer) childObj).intValue();
                // The Integer in childObj is unboxed but not used. The preview always gets
                // spreadBits(1).
                ComposeComponents.ComposablePreview(ComposeVectorUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 28: {
                OrientedState state = (OrientedState) childObj;
                // The second element is true only when the orientation is exactly Vertical, and
                // false for any other value.
                return NodeUtils.pairListOf(state.position.current(),
                        (LayoutOrientation) state.orientation.getValue() != LayoutOrientation.Vertical ? false : true);
            }
            // Every kind from 29 up, and any negative kind, lands here. It saves the text with
            // generalSaver, then the range wrapped by TextRange.a with rangeSaver.
            default: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) parentObj;
                EditorState editorState = (EditorState) childObj;
                values[0] = SaverRegistry.save(editorState.text, SaverRegistry.generalSaver, scope);
                values[1] = SaverRegistry.save(TextRange.a(editorState.range), SaverRegistry.rangeSaver, scope);
                return NodeUtils.listOf(values);
            }
        }
    }
}
