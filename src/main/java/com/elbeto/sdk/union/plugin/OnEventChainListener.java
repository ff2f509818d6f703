/*
 * Callback by which one step of an event chain passes its success flag and a message to the next
 * step.
 */
package com.elbeto.sdk.union.plugin;

/**
 * One step of a chain of events, such as the channel SDK's init before login: tells the next step
 * whether this one succeeded.
 */
public interface OnEventChainListener {
    void onExecute(boolean success, String message);
}
