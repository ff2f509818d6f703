/*
 * Stand-in for the union host's exit listener (not the real host). The game hands it to exit(); the
 * plug-in calls none of its members, so it has none.
 */
package com.elbeto.sdk.union.api;

public interface OnExitListener {
}
