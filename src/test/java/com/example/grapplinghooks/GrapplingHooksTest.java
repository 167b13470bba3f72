/*
 * Drives the mod through ExampleHost's text commands and checks the status line the host returns.
 * play starts each scenario in a new host with the player at (0.5, 64, 2.5) looking straight up,
 * and more chains further commands, failing on any the host rejects and returning the new status.
 * The checks look for substrings of that line: the server hook's position and whether it is flying
 * or attached, the client hook's position, stack damage, cooldown and use count. load runs the
 * mod's entrypoints once for the whole class, so every test shares the registrations and the
 * renderer binding.
 */
package com.example.grapplinghooks;

import static org.junit.jupiter.api.Assertions.*;

import com.example.grapplinghooks.client.render.GrapplingHookRenderer;
import com.example.grapplinghooks.registry.ModEntityTypes;
import com.example.grapplinghooks.registry.ModItems;
import com.geckolib.animatable.GeoItem;

import example.ExampleHost;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GrapplingHooksTest {
    // From y 64 looking up, the hook anchors under this stone at y 70 on its second tick.
    private static final String ANCHORED = "block 0 70 2 stone, use, tick 2, ";
    /**
     * Set by each play call; more and the assertions read the host that play built last.
     */
    private ExampleHost host;

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load();
    }

    /** Plays the commands in a new world where the player stands at y 64 looking up. */
    private String play(String commands) {
        host = new ExampleHost();
        return more("pos 0.5 64 2.5, look -90 0, " + commands);
    }

    private String more(String commands) {
        for (String command : commands.split(", ")) {
            // The command text is the failure message, so an unknown command names itself.
            assertTrue(host.run(command), command);
        }
        return host.status();
    }

    private static void assertHas(String status, String... parts) {
        for (String part : parts) {
            assertTrue(status.contains(part), status + " has no " + part);
        }
    }

    @Test
    void startRegistersTheTypeAndTheItemAndBindsTheRenderer() {
        assertSame(ModEntityTypes.GRAPPLING_HOOK, BuiltInRegistries.ENTITY_TYPE.getValue(GrapplingHooks.id("grappling_hook")));
        assertSame(ModItems.GRAPPLING_HOOK, BuiltInRegistries.ITEM.getValue(GrapplingHooks.id("grappling_hook")));
        // The binding is checked by building a renderer from the provider that the client
        // initializer registered for the hook's type.
        assertInstanceOf(GrapplingHookRenderer.class, EntityRendererRegistry.PROVIDERS.get(ModEntityTypes.GRAPPLING_HOOK).create(new EntityRendererProvider.Context()));
    }

    @Test
    void firingSpawnsAHookAlongTheLookWithADurabilityPointAndA12TickCooldown() {
        // Pitch -30 and yaw 45 give the look vector (-0.61, 0.50, 0.61), so 0.7 along it from the
        // eyes at (0.5, 65.62, 2.5) lands at (0.07, 65.97, 2.93), and one 2.6 step then reaches
        // (-1.52, 67.27, 4.52).
        play("look -30 45");
        // The client-side call must report SUCCESS as well, yet the use count and cooldown read
        // next belong to the server player, which still shows uses 1.
        assertEquals(InteractionResult.SUCCESS, ModItems.GRAPPLING_HOOK.use(host.client.level, host.client.player, InteractionHand.MAIN_HAND));
        // 0.7 ahead of the eyes at y 65.62, then 2.6 a tick along the look
        assertHas(more("use"), "(0.07, 65.97, 2.93) flying", "damage 1, on cooldown, uses 1");
        assertHas(more("tick 1"), "(-1.52, 67.27, 4.52) flying");
        // After 11 ticks the cooldown still holds, and the 12th tick clears it.
        assertHas(more("tick 10"), "on cooldown");
        assertFalse(more("tick 1").contains("cooldown"));
    }

    @Test
    void usingAgainRetractsTheHookWithA6TickCooldown() {
        assertFalse(play("use, tick 12, use").contains("flying"));
        // Retracting counts as a second use but costs no durability: damage stays at 1.
        assertHas(host.status(), "damage 1, on cooldown, uses 2");
        // After five ticks the shorter cooldown still holds, and the sixth tick clears it.
        assertHas(more("tick 5"), "on cooldown");
        assertFalse(more("tick 1").contains("cooldown"));
    }

    @Test
    void hookAnchorsOnlyOnAFullSolidBlockWithinItsFlight() {
        assertHas(play(ANCHORED + "tick 0"), "(0.50, 70.00, 2.50) attached");
        // A slab or water in the stone's place does not hold the hook, and with nothing above it
        // the hook is gone after 81 ticks of flight.
        for (String end : List.of("block 0 70 2 slab, use, tick 2", "block 0 70 2 water, use, tick 2", "use, tick 81")) {
            assertFalse(play(end).contains("| hook"), end);
        }
        // The hook is still flying after 80 ticks, so the flight limit falls between 80 and 81.
        assertHas(play("use, tick 80"), "flying");
    }

    @Test
    void attachNoticeSnapsTheClientCopyToTheAnchor() {
        // The client hook is printed last, so this matches its position: it spawns at 65.62 + 0.7
        // = 66.32 and moves one 2.6 step to 68.92.
        assertHas(play("block 0 70 2 stone, use, tick 1"), "(0.50, 68.92, 2.50) | damage");
        // On the tick the server anchors, the client copy moves to exactly y 70.00 rather than
        // taking another 2.6 step.
        assertHas(more("tick 1"), "(0.50, 70.00, 2.50) | damage");
    }

    @Test
    void anchoredHookPullsTheOwnerAndTheClientPlayer() {
        play(ANCHORED + "pos 8.5 70 2.5");
        host.player.fallDistance = 5.0D;
        // 8 blocks away: 0.21 + 8 * 0.055 = 0.65 toward the anchor and 0.055 up, taken at 0.38.
        assertHas(more("tick 1"), "moving (-0.25, 0.02, 0.00), client player moving (-0.25, 0.02, 0.00)");
        assertEquals(0.0D, host.player.fallDistance);
        // A 5-block upward speed comes out at a length of exactly 1.45 after one pulled tick, so
        // the pull caps the total speed there.
        host.player.setDeltaMovement(0.0D, 5.0D, 0.0D);
        more("tick 1");
        assertEquals(1.45D, host.player.getDeltaMovement().length(), 1.0E-9D);
    }

    @Test
    void sneakingNearingLeavingDyingTheLifeLimitADetachOrAHitEndTheHook() {
        for (String end : List.of("sneak on", "pos 0.5 69 2.5", "leave", "die")) {
            assertFalse(play(ANCHORED + end + ", tick 1").contains("| hook"), end);
        }
        assertFalse(play("use, detach").contains("| hook"));
        assertFalse(play("use, hit").contains("| hook"));
        play(ANCHORED + "tick 0");
        // ANCHORED has already spent 2 ticks, so counting starts at 3; putting the player back at
        // y 60 before each tick keeps it 10 blocks from the anchor, so only the age limit can end
        // the hook.
        for (int tick = 3; tick <= 241; tick++) {
            assertEquals(tick <= 240, more("pos 0.5 60 2.5, tick 1").contains("attached"), "240 ticks from the spawn");
        }
    }

    @Test
    void itemHasItsControllerAndIsASyncedAnimatable() {
        // Exactly one controller, named grapple_controller, may be registered.
        assertEquals("[grapple_controller]", ModItems.GRAPPLING_HOOK.getAnimatableInstanceCache().getManagerForId(0L).getAnimationControllers().keySet().toString());
        // The item must have registered itself as a synced animatable.
        assertTrue(GeoItem.SYNCED_ANIMATABLES.contains(ModItems.GRAPPLING_HOOK));
    }
}
