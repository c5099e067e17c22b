// Stand-in for Forge 1.12.2: the client's cue to bind item models
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
