/*
 * Axis an AnimatedPart turns around; ModelCustom picks which angle field to write from it.
 */
package net.zalvaza.zawamaker.client.model;

public enum EnumRotation {

	X,
	Y,
	Z

}
