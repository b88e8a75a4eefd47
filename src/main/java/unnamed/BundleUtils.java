/*
 * Gathers unrelated static helpers in one class. They cover a string lookup that can read another
 * package's resources, packing two floats or two ints into one long, strict unsigned decimal
 * parsing, a cached vector icon, rules for text-selection anchors, and a two-way focus search over
 * focus-target nodes. The focus functions call one another in a cycle: the forward and backward
 * searches go down through the child searches and up through the sibling and beyond-bounds search,
 * and all of them use the same child-collecting walk and FocusComparator order. The remaining
 * methods are composable UI functions driven by a Composer; most of them open a restart group,
 * skip or emit based on dirty bits, and register a restart lambda that holds their arguments. The
 * only mutable static state is the two public icon fields.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import dev.ixderen.utils.miuiStrongToast.data.BatteryParams;
import dev.ixderen.utils.miuiStrongToast.data.PodParams;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The class is abstract and has only static members, so it works as a namespace and cannot be
 * instantiated directly.
 */
public abstract class BundleUtils {
    public static ImageVector cachedIcon;
    /**
     * Null until settingsIcon first runs; after that it holds the built vector, which settingsIcon
     * returns without rebuilding. Setting it back to null makes the next call rebuild the icon.
     */
    public static ImageVector cachedSettingsIcon;

    // Resolves a string from the main app package, returning "" if it cannot be loaded.
    public static String getString(Context context, int resId, Object... formatArgs) {
        // Holds either the resolved String or a Failure that wraps the caught throwable; the
        // return statement tells the two apart with instanceof.
        Object string;
        try {
            // From another package's context, the string is resolved against com.mercury.ixderen'
            // own resources. If that package is missing, createPackageContext throws, which the
            // catch below turns into "".
            if (!Arrays2.areEqual(context.getPackageName(), "com.mercury.ixderen")) {
                context = context.createPackageContext("com.mercury.ixderen", 2);
            }
            // With no format arguments the plain getString overload is used, so a string that
            // contains % sequences comes back literally instead of going through the formatter.
            if (formatArgs.length == 0) {
                string = context.getResources().getString(resId);
            } else {
                // The varargs array is copied before it is passed to the formatting overload.
                string = context.getResources().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
            }
        } catch (Throwable e) {
            string = failureOf(e);
        }
        return (String) (string instanceof Failure ? "" : string);
    }

