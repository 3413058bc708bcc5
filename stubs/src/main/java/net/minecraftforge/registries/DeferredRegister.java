// Stand-in for Forge's DeferredRegister: runs its suppliers when the registry event reaches the bus it is bound to.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> suppliers = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation key = new ResourceLocation(modid, name);
        // A repeated name replaces the supplier here, while Forge throws on a duplicate
        // registration.
        suppliers.put(key, supplier);
        return new RegistryObject<>(key, registry);
    }

    public void register(EventBus bus) {
        // This runs on any Register event, while Forge's runs only on its own registry's event.
        bus.addListener((RegistryEvent.Register event) -> suppliers.forEach((key, supplier) -> registry.entries.put(key, supplier.get())));
    }
}
