/*
 * Stand-in for Fabric's Logger (io.fabric.sdk.android), the type Fabric.Builder.logger takes; no
 * registry serves Fabric.
 */
package io.fabric.sdk.android;

public interface Logger {
}
