/*
 * Stand-in for the outside tracing class com.sap.tracelog.DevTrace, which no package registry
 * serves. It holds only what this SDK calls and writes the traced message and exception to
 * standard error.
 */
package com.sap.tracelog;

public final class DevTrace {

	private DevTrace() {
	}

	public static void Error(Throwable throwable, String message) {
		System.err.println("ERROR " + message);
		if (throwable != null) {
			throwable.printStackTrace(System.err);
		}
	}
}
