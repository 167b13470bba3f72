/*
 * Renderer for grappling hook entities that keeps no per-entity data of its own: each render state
 * it makes is a plain EntityRenderState, and all drawing is left to the EntityRenderer base.
 */
package com.example.grapplinghooks.client.render;

import com.example.grapplinghooks.entity.GrapplingHookEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class GrapplingHookRenderer extends EntityRenderer<GrapplingHookEntity, EntityRenderState> {
    public GrapplingHookRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }
}
