/*
 * Layout id that MainActivity passes to setContentView on creation.
 */
package com.evnovo.slotmachine;

public final class LayoutResources {
	public static final int activity_main = 2130903067;
}
