// Stand-in for Minecraft 1.12.2's VertexFormat: the layout a BufferBuilder is begun with (it keeps none here).
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
