/*
 * Holds the configurable stats and assets of one creature entry: health, speed, hitbox size,
 * texture and model paths, drops, animation and variant count. The constructor sets defaults that
 * apply until setters or public fields change them, and steal takes every setting except the name
 * from another unit. The client-only members, the loaded textures and model, are created and
 * copied only when the effective side is the client.
 */
package net.zalvaza.zawamaker.util;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.zalvaza.zawamaker.client.model.Animation;

public class CollectionUnit {
    private final String name;

    private float health;
    private float speed;

    @SideOnly(Side.CLIENT)
    private List<ResourceLocation> textures;
    private List<String> texturePaths;
    private String modelPath;
    @SideOnly(Side.CLIENT)
    private ModelBase model;

    public List<String> drops;
    public List<Item> itemDrops;

    public float boxW;
    public float boxH;

    public String animationS;
    public Animation animation;

    private int variants;

    /**
     * Defaults are health 1, speed 0.25, a 1 by 1 box, empty lists, an empty animation name and
     * one variant, while the model path stays null until set.
     */
    public CollectionUnit(String name) {
        this.name = name;
        this.health = 1F;
        this.speed = 0.25F;
        this.texturePaths = Lists.newArrayList();
        // The texture list is created only on the client side; elsewhere textures stays null, so
        // getTextures returns null.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
            this.textures = Lists.newArrayList();
        }
        this.drops = Lists.newArrayList();
        this.itemDrops = Lists.newArrayList();
        this.boxW = 1F;
        this.boxH = 1F;
        this.animationS = "";
        this.animation = new Animation();
        this.variants = 1;
    }

    public int getVariants() {
        return this.variants;
    }

    public void setVariants(int amt) {
        this.variants = amt;
    }

    public void setModelPath(String str) {
        this.modelPath = str;
    }

    public String getModelPath() {
        return this.modelPath;
    }

    @SideOnly(Side.CLIENT)
    public void setModel(ModelBase model) {
        this.model = model;
    }

    @SideOnly(Side.CLIENT)
    public ModelBase getModel() {
        return this.model;
    }

    public void addTexturePath(String path) {
        this.texturePaths.add(path);
    }

    public List<String> getTexturePaths() {
        return this.texturePaths;
    }

    @SideOnly(Side.CLIENT)
    public void addTexture(ResourceLocation res) {
        this.textures.add(res);
    }

    @SideOnly(Side.CLIENT)
    public List<ResourceLocation> getTextures() {
        return this.textures;
    }

    public String getName() {
        return name;
    }

    public float getHealth() {
        return this.health;
    }

    public float getSpeed() {
        return this.speed;
    }

    public void setHealth(float amt) {
        this.health = amt;
    }

    public void setSpeed(float amt) {
        this.speed = amt;
    }

    /**
     * Fields are assigned by reference, so afterwards both units share the same lists and
     * animation object, and adding a drop or texture path to one shows in the other; name is not
     * taken.
     */
    public void steal(CollectionUnit ref) {
        this.health = ref.health;
        this.speed = ref.speed;
        // Client-only fields are taken only on the client side, so elsewhere this unit keeps its
        // own textures and model.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
            this.textures = ref.textures;
        }
        this.texturePaths = ref.texturePaths;
        this.modelPath = ref.modelPath;
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
            this.model = ref.model;
        }
        this.drops = ref.drops;
        this.itemDrops = ref.itemDrops;
        this.boxH = ref.boxH;
        this.boxW = ref.boxW;
        this.animationS = ref.animationS;
        this.animation = ref.animation;
        this.variants = ref.variants;
    }
}
