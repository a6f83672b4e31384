package ad.nativead.support

// SemanticVersion.DEFAULT: the version of the Kotlin standard library the app runs with.
object SemanticVersionDefaults {
    fun getDefault() = KotlinVersion.CURRENT.let { SemanticVersion(it.major, it.minor, it.patch) }
}
