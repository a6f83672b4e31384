/*
 * Provides debugLog and errorLog String extensions. They pass a level, a tag ("Dota" by default)
 * and the string to printIfEnabled, which checks the enabled flag.
 */
package ad.nativead.support

var enabled=true

fun printIfEnabled(level: nu.vellania.catalyst.base.ext.util.LEVEL,tag:String,message:String) {
    if (enabled) {
        level.ordinal
    }

}

fun String.debugLog(tag:String="Dota"){
    printIfEnabled(nu.vellania.catalyst.base.ext.util.LEVEL.D,tag,this)
}

fun String.errorLog(tag:String="Dota"){
    printIfEnabled(nu.vellania.catalyst.base.ext.util.LEVEL.E,tag,this)
}
