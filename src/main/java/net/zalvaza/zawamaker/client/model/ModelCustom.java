/*
 * Builds a renderable model from a JSON description and poses it from the entity's unit animation.
 * The constructor reads the texture size and a cubes array, turns each cube into a ModelPart
 * wrapping a BookwormModelRenderer, and walks nested children through addChildren, passing each
 * one to its parent's renderer. Every part at any depth goes into parts, but func_78088_a draws
 * only the top-level ones, after calling func_78087_a to set angles. func_78087_a poses the head
 * from look angles and drives each AnimatedPart with a limb-swing formula, only for
 * ZAWAMakerLandEntity.
 */
package net.zalvaza.zawamaker.client.model;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;
import net.zalvaza.zawamaker.client.render.ModelPart;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;

public class ModelCustom extends BookwormModelBase {
	
	/**
	 * Holds every built part at all depths; topLevel tells the render loop which ones to draw
	 * directly.
	 */
	public List<ModelPart> parts = Lists.newArrayList();
	
	public List<ModelPart> trueParts = Lists.newArrayList();
	
	public void getChildrens(JsonObject ob, ModelPart parent, boolean first){
		JsonArray children = ob.get("children").getAsJsonArray();
		
		for(int j = 0; j < children.size(); j++){
			JsonObject theChild = children.get(j).getAsJsonObject();
			String name = ob.get("name").getAsString();
			JsonArray txOffset = ob.get("txOffset").getAsJsonArray();
			JsonArray rotation = ob.get("rotation").getAsJsonArray();
			JsonArray offset = ob.get("offset").getAsJsonArray();
			JsonArray position = ob.get("position").getAsJsonArray();
			JsonArray dimensions = ob.get("dimensions").getAsJsonArray();
			boolean txMirror = ob.get("txMirror").getAsBoolean();
			
			ModelPart part = new ModelPart();
			
			part.part = new BookwormModelRenderer(this, txOffset.get(0).getAsInt(), txOffset.get(0).getAsInt(), name);
			
			part.part.field_78809_i = txMirror;
			
			part.part.func_78793_a(position.get(0).getAsFloat(), position.get(1).getAsFloat(), position.get(2).getAsFloat());
			part.part.func_78789_a(offset.get(0).getAsFloat(), offset.get(1).getAsFloat(), offset.get(2).getAsFloat(), dimensions.get(0).getAsInt(), dimensions.get(1).getAsInt(), dimensions.get(2).getAsInt());
			
			part.part.field_78795_f = rotation.get(0).getAsFloat();
			part.part.field_78796_g = rotation.get(1).getAsFloat();
			part.part.field_78808_h = rotation.get(2).getAsFloat();
			
			part.topLevel = first;
			
			parts.add(part);
			
			parts.remove(parent);
			parent.part.func_78792_a(part.part);
			parts.add(parent);
			
			getChildrens(theChild, part, false);
		}
	}
	
	/**
	 * Expects textureWidth, textureHeight and cubes, and each cube needs name, txOffset as [u, v],
	 * rotation in degrees, offset, position, dimensions, txMirror and children. A missing key
	 * makes get return null and the chained call throw, and only IOException is caught, so a
	 * malformed file stops construction while a file that cannot be opened leaves parts empty and
	 * the texture size unchanged.
	 */
	public ModelCustom(File file){
		try (FileReader reader = new FileReader(file)) {
		    Object obj = new JsonParser().parse(reader);
		        
		    JsonObject jo = (JsonObject) obj;
		        
		    this.field_78090_t = jo.get("textureWidth").getAsInt();
		    this.field_78089_u = jo.get("textureHeight").getAsInt();
		    
		    JsonArray cubes = jo.get("cubes").getAsJsonArray();
		    
		    for(int i = 0; i < cubes.size(); i++){
		    	
		    	JsonObject ob = cubes.get(i).getAsJsonObject();
		    	
		    	String name = ob.get("name").getAsString();
		    	JsonArray txOffset = ob.get("txOffset").getAsJsonArray();
		    	JsonArray rotation = ob.get("rotation").getAsJsonArray();
		    	JsonArray offset = ob.get("offset").getAsJsonArray();
		    	JsonArray position = ob.get("position").getAsJsonArray();
		    	JsonArray dimensions = ob.get("dimensions").getAsJsonArray();
		    	boolean txMirror = ob.get("txMirror").getAsBoolean();
		    	
		    	ModelPart part = new ModelPart();
		    	part.part = new BookwormModelRenderer(this, txOffset.get(0).getAsInt(), txOffset.get(1).getAsInt(), name);
		    	
		    	part.part.field_78809_i = txMirror;
		    	
		    	part.part.func_78793_a(position.get(0).getAsFloat(), position.get(1).getAsFloat(), position.get(2).getAsFloat());
		    	part.part.func_78790_a(offset.get(0).getAsFloat(), offset.get(1).getAsFloat(), offset.get(2).getAsFloat(), dimensions.get(0).getAsInt(), dimensions.get(1).getAsInt(), dimensions.get(2).getAsInt(), 0F);
		    	
		    	// Angles are stored in radians, so a rotation of 90 becomes about 1.5708.
		    	part.part.field_78795_f = (float) Math.toRadians(rotation.get(0).getAsFloat());
		    	part.part.field_78796_g = (float) Math.toRadians(rotation.get(1).getAsFloat());
		    	part.part.field_78808_h = (float) Math.toRadians(rotation.get(2).getAsFloat());
		    	
		    	JsonArray children = ob.get("children").getAsJsonArray();
		    	
		    	// Root cubes are drawn directly by the render loop; their children are flagged
		    	// false in addChildren.
		    	part.topLevel = true;
		    	parts.add(part);
		    	
		    	addChildren(children, part);
		    }
		    
		} catch (IOException e) {
		    e.printStackTrace();
		}
	}
	
