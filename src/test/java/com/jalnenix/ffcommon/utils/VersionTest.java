/*
 * Pins down Version ordering: parts compare as numbers, an equal prefix loses to a longer version,
 * and a part that is not a number counts as zero.
 */
package com.jalnenix.ffcommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The comparison behind the force and soft update dialogs. */
public class VersionTest {

    @Test
    public void comparesPartsAsNumbersAndLongerPrefixIsGreater() {
        assertTrue(new Version("1.10").compareTo(new Version("1.9")) > 0);
        assertTrue(new Version("1.2").compareTo(new Version("1.2.0")) < 0);
        assertTrue(new Version("2.0").compareTo(new Version("10.0")) < 0);
        assertEquals(new Version("3.4.5"), new Version("3.4.5"));
    }

    @Test
    public void unparsablePartCountsAsZero() {
        assertEquals(0, new Version("1.x").compareTo(new Version("1.0")));
        // 1.beta reads as 1.0, which sorts below 1.1.
        assertTrue(new Version("1.beta").compareTo(new Version("1.1")) < 0);
    }
}
