// Stand-in for Forge's RegistryObject: answers only once its entry is in the registry.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ForgeRegistry<? super T> registry;

    public RegistryObject(ResourceLocation name, ForgeRegistry<? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Reads the registry on each call, while Forge's returns a value it stored at
        // registration.
        return Objects.requireNonNull((T) registry.entries.get(name), () -> "Registry Object not present: " + name);
    }
}
