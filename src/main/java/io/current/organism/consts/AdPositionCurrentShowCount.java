/*
 * Show counts for each ad position, today's and all-time, plus the time the record was created.
 */
package io.current.organism.consts;

import java.util.concurrent.ConcurrentHashMap;

public class AdPositionCurrentShowCount {
    public long creationTime;
    public ConcurrentHashMap<String, Integer> todayAdPositionShowCountMap;
    public ConcurrentHashMap<String, Integer> totalAdPositionShowCountMap;
}
