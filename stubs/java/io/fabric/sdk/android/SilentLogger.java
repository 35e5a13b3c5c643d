/*
 * Stand-in for Fabric's SilentLogger (io.fabric.sdk.android), the logger that writes nothing; no
 * registry serves Fabric.
 */
package io.fabric.sdk.android;

public class SilentLogger implements Logger {
}
