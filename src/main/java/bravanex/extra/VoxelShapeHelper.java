package bravanex.extra;

import java.util.Collection;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Turns a shape drawn for NORTH to the other horizontal facings, and joins shape parts into one.
 */
public class VoxelShapeHelper
{
	/**
	 * The shape drawn for NORTH, turned about the block's centre to face the given direction. NORTH
	 * and the vertical directions leave it as drawn.
	 */
	public static VoxelShape rotate(VoxelShape shape, Direction direction)
	{
		VoxelShape rotated = Shapes.m_83040_();
		for (AABB box : shape.m_83299_()) {
			double x1 = box.f_82288_, z1 = box.f_82290_, x2 = box.f_82291_, z2 = box.f_82293_;
			switch (direction) {
			case SOUTH:
				rotated = Shapes.m_83110_(rotated, Shapes.m_83048_(1 - x2, box.f_82289_, 1 - z2, 1 - x1, box.f_82292_, 1 - z1));
				break;
			case EAST:
				rotated = Shapes.m_83110_(rotated, Shapes.m_83048_(1 - z2, box.f_82289_, x1, 1 - z1, box.f_82292_, x2));
				break;
			case WEST:
				rotated = Shapes.m_83110_(rotated, Shapes.m_83048_(z1, box.f_82289_, 1 - x2, z2, box.f_82292_, 1 - x1));
				break;
			default:
				rotated = Shapes.m_83110_(rotated, Shapes.m_83048_(x1, box.f_82289_, z1, x2, box.f_82292_, z2));
			}
		}
		return rotated;
	}

	/**
	 * One shape for each horizontal facing, indexed by the facing's m_122416_().
	 */
	public static VoxelShape[] getRotatedShapes(VoxelShape shape)
	{
		VoxelShape[] shapes = new VoxelShape[4];
		for (Direction direction : new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }) {
			shapes[direction.m_122416_()] = rotate(shape, direction);
		}
		return shapes;
	}

	public static VoxelShape combineAll(Collection<VoxelShape> shapes)
	{
		VoxelShape combined = Shapes.m_83040_();
		for (VoxelShape shape : shapes) {
			combined = Shapes.m_83110_(combined, shape);
		}
		return combined;
	}
}
