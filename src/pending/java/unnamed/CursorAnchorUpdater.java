/*
 * Fills a reused CursorAnchorInfo.Builder from the current selection, composition, text layout,
 * visible bounds and editor bounds, then sends the result to the InputMethodManager for the held
 * view. The fields are set from outside before the call, and the four show flags choose which
 * sections get filled. The matrix callback first writes matrixValues; these go into the layout
 * state and into transformMatrix before the builder is reset, and the builder is given that matrix
 * for the local coordinates reported after it. updatePending is cleared only after a send.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;

public final class CursorAnchorUpdater {
    public ViewHolder viewHolder;
    public TextLayoutState textLayoutState;
    public Object attachedContext;
    public boolean updatePending;
    public Matrix transformMatrix;
    public TextLayoutData textLayoutResult;
    public IndexChecker offsetMapping;
    public Action matrixCallback;
    public Offset visibleBounds;
    public Offset editorBounds;
    public CursorAnchorInfo.Builder anchorInfoBuilder;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean showEditorBounds;
    public boolean showVisibleLines;
    public float[] matrixValues;
    public SelectionState selectionState;
    public boolean needsRefresh;

    public final void pushCursorAnchorInfo() {
        Matrix transformMatrix = this.transformMatrix;
        float[] matrixValues = this.matrixValues;
        ViewHolder viewHolder = this.viewHolder;
        InputMethodProvider inputMethodProvider = (InputMethodProvider) viewHolder.inputMethodProvider;
        InputMethodManager inputMethodManager = (InputMethodManager) inputMethodProvider.getValue();
        View viewValue = (View) viewHolder.view;
        // If the input method is not serving this view, nothing is built and updatePending is left
        // unchanged.
        if (!inputMethodManager.isActive(viewValue)) {
            return;
        }

        Action matrixCallback = this.matrixCallback;
        // The holder exposes the shared matrixValues array so the callback fills it in place; the
        // fence publishes the field before the holder is handed to the callback.
        MatrixHolder localRef = new MatrixHolder();

        localRef.values = matrixValues;

        VarHandle.storeStoreFence();

        matrixCallback.invoke(localRef);
        this.textLayoutState.writeMatrix(matrixValues);
        Decorator.applyMatrix(transformMatrix, matrixValues);
        CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
        SelectionState selectionState = this.selectionState;
        IndexChecker offsetMapping = this.offsetMapping;
        TextLayoutData textLayoutResult = this.textLayoutResult;
        Offset visibleBounds = this.visibleBounds;
        Offset editorBounds = this.editorBounds;
        boolean showInsertionMarker = this.showInsertionMarker;
        boolean showComposingText = this.showComposingText;
        boolean showEditorBounds = this.showEditorBounds;
        boolean showVisibleLines = this.showVisibleLines;

        // The builder is reused across calls, so reset clears everything left over from the
        // previous build.
        builder.reset();
        builder.setMatrix(transformMatrix);

        // start and end are the smaller and larger ends of the packed selection, so the builder
        // gets them in order.
        long selection = selectionState.selection;
        TextRange composition = selectionState.composition;
        int start = TextRange.minOf(selection);
        int end = TextRange.maxOf(selection);
        builder.setSelectionRange(start, end);

        // A negative start means there is no cursor position, so no insertion marker is set.
        if (showInsertionMarker && start >= 0) {
            offsetMapping.checkIndex(start);
            Offset cursorRect = textLayoutResult.getCursorRect(start);
            int textLength = (int)(textLayoutResult.size >> 32);
            // The cursor's x is clamped between 0 and the upper half of the packed layout size,
            // which keeps the marker inside the layout.
            float x = ComposeHelpers.coerceInFloat(cursorRect.left, 0.0F, textLength);
            boolean onTop = IxdeRenHelpers.rectContains(visibleBounds, x, cursorRect.top);
            boolean onBottom = IxdeRenHelpers.rectContains(visibleBounds, x, cursorRect.bottom);
            boolean isRtl = textLayoutResult.getDirection(start) == SliderState.Rtl;
            // 1: visible region, 2: invisible region, 4: right-to-left
            int flags;
            // Worked flags: both the top and the bottom inside the visible bounds gives 1; only
            // one of them inside gives 1 | 2 = 3; neither gives 2. Right-to-left text adds 4.
            if (!onTop && !onBottom) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!onTop || !onBottom) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            // The cursor rect's bottom is passed as both the baseline and the line bottom.
            builder.setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
        }

        if (showComposingText) {
            int compositionStart;
            if (composition != null) {
                compositionStart = TextRange.minOf(composition.packed);
            } else {
                compositionStart = -1;
            }

            int compositionEnd;
            if (composition != null) {
                compositionEnd = TextRange.maxOf(composition.packed);
            } else {
                compositionEnd = -1;
            }

            // A missing composition (both ends -1) or an empty one (start equal to end) adds
            // neither composing text nor character bounds.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                CharSequence compositionText = selectionState.source.text;
                CharSequence subText = compositionText.subSequence(compositionStart, compositionEnd);
                builder.setComposingText(compositionStart, subText);

                offsetMapping.checkIndex(compositionStart);
                offsetMapping.checkIndex(compositionEnd);

                int charCount = compositionEnd - compositionStart;
                // four floats per character: left, top, right, bottom
                float[] charBounds = new float[charCount * 4];
                IntRange range = BundleUtils.rangeOf(compositionStart, compositionEnd);

                TextLines textLines = textLayoutResult.textLines;
                // getBounds fills the bounds for the whole composing range in one call. The loop
                // then reads each character's floats at offset (i - compositionStart) * 4; for
                // example, the third character starts at index 8.
                textLines.getBounds(range, charBounds);

                for (int i = compositionStart; i < compositionEnd; i++) {
                    offsetMapping.checkIndex(i);
                    int index = i - compositionStart;
                    int counter = index * 4;
                    float left = charBounds[counter];
                    float top = charBounds[counter + 1];
                    float right = charBounds[counter + 2];
                    float bottom = charBounds[counter + 3];

                    // A character counts as visible when its box overlaps the visible bounds; the
                    // comparisons are strict, so a box that only touches an edge does not count.
                    // Flag 2 is added when its top-left or bottom-right corner lies outside those
                    // bounds.
                    boolean intersects = true;
                    boolean leftOk = left < visibleBounds.right;
                    boolean rightOk = visibleBounds.left < right;
                    boolean topOk = top < visibleBounds.bottom;
                    boolean bottomOk = visibleBounds.top < bottom;
                    intersects = rightOk & leftOk & bottomOk & topOk;

                    int flags = intersects ? 1 : 0;
                    boolean topLeftOnTop = IxdeRenHelpers.rectContains(visibleBounds, left, top);
                    boolean bottomRightOnBottom = IxdeRenHelpers.rectContains(visibleBounds, right, bottom);

                    if (!topLeftOnTop || !bottomRightOnBottom) {
                        flags = flags | 2;
                    }

                    SliderState direction = textLayoutResult.getDirection(i);
                    if (direction == SliderState.Rtl) {
                        flags |= 4;
                    }

                    builder.addCharacterBounds(i, left, top, right, bottom, flags);
                }
            }
        }

        // The same editor bounds are reported as both the editor area and the handwriting area.
        if (showEditorBounds) {
            EditorBoundsInfo editorBoundsInfo = new EditorBoundsInfo.Builder()
                .setEditorBounds(Invalidator.toRectF(editorBounds))
                .setHandwritingBounds(Invalidator.toRectF(editorBounds))
                .build();
            builder.setEditorBoundsInfo(editorBoundsInfo);
        }

        // Empty visible bounds skip line reporting entirely.
        if (showVisibleLines && !visibleBounds.isEmpty()) {
            TextLines textLines = textLayoutResult.textLines;
            // maxLine is kept at 0 or above so the clamps below have a valid range even when there
            // are no lines.
            int maxLine = textLines.lineCount - 1;
            if (maxLine < 0) maxLine = 0;
            int topLine = textLines.getLineForY(visibleBounds.top);
            topLine = ComposeHelpers.coerceInInt(topLine, 0, maxLine);
            int bottomLine = textLines.getLineForY(visibleBounds.bottom);
            bottomLine = ComposeHelpers.coerceInInt(bottomLine, 0, maxLine);
            // Adds every line from topLine to bottomLine inclusive. The end test comes after the
            // add, so a single visible line (topLine == bottomLine) is still reported.
            if (topLine <= bottomLine) {
                for (int j = topLine; ; j++) {
                    float lineLeft = textLayoutResult.getLineLeft(j);
                    float lineTop = textLines.getLineTop(j);
                    float lineRight = textLayoutResult.getLineRight(j);
                    float lineBottom = textLines.getLineBottom(j);
                    builder.addVisibleLineBounds(lineLeft, lineTop, lineRight, lineBottom);
                    if (j == bottomLine) break;
                }
            }
        }

        CursorAnchorInfo info = builder.build();
        Object manager = inputMethodProvider.getValue();

        ((InputMethodManager) manager).updateCursorAnchorInfo(viewValue, info);

        this.updatePending = false;
    }
}
