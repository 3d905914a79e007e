// Stand-in for the game client: its run directory, player, world, keyboard and window, a task queue,
// and the tick that runs the queued tasks and then fires END_CLIENT_TICK.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public final File field_1697;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_309 field_1774 = new class_309();
    private final class_1041 window = new class_1041();
    private final List<Runnable> tasks = new ArrayList<>();

    public class_310(File runDirectory) {
        field_1697 = runDirectory;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        List<Runnable> queued = new ArrayList<>(tasks);
        tasks.clear();
        queued.forEach(Runnable::run);
        ClientTickEvents.END_CLIENT_TICK.fire(this);
    }
}
