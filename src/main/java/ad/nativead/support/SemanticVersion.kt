/*
 * Holds a major.minor.patch version packed into one integer, which drives ordering, equality and
 * hashing. Construction fails with IllegalArgumentException when any part is outside 0..255.
 */
package ad.nativead.support

class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<SemanticVersion> {
    companion object {
        val DEFAULT: SemanticVersion = SemanticVersionDefaults.getDefault()
    }


    val code: Int = encode(major, minor, patch)

    override fun compareTo(other: SemanticVersion): Int {
        // Subtraction cannot overflow because codes fit in 24 bits; 1.2.3 (66051) minus 1.2.0
        // (66048) gives 3.
        return code - other.code
    }


    override fun equals(other: Any?): Boolean {
        return this === other || other is SemanticVersion && code == other.code
    }


    override fun hashCode(): Int {
        return code
    }

    fun isAtLeast(majorTarget: Int, minorTarget: Int, patchTarget: Int): Boolean {
        // Parts are compared in order, so 1.4.0 is at least 1.3.9 because minor 4 exceeds 3.
        return major > majorTarget || major == majorTarget && (minor > minorTarget || minor == minorTarget && patch >= patchTarget)
    }


    fun encode(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }

        return major.shl(16) + minor.shl(8) + patch
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }


}
