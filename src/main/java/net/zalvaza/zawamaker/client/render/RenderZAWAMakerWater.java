/*
 * Renders water ZAWAMaker entities by handing the base renderer a ModelNone and drawing, through a
 * LayerModel layer, the model of the entity's current collection unit. The texture is taken from
 * the same unit by animal type, with BookwormRenderUtils.none when no usable unit is present.
 */
package net.zalvaza.zawamaker.client.render;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.zalvaza.bookworm.util.BookwormRenderUtils;
import net.zalvaza.zawamaker.ZAWAMaker;
import net.zalvaza.zawamaker.entity.ZAWAMakerWaterEntity;

import org.zawamod.client.model.ModelNone;
import org.zawamod.client.render.entity.base.RenderLivingZAWA;

@SideOnly(Side.CLIENT)
public class RenderZAWAMakerWater extends RenderLivingZAWA<ZAWAMakerWaterEntity>
{

	public RenderZAWAMakerWater(RenderManager rm)
    {
		super(rm, new ModelNone(), 0.4F);
		// The layer stores this renderer so each draw can pass its func_177087_b() to the unit's
		// model.
		this.func_177094_a(new LayerModel(this));
    }
	
	@Override
    protected void preRenderCallback(ZAWAMakerWaterEntity e, float partialTickTime)
    {
    	super.preRenderCallback(e, partialTickTime);
    }
    
    @Override
    protected ResourceLocation func_110775_a(ZAWAMakerWaterEntity entity)
    {
        // Only the shared ZAWAMaker.EMPTY_COLLECTION_UNIT instance counts as empty, since the
        // check is by identity.
        if (entity.getUnit() == null || entity.getUnit() == ZAWAMaker.EMPTY_COLLECTION_UNIT) return BookwormRenderUtils.none;
        // Any exception from the lookup falls back to the blank texture; a null result
        // is returned as is.
        try {
        	// Keyed by animal type: an entity of type 3 gets the unit's texture entry for 3.
        	return entity.getUnit().getTextures().get(entity.getAnimalType());
        } catch (Exception e) {
        	return BookwormRenderUtils.none;
        }
    }
    
    @SideOnly(Side.CLIENT)
    public class LayerModel implements LayerRenderer<ZAWAMakerWaterEntity>
    {
    	private final RenderZAWAMakerWater render;
    	
    	public LayerModel(RenderZAWAMakerWater re){
    		this.render = re;
    	}

		@Override
		public void func_177141_a(ZAWAMakerWaterEntity e, float limbSwing, float limbSwingAmount, float partialTicks,
				float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// When func_82150_aj is true, nothing is drawn.
			if(e.func_82150_aj()){
				//Do nothing
			} else {
				// A null unit, the empty unit or a unit with no model each return early, so
				// nothing is drawn until a real unit is set.
				if(e.getUnit() == null){
					return;
				} else if(e.getUnit() == ZAWAMaker.EMPTY_COLLECTION_UNIT){
					return;
				} else if(e.getUnit().getModel() == null){
					return;
				} else {
					// The unit model receives the renderer's func_177087_b() before func_78088_a
					// draws it; partialTicks is not passed on.
					e.getUnit().getModel().func_178686_a(render.func_177087_b());
					e.getUnit().getModel().func_78088_a(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		}

		@Override
		public boolean func_177142_b() {
			return true;
		}
    }
    
    protected void func_77041_b(EntityLivingBase base, float partialTickTime)	{
    	// The cast assumes a ZAWAMakerWaterEntity; any other entity throws ClassCastException.
    	this.preRenderCallback((ZAWAMakerWaterEntity) base, partialTickTime);
    }
}
