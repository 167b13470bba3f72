// Host stand-in: sounds are printed.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    @Override
    public MinecraftServer getServer() { return server; }

    /**
     * Prints the sound's id and ignores position, category, volume and pitch.
     */
    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        System.out.println("sound " + sound.location());
    }
}
