/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android), the base type of what Fabric.Builder.kits
 * takes; no registry serves Fabric.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
