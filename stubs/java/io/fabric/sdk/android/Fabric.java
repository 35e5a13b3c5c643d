/*
 * Stand-in for Fabric (io.fabric.sdk.android), the crash-reporting SDK set-up, which no registry
 * serves. Only what the app calls: Fabric.with(...) with a Builder holding kits and a logger. It
 * keeps the kits it was given and starts nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {

    private static volatile Fabric singleton;

    private final List<Kit> kits;
    private final Logger logger;

    private Fabric(List<Kit> kits, Logger logger) {
        this.kits = kits;
        this.logger = logger;
    }

    /**
     * Sets up the one instance; later calls keep the first.
     */
    public static Fabric with(Fabric fabric) {
        synchronized (Fabric.class) {
            if (singleton == null) {
                singleton = fabric;
            }
        }
        return singleton;
    }

    public static final class Builder {
        private List<Kit> kits = Collections.emptyList();
        private Logger logger;

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            this.kits = Arrays.asList(kits);
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, logger);
        }
    }
}
