/*
 * A vector-graphics group that holds child nodes, a transform and clip shapes, and draws its
 * children under them. draw rebuilds the matrix and the clip path only when transformDirty or
 * clipDirty is set. insert places a child, folds its colour into the group's colour tracking
 * through mergeColor, makes the group's invalidator the child's owner, and calls invalidate.
 * clipEnabled and color together record whether every path seen so far uses one solid colour.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VNode {
  /**
   * Children are drawn in list order, so later children paint over earlier ones.
   */
  public final ArrayList children = new ArrayList();

  /**
   * Starts true; once cleared by a non-solid brush or a colour mismatch, nothing in this class
   * sets it back.
   */
  public boolean clipEnabled = true;
  public long color;
  public List clipShapes;
  public boolean clipDirty;

  public ImageResource clipPath;
  /**
   * Created once per group and given to every inserted child as its owner.
   */
  public final CallbackLambda invalidator;

  public String name;
  public float rotation;
  public float pivotX;
  public float pivotY;

  public float scaleX;
  public float scaleY;

  public float translationX;
  public float translationY;
  public boolean transformDirty;

  public float[] floatArray;
  public Action owner;

  public VGroup() {
    int i = ResourceIdHolder.value;
    this.color = Color.UNSPECIFIED;
    List list = EmptyList.INSTANCE;
    this.clipDirty = true;
    CallbackLambda callback = new CallbackLambda(
        (byte) 22);
    callback.target = this;
    VarHandle.storeStoreFence();
    this.invalidator = callback;
    this.name = "";
    this.scaleX = 1.0f;
    this.scaleY = 1.0f;
    this.transformDirty = true;
    this.clipShapes = list;
  }

  @Override
  public final void draw(Painter2 scope) {
    int i = 0;
    // The transform is built as: translate by translation plus pivot, rotate, scale, then
    // translate back by the pivot, so rotation and scaling happen around the pivot point.
    if (this.transformDirty) {
      float[] matrix = this.floatArray;
      if (matrix == null) {
        matrix = MatrixUtils.create();
        this.floatArray = matrix;
      } else {
        MatrixUtils.reset(matrix);
      }
      MatrixUtils.translate(
          matrix,
          this.translationX + this.pivotX,
          this.translationY + this.pivotY);
      float degrees = this.rotation;
      // Rotation and scaling change only a matrix with at least 16 entries; a shorter array gets
      // only the two translations.
      if (matrix.length >= 16) {
        // Converts degrees to radians by multiplying by pi/180.
        double radians = degrees * 0.017453292519943295d;
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);
        float m0 = matrix[0];
        float m4 = matrix[4];
        float negSin = -sin;
        float m1 = matrix[1];
        float m5 = matrix[5];
        float m2 = matrix[2];
        float m6 = matrix[6];
        float m3 = matrix[3];
        float m7 = matrix[7];

        // Mixes slots 0-3 with slots 4-7 by the angle, which rotates the matrix about the z axis.
        // The old values were copied into locals first, so each line reads the unrotated ones.
        matrix[0] = sin * m4 + cos * m0;
        matrix[1] = sin * m5 + cos * m1;
        matrix[2] = sin * m6 + cos * m2;
        matrix[3] = sin * m7 + cos * m3;
        matrix[4] = m4 * cos + m0 * negSin;
        matrix[5] = m5 * cos + m1 * negSin;
        matrix[6] = m6 * cos + m2 * negSin;
        matrix[7] = cos * m7 + negSin * m3;
      }
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      if (matrix.length >= 16) {
        matrix[0] = matrix[0] * scaleX;
        matrix[1] = matrix[1] * scaleX;
        matrix[2] = matrix[2] * scaleX;
        matrix[3] = matrix[3] * scaleX;
        matrix[4] = matrix[4] * scaleY;
        matrix[5] = matrix[5] * scaleY;
        matrix[6] = matrix[6] * scaleY;
        matrix[7] = matrix[7] * scaleY;
        // The z entries are multiplied by 1, so they stay unchanged.
        matrix[8] = matrix[8] * 1.0f;
        matrix[9] = matrix[9] * 1.0f;
        matrix[10] = matrix[10] * 1.0f;
        matrix[11] = matrix[11] * 1.0f;
      }
      MatrixUtils.translate(
          matrix,
          -this.pivotX,
          -this.pivotY);
      this.transformDirty = false;
    }
    if (this.clipDirty) {
      // With no clip shapes, the path is not rebuilt, but clipDirty is still cleared.
      if (!this.clipShapes.isEmpty()) {
        ImageResource path = this.clipPath;
        if (path == null) {
          path = Paths.create();
          this.clipPath = path;
        }
        CompositionUtils.fillPath(this.clipShapes, path);
      }
      this.clipDirty = false;
    }
    Canvas canvas = scope.getDrawContext();
    long size = canvas.getSize();
    // Saves the canvas before the concat and clip; the finally block restores it even if a child's
    // draw throws.
    canvas.getCanvas().save();
    try {
      Path2 transform = (Path2) canvas.transform;
      float[] matrix = this.floatArray;
      if (matrix != null) {
        ((Canvas) transform.context).getCanvas().concat(matrix);
      }
      ImageResource path = this.clipPath;
      // Clips only when there are shapes and a path has been built for them.
      if (!this.clipShapes.isEmpty() && path != null) {
        ((Canvas) transform.context).getCanvas().clipPath(path);
      }
      ArrayList arrayList = this.children;
      int count = arrayList.size();
      while (i < count) {
        VNode child = (VNode) arrayList.get(i);
        child.draw(scope);
        i++;
      }
    } finally {
      Bits.restore(canvas, size);
    }
  }

  @Override
  public final Action getOwner() {
    return this.owner;
  }

  @Override
  public final void setOwner(CallbackLambda owner) {
    this.owner = owner;
  }

  public final void insert(int i, VNode node) {
    ArrayList arrayList = this.children;
    // An index inside the list replaces the child at that slot, and any larger index appends; for
    // example, insert(5, n) on two children adds n as the third.
    if (i < arrayList.size()) {
      arrayList.set(i, node);
    } else {
      arrayList.add(node);
    }
    mergeColor(node);
    node.setOwner(this.invalidator);
    invalidate();
  }

  public final void updateColor(long newColor) {
    // A new colour equal to 16 is skipped, and a stored colour of 16 is replaced outright by the
    // first other colour.
    if (this.clipEnabled && newColor != 16) {
      long current = this.color;
      if (current == 16) {
        this.color = newColor;
      } else {
        int i = ResourceIdHolder.value;
        // Only red, green and blue are compared, so colours that differ only in alpha keep the
        // group single-coloured.
        if (Color.getRed(current) != Color.getRed(newColor)
            || Color.getGreen(current) != Color.getGreen(newColor)
            || Color.getBlue(current) != Color.getBlue(newColor)) {
          this.clipEnabled = false;
          this.color = Color.UNSPECIFIED;
        }
      }
    }
  }

  /**
   * A non-solid fill or stroke, or a child group that is not single-coloured, clears clipEnabled.
   * Node types other than VPath and VGroup leave the state unchanged.
   */
  public final void mergeColor(VNode node) {
    if (node instanceof VPath) {
      VPath path = (VPath) node;
      Brush2 fill = path.fill;
      if (this.clipEnabled && fill != null) {
        if (fill instanceof SolidBrush) {
          updateColor(((SolidBrush) fill).color);
        } else {
          this.clipEnabled = false;
          this.color = Color.UNSPECIFIED;
        }
      }
      Brush2 stroke = path.stroke;
      if (this.clipEnabled && stroke != null) {
        if (stroke instanceof SolidBrush) {
          updateColor(((SolidBrush) stroke).color);
        } else {
          this.clipEnabled = false;
          this.color = Color.UNSPECIFIED;
        }
      }
    } else if (node instanceof VGroup) {
      VGroup group = (VGroup) node;
      if (group.clipEnabled && this.clipEnabled) {
        updateColor(group.color);
      } else {
        this.clipEnabled = false;
        this.color = Color.UNSPECIFIED;
      }
    }
  }

  @Override
  public final String toString() {
    // Each child's text follows the group name, starting with a tab and ending with a newline.
    StringBuilder sb = new StringBuilder("VGroup: ");
    sb.append(this.name);
    ArrayList arrayList = this.children;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      VNode child = (VNode) arrayList.get(i);
      sb.append("\t");
      sb.append(child.toString());
      sb.append("\n");
    }
    return sb.toString();
  }
}
