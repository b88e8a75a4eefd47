package unnamed

import kotlinx.serialization.Serializable

/** The level at which a card of the device page is shown; the config stores it by name. */
@Serializable
enum class VisibilityLevel { DETAIL }
