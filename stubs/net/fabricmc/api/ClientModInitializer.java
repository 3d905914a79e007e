// Stand-in for Fabric loader's client entrypoint type: the launcher calls it once the client exists.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
