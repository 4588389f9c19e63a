/*
 * Converts seek-bar percentages to milliseconds and parses colon-separated durations into
 * milliseconds.
 */
package com.velveno.bollywoodromanticsong;

class PlayerUtils {
    int progressToTimer(int progress, long totalMillis) {
        // For example, progress 25 of 200000 ms gives 50000; multiplying first keeps precision.
        return (int) (totalMillis * progress / 100);
    }

    long durationToMillis(String duration) {
        long seconds = 0;
        // Each part shifts the total by 60, so "3:05" gives 185 s, or 185000 ms, and "1:02:03"
        // gives 3723000 ms.
        for (String part : duration.split(":")) {
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        return seconds * 1000;
    }
}
