// Stand-in for the ZAWA mod, the host ZAWA Maker adds animals to: not ZAWA's code, only what the mod calls.
package org.zawamod.client.model;

import net.minecraft.client.model.ModelBase;

/** A model with no parts. */
public class ModelNone extends ModelBase {
}
