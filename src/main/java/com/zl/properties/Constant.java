/*
 * Holds seven fixed action codes as string constants; each fourteen-digit value exceeds int range,
 * so it is kept as text.
 */
package com.zl.properties;

public class Constant {
	public static final String ACTION_10 = "30000871528703";
	public static final String ACTION_15 = "30000871528704";
	public static final String ACTION_30 = "30000871528705";
	public static final String ACTION_3 = "30000871528701";
	public static final String ACTION_6 = "30000871528702";
	public static final String ACTION_001 = "30000871528706";
	public static final String ACTION_20 = "30000871528707";

}