    /**
     * Builds the settings icon as vector path data on the first call and stores it in
     * cachedSettingsIcon; later calls return the stored value. The builder takes two sizes of 24
     * and two of 1239.6, and the group added next reuses 1239.6 as its last transform value.
     */
    public static final ImageVector settingsIcon() {
        ImageVector cached = cachedSettingsIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Settings.Regular", 24.0F, 24.0F, 1239.6F, 1239.6F, 0L, 0, false, 224);
        // Paths added before clearGroup belong to this group, and the clearGroup call just before
        // build pairs with it.
        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1239.6F, EmptyList.INSTANCE);
        ShapeClose close = ShapeClose.CLOSE;
        // Holds four sub-paths, each ending in the shared close command. The first two are the
        // outer and inner outlines of the gear shape, and the last two are loops centred near
        // (619.8, 619.3). How they cut holes in one another depends on the fill rule of the single
        // path they form.
        PathCommand[] nodes = {
                new ShapeStart(643.8F, 108.3F),
                new ShapeCurve(653.8F, 110.3F, 666.8F, 116.3F),
                new ShapeCurve(679.8F, 122.3F, 694.8F, 131.3F),
                new ShapeSegment(712.8F, 141.3F),
                new ShapeSegment(993.8F, 299.3F),
                new ShapeCurve(1023.8F, 316.3F, 1037.3F, 324.8F),
                new ShapeCurve(1050.8F, 333.3F, 1059.8F, 343.3F),
                new ShapeCurve(1077.8F, 362.3F, 1084.8F, 386.3F),
                new ShapeCurve(1088.8F, 398.3F, 1089.8F, 418.3F),
                new ShapeCurve(1090.8F, 438.3F, 1090.8F, 465.3F),
                new VerticalToCommand(774.3F),
                new ShapeCurve(1090.8F, 801.3F, 1089.8F, 820.8F),
                new ShapeCurve(1088.8F, 840.3F, 1084.8F, 852.3F),
                new ShapeCurve(1077.8F, 875.3F, 1059.8F, 896.3F),
                new ShapeCurve(1051.8F, 905.3F, 1038.3F, 913.8F),
                new ShapeCurve(1024.8F, 922.3F, 1005.8F, 932.3F),
                new ShapeSegment(993.8F, 939.3F),
                new ShapeSegment(712.8F, 1098.3F),
                new ShapeCurve(690.8F, 1111.3F, 673.3F, 1119.8F),
                new ShapeCurve(655.8F, 1128.3F, 643.8F, 1130.3F),
                new ShapeCurve(619.8F, 1136.3F, 595.8F, 1130.3F),
                new ShapeCurve(583.8F, 1128.3F, 566.3F, 1119.8F),
                new ShapeCurve(548.8F, 1111.3F, 526.8F, 1098.3F),
                new ShapeSegment(245.8F, 939.3F),
                new ShapeCurve(238.8F, 935.3F, 230.8F, 931.3F),
                new ShapeCurve(213.8F, 921.3F, 200.3F, 912.8F),
                new ShapeCurve(186.8F, 904.3F, 179.8F, 896.3F),
                new ShapeCurve(161.8F, 875.3F, 154.8F, 852.3F),
                new ShapeCurve(150.8F, 840.3F, 149.8F, 820.8F),
                new ShapeCurve(148.8F, 801.3F, 148.8F, 774.3F),
                new VerticalToCommand(465.3F),
                new ShapeCurve(148.8F, 438.3F, 149.8F, 418.3F),
                new ShapeCurve(150.8F, 398.3F, 154.8F, 386.3F),
                new ShapeCurve(161.8F, 362.3F, 179.8F, 343.3F),
                new ShapeCurve(187.8F, 334.3F, 201.8F, 325.3F),
                new ShapeCurve(215.8F, 316.3F, 234.8F, 305.3F),
                new ShapeSegment(245.8F, 299.3F),
                new ShapeSegment(526.8F, 141.3F),
                new ShapeSegment(544.8F, 131.3F),
                new ShapeCurve(559.8F, 122.3F, 572.8F, 116.3F),
                new ShapeCurve(585.8F, 110.3F, 595.8F, 108.3F),
                new ShapeCurve(619.8F, 103.3F, 643.8F, 108.3F),
                close,
                new ShapeStart(234.8F, 438.3F),
                new VerticalToCommand(807.3F),
                new ShapeCurve(234.8F, 821.3F, 241.3F, 831.8F),
                new ShapeCurve(247.8F, 842.3F, 262.8F, 851.3F),
                new ShapeSegment(587.8F, 1034.3F),
                new ShapeCurve(606.8F, 1045.3F, 618.3F, 1045.8F),
                new ShapeCurve(629.8F, 1046.3F, 646.8F, 1037.3F),
                new ShapeSegment(966.8F, 857.3F),
                new ShapeCurve(991.8F, 843.3F, 998.8F, 831.3F),
                new ShapeCurve(1005.8F, 819.3F, 1005.8F, 790.3F),
                new VerticalToCommand(441.3F),
                new ShapeCurve(1005.8F, 422.3F, 1000.8F, 410.8F),
                new ShapeCurve(995.8F, 399.3F, 981.8F, 391.3F),
                new ShapeSegment(651.8F, 204.3F),
                new ShapeCurve(632.8F, 193.3F, 620.3F, 193.3F),
                new ShapeCurve(607.8F, 193.3F, 587.8F, 204.3F),
                new ShapeSegment(265.8F, 386.3F),
                new ShapeCurve(247.8F, 396.3F, 241.3F, 406.8F),
                new ShapeCurve(234.8F, 417.3F, 234.8F, 438.3F),
                close,
                new ShapeStart(819.8F, 619.3F),
                new ShapeCurve(819.8F, 674.3F, 792.8F, 719.8F),
                new ShapeCurve(765.8F, 765.3F, 720.3F, 792.3F),
                new ShapeCurve(674.8F, 819.3F, 619.8F, 819.3F),
                new ShapeCurve(565.8F, 819.3F, 519.8F, 792.3F),
                new ShapeCurve(473.8F, 765.3F, 446.8F, 719.8F),
                new ShapeCurve(419.8F, 674.3F, 419.8F, 619.3F),
                new ShapeCurve(419.8F, 565.3F, 446.8F, 519.3F),
                new ShapeCurve(473.8F, 473.3F, 519.8F, 446.3F),
                new ShapeCurve(565.8F, 419.3F, 619.8F, 419.3F),
                new ShapeCurve(674.8F, 419.3F, 720.3F, 446.3F),
                new ShapeCurve(765.8F, 473.3F, 792.8F, 519.3F),
                new ShapeCurve(819.8F, 565.3F, 819.8F, 619.3F),
                close,
                new ShapeStart(507.8F, 619.3F),
                new ShapeCurve(507.8F, 666.3F, 540.8F, 698.8F),
                new ShapeCurve(573.8F, 731.3F, 619.8F, 731.3F),
                new ShapeCurve(666.8F, 731.3F, 699.3F, 698.8F),
                new ShapeCurve(731.8F, 666.3F, 731.8F, 619.3F),
                new ShapeCurve(731.8F, 573.3F, 699.3F, 540.3F),
                new ShapeCurve(666.8F, 507.3F, 619.8F, 507.3F),
                new ShapeCurve(573.8F, 507.3F, 540.8F, 540.3F),
                new ShapeCurve(507.8F, 573.3F, 507.8F, 619.3F),
                close
        };
        // All four sub-paths become one path filled with a single black SolidBrush, so they share
        // one fill and one fill rule.
        VectorBuilder.addPathWithDefaults(builder, Collections2.listOf(nodes), 0, new SolidBrush(Color.BLACK), null, 0.0F, 0, 0, 16356);
        builder.clearGroup();
        // Stores the built vector for later calls and returns it in the same expression.
        return cachedSettingsIcon = builder.build();
    }

    /**
     * True when the node's semantics configuration has an entry under SemanticsProperties.TARGET,
     * whatever its value; only the presence of the key is tested.
     */
    public static final boolean hasTargetProperty(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        SemanticsKey key = SemanticsProperties.TARGET;
        return config.props.contains(key);
    }

    /**
     * BlendModeFormatter.keyOf packs the key into a long. Only its upper 32 bits are compared with
     * keyCode, because the shift followed by the int cast drops the lower half.
     */
    public static final boolean hasKeyCode(KeyEvent event, int keyCode) {
        return (int) (BlendModeFormatter.keyOf(event) >> 32) == keyCode;
    }

    // Picks the largest (or smallest) defined alignment line value, or the fallback if none is defined.
    public static final float resolveAlignmentLine(AlignmentLineProvider provider, boolean preferMax, AlignmentLine[] lines, float fallback) {
        // NaN serves as "nothing found yet": provider.get is asked to return NaN for an undefined
        // line, and result stays NaN until the first defined value arrives.
        float result = Float.NaN;
        for (AlignmentLine line : lines) {
            float value = provider.get(line, Float.NaN);
            // The test preferMax == (value > result) takes a larger value when preferMax is true
            // and a value that is not larger when it is false. Example: values NaN, 10 and 4 give
            // 10 with preferMax and 4 without it.
            if (!Float.isNaN(value) && (Float.isNaN(result) || preferMax == value > result)) {
                result = value;
            }
        }
        // Also reached with an empty lines array, or when the provider returns NaN for every line.
        if (Float.isNaN(result)) {
            return fallback;
        }
        return result;
    }

    /**
     * Collects the focus-target children of node, sorts them with FocusComparator and offers them
     * from last to first to backwardFocusSearch, stopping at the first one that reports success.
     * Children that SheetLayout.isEligible rejects are skipped. The same collecting walk appears
     * unchanged in searchChildrenForward and searchSiblings, so any change to it must be made in
     * all three places.
     */
    public static final boolean searchChildrenBackward(FocusTargetNode node, FocusSearchCallback onFound) {
        // Starts with 16 slots and grows on demand; after growing it is a plain Object[], which is
        // why elements are cast back to FocusTargetNode when read.
        Object[] children = new FocusTargetNode[16];
        // The node must be attached; otherwise Preconditions.throwIllegalState is called with the
        // visitChildren message before any walking starts.
        if (!node.node.isAttached) {
            Preconditions.throwIllegalState("visitChildren called on an unattached node");
        }
        // Explicit last-in-first-out work list of chain links still to visit, used in place of
        // recursion.
        MutableVector stack = new MutableVector(new NodeLink[16]);
        NodeLink root = node.node;
        NodeLink firstChild = root.child;
        // A null child link means the walk starts from whatever addChildren pushes for root;
        // otherwise it starts from that single child link.
        if (firstChild == null) {
            BlendModeFormatter.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        int count = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            // Pops from the end, so the most recently pushed link is examined first.
            NodeLink current = (NodeLink) stack.removeAt(size);
            // When the link's aggregate set lacks bit 0x400, its chain is not scanned and only its
            // children are queued for later.
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                BlendModeFormatter.addChildren(stack, current);
                continue;
            }
            // Follows child links down until one has bit 0x400 in its own kindSet. The break after
            // processing then ends this walk, so nothing below that first matching link is queued
            // from here.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    // Created only when a delegating node exposes two or more matching delegates;
                    // it holds the alternatives still to be examined.
                    MutableVector branches = null;
                    while (current != null) {
                        // A focus target is appended and not entered. Its own children are
                        // searched only if backwardFocusSearch later calls back into this method
                        // with it.
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) current;
                            int newCount = count + 1;
                            // Example: with 16 targets stored, the 17th gives newCount 17 and a
                            // new array of max(17, 32) = 32 slots. Doubling keeps the cost of
                            // appending low as the list grows.
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            NodeLink delegate = ((DelegatingNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    // The first matching delegate becomes current. On a second
                                    // match, current is moved into branches and set to null, and
                                    // that match and any later ones are queued there to be visited
                                    // through the pop below.
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new MutableVector(new NodeLink[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            // With exactly one match the inner loop continues directly with that
                            // delegate and branches is not used.
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // Reached after a target is recorded, for a link that is neither a target
                        // nor a delegating node, or after zero or several delegate matches. The
                        // next node comes from branches, and the loop ends once pop yields null.
                        current = BlendModeFormatter.pop(branches);
                    }
                    break;
                }
            }
        }
        // Only the first count entries are sorted; the slots after them were never written and are
        // kept out of the comparator.
        Arrays.sort(children, 0, count, FocusComparator.INSTANCE);
        // Walks the sorted list from the end, the reverse of the order used by
        // searchChildrenForward.
        int index = count - 1;
        if (index < children.length) {
            for (; index >= 0; index--) {
                FocusTargetNode candidate = (FocusTargetNode) children[index];
                // isEligible is checked first, so an ineligible child never reaches
                // backwardFocusSearch; the first true result ends the whole search.
                if (SheetLayout.isEligible(candidate) && backwardFocusSearch(candidate, onFound)) {
                    return true;
                }
            }
        }
        // False when there are no children, no eligible child, or no child whose subtree accepted
        // focus.
        return false;
    }

    /**
     * Collects the same focus-target children as searchChildrenBackward, using the identical stack
     * walk and the FocusComparator sort, then offers them from first to last to
     * forwardFocusSearch. The first eligible child whose search returns true ends the loop with
     * true.
     */
    public static final boolean searchChildrenForward(FocusTargetNode node, FocusSearchCallback onFound) {
        Object[] children = new FocusTargetNode[16];
        if (!node.node.isAttached) {
            Preconditions.throwIllegalState("visitChildren called on an unattached node");
        }
        MutableVector stack = new MutableVector(new NodeLink[16]);
        NodeLink root = node.node;
        NodeLink firstChild = root.child;
        if (firstChild == null) {
            BlendModeFormatter.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        // count tracks how many slots of children are filled; count, not children.length, bounds
        // both the sort and the loop below.
        int count = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            NodeLink current = (NodeLink) stack.removeAt(size);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                BlendModeFormatter.addChildren(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    MutableVector branches = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) current;
                            int newCount = count + 1;
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            NodeLink delegate = ((DelegatingNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new MutableVector(new NodeLink[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = BlendModeFormatter.pop(branches);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, FocusComparator.INSTANCE);
        // The ascending order here and the descending order in searchChildrenBackward are the only
        // difference in behaviour between the two methods.
        for (int index = 0; index < count; index++) {
            FocusTargetNode candidate = (FocusTargetNode) children[index];
            if (SheetLayout.isEligible(candidate) && forwardFocusSearch(candidate, onFound)) {
                return true;
            }
        }
        return false;
    }

    // One-dimensional search among the siblings that come after the focused child.
    public static final boolean searchSiblings(FocusTargetNode parent, FocusTargetNode focusedChild, int direction, FocusSearchCallback onFound) {
        // Only a parent in the ActiveParent state is searched; any other state reaches the log
        // call at the end and returns false without walking anything.
        if (parent.getFocusState() == FocusTargetNode.FocusState.ActiveParent) {
            // Collects and sorts the parent's focus-target children with the same walk as
            // searchChildrenForward, so siblings appear in the same order used when descending
            // into the parent.
            Object[] children = new FocusTargetNode[16];
            if (!parent.node.isAttached) {
                Preconditions.throwIllegalState("visitChildren called on an unattached node");
            }
            MutableVector stack = new MutableVector(new NodeLink[16]);
            NodeLink root = parent.node;
            NodeLink firstChild = root.child;
            if (firstChild == null) {
                BlendModeFormatter.addChildren(stack, root);
            } else {
                stack.add(firstChild);
            }
            int count = 0;
            NodeLink ancestor;
            while (true) {
                int size = stack.size;
                // Reset to null on every pass, so it is still null when the walk ends; the
                // ancestor climb further down starts from that null.
                ancestor = null;
                if (size == 0) {
                    break;
                }
                size--;
                NodeLink current = (NodeLink) stack.removeAt(size);
                if ((current.aggregateChildKindSet & 0x400) == 0) {
                    BlendModeFormatter.addChildren(stack, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        MutableVector branches = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) current;
                                int newCount = count + 1;
                                if (children.length < newCount) {
                                    int length = children.length;
                                    Object[] grown = new Object[Math.max(newCount, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = target;
                                count = newCount;
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                NodeLink delegate = ((DelegatingNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new MutableVector(new NodeLink[16]);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = BlendModeFormatter.pop(branches);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(children, 0, count, FocusComparator.INSTANCE);
            // Direction 1 scans forward and direction 2 scans backward; any other value logs the
            // 1-D message and returns false.
            if (direction != 1) {
                if (direction != 2) {
                    Logger.illegalState("This function should only be used for 1-D focus search");
                    return false;
                }
                // IntRange.until(0, count) covers 0 to count-1, and this loop starts at the last
                // index and moves down. With count 0, first is greater than last and nothing runs.
                IntRange range = IntRange.until(0, count);
                int first = range.first;
                int index = range.last;
                if (first <= index) {
                    // Becomes true on reaching focusedChild, so only the entries after it in
                    // walking order are tried. Example: for sorted [A, B, C] with B focused, the
                    // backward scan tries A and the forward scan tries C. If focusedChild is not
                    // in the list, nothing is tried.
                    boolean passedFocused = false;
                    while (true) {
                        if (passedFocused) {
                            FocusTargetNode candidate = (FocusTargetNode) children[index];
                            if (SheetLayout.isEligible(candidate) && backwardFocusSearch(candidate, onFound)) {
                                return true;
                            }
                        }
                        // The flag is set after the candidate check, so focusedChild itself is
                        // never offered by this loop.
                        if (Arrays2.areEqual(children[index], focusedChild)) {
                            passedFocused = true;
                        }
                        // The loop stops once index reaches first rather than decrementing past
                        // it.
                        if (index == first) {
                            break;
                        }
                        index--;
                    }
                }
            } else {
                // Forward counterpart: the same flag logic, walking from index 0 up to count-1 and
                // passing candidates to forwardFocusSearch.
                IntRange range = IntRange.until(0, count);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    boolean passedFocused = false;
                    while (true) {
                        if (passedFocused) {
                            FocusTargetNode candidate = (FocusTargetNode) children[index];
                            if (SheetLayout.isEligible(candidate) && forwardFocusSearch(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (Arrays2.areEqual(children[index], focusedChild)) {
                            passedFocused = true;
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            }
            // A backward search moves focus to the parent itself unless it is the root.
            if (direction != 1 && parent.fetchFocusProperties().canFocus) {
                // Only direction 2 can get here, since other values other than 1 have already
                // returned. visitAncestors requires an attached node just as visitChildren does.
                if (!parent.node.isAttached) {
                    Preconditions.throwIllegalState("visitAncestors called on an unattached node");
                }
                // The climb starts at the link above the parent's own link in its chain. When a
                // chain runs out, it moves on to the tail of the parent layout node's chain.
                NodeLink link = parent.node.parent;
                LayoutNode layoutNode = BlendModeFormatter.requireLayoutNode(parent);
                ancestors: while (layoutNode != null) {
                    // A layout node's links are scanned only if its head's aggregate set has bit
                    // 0x400; otherwise the climb goes straight to the next layout node up.
                    if ((layoutNode.nodeChain.head.aggregateChildKindSet & 0x400) != 0) {
                        for (; link != null; link = link.parent) {
                            if ((link.kindSet & 0x400) != 0) {
                                NodeLink current = link;
                                MutableVector branches = null;
                                while (current != null) {
                                    // The first focus-target ancestor ends the whole climb through
                                    // the labelled break. Delegates are opened with the same
                                    // branch logic used in the child walk.
                                    if (current instanceof FocusTargetNode) {
                                        ancestor = current;
                                        break ancestors;
                                    }
                                    if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                        NodeLink delegate = ((DelegatingNode) current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (branches == null) {
                                                        branches = new MutableVector(new NodeLink[16]);
                                                    }
                                                    if (current != null) {
                                                        branches.add(current);
                                                        current = null;
                                                    }
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = BlendModeFormatter.pop(branches);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParentNode();
                    if (layoutNode != null) {
                        NodeChain chain = layoutNode.nodeChain;
                        if (chain != null) {
                            link = chain.tail;
                            continue;
                        }
                    }
                    link = null;
                }
                // No focus-target ancestor means the parent is at the top of the focus tree, so
                // the search fails instead of focusing it.
                if (ancestor == null) {
                    return false;
                }
                return (Boolean) onFound.invoke(parent);
            }
            return false;
        }
        Logger.illegalState("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Reads the theme runtime and the colour scheme from composition locals and returns a
     * remembered BatteryColors holding eight packed colour longs. Two colours depend on the
     * theme's mapped case. For cases 1, 2 and 3 the muted colour is onSurface at 0.38 alpha and
     * the surface is surfaceContainer; otherwise they are onSurfaceVariant and surface, and a null
     * theme counts as otherwise. Primary is the scheme's primary in both branches, which differ
     * only in the replace-group key.
     */
    public static BatteryColors batteryColors(Composer composer) {
        CompositionLocal themeLocal = SchemeFactory.factory;
        ThemeRuntime theme = (ThemeRuntime) composer.consume(themeLocal);
        int surfaceCase = -1;
        int primaryCase;
        if (theme == null) {
            primaryCase = -1;
        } else {
            // The switch-map array turns the enum ordinal into the case number tested below; a
            // null theme gives -1.
            primaryCase = ThemeModeMappings.$SwitchMap$unnamed$ThemeMode[theme.ordinal()];
        }
        CompositionLocal colorsLocal;
        MaterialThemeColors colors;
        if (primaryCase != 1 && primaryCase != 2 && primaryCase != 3) {
            // Each branch opens a replace group with its own key, closed by the endGroup after the
            // if, so the slots read inside belong to that branch.
            composer.startReplaceGroup(-437738970);
            colorsLocal = ColorSchemeLocal.LOCAL;
            colors = (MaterialThemeColors) composer.consume(colorsLocal);
        } else {
            composer.startReplaceGroup(-437740186);
            colorsLocal = ColorSchemeLocal.LOCAL;
            colors = (MaterialThemeColors) composer.consume(colorsLocal);
        }
        long primary = colors.getPrimary();
        composer.endGroup(false);
        ThemeRuntime mutedTheme = (ThemeRuntime) composer.consume(themeLocal);
        int mutedCase;
        if (mutedTheme == null) {
            mutedCase = -1;
        } else {
            mutedCase = ThemeModeMappings.$SwitchMap$unnamed$ThemeMode[mutedTheme.ordinal()];
        }
        long muted;
        if (mutedCase != 1 && mutedCase != 2 && mutedCase != 3) {
            composer.startReplaceGroup(-437734552);
            muted = ((PackedColor) ((MaterialThemeColors) composer.consume(colorsLocal)).onSurfaceVariant.getValue()).value;
        } else {
            composer.startReplaceGroup(-437735832);
            // Example: a fully opaque onSurface becomes the same colour at 38 percent opacity.
            muted = Color.copyWithAlpha(((MaterialThemeColors) composer.consume(colorsLocal)).getOnSurface(), 0.38F);
        }
        composer.endGroup(false);
        ThemeRuntime surfaceTheme = (ThemeRuntime) composer.consume(themeLocal);
        if (surfaceTheme != null) {
            surfaceCase = ThemeModeMappings.$SwitchMap$unnamed$ThemeMode[surfaceTheme.ordinal()];
        }
        long surface;
        if (surfaceCase != 1 && surfaceCase != 2 && surfaceCase != 3) {
            composer.startReplaceGroup(-437730322);
            surface = ((MaterialThemeColors) composer.consume(colorsLocal)).getSurface();
        } else {
            composer.startReplaceGroup(-437731484);
            surface = ((MaterialThemeColors) composer.consume(colorsLocal)).getSurfaceContainer();
        }
        composer.endGroup(false);
        long secondary = ((PackedColor) ((MaterialThemeColors) composer.consume(colorsLocal)).secondary.getValue()).value;
        long outline = ((MaterialThemeColors) composer.consume(colorsLocal)).getOutline();
        long tertiary = ((PackedColor) ((MaterialThemeColors) composer.consume(colorsLocal)).tertiary.getValue()).value;
        long error = ((PackedColor) ((MaterialThemeColors) composer.consume(colorsLocal)).error.getValue()).value;
        long outlineVariant = ((PackedColor) ((MaterialThemeColors) composer.consume(colorsLocal)).outlineVariant.getValue()).value;
        // The non-short-circuit | makes every changedLong call run, so each of the eight colours
        // has its slot compared and updated on every composition. Short-circuiting would skip
        // later calls after a true result and shift the slots they use.
        boolean changed = composer.changedLong(primary) | composer.changedLong(muted) | composer.changedLong(surface)
                | composer.changedLong(secondary) | composer.changedLong(outline) | composer.changedLong(tertiary)
                | composer.changedLong(error) | composer.changedLong(outlineVariant);
        Object remembered = composer.rememberedValue();
        // Rebuilt when any colour differs from the last composition, or on the first composition
        // while the slot still holds EmptySlot.EMPTY; otherwise the earlier instance is returned
        // as is.
        if (changed || remembered == EmptySlot.EMPTY) {
            BatteryColors result = new BatteryColors();
            remembered = result;
            result.primaryColor = primary;
            result.mutedColor = muted;
            result.surfaceColor = surface;
            result.secondaryColor = secondary;
            result.outlineColor = outline;
            result.tertiaryColor = tertiary;
            result.errorColor = error;
            result.outlineVariantColor = outlineVariant;
            // The fence orders the eight field writes before the object is published through
            // updateRememberedValue.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
        }
        return (BatteryColors) remembered;
    }

    /**
     * Returns normally unless result is a Failure, in which case the wrapped exception is rethrown
     * unchanged, checked or not, through sneakyThrow. The throw inside try lands in the catch,
     * which rethrows the same object, so callers see the original exception and not a wrapper.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Failure) {
                throw ((Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Treats each long as two floats, x in the upper 32 bits and y in the lower 32, and multiplies
     * them component by component. Example: (2, 3) times (4, 0.5) gives (8, 1.5), packed back in
     * the same layout.
     */
    public static final long multiplyPacked(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) * firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
        long xBits = Float.floatToRawIntBits(x);
        // Masking y's bits stops a negative y from sign-extending into the x half.
        // floatToRawIntBits keeps NaN bit patterns exactly as they are.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Copies four fields of the snapshot into a new Bundle under the keys address, name, class and
     * status. A reader must use the same keys with getString and getInt to get them back.
     */
    public static Bundle toBundle(MultipointDeviceSnapshot info) {
        Bundle bundle = new Bundle();
        bundle.putString("address", info.address);
        bundle.putString("name", info.name);
        bundle.putInt("class", info.deviceClass);
        bundle.putInt("status", info.connectedStatus);
        return bundle;
    }

    /**
     * Maps tile-mode codes 0 to 3 to their names; any other code, including negative ones, gives
     * Unknown instead of failing.
     */
    public static String tileModeName(int mode) {
        if (mode == 0) {
            return "Clamp";
        }
        if (mode == 1) {
            return "Repeated";
        }
        if (mode == 2) {
            return "Mirror";
        }
        if (mode == 3) {
            return "Decal";
        }
        return "Unknown";
    }

    // Parses an unsigned 32-bit decimal value, returning null on malformed input or overflow.
    public static final UIntValue parseUInt(String text) {
        // Only validates the radix constant; digits are then read with radix 10 below.
        UiSupport.checkRadix(10);
        int length = text.length();
        if (length != 0) {
            int result = 0;
            char firstChar = text.charAt(0);
            int index;
            // A first character below '0' is taken as a sign. Only '+' is accepted, and a digit
            // must follow it; '-', a lone '+' and characters such as a space give null.
            if (firstChar < '0') {
                index = 1;
                if (length == 1 || firstChar != '+') {
                    return null;
                }
            } else {
                index = 0;
            }
            // Initial overflow guard. While result stays at or below it, result * 10 cannot wrap
            // (119304647 * 10 is still under 2^32), so the exact check is skipped.
            int limitBeforeMul = 119304647;
            for (; index < length; index++) {
                // Character.digit accepts any Unicode decimal digit, so non-ASCII decimal digits
                // parse too. Anything else returns -1 and the whole parse fails.
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // The first time result passes the initial guard, the guard is raised to
                // divideUnsigned(-1, 10) = 429496729, the largest value that can be multiplied by
                // 10 without passing 4294967295. Passing the guard a second time, or being above
                // 429496729 already, means the next multiplication would overflow, so null is
                // returned.
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 119304647) {
                        return null;
                    }
                    limitBeforeMul = Integer.divideUnsigned(-1, 10);
                    if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                        return null;
                    }
                }
                int multiplied = result * 10;
                result = digit + multiplied;
                // Adding the digit can still wrap, and an unsigned sum smaller than multiplied
                // shows that it did. Example: "4294967296" reaches 429496729, times 10 gives
                // 4294967290, and adding 6 wraps to 0, which is below 4294967290, so null;
                // "4294967295" ends at 4294967295 and is accepted.
                if (Integer.compareUnsigned(result, multiplied) < 0) {
                    return null;
                }
            }
            // The value object is created only after every digit has passed; the fence orders the
            // data write before the reference is returned.
            UIntValue value = new UIntValue();
            value.data = result;
            VarHandle.storeStoreFence();
            return value;
        }
        // Empty input is rejected here.
        return null;
    }

    // Parses an unsigned 64-bit decimal value, returning null on malformed input or overflow.
    public static final ULongValue parseULong(String text) {
        UiSupport.checkRadix(10);
        int length = text.length();
        if (length != 0) {
            int index = 0;
            char firstChar = text.charAt(0);
            // The same sign rule as parseUInt: only a '+' followed by at least one more character
            // gets past this check.
            if (firstChar < '0') {
                index = 1;
                if (length == 1 || firstChar != '+') {
                    return null;
                }
            }
            long result = 0L;
            // The same two-stage guard as parseUInt, with 64-bit values. result * 10 cannot wrap
            // while result stays at or below this starting value.
            long limitBeforeMul = 512409557603043100L;
            for (; index < length; index++) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 512409557603043100L) {
                        return null;
                    }
                    // Raised once to divideUnsigned(-1L, 10L) = 1844674407370955161. Going above
                    // it, or passing the starting guard a second time, returns null.
                    limitBeforeMul = Long.divideUnsigned(-1L, 10L);
                    if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                        return null;
                    }
                }
                long multiplied = result * 10L;
                // digit is between 0 and 9 here, so the mask only widens it to long. Example:
                // "18446744073709551616" reaches 1844674407370955161, times 10 gives
                // 18446744073709551610, and adding 6 wraps to 0, which the unsigned compare below
                // catches.
                result = (digit & 0xffffffffL) + multiplied;
                if (Long.compareUnsigned(result, multiplied) < 0) {
                    return null;
                }
            }
            ULongValue value = new ULongValue();
            value.data = result;
            VarHandle.storeStoreFence();
            return value;
        }
        return null;
    }

    /**
     * Chooses the anchor for the moving handle during a drag, given the previous anchor. Two
     * values are lazy with LazyThreadSafetyMode.NONE, so each is computed at most once and only on
     * the paths that need it. One is the line of the current offset; the other is the default
     * anchor built by AnchorLookupLambda, which also receives the line lazily.
     */
    public static final AnchorResult adjustSelectionAnchor(SingleSelectionLayout layout, LayoutContext info, AnchorResult previous) {
        int endOffset = info.rawEndOffset;
        int startOffset = info.rawStartOffset;
        boolean isStart = layout.isStartHandle;
        int offset;
        // offset belongs to the handle being moved: the start offset for a start handle, the end
        // offset otherwise. otherOffset below holds the opposite one.
        if (isStart) {
            offset = startOffset;
        } else {
            offset = endOffset;
        }
        TextLayoutResult textLayout = (TextLayoutResult) info.textLayout;
        int previousOffset = info.rawPreviousOffset;
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        LineLookupLambda lineLookup = new LineLookupLambda((byte) 2);
        lineLookup.second = info;
        lineLookup.first = offset;
        VarHandle.storeStoreFence();
        LazyValue currentLine = BlendModeFormatter.lazy(mode, lineLookup);
        int otherOffset = isStart ? endOffset : startOffset;
        AnchorLookupLambda anchorLookup = new AnchorLookupLambda((byte) 1);
        anchorLookup.third = info;
        anchorLookup.first = offset;
        anchorLookup.second = otherOffset;
        anchorLookup.fourth = layout;
        anchorLookup.fifth = currentLine;
        VarHandle.storeStoreFence();
        LazyValue anchor = BlendModeFormatter.lazy(mode, anchorLookup);
        // When previous belongs to a selectable whose id is not 1, the default anchor is used
        // without comparing positions.
        if (1L != previous.selectableId) {
            return (AnchorResult) anchor.getValue();
        }
        // If the handle has not moved since the last update, the previous anchor is kept as is.
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.lineForOffset(previousOffset);
        // A move onto another line also takes the default anchor; only moves within the line of
        // the previous offset reach the word-boundary logic below.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (AnchorResult) anchor.getValue();
        }
        int previousAnchorOffset = previous.offset;
        // The word range around the previous anchor, packed with its start in the upper 32 bits
        // and its end in the lower 32, the same layout anchorFor reads.
        long wordBoundary = textLayout.wordBoundary(previousAnchorOffset);
        // CROSSED when the start offset is past the end offset, and COLLAPSED when the two are
        // equal.
        HandleCrossing crossing = startOffset < endOffset ? HandleCrossing.NOT_CROSSED
                : startOffset > endOffset ? HandleCrossing.CROSSED : HandleCrossing.COLLAPSED;
        // The direction test compares offset with previousOffset: an uncrossed start handle must
        // have moved to a lower offset, an uncrossed end handle to a higher one, and crossing
        // swaps the two. Example: an uncrossed start handle moving from 12 to 9 passes, while 12
        // to 15 fails and falls through to the raw offset anchor at the end. A previousOffset of
        // -1 passes whatever the direction.
        if (previousOffset == -1 || offset != previousOffset
                && ((isStart ^ (crossing == HandleCrossing.CROSSED)) ? offset < previousOffset : offset > previousOffset)) {
            // If the previous anchor sat inside a word rather than at either end of its range, the
            // anchor follows the raw offset; if it sat on a boundary, the default anchor is used.
            if (previousAnchorOffset != (int) (wordBoundary >> 32) && previousAnchorOffset != (int) (0xffffffffL & wordBoundary)) {
                return info.anchorForOffset(offset);
            }
            return (AnchorResult) anchor.getValue();
        }
        return info.anchorForOffset(offset);
    }

    /**
     * Draws one pod's battery cell: the label, a percent text and a battery icon in a column
     * inside a box. The dirty bits, built from changed and from comparing each argument with the
     * last composition, let the body be skipped when nothing relevant changed. A null or
     * disconnected pod shows "-" as its text and an icon chosen from the last positive reading,
     * which is remembered across compositions.
     */
    public static final void podBatteryItem(String label, PodParams pod, Modifier modifier, Composer composer, int changed) {
        String text = label;
        composer.startRestartGroup(1346087185);
        int level = 2;
        int dirty;
        // Each parameter owns a group of bits in changed. When the caller left a group at zero,
        // the argument is compared here, setting 4, 32, 256 or 2048 for changed and 2, 16, 128 or
        // 1024 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed makes the pod be compared with changedInstance instead of
            // changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(pod) : composer.changedInstance(pod)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The fourth slot is compared against the constant false, so after the first
            // composition it reads as unchanged.
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the four unchanged bits with the low bit clear. The masked
        // dirty value is compared against it to decide, with the low bit, whether the body runs or
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A null pod counts as disconnected with a battery of 0.
            boolean connected = pod != null && pod.isConnected();
            int battery;
            if (pod != null) {
                battery = pod.getBattery();
            } else {
                battery = 0;
            }
            Object remembered = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            // On the first composition the slot holds EmptySlot.EMPTY and a state starting at 100
            // is stored; later compositions reuse that state.
            if (remembered == empty) {
                remembered = new MutableIntState(100);
                composer.updateRememberedValue(remembered);
            }
            // Last known battery level, shown while the pod is disconnected.
            MutableIntState lastBattery = (MutableIntState) remembered;
            // Only positive readings are stored, so a 0 from a null pod keeps the earlier level.
            // Example: readings of 57 and then 0 leave 57 stored, and a disconnected pod then
            // draws the level 6 icon.
            if (battery > 0) {
                lastBattery.setIntValue(battery);
            }
            // percent is computed before battery is replaced below, so it shows the live reading.
            String percent = connected ? battery + "%" : "-";
            if (!connected) {
                // From here on, battery drives only the icon level.
                battery = lastBattery.getIntValue();
            }
            // Pad short labels to three characters with ideographic spaces.
            if (label.length() < 3) {
                CharSequence padded;
                if (3 <= label.length()) {
                    padded = label.subSequence(0, label.length());
                } else {
                    StringBuilder builder = new StringBuilder(3);
                    padded = builder;
                    builder.append((CharSequence) label);
                    // Example: a one-character label gets two U+3000 characters added and a
                    // two-character label gets one, bringing both to three characters.
                    int missing = 3 - label.length();
                    if (1 <= missing) {
                        int added = 1;
                        while (true) {
                            builder.append('\u3000');
                            if (added == missing) {
                                break;
                            }
                            added++;
                        }
                    }
                }
                // The padded text is what gets displayed; the image description below still uses
                // the unpadded label.
                text = padded.toString();
            }
            // Box and Column nodes are emitted directly. Each startReusableNode pairs with
            // createNode when inserting or useNode when reusing, and is followed by setting the
            // measure policy, locals, key hash and modifier. The two endGroup(true) calls at the
            // end close the nodes in reverse order.
            MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(SharedLambdas.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY;
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = SharedLambdas.SET_LOCALS;
            ComposeNodes.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = SharedLambdas.SET_KEY_HASH;
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            ComposeNodes.syncCompositeKeyHash(composer);
            NodeSetter setModifier = SharedLambdas.SET_MODIFIER;
            ComposeNodes.set(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = SharedLambdas.CENTER_HORIZONTALLY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 4.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnKit.columnMeasurePolicy(ComposeDefaults.COLUMN_ARRANGEMENT, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Arrays2.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            // Shows the label at 16 sp with TextWeights.EMPHASIS, then a 4-high spacer and the
            // percent text at 13 sp in white.
            Invalidator.text(text, null, 0L, ComposeNodes.sp(16), TextWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            spacer(composer, SizeModifiers.height(modifierCompanion, 4.0F));
            long percentSize = ComposeNodes.sp(13);
            Invalidator.text(percent, null, Color.WHITE, percentSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Charging is read only from a connected pod, so a disconnected pod uses the
            // non-charging icons.
            boolean charging = connected ? pod.isCharging() : false;
            // Map the battery percentage to one of ten icon levels (11-20% stays at level 2).
            if (battery <= 10) {
                // Zero and negative values also land on level 1.
                level = 1;
            } else if (battery > 20) {
                if (battery <= 30) {
                    level = 3;
                } else if (battery <= 40) {
                    level = 4;
                } else if (battery <= 50) {
                    level = 5;
                } else if (battery <= 60) {
                    level = 6;
                } else if (battery <= 70) {
                    level = 7;
                } else if (battery <= 80) {
                    level = 8;
                } else if (battery <= 90) {
                    level = 9;
                } else {
                    // Example: 35 gives level 4, and any value from 91 to 100 gives 10.
                    level = 10;
                }
            }
            int iconRes;
            // Two parallel tables of drawable ids, one for charging and one for not charging;
            // level 10 uses each table's default entry.
            if (charging) {
                switch (level) {
                    case 1:
                        iconRes = 2130968601;
                        break;
                    case 2:
                        iconRes = 2130968603;
                        break;
                    case 3:
                        iconRes = 2130968604;
                        break;
                    case 4:
                        iconRes = 2130968605;
                        break;
                    case 5:
                        iconRes = 2130968606;
                        break;
                    case 6:
                        iconRes = 2130968607;
                        break;
                    case 7:
                        iconRes = 2130968608;
                        break;
                    case 8:
                        iconRes = 2130968609;
                        break;
                    case 9:
                        iconRes = 2130968610;
                        break;
                    default:
                        iconRes = 2130968602;
                        break;
                }
            } else {
                switch (level) {
                    case 1:
                        iconRes = 2130968611;
                        break;
                    case 2:
                        iconRes = 2130968613;
                        break;
                    case 3:
                        iconRes = 2130968614;
                        break;
                    case 4:
                        iconRes = 2130968615;
                        break;
                    case 5:
                        iconRes = 2130968616;
                        break;
                    case 6:
                        iconRes = 2130968617;
                        break;
                    case 7:
                        iconRes = 2130968618;
                        break;
                    case 8:
                        iconRes = 2130968619;
                        break;
                    case 9:
                        iconRes = 2130968620;
                        break;
                    default:
                        iconRes = 2130968612;
                        break;
                }
            }
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.CONFIGURATION);
            // Both values keep only the uiMode bits under mask 0x30, so other configuration
            // differences do not send the icon down the slower path.
            int contextNightMode = context.getResources().getConfiguration().uiMode & 0x30;
            int nightMode = configuration.uiMode & 0x30;
            Painter painter;
            // When the context's resources already match the composition's configuration,
            // painterResource loads the icon directly.
            if (contextNightMode == nightMode) {
                composer.startReplaceGroup(-1505735306);
                painter = ComposeNodes.painterResource(iconRes, composer, 0);
                composer.endGroup(false);
            } else {
                // Load the icon with resources matching the composition's night mode.
                composer.startReplaceGroup(-1505679289);
                // The non-short-circuit | keeps both comparisons running so their slots stay in
                // step. The Resources are rebuilt when the context or the mode changes.
                boolean contextChanged = composer.changed(context) | composer.changedInt(nightMode);
                Object cachedResources = composer.rememberedValue();
                if (contextChanged || cachedResources == empty) {
                    Configuration baseConfiguration = context.getResources().getConfiguration();
                    Configuration overrideConfiguration = new Configuration(baseConfiguration);
                    // Copies the context's configuration and replaces only the masked uiMode bits
                    // with the composition's.
                    overrideConfiguration.uiMode = overrideConfiguration.uiMode & ~0x30 | nightMode;
                    cachedResources = context.createConfigurationContext(overrideConfiguration).getResources();
                    composer.updateRememberedValue(cachedResources);
                }
                Resources resources = (Resources) cachedResources;
                boolean iconChanged = composer.changedInt(iconRes) | composer.changedInt(nightMode);
                Object cachedPainter = composer.rememberedValue();
                if (iconChanged || cachedPainter == empty) {
                    // The drawable must be a BitmapDrawable; the cast throws ClassCastException
                    // for any other drawable type. The painter is rebuilt only when the icon id or
                    // the mode changes.
                    Bitmap bitmap = ((BitmapDrawable) resources.getDrawable(iconRes, null)).getBitmap();
                    AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
                    cachedPainter = new BitmapPainter(imageBitmap);
                    composer.updateRememberedValue(cachedPainter);
                }
                painter = (BitmapPainter) cachedPainter;
                composer.endGroup(false);
            }
            // The content description joins the original label and the percent text with a space,
            // and the icon is sized 24.
            Arrays2.image(painter, ComposeHelpers.concat(label, " ", percent), SizeModifiers.size(modifierCompanion, 24.0F), null, null, 0.0F, null, composer, 392, 120);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets the runtime recompose this cell on its own. The restart lambda
        // captures the original arguments, including the unpadded label and the caller's changed
        // mask.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            ItemRestartLambda restart = new ItemRestartLambda((byte) 9);
            restart.third = label;
            restart.fourth = pod;
            restart.first = modifier;
            restart.second = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Draws a rotating spinner 20 in size. A remembered InfiniteAnimator drives an
     * AnimatedValueState from 0 to 360 over an 800 ms linear tween that repeats without end, and a
     * remembered draw lambda paints it at the current rotation. When the body runs, the passed
     * modifier, colour, size, stroke width and gap are replaced by ModifierCompanion.INSTANCE,
     * white, 20, 2 and 2, and those values are what the restart lambda records.
     */
    public static final void loadingSpinner(Modifier modifier, long color, float size, float strokeWidth, float gap, Composer composer, int changed) {
        composer.startRestartGroup(359338043);
        // The bits in 0x6db6 are set for the argument slots without comparing any argument. Both
        // shouldExecute arguments below therefore depend only on the low bit of changed.
        int dirty = changed | 0x6db6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            color = Color.WHITE;
            Object remembered = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                // The animator is remembered once. Its animations vector collects the states it
                // advances, startTimeNanos begins at Long.MIN_VALUE, and isRunning begins true.
                InfiniteAnimator created = new InfiniteAnimator();
                remembered = created;
                created.animations = new MutableVector(new AnimatedValueState[16]);
                created.refreshNeeded = StateKit.mutableStateOf(Boolean.FALSE);
                created.startTimeNanos = Long.MIN_VALUE;
                created.isRunning = StateKit.mutableStateOf(Boolean.TRUE);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            InfiniteAnimator animator = (InfiniteAnimator) remembered;
            // Called each time the body runs, before the animated state is looked up.
            animator.run(0, composer);
            TweenSpec tween = ComposeDefaults.tween(800, Easings.LINEAR, 2);
            RepeatSettings repeat = ComposeDefaults.infiniteRepeatable(tween, 0L, 4);
            Float from = 0.0F;
            Float to = 360.0F;
            ValueConverterPair converter = ValueConverters.FLOAT;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // Created once with the 0 and 360 endpoints and a TargetAnimation over the
                // infinite repeat spec; the value state starts at 0.
                AnimatedValueState state = new AnimatedValueState();
                rememberedState = state;
                state.animator = animator;
                state.initialValue = from;
                state.targetValue = to;
                state.converter = converter;
                state.valueState = StateKit.mutableStateOf(from);
                state.animation = new TargetAnimation(repeat, converter, state.initialValue, state.targetValue, null);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedState);
            }
            AnimatedValueState rotation = (AnimatedValueState) rememberedState;
            boolean repeatChanged = composer.changedInstance(repeat);
            Object rememberedUpdate = composer.rememberedValue();
            // The update lambda, which carries the endpoints, the state and the spec, is rebuilt
            // only when the repeat spec instance changes, and is handed to Effects.sideEffect.
            if (repeatChanged || rememberedUpdate == empty) {
                AnimationUpdateLambda update = new AnimationUpdateLambda((byte) 0);
                rememberedUpdate = update;
                update.first = from;
                update.third = rotation;
                update.second = to;
                update.fourth = repeat;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedUpdate);
            }
            Effects.sideEffect((Producer) rememberedUpdate, composer);
            boolean animatorChanged = composer.changedInstance(animator);
            Object rememberedDispose = composer.rememberedValue();
            // The dispose lambda pairs the animator with the rotation state and is registered
            // through Effects.disposableEffect keyed on rotation.
            if (animatorChanged || rememberedDispose == empty) {
                AnimationDisposeLambda dispose = new AnimationDisposeLambda((byte) 17);
                rememberedDispose = dispose;
                dispose.first = animator;
                dispose.second = rotation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedDispose);
            }
            Effects.disposableEffect(rotation, (Action) rememberedDispose, composer);
            modifier = ModifierCompanion.INSTANCE;
            size = 20.0F;
            Modifier sized = SizeModifiers.size(modifier, 20.0F);
            boolean rotationChanged = composer.changed(rotation);
            Object rememberedDraw = composer.rememberedValue();
            strokeWidth = 2.0F;
            // The draw lambda holds the stroke width 2, the value 2, the size 20, the colour and
            // the rotation state, and is rebuilt only when the rotation state object changes.
            if (rotationChanged || rememberedDraw == empty) {
                SpinnerDrawLambda draw = new SpinnerDrawLambda();
                rememberedDraw = draw;
                draw.first = 2.0F;
                draw.second = 2.0F;
                draw.third = 20.0F;
                draw.fourth = color;
                draw.fifth = rotation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedDraw);
            }
            // Draws into the sized box through the remembered lambda.
            Collections2.drawCanvas(sized, (Action) rememberedDraw, composer, 0);
            gap = 2.0F;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            SpinnerRestartLambda restart = new SpinnerRestartLambda();
            restart.first = modifier;
            restart.second = color;
            restart.third = size;
            restart.fourth = strokeWidth;
            restart.fifth = gap;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Shows a dialog whose title is a fixed string resource and whose message depends on reason.
     * The buttons lambda closes over onDismiss and onConfirm, and onDismiss is also passed as the
     * dialog's dismiss request. Every argument is compared with the composer here, and changed
     * adds only the bits the caller already set.
     */
    public static final void confirmDialog(boolean visible, int reason, Producer onConfirm, Producer onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1128515008);
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInt(reason) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String title = ComposeNodes.stringResource(2131362156, composer);
            // reason 6 selects one message resource and any other value selects the second. Each
            // sits in its own replace group, so switching between them swaps whole groups.
            String message = reason == 6 ? ComposeHelpers.replaceGroupString(composer, 1413684417, 2131362153, composer, false)
                    : ComposeHelpers.replaceGroupString(composer, 1413755035, 2131362138, composer, false);
            TwoArgLambda buttons = new TwoArgLambda((byte) 3);
            buttons.first = onDismiss;
            buttons.second = onConfirm;
            VarHandle.storeStoreFence();
            Invalidator.dialog(visible, null, title, 0L, message, 0L, 0L, false, onDismiss, null, 0L, 0L, false, false, 0.0F,
                    ComposeBuilders.composableLambda(483290801, buttons, composer),
                    composer, dirty & 0xe | dirty << 15 & 0xe000000, 130794);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            PickerRestart restart = new PickerRestart((byte) 1);
            restart.flag = visible;
            restart.changed = reason;
            restart.arg0 = onConfirm;
            restart.arg1 = onDismiss;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Wraps one item in a list and delegates to itemsMenu with dismissOnClick set to true. The
     * list is remembered and rebuilt only when item's slot reads as changed, so itemsMenu keeps
     * getting the same list instance while item stays the same.
     */
    public static final void singleItemMenu(MenuItemData item, boolean expanded, Callback onDismiss, Callback onToggle, MenuStyle style, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1563042471);
        // The fixed null argument and the true flag are still compared, so the dirty layout
        // matches itemsMenu's parameters and can be passed straight through.
        int flags = changed | (composer.changed(item) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16) | (composer.changed(null) ? 16384 : 8192)
                | (composer.changed(style) ? 131072 : 65536) | (composer.changedBoolean(enabled) ? 1048576 : 524288);
        int dirty = flags | (composer.changedBoolean(true) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The 0xe bits equal 4 only when item's slot reads as changed.
            boolean itemChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (itemChanged || remembered == EmptySlot.EMPTY) {
                remembered = Collections.singletonList(item);
                composer.updateRememberedValue(remembered);
            }
            // dirty & 0x1fffff0 passes the remaining argument bits through and drops the low bit
            // and the item slot, because the list is a different value from item.
            itemsMenu((List) remembered, expanded, onDismiss, onToggle, style, enabled, true, composer, dirty & 0x1fffff0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            MenuRestartLambda restart = new MenuRestartLambda((byte) 2);
            restart.third = item;
            restart.first = expanded;
            restart.second = onDismiss;
            restart.fourth = onToggle;
            restart.fifth = style;
            restart.sixth = enabled;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Shows a dropdown anchored at PopupPosition.End whose content renders items with style and
     * sends clicks through one remembered click lambda. That lambda is created once and reads the
     * items, the dismissOnClick flag, onDismiss and the input controller through
     * rememberUpdatedState holders, so later compositions change what it sees without recreating
     * it.
     */
    public static final void itemsMenu(List items, boolean expanded, Callback onDismiss, Callback onToggle, MenuStyle style, boolean enabled, boolean dismissOnClick, Composer composer, int changed) {
        composer.startRestartGroup(1372050772);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed makes the list be compared with changedInstance instead of changed.
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(style) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(dismissOnClick) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The defaults block computes nothing. When the low bit of changed is set and the
            // defaults are still valid, the composer skips to the end of the defaults group.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            InputController inputController = (InputController) composer.consume(UiLocals.INPUT_CONTROLLER);
            MutableState itemsState = StateKit.rememberUpdatedState(items, composer);
            MutableState dismissOnClickState = StateKit.rememberUpdatedState(dismissOnClick, composer);
            MutableState onDismissState = StateKit.rememberUpdatedState(onDismiss, composer);
            MutableState inputControllerState = StateKit.rememberUpdatedState(inputController, composer);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptySlot.EMPTY) {
                ItemClickLambda onItemClick = new ItemClickLambda((byte) 6);
                remembered = onItemClick;
                onItemClick.second = inputControllerState;
                onItemClick.first = itemsState;
                onItemClick.third = dismissOnClickState;
                onItemClick.fourth = onDismissState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            BiAction itemClick = (BiAction) remembered;
            PopupPosition position = PopupPosition.End;
            // The content lambda is rebuilt on every run of the body with the current items and
            // style, and is wrapped by composableLambda under a fixed key.
            MenuContentLambda content = new MenuContentLambda((byte) 1);
            content.first = items;
            content.second = style;
            content.third = itemClick;
            VarHandle.storeStoreFence();
            ComposableLambdaImpl contentLambda = ComposeBuilders.composableLambda(1225419446, content, composer);
            // Shifting dirty left by 9 moves this function's argument bits to the slots dropdown
            // expects. expanded's bits (0x70) reach the low slot through dirty >> 3 & 0xe.
            int shifted = dirty << 9;
            ComposeNodes.dropdown(expanded, null, null, position, false, onDismiss, onToggle, 0.0F, enabled, contentLambda, composer,
                    dirty >> 3 & 0xe | 0xc00 | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0x70000000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            MenuItemsRestartLambda restart = new MenuItemsRestartLambda();
            restart.first = items;
            restart.second = expanded;
            restart.third = onDismiss;
            restart.fourth = onToggle;
            restart.fifth = style;
            restart.sixth = enabled;
            restart.seventh = dismissOnClick;
            // The restart lambda records the caller's changed, not the computed dirty.
            restart.eighth = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Bridge that casts the loosely typed modifier and composer and forwards them to batteryPanel;
     * an argument of any other runtime type fails the cast.
     */
    public static void batteryRow(BatteryParams battery, PodParams single, jc1 modifier, Object composer, int changed) {
        batteryPanel(battery, single, (Modifier) modifier, (Composer) composer, changed);
    }

    /**
     * Lays out pod battery cells in a full-width row, centred vertically. It shows one cell for
     * single when single is not null, and otherwise left, right and case cells from battery with
     * thin dividers between them. Every cell has weight 1, so the cells share the width equally.
     */
    public static final void batteryPanel(BatteryParams battery, PodParams single, Modifier modifier, Composer composer, int changed) {
        NodeSetter setModifier = SharedLambdas.SET_MODIFIER;
        NodeSetter setKeyHash = SharedLambdas.SET_KEY_HASH;
        NodeSetter setLocals = SharedLambdas.SET_LOCALS;
        NodeSetter setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY;
        HorizontalArrangement rowArrangement = ComposeDefaults.ROW_ARRANGEMENT;
        VerticalAlignment centerVertically = SharedLambdas.CENTER_VERTICALLY;
        composer.startRestartGroup(-525590175);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(battery) : composer.changedInstance(battery)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composer.changed(single) : composer.changedInstance(single)) ? 32 : 16;
        }
        // The fourth slot is forced to 0xc00 without any comparison; the cells receive those bits
        // through dirty & 0x1c00.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changed(modifier) ? 256 : 128) : flags) | 0xc00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The divider colour is picked from two constants by UiSupport.isDarkTheme.
            long dividerColor = ComposeBuilders.colorOf(UiSupport.isDarkTheme(composer) ? 4281545523L : 4293848814L);
            // A single pod is shown alone; otherwise left, right and case are shown side by side.
            if (single != null) {
                composer.startReplaceGroup(1594184998);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowKit.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = Arrays2.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodes.set(setLocals, composer, locals);
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized);
                // single's bits (dirty & 0x70) pass straight through, since the pod is also the
                // second parameter of podBatteryItem.
                podBatteryItem(ComposeNodes.stringResource(2131361823, composer), single, new WeightModifier(1.0F, true), composer, PodParams.$stable << 3 | dirty & 0x70 | dirty & 0x1c00);
                // Closes the row node and the replace group, then ends the restart group here and
                // returns, so the endRestartGroup at the bottom does not run a second time.
                composer.endGroup(true);
                composer.endGroup(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    PanelRestartLambda restart = new PanelRestartLambda((byte) 0);
                    restart.first = battery;
                    restart.second = single;
                    restart.third = modifier;
                    restart.fourth = changed;
                    VarHandle.storeStoreFence();
                    scope.block = restart;
                    return;
                }
                return;
            }
            // Opens and closes an empty replace group whose key differs from the single branch's,
            // so the two layouts begin with different groups.
            composer.startReplaceGroup(1594549217);
            composer.endGroup(false);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowKit.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, locals);
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, materialized);
            String leftLabel = ComposeNodes.stringResource(2131361821, composer);
            PodParams left = battery.getLeft();
            WeightModifier leftWeight = new WeightModifier(1.0F, true);
            // single's slot bits are left out because left, right and case come from battery; only
            // the forced fourth-slot bits pass through.
            int itemFlags = PodParams.$stable << 3 | dirty & 0x1c00;
            podBatteryItem(leftLabel, left, leftWeight, composer, itemFlags);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Each divider is a box 0.5 wide and 56 tall, filled with dividerColor on a rectangle
            // shape.
            Modifier dividerModifier = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 0.5F), 56.0F);
            AnimationFactory rectangle = ComposeDefaults.RECTANGLE_SHAPE;
            BoxKit.box(ModifierKit.background(dividerModifier, dividerColor, rectangle), composer, 0);
            podBatteryItem(ComposeNodes.stringResource(2131361822, composer), battery.getRight(), new WeightModifier(1.0F, true), composer, itemFlags);
            BoxKit.box(ModifierKit.background(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 0.5F), 56.0F), dividerColor, rectangle), composer, 0);
            podBatteryItem(ComposeNodes.stringResource(2131362219, composer), battery.getCase(), new WeightModifier(1.0F, true), composer, itemFlags);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            PanelRestartLambda restart = new PanelRestartLambda((byte) 1);
            restart.first = battery;
            restart.second = single;
            restart.third = modifier;
            restart.fourth = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Builds a scrollable column holding a header card, a card of controls wired to six change
     * callbacks, and a row of two buttons with equal weight for the primary and secondary actions.
     * The height limit comes from the window container size converted through
     * ScreenDimensions.toDp.
     */
    public static final void controlsSheet(ScreenState state, Action onFirstChange, Action onSecondChange, Action onThirdChange, Action onFourthChange,
            Action onFifthChange, Action onSixthChange, Producer onPrimaryAction, Producer onSecondaryAction, Composer composer, int changed) {
        composer.startRestartGroup(300447899);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onFirstChange) ? 32 : 16)
                | (composer.changedInstance(onSecondChange) ? 256 : 128) | (composer.changedInstance(onThirdChange) ? 2048 : 1024)
                | (composer.changedInstance(onFourthChange) ? 16384 : 8192) | (composer.changedInstance(onFifthChange) ? 131072 : 65536)
                | (composer.changedInstance(onSixthChange) ? 1048576 : 524288)
                | (composer.changedInstance(onPrimaryAction) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Limit the sheet to 80% of the window height and make it scrollable.
            Modifier sheetModifier = ModifierKit.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                    ScreenDimensions.toDp(((WindowInfoImpl) (WindowInfo) composer.consume(UiLocals.WINDOW_INFO)).getContainerSize()) * 0.8F, 1),
                    ModifierKit.rememberScrollState(composer));
            // The column centres its children horizontally; the three sections and two spacers are
            // emitted inside it in order.
            ColumnMeasurePolicy columnPolicy = ColumnKit.columnMeasurePolicy(ComposeDefaults.COLUMN_ARRANGEMENT, SharedLambdas.CENTER_HORIZONTALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY;
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = SharedLambdas.SET_LOCALS;
            ComposeNodes.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = SharedLambdas.SET_KEY_HASH;
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            ComposeNodes.syncCompositeKeyHash(composer);
            NodeSetter setModifier = SharedLambdas.SET_MODIFIER;
            ComposeNodes.set(setModifier, composer, materialized);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            SheetHeaderLambda header = new SheetHeaderLambda((byte) 9);
            header.first = state;
            VarHandle.storeStoreFence();
            ComposeBuilders.card(headerModifier, ComposeBuilders.composableLambda(1857998274, header, composer), composer, 24582, 14);
            spacer(composer, SizeModifiers.height(modifierCompanion, 12.0F));
            Modifier controlsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The controls lambda's fields are not filled in parameter order: fifth holds
            // onSecondChange and sixth holds onFifthChange, so any change on either side must keep
            // this pairing.
            SheetControlsLambda controls = new SheetControlsLambda((byte) 0);
            controls.second = state;
            controls.first = onFirstChange;
            controls.third = onThirdChange;
            controls.fourth = onFourthChange;
            controls.fifth = onSecondChange;
            controls.sixth = onFifthChange;
            controls.seventh = onSixthChange;
            VarHandle.storeStoreFence();
            ComposeBuilders.card(controlsModifier, ComposeBuilders.composableLambda(-797077767, controls, composer), composer, 24582, 14);
            spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
            Modifier buttonsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The button row spaces its children 12 apart and aligns them to the top.
            RowMeasurePolicy rowPolicy = RowKit.rowMeasurePolicy(ComposeDefaults.spacedBy(12.0F), SharedLambdas.TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = Arrays2.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, rowMaterialized);
            // dirty >> 18 & 0x70 moves onPrimaryAction's bits (0x1c00000) into the button's second
            // slot.
            UiSupport.button(ComposeNodes.stringResource(2131362135, composer), onPrimaryAction, new WeightModifier(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer,
                    dirty >> 18 & 0x70, 4088);
            UiSupport.button(ComposeNodes.stringResource(2131361889, composer), onSecondaryAction, new WeightModifier(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 48,
                    4088);
            // The two endGroup(true) calls close the button row and then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            SheetRestartLambda restart = new SheetRestartLambda();
            restart.first = state;
            restart.second = onFirstChange;
            restart.third = onSecondChange;
            restart.fourth = onThirdChange;
            restart.fifth = onFourthChange;
            restart.sixth = onFifthChange;
            restart.seventh = onSixthChange;
            restart.eighth = onPrimaryAction;
            restart.ninth = onSecondaryAction;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Top-level screen. It resolves the theme mode, starts four launched effects that share a
     * remembered busy flag, and hands the flag, the background colour, the collected state and
     * both actions to a scaffold content lambda. The busy flag starts as false and lives as long
     * as this composition keeps its slot.
     */
    public static final void appScreen(Producer onPrimaryAction, Producer onSecondaryAction, Composer composer, int changed) {
        composer.startRestartGroup(-1888944986);
        int dirty = changed | (composer.changedInstance(onPrimaryAction) ? 4 : 2) | (composer.changedInstance(onSecondaryAction) ? 32 : 16);
        boolean darkTheme = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = StateKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState busyState = (MutableState) remembered;
            Object rememberedPreferences = composer.rememberedValue();
            if (rememberedPreferences == empty) {
                // The preferences object and the theme mode are each read once and kept in slots,
                // so a theme_mode written later is picked up only after these slots are discarded.
                rememberedPreferences = context.getSharedPreferences("ixderen_ui", 0);
                composer.updateRememberedValue(rememberedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPreferences;
            Object rememberedMode = composer.rememberedValue();
            if (rememberedMode == empty) {
                rememberedMode = preferences.getInt("theme_mode", 0);
                composer.updateRememberedValue(rememberedMode);
            }
            // Theme mode 1 forces light, 2 forces dark, anything else follows the system.
            int themeMode = ((Number) rememberedMode).intValue();
            boolean systemDark = UiSupport.isDarkTheme(composer);
            if (themeMode != 1) {
                darkTheme = themeMode != 2 ? systemDark : true;
            }
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedInit = composer.rememberedValue();
            if (contextChanged || rememberedInit == empty) {
                // The first effect is rebuilt when the context instance changes and is launched
                // with Unit as its key.
                rememberedInit = new CloudModelInfoCoroutine(context, null, (byte) 2);
                composer.updateRememberedValue(rememberedInit);
            }
            SuspendFunction2 initEffect = (SuspendFunction2) rememberedInit;
            Unit unit = Unit.INSTANCE;
            Effects.launchedEffect(initEffect, composer, unit);
            // Collected as state, so changes to ContextHolder.state recompose this function;
            // connected is read from the current snapshot.
            MutableState screenState = ValueEquality.collectAsState(ContextHolder.state, composer);
            Boolean active = ((HeadsetStateSnapshot) screenState.getValue()).connected;
            boolean screenStateChanged = composer.changed(screenState);
            Object rememberedSync = composer.rememberedValue();
            if (screenStateChanged || rememberedSync == empty) {
                rememberedSync = new ScreenStateEffect(busyState, screenState, null, (byte) 7);
                composer.updateRememberedValue(rememberedSync);
            }
            // Keyed on the connected value. The effect object itself is rebuilt only when the
            // state holder changes.
            Effects.launchedEffect((BiAction) rememberedSync, composer, active);
            Object rememberedActive = composer.rememberedValue();
            if (rememberedActive == empty) {
                // activeState starts from the connected value seen on the first composition, and
                // later compositions do not reset it. CloudSyncCoroutine receives it together with
                // busyState and screenState.
                rememberedActive = StateKit.mutableStateOf(((HeadsetStateSnapshot) screenState.getValue()).connected);
                composer.updateRememberedValue(rememberedActive);
            }
            MutableState activeState = (MutableState) rememberedActive;
            Boolean currentActive = ((HeadsetStateSnapshot) screenState.getValue()).connected;
            boolean screenStateChangedAgain = composer.changed(screenState);
            Object rememberedWatcher = composer.rememberedValue();
            if (screenStateChangedAgain || rememberedWatcher == empty) {
                rememberedWatcher = new CloudSyncCoroutine(activeState, busyState, screenState, null);
                composer.updateRememberedValue(rememberedWatcher);
            }
            Effects.launchedEffect((BiAction) rememberedWatcher, composer, currentActive);
            boolean contextChangedAgain = composer.changedInstance(context);
            Object rememberedLoader = composer.rememberedValue();
            if (contextChangedAgain || rememberedLoader == empty) {
                // The last effect is rebuilt when the context instance changes and shares
                // busyState with the others.
                rememberedLoader = new ContextStateEffect(busyState, context, null, (byte) 5);
                composer.updateRememberedValue(rememberedLoader);
            }
            Effects.launchedEffect((BiAction) rememberedLoader, composer, unit);
            // The page background is picked from two colour constants by darkTheme and passed to
            // the content lambda, while the scaffold container stays transparent.
            long background = ComposeBuilders.colorOf(darkTheme ? 4279900698L : 4294440951L);
            long containerColor = Color.TRANSPARENT;
            ScreenContentLambda content = new ScreenContentLambda((byte) 1);
            content.first = busyState;
            content.second = background;
            content.fourth = onSecondaryAction;
            content.third = screenState;
            content.fifth = context;
            content.sixth = onPrimaryAction;
            VarHandle.storeStoreFence();
            Invalidator.scaffold(null, null, null, null, 0, null, 0, null, null, containerColor, null, ComposeBuilders.composableLambda(1597240558, content, composer), composer, 805306368,
                    1535);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            TwoArgLambda restart = new TwoArgLambda((byte) 4);
            restart.first = onPrimaryAction;
            restart.second = onSecondaryAction;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Builds a rectangle from a packed offset and a packed size, each holding x or width in the
     * upper 32 bits and y or height in the lower 32. Example: offset (10, 20) and size (30, 40)
     * give left 10, top 20, right 40 and bottom 60.
     */
    public static final RectF2 rectFromOffsetAndSize(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float offsetX = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + offsetX;
        float offsetY = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + offsetY;
        return new RectF2(left, top, right, bottom);
    }

    /**
     * Emits a leaf layout node with SpacerMeasurePolicy and the given modifier. Like the other
     * nodes emitted directly here, it pairs startReusableNode with createNode or useNode and
     * closes with endGroup(true); unlike them, it sets the key hash after the modifier.
     */
    public static final void spacer(Composer composer, Modifier modifier) {
        SpacerMeasurePolicy measurePolicy = SpacerMeasurePolicy.INSTANCE;
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Modifier materialized = Arrays2.materializeModifier(composer, modifier);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposeNodes.set(SharedLambdas.SET_MEASURE_POLICY, composer, measurePolicy);
        ComposeNodes.set(SharedLambdas.SET_LOCALS, composer, locals);
        ComposeNodes.syncCompositeKeyHash(composer);
        ComposeNodes.set(SharedLambdas.SET_MODIFIER, composer, materialized);
        Integer keyHashValue = keyHash;
        ComposeNodes.set(SharedLambdas.SET_KEY_HASH, composer, keyHashValue);
        composer.endGroup(true);
    }

    /**
     * Packs start into the upper 32 bits and end into the lower 32. Example: (3, 7) gives
     * 0x0000000300000007. Negative inputs are reported through ArgumentChecks.fail before packing.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentChecks.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // end is masked so that its sign bit cannot spread into the start half.
        long packed = end & 0xffffffffL | (long) start << 32;
        return packed;
    }

    /**
     * Packs x's raw bits into the upper half and y's into the lower half, the layout that
     * multiplyPacked and rectFromOffsetAndSize unpack. Masking y keeps a negative y from
     * overwriting x's bits.
     */
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        return packed;
    }

    /**
     * Builds a pair of start and end anchors for the layout, snapping both to a word or line range
     * through anchorFor. crossed is true only for HandleCrossing.CROSSED, so COLLAPSED is treated
     * like NOT_CROSSED.
     */
    public static final SelectionPair selectionOf(SingleSelectionLayout layout, SharedLambdas adjustment) {
        HandleCrossing crossing = layout.getCrossStatus();
        LayoutContext info = (LayoutContext) layout.info;
        boolean crossed;
        if (crossing == HandleCrossing.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new SelectionPair(anchorFor(info, crossed, true, adjustment), anchorFor(info, crossed, false, adjustment), crossed);
    }

    /**
     * Expands the raw handle offset to a range and returns the anchor at one end of it. Adjustment
     * kind 27 uses the newline-delimited line around the offset; every other kind uses the
     * layout's word boundary.
     */
    public static final AnchorResult anchorFor(LayoutContext info, boolean crossed, boolean isStart, SharedLambdas adjustment) {
        int offset;
        if (isStart) {
            offset = info.rawStartOffset;
        } else {
            offset = info.rawEndOffset;
        }
        long range;
        switch (adjustment.kind) {
            case 27:
                {
                    // Paragraph adjustment: expand to the enclosing line.
                    String text = ((TextLayoutResult) info.textLayout).layout.getText().toString();
                    // Example: text "ab\ncd" with offset 4 gives lineStart 3 and lineEnd 5, packed
                    // as (3, 5).
                    range = packTextRange(lineStart(text, offset), lineEnd(text, offset));
                    break;
                }
            default:
                range = ((TextLayoutResult) info.textLayout).wordBoundary(offset);
                break;
        }
        long boundary;
        // crossed XOR isStart picks the range start (upper half) or the range end (lower half).
        // Example: an uncrossed start handle takes the range start and an uncrossed end handle
        // takes the range end; crossing swaps the two.
        if (crossed ^ isStart) {
            boundary = range >> 32;
        } else {
            boundary = 0xffffffffL & range;
        }
        return info.anchorForOffset((int) boundary);
    }

    /**
     * Backward focus search from node, branching on the ordinal of its focus state. Ordinals 0 and
     * 2 search the children from last to first; ordinal 3 searches the children first and then
     * node itself if it can take focus; ordinal 1 needs an active child and continues inside it.
     * Children are tried before the node itself, the reverse of forwardFocusSearch.
     */
    public static final boolean backwardFocusSearch(FocusTargetNode node, FocusSearchCallback onFound) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode activeChild = SheetLayout.activeChild(node);
                if (activeChild != null) {
                    int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // For an active child in ordinal 1: search inside it, then its
                            // siblings and beyond-bounds content in direction 2, and finally the
                            // child itself if it can take focus.
                            return backwardFocusSearch(activeChild, onFound) || searchBeyondBoundsOrSiblings(node, activeChild, 2, onFound)
                                    || activeChild.fetchFocusProperties().canFocus && (Boolean) onFound.invoke(activeChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                ErrorReporter.noWhenBranchMatched();
                                return false;
                            }
                            // An active child in ordinal 3 reports the ActiveParent message and
                            // the search fails.
                            Logger.illegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // An active child in ordinal 0 or 2 is not entered; the search goes straight
                    // to its siblings.
                    return searchBeyondBoundsOrSiblings(node, activeChild, 2, onFound);
                }
                Logger.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    ErrorReporter.noWhenBranchMatched();
                    return false;
                }
                // Children come first; node itself is offered only when no child took focus and
                // node can take focus.
                return searchChildrenBackward(node, onFound) || (node.fetchFocusProperties().canFocus ? ((Boolean) onFound.invoke(node)).booleanValue() : false);
            }
        }
        return searchChildrenBackward(node, onFound);
    }

    /**
     * Returns an anchor at the given offset carrying the text direction there and previous's
     * selectable id, so the new anchor stays tied to the same selectable.
     */
    public static final AnchorResult anchorAtOffset(AnchorResult previous, LayoutContext info, int offset) {
        TextDirection direction = ((TextLayoutResult) info.textLayout).directionAt(offset);
        long selectableId = previous.selectableId;
        return new AnchorResult(direction, offset, selectableId);
    }

    /**
     * Passes when both values are positive. Otherwise the message names both values when they
     * differ and only size when they are equal; for example, size 0 with step 0 uses the size-only
     * text. The error is raised through ErrorReporter.throwIllegalArgument.
     */
    public static final void checkSizeAndStep(int size, int step) {
        if (size > 0 && step > 0) {
            return;
        }
        ErrorReporter.throwIllegalArgument(size != step ? ComposeHelpers.joinWithInts("Both size ", size, " and step ", step, " must be greater than zero.")
                : ComposeHelpers.wrapInt("size ", " must be greater than zero.", size));
    }

    /**
     * Clamps both halves of a packed range into 0..max. When neither half moved, the input long is
     * returned as is and no repacking happens. Example: start -2 and end 15 with max 10 become (0,
     * 10), while start 3 and end 7 with max 10 come back as the same long. A start greater than
     * end keeps that order.
     */
    public static final long coerceRange(long range, int max) {
        int start = (int) (range >> 32);
        int coercedEnd = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > max) {
            coercedStart = max;
        }
        int end = (int) (0xffffffffL & range);
        if (end >= 0) {
            coercedEnd = end;
        }
        // From here on, max is reused to hold the clamped end.
        if (coercedEnd <= max) {
            max = coercedEnd;
        }
        if (coercedStart == start && max == end) {
            return range;
        }
        return packTextRange(coercedStart, max);
    }

    /**
     * Wraps exception in a kotlin Result Failure, the marker that getString and throwOnFailure
     * check with instanceof. The fence orders the field write before the object is returned.
     */
    public static final Failure failureOf(Throwable exception) {
        Failure failure = new Failure(exception);
        VarHandle.storeStoreFence();
        return failure;
    }

    /** failureOf under the name other files call it by. */
    public static Object createFailure(Throwable exception) {
        // Returns Object so callers can store the result wherever either a value or a failure may
        // be kept.
        return failureOf(exception);
    }

    /**
     * Scales a whole part and a fractional part separately and adds them: the whole part is
     * multiplied exactly and the scaled fraction is rounded to the nearest long. Example: whole 3,
     * fraction 0.25 and scale 100 give 300 + 25 = 325.
     */
    public static final long totalSize(ScaledLayout layout) {
        long whole = (long) layout.spec.whole.getValue() * layout.scale();
        return MathKit.roundToLong(layout.spec.fraction.getValue() * layout.scale()) + whole;
    }

    /**
     * Packed values compare by raw bits, so two NaN components with the same bit pattern match,
     * while 0.0 and -0.0 do not.
     */
    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    /**
     * Returns the index of the first newline at or after offset, or the text length if there is
     * none. An offset at or past the end returns the length.
     */
    public static final int lineEnd(CharSequence text, int offset) {
        int length = text.length();
        for (; offset < length; offset++) {
            if (text.charAt(offset) == '\n') {
                return offset;
            }
        }
        return text.length();
    }

    /**
     * Returns the index just after the nearest newline before offset, or 0. A newline at offset
     * itself is not counted, so offset 2 in "ab\ncd" gives 0.
     */
    public static final int lineStart(CharSequence text, int offset) {
        for (; offset > 0; offset--) {
            if (text.charAt(offset - 1) == '\n') {
                return offset;
            }
        }
        return 0;
    }

    /**
     * Forward counterpart of backwardFocusSearch. Ordinal 1 continues in the active child and then
     * its later siblings in direction 1; ordinal 3 takes node itself if it can take focus and
     * searches its children only otherwise; ordinals 0 and 2 search the children from first to
     * last. Any other ordinal goes through ErrorReporter.noWhenBranchMatched and returns false.
     */
    public static final boolean forwardFocusSearch(FocusTargetNode node, FocusSearchCallback onFound) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode activeChild = SheetLayout.activeChild(node);
                if (activeChild != null) {
                    return forwardFocusSearch(activeChild, onFound) || searchBeyondBoundsOrSiblings(node, activeChild, 1, onFound);
                }
                Logger.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (node.fetchFocusProperties().canFocus) {
                        return (Boolean) onFound.invoke(node);
                    }
                    return searchChildrenForward(node, onFound);
                }
                ErrorReporter.noWhenBranchMatched();
                return false;
            }
        }
        return searchChildrenForward(node, onFound);
    }

    /**
     * Tries the sorted siblings after focusedChild first. Only if that fails does it call
     * Collections2.searchBeyondBounds with a lambda holding the owner's active focus target,
     * parent, focusedChild, direction and onFound. A null result from the beyond-bounds search
     * counts as false.
     */
    public static final boolean searchBeyondBoundsOrSiblings(FocusTargetNode parent, FocusTargetNode focusedChild, int direction, FocusSearchCallback onFound) {
        if (searchSiblings(parent, focusedChild, direction, onFound)) {
            return true;
        }
        FocusTargetNode activeNode = ((FocusOwnerImpl) ((OwnerView) BlendModeFormatter.requireOwner(parent)).getFocusOwner()).getActiveFocusTarget();
        BeyondBoundsLambda search = new BeyondBoundsLambda();
        search.first = activeNode;
        search.second = parent;
        search.third = focusedChild;
        // direction is narrowed to a byte for the lambda; the callers in this class pass 1 or 2.
        search.fourth = (byte) direction;
        search.fifth = onFound;
        VarHandle.storeStoreFence();
        Boolean result = (Boolean) Collections2.searchBeyondBounds(parent, direction, search);
        if (result != null) {
            return result;
        }
        return false;
    }

    // Walks up the view hierarchy and returns the first tagged content holder.
    public static final ContentLambda findTagged(View view) {
        while (view != null) {
            // Looks for a ContentLambda under one tag key; a tag of any other type is treated as
            // no tag and the walk goes on upward.
            Object tag = view.getTag(2131034216);
            ContentLambda tagged;
            if (tag instanceof ContentLambda) {
                tagged = (ContentLambda) tag;
            } else {
                tagged = null;
            }
            if (tagged != null) {
                return tagged;
            }
            ViewParent parent = Invalidator.parentOf(view);
            // The walk ends and returns null as soon as the parent is not a View.
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable is thrown unchanged. The RuntimeException return type exists only so callers
        // can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
