// Example host, not the game: loads the mod as Fabric Loader would and plays one world from typed commands.
package example;

import com.example.grapplinghooks.GrapplingHooks;
import com.example.grapplinghooks.entity.GrapplingHookEntity;
import com.example.grapplinghooks.network.GrappleDetachPayload;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public final class ExampleHost {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server);
    public final ServerPlayer player = new ServerPlayer(level);
    public final Minecraft client = new Minecraft(server);
    public final ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(GrapplingHooks.id("grappling_hook")));

    public ExampleHost() {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        server.getPlayerList().getPlayers().add(player);
        level.addFreshEntity(player);
        client.level = new Level(true);
        client.player = new Player(client.level);
        client.player.setUUID(player.getUUID());
        client.player.setId(player.getId());
        client.level.addFreshEntity(client.player);
    }

    public static void load() throws Exception {
        // Unlike Fabric Loader, only the main and client entrypoints are read, each as a plain
        // class name built by its no-argument constructor.
        var entrypoints = JsonParser.parseString(new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        EntityRendererRegistry.PROVIDERS.forEach((type, provider) -> System.out.println(
            BuiltInRegistries.ENTITY_TYPE.getKey(type) + " is rendered by " + provider.create(new EntityRendererProvider.Context()).getClass().getName()));
    }

    public static void main(String[] args) throws Exception {
        load();
        ExampleHost host = new ExampleHost();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            if (!line.isBlank() && !line.startsWith("#")) {
                System.out.println("> " + line);
                try {
                    System.out.println(host.run(line) ? host.status() : "unknown command");
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    System.out.println("bad or missing argument");
                }
            }
        }
    }

    public boolean run(String line) {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "block" -> level.setBlockAndUpdate(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])),
                new BlockState(w[4].equals("air"), w[4].equals("stone"), new FluidState(w[4].equals("water"))));
            case "pos" -> player.setPos(new Vec3(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])));
            case "look" -> { player.setXRot(Float.parseFloat(w[1])); player.setYRot(Float.parseFloat(w[2])); }
            case "use" -> {
                // As in the game, an item on cooldown is not used.
                if (!player.getCooldowns().isOnCooldown(stack)) {
                    // Both sides run in one call, client first, where the game reaches the server
                    // side by a packet.
                    stack.getItem().use(client.level, client.player, InteractionHand.MAIN_HAND);
                    stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
                }
            }
            case "tick" -> {
                for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                    tick();
                }
            }
            case "sneak" -> player.setShiftKeyDown(w[1].equals("on"));
            case "hit" -> hooks(level).forEach(hook -> hook.hurtServer(level, new DamageSource(), 1.0F));
            case "detach" -> ClientPlayNetworking.send(new GrappleDetachPayload());
            case "leave" -> { server.getPlayerList().getPlayers().remove(player); player.discard(); }
            case "die" -> player.setHealth(0.0F);
            default -> {
                return false;
            }
        }
        return true;
    }

    private void tick() {
        syncClient();
        level.getAllEntities().forEach(Entity::tick);
        for (ServerPlayer online : server.getPlayerList().getPlayers()) {
            // Players move by their whole velocity here with no collision, after every server
            // entity has ticked.
            online.move(MoverType.SELF, online.getDeltaMovement());
            online.getCooldowns().tick();
        }
        syncClient();
        client.level.getAllEntities().forEach(Entity::tick);
    }

    // The client gets a copy of each new server entity and drops those the server removed.
    private void syncClient() {
        for (Entity entity : level.getAllEntities()) {
            if (client.level.getEntity(entity.getId()) == null) {
                // A copy gets only the id, position and velocity, not the UUID that the game's
                // spawn packet carries.
                Entity copy = entity.getType().create(client.level);
                copy.setId(entity.getId());
                copy.setPos(entity.position());
                copy.setDeltaMovement(entity.getDeltaMovement());
                client.level.addFreshEntity(copy);
            }
        }
        client.level.getAllEntities().stream().filter(copy -> level.getEntity(copy.getId()) == null).forEach(Entity::discard);
    }

    private static List<GrapplingHookEntity> hooks(Level level) {
        return level.getAllEntities().stream().filter(GrapplingHookEntity.class::isInstance).map(GrapplingHookEntity.class::cast).toList();
    }

    public String status() {
        String line = "player " + player.position() + " moving " + player.getDeltaMovement() + ", client player moving " + client.player.getDeltaMovement();
        for (GrapplingHookEntity hook : hooks(level)) {
            line += " | hook " + hook.getId() + " " + hook.position() + (hook.isAttached() ? " attached" : " flying");
        }
        for (GrapplingHookEntity hook : hooks(client.level)) {
            line += " | client hook " + hook.getId() + " " + hook.position();
        }
        return line + " | damage " + stack.getDamageValue() + (player.getCooldowns().isOnCooldown(stack) ? ", on cooldown" : "")
            + ", uses " + player.getStats().getOrDefault(Stats.ITEM_USED.get(stack.getItem()), 0);
    }
}
