// Host stand-in.
package net.minecraft.client;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;

    private final MinecraftServer singleplayerServer;
    public Level level;
    public Player player;

    public Minecraft(MinecraftServer singleplayerServer) { this.singleplayerServer = singleplayerServer; instance = this; }
    public static Minecraft getInstance() { return instance; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
    /**
     * Runs the task at once; the game queues it when called off its thread.
     */
    public void execute(Runnable task) { task.run(); }
}
