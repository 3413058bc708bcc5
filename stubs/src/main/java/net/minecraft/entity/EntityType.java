// Stand-in for Minecraft's EntityType: the factory, classification and size of one kind of entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    /** A vanilla humanoid type, whose size the mod copies. */
    public static final EntityType<?> field_200741_ag = new EntityType<>(null, EntityClassification.CREATURE, 0.6F, 1.99F);

    private final IFactory<T> factory;
    public final EntityClassification classification;
    private final float width;
    private final float height;

    private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
        this.factory = factory;
        this.classification = classification;
        this.width = width;
        this.height = height;
    }

    /** What the summon command does: a new entity of this type, not yet added to the world. */
    public T create(World world) {
        return factory.create(this, world);
    }

    public float func_220333_h() {
        return width;
    }

    public float func_220344_i() {
        return height;
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private float width;
        private float height;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height);
        }
    }
}
