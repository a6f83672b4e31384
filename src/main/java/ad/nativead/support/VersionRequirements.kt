/*
 * Wraps the version requirements of a protobuf table as a list indexed by id, reusing one shared
 * EMPTY instance when the table has none.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirements private constructor(
    val requirements: List<ProtoBuf.VersionRequirement>
) {

    companion object {
        val EMPTY = VersionRequirements(listOf())
        fun fromTable(table: ProtoBuf.VersionRequirementTable): VersionRequirements {
            return if (table.requirementCount == 0) {
                EMPTY
            } else VersionRequirements(table.requirementList)
        }
    }

    fun getRequirement(id: Int): ProtoBuf.VersionRequirement? {
        // Returns null for any id outside the list, negatives included.
        return requirements.getOrNull(id)
    }
}
