/*
 * Pairs a BookwormModelRenderer with a topLevel flag, false unless set.
 */
package net.zalvaza.zawamaker.client.render;

import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;

public class ModelPart
{
	public BookwormModelRenderer part;
	public boolean topLevel = false;
}
