/*
 * Integer pose codes that an edo stores under a single entity-data key; the values are not in
 * declaration order.
 */
package com.renmerix.edo;

/**
 * Edo pose values, stored under {@link #POSE_NBT}.
 */
public final class EdoPoses {
	private EdoPoses() {}

	public static final String POSE_NBT = "renmerix_edo_pose";

	public static final int NONE = 0;
	public static final int SEALS = 1;
	public static final int GASSHO = 4;
	public static final int RELEASE = 2;
	public static final int DISSOLVING = 3;

}
