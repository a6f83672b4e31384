/*
 * Show counts keyed by int ad type, today's and all-time, plus the record's creation time.
 */
package io.current.organism.consts;

import java.util.concurrent.ConcurrentHashMap;

public class AdTypeShowCount {
    public long creationTime;
    public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
    public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
}
