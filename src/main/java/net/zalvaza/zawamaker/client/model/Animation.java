/*
 * One unit's animation: parts swung with limb movement, plus an optional head that follows look
 * angles.
 */
package net.zalvaza.zawamaker.client.model;

import com.google.common.collect.Lists;

import java.util.List;

public class Animation {

	public List<AnimatedPart> parts = Lists.newArrayList();
	
	public AnimatedPart head;
	
}
