/*
 * Compares dot-separated version strings part by part as integers, with any part that does not
 * parse counted as 0. Equal versions have the same number of parts with the same values, so equals
 * and hashCode agree with compareTo.
 */
package com.jalnenix.ffcommon.utils;

import timber.log.Timber;

public final class Version implements Comparable<Version> {

    private final String[] parts;

    public Version(String version) {
        this.parts = version.split("\\.");
    }

    @Override
    public final int compareTo(Version other) {
        int i = 0;
        // Skips leading parts that have the same numeric value.
        while (i < parts.length && i < other.parts.length && partValue(parts[i]) == partValue(other.parts[i])) {
            i++;
        }

        // At the first differing part the numbers decide, so 1.2.10 versus 1.2.9 gives 1. If one
        // string runs out first, the longer wins, so 1.2 ranks below 1.2.0.
        return i < parts.length && i < other.parts.length ?
               Integer.signum(partValue(parts[i]) - partValue(other.parts[i])) :
               Integer.signum(parts.length - other.parts.length);
    }

    private static int partValue(String part) {
        int result = 0;
        try {
            result = Integer.valueOf(part);
        } catch (NumberFormatException e) {
            Timber.w("Version part '%s' is not a string.", part);
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (this.getClass() == o.getClass()) {
            Version that = (Version) o;
            return this.compareTo(that) == 0;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;

        for (String p : parts) {
            h *= 1000003;
            h ^= partValue(p);
        }

        return h;
    }
}
