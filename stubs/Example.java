// The start: the host's part for one attack on the block named by the first argument, or on an entity.
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import dev.you.autotoolswap.ModInit;
import dev.you.autotoolswap.config.ModMenuIntegration;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        new ModInit().onInitializeClient();
        YACLScreen screen = (YACLScreen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        for (Option<?> option : screen.options) System.out.println(option.name.key() + " = " + option.pendingValue);

        class_310 client = class_310.method_1551();
        class_1657 player = client.field_1724 = new class_1657();
        class_1661 inventory = player.method_31548();
        Set<class_9331> weapon = Set.of(class_9334.field_49636);
        inventory.hotbar[0] = new class_1799(Map.of(new class_2680("dirt"), 6f), weapon, 250); // shovel
        inventory.hotbar[1] = new class_1799(Map.of(new class_2680("stone"), 6f), weapon, 250); // pickaxe
        inventory.hotbar[2] = new class_1799(Map.of(), weapon, 1561); // sword
        class_1937 world = new class_1937();
        class_2338 pos = new class_2338(0, 64, 0);
        world.blocks.put(pos, new class_2680(args[0]));

        client.field_1690.field_1886.pressed = true;
        if (args[0].equals("entity")) {
            AttackEntityCallback.EVENT.listeners.forEach(l -> l.interact(player, world, class_1268.field_5808, new class_1297(), null));
        } else {
            AttackBlockCallback.EVENT.listeners.forEach(l -> l.interact(player, world, class_1268.field_5808, pos, null));
        }
        System.out.println("attack: slot " + inventory.method_67532());
        client.field_1690.field_1886.pressed = false;
        for (int tick = 1; tick == 1 || inventory.method_67532() != 0; tick++) {
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
            System.out.println("tick " + tick + ": slot " + inventory.method_67532());
        }
    }
}
