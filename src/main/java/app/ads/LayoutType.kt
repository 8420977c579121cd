package app.ads

/**
 * The native ad layout NativeAdManager.showNativeAd inflates, in the order of its layouts; callers
 * pass the ordinal.
 */
enum class LayoutType {
    Normal,
    Large,
    NoMedia,
    Language_Native,
    SetLanguageNative,
    ConfirmationNative,
    Instruction
}
