/*
 * Settings one model part is swung by: axis, speed, amplitude, phase and rest angle, read by
 * ModelCustom's limb-swing formula.
 */
package net.zalvaza.zawamaker.client.model;

import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;

public class AnimatedPart {

	public float weight;
	
	public float speed;
	
	public float degree;
	
	public float time;
	
	public EnumRotation rotation;
	
	public BookwormModelRenderer part;

}
