/*
 * Defines a door that keeps DoorBlock's behavior and changes only the properties passed at
 * construction, the registry name and the render shape.
 */
package bravanex.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Door extends DoorBlock {

	public Door(String unlocalizedName) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.5F).m_60918_(SoundType.f_56744_).m_60955_());
		this.setRegistryName(unlocalizedName);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// RenderShape.MODEL is returned for every state.
		return RenderShape.MODEL;
	}
}
