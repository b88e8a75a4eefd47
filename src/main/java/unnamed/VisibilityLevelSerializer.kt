package unnamed

import kotlinx.serialization.KSerializer

/** VisibilityLevel's serializer: kotlinx-serialization's for the enum, which writes a level by its name. */
object VisibilityLevelSerializer : KSerializer<VisibilityLevel> by VisibilityLevel.serializer()
