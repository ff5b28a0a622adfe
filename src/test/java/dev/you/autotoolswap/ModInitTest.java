/*
 * Tests the client hooks that ModInit registers by calling each registered listener directly:
 * block and entity attack listeners choose a hotbar slot, and end-of-tick listeners carry out the
 * swap back. Every test shares the static client, the listeners registered once in start, and the
 * config file, which setUp deletes and reloads so each test begins from defaults.
 */
package dev.you.autotoolswap;

import static org.junit.Assert.*;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import dev.you.autotoolswap.config.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import org.junit.*;

public class ModInitTest {
    static final class_310 client = class_310.method_1551();
    static final class_2680 stone = new class_2680("stone"), dirt = new class_2680("dirt");
    static final Set<class_9331> weapon = Set.of(class_9334.field_49636);
    class_1661 inventory;

    @BeforeClass
    public static void start() { new ModInit().onInitializeClient(); }

    @Before
    public void setUp() throws Exception {
        Files.deleteIfExists(Path.of("config", "autotoolswap.json"));
        ModConfig.load();
        tick(30); // ends a swap back left by another test
        client.field_1724 = new class_1657();
        inventory = client.field_1724.method_31548();
        // Slot 0 has no speed entry, so the stub mines everything with it at 1; slots 1 and 2 mine
        // stone and dirt at 6.
        inventory.hotbar[0] = new class_1799(Map.of(), weapon, 250);
        inventory.hotbar[1] = new class_1799(Map.of(stone, 6f), weapon, 250);
        inventory.hotbar[2] = new class_1799(Map.of(dirt, 6f), weapon, 250);
    }

    static void tick(int ticks) {
        // Fires every end-of-tick listener once for each tick.
        for (int i = 0; i < ticks; i++) ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
    }

    void attack(class_1268 hand, class_2680 state) {
        class_1937 world = new class_1937();
        class_2338 pos = new class_2338(0, 64, 0);
        world.blocks.put(pos, state);
        AttackBlockCallback.EVENT.listeners.forEach(l -> l.interact(client.field_1724, world, hand, pos, null));
    }

    @Test
    public void blockSwapsToFastestToolThenBackToSlotHeldBeforeAfterDelay() {
        client.field_1690.field_1886.pressed = true;
        attack(class_1268.field_5808, stone);
        assertEquals(1, inventory.method_67532());
        // Attacking again while already swapped moves on to slot 2, yet the later swap back still
        // returns to slot 0.
        attack(class_1268.field_5808, dirt);
        tick(3);
        assertEquals(2, inventory.method_67532());
        client.field_1690.field_1886.pressed = false;
        // With the default delay of 4 and the key released, slot 2 lasts five ticks and slot 0
        // returns on the sixth.
        tick(5);
        assertEquals(2, inventory.method_67532());
        tick(1);
        assertEquals(0, inventory.method_67532());
    }

    @Test
    public void entitySwapsToMostDurableItemWithAttributeModifiers() {
        // Slot 3 has the highest maximum damage, 2000, but lacks the component in weapon, so slot
        // 4 at 1561 beats it and the 250 items.
        inventory.hotbar[3] = new class_1799(Map.of(), Set.of(), 2000);
        inventory.hotbar[4] = new class_1799(Map.of(), weapon, 1561);
        AttackEntityCallback.EVENT.listeners.forEach(l -> l.interact(client.field_1724, null, class_1268.field_5808, null, null));
        assertEquals(4, inventory.method_67532());
    }

    @Test
    public void noSwapWithOffHandOrSettingOff() {
        // No ticks run between these attacks, so a swap by any one of them would still show at the
        // end.
        attack(class_1268.field_5810, stone);
        ModConfig.getInstance().setSwapForBlocks(false);
        attack(class_1268.field_5808, stone);
        ModConfig.getInstance().setSwapForBlocks(true);
        ModConfig.getInstance().setEnabled(false);
        attack(class_1268.field_5808, stone);
        assertEquals(0, inventory.method_67532());
    }

    @Test
    public void screenShowsAndSavesValuesThatLoadReadsBack() throws Exception {
        ModConfig.getInstance().setEnabled(false);
        YACLScreen screen = (YACLScreen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        assertEquals(false, screen.options.get(0).pendingValue);
        ((Option<Integer>) screen.options.get(1)).pendingValue = 7;
        // Applies each pending value through its setter, which saves the file that load then reads
        // back.
        screen.save();
        ModConfig saved = ModConfig.getInstance();
        ModConfig.load();
        assertNotSame(saved, ModConfig.getInstance());
        assertEquals(7, ModConfig.getInstance().getSwapBackDelay());
        assertFalse(ModConfig.getInstance().isEnabled());
        // The empty text makes Gson return null and the truncated one fails to parse; both fall
        // back to defaults, where enabled is true.
        for (String text : List.of("", "{\"enabled\": fals")) {
            Files.writeString(Path.of("config", "autotoolswap.json"), text);
            ModConfig.load();
            assertTrue(ModConfig.getInstance().isEnabled());
        }
    }
}
