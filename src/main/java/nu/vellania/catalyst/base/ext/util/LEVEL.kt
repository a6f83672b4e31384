/*
 * Lists the five log levels in ordinal order V, D, I, W, E.
 */
package nu.vellania.catalyst.base.ext.util

/**
 * 日志级别
 */
enum class LEVEL {
    V, D, I, W, E;
}