	// Builds each child cube and attaches it to its parent, recursing through nested children
	public void addChildren(JsonArray children, ModelPart parent){
		for(int i = 0; i < children.size(); i++){
			
			JsonObject ob = children.get(i).getAsJsonObject();
			
			String name = ob.get("name").getAsString();
	    	JsonArray txOffset = ob.get("txOffset").getAsJsonArray();
	    	JsonArray rotation = ob.get("rotation").getAsJsonArray();
	    	JsonArray offset = ob.get("offset").getAsJsonArray();
	    	JsonArray position = ob.get("position").getAsJsonArray();
	    	JsonArray dimensions = ob.get("dimensions").getAsJsonArray();
	    	boolean txMirror = ob.get("txMirror").getAsBoolean();
			
			ModelPart part = new ModelPart();
	    	part.part = new BookwormModelRenderer(this, txOffset.get(0).getAsInt(), txOffset.get(1).getAsInt(), name);
	    	
	    	part.part.field_78809_i = txMirror;
	    	
	    	part.part.func_78793_a(position.get(0).getAsFloat(), position.get(1).getAsFloat(), position.get(2).getAsFloat());
	    	part.part.func_78789_a(offset.get(0).getAsFloat(), offset.get(1).getAsFloat(), offset.get(2).getAsFloat(), dimensions.get(0).getAsInt(), dimensions.get(1).getAsInt(), dimensions.get(2).getAsInt());
	    	
	    	part.part.field_78795_f = (float) Math.toRadians(rotation.get(0).getAsFloat());
	    	part.part.field_78796_g = (float) Math.toRadians(rotation.get(1).getAsFloat());
	    	part.part.field_78808_h = (float) Math.toRadians(rotation.get(2).getAsFloat());
	    	
	    	// Nested parts are not drawn by the render loop on their own.
	    	part.topLevel = false;
	    	
	    	parts.add(part);
	    	// Moves the parent's entry behind the child just added.
	    	parts.remove(parent);
	    	parent.part.func_78792_a(part.part);
	    	parts.add(parent);
			// Depth first; recursion ends at a cube whose children array is empty, but the key
			// must still be present on every nested cube.
			addChildren(ob.get("children").getAsJsonArray(), part);
		}
	}
	
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		// Angles are set before drawing, so each frame renders the current pose.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		
		for(ModelPart m : parts){
			if(m.topLevel){
				m.part.func_78785_a(scale);
			}
		}
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		
		// Other entity types get only the base class's posing.
		if(entityIn instanceof ZAWAMakerLandEntity){
			ZAWAMakerLandEntity entity = (ZAWAMakerLandEntity)entityIn;
			
			if(entity.getUnit().animation != null){
				
				if(entity.getUnit().animation.head != null){
					// Look angles arrive in degrees and are divided by degrees per radian, so a
					// headPitch of 30 gives about 0.524.
					entity.getUnit().animation.head.part.field_78795_f = headPitch/57.295776F;
					entity.getUnit().animation.head.part.field_78796_g = netHeadYaw/57.295776F;
				}
				
				// Runs after the head is set, so an entry for the head's renderer on the same axis
				// overrides the look angle.
				for(AnimatedPart part : entity.getUnit().animation.parts){
					
					// Entries with no renderer are skipped; rotation must be set, since a switch
					// on a null enum throws.
					if(part.part == null)
						continue;
					
					switch(part.rotation){
					case X:
						// The angle is func_76134_b of time plus limbSwing times speed plus pi,
						// scaled by degree, limbSwingAmount and 0.5, then offset by weight; with
						// limbSwingAmount 0 the result is exactly weight, so weight 0.2 gives 0.2.
						part.part.field_78795_f = MathHelper.func_76134_b(part.time + limbSwing * part.speed + (float)Math.PI) * part.degree * limbSwingAmount * 0.5F + part.weight;
						break;
					case Y:
						part.part.field_78796_g = MathHelper.func_76134_b(part.time + limbSwing * part.speed + (float)Math.PI) * part.degree * limbSwingAmount * 0.5F + part.weight;
						break;
					case Z:
						part.part.field_78808_h = MathHelper.func_76134_b(part.time + limbSwing * part.speed + (float)Math.PI) * part.degree * limbSwingAmount * 0.5F + part.weight;
						break;
					}
				}
			}
		
		}
		
	}
	
}
