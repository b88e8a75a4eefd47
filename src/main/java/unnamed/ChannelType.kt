package unnamed

/** The headphone link's channels under the name the feature-channel table uses. */
typealias ChannelType = ChannelAddress
