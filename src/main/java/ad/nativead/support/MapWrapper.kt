/*
 * Holds a map from Int keys to QualifiedType values in one object.
 */
package ad.nativead.support

internal class MapWrapper(val map: Map<Int, QualifiedType>)
