package eltato.mcicraft.api.interfaces.v3;

/**
 * Blocks that take part in being moved with the block mover board.
 */
public interface IMCIMoved
{
	//Return true to allow a block to be moved with the block mover board.
	public boolean canbeMoved();

	//BeforeMove is ran before its moved
	public void beforeMove();

	//AfterMove is ran after its moved
	public void afterMove();
}
