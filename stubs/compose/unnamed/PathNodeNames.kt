package unnamed

// Compose's vector path nodes under the names some Kotlin files of the first commit build icons with.

/** PathNode.MoveTo (ShapeStart is it). */
typealias MoveTo = ShapeStart

/** A curve node of four coordinates (ShapeCurve is it). */
typealias CurveTo = ShapeCurve

/** PathNode.HorizontalTo (ShapeHalf is it). */
typealias HorizontalLineTo = ShapeHalf

/** PathNode.VerticalTo (VerticalToCommand is it). */
typealias VerticalLineTo = VerticalToCommand
