// Host stand-in: tasks run at once, on the one thread.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(new ArrayList<>());

    public PlayerList getPlayerList() { return playerList; }
    public void execute(Runnable task) { task.run(); }
}
